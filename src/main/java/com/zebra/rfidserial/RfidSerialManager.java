/*
 * Binds to a separate Android service through an explicit intent and wraps that service's
 * IRfidSerialService binder interface. bind() only requests the connection. When the system later
 * delivers the binder, the ServiceConnection stores it in a static field, registers a new Binder
 * as the callback, and notifies the optional ConnectionListener. The query and open methods read
 * that shared field, return null while it is unset, and rethrow any RemoteException as a
 * RuntimeException. unbind() closes the service, unbinds it, and clears the field.
 */
package com.zebra.rfidserial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import vendor.zebra.hardware.rfidserial.IPort;
import vendor.zebra.hardware.rfidserial.IRfidSerialService;

public class RfidSerialManager {
    private static final String TAG = "RfidSerialManager";
    private final static boolean DEBUG = true;

    private static final String ACTION_BIND_MESSAGE_SERVICE = "rfidserial.intent.action.bindMessageService";
    private static final String SERVICE_PACKAGE = "com.zebra.rfidserial";
    private static final String SERVICE_CLASS_NAME = ".RFIDSerialService";
    /**
     * Static, so every instance shares one binder. It is set in onServiceConnected and cleared on
     * disconnect or unbind.
     */
    private static IRfidSerialService serialService;
    private final Context context;
    private final ConnectionListener listener;
    /**
     * Tracks only whether bindService accepted the request. It does not mean the binder has
     * arrived; isConnected checks that separately.
     */
    private Boolean bound = Boolean.FALSE;

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(final ComponentName name, final IBinder b) {
            if (DEBUG)
                Log.d(TAG, "connection with serialService established (" + name + ")");

            // Stub.asInterface returns null for a null binder, which is why the null check comes
            // before registerCallback.
            serialService = IRfidSerialService.Stub.asInterface(b);
            if (serialService != null)
                registerCallback(new Binder());
            if (listener != null) {
                listener.onConnected();
            }
        }

        public void onServiceDisconnected(final ComponentName name) {
            if (DEBUG)
                Log.d(TAG, "connection with serialService disconnected (" + name + ")");

            serialService = null;
            if (listener != null) {
                listener.onDisconnected();
            }
        }
    };

    public RfidSerialManager(final Context context, final ConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public RfidSerialManager(final Context context) {
        this(context, null);
    }

    public boolean bind() {
        // Makes repeated calls return true without issuing another bind request.
        if (bound)
            return true;

        Intent intent = new Intent(ACTION_BIND_MESSAGE_SERVICE);
        if (DEBUG)
            Log.d(TAG, "bindSerialService");

        try {
            // Joins the package and class suffix, giving "com.zebra.rfidserial.RFIDSerialService"
            // as the explicit component.
            intent.setClassName(SERVICE_PACKAGE, SERVICE_PACKAGE +  SERVICE_CLASS_NAME);
            // A true result only means the request was accepted. The binder is delivered later in
            // onServiceConnected, so isConnected can still be false right after this call.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            // If an exception is thrown, bound keeps its previous false value, so the error log
            // below runs and false is returned.
            e.printStackTrace();
        }
        if (!bound)
            Log.e(TAG, "bindSerialService fail (" + intent + ")");

        return bound;
    }

    public void release() {
        // Reads the static field once, so a disconnect that nulls the field between the check and
        // the call cannot cause a NullPointerException.
        final IRfidSerialService service = serialService;
        if (service == null) {
            return;
        }
        try {
            service.close();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String[] getReaderNames() {
        if (serialService == null) {
            return null;
        }
        try {
            return serialService.listReaders();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String[] getDeviceList() {
        if (serialService == null) {
            return null;
        }
        try {
            return serialService.listDevices();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reflects whether the binder has been delivered, not the bound flag.
     */
    public boolean isConnected() {
        return serialService != null;
    }

    /**
     * Returns null when no service is connected; otherwise it returns whatever port the service
     * opens for that reader name.
     */
    public IPort openReader(String readerName) {
        final IRfidSerialService service = serialService;
        if (service == null) {
            return null;
        }
        try {
            return service.open(readerName);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Requires a connected service. onServiceConnected calls it only after confirming the binder
     * is non-null.
     */
    public void registerCallback(final IBinder b) {
        try {
            serialService.setCallback(b);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void unbind() {
        if (bound) {
            // Cleared first so that a repeated unbind call does nothing.
            bound = Boolean.FALSE;
            try {
                release();
            } finally {
                context.unbindService(connection);
                serialService = null;
            }
            Log.d("RfidHostManager", "unbindhostService");
        }
    }
}
