// Stand-in for app.build.PlatformViewFactory of the Dynamsoft barcode Flutter plugin (the plugin
// and its camera SDK are on no registry): makes the platform views PlatformViewPlugin registers
// as "com.dynamsoft/platform_factory". Here each view is a plain, empty container in the attached
// activity (no camera preview, no decoding); dispose() disposes every view it made.
package app.build;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;

public class PlatformViewFactory extends io.flutter.plugin.platform.PlatformViewFactory {
    private final List<PlatformView> views = new ArrayList<>();

    public PlatformViewFactory(StandardMessageCodec codec, FlutterPlugin.FlutterPluginBinding binding) {
        super(codec);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        Context host = ActivityHolder.activity != null ? ActivityHolder.activity : context;
        final FrameLayout view = new FrameLayout(host);
        PlatformView platformView = new PlatformView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void dispose() {
                views.remove(this);
            }
        };
        views.add(platformView);
        return platformView;
    }

    public void dispose() {
        for (PlatformView view : new ArrayList<>(views)) view.dispose();
    }
}
