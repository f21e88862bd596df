/*
 * Lists two data rate settings with their text forms "8" and "64/3". fromValue maps that text back
 * to a constant after ParseUtil.parseValue conversion and returns null for any other text.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum DataRate {
    DR_8("8"),
    DR_64_3("64/3");

    private String enumValue;

    private DataRate(String enumValue) {
        this.enumValue = enumValue;
    }

    public String getValue() {
        return this.enumValue;
    }

    public static DataRate fromValue(String value) {
        switch ((String) ParseUtil.parseValue(value, "String")) {
            case "8":
                return DR_8;
            case "64/3":
                return DR_64_3;
        }

        return null;
    }
}
