/*
 * Maps the one-character codes "0" to "3" and "x" to accessibility states and back; fromValue
 * returns null for any other code.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum AccessibilityState {
    ACCESSIBLE("0"),
    PERM_ACCESSIBLE("1"),
    SECURED_ACCESSIBLE("2"),
    ALWAYS_NOT_ACCESSIBLE("3"),
    UNKNOWN("x");

    private String enumValue;

    AccessibilityState(String enumValue) {
        this.enumValue = enumValue;
    }

    public static AccessibilityState fromValue(String enumValueStr) {
        // The raw text first passes through ParseUtil.parseValue as a String; if that yields null,
        // the switch throws NullPointerException.
        String abc = (String) ParseUtil.parseValue(enumValueStr, "String");
        switch (abc) {
            case "0":
                return ACCESSIBLE;
            case "1":
                return PERM_ACCESSIBLE;
            case "2":
                return SECURED_ACCESSIBLE;
            case "3":
                return ALWAYS_NOT_ACCESSIBLE;
            case "x":
                return UNKNOWN;


        }
        return null;
    }

    public String getValue() {
        return this.enumValue;
    }
}
