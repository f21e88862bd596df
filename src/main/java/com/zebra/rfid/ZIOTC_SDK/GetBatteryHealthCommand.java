/*
 * Represents a battery health request with no parameters. toCommandString writes only the
 * lower-cased name "getbatteryhealth", and there is no path or body. parse splits its input but
 * reads nothing from it.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetBatteryHealthCommand extends Command
{
	
	public static final String COMMAND_NAME = "GetBatteryHealth";

	@Override
	public void setParams(String path)
	{		
	}

	@Override
	public String getBody()
	{
		return null;
	}

	@Override
	public String getName()
	{
		return COMMAND_NAME;
	}

	@Override
	public String getPath()
	{
		return null;
	}

	@Override
	public CommandType getCommandType()
	{
		// The command reports the general NON_CONFIG type rather than a type specific to this
		// command.
		return CommandType.NON_CONFIG;
	}
	
	private Map<String, Boolean> presence;
    
    public GetBatteryHealthCommand() {
        this.presence = new HashMap<String, Boolean>();
        
        
    }
	
	
	public void parse(String content)
	{
		final String args = content.split(",")[0];
        final String[] params = args.split("\\.");
       
    }
	
	public String toCommandString() {
		
        final StringBuilder sb = new StringBuilder();
        // COMMAND_NAME is lower-cased with the English locale, which turns "GetBatteryHealth" into
        // "getbatteryhealth".
        sb.append(GetBatteryHealthCommand.COMMAND_NAME.toLowerCase(Locale.ENGLISH));
       
        
        return sb.toString();
	}
	
}
