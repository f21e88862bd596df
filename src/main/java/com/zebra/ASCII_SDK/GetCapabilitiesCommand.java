/*
 * Represents the capabilities query, which carries no options. Its command string is just the
 * lowercase name "getcapabilities", and it is classed as a non-configuration command.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetCapabilitiesCommand extends Command {
    public static final String COMMAND_NAME = "GetCapabilities";
    private Map<String, Boolean> flags = new HashMap<>();

    @Override
    public void parseParams(String str) {
        String msg = str.split(",")[0];
        String[] params = msg.split("\\.");
    }

    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Locale.ENGLISH keeps lowercasing independent of the device locale.
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }
}
