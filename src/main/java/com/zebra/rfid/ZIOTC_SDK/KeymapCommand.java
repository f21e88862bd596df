/*
 * Holds the keymap command's options and renders them in text form. parseParams reads a key layout
 * and a defaults switch from the dot-separated options of a reply, and the setters can set them
 * directly. A flags map records which options were given, and toCommandString appends only flagged
 * options after the name "keymap". toMessage and getPath return null and parse does nothing.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KeymapCommand extends Command {
    public static final String KEYMAP_NAME = "keymap";

    private com.zebra.rfid.api3.KeyLayoutType layout;
    private boolean enabled;
    private boolean defaults;
    /**
     * Both keys are seeded false in the constructor, so the lookups in toCommandString never meet
     * a missing key.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public KeymapCommand() {
        flags.put("keylayout", false);
        flags.put("defaults", false);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_KEYMAP;
    }

    public void parseParams(String str) {
        // Only the text before the first comma holds options; splitting it on dots gives one piece
        // per option.
        String msg = str.split(",")[0];
        String[] params = msg.split("\\.");
        String layoutVal = ParseUtil.getSpacedValue(params, "keylayout");
        if (!ParseUtil.isBlank(layoutVal)) {
            layout = com.zebra.rfid.api3.KeyLayoutType.fromValue(layoutVal);
            flags.put("keylayout", true);
        }
        // When the option is absent, defaults resets to false, but its flag keeps any earlier true
        // value.
        if (ParseUtil.containsPrefix(params, "defaults")) {
            flags.put("defaults", true);
            defaults = true;
        } else {
            defaults = false;
        }
    }

    public String toCommandString() {
        Locale locale = Locale.ENGLISH;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(KEYMAP_NAME.toLowerCase(locale));
        if (flags.get("keylayout") == true) {
            StateTextUtil.appendLowerCase(".keylayout", locale, new StringBuilder().append(" "), " ", stringBuilder);
            stringBuilder.append(layout.getValue());
        }
        // Both the flag and the value must be true, so setDefaults(false) emits nothing.
        if (flags.get("defaults") == true && defaults) {
            LowerCaseAppendUtil.appendLowerCase(".defaults", locale, new StringBuilder().append(" "), stringBuilder);
        }
        return stringBuilder.toString();
    }

    public boolean isDefaults() {
        return defaults;
    }

    public com.zebra.rfid.api3.KeyLayoutType getLayout() {
        return layout;
    }

    public void setDefaults(boolean defaults) {
        flags.put("defaults", true);
        this.defaults = defaults;
    }

    public void setLayout(com.zebra.rfid.api3.KeyLayoutType layout) {
        flags.put("keylayout", true);
        this.layout = layout;
    }

    @Override
    public void parse(String str) {
    }

    @Override
    public String toMessage() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getName() {
        return KEYMAP_NAME;
    }
}
