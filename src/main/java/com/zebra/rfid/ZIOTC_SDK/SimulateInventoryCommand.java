/*
 * Describes a simulated tag inventory with three optional numeric settings: version, mode and read
 * rate. parseArguments or the setters fill them and flag them in presentFlags, and toCommandString
 * writes out only flagged values. The command has no JSON body or endpoint and ignores responses.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Command to simulate a tag inventory.
 */
public class SimulateInventoryCommand extends Command {

    public static final String COMMAND_NAME = "SimulateInventory";

    private short version;
    /**
     * All three keys are seeded with false, so the unboxed lookups in toCommandString always find
     * a value; the keys are lowercase, including "readrate" for the field readRate.
     */
    private Map<String, Boolean> presentFlags = new HashMap<>();
    private short mode;
    private int readRate;

    /*
     * Constructor
     */
    public SimulateInventoryCommand() {
        // Initialize present flags to false
        presentFlags.put("version", false);
        presentFlags.put("mode", false);
        presentFlags.put("readrate", false);
     }

     @Override
    public CommandType getType() {
        // Returns NON_CONFIG rather than a type of its own.
        return CommandType.NON_CONFIG;
    }


    public void parseArguments(String jsonArg) {
        // Only the first comma segment is read; "SimulateInventory .mode 2 .readrate 100" splits
        // into "SimulateInventory ", "mode 2 " and "readrate 100".
        jsonArg = jsonArg.split(",")[0];
        String[] parts;

        // Split the string based on the comma and dot
        parts = jsonArg.split("\\.");

        String value = ParseUtil.getSpacedValue(parts, "version");
        if (!ParseUtil.isBlank(value)) {
            // version and mode are narrowed to short, while readrate stays an int.
            this.version = (short) ParseUtil.parseValueWithRadix(value, "short", "");
            presentFlags.put("version", true);
        }

        value = ParseUtil.getSpacedValue(parts, "mode");
        if (!ParseUtil.isBlank(value)) {
            this.mode = (short) ParseUtil.parseValueWithRadix(value, "short", "");
            presentFlags.put("mode", true);
        }

        value = ParseUtil.getSpacedValue(parts, "readrate");
        if (!ParseUtil.isBlank(value)) {
            this.readRate = (int) ParseUtil.parseValueWithRadix(value, "int", "");
            presentFlags.put("readrate", true);
        }
    }

    public String toCommandString() {
        StringBuilder jsonStringBuilder = new StringBuilder();

        // With version 1, mode 2 and read rate 100 the result is "simulateinventory .version 1
        // .mode 2 .readrate 100"; unset values are left out, not written as 0.
        jsonStringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (this.presentFlags.get("version")) {
            jsonStringBuilder.append(" ");
            jsonStringBuilder.append((".version").toLowerCase(Locale.ENGLISH)).append(" ");
            jsonStringBuilder.append(this.version);
        }

        if (this.presentFlags.get("mode")) {
            jsonStringBuilder.append(" ");
            jsonStringBuilder.append((".mode").toLowerCase(Locale.ENGLISH)).append(" ");
            jsonStringBuilder.append(this.mode);
        }

        if (this.presentFlags.get("readrate")) {
            jsonStringBuilder.append(" ");
            jsonStringBuilder.append((".readrate").toLowerCase(Locale.ENGLISH)).append(" ");
            jsonStringBuilder.append(this.readRate);
        }

        return jsonStringBuilder.toString();
    }

    public short getMode() {
        return mode;
    }

    public int getReadRate() {
        return readRate;
    }

    public short getVersion() {
        return version;
    }


    public void setMode(short mode) {
        presentFlags.put("mode", true);
        this.mode = mode;
    }

    /**
     * Any setter marks its value present, so setReadRate(0) still writes ".readrate 0".
     */
    public void setReadRate(int readRate) {
        presentFlags.put("readrate", true);
        this.readRate = readRate;
    }


    public void setVersion(short version) {
        presentFlags.put("version", true);
        this.version = version;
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
