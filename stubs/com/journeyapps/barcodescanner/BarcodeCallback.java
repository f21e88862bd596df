// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.journeyapps.barcodescanner.BarcodeCallback - what a scanner reports.
package com.journeyapps.barcodescanner;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);

    default void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
