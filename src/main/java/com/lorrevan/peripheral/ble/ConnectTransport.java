/*
 * Connection transport codes; fromValue maps a raw integer back to a constant and falls back to
 * AUTO for unknown codes.
 */
package com.lorrevan.peripheral.ble;

public enum ConnectTransport {
    AUTO(0),
    BR_EDR(1),
    LE(2);

    public final int value;

    private ConnectTransport(int value) {
        this.value = value;
    }

    public static ConnectTransport fromValue(int value) {
        for(ConnectTransport e : values()) {
            if(e.value == value) {
                return e;
            }
        }
        return AUTO;
    }
}
