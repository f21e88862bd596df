/*
 * Binds a client to the RFID host service and forwards calls to it. bind issues an explicit bind
 * using the action and the service's package and class name. When the system connects, the
 * ServiceConnection wraps the binder through RFIDHostInterfaceStub.asInterface, hands the service
 * a new client token and notifies the optional listener. Every other public method calls the same
 * method on that interface and rethrows RemoteException as an unchecked exception. The service
 * field is shared state: it is null before the connection arrives, after a disconnect and after
 * unbind. Calls made at those times fail with NullPointerException, so callers should wait for
 * onConnected or check isConnected.
 */
package com.zebra.rfidhost;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public class RFIDHostManager {

    private static final String TAG = "RfidHostManager";
    private static final boolean ENABLE_LOGGING = true;

    private final Context context;
    private final RFIDHostConnectionListener listener;

    private static final String ACTION_BIND_MESSAGE_SERVICE = "rfidhost.intent.action.bindMessageService";
    private static final String SERVICE_PACKAGE = "com.zebra.rfidhost";
    private static final String SERVICE_CLASS_SUFFIX = ".RFIDHostService";

    public interface RFIDHostConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * Set when the connection arrives and cleared on disconnect and on unbind; isConnected reports
     * whether it is set.
     */
    private RFIDHostInterface service;

    public boolean isConnected() {
        return service != null;
    }

    private final ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iService) {
            if (ENABLE_LOGGING) {
                Log.d(TAG, "connection with rfidhostService established (" + name + ")");
            }

            // asInterface returns the local stub when the service runs in this process, and a
            // proxy otherwise.
            service = RFIDHostInterface.RFIDHostInterfaceStub.asInterface(iService);

            try {
                // Each connection gives the service a fresh Binder as the client token. If this
                // throws RemoteException it is rethrown unchecked, and the listener is then not
                // told about the connection.
                service.setClientToken(new Binder());
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }

            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unlike the other logs, this one ignores ENABLE_LOGGING. The system calls this method
            // when the connection is lost, not when unbind is called, so onDisconnected does not
            // fire on unbind.
            Log.d(TAG, "connection with rfidhostService disconnected (" + name + ")");
            RFIDHostManager.this.service = null;
            if (listener != null) listener.onDisconnected();
        }
    };

    /**
     * Boxed flag that is auto-unboxed in the checks below. It is true from a successful
     * bindService until unbind.
     */
    private Boolean bound = Boolean.FALSE;

    // ===================================================================

    /**
     * Creates a new instance of RFIDHostManager.
     */
    public RFIDHostManager(final Context context) {
        this(context, null);
    }

    /**
     * Creates a new instance of RFIDHostManager.
     *
     * @param listener optional and can be {@code null}
     */
    public RFIDHostManager(final Context context, final RFIDHostConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // ===================================================================

    public void registerListener(RfidHostCallback listener) {
        try {
            service.registerListener(listener);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Bind to the rfidhost service
     *
     * @return True if already bound or if the bind request was accepted, false otherwise.
     */

    public boolean bind() {
        // Calling bind again while bound returns true without binding a second time.
        if (this.bound) {
            return true;
        }
        final Intent intent = new Intent(ACTION_BIND_MESSAGE_SERVICE);

        if (ENABLE_LOGGING) Log.d(TAG, "bindhostService");
        try {
            intent.setClassName(SERVICE_PACKAGE, "com.zebra.rfidhost.RFIDHostService");
            // BIND_AUTO_CREATE starts the service if it is not running. A false result or an
            // exception leaves bound false. The connection callback arrives later, so a true
            // result does not mean service is set yet.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!bound && ENABLE_LOGGING) Log.e(TAG, "bindhostService fail (" + intent + ")");

        return bound;
    }

    public void setAntennaConfig(int start, int power, int dwell) {
        try {
            service.setAntennaConfig(start, power, dwell);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean applyConfig(int type, String setting) {
        try {
            return service.applyConfig(type, setting);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setAntennaPort(int code) {
        try {
            service.setAntennaPort(code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String getTagData(int index) {
        try {
            return service.getTagData(index);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setReadParams(int start, int tagSep_mSec, int windows, int bufThreshold) {
        try {
            service.setReadParams(start, tagSep_mSec, windows, bufThreshold);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String getErrorMessage(int code) {
        try {
            return service.getErrorMessage(code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void reset() {
        try {
            service.reset();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setPowerLevel(int power) {
        try {
            service.setPowerLevel(power);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * Getters
     */

    public int getStatusCode() {
        try {
            return service.getStatusCode();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public int getMode() {
        try {
            return service.getMode();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String getFirmwareVersion() {
        try {
            return service.getFirmwareVersion();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String getVersion() {
        try {
            return service.getVersion();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String getSerialNumber() {
        try {
            return service.getSerialNumber();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public RFIDHostEventAndReason getLastEvent() {
        try {
            return service.getLastEvent();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setClientToken(final IBinder binder) {
        try {
            service.setClientToken(binder);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    // ===================================================================

    /**
     * Unbind from the rfidhost service, resetting it first.
     */
    public void unbind() {
        if (!bound) {
            return;
        }
        // bound is cleared first, so a repeated unbind returns early even if reset below throws.
        bound = Boolean.FALSE;
        try {
            // reset is sent only while connected. unbindService and clearing service run in
            // finally, so the binding is released even if reset throws; in that case the log line
            // below is skipped.
            if (service != null) reset();
        } finally {
            context.unbindService(connection);
            service = null;
        }
        if (ENABLE_LOGGING) Log.d(TAG, "unbindhostService");
    }
}
