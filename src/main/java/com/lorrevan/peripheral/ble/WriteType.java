/*
 * Characteristic write types. value is private, so raw codes map to constants only through
 * fromValue, which returns UNKNOWN for codes such as 3.
 */
package com.lorrevan.peripheral.ble;

public enum WriteType {
    UNKNOWN(-1),
    WRITE_TYPE_DEFAULT(2),
    WRITE_TYPE_NO_RESPONSE(1),
    WRITE_TYPE_SIGNED(4);

    private int value;

    private WriteType(int value) {
        this.value = value;
    }

    public static WriteType fromValue(int value) {
        for(WriteType e : values()) {
            if(e.value == value) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
