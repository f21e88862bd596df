/*
 * Lists the configuration save and restore actions, each paired with its lower-case wire word;
 * getValue gives that word and fromValue maps it back.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum ConfigAction {
    SAVE_CONFIG("saveconfig"),
    SAVE_CUSOME_DEFAULTS("savecustomdefaults"),
    RESTORE_CUSOME_DEFAULTS("restorecustomdefaults"),
    RESTORE_FACTORY_DEFAULTS("restorefactorydefaults");

    private String enumValue;

    ConfigAction(String enumValue) {
        this.enumValue = enumValue;
    }

    public String getValue() {
        return this.enumValue;
    }

    /**
     * The input is first converted through ParseUtil.parseValue as a String. Only an exact match
     * on one of the four words returns a constant; anything else returns null.
     */
    public static ConfigAction fromValue(String value) {
        switch ((String) ParseUtil.parseValue(value, "String")) {
            case "saveconfig":
                return SAVE_CONFIG;
            case "savecustomdefaults":
                return SAVE_CUSOME_DEFAULTS;
            case "restorecustomdefaults":
                return RESTORE_CUSOME_DEFAULTS;
            case "restorefactorydefaults":
                return RESTORE_FACTORY_DEFAULTS;
        }

        return null;
    }
}
