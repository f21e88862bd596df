// Stand-in for Umeng push's Xiaomi channel, org.android.agoo.xiaomi.MiPushRegistar: registers the
// maker's push channel (here it records that it was registered and with which app id).
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private static String registeredAppId;

    public static void register(Context context, String appId, String appKey, boolean flag) {
        if (context == null || appId == null || appKey == null) return;
        registeredAppId = appId;
    }

    /** The app id the channel was registered with (null: not registered). */
    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
