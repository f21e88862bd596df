/*
 * BridgeWebView that sends a bridge Message to page JavaScript. It serializes the message to JSON
 * and escapes the JSON so it fits inside a single-quoted JS string. It then loads a javascript:
 * URL that calls WebViewJavascriptBridge._handleMessageFromNative.
 */
package com.lanrilia.jqzproject.callback

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.Message

@SuppressLint("SetJavaScriptEnabled")
class MyBridgeWebView : BridgeWebView {

    companion object {
        private const val messageScriptFormat : String = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');"
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    fun dispatchMessage(m: Message) {
        var messageJSON = m.toJson()
        // escape special characters for json string
        messageJSON = messageJSON.replace("(\\\\)([^utrn])".toRegex(), "\\\\\\\\$1$2")
        // Escapes double quotes that have no backslash before them. The lookbehind needs a
        // preceding character, so a quote at index 0 is not matched.
        messageJSON = messageJSON.replace("(?<=[^\\\\])(\")".toRegex(), "\\\\\"")
        // Single quotes are escaped because the JSON is placed inside '%s'.
        messageJSON = messageJSON.replace("'", "\\'")
        val javascriptCommand: String = String.format(messageScriptFormat, messageJSON)
        // 只在主线程中将消息交给JS
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            this.loadUrl(javascriptCommand)
        }
    }
}
