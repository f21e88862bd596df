/*
 * Preferred coding options for the coded PHY, each carrying a fixed integer code.
 */
package com.lorrevan.peripheral.ble;

public enum PreferredCodedPhy {
    NO_PREFERRED(0),
    S2(1),
    S8(2);

    public final int value;

    private PreferredCodedPhy(int value) {
        this.value = value;
    }
}
