// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeUtil (library not served): runs a
// script from the app's assets in a WebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class BridgeUtil {
    private BridgeUtil() {
    }

    /** Loads assets/{path} into the page as a javascript: URL; nothing when the asset is absent. */
    public static void webViewLoadLocalJs(WebView view, String path) {
        if (view == null) return;
        try (InputStream in = view.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            view.loadUrl("javascript:" + out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException ignored) {
            // no such asset: nothing to run
        }
    }
}
