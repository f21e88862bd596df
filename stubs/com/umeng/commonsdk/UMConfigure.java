// Stand-in for Umeng's common SDK, com.umeng.commonsdk.UMConfigure (the served AAR,
// com.umeng.umsdk:common, has classes the JVM refuses: "Expecting a stackmap frame", so it can't
// load under Robolectric; and its init would report to Umeng's servers). Keeps the log switch and
// what preInit and init were given; init needs an app key and makes the SDK ready (isInit) for
// the analytics (MobclickAgent). Nothing leaves the device.
package com.umeng.commonsdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean preInitDone;
    private static boolean initDone;
    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static Application application;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    /** Records the app key and channel before the user has agreed (nothing is collected yet). */
    public static synchronized void preInit(Context context, String key, String channelName) {
        if (context == null || TextUtils.isEmpty(key)) {
            Log.e("UMConfigure", "preInit: context or appkey missing");
            return;
        }
        appKey = key;
        channel = channelName;
        preInitDone = true;
    }

    /** Makes the SDK ready; without a context or an app key it logs and stays uninitialised. */
    public static synchronized void init(Context context, String key, String channelName, int type, String pushSecret) {
        if (context == null || TextUtils.isEmpty(key)) {
            Log.e("UMConfigure", "init: context or appkey missing");
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        application = app instanceof Application ? (Application) app : null;
        appKey = key;
        channel = channelName;
        deviceType = type;
        preInitDone = true;
        initDone = true;
        com.umeng.analytics.MobclickAgent.onSdkInit(application);
    }

    public static synchronized boolean isInit() {
        return initDone;
    }

    public static synchronized boolean isPreInit() {
        return preInitDone;
    }

    public static synchronized String getAppkey() {
        return appKey;
    }

    public static synchronized String getChannel() {
        return channel;
    }

    public static synchronized int getDeviceType() {
        return deviceType;
    }

    /** Forgets the setup (a new process). */
    public static synchronized void reset() {
        com.umeng.analytics.MobclickAgent.onSdkInit(null);
        logEnabled = false;
        preInitDone = false;
        initDone = false;
        appKey = null;
        channel = null;
        deviceType = 0;
        application = null;
    }
}
