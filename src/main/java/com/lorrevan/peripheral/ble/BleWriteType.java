/*
 * Pairs each Android GATT write-type constant with the characteristic property bit that allows
 * that kind of write.
 */
package com.lorrevan.peripheral.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public enum BleWriteType {

    WITH_RESPONSE(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, BluetoothGattCharacteristic.PROPERTY_WRITE),
    WITHOUT_RESPONSE(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE),
    SIGNED(BluetoothGattCharacteristic.WRITE_TYPE_SIGNED, BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE);

    public final int writeType;
    /**
     * The bit a characteristic's getProperties() mask must contain for writeType to be usable.
     */
    public final int property;

    BleWriteType(int writeType, int property) {
        this.writeType = writeType;
        this.property = property;
    }

}
