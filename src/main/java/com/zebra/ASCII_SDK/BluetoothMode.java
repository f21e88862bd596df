/*
 * Maps the two Bluetooth modes to codes 0 and 1; parse turns a code read through ParseUtil back
 * into a constant, and any other number gives null.
 */
package com.zebra.ASCII_SDK;

public enum BluetoothMode {
    BLUETOOTH_CDCMODE(0),
    BLUETOOTH_HIDMODE(1);


    private int enumValue;

    BluetoothMode(int enumValue) {
        this.enumValue = enumValue;
    }

    public static BluetoothMode parse(String data){
        BluetoothMode enumVal = null;
        switch ((int) ParseUtil.parseAs(data, "int")){
            case 0:
                enumVal = BLUETOOTH_CDCMODE;
                break;
            case 1:
                enumVal = BLUETOOTH_HIDMODE;
                break;
        }
        return enumVal;
    }

    public int getValue() {
        return this.enumValue;
    }
}
