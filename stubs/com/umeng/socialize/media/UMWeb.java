// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb: a web page to share (url, title,
// description, thumbnail).
package com.umeng.socialize.media;

import android.text.TextUtils;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    @Override
    public String problem() {
        return TextUtils.isEmpty(url) ? "web url is empty" : null;
    }
}
