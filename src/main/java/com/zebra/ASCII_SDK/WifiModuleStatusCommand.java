/*
 * Builds a response record from a comma-separated line and stores in statusIndex the position of
 * the item equal to "NxpModuleStatus:". secondaryIndex is never set here and stays -1.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class WifiModuleStatusCommand extends MetadataRecord {
	
	public int statusIndex = -1;
	public int secondaryIndex = -1;
	
	
	public WifiModuleStatusCommand()
	{
	}
	
	
	public static WifiModuleStatusCommand parse(String response)
	{
		WifiModuleStatusCommand grc = new WifiModuleStatusCommand();
		
		String[] strings = response.split(",");
		List<String> items = Arrays.asList(strings);
		
		// contains matches a substring but indexOf needs a whole item, so a single item
		// "NxpModuleStatus: 3" leaves statusIndex at -1.
		if (response.contains("NxpModuleStatus:"))
			grc.statusIndex = items.indexOf("NxpModuleStatus:");
		
		
		return grc;
	}


	@Override
	public ResponseType getType() {
		return ResponseType.WIFICONFIG;
	}

}
