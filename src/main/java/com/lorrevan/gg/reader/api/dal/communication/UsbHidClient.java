/*
 * Finds attached USB devices through UsbManager and wraps each matching device in a client bound
 * to one interface and to that interface's first IN and OUT endpoints. A caller normally lists
 * clients, sets listeners, then calls open, which stores the tag and goes through
 * requestPermission. requestPermission either opens at once or registers a receiver and waits for
 * the system permission broadcast. openConnection claims the interface, sets the inherited
 * connected flag, starts the background reader and keep-alive, then posts the init commands and
 * onOpened to the main thread. The reader fills the shared readBuffer under bufferLock, and writes
 * are split into max-packet chunks under a class-wide lock.
 */
package com.lorrevan.gg.reader.api.dal.communication;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;

import com.lorrevan.gg.reader.api.protocol.message.InitCommand;
import com.lorrevan.gg.reader.api.protocol.message.BaseMessage;
import com.lorrevan.gg.reader.api.protocol.message.SetValueCommand2;
import com.lorrevan.reader.api.utils.LogUtil;
import com.lorrevan.reader.api.utils.ThreadPools;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * USB HID 设备客户端
 */
public class UsbHidClient extends BaseClient {

    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;
    /**
     * Milliseconds each bulk read in the reader loop may block before returning with no data;
     * writeTimeout plays the same role for each outgoing chunk.
     */
    private int readTimeout = 1000;
    private int writeTimeout = 1000;

    private UsbManager usbManager;
    private Context context;
    private String tag;
    /**
     * The key this device had in UsbManager.getDeviceList(), which is also its key in the map the
     * find methods return.
     */
    private String deviceKey;

    /**
     * Called for attach and detach broadcasts of any USB device, not only this one; it only fires
     * after registerAttachReceiver.
     */
    public AttachListener attachListener;       //USB设备插拔监听
    public ConnectionListener listener;         //USB设备打开监听
    /**
     * Created on the main looper in requestPermission; notifyOpenFailed and openConnection post
     * through it, so it is null until requestPermission has run.
     */
    private Handler handler;
    /**
     * Used both for the PendingIntent sent with the permission request and for the receiver
     * filter, so the two must stay equal.
     */
    private static final String PERMISSION_ACTION = "com.android.gx.USB_PERMISSION";

    // ===================== 枚举设备 =====================

    public static Map<String, UsbHidClient> findHidDevices(Context context) {
        // Keeps devices that match a fixed vendor and product id pair and have an HID interface
        // with protocol 0. Returns an empty map when the USB service is unavailable.
        UsbManager manager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return new HashMap<>();
        }
        HashMap<String, UsbDevice> list = manager.getDeviceList();
        Map<String, UsbHidClient> clients = new HashMap<>();
        for (String key : list.keySet()) {
            UsbDevice device = list.get(key);
            if (device != null && device.getVendorId() == 1003 && device.getProductId() == 9249) {
                for (int i = 0; i < device.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = device.getInterface(i);
                    if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_HID && usbInterface.getInterfaceProtocol() == 0) {
                        // Keyed by device, so if one device has several matching interfaces, the
                        // last one found replaces the earlier ones.
                        clients.put(key, new UsbHidClient(device, usbInterface, manager, context, key));
                    }
                }
            }
        }
        return clients;
    }

    /**
     * Same filter as findHidDevices, but with the vendor and product ids supplied by the caller.
     */
    public static Map<String, UsbHidClient> findHidDevicesById(Context context, int vid, int pid) {
        UsbManager manager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return new HashMap<>();
        }
        HashMap<String, UsbDevice> list = manager.getDeviceList();
        Map<String, UsbHidClient> clients = new HashMap<>();
        for (String key : list.keySet()) {
            UsbDevice device = list.get(key);
            if (device != null && device.getVendorId() == vid && device.getProductId() == pid) {
                for (int i = 0; i < device.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = device.getInterface(i);
                    if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_HID && usbInterface.getInterfaceProtocol() == 0) {
                        clients.put(key, new UsbHidClient(device, usbInterface, manager, context, key));
                    }
                }
            }
        }
        return clients;
    }

    /**
     * Accepts a device of any vendor that has a CDC data interface. Unlike the HID finders, it
     * returns null rather than an empty map when the USB service is unavailable.
     */
    public static Map<String, UsbHidClient> findCdcDevices(Context context) {
        UsbManager manager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return null;
        }
        HashMap<String, UsbDevice> list = manager.getDeviceList();
        Map<String, UsbHidClient> clients = new HashMap<>();
        for (String key : list.keySet()) {
            UsbDevice device = list.get(key);

            if (device != null) {
                for (int i = 0; i < device.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = device.getInterface(i);
                    if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                        clients.put(key, new UsbHidClient(device, usbInterface, manager, context, key));
                    }
                }
            }
        }
        return clients;
    }

    public static Map<String, UsbHidClient> findCdcDevicesById(Context context, int vid, int pid) {
        UsbManager manager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return null;
        }
        HashMap<String, UsbDevice> list = manager.getDeviceList();
        Map<String, UsbHidClient> clients = new HashMap<>();
        for (String key : list.keySet()) {
            UsbDevice device = list.get(key);
            if (device != null && device.getVendorId() == vid && device.getProductId() == pid) {
                for (int i = 0; i < device.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = device.getInterface(i);
                    if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                        clients.put(key, new UsbHidClient(device, usbInterface, manager, context, key));
                    }
                }
            }
        }
        return clients;
    }

    public static List<UsbHidClient> listHidClients(Context context) {
        Map<String, UsbHidClient> result = findHidDevices(context);
        if (result == null) {
            return new ArrayList<>();
        }
        // Copies the values into a new list whose order follows HashMap iteration, so it is not
        // tied to plug-in order.
        return new ArrayList<>(result.values());
    }

    public static List<UsbHidClient> listHidClientsById(Context context, int vid, int pid) {
        Map<String, UsbHidClient> result = findHidDevicesById(context, vid, pid);
        if (result == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(result.values());
    }

    /**
     * Built only by the find methods, which have already chosen the interface; endpoints are
     * picked here, before any permission or connection exists.
     */
    private UsbHidClient(UsbDevice dev, UsbInterface usbInterface, UsbManager usb, Context ctx, String key) {
        this.device = dev;
        this.usbInterface = usbInterface;
        this.usbManager = usb;
        this.context = ctx;
        this.deviceKey = key;

        for (int i = 0; i < this.usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = this.usbInterface.getEndpoint(i);
            int dir = ep.getDirection();
            int type = ep.getType();
            // Keeps the first interrupt or bulk endpoint for each direction. A direction stays null
            // if the interface has none.
            if (inEndpoint == null && (dir == UsbConstants.USB_DIR_IN && (type == UsbConstants.USB_ENDPOINT_XFER_INT || type == UsbConstants.USB_ENDPOINT_XFER_BULK))) {
                inEndpoint = ep;
            }
            if (outEndpoint == null && (dir == UsbConstants.USB_DIR_OUT && (type == UsbConstants.USB_ENDPOINT_XFER_INT || type == UsbConstants.USB_ENDPOINT_XFER_BULK))) {
                outEndpoint = ep;
            }
        }
    }

    // ===================== 权限与打开 =====================

    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            String action = intent.getAction();
            // Broadcasts naming a different device are ignored and leave the receiver registered.
            // A broadcast without a device extra is still handled, and if permission was granted
            // in that case, the client neither opens nor reports a failure.
            if (PERMISSION_ACTION.equals(action)) {
                UsbDevice dev = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (dev != null && !dev.equals(device)) {
                    return;
                }
                // The receiver unregisters itself on the first matching broadcast, so each later
                // permission request registers it again.
                ctx.unregisterReceiver(this);
                synchronized (this) {
                    boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);

                    if (granted) {
                        if (dev != null) {
                            openConnection();
                        }
                    } else {
                        notifyOpenFailed();
                    }
                }
            }
        }
    };
    /**
     * Posts to the main thread so onOpenFailed always runs there, whichever thread detected the
     * failure.
     */
    private void notifyOpenFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOpenFailed(UsbHidClient.this);
                }
            }
        });
    }

    private void openConnection() {
        connection = usbManager.openDevice(device);
        if (connection == null) {
            notifyOpenFailed();
            return;
        }

        // Claimed with force=true so that a kernel driver bound to the interface is detached
        // first. If the claim fails, the connection is closed before the failure is reported, so
        // no open handle is left behind.
        boolean claim = connection.claimInterface(usbInterface, true);
        if (!claim) {
            connection.close();
            connection = null;
            notifyOpenFailed();
            return;
        }

        // Ensure correct alternate setting
        connection.setInterface(usbInterface);
        // Must be set before startReadThread, because the reader loop tests this flag first and
        // would exit at once if it were still false.
        connected = true;

        startReadThread();
        startKeepAlive();

        // Runs on the main thread. The two InitCommands and the optional SetValueCommand2(tag, 0)
        // are sent only when a listener is set, and are written before onOpened is called. Each
        // write blocks that thread for up to writeTimeout per chunk.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    sendCommand(new InitCommand());
                    sendCommand(new InitCommand());
                    if (tag!=null) {
                        sendCommand(new SetValueCommand2(tag,0));
                    }
                    listener.onOpened(UsbHidClient.this);
                }
            }
        });
    }

    public int getReadTimeout() {
        return readTimeout;
    }
    public UsbDevice  getDevice() {
        return device;
    }
    public String getDeviceKey(){
        return deviceKey;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * If permission is already held, opens directly on the calling thread. Otherwise the result
     * arrives later through permissionReceiver. An exception here is only printed, and the
     * listener is not told.
     */
    public void requestPermission() {
        try {
            handler = new Handler(context.getMainLooper());
            if (!usbManager.hasPermission(device)) {
                Intent permissionIntent = new Intent(PERMISSION_ACTION);
                // Making the intent explicit to this package keeps the permission broadcast within
                // the app.
                permissionIntent.setPackage(context.getPackageName());
                PendingIntent pi;
                int flags;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 a PendingIntent must declare its mutability. It has to be
                    // mutable so the system can add EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED to
                    // the broadcast.
                    flags = PendingIntent.FLAG_MUTABLE;
                    pi = PendingIntent.getBroadcast(context, 0, permissionIntent, flags);
                } else {
                    flags = 0;
                    pi = PendingIntent.getBroadcast(context, 0, permissionIntent, flags);
                }

                IntentFilter filter = new IntentFilter(PERMISSION_ACTION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // From Android 14 a receiver registered at runtime must declare whether it is
                    // exported. The system USB permission broadcast still reaches a receiver
                    // registered as not exported.
                    context.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(permissionReceiver, filter);
                }
                usbManager.requestPermission(device, pi);
            } else {
                openConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces usbManager with the service obtained from the given context. It must be paired with
     * unregisterAttachReceiver, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    public void registerAttachReceiver(Context ctx) {
        usbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        ctx.registerReceiver(attachReceiver, filter);
    }

    public void setReadTimeout(int ms) {
        this.readTimeout = ms;
    }

    public void setWriteTimeout(int ms) {
        this.writeTimeout = ms;
    }

    public void startReadThread() {
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                // Each pass reads at most one max-size packet. When the read returns no bytes, a
                // 10 ms sleep keeps the loop from spinning. Any exception pauses the loop for 3 s
                // before it retries, until close clears connected.
                while(connected) {
                    try {
                        int packetSize = inEndpoint.getMaxPacketSize();
                        byte[] buffer = new byte[packetSize];
                        int n = connection.bulkTransfer(inEndpoint, buffer, packetSize, readTimeout);
                        if (n > 0) {
                            synchronized (bufferLock) {
                                // Keeps readBuffer at or below 1 MiB. For example, with 1048570
                                // bytes buffered and n = 64, the total of 1048634 exceeds 1048576,
                                // so the reader waits up to 10 s per round for a consumer to drain
                                // it.
                                while (readBuffer.size() + n > 1024*1024) {
                                    bufferLock.wait(10000);
                                }
                                readBuffer.write(buffer, 0, n);
                                // Wakes one thread waiting on bufferLock, presumably a consumer
                                // waiting for new bytes.
                                bufferLock.notify();
                            }
                        } else {
                            // No data or timeout
                            Thread.sleep(10L);
                        }
                    } catch (Exception e) {
                        try { Thread.sleep(3000L);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public void unregisterAttachReceiver(Context ctx) {
        ctx.unregisterReceiver(attachReceiver);
    }

    @Override
    public void close() {
        try {
            // Cleared first so the reader loop stops at its next check. The notifyAll below also
            // wakes a reader blocked in the capacity wait, along with any thread waiting for data.
            // Exceptions during shutdown are swallowed.
            connected = false;
            if (connection != null) {
                if (usbInterface != null) {
                    connection.releaseInterface(usbInterface);
                }
                connection.close();
                connection = null;
            }
            synchronized (bufferLock) {
                bufferLock.notifyAll();
                readBuffer.clear();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean open(String tag) {
        // An empty tag keeps any tag stored earlier; a null tag throws here. The method always
        // returns true, because the real outcome arrives later through the listener.
        if (!tag.equals("")) {
            this.tag = tag;
        }
        requestPermission();
        return true;
    }

    /**
     * This USB transport has no serial port or socket, so these entry points report false.
     */
    @Override
    public boolean openPort(String portName, int baudRate) {
        return false;
    }

    @Override
    public boolean openPortWithIds(String portName, int vid, int pid) {
        return false;
    }

    @Override
    public boolean acceptSocket(Socket socket) {
        return false;
    }

    @Override
    public void sendCommand(BaseMessage msg) {
        // The lock is on the class, not the instance, so sends from every UsbHidClient are
        // serialized. writeBytes takes the same reentrant lock from inside it.
        synchronized (UsbHidClient.class) {
            try {
                // When the inherited encrypted flag is set, the header is marked and the session
                // key attached before finish and encode build the bytes.
                if (encrypted) {
                    msg.header.encryptFlag = "1";
                    msg.key = getSessionKey();
                }
                msg.finish();
                byte[] data = msg.encode(encrypted);
                writeBytes(data);
            } catch (Exception e) {
                LogUtil.error("[AndroidUsbHidClient]send error:" + e.getMessage());
            }
        }
    }

    @Override
    public void writeBytes(byte[] data) {
        synchronized (UsbHidClient.class) {
            try {
                int packetSize = outEndpoint.getMaxPacketSize();
                // Send data in chunks
                int len = data.length/packetSize;
                // Rounds the chunk count up. For example, 130 bytes with 64-byte packets gives 2
                // chunks plus 1 for the 2-byte remainder, so 3 in all.
                if (data.length%packetSize>0) len++;
                for (int i = 0; i < len; i++) {
                    int start = i*packetSize;
                    int end = start+packetSize;
                    // Arrays.copyOfRange pads with zeros past the end of the source, so the last
                    // chunk is still a full packet. In the example, bytes 128 to 191 become 2 data
                    // bytes followed by 62 zeros.
                    byte[] buffer = Arrays.copyOfRange(data, start,end);
                    // Each chunk waits at most writeTimeout. The return value is not checked, so a
                    // short or failed chunk does not stop the rest.
                    connection.bulkTransfer(outEndpoint, buffer, buffer.length, writeTimeout);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int readBytes(byte[] buffer) {
        return 0;
    }

    /**
     * Only forwards attach and detach events to attachListener and never opens or closes this
     * client itself; each UsbHidClient holds its own receiver instance.
     */
    private final BroadcastReceiver attachReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                if (attachListener != null) {
                    attachListener.onAttached();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                if (attachListener != null) {
                    attachListener.onDetached();
                }
            }
        }
    };

    /**
     * Baud rates do not apply to this transport, so every value is reported as unsupported.
     */
    @Override
    public boolean isSupported(int baudRate) {
        return false;
    }

}
