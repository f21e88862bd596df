// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (library
// not served): collects a video's options and sets them up on a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

/**
 * Unlike the library's builder, which can carry a video title, this stub has no title option and
 * always passes an empty title to setUp.
 */
public class GSYVideoOptionBuilder {
    private String url = "";
    private File cachePath;
    private boolean cacheWithPlay;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needShowWifiTip = true;
    private float speed = 1f;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCachePath(File cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setSpeed(speed);
        player.setUp(url, cacheWithPlay, cachePath, "");
    }
}
