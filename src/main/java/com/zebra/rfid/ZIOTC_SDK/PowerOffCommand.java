/*
 * Power-off request with two presence options, Sled and Radio, set by parse or the setters;
 * optionFlags records which were supplied. toJson and getUrlPassword return null, and
 * toDescription renders the lower-case name followed by a piece for each supplied option whose
 * value is true.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PowerOffCommand extends Command {
    public static final String NAME = "PowerOff";
    private boolean sled;
    private boolean radio;
    private Map<String, Boolean> optionFlags = new HashMap<>();

    /**
     * Seeding both keys with FALSE lets toDescription unbox the map values without meeting null.
     */
    public PowerOffCommand() {
        optionFlags.put("Sled", Boolean.FALSE);
        optionFlags.put("Radio", Boolean.FALSE);
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    @Override
    public String getUrlPassword() {
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void parseArgs(String arg) {}

    public void parse(String arg) {
        // Only text before the first comma counts, cut into dot-separated tokens that
        // containsPrefix checks.
        String[] parts = arg.split(",")[0].split("\\.");

        // A parse without Sled resets sled to false but leaves its flag true from any earlier
        // parse.
        if (ParseUtil.containsPrefix(parts, "Sled")) {
            optionFlags.put("Sled", true);
            sled = true;
        } else {
            sled = false;
        }

        if (ParseUtil.containsPrefix(parts, "Radio")) {
            optionFlags.put("Radio", true);
            radio = true;
        } else {
            radio = false;
        }

    }

    public String toDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append(NAME.toLowerCase(Locale.ENGLISH));

        // Both the flag and the value must be true, so setSled(false) marks the option supplied
        // yet adds nothing.
        if (optionFlags.get("Sled")) {
            if (sled) {
                LowerCaseAppendUtil.appendLowerCase(".Sled", Locale.ENGLISH, new StringBuilder(" "), sb);

            }
        }

        if (optionFlags.get("Radio")) {
            if (radio) {
                LowerCaseAppendUtil.appendLowerCase(".Radio", Locale.ENGLISH, new StringBuilder(" "), sb);

            }
        }

        return sb.toString();
    }

    public boolean isRadio() {
        return radio;
    }

    public boolean isSled() {
        return sled;
    }

    public void setRadio(boolean radio) {
        optionFlags.put("Radio", true);
        this.radio = radio;
    }

    public void setSled(boolean sled) {
        optionFlags.put("Sled", true);
        this.sled = sled;
    }
}
