/*
 * Produces the fixed getendpointnames request, which carries no parameters. Because getCommandType
 * returns NON_CONFIG, AsciiProcessor.buildCommand refuses it, so it is sent through
 * AsciiProcessor.toCommandString.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetEndpointNamesCommand extends Command {

    public final static String COMMAND_NAME = "getendpointnames";

    private Map<String, Boolean> requestedFields = new HashMap<>();

    @Override
    public void parseParams(String b) {
        String[] d = b.split(",");
        String[] c = d[0].split("\\.");
    }

    /**
     * Method that returns the command in string format.
     * @return : command in string format.
     */
    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();
        // COMMAND_NAME is already lowercase, so lowering it changes nothing.
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }
}
