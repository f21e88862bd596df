// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewRegistry: the
// engine's table of platform view factories by view type. Dart side (for a caller playing Dart):
// createViewFromDart / disposeViewFromDart create and dispose a view as Dart's widget would.
package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class PlatformViewRegistry {
    private final Context context;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();

    public PlatformViewRegistry(Context context) {
        this.context = context;
    }

    /** Registers a factory; false if the view type already has one. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) return false;
        factories.put(viewTypeId, factory);
        return true;
    }

    /** Dart side: creates view {@code viewId} of a registered type with Dart's creation params. */
    public PlatformView createViewFromDart(String viewTypeId, int viewId, Object creationParams) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewTypeId);
        }
        if (views.containsKey(viewId)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + viewId);
        }
        Object args = null;
        if (creationParams != null && factory.getCreateArgsCodec() != null) {
            ByteBuffer encoded = factory.getCreateArgsCodec().encodeMessage(creationParams);
            args = factory.getCreateArgsCodec().decodeMessage(encoded);
        }
        PlatformView view = factory.create(context, viewId, args);
        views.put(viewId, view);
        return view;
    }

    /** Dart side: disposes view {@code viewId}, as when its widget leaves the tree. */
    public void disposeViewFromDart(int viewId) {
        PlatformView view = views.remove(viewId);
        if (view != null) view.dispose();
    }

    /** Disposes every view (the engine is going away). */
    public void disposeAll() {
        for (PlatformView view : views.values()) view.dispose();
        views.clear();
    }
}
