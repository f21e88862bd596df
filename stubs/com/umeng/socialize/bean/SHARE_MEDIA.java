// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms a share goes to
// (the app configures WeChat only: PlatformConfig.setWeixin).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** A WeChat chat. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
