/*
 * Connection states with integer codes 0 to 3. fromValue maps a code back to a constant, so 2
 * gives CONNECTED, and any unknown code, such as 7, gives DISCONNECTED.
 */
package com.lorrevan.peripheral.ble;

public enum ConnectionState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3);

    public final int value;

    private ConnectionState(int value) {
        this.value = value;
    }

    public static ConnectionState fromValue(int value) {
        for(ConnectionState e : values()) {
            if(e.value == value) {
                return e;
            }
        }
        return DISCONNECTED;
    }
}
