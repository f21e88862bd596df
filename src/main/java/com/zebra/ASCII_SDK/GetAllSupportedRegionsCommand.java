/*
 * Builds the getallsupportedregions command, which takes no parameters. toCommandString only
 * lowercases the command name, and the command reports itself as NON_CONFIG.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetAllSupportedRegionsCommand extends Command {

    public static final String COMMAND_NAME = "GetAllSupportedRegions";

    private Map<String, Boolean> flags = new HashMap<>();

    @Override
    public void parseParams(String literal) {
        String allParams[] = literal.split(",");
        String deviceType[];
        deviceType = allParams[0].split("\\.");
    }

    @Override
    public String toCommandString() {
        StringBuilder result = new StringBuilder();
        result.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        return result.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }
}
