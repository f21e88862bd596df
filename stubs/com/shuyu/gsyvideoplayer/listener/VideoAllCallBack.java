// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (library not
// served): the player events a screen hears (url, then the player's title and view).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** Playback stopped before its end (released or replaced). */
    void onComplete(String url, Object... objects);

    /** Playback reached the end by itself. */
    void onAutoComplete(String url, Object... objects);

    /** The start button started playback. */
    void onClickStartIcon(String url, Object... objects);
}
