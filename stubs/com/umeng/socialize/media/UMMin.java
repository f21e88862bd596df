// Stand-in for Umeng share's com.umeng.socialize.media.UMMin: a WeChat mini program to share (its
// fallback web url, page path, original id as userName, title, description, thumbnail).
package com.umeng.socialize.media;

import android.text.TextUtils;

public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String problem() {
        if (TextUtils.isEmpty(userName)) return "mini program original id (userName) is empty";
        if (TextUtils.isEmpty(url)) return "mini program fallback url is empty";
        return null;
    }
}
