// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.StorageUtils (library not served):
// the player's own cache folder (external cache if any, else internal), created when missing.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getIndividualCacheDirectory(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "video-cache");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
