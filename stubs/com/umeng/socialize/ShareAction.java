// Stand-in for Umeng share's com.umeng.socialize.ShareAction: builds a share (text, one media:
// image, web page or mini program, a platform) and hands it to the platform's app, reporting to
// its UMShareListener: onStart, then onError when it can't be shared (no platform, WeChat not set
// up with PlatformConfig.setWeixin, WeChat's app "com.tencent.mm" not installed, nothing to share,
// a media without its url/id, a mini program to Moments), else the share is recorded for the
// caller (UMShareAPI.getShares) and onResult follows.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** The package of WeChat's app, which WeChat shares go through. */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public String getText() {
        return text;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        UMShareListener listener = callback;
        if (platform == null) {
            if (listener != null) listener.onError(null, new IllegalStateException("no platform set"));
            return;
        }
        if (listener != null) listener.onStart(platform);
        String problem = problem();
        if (problem != null) {
            if (listener != null) listener.onError(platform, new IllegalStateException(problem));
            return;
        }
        UMShareAPI.get(activity).recordShare(this);
        if (listener != null) listener.onResult(platform);
    }

    private String problem() {
        if (TextUtils.isEmpty(PlatformConfig.weixinAppId)) return "WeChat is not set up (PlatformConfig.setWeixin)";
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "WeChat is not installed";
        }
        if (TextUtils.isEmpty(text) && media == null) return "nothing to share";
        if (media == null) return null;
        if (media instanceof UMMin && platform != SHARE_MEDIA.WEIXIN) {
            return "a mini program can only be shared to a WeChat chat";
        }
        return media.problem();
    }
}
