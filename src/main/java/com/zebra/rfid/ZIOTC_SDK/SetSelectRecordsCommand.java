/*
 * Holds a list of select records parsed from an argument string and renders them either as a
 * command string or as a JSON payload for the "PUT:cloud/mode" endpoint. parseArgs splits the
 * input at each .SelectRecord label and hands each chunk to its own SelectRecordCommand.
 * buildCommandString and getPayload then walk that array and skip null slots, so selectRecords has
 * to be filled before either is called.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetSelectRecordsCommand extends Command {
    public static final String NAME = "SetSelectRecords";
    public static final String ENDPOINT = "PUT:cloud/mode";

    public SelectRecordCommand[] selectRecords;

    private Map<String, Boolean> flags = new HashMap<>();

    public SetSelectRecordsCommand() {
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETSELECTRECORDS;
    }

    @Override
    public String getPayload() {

        new JSONObject();

        JSONObject payload = new JSONObject();

        JSONArray selectsArray = new JSONArray();

        try {

            // The array is attached before it is filled; selectsArray.put returns the same array,
            // so entries added afterwards still appear in the payload.
            payload.put("selects", selectsArray);


            // Entries go in at their original index, so a null slot i becomes a JSON null at that
            // position when a later entry exists.
            for (int i = 0, len = selectRecords.length; i < len; i++)
                if (selectRecords[i] != null)
                    selectsArray = selectsArray.put(i, selectRecords[i].toJson());

        } catch (JSONException e) {
            // JSON failures are rethrown unchecked here instead of being logged.
            throw new RuntimeException(e);
        }

        return payload.toString();
    }

    public void parseArgs(String args) {
        String[] rawParams = args.split(",")[0].split("\\.");

        String[] rawSelectRecords = ParseUtil.splitByLabel(args, "\\.SelectRecord");

        // the first chunk precedes the first SelectRecord label
        if (rawSelectRecords != null && rawSelectRecords.length > 1) {
            // With n labels there are n+1 chunks, so "setselectrecords.SelectRecord a.SelectRecord
            // b" gives two records, taken from chunks 1 and 2. With no label, selectRecords keeps
            // its previous value.
            selectRecords = new SelectRecordCommand[rawSelectRecords.length - 1];

            for (int i = 1; i < rawSelectRecords.length; i++) {
                selectRecords[i - 1] = new SelectRecordCommand();
                selectRecords[i - 1].parseArguments(rawSelectRecords[i]);
            }
        }


    }

    public String buildCommandString() {

        StringBuilder argString = new StringBuilder();
        argString.append(NAME.toLowerCase(Locale.ENGLISH));

        for (int i = 0, len = selectRecords.length; i < len; i++)
            if (selectRecords[i] != null)
                argString.append(" ." + selectRecords[i].toCommandString());

        return argString.toString();
    }

    @Override
    public void setArgs(String args) {

    }

    @Override
    public String getEndpoint() {
        return ENDPOINT;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
