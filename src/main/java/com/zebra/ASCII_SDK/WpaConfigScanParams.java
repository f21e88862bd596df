/*
 * Records the column position of four labels, SSID, MAC, Protocol and Level, within a
 * comma-separated WPA scan header.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class WpaConfigScanParams extends MetadataRecord
{
    public int ssidIndex = -1;
    public int macIndex = -1;
    public int protocolIndex = -1;
    public int levelIndex = -1;

    public WpaConfigScanParams()
    {
    }

    /**
     * Each index is the position of the token that equals its label exactly, or -1 if there is
     * none. For "SSID:,MAC:,Level:", ssidIndex is 0, macIndex 1, levelIndex 2, and protocolIndex
     * stays -1. contains only gates the search, so a label embedded in a longer token still gives
     * -1.
     */
    public static WpaConfigScanParams parse(String wpaConfigScanResponse)
    {
    	WpaConfigScanParams result = new WpaConfigScanParams();
    	
    	List<String> tokens = Arrays.asList(wpaConfigScanResponse.split(","));
	        
    	if (wpaConfigScanResponse.contains("SSID:"))
  	    {
    		result.ssidIndex = tokens.indexOf("SSID:");
  	    }
  	    if (wpaConfigScanResponse.contains("MAC:"))
  	    {
  	    	result.macIndex = tokens.indexOf("MAC:");
  	    }
  	    if (wpaConfigScanResponse.contains("Protocol:"))
  	    {
  	    	result.protocolIndex = tokens.indexOf("Protocol:");
  	    }
  	    if (wpaConfigScanResponse.contains("Level:"))
  	    {
  	    	result.levelIndex = tokens.indexOf("Level:");
  	    }
  	    
    return result;
    }
   	

    @Override
    public ResponseType getType() 
    {
        return ResponseType.WPACONFIG_SCAN;
    }
}
