/*
 * Callback base class whose hooks do nothing; subclasses override only the events they need.
 */
package com.lorrevan.peripheral.ble;

public abstract class BleCallback {

    public void onResult(BleGatt gatt, GattStatus status) {}

    public void onServicesDiscovered(BleGatt gatt) {}
}
