/*
 * Two-state switch whose numeric codes, 0 for DISABLE and 1 for ENABLE, are read by fromString and
 * returned by getValue.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum EnableState {
    DISABLE(0),
    ENABLE(1);

    private int enumValue;

    /**
     * Each constant stores the code that getValue reports.
     */
    EnableState(int value) {
        enumValue = value;
    }

    public static EnableState fromString(String value) {
        // Any parsed number other than 0 or 1 yields null.
        switch ((int) ParseUtil.parse(value, "int")) {
            case 0:
                return DISABLE;
            case 1:
                return ENABLE;
            default:
                return null;
        }
    }

    public int getValue() {
        return enumValue;
    }
}
