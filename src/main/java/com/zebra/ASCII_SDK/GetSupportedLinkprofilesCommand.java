/*
 * Parameterless command: toCommandString returns only "getsupportedlinkprofiles", lower-cased with
 * Locale.ENGLISH. parseParams splits its argument without storing anything, so an instance holds
 * nothing but an empty flags map.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a command of type Get Supported Link Profiles.
 *
 */
public class GetSupportedLinkprofilesCommand extends Command {
	
	public static final String COMMAND_NAME = "GetSupportedLinkprofiles";
	
	private Map<String, Boolean> flags;

    public GetSupportedLinkprofilesCommand(){
        flags = new HashMap<String, Boolean>();
    }

    @Override
    public void parseParams(String cmdArgString) {
        cmdArgString.split(",")[0].split("\\.");
    }

    @Override
    public String toCommandString() {
    	
        StringBuilder cmd=new StringBuilder();

        cmd.append(COMMAND_NAME.toLowerCase(java.util.Locale.ENGLISH));
        return cmd.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

}
