/*
 * Client that, once a page finishes loading, injects the local bridge script. It then sends every
 * startup message queued on the bridge view and clears the queue.
 */
package com.lanrilia.jqzproject.callback

import android.webkit.WebView

import com.github.lzyzsd.jsbridge.BridgeUtil
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

open class MyBridgeWebViewClient constructor(private val webView: MyBridgeWebView?) : BridgeWebViewClient(webView) {
    /**
     * 页面加载完毕的回调：主动加载WebViewJavascriptBridge.js文件，并分发启动消息
     * @param view WebView
     * @param url String?
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        //加载本地的WebViewJavascriptBridge.js
        BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
        //分发启动时缓存的消息，之后清空
        if (null != webView?.getStartupMessage()) {
            for (m in webView!!.getStartupMessage()) {
                webView.dispatchMessage(m)
            }
            // Clearing the queue means later page loads do not resend these messages.
            webView.setStartupMessage(null)
        }
    }
}
