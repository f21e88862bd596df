/*
 * Models the "btconfig" command, which carries one optional mode value. The value comes from
 * parseArguments, which reads a dotted argument string, or from setBtMode, and both mark it
 * present in presentFlags. toCommandString emits the mode only when that flag is set, and
 * getRequestBody and getEndpoint return null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BtConfigCommand extends Command {

    public static final String COMMAND_NAME = "btconfig";

    /**
     * The constructor seeds "mode" with false, so the unboxed lookup in toCommandString never
     * meets a missing key.
     */
    private Map<String, Boolean> presentFlags = new HashMap<>();
    private String btMode;

    /*
    * Constructor
    */
    public BtConfigCommand(){
        // All flags 'present' are set to false by default.
        presentFlags.put("mode", false);
    }

    @Override
    public CommandType getType() {
        return CommandType.COMMAND_BTCONFIG;
    }

    public void parseArguments(String jsonargString) {

        // Only the text before the first comma is read, and splitting on dots gives one part per
        // argument, e.g. "btconfig .mode x, rest" yields "btconfig " and "mode x".
        String[] parts = jsonargString.split(",")[0].split("\\.");
        String value = ParseUtil.getSpacedValue(parts, "mode");
        if (!ParseUtil.isBlank(value)) {
            this.btMode = value;
            presentFlags.put("mode", true);
        }
   }

    public String toCommandString() {
        StringBuilder jsonStringBuilder = new StringBuilder();

        jsonStringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        if (this.presentFlags.get("mode")) {
            jsonStringBuilder.append(" ");
            // With mode "on" the result is "btconfig .mode on", and without a mode it is just
            // "btconfig".
            jsonStringBuilder.append((".mode ").toLowerCase(Locale.ENGLISH));
            jsonStringBuilder.append(this.btMode);
        }


        return jsonStringBuilder.toString();
    }

    public String getBtMode() { return btMode; }

    public void setBtMode(String btMode) {
        presentFlags.put("mode", true);
        this.btMode = btMode;
    }

    @Override
    public void handleResponse(String jsonResponse){}

   @Override
    public String getRequestBody(){
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }


    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }



}
