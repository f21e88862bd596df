/*
 * Builds the fixed request "getcradlestatus .cradle" and, from a payload, records whether a cradle
 * option is present.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CradleStatusCommand extends Command
{
    public static final String CRADLE_STATUS_NAME = "getcradlestatus";

    private Map<String, Boolean> flags;

    private boolean cradle;

    public CradleStatusCommand()
    {
        flags = new HashMap<String, Boolean>();
    }

    @Override
    public void parseParams(String payload)
    {
        // Only the text before the first comma is examined; splitting it on dots turns
        // "getcradlestatus .cradle" into the parts "getcradlestatus " and "cradle".
        payload = payload.split(",")[0];

        String[] parts = payload.split("\\.");

        // cradle is reassigned on every parse, so a payload without the option clears an earlier
        // true.
        if (ParseUtil.hasPrefix(parts, "cradle"))
        {
            cradle = true;
        }
        else
        {
            cradle = false;
        }
    }

    @Override
    public String toCommandString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(CRADLE_STATUS_NAME.toLowerCase(Locale.ENGLISH));

        sb.append(" " + ".cradle".toLowerCase(Locale.ENGLISH));

        return sb.toString();
    }

    @Override
    public CommandType getCommandType()
    {
        return CommandType.CRADLE_STATUS;
    }

    public boolean getCradle()
    {
        return cradle;
    }
}
