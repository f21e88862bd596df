package com.lanrilia.lib_common.widget

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client for article HTML shown in a WebView (messages, news): pictures are fitted to the width
 * of the view once the page has loaded, and links open in the phone's browser instead of inside
 * the article.
 */
open class ArticleWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.loadUrl(FIT_IMAGES_JS)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        return openOutside(view, uri)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return openOutside(view, Uri.parse(url))
    }

    /** http(s) links leave the article; anything else (anchors, data) stays with the WebView. */
    private fun openOutside(view: WebView?, uri: Uri): Boolean {
        val scheme = uri.scheme ?: return false
        if (scheme != "http" && scheme != "https") return false
        val context = view?.context ?: return false
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /** Pictures no wider than the page and scaled in proportion. */
        internal const val FIT_IMAGES_JS = "javascript:(function(){" +
            "var imgs=document.getElementsByTagName('img');" +
            "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}" +
            "})()"
    }
}
