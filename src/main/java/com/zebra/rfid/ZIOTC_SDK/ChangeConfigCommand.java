/*
 * Carries a ConfigAction mode and converts it to and from dotted option text whose command name is
 * "changeconfig". The "Mode" flag, set by parse or setMode, decides whether format writes the
 * mode; until then the output is the bare name.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ChangeConfigCommand extends Command {
    public static final String NAME = "ChangeConfig";

    private ConfigAction mode;
    private Map<String, Boolean> flags = new HashMap<>();

    public ChangeConfigCommand() {
        flags.put("Mode", false);
    }

    @Override
    public void parseResponse(String buffer) {
    }

    @Override
    public String getCommandText() {
        return null;
    }

    @Override
    public String getResponseText() {
        return null;
    }

    @Override
    public String getCommandName() {
        return NAME;
    }

    @Override
    public CommandType getOpCode() {
        return CommandType.NON_CONFIG;
    }

    public void parse(String buffer) {
        // Reads the part before the first comma, splits it on dots, and looks up the value under
        // the key "Mode".
        String[] options = buffer.split(",")[0].split("\\.");
        String value = ParseUtil.getSpacedValue(options, "Mode");
        if (!ParseUtil.isBlank(value)) {
            this.mode = ConfigAction.fromValue(value);
            flags.put("Mode", true);
        }
    }

    public String format() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(NAME.toLowerCase(Locale.ENGLISH));

        // format calls getValue on the mode, so once the flag is set the mode must not be null.
        if ((boolean) flags.get("Mode")) {
            StateTextUtil.appendLowerCase(".Mode", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            buffer.append(this.mode.getValue());
        }
        return buffer.toString();
    }

    public ConfigAction getMode() {
        return mode;
    }

    public void setMode(ConfigAction mode) {
        flags.put("Mode", true);
        this.mode = mode;
    }
}
