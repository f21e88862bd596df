package com.lanrilia.lib_common.widget

import android.webkit.WebView

/**
 * Client for a course description in the business school: pictures fitted to the width like an
 * article, and videos in the description also kept within the width.
 */
class PlayerCourseWebViewClient : ArticleWebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.loadUrl(FIT_VIDEOS_JS)
    }

    private companion object {
        const val FIT_VIDEOS_JS = "javascript:(function(){" +
            "var vs=document.getElementsByTagName('video');" +
            "for(var i=0;i<vs.length;i++){vs[i].style.maxWidth='100%';vs[i].style.height='auto';}" +
            "})()"
    }
}
