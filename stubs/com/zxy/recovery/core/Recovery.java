// Stand-in for Recovery's com.zxy.recovery.core.Recovery (library not served): a crash handler
// that keeps the app's activity stack and, on an uncaught exception, starts that stack again
// (the SilentMode given to silent()), then hands the exception on to the previous handler.
package com.zxy.recovery.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Recovery {
    public enum SilentMode {
        /** Start the whole activity stack again. */
        RECOVER_ACTIVITY_STACK,
        /** Start only the activity on top. */
        RECOVER_TOP_ACTIVITY,
        /** Restart the app from its launcher activity. */
        RESTART
    }

    private static final String TAG = "Recovery";
    private static volatile Recovery sInstance;

    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack = true;
    private boolean recoverEnabled = true;
    private boolean silent;
    private SilentMode silentMode = SilentMode.RECOVER_ACTIVITY_STACK;
    private Context context;
    private final List<Activity> stack = new ArrayList<>();
    private int started;
    private boolean installed;

    private Recovery() {
    }

    public static Recovery getInstance() {
        if (sInstance == null) {
            synchronized (Recovery.class) {
                if (sInstance == null) sInstance = new Recovery();
            }
        }
        return sInstance;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        this.silent = silent;
        this.silentMode = mode == null ? SilentMode.RECOVER_ACTIVITY_STACK : mode;
        return this;
    }

    public void init(Context context) {
        if (installed || context == null) return;
        installed = true;
        this.context = context.getApplicationContext();
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new Tracker());
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                onCrash(error);
            } catch (Throwable ignored) {
                // recovering must never hide the original crash
            }
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }

    private void onCrash(Throwable error) {
        if (debug) Log.e(TAG, "uncaught exception", error);
        if (!recoverEnabled || context == null) return;
        if (started == 0 && !recoverInBackground) return;
        List<Intent> intents = new ArrayList<>();
        synchronized (stack) {
            for (Activity activity : stack) {
                Intent intent = new Intent(activity.getIntent());
                intent.setClass(context, activity.getClass());
                intents.add(intent);
            }
        }
        // When silent is off, the library shows its own recovery screen where the user can restart
        // the app or see the crash. This stub has no such screen: it starts the launcher activity
        // in a cleared task, as it does in RESTART mode.
        if (!silent || silentMode == SilentMode.RESTART || intents.isEmpty()) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) return;
            intents.clear();
            intents.add(launch);
        } else if (silentMode == SilentMode.RECOVER_TOP_ACTIVITY || !recoverStack) {
            Intent top = intents.get(intents.size() - 1);
            intents.clear();
            intents.add(top);
        }
        intents.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(intents.toArray(new Intent[0]));
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (stack) {
                stack.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (stack) {
                stack.remove(activity);
            }
        }
    }
}
