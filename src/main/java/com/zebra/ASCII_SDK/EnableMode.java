/*
 * Defines three enable modes with the integer codes 0, 1 and 2. fromValue parses a string to an
 * int and returns the matching mode, or null for any other number.
 */
package com.zebra.ASCII_SDK;

public enum EnableMode {
    DISABLE(0),
    AUTO(1),
    ENABLE(2);

    private int enumValue;

    private EnableMode(int value) {
        this.enumValue = value;
    }

    public int getValue() {
        return this.enumValue;
    }

    public static EnableMode fromValue(String enableMode) {
        switch ((int) ParseUtil.parseAs(enableMode, "int")) {
            case 0:
                return DISABLE;
            case 1:
                return AUTO;
            case 2:
                return ENABLE;
            default:
                return null;
        }
    }
}
