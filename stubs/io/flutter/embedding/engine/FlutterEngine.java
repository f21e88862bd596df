// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine. No Dart runs
// here: the engine holds the messenger (getDartExecutor(), where a caller plays the Dart side),
// its plugins and its platform view registry.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewRegistry platformViewRegistry;
    private final PluginRegistry plugins;
    private boolean destroyed;

    public FlutterEngine(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        platformViewRegistry = new PlatformViewRegistry(app);
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(
                app, dartExecutor.getBinaryMessenger(), platformViewRegistry));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Detaches the plugins, disposes the platform views and drops the channel handlers. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        plugins.removeAll();
        platformViewRegistry.disposeAll();
        dartExecutor.destroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
