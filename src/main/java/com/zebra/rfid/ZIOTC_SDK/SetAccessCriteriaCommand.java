/*
 * Holds an array of AccessCriteria parsed from the AccessFilterRecord sections of a parameter
 * string and turns it into two outputs. The first is a text command listing each non-null filter.
 * The second is a JSON payload for a PUT to cloud/mode that carries the first filter's data as a
 * prefix match with operation include. Both outputs read filters directly, so parseParams must
 * run, or filters must be assigned, before either is requested.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SetAccessCriteriaCommand extends Command {

    public static final String NAME = "SetAccessCriteria";
    public static final String PATH = "PUT:cloud/mode";

    /**
     * Public so callers may assign it directly; it stays null until parseParams finds at least one
     * record.
     */
    public AccessCriteria[] filters;
    private Map<String, Boolean> flags = new HashMap<>();

    @Override
    public String getPayload() {
        org.json.JSONObject jsonBody = new org.json.JSONObject();
        org.json.JSONObject filter = new org.json.JSONObject();
        try {
            jsonBody.put("filter", filter);

            // Only the first filter is sent, as an upper-case hex prefix
            String filterValue = "";
            // Each byte is formatted with %X and no zero padding, so bytes 0x1F and 0x05 give 1F5.
            // Negative bytes print as two digits; for example, -1 gives FF.
            for (byte b : filters[0].getFilter1Data()) {
                String hexString = String.format("%X", b);
                filterValue += hexString;
            }

            filter.put("value", filterValue);
            filter.put("match", "prefix");
            filter.put("operation", "include");

        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonBody.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETACCESSCRITERIA;
    }

    public void parseParams(String params) {
        String[] parts = params.split(",");
        String[] prefixParts = parts[0].split("\\.");
        // Element 0 of the split is skipped, so n + 1 parts fill n slots. With fewer than two
        // parts, filters keeps its previous value.
        String[] afrParts = ParseUtil.splitByLabel(params, "\\.AccessFilterRecord");
        if (afrParts != null && afrParts.length > 1) {
            filters = new AccessCriteria[afrParts.length - 1];
            for (int i = 1; i < afrParts.length; i++) {
                filters[i - 1] = new AccessCriteria();
                filters[i - 1].parseParameters(afrParts[i]);
            }
        }
    }

    public String toCommandString() {
        StringBuilder commandString = new StringBuilder();
        commandString.append(NAME.toLowerCase(Locale.ENGLISH));
        // Null entries are skipped; each other entry adds a space, a dot and its parameter string.
        for (int i = 0, len = filters.length; i < len; i++) {
            if (filters[i] != null) {
                commandString.append(" ." + filters[i].toParameterString());
            }
        }
        return commandString.toString();
    }

    @Override
    public void setParams(String s) {

    }

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
