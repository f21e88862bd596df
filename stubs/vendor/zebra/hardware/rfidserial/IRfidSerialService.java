// Stand-in for the Zebra device's RFID serial service interface
// vendor.zebra.hardware.rfidserial.IRfidSerialService (a platform service on Zebra handhelds, on no
// registry), with the calls RfidSerialManager makes. Stub.asInterface gives the service only when
// the binder is a local one that carries it: no cross-process proxy here.
package vendor.zebra.hardware.rfidserial;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRfidSerialService extends IInterface {
    String[] listReaders() throws RemoteException;

    String[] listDevices() throws RemoteException;

    IPort open(String readerName) throws RemoteException;

    void setCallback(IBinder callback) throws RemoteException;

    void close() throws RemoteException;

    abstract class Stub extends Binder implements IRfidSerialService {
        public static final String DESCRIPTOR = "vendor.zebra.hardware.rfidserial.IRfidSerialService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRfidSerialService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRfidSerialService ? (IRfidSerialService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
