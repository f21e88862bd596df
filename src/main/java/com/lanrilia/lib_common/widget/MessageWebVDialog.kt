/*
 * Shows a non-cancelable dialog with a title, a close icon and an HTML message loaded into a
 * BridgeWebView, sized from the screen width. When isShowRemind is true a checkbox is shown. If it
 * is checked when the dialog is dismissed, MsgBcAndPopCloseHelper records the message id through
 * the hosting activity. HTML that has both an opening and a closing h1 tag is first wrapped in a
 * full page.
 */
package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.helper.MsgBcAndPopCloseHelper

class MessageWebVDialog : Dialog {

    private var mContext: Context? = null
    private var cbRemind: CheckBox? = null
    /**
     * Kept from the constructor so that dismiss can decide whether to record the message.
     */
    private var mShowRem: Boolean = false
    private var mMsgId: String? = null

    /**
     * Convenience constructor that applies the BaseDialog style.
     */
    constructor(
        context: Context,
        webContent: String?,
        title: String?,
        msgId:String?,
        isShowRemind: Boolean = false
    ) : this(context, R.style.BaseDialog, webContent, title,msgId, isShowRemind)

    /**
     * Both the close icon and any outside dismiss call pass through here. When the record is made,
     * the context must be an AppCompatActivity or the cast throws; a null message id is sent as an
     * empty string.
     */
    override fun dismiss() {
        if (mShowRem && cbRemind?.isChecked == true){
            MsgBcAndPopCloseHelper.updatePopMsgStatus(mContext as AppCompatActivity, mMsgId.orEmpty())
        }
        super.dismiss()
    }

    constructor(
        context: Context, defStyleAttr: Int,
        webContent: String?,
        title: String?,
        msgId:String?,
        isShowRemind: Boolean = false
    ) : super(context, defStyleAttr) {
        setContentView(R.layout.common_dialog_messagewebv)
        mContext = context
        // The back key and outside taps do not close the dialog, so only the close icon or a
        // dismiss call can close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.iv_close).clickNoRepeat {
            dismiss()
        }

        var layout1 = findViewById<RelativeLayout>(R.id.layout_main)
        cbRemind = findViewById<CheckBox>(R.id.cb_remind)

        val webView = findViewById<BridgeWebView>(R.id.bw_web)
        findViewById<TextView>(R.id.tv_title).setText(title)

        mShowRem = isShowRemind
        mMsgId = msgId

        if (isShowRemind) {
            // The width is 74.66% of the screen width. On a 1080 px screen it is 806 px, and the
            // height is 806 × 1.2357 → 995 px with the checkbox. Without it the height is 806 ×
            // 1.1214 → 903 px, and 16dp of bottom padding is added.
            val width = (0.7466 * getScreenWidth(mContext!!)).toInt()

            val height = (width * 1.2357).toInt()
            layout1.layoutParams = RelativeLayout.LayoutParams(width, height)
        }else{
            val width = (0.7466 * getScreenWidth(mContext!!)).toInt()
            val height = (width * 1.1214).toInt()
            cbRemind?.visibility = View.GONE
            layout1.setPadding(0,0,0,SizeUtils.dp2px(16f))
            layout1.layoutParams = RelativeLayout.LayoutParams(width, height)
        }

        with(webView) {

            this.isVerticalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            settings.blockNetworkImage = false
            settings.defaultTextEncodingName = "UTF-8"
            settings.setSupportZoom(false)
            // With no cache, the content is never read from the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            this.isHorizontalScrollBarEnabled = false
            this.isVerticalScrollBarEnabled = false

            settings.domStorageEnabled = false
            settings.defaultFontSize = 14

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The mixed content setting exists only from API 21, hence the version check.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            setWebViewClient(ArticleWebViewClient())

        }

        // Nothing is loaded when webContent is null. Content with h1 tags is wrapped in a page
        // with a fixed 243px viewport, h1 word wrapping and a #F7F8FA body. Other content is
        // loaded as it is, with a null base URL.
        webContent?.run {
            var content: String? = webContent
            val data = if (webContent.contains("<h1>") && webContent.contains("</h1>")) {
                "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=243px, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><title></title>\n" +
                        "<style type=\"text/css\"> \n" +
                        "        h1 {\n" +
                        "            word-wrap: break-word;\n" +
                        "            overflow-wrap: break-word;\n" +
                        "        }\n" +
                        "</style> \n" +
                        "</head> \n" +
                        "<body bgcolor='#F7F8FA'>\n" +
                        "<div>" + content + "</div></body></html>"
            } else {
                content
            }
            webView.loadDataWithBaseURL(
                null,
                data,
                "text/html",
                "utf-8",
                null
            )
        }

    }

}
