/*
 * Device transport types with codes 0 to 3; fromValue gives UNKNOWN for any other code.
 */
package com.lorrevan.peripheral.ble;

public enum TransportType {
    UNKNOWN(0),
    CLASSIC(1),
    LE(2),
    DUAL(3);

    public final int value;

    private TransportType(int value) {
        this.value = value;
    }

    public static TransportType fromValue(int value) {
        for(TransportType e : values()) {
            if(e.value == value) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
