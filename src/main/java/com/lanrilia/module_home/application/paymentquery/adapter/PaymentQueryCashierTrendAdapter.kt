/*
 * Renders a single-item vlayout block that draws a cashier trend line chart in a WebView from a
 * list of PaymentWeekStatisticsRsp. On bind, loadTrendWebView builds one x label per entry from
 * bizTime and one y value from amount, then reverses both lists. After cashierTrend.html finishes
 * loading, it passes both lists as JSON arrays to the page's ok function. setNewData swaps in a
 * new list and triggers a rebind, so the chart is drawn again.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.lib_common.entity.PaymentWeekStatisticsRsp
import com.lanrilia.module_home.R

class PaymentQueryCashierTrendAdapter(
    activity: Context,
    dataList: List<PaymentWeekStatisticsRsp>
) : BaseDelegateAdapter<PaymentWeekStatisticsRsp>(
    activity, LinearLayoutHelper(),
    R.layout.module_home_app_pq_adapter_cashiertrend, 1, 106
) {
    private var dataList: List<PaymentWeekStatisticsRsp>?
    private var context: Context?

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadTrendWebView(lineWebView: BridgeWebView?, list: List<PaymentWeekStatisticsRsp>) {
        val xValues = ArrayList<String>()
        val yValues = ArrayList<String>()
        var i = 0
        while (i < list.size) {
            var xstr = ""
            // The label drops the first five characters of bizTime; a 10-character value keeps
            // characters 5 to 9. A null bizTime, or one with 5 or fewer characters, gives an empty
            // label.
            if (list[i].bizTime != null && list[i].bizTime!!.length > 5) {
                xstr = list[i].bizTime!!.substring(5, list[i].bizTime!!.length)
            }
            val ystr = list[i].amount
            xValues.add(xstr)
            // Every entry must have a non-null amount; a null here throws.
            yValues.add(ystr!!)
            i++
        }
        // Both lists are reversed together, so each label stays paired with its value and the
        // chart receives the entries last-to-first.
        xValues.reverse()
        yValues.reverse()
        val webSettings = lineWebView?.settings
        webSettings?.javaScriptEnabled = true
        lineWebView?.loadUrl("file:///android_asset/cashierTrend.html")
        val bwWeb = lineWebView
        lineWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                val result1 = MyJsonUtils.toJson(xValues)
                val result2 = MyJsonUtils.toJson(yValues)
                JqzLogUtils.e(
                    "result = " + result1 + "," + result2
                )
                // The two arrays are passed as two arguments to ok(): labels first, then values.
                bwWeb?.loadUrl("javascript:ok($result1,$result2)") // 调用js代码
                super.onPageFinished(view, url)
            }
        }
    }

    fun setNewData(nDataList: List<PaymentWeekStatisticsRsp>) {
        dataList = nDataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val webView = holder.getView<BridgeWebView>(R.id.bw_web)
        // With a null list, the WebView is left as it was.
        if (dataList != null) {
            loadTrendWebView(webView, (dataList)!!)
        }
    }

    init {
        this.dataList = dataList
        context = activity
    }
}
