// Stand-in for the Flutter embedding's io.flutter.embedding.engine.plugins.PluginRegistry (the
// engine's plugins): adding a plugin attaches it to the engine and, if it is ActivityAware and
// the engine has a host activity, to that activity; the host attaches and detaches its activity.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private ActivityPluginBinding activityBinding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding pluginBinding) {
        this.pluginBinding = pluginBinding;
    }

    /** Adds and attaches a plugin; a second plugin of the same class is ignored. */
    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) return;
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(pluginBinding);
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    /** Detaches and removes every plugin. */
    public void removeAll() {
        detachFromActivity();
        List<FlutterPlugin> all = new ArrayList<>(plugins.values());
        plugins.clear();
        for (FlutterPlugin plugin : all) plugin.onDetachedFromEngine(pluginBinding);
    }

    /** The host activity attaches: every ActivityAware plugin is told. */
    public void attachToActivity(final Activity activity) {
        detachFromActivity();
        activityBinding = new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return activity;
            }
        };
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    /** The host activity goes away: every ActivityAware plugin is told. */
    public void detachFromActivity() {
        if (activityBinding == null) return;
        activityBinding = null;
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
        }
    }

    public Activity getAttachedActivity() {
        return activityBinding == null ? null : activityBinding.getActivity();
    }
}
