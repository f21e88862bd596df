/*
 * BLE characteristic property bits. fromValue maps one exact bit value to a constant, while the
 * has* helpers test a bit inside a combined property mask. For example, properties 18 (16|2) make
 * hasNotify and hasRead true, but fromValue(18) returns UNKNOWN.
 */
package com.lorrevan.peripheral.ble;

public enum CharacteristicProperty {
    UNKNOWN(-1),
    PROPERTY_BROADCAST(1),
    PROPERTY_EXTENDED_PROPS(128),
    PROPERTY_INDICATE(32),
    PROPERTY_NOTIFY(16),
    PROPERTY_READ(2),
    PROPERTY_SIGNED_WRITE(64),
    PROPERTY_WRITE(8),
    PROPERTY_WRITE_NO_RESPONSE(4);

    private int value;

    private CharacteristicProperty(int value) {
        this.value = value;
    }

    /**
     * Matches only a single exact value; combined masks and unknown values give UNKNOWN.
     */
    public static CharacteristicProperty fromValue(int value) {
        for(CharacteristicProperty e : values()) {
            if(e.value == value) {
                return e;
            }
        }
        return UNKNOWN;
    }

    /**
     * True when the 32 bit is set, regardless of the other bits.
     */
    public static boolean hasIndicate(int properties) {
        return (properties & PROPERTY_INDICATE.value) > 0;
    }

    public static boolean hasNotify(int properties) {
        return (properties & PROPERTY_NOTIFY.value) > 0;
    }

    public static boolean hasRead(int properties) {
        return (properties & PROPERTY_READ.value) > 0;
    }

    public static boolean hasWrite(int properties) {
        return (properties & PROPERTY_WRITE.value) > 0;
    }

    public static boolean hasWriteNoResponse(int properties) {
        return (properties & PROPERTY_WRITE_NO_RESPONSE.value) > 0;
    }
}
