// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.journeyapps.barcodescanner.camera.CameraInstance - the open camera of a preview
// (the camera is a device; the preview gets its frames from BarcodeView.previewFrame).
package com.journeyapps.barcodescanner.camera;

public class CameraInstance {
    private boolean open = true;

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }
}
