// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivityLaunchConfigs:
// the launch settings of a Flutter screen (here the background mode).
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    /** Whether the Flutter screen is drawn on an opaque or a see-through window. */
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
