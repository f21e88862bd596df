/*
 * Defines the binder IPC contract for an RFID host service, along with both ends of its transport.
 * A caller gets an RFIDHostInterface from RFIDHostInterfaceStub.asInterface. A binder in the same
 * process is returned as is; otherwise a proxy packs each call's arguments into a Parcel, sends it
 * under a numeric transaction code and unpacks the reply. On the service side, onTransact reads
 * that code and checks the interface token. It then reads the arguments in the same order, calls
 * the concrete implementation and writes the exception header and any result. Proxy and stub share
 * the transaction numbers, the token and the argument order of every call, so any change must be
 * made on both sides. A static default implementation, which can be set at most once, answers
 * calls the remote side reports as not handled.
 */
package com.zebra.rfidhost;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call may cross a process boundary through the
 * proxy. Inside the service process the same methods are reached from onTransact.
 */
public interface RFIDHostInterface extends IInterface
{
    /**
     * The listener travels as its binder, and the receiving stub turns that binder back into an
     * RfidHostCallback before calling the implementation.
     */
    void registerListener(RfidHostCallback listener) throws RemoteException;

    /**
     * The token is sent as a strong binder; RFIDHostManager passes a newly created Binder right
     * after each connection.
     */
    void setClientToken(IBinder token) throws RemoteException;

    /**
     * The four ints are written and read back in declaration order, and the stub's four readInt
     * calls depend on that order.
     */
    void setReadParams(int start, int tagSep_mSec, int windows, int bufThreshold) throws RemoteException;

    void setAntennaConfig(int start, int power, int dwell) throws RemoteException;

    /**
     * The boolean result crosses the wire as an int, 1 for true and 0 for false.
     */
    boolean applyConfig(int type, String configValue) throws RemoteException;

    void setPowerLevel(int power) throws RemoteException;

    void setAntennaPort(int antennaId) throws RemoteException;

    /**
     * The String is read back with readString, so a null written by the service arrives as null.
     */
    String getTagData(int index) throws RemoteException;

    void reset() throws RemoteException;

    String getVersion() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    int getStatusCode() throws RemoteException;

    int getMode() throws RemoteException;

    /**
     * A null result is encoded as a 0 flag with no payload, so callers must be ready for null.
     */
    RFIDHostEventAndReason getLastEvent() throws RemoteException;

    /**
     * Get error message for the specified errorCode
     */
    String getErrorMessage(int errorCode) throws RemoteException;


    /**
     * Service implementations extend this class. As a Binder it receives incoming transactions in
     * onTransact and routes each one to the matching abstract interface method.
     */
    public static abstract class RFIDHostInterfaceStub extends Binder implements RFIDHostInterface {
        /**
         * This is the interface token that the proxy writes and enforceInterface checks. The
         * string literals used elsewhere in this file carry the same value, so all of them must
         * change together.
         */
        private static final String DESCRIPTOR = "com.zebra.rfidhost.IRFIDHostInterface";
        /**
         * Transaction codes are part of the wire protocol. They start at 1 and do not follow the
         * declaration order of the interface methods. A peer that numbers them differently would
         * run the wrong method on every call.
         */
        static final int TRANSACTION_registerListener = 1;
        static final int TRANSACTION_setClientToken = 2;
        static final int TRANSACTION_setReadParams = 3;
        static final int TRANSACTION_setAntennaConfig = 4;
        static final int TRANSACTION_applyConfig = 5;
        static final int TRANSACTION_getErrorMessage = 6;
        static final int TRANSACTION_getFirmwareVersion = 7;
        static final int TRANSACTION_setPowerLevel = 8;
        static final int TRANSACTION_getLastEvent = 9;
        static final int TRANSACTION_setAntennaPort = 10;
        static final int TRANSACTION_getTagData = 11;
        static final int TRANSACTION_reset = 12;
        static final int TRANSACTION_getVersion = 13;
        static final int TRANSACTION_getSerialNumber = 14;
        static final int TRANSACTION_getStatusCode = 15;
        static final int TRANSACTION_getMode = 16;

        /**
         * Registering this object under the descriptor lets queryLocalInterface find it. That is
         * how asInterface skips parceling for callers in the same process.
         */
        public RFIDHostInterfaceStub() {
            this.attachInterface(this, "com.zebra.rfidhost.IRFIDHostInterface");
        }

        /**
         * Returns null for a null binder. If the binder belongs to this process and was registered
         * under the descriptor, the local object is returned and calls become plain method calls.
         * Otherwise a new proxy wraps the binder, so each call with a remote binder creates a
         * separate proxy instance.
         */
        public static RFIDHostInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface("com.zebra.rfidhost.IRFIDHostInterface");
                return iin != null && iin instanceof RFIDHostInterface ? (RFIDHostInterface) iin : new RFIDHostInterfaceStub.RFIDHostInterfaceProxy(binder);
            }
        }

        /**
         * Reads the single static slot on the proxy class, which every proxy instance consults
         * when a transaction is not handled.
         */
        public static RFIDHostInterface getDefaultImpl() {
            return RFIDHostInterfaceStub.RFIDHostInterfaceProxy.defaultImpl;
        }

        /**
         * The slot can be filled only once. A call when the slot is already set throws
         * IllegalStateException, even if impl is null. A null impl on an empty slot returns false
         * and leaves the slot empty. Only a non-null impl on an empty slot is stored and returns
         * true.
         */
        public static boolean setDefaultImpl(RFIDHostInterface impl) {
            if (RFIDHostInterfaceStub.RFIDHostInterfaceProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                RFIDHostInterfaceStub.RFIDHostInterfaceProxy.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Each branch checks the token the proxy wrote, reads the arguments in the order they were
         * written and invokes the implementation. It writes the no-exception header before any
         * result, and returning true tells the binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the binder's built-in query for the interface name, so it
            // is answered with the descriptor outside the switch.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_registerListener:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        // The binder read here is null when the caller passed a null listener; it
                        // is converted back to a callback interface before registerListener runs.
                        this.registerListener(com.zebra.rfidhost.RfidHostCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setClientToken:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        this.setClientToken(data.readStrongBinder());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setReadParams:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        // Java evaluates arguments left to right, so the four reads yield start,
                        // tagSep_mSec, windows and bufThreshold in that order, matching the
                        // proxy's writes.
                        this.setReadParams(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setAntennaConfig:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        this.setAntennaConfig(data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_applyConfig:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        // The result is written after the header as 1 or 0. For example, a true
                        // result leaves the header followed by the int 1, and the proxy turns that
                        // back into true with readInt() != 0.
                        boolean applied = this.applyConfig(data.readInt(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(applied ? 1 : 0);
                        return true;
                    case TRANSACTION_getErrorMessage:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        String errorMessage = this.getErrorMessage(data.readInt());
                        reply.writeNoException();
                        reply.writeString(errorMessage);
                        return true;
                    case TRANSACTION_getFirmwareVersion:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        String firmwareVersion = this.getFirmwareVersion();
                        reply.writeNoException();
                        reply.writeString(firmwareVersion);
                        return true;
                    case TRANSACTION_setPowerLevel:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        this.setPowerLevel(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getLastEvent:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        RFIDHostEventAndReason event = this.getLastEvent();
                        reply.writeNoException();
                        // A leading int marks presence: 1 followed by the parceled event, or 0
                        // alone for null. The proxy checks this flag before it calls
                        // createFromParcel.
                        if (event != null) {
                            reply.writeInt(1);
                            // PARCELABLE_WRITE_RETURN_VALUE tells the event that it is being
                            // written as a method's return value.
                            event.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }

                        return true;
                    case TRANSACTION_setAntennaPort:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        this.setAntennaPort(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getTagData:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        String tagData = this.getTagData(data.readInt());
                        reply.writeNoException();
                        reply.writeString(tagData);
                        return true;
                    case TRANSACTION_reset:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        this.reset();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getVersion:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        String version = this.getVersion();
                        reply.writeNoException();
                        reply.writeString(version);
                        return true;
                    case TRANSACTION_getSerialNumber:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        String serialNumber = this.getSerialNumber();
                        reply.writeNoException();
                        reply.writeString(serialNumber);
                        return true;
                    case TRANSACTION_getStatusCode:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        // The code parameter is reused to hold the status. The switch has already
                        // picked this branch, so dispatch is not affected; getMode below does the
                        // same.
                        code = this.getStatusCode();
                        reply.writeNoException();
                        reply.writeInt(code);
                        return true;
                    case TRANSACTION_getMode:
                        data.enforceInterface("com.zebra.rfidhost.IRFIDHostInterface");
                        code = this.getMode();
                        reply.writeNoException();
                        reply.writeInt(code);
                        return true;
                    default:
                        // Codes outside this table go to Binder's base handling, which deals with
                        // the framework's own codes and otherwise reports the transaction as not
                        // handled.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.zebra.rfidhost.IRFIDHostInterface");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself.
            return this;
        }

        /**
         * Client-side implementation that turns each interface call into a synchronous transaction
         * on the remote binder. Every method follows the same steps: obtain two parcels, write the
         * token and arguments, transact with flags 0 so the caller waits for the reply, read the
         * header and result, and recycle both parcels.
         */
        private static class RFIDHostInterfaceProxy implements RFIDHostInterface {
            /**
             * One slot shared by all proxy instances; it is written only through setDefaultImpl.
             */
            public static RFIDHostInterface defaultImpl;
            /**
             * The binder that every transaction is sent to; asBinder returns it.
             */
            private IBinder remote;

            RFIDHostInterfaceProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public int getStatusCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    // transact returns false when the remote side did not handle the code. In that
                    // case, if a default implementation is set, the call goes to it and the reply
                    // is never read. When transact returns true, or no default exists, the reply
                    // is read as usual.
                    if (this.remote.transact(TRANSACTION_getStatusCode, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        // readException rethrows an exception the service wrote in place of the
                        // no-exception header, so it must run before the result is read.
                        reply.readException();
                        return reply.readInt();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getStatusCode();
                } finally {
                    // Both parcels come from a shared pool and are returned in finally. They are
                    // recycled whether the call returns, delegates or throws, and must not be
                    // touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean applyConfig(int type, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(type);
                    // Written as type then value, the same order in which the stub reads them.
                    data.writeString(value);
                    if (this.remote.transact(TRANSACTION_applyConfig, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // Any nonzero int counts as true, so the 1 or 0 written by the stub
                        // converts back to the same boolean.
                        return reply.readInt() != 0;
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().applyConfig(type, value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAntennaConfig(int start, int power, int dwell) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(start);
                    data.writeInt(power);
                    data.writeInt(dwell);
                    if (this.remote.transact(TRANSACTION_setAntennaConfig, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        // Void calls still wait for the reply so that an exception thrown in the
                        // service is rethrown here.
                        reply.readException();
                        return;
                    }

                    RFIDHostInterfaceStub.getDefaultImpl().setAntennaConfig(start, power, dwell);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RFIDHostEventAndReason getLastEvent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    if (this.remote.transact(TRANSACTION_getLastEvent, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // The presence flag decides between building the event through its CREATOR
                        // and returning null, matching the stub's 1/0 encoding.
                        return reply.readInt() != 0 ? RFIDHostEventAndReason.CREATOR.createFromParcel(reply) : null;
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getLastEvent();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPowerLevel(int power) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(power);
                    if (this.remote.transact(TRANSACTION_setPowerLevel, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    RFIDHostInterfaceStub.getDefaultImpl().setPowerLevel(power);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    if (this.remote.transact(TRANSACTION_getVersion, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getVersion();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setReadParams(int start, int tagSep_mSec, int windows, int bufThreshold) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(start);
                    data.writeInt(tagSep_mSec);
                    data.writeInt(windows);
                    data.writeInt(bufThreshold);
                    if (this.remote.transact(TRANSACTION_setReadParams, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    RFIDHostInterfaceStub.getDefaultImpl().setReadParams(start, tagSep_mSec, windows, bufThreshold);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this proxy, so two proxies over the same
                // binder expose the same binder object.
                return this.remote;
            }

            @Override
            public String getErrorMessage(int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(errorCode);
                    if (this.remote.transact(TRANSACTION_getErrorMessage, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getErrorMessage(errorCode);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    if (this.remote.transact(TRANSACTION_reset, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    RFIDHostInterfaceStub.getDefaultImpl().reset();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public int getMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    if (this.remote.transact(TRANSACTION_getMode, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getMode();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSerialNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    if (this.remote.transact(TRANSACTION_getSerialNumber, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getSerialNumber();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(RfidHostCallback listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    IBinder listenerBinder;
                    // A null listener is sent as a null binder, so asBinder is never called on
                    // null.
                    if (listener != null) {
                        listenerBinder = listener.asBinder();
                    } else {
                        listenerBinder = null;
                    }

                    data.writeStrongBinder(listenerBinder);
                    if (this.remote.transact(TRANSACTION_registerListener, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    // The default implementation receives the original listener object, not its
                    // binder.
                    RFIDHostInterfaceStub.getDefaultImpl().registerListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public String getFirmwareVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    if (this.remote.transact(TRANSACTION_getFirmwareVersion, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getFirmwareVersion();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAntennaPort(int antennaId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(antennaId);
                    if (this.remote.transact(TRANSACTION_setAntennaPort, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    RFIDHostInterfaceStub.getDefaultImpl().setAntennaPort(antennaId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setClientToken(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    // Written as a strong binder, so the service receives a reference to this same
                    // binder object.
                    data.writeStrongBinder(token);
                    if (this.remote.transact(TRANSACTION_setClientToken, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    RFIDHostInterfaceStub.getDefaultImpl().setClientToken(token);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getTagData(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zebra.rfidhost.IRFIDHostInterface");
                    data.writeInt(index);
                    if (this.remote.transact(TRANSACTION_getTagData, data, reply, 0) || RFIDHostInterfaceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }

                    return RFIDHostInterfaceStub.getDefaultImpl().getTagData(index);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Not declared by RFIDHostInterface; it returns the same descriptor that onTransact
             * sends back for INTERFACE_TRANSACTION.
             */
            public String getInterfaceDescriptor() {
                return "com.zebra.rfidhost.IRFIDHostInterface";
            }
        }
    }
    /**
     * Implementation that does nothing: setters ignore their input, applyConfig returns false, int
     * getters return 0 and object getters return null. As a class nested in an interface it is
     * implicitly public and static, so it can be created directly and passed to setDefaultImpl.
     * asBinder returns null because it wraps no binder.
     */
    public class RFIDHostInterfaceDefaultImpl implements RFIDHostInterface {
        public RFIDHostInterfaceDefaultImpl() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void registerListener(RfidHostCallback listener) throws RemoteException {
        }

        @Override
        public void setClientToken(IBinder token) throws RemoteException {
        }

        @Override
        public void setReadParams(int start, int tagSep_mSec, int windows, int bufThreshold) throws RemoteException {
        }

        @Override
        public void setAntennaConfig(int start, int power, int dwell) throws RemoteException {
        }

        @Override
        public boolean applyConfig(int type, String configValue) throws RemoteException {
            return false;
        }

        @Override
        public void setPowerLevel(int power) throws RemoteException {
        }

        @Override
        public void setAntennaPort(int antennaId) throws RemoteException {
        }

        @Override
        public String getTagData(int index) throws RemoteException {
            return null;
        }

        @Override
        public void reset() throws RemoteException {
        }

        @Override
        public String getVersion() throws RemoteException {
            return null;
        }

        @Override
        public String getFirmwareVersion() throws RemoteException {
            return null;
        }

        @Override
        public int getStatusCode() throws RemoteException {
            // A 0 from here cannot be told apart from a real status or mode of 0 sent by the
            // service.
            return 0;
        }

        @Override
        public int getMode() throws RemoteException {
            return 0;
        }

        @Override
        public String getSerialNumber() throws RemoteException {
            return null;
        }

        @Override
        public RFIDHostEventAndReason getLastEvent() throws RemoteException {
            return null;
        }

        @Override
        public String getErrorMessage(int errorCode) throws RemoteException {
            return null;
        }
    }
}
