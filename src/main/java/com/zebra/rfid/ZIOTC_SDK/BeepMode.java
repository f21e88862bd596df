package com.zebra.rfid.ZIOTC_SDK;

/**
 * @exclude
 * Enumeration representing different beep modes.
 */
public enum BeepMode {
    /**
     * High beep.
     */
    HIGH_BEEP(0),
    /**
     * Medium beep.
     */
    MEDIUM_BEE(1),
    /**
     * Low beep.
     */
    LOW_BEEP(2),
    /**
     * Quiet beep.
     */
    QUITE_BEEP(3);

    private int enumValue;

    /**
     * Constructor for the BeepMode enum.
     *
     * @param value The integer value associated with the beep mode.
     */
    BeepMode(int value) {
        enumValue = value;
    }

    /**
     * Returns the BeepMode enum corresponding to the given value.
     *
     * @param value The string holding the integer value of a beep mode.
     * @return The matching BeepMode enum, or null if none matches.
     */
    public static BeepMode fromValue(String value)
    {
        // The string is parsed as an int and mapped by number, where 0 to 3 match the constants in
        // declaration order. Any other number yields null, so callers must check the result.
        int val = (int)ParseUtil.parseValue(value,"int");
        switch(val)
        {
            case 0:
                return HIGH_BEEP;
            case 1:
                return MEDIUM_BEE;
            case 2:
                return LOW_BEEP;
            case 3:
                return QUITE_BEEP;
        }
        return null;
    }

    /**
     * Returns the integer value associated with the beep mode.
     *
     * @return The integer value of the beep mode.
     */
    public int getValue() {
        return enumValue;
    }

}
