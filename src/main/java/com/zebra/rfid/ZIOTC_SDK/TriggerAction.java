package com.zebra.rfid.ZIOTC_SDK;

/**
 * Each constant carries a numeric code that getValue returns and fromString maps back.
 */
public enum TriggerAction {

    /**
     * on pressing trigger
     */
    TRIGGER_PRESS(0),
    /**
     * on releasing trigger
     */
    TRIGGER_RELEASE(1);

    private int enumValue;

    TriggerAction(int val) {
        enumValue = val;
    }

    /**
     * Get enum value from string
     *
     * @param str - received string
     * @return enum
     */
    public static TriggerAction fromString(String str) {

        int value = (int) ParseUtil.parseValue(str, "int");

        // Only codes 0 and 1 are recognised. Any other parsed number returns null, so callers must
        // check the result before using it.
        switch (value) {
            case 0:
                return TRIGGER_PRESS;
            case 1:
                return TRIGGER_RELEASE;
            default:
                return null;
        }
    }

    /**
     * Get enum value
     *
     * @return int value
     */
    public int getValue() {
        return enumValue;
    }
}
