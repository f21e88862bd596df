/*
 * Adapts a BLE GATT connection to the BaseClient stream interface. open and openWithCommand pass
 * the gatt and the internal listener to the connector. After service discovery, the listener picks
 * write, notify and read characteristics from the service matching serviceUuid. On a successful
 * connect it enables notifications and starts receiving, and it appends each notification's bytes
 * to the inherited receive buffer under receiveLock. Outgoing messages are packed, framed and
 * split into MTU-sized write-without-response chunks, and close clears the characteristics,
 * disconnects and wakes every thread blocked on receiveLock.
 */
package com.lorrevan.peripheral.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.lorrevan.gg.reader.api.dal.communication.BaseClient;
import com.lorrevan.gg.reader.api.protocol.message.BaseMessage;
import com.lorrevan.gg.reader.api.protocol.message.SetValueCommand2;
import com.lorrevan.reader.api.utils.ThreadPools;

import java.net.Socket;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class BleChannel extends BaseClient {

    /**
     * Performs the actual connection; open hands it the gatt together with gattListener, which
     * then receives the connection and data events.
     */
    private BleConnector connector;

    private BleGatt gatt;
    // characteristics chosen from the selected service
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic readCharacteristic;

    private ScanResult scanResult;
    private BleCallback callback;

    /**
     * Compared by exact string equality with service.getUuid().toString(), which gives lowercase
     * hex, so it must use that form; while null, no characteristics are selected automatically.
     */
    private String serviceUuid = null;
    /**
     * Set by openWithCommand and sent as a SetValueCommand2 after each characteristic selection
     * while it is non-null.
     */
    private String pendingCommand;

    private GattEventListener gattListener = new GattEventListener() {

        @Override
        public void onCharacteristicChanged(BleGatt gatt, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
            Log.e("read-" + Thread.currentThread().getName(), com.lorrevan.reader.api.utils.HexUtil.bytesToHex(value));
            try {
                synchronized (receiveLock) {
                    // wait while the receive buffer would exceed 1 MiB
                    while (value.length + receiveBuffer.size() > 1048576) {
                        // The wait times out after 10 s and then rechecks the size. For example,
                        // with 1,048,500 bytes buffered and a 100-byte notification, the sum of
                        // 1,048,600 exceeds 1,048,576, so it keeps waiting until the buffer is
                        // drained.
                        receiveLock.wait(10000L);
                    }
                    receiveBuffer.write(value, 0, value.length);//收到response消息
                    // Wakes one thread waiting on receiveLock so it can consume the bytes just
                    // appended.
                    receiveLock.notify();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onConnectionStateChange(BleGatt gatt, int oldState, int newState, int status, GattStatus newStatus) {
            // Every state change is reported, failures included, before notifications are touched.
            if (callback != null) {
                callback.onResult(gatt, newStatus);
            }
            // Only a successful change to the connected state enables notifications, skipping the
            // request if they are already on, and starts receiving; startReceiving ignores repeat
            // calls while connected.
            if (newStatus == GattStatus.SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!isNotifying()) {
                    setNotifyEnabled(true);
                }

                startReceiving();
            }
        }
        @Override
        public void onServicesDiscovered(BleGatt gatt) {
                // With no serviceUuid no characteristics are chosen, so send returns early and
                // isNotifying stays false unless the setters fill them.
                if (serviceUuid != null) {
                    for (BluetoothGattService service : gatt.getServices()) {
                        // If several services match, each is scanned, but only slots that are
                        // still null get filled, so the first match wins.
                        if (service.getUuid().toString().equals(serviceUuid)) {
                            selectCharacteristics(service);
                        }
                    }
                }
                // Called after selection, so the callback can already read the chosen
                // characteristics through the getters.
                if (callback != null) {
                    callback.onServicesDiscovered(gatt);
                }
        }

    };

    public BleChannel(BleConnector connector, BleGatt gatt) {
        this.connector = connector;
        this.gatt = gatt;
    }

    public BleConnector getConnector() {
        return connector;
    }

    public BluetoothGattCharacteristic getNotifyCharacteristic() {
        return notifyCharacteristic;
    }

    public BluetoothGattCharacteristic getReadCharacteristic() {
        return readCharacteristic;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public BleCallback getCallback() {
        return callback;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public BleGatt getGatt() {
        return gatt;
    }

    public boolean isNotifying() {
        if (gatt != null && notifyCharacteristic != null) {
            return gatt.isNotificationEnabled(notifyCharacteristic);
        }

        return false;
    }

    public void setConnector(BleConnector connector) {
        this.connector = connector;
    }

    /**
     * The inherited connected flag makes repeat calls no-ops, so the receive task starts once per
     * connection; close resets the flag so a later connect starts it again.
     */
    public void startReceiving() {
        if (connected) {
            return;
        }

        connected = true;

        startReceiveTask();
    }

    /**
     * Returns false without a gatt; send reads gatt.getMtu() on every call to size its chunks.
     */
    public boolean requestMtu(int mtu) {
        if (gatt != null) {
            return gatt.requestMtu(mtu);
        }

        return false;
    }

    public boolean setNotifyEnabled(boolean enabled) {
        if (gatt != null && notifyCharacteristic != null) {
            return gatt.setNotificationEnabled(notifyCharacteristic, enabled);
        }

        return false;
    }

    public void setNotifyCharacteristic(BluetoothGattCharacteristic notifyCharacteristic) {
        this.notifyCharacteristic = notifyCharacteristic;
    }

    public void setReadCharacteristic(BluetoothGattCharacteristic readCharacteristic) {
        this.readCharacteristic = readCharacteristic;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    @Override
    public void release() {
    }

    @Override
    public void close() {
        // Clearing the flag ends the startReadLoop loop and lets startReceiving run again on the
        // next connect.
        connected = false;
        // With these null, send returns immediately, and selectCharacteristics can refill them on
        // the next service discovery, since it fills only empty slots.
        writeCharacteristic = null;
        notifyCharacteristic = null;
        readCharacteristic = null;

        if (gatt != null) {
            gatt.disconnect();
        }

        // Wakes every thread blocked on receiveLock, including a notification handler waiting for
        // buffer space.
        synchronized (receiveLock) {
            receiveLock.notifyAll();
        }
    }

    @Override
    public boolean openTcp(String ip, int port) {
        return false;
    }

    @Override
    public boolean openTcpWithTimeout(String ip, int port, int timeoutMillisecond) {
        return false;
    }

    @Override
    public boolean openSocket(Socket socket) {
        return false;
    }

    public void setCallback(BleCallback callback) {
        this.callback = callback;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }

    public void setGatt(BleGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    public int read(byte[] buffer) {
        return 0;
    }

    /**
     * For each role, the first characteristic carrying a matching property wins, and one
     * characteristic can take several roles; one with both write and notify becomes both
     * writeCharacteristic and notifyCharacteristic. Slots that are already set are kept.
     */
    public void selectCharacteristics(BluetoothGattService service) {
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (CharacteristicProperty.hasRead(characteristic.getProperties()) && readCharacteristic == null) {
                Logger.error(characteristic.getUuid().toString(), "READ");
                readCharacteristic = characteristic;
            }

            if ((CharacteristicProperty.hasWrite(characteristic.getProperties())
                    || CharacteristicProperty.hasWriteNoResponse(characteristic.getProperties())) && writeCharacteristic == null) {
                Logger.error(characteristic.getUuid().toString(), "WRITE");
                writeCharacteristic = characteristic;
            }

            if ((CharacteristicProperty.hasNotify(characteristic.getProperties())
                    || CharacteristicProperty.hasIndicate(characteristic.getProperties())) && notifyCharacteristic == null) {
                Logger.error(characteristic.getUuid().toString(), "NOTIFY,INDICATE");
                notifyCharacteristic = characteristic;
            }

        }
        // The queued command is sent only here, because send needs writeCharacteristic to be set.
        if (pendingCommand != null) {
            sendMessage(new SetValueCommand2(pendingCommand, 0));
        }
    }

    /**
     * Polls readCharacteristic on a pool thread while connected. It loops at once when a read
     * request is accepted, sleeps 50 ms when the request is refused or nothing is available to
     * read, and sleeps 3 s after an exception.
     */
    public void startReadLoop() {
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                while (connected) {
                    try {
                        if (gatt != null && readCharacteristic != null) {
                            if (!gatt.readCharacteristic(readCharacteristic)) {
                                Thread.sleep(50);
                            }
                        } else {
                            Thread.sleep(50);
                        }
                    } catch (Exception e) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void open() {
        connector.connect(gatt, gattListener);
    }

    @Override
    public boolean openWithCommand(String questFirmwareKey) {
        // A null key keeps any command queued earlier.
        if (questFirmwareKey != null) {
            pendingCommand = questFirmwareKey;
        }

        connector.connect(gatt, gattListener);

        // Returns false whatever happens, because the connection result arrives later through
        // onConnectionStateChange and the callback.
        return false;
    }

    @Override
    public boolean setSessionTimeout(int session_msec) {
        return false;
    }

    @Override
    public void sendMessage(BaseMessage message) {
        try {
            // The message is packed before being framed with the inherited frameParameter; any
            // exception is printed and not reported to the caller.
            message.pack();
            byte[] data = message.toBytes(frameParameter);
            send(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void send(byte[] data) {
        // Locking on the class object serializes sends across all BleChannel instances, so chunks
        // of two messages never interleave.
        synchronized (BleChannel.class) {
            try {
                if (writeCharacteristic == null) {
                    return;
                }
                if (gatt == null) {
                    return;
                }

                // payload per write is the MTU minus the 3-byte ATT header
                int packetSize = gatt.getMtu() - 3;
                // This is a ceiling division. With an MTU of 23 the packet size is 20, and 45
                // bytes give 2 full packets plus a remainder, so 3 packets covering 0–20, 20–40
                // and 40–45.
                int packetCount = data.length / packetSize;
                if (data.length % packetSize != 0) {
                    packetCount++;
                }
                // A single packet is written as-is without copying. Empty data gives a packetCount
                // of 0, so the loop runs zero times and nothing is written.
                if(packetCount!=1) {
                    for (int i = 0; i < packetCount; i++) {
                        int offset = i * packetSize;
                        byte[] packet = Arrays.copyOfRange(data, offset, Math.min(offset + packetSize, data.length));
                        gatt.writeCharacteristic(writeCharacteristic, packet, BleWriteType.WITHOUT_RESPONSE);
                    }
                }else {
                    gatt.writeCharacteristic(writeCharacteristic, data, BleWriteType.WITHOUT_RESPONSE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
