/*
 * Enumerates reader power states, each paired with a number from 0 to 5 that equals its
 * declaration position; fromString turns a numeric string back into a state.
 */
package com.zebra.rfid.ZIOTC_SDK;

/***
 * Power state.
 */
public enum PowerState {

    POWER_STATE_OFF                 (0),
    POWER_STATE_STANDBY             (1),
    POWER_STATE_ACTIVE              (2),
    POWER_STATE_RF_ACTIVE           (3),
    POWER_STATE_BT_OFF              (4),
    POWER_STATE_UNKNOWN             (5);

    private int enumValue;

    PowerState(int value) {
        this.enumValue = value;
    }

    /**
     * The text is parsed to an int and matched against the six numbers; any other number, such as
     * 6 or -1, returns null rather than POWER_STATE_UNKNOWN.
     */
    public static PowerState fromString(String value) {
        int intValue = (Integer) ParseUtil.parseValue(value, "int");
        switch (intValue) {
            case 0:
                return POWER_STATE_OFF;
            case 1:
                return POWER_STATE_STANDBY;
            case 2:
                return POWER_STATE_ACTIVE;
            case 3:
                return POWER_STATE_RF_ACTIVE;
            case 4:
                return POWER_STATE_BT_OFF;
            case 5:
                return POWER_STATE_UNKNOWN;
        }
        return null;
    }

    public int getValue() {
        return enumValue;
    }

}
