/*
 * Shows one article's HTML body in a WebView under a title bar. getBundleExtras reads the title
 * and HTML from the arguments before initView uses them. initView sets up the WebView for
 * uncached, non-zoomable single-column display and loads the HTML with no base URL. onDestroy
 * blanks the page, detaches the WebView from its parent and destroys it, all before the base class
 * teardown runs.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment
import com.lanrilia.lib_common.widget.ArticleWebViewClient
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeHomeFragHookContentBinding

/**
 * DESC   : 钩子资讯详情
 */
@Route(path = "/home/hook_consultation_detail")
class HookConsultationDetailFrag : BaseNotMVVMFragment<ModuleHomeHomeFragHookContentBinding>() {

    /**
     * Becomes null when the extras lack the key; initView then shows an empty title.
     */
    var title: String? = "" //标题
    /**
     * When null, nothing is loaded and the WebView stays blank.
     */
    var content: String? = "" //内容

    override fun getContentViewLayoutID(): Int = R.layout.module_home_home_frag_hook_content

    override fun getBundleExtras(extras: Bundle?) {
        title = extras?.getString("HOOK_CONSULTATION_TITLE")
        content = extras?.getString("HOOK_CONSULTATION_CONTENT")
    }

    override fun onDestroy() {
        if (null != mBinding?.bwWeb) {
            // Loading empty content first clears the shown page, then history is cleared and the
            // view is detached before destroy is called.
            mBinding.bwWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mBinding.bwWeb.clearHistory()
            (mBinding.bwWeb.parent as ViewGroup).removeView(mBinding.bwWeb)
            mBinding.bwWeb.destroy()
        }
        super.onDestroy()
    }

    override fun ModuleHomeHomeFragHookContentBinding.initView() {
        titleLayout.titleBar.setListener { view, action, s ->
            handleTitleBarAction(view, action, s)
        }
        titleLayout.titleBar.centerTextView.text = title ?: ""
        //webView设置
        bwWeb.isVerticalScrollBarEnabled = false
        bwWeb.settings.javaScriptEnabled = true
        bwWeb.settings.blockNetworkImage = false
        bwWeb.settings.setDefaultTextEncodingName("UTF-8")
        bwWeb.settings.setSupportZoom(false)
        // Every open fetches the page's resources from the network again, since nothing is read
        // from the cache.
        bwWeb.settings.cacheMode = WebSettings.LOAD_NO_CACHE  //不使用缓存，直接从网络获取
        bwWeb.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        bwWeb.settings.builtInZoomControls = false //关闭内置缩放
        bwWeb.settings.displayZoomControls = false //不显示缩放按钮
        bwWeb.isHorizontalScrollBarEnabled = false //隐藏掉滚动条
        bwWeb.isVerticalScrollBarEnabled = false
        bwWeb.settings.setDomStorageEnabled(false) //关闭DOM存储
        bwWeb.settings.setDefaultFontSize(14)//默认字体大小
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bwWeb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //允许加载混合内容
        }
        bwWeb.webViewClient = ArticleWebViewClient() //设置WebViewClient
        // The HTML is loaded as data with a null base URL, so relative links or resources inside
        // it have no base to resolve against.
        content?.let {
            bwWeb.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    override fun initRequestData() {}

    /**
     * 设置标题栏点击事件
     *
     * @param v      view
     * @param action int
     * @param s      String
     */
    private fun handleTitleBarAction(v: View?, action: Int, s: String?) {
        // Title-bar actions 1 and 2 both close the hosting activity; any other action code is
        // ignored.
        when (action) {
            1, 2 -> requireActivity().finish()
        }
    }

}
