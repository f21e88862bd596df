/*
 * Maps each tag memory bank to the lowercase word used for it in command text, and back again.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum MemoryBank {
    EPC("epc"),
    TID("tid"),
    USER("user"),
    RESV("reserved");

    private String enumValue;

    MemoryBank(String enumValue) {
        this.enumValue = enumValue;
    }

    public String getEnumValue() {
        return enumValue;
    }

    /**
     * Matches the value returned by ParseUtil.parseValue exactly against the four words. Any other
     * text yields null.
     */
    public static MemoryBank fromValue(String value) {
        switch ((String) ParseUtil.parseValue(value, "String")) {
            case "epc":
                return EPC;
            case "tid":
                return TID;
            case "user":
                return USER;
            case "reserved":
                return RESV;
            default:
                return null;
        }
    }
}
