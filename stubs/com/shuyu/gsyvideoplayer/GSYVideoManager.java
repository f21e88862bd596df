// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (library not served):
// the one media player shared by the player views (inline and full screen), on Android's
// MediaPlayer (under Robolectric its shadow plays the part of the decoder); the player view in
// front hears its events.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.StorageUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private GSYBaseVideoPlayer listener;
    private Surface surface;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer player) {
        listener = player;
    }

    /** The prepared media player, or null. */
    public MediaPlayer getPlayer() {
        return prepared ? mediaPlayer : null;
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (RuntimeException ignored) {
                // a released player
            }
        }
    }

    public void prepare(String url, GSYBaseVideoPlayer owner) {
        releaseMedia();
        listener = owner;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            p.start();
            if (listener != null) listener.onMediaPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer && listener != null) listener.onMediaCompletion();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer && listener != null) listener.onMediaError();
            return true;
        });
        try {
            if (surface != null) mp.setSurface(surface);
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            releaseMedia();
            owner.onMediaError();
        }
    }

    void releaseMedia() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
        mediaPlayer = null;
        prepared = false;
    }

    /** Stops and releases the media; the player in front goes back to its start state. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYBaseVideoPlayer front = m.listener;
        m.releaseMedia();
        m.listener = null;
        if (front != null) front.onMediaReleased();
    }

    /** Closes a full-screen player shown in the activity; returns whether there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYBaseVideoPlayer) child).closeFullscreen();
                return true;
            }
        }
        return false;
    }

    /** Deletes the files in the player's default cache folder. */
    public void clearAllDefaultCache(Context context) {
        delete(StorageUtils.getIndividualCacheDirectory(context), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) for (File c : children) delete(c, true);
        if (self) file.delete();
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
