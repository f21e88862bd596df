/*
 * Maps the numeric power-state codes 0 to 5 onto constants whose value field holds the same
 * number.
 */
package com.zebra.ASCII_SDK;

public enum PowerState {
    POWER_STATE_OFF(0),
    POWER_STATE_STANDBY(1),
    POWER_STATE_ACTIVE(2),
    POWER_STATE_RF_ACTIVE(3),
    POWER_STATE_BT_OFF(4),
    POWER_STATE_UNKNOWN(5);

    PowerState(int value) {
        this.value = value;
    }

    private int value;

    /**
     * The text is converted by parseAs as an int and matched against 0 to 5; when parseAs yields 3
     * the result is POWER_STATE_RF_ACTIVE, and any other number returns null, so callers must
     * handle a null state.
     */
    public static PowerState fromString(String value) {
        int state = (int)ParseUtil.parseAs(value, "int");
        switch(state) {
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
        return value;
    }
}
