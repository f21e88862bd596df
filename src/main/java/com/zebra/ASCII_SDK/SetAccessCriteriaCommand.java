/*
 * Holds the access filter records of a setaccesscriteria command: parseParams turns each
 * .AccessFilterRecord section of a payload into an AccessCriteria, and toCommandString writes the
 * lowercased name followed by each record's own command text.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SetAccessCriteriaCommand extends Command
{
    public static final String SET_ACCESS_CRITERIA_NAME = "SetAccessCriteria";

    private Map<String, Boolean> flags;

    /**
     * Stays null until parseParams finds at least one record or a caller assigns it, and
     * toCommandString needs it to be non-null.
     */
    public AccessCriteria[] filterRecords;

    public SetAccessCriteriaCommand()
    {
        flags = new HashMap<String, Boolean>();
    }

    /**
     * Parses the access filter records of the command.
     *
     * @param payload The command string to parse, e.g., "SetAccessCriteria ..."
     */
    @Override
    public void parseParams(String payload)
    {
        String[] parts = payload.split(",")[0].split("\\.");

        // Now, parse the params
        String[] filterRecordParams = ParseUtil.splitByKeyword(payload, "\\.AccessFilterRecord");

        // The first segment holds whatever comes before the first keyword, so it is skipped:
        // segments [head, r1, r2] give two records, filled from r1 and r2.
        if ((null != filterRecordParams) && (1 < filterRecordParams.length))
        {
            filterRecords = new AccessCriteria[(filterRecordParams.length - 1)];

            for (int i = 1; i < filterRecordParams.length; i++)
            {
                filterRecords[(i - 1)] = new AccessCriteria();
                filterRecords[(i - 1)].parse(filterRecordParams[i]);
            }
        }
    }

    @Override
    public String toCommandString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(SET_ACCESS_CRITERIA_NAME.toLowerCase(Locale.ENGLISH));

        int length = filterRecords.length;

        for (int i = 0; i < length; i++)
        {
            // Null slots are skipped, and each present record is prefixed with " .".
            if (filterRecords[i] != null)
                sb.append(" ." + filterRecords[i].toCommandString());
        }

        return sb.toString();
    }

    @Override
    public CommandType getCommandType()
    {
        return CommandType.COMMAND_SETACCESSCRITERIA;
    }
}
