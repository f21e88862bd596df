/*
 * Represents the endaccesssequence command, which takes no parameters: toCommandString emits only
 * the lowercased name, and the command is classed as NON_CONFIG.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EndAccessSequenceCommand extends Command
{
    public static final String END_ACCESS_SEQUENCE_NAME = "EndAccessSequence";

    private Map<String, Boolean> flags;

    public EndAccessSequenceCommand()
    {
        flags = new HashMap<String, Boolean>();
    }

    @Override
    public void parseParams(String payload)
    {
        payload = payload.split(",")[0];

        String[] parts = payload.split("\\.");
    }

    @Override
    public String toCommandString()
    {
        StringBuilder sb = new StringBuilder();
        // Lowercasing with Locale.ENGLISH makes the output independent of the default locale.
        sb.append(END_ACCESS_SEQUENCE_NAME.toLowerCase(Locale.ENGLISH));

        return sb.toString();
    }

    @Override
    public CommandType getCommandType()
    {
        return CommandType.NON_CONFIG;
    }
}
