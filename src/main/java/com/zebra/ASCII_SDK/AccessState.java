/*
 * Maps the reader access-state codes "0" to "3" and "x" to constants. getValue returns a
 * constant's code, and fromValue turns a code back into its constant.
 */
package com.zebra.ASCII_SDK;

public enum AccessState {
    ACCESSIBLE("0"),
    PERM_ACCESSIBLE("1"),
    SECURED_ACCESSIBLE("2"),
    ALWAYS_NOT_ACCESSIBLE("3"),
    UNKNOWN("x");
    private String enumValue;
    AccessState(String value) {
        this.enumValue = value;
    }
    public String getValue() {
        return this.enumValue;
    }
    /**
     * The input goes through ParseUtil.parseAs first. Any result other than the five codes returns
     * null, and a null result makes the switch throw NullPointerException.
     */
    public static AccessState fromValue(String value) {
        value = (String) ParseUtil.parseAs(value, "String");
        switch (value) {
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
            default:
                return null;
        }
    }
}
