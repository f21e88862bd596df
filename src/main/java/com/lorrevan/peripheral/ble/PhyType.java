/*
 * LE PHY types, each with a type code and a bit mask; the two differ only for LE_CODED (3 versus
 * 4).
 */
package com.lorrevan.peripheral.ble;

public enum PhyType {
    LE_1M(1, 1),
    LE_2M(2, 2),
    LE_CODED(3, 4),
    UNKNOWN_PHY_TYPE(-1, -1);

    public final int value;
    public final int mask;

    private PhyType(int value, int mask) {
        this.value = value;
        this.mask = mask;
    }

    /**
     * Matches on value, not mask, so fromValue(4) returns UNKNOWN_PHY_TYPE.
     */
    public static PhyType fromValue(int value) {
        for(PhyType e : values()) {
            if(e.value == value) {
                return e;
            }
        }
        return UNKNOWN_PHY_TYPE;
    }
}
