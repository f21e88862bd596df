/*
 * Registers a platform view factory with the Flutter engine and disposes it on engine detach,
 * while keeping the current Activity in a shared static holder. The holder is set on attach and
 * reattach and cleared on both detach callbacks, so readers can see null during a configuration
 * change.
 */
package app.build;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.StandardMessageCodec;

public class PlatformViewPlugin implements FlutterPlugin, ActivityAware {

    private PlatformViewFactory viewFactory;

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        ActivityHolder.activity = binding.getActivity();
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // The factory is kept in a field so onDetachedFromEngine disposes this same instance,
        // which assumes engine attach ran first.
        viewFactory = new PlatformViewFactory(new StandardMessageCodec(), binding);
        // Dart code must request this exact view type string to get views from this factory.
        binding.getPlatformViewRegistry().registerViewFactory(
                "com.dynamsoft/platform_factory", viewFactory);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        ActivityHolder.activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        ActivityHolder.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        ActivityHolder.activity = null;
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        viewFactory.dispose();
    }
}
