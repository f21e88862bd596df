package com.zebra.rfid.ZIOTC_SDK;

/**
 * Each constant carries a numeric code that getValue returns and fromString maps back.
 */
public enum TriggerSource {

    /**
     * Trigger is rfid
     */
    TRIGGER_RFID(0),
    /**
     * Trigger is scan
     */
    TRIGGER_SCAN(1),
    /**
     * Trigger is both rfid and scan
     */
    TRIGGER_DUAL(2);

    private int enumValue;

    TriggerSource(int val) {
        enumValue = val;
    }

    /**
     * Get respective enum value from string
     *
     * @param str received string
     * @return enum value
     */
    public static TriggerSource fromString(String str) {
        int value = (int) ParseUtil.parseValue(str, "int");

        // Only codes 0 to 2 are recognised, and any other parsed number returns null. These cases
        // must stay in step with the constructor codes.
        switch (value) {
            case 0:
                return TRIGGER_RFID;
            case 1:
                return TRIGGER_SCAN;
            case 2:
                return TRIGGER_DUAL;
            default:
                return null;
        }
    }

    /**
     * Get enum value
     *
     * @return enum value
     */
    public int getValue() {
        return enumValue;
    }
}
