// Stand-in for Umeng push's OPPO channel, org.android.agoo.oppo.OppoRegister: registers the
// maker's push channel (here it records that it was registered and with which app key).
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    private static String registeredAppKey;

    public static void register(Context context, String appKey, String appSecret) {
        if (context == null || appKey == null || appSecret == null) return;
        registeredAppKey = appKey;
    }

    /** The app key the channel was registered with (null: not registered). */
    public static String getRegisteredAppKey() {
        return registeredAppKey;
    }
}
