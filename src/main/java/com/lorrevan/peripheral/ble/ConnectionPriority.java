/*
 * Connection priority levels, each carrying a fixed integer code.
 */
package com.lorrevan.peripheral.ble;

public enum ConnectionPriority {
    BALANCED(0),
    HIGH(1),
    LOW_POWER(2);

    public final int value;

    private ConnectionPriority(int value) {
        this.value = value;
    }
}
