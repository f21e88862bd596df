// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoost: setup makes the shared
// engine the containers (FlutterBoostActivity) run on and keeps the app's delegate and the
// current activity; open asks the delegate for a Flutter page. Dart side (for a caller playing
// Dart): pushNativeRouteFromDart asks the delegate for a native page, as a Flutter page would.
// tearDown destroys the engine and forgets the setup.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private Application application;
    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private Activity currentActivity;
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) currentActivity = null;
        }
    };

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        tearDown();
        this.application = application;
        this.delegate = delegate;
        engine = new FlutterEngine(application);
        application.registerActivityLifecycleCallbacks(tracker);
        if (callback != null) callback.onStart(engine);
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    /** The activity on top (the last one created or resumed that is not destroyed). */
    public Activity currentActivity() {
        return currentActivity;
    }

    /** Opens a Flutter page through the app's delegate. */
    public void open(FlutterBoostRouteOptions options) {
        requireDelegate().pushFlutterRoute(options);
    }

    /** Dart side: a Flutter page asks for a native page. */
    public void pushNativeRouteFromDart(String pageName, Map<String, Object> arguments, int requestCode) {
        requireDelegate().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(pageName).arguments(arguments).requestCode(requestCode).build());
    }

    /** Destroys the shared engine and forgets the setup. */
    public void tearDown() {
        if (engine != null) engine.destroy();
        if (application != null) application.unregisterActivityLifecycleCallbacks(tracker);
        engine = null;
        delegate = null;
        application = null;
        currentActivity = null;
    }

    private FlutterBoostDelegate requireDelegate() {
        if (delegate == null) throw new IllegalStateException("FlutterBoost.instance().setup has not run");
        return delegate;
    }

    /** Told when the shared engine is made, to register the app's plugins and channels. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}
