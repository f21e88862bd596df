/*
 * Builds the simulate-inventory command from three optional numeric settings: version, mode and
 * read rate. Each is set by a setter or parsed from a dotted option string and recorded in flags.
 * toCommandString appends only flagged settings, always in the order version, mode, read rate.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SimulateInventoryCommand extends Command
{
    public static final String SIMULATE_INVENTORY_NAME = "SimulateInventory";

    private short version;
    private short mode;
    private int readRate;

    /**
     * Keys are lower case, including "readrate" for the readRate field. toCommandString reads all
     * three keys, so each must be initialized here, or unboxing a null would throw.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    {
        flags.put("version", false);
        flags.put("mode", false);
        flags.put("readrate", false);
    }

    @Override
    public void parseParams(String params)
    {
        // Only the part before the first comma is parsed, split on dots into one element per
        // option.
        String[] str = params.split(",");
        String command = str[0];
        String[] args = command.split("\\.");
        String val;

        // Only non-blank values update a setting; an absent setting keeps its earlier value and
        // flag. The Short and Integer casts require parseValue to return those types.
        val = ParseUtil.findValueAfterSpace(args, "version");
        if(!ParseUtil.isBlank((val))){
            version = (Short)ParseUtil.parseValue(val, "short", "");
            flags.put("version", true);
        }
        val = ParseUtil.findValueAfterSpace(args, "mode");
        if(!ParseUtil.isBlank(val)){
            mode = (Short)ParseUtil.parseValue(val, "short", "");
            flags.put("mode", true);
        }
        val = ParseUtil.findValueAfterSpace(args, "readrate");
        if(!ParseUtil.isBlank(val)){
            readRate = (Integer)ParseUtil.parseValue(val, "int", "");
            flags.put("readrate", true);
        }
    }

    @Override
    public String toCommandString()
    {
        StringBuilder commandStr = new StringBuilder();
        commandStr.append(SIMULATE_INVENTORY_NAME.toLowerCase(Locale.ENGLISH));
        // A flagged setting is emitted even when its value is 0, so setMode((short) 0) still adds
        // the mode option.
        if(flags.get("version")) {
            StringAppender.appendLowerCase(".version", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(version);
        }
        if(flags.get("mode")) {
            StringAppender.appendLowerCase(".mode", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(mode);
        }
        if(flags.get("readrate")) {
            StringAppender.appendLowerCase(".readrate", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(readRate);
        }

        return commandStr.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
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

    /**
     * Setters flag before assigning, and nothing here clears a flag once it is set.
     */
    public void setMode(short mode) {
        flags.put("mode", true);
        this.mode = mode;
    }

    public void setReadRate(int readRate) {
        flags.put("readrate", true);
        this.readRate = readRate;
    }

    public void setVersion(short version) {
        flags.put("version", true);
        this.version = version;
    }
}
