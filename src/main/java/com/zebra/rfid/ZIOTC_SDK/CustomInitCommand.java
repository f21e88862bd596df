/*
 * Sets the reader to the CUSTOM mode type: getPath gives the sender the method-prefixed path and
 * toJson the fixed body.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends {"type":"CUSTOM"} with PUT to /cloud/mode. parse accepts arguments, but none of them
 * affect the payload.
 */
public class CustomInitCommand extends Command {

    /**
     * The part before the colon is the HTTP method, the rest the resource path.
     */
    public static final String CUSTOM_INIT_PATH = "PUT:/cloud/mode";
    public static final String CUSTOM_INIT_NAME = "CustomInit";

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_CUSTOMINIT;
    }

    @Override
    public void parse(String arg) {
        String[] parts = arg.split(",")[0].split("\\.");
    }

    @Override
    public String toJson() {
        JSONObject result = new JSONObject();

        try {
            JSONObject json = new JSONObject();
            json.put("type", "CUSTOM");
            return json.toString();
        } catch (JSONException json_ex) {
            throw new RuntimeException(json_ex);
        }
    }

    @Override
    public String getPath() {
        return CUSTOM_INIT_PATH;
    }

    @Override
    public String getName() {
        return CUSTOM_INIT_NAME;
    }

}
