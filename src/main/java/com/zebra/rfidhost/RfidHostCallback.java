/*
 * Defines a one-method Binder callback, onEvent(int, String), in the shape AIDL generates. Stub is
 * the receiving side: it attaches itself under a descriptor and turns incoming transactions into
 * onEvent calls. Proxy is the sending side: it packs the arguments into a Parcel, transacts with a
 * remote binder, and falls back to a process-wide default implementation when the remote does not
 * handle the call. asInterface chooses between a local object and a Proxy.
 */
package com.zebra.rfidhost;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RfidHostCallback extends IInterface {

    void onEvent(int e, String s) throws RemoteException;

    abstract class Stub extends Binder implements RfidHostCallback {
        /**
         * Both sides must use the same string: Proxy writes it as the interface token and
         * onTransact enforces it, so a mismatch rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.zebra.rfidhost.IRFIDHostCallBack";

        static final int TRANSACTION_onEvent = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static RfidHostCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // When the binder belongs to this process, the local object is returned directly
                // and no parceling takes place; otherwise the binder is wrapped in a Proxy.
                IInterface iin =
                        obj.queryLocalInterface(DESCRIPTOR);
                if (iin instanceof RfidHostCallback) {
                    return (RfidHostCallback) iin;
                }
                return new Proxy(obj);
            }
        }

        public static RfidHostCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Once a default is set, any further call throws, even with null; passing null before then
         * returns false and changes nothing.
         */
        public static boolean setDefaultImpl2(RfidHostCallback impl2) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl2 != null) {
                Proxy.sDefaultImpl = impl2;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onTransact(
                int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onEvent: {
                    // Arguments are read in the same order Proxy writes them, after the interface
                    // token is checked.
                    data.enforceInterface(DESCRIPTOR);
                    onEvent(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements RfidHostCallback {

            public static RfidHostCallback sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onEvent(int eventType, String commandType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(eventType);
                    _data.writeString(commandType);
                    // transact returns false when the remote does not handle this code; a
                    // configured default implementation then takes the call locally.
                    boolean _status = remote.transact(TRANSACTION_onEvent, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onEvent(eventType, commandType);
                        return;
                    }
                    // Rethrows on this side any exception the remote wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation with no binder, so asBinder returns null.
     */
    class DefaultImpl implements RfidHostCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onEvent(int eventType, String commandType) throws RemoteException {
        }
    }

}
