// Stand-in for the iData handheld's barcode scan service client scan.ScannerManager (a
// device-vendor jar on no registry), with the calls IDataHandler makes. The scan engine is one per
// handheld, so its state is shared by every ScannerManager: resume() switches it on, pause() off.
// Device side: feedCode(code) is a barcode in front of the engine; while it is on, each listener
// gets onScanResults(code, 0, the read time, the read time, null) and the engine switches off,
// as a trigger scan ends on a read.
package scan;

import android.content.Context;
import android.os.IScanListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScannerManager {
    private static final List<IScanListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean scanning;

    public ScannerManager(Context context) {
    }

    public void addListener(IScanListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(IScanListener listener) {
        listeners.remove(listener);
    }

    public void resume() {
        scanning = true;
    }

    public void pause() {
        scanning = false;
    }

    // ---- device side ----

    public static boolean isScanning() {
        return scanning;
    }

    /** Returns whether the code was read (the engine was on). */
    public static boolean feedCode(String code) {
        if (!scanning) return false;
        scanning = false;
        long now = System.currentTimeMillis();
        for (IScanListener l : listeners) l.onScanResults(code, 0, now, now, null);
        return true;
    }
}
