/*
 * Shows a web page under a title bar. The route extras give the address and an optional fixed
 * title. initView enables JavaScript and DOM storage, then loads the page; when no title was
 * passed, each title the page reports is shown instead. Back, from the key or the title bar, walks
 * the page history before leaving the screen.
 */
package com.lanrilia.jqzproject.act

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.jqzproject.R
import com.lanrilia.jqzproject.callback.MyBridgeWebViewClient
import com.lanrilia.jqzproject.databinding.AppModuleActBrowserBinding
import com.lanrilia.lib_common.ui.act.BaseActivity

/**
 * 内置浏览器：打开 BROWSER_URL，标题取 BROWSER_TITLE，未传时取网页标题
 */
@Route(path = "/main/home_brower")
class BrowserActivity : BaseActivity<AppModuleActBrowserBinding, EmptyViewModel>() {
    private var url: String = ""
    private var title: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.app_module_act_browser
    }

    override fun getBundleExtras(extras: Bundle?) {
        url = extras?.getString("BROWSER_URL").orEmpty()
        // Null when the extra is missing; onReceivedTitle treats an empty string the same way.
        title = extras?.getString("BROWSER_TITLE")
    }

    override fun AppModuleActBrowserBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = title.orEmpty()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = MyBridgeWebViewClient(webView)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                super.onReceivedTitle(view, pageTitle)
                // For example, a BROWSER_TITLE of "Help" stays fixed, while with no extra every
                // newly loaded page replaces the bar text with its own title.
                if (title.isNullOrEmpty()) {
                    titleLayout.titleBar.centerTextView.text = pageTitle.orEmpty()
                }
            }
        }
        webView.loadUrl(url)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    /** The title bar's back goes back in the page history first, as the back key does. */
    override fun onTitleBarLeftClick(v: View?, action: Int, extra: String?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity tears down its views.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
