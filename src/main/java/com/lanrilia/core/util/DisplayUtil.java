/*
 * Overrides the font scale of a configuration with a given factor, then returns either a context
 * built from that configuration or its resources. The activity's recreate is also exposed here.
 */
package com.lanrilia.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisplayUtil {

    /**
     * 同比例缩放
     */
    public static Context attachBaseContext(Context context, float targetDensity) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = targetDensity;
        return context.createConfigurationContext(configuration);
    }

    /**
     * 同比例缩放
     */
    public static Resources getResources(Context context, Resources resources,float targetDensity) {
        // The configuration is copied first, so the resources that were passed in stay unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (configuration.fontScale != targetDensity) {
            configuration.fontScale = targetDensity;
            Context configurationContext = context.createConfigurationContext(configuration);
            return configurationContext.getResources();
        } else {
            // When the font scale already matches, the same resources are returned and no new
            // context is built.
            return resources;
        }
    }

    public static void recreate(Activity activity){
        activity.recreate();
    }

}
