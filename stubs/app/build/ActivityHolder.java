// Stand-in for app.build.ActivityHolder of the Dynamsoft barcode Flutter plugin (the plugin is
// pub-distributed, on no registry): the activity the plugin is attached to, which
// PlatformViewPlugin sets on attach and clears on detach.
package app.build;

import android.app.Activity;

public class ActivityHolder {
    public static Activity activity;
}
