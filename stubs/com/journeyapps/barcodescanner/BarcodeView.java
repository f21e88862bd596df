// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.journeyapps.barcodescanner.BarcodeView - the camera preview that decodes what it
// sees. The camera is a device: between resume() and pause() a caller hands it frames through
// previewFrame(Bitmap); each frame is decoded with the zxing core and a code found goes to the
// callback (once for decodeSingle, every time for decodeContinuous).
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.camera.CameraInstance;

public class BarcodeView extends FrameLayout {
    private CameraInstance cameraInstance;
    private BarcodeCallback callback;
    private boolean continuous;
    private BarcodeReaderUtils reader;
    private long pausedUntil;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The open camera, or null while paused. */
    public CameraInstance getCameraInstance() {
        return cameraInstance;
    }

    public void resume() {
        if (cameraInstance == null) cameraInstance = new CameraInstance();
    }

    public void pause() {
        if (cameraInstance != null) cameraInstance.close();
        cameraInstance = null;
    }

    /** Pauses and returns once the camera is closed. */
    public void pauseAndWait() {
        pause();
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.callback = callback;
        continuous = false;
    }

    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
        continuous = true;
    }

    public void stopDecoding() {
        callback = null;
    }

    void setBarcodeReaderUtils(BarcodeReaderUtils reader) {
        this.reader = reader;
    }

    /** Frames are ignored for the next ms milliseconds (the camera stays open). */
    void pauseDecodingFor(long ms) {
        pausedUntil = SystemClock.uptimeMillis() + ms;
    }

    /**
     * A frame the camera sees. Returns whether a code was found and reported; frames are dropped
     * while paused, while decoding waits, or with no callback.
     */
    public boolean previewFrame(Bitmap frame) {
        if (cameraInstance == null || callback == null || frame == null) return false;
        if (SystemClock.uptimeMillis() < pausedUntil) return false;
        if (reader == null) reader = new BarcodeReaderUtils(getContext());
        Result result = reader.decode(frame);
        if (result == null) return false;
        BarcodeCallback target = callback;
        if (!continuous) callback = null;
        target.barcodeResult(new BarcodeResult(result));
        return true;
    }
}
