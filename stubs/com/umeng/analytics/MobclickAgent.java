// Stand-in for Umeng analytics, com.umeng.analytics.MobclickAgent (part of the served
// com.umeng.umsdk:common AAR, which can't load under Robolectric: see UMConfigure). In AUTO page
// collection mode, once UMConfigure.init has run, every activity the app resumes is recorded as a
// page view (its class name), kept in memory for the caller (getPageViews); nothing is sent.
package com.umeng.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;
    private static Application application;
    private static boolean registered;
    private static final List<String> pageViews = new ArrayList<>();
    private static final Application.ActivityLifecycleCallbacks collector = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (MobclickAgent.class) {
                pageViews.add(activity.getClass().getName());
            }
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
        }
    };

    public static synchronized void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        update();
    }

    /** The page views recorded so far, oldest first. */
    public static synchronized List<String> getPageViews() {
        return new ArrayList<>(pageViews);
    }

    /** Called by UMConfigure when the SDK is (re)initialised, with the app (null: reset). */
    public static synchronized void onSdkInit(Application app) {
        if (application != null && registered) application.unregisterActivityLifecycleCallbacks(collector);
        registered = false;
        application = app;
        if (app == null) {
            pageMode = null;
            pageViews.clear();
            return;
        }
        update();
    }

    private static void update() {
        if (application == null) return;
        if (pageMode == PageMode.AUTO && !registered) {
            application.registerActivityLifecycleCallbacks(collector);
            registered = true;
        } else if (pageMode != PageMode.AUTO && registered) {
            application.unregisterActivityLifecycleCallbacks(collector);
            registered = false;
        }
    }
}
