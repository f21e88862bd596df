/*
 * Builds the get-version command, whose text is only the lower-cased command name with no options.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetVersionCommand extends Command
{
    public static final String GET_VERSION_NAME = "GetVersion";
    private Map<String, Boolean> options = new HashMap<>();

    @Override
    public void parseParams(String params){
        String[] str = params.split(",");
        String command = str[0];
        String[] args = command.split("\\.");

    }

    @Override
    public String toCommandString(){
        StringBuilder commandStr = new StringBuilder();
        // Locale.ENGLISH keeps the lower-casing independent of the device locale, so "GetVersion"
        // always becomes "getversion".
        commandStr.append(GET_VERSION_NAME.toLowerCase(Locale.ENGLISH));
        return commandStr.toString();
    }

    @Override
    public CommandType getCommandType() {
        // Reports NON_CONFIG as its command type.
        return CommandType.NON_CONFIG;
    }
}
