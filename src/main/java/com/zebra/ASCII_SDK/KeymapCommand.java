/*
 * Builds the keymap command with two optional parts: a key layout and a defaults switch. Parsing a
 * literal and calling the setters both fill the fields and set the matching flag. toCommandString
 * writes a part only when its flag is set, so a new command yields just keymap.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KeymapCommand extends Command {
    private com.zebra.rfid.api3.KeyLayoutType keyLayout;
    private boolean keyLayoutSet;
    private boolean defaults;
    public static final String COMMAND_NAME = "keymap";

    private Map<String, Boolean> flags = new HashMap<>();

    public KeymapCommand() {
        flags.put("keylayout", false);
        flags.put("defaults", false);
    }

    @Override
    public void parseParams(String literal) {
        String allParams[] = literal.split(",");
        String deviceType[];
        deviceType = allParams[0].split("\\.");

        // Only the first comma-separated part is searched, after it is split on dots. A blank
        // keylayout value leaves the layout and its flag unchanged.
        String value = ParseUtil.findValueAfterSpace(deviceType,"keylayout");
        if (!ParseUtil.isBlank(value)) {
            this.keyLayout = com.zebra.rfid.api3.KeyLayoutType.fromValue(value);
            this.flags.put("keylayout", true);
        }
        // A defaults token turns defaults on. Without one, defaults becomes false, but its flag
        // keeps whatever value it had before.
        if(ParseUtil.hasPrefix(deviceType, "defaults")){
            this.flags.put("defaults", true);
            this.defaults = true;
        }else
            this.defaults = false;
    }

    @Override
    public String toCommandString() {
        StringBuilder result = new StringBuilder();
        result.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (this.flags.get("keylayout")) {
            StringAppender.appendLowerCase(".keylayout", Locale.ENGLISH, new StringBuilder(" "), " ", result);
            // keyLayout must be non-null once its flag is set, because getValue is called on it
            // here.
            result.append(this.keyLayout.getValue());
        }
        if (this.flags.get("defaults")) {
            // The flag alone is not enough: setDefaults(false) sets the flag yet writes nothing,
            // so only a true value emits .defaults.
            if(this.defaults)
                LowerCaseAppender.appendLowerCase(".defaults", Locale.ENGLISH, new StringBuilder(" "), result);
        }

        return result.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_KEYMAP;
    }

    public boolean isDefaults() {
        return this.defaults;
    }

    public com.zebra.rfid.api3.KeyLayoutType getKeyLayout() {
        return this.keyLayout;
    }

    public void setDefaults(boolean defaults) {
        this.flags.put("defaults", true);
        this.defaults = defaults;
    }

    public void setKeyLayout(com.zebra.rfid.api3.KeyLayoutType keyLayout) {
        this.flags.put("keylayout", true);
        this.keyLayout = keyLayout;
    }
}
