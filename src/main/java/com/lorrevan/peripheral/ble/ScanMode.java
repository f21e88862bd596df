package com.lorrevan.peripheral.ble;

/**
 * Declaration order differs from raw values, so ordinal() is not the scan mode; use value.
 */
public enum ScanMode {
    OPPORTUNISTIC(-1),
    BALANCED(1),
    LOW_LATENCY(2),
    LOW_POWER(0);

    /**
     * Returns the raw value of the ScanMode.
     */
    public final int value;

    private ScanMode(int value) {
        this.value = value;
    }
}
