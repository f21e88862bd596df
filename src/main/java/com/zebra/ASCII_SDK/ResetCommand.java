/*
 * Represents the reset command, which takes no parameters: toCommandString always returns "reset",
 * and getCommandType classes it as NON_CONFIG.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResetCommand extends Command
{
    public static final String RESET_NAME = "Reset";

    private Map<String, Boolean> flags;

    public ResetCommand()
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
        // Locale.ENGLISH keeps the lowercasing the same under any default locale, so the output is
        // always "reset".
        sb.append(RESET_NAME.toLowerCase(Locale.ENGLISH));

        return sb.toString();
    }

    @Override
    public CommandType getCommandType()
    {
        return CommandType.NON_CONFIG;
    }
}
