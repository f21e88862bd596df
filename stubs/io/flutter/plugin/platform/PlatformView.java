// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformView: an Android view
// shown inside the Flutter UI, made by a PlatformViewFactory.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
