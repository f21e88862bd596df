/*
 * Mode constants each carrying a text form returned by getValue; fromString maps the exact text
 * back, so Dense gives SMI_DI while dense or any other text gives null.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum SmiMode {
    SMI_UNKNOWN("unKnown"),
    SMI_SI("Single"),
    SMI_MI("Multi"),
    SMI_DI("Dense");

    private String enumValue;
    SmiMode(String option) {
        enumValue = option;
    }
    public static SmiMode fromString(String value) {
        switch ((String) ParseUtil.parse(value, "String")) {
            case "unKnown":
                return SMI_UNKNOWN;
            case "Single":
                return SMI_SI;
            case "Multi":
                return SMI_MI;
            case "Dense":
                return SMI_DI;
            default:
                return null;
        }
    }
    public String getValue() {
        return enumValue;
    }
}
