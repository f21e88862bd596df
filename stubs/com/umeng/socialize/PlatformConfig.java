// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: the app's keys for the share
// platforms (WeChat) and the FileProvider authority that shares files with WeChat. ShareAction
// refuses a WeChat share while no WeChat app id is set.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId;
    static String weixinAppSecret;
    static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
