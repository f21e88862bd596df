// Stand-in for Umeng push's vivo channel, org.android.agoo.vivo.VivoRegister: registers the
// maker's push channel (here it records that it was registered).
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    private static boolean registered;

    public static void register(Context context) {
        if (context == null) return;
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
