// Stand-in for android.os.IScanListener, a listener the iData handheld's framework adds to
// android.os (not in the public Android SDK, on no registry): barcode results from the scan
// service. The arguments are passed as ScannerManager gives them.
package android.os;

public interface IScanListener {
    void onScanResults(String data, int type, long decodeTime, long keyDownTime, String imagePath);
}
