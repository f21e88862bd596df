// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.journeyapps.barcodescanner.BarcodeResult - a decoded code.
package com.journeyapps.barcodescanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class BarcodeResult {
    protected final Result mResult;

    public BarcodeResult(Result result) {
        mResult = result;
    }

    public Result getResult() {
        return mResult;
    }

    public String getText() {
        return mResult.getText();
    }

    public BarcodeFormat getBarcodeFormat() {
        return mResult.getBarcodeFormat();
    }

    @Override
    public String toString() {
        return mResult.getText();
    }
}
