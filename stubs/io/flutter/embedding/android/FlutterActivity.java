// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivity: an Activity
// that hosts a Flutter engine. onCreate gets the engine (provideFlutterEngine, else a new one),
// attaches it to the activity, calls configureFlutterEngine (the default registers the generated
// plugins, io.flutter.plugins.GeneratedPluginRegistrant, when the app has one) and shows the
// Flutter surface (an empty view: no Dart draws here). onDestroy detaches the engine and destroys
// it when the activity owns it. A caller plays Dart on getFlutterEngine().getDartExecutor().
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private static final String TAG = "FlutterActivity";
    private FlutterEngine flutterEngine;
    private boolean ownsEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterEngine engine = provideFlutterEngine(this);
        ownsEngine = engine == null;
        if (engine == null) engine = new FlutterEngine(this);
        flutterEngine = engine;
        engine.getPlugins().attachToActivity(this);
        configureFlutterEngine(engine);
        setContentView(new FrameLayout(this));
    }

    /** An engine to use instead of a new one (null: the activity makes and owns its engine). */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** Sets up the engine before it runs; the default registers the generated plugins. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            Class<?> registrant = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
            Method registerWith = registrant.getDeclaredMethod("registerWith", FlutterEngine.class);
            registerWith.invoke(null, flutterEngine);
        } catch (ClassNotFoundException e) {
            // no plugins generated for this app
        } catch (Exception e) {
            Log.e(TAG, "Tried to register plugins with FlutterEngine but could not", e);
        }
    }

    /** Whether the engine is destroyed with this activity (default: when the activity made it). */
    public boolean shouldDestroyEngineWithHost() {
        return ownsEngine;
    }

    /** The engine of this activity (null before onCreate and after onDestroy). */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onDestroy() {
        FlutterEngine engine = flutterEngine;
        if (engine != null) {
            if (engine.getPlugins().getAttachedActivity() == this) engine.getPlugins().detachFromActivity();
            if (shouldDestroyEngineWithHost()) engine.destroy();
            flutterEngine = null;
        }
        super.onDestroy();
    }
}
