package com.zebra.rfid.ZIOTC_SDK;

/**
 * @exclude
 * Enumeration representing different bluetooth modes.
 */
public enum BluetoothMode {
    /**
     * CDC mode.
     */
    BLUETOOTH_CDCMODE(0),
    /**
     * HID mode.
     */
    BLUETOOTH_HIDMODE(1);


    private int enumValue;

    /**
     * Constructor for the BluetoothMode enum.
     *
     * @param value The integer value associated with the Bluetooth mode.
     */
    BluetoothMode(int value) {
        enumValue = value;
    }

    /**
     * Returns the BluetoothMode enum corresponding to the given value.
     *
     * @param value The string holding the integer value of a Bluetooth mode.
     * @return The matching BluetoothMode enum, or null if none matches.
     */
    public static BluetoothMode fromValue(String value) {
        // The string is parsed as an int, and only the numbers in the case labels map to a
        // constant. Any other number yields null, so callers must check the result.
        int val = (int) ParseUtil.parseValue(value, "int");
        switch (val) {
            case 0:
                return BluetoothMode.BLUETOOTH_CDCMODE;
            case 1:
            case 3:
                return BluetoothMode.BLUETOOTH_HIDMODE;
        }
        return null;
    }

    /**
     * Returns the integer value associated with the Bluetooth mode.
     *
     * @return The integer value of the Bluetooth mode.
     */
    public int getValue() {
        return enumValue;
    }
}
