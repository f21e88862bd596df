/*
 * Renders one list cell that shows receiving channels as a pie chart drawn by a local HTML page in
 * a BridgeWebView, or an empty-state layout when there is no data. onBindViewHolder decides which
 * view is visible and, when there is data, calls loadSalesWebView. That method sorts the channels
 * by share and gives the top ones their own palette color. It folds the rest into one "其他" slice
 * and passes the bean list to the page as JSON once loading finishes.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.Receivings
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

import java.math.BigDecimal
import kotlin.math.abs

/**
 * description ：收款渠道饼图
 */
class PaymentQueryReceivingsChatAdapter (activity: Context, dataList: List<Receivings>) :
    BaseDelegateAdapter<Receivings>(activity, LinearLayoutHelper(), R.layout.module_home_app_pq_adapter_receivingschat, 1, 107) {

    private var context: Context? = activity
    private var receivingsList :List<Receivings>? = dataList
    /**
     * The palette's last entry is kept for the merged remainder slice, so the other entries cap
     * how many channels get their own slice.
     */
    private val salesColors = StringUtils.getStringArray(R.array.module_home_sales_colors)

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadSalesWebView(rwProductSales: BridgeWebView?, owns: List<Receivings>) {
        // 创建一个数据记录列表，用于传递数据到web页面上
        val webViewList = ArrayList<CashierTrendTwoBean>()
        var personHuodongXing : Double = 0.0//其他渠道占比合计
        var personHuodongXingXiaoJine = 0.0//其他渠道金额合计
        var color: String? = null
        //按占比降序排序
        val lsit = owns.sortedByDescending { it.persent }
        // With a palette of 5 colors, indices 0–3 take colors 0–3 and every later channel is
        // merged into the slice colored with entry 4; a palette of 1 color merges all channels.
        lsit.forEachIndexed { index, bean ->
            if (salesColors.size - 1 > index) {//添加具体的数据
                val s = salesColors[index]
                JqzLogUtils.e("index = $index + color = $s")
                webViewList.add(CashierTrendTwoBean(
                    abs(bean.persent).toString(),
                    bean.receivingType,
                    StringUtils.getString(R.string.common_rmb) + bean.formatReceivingAmt(),
                    "(" + StringUtilExt.getPrice2Format(bean.persent) + "%)",
                    CashierColor(s),
                    CashierColor(s)
                ))
            } else {// 汇总其他数据
                // Assigning color also marks that at least one channel was merged, which the check
                // after the loop relies on.
                color = salesColors[salesColors.size - 1]
                personHuodongXing += bean.persent
                // The remainder amount is rebuilt from each channel's formatted amount string
                // rather than from a raw number.
                personHuodongXingXiaoJine = URegex.convertDouble(bean.formatReceivingAmt()) + personHuodongXingXiaoJine
            }
        }
//        其他 渠道 金额 占比  - 不为空才显示
        if (!color.isNullOrEmpty()) {
            // The share total keeps its sign while summing; only the slice value and the displayed
            // text use the absolute value, and the text is rounded half-up to two decimals.
            val huodongRS = "(" + personHuodongXing.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).abs().toString() + "%)"
            val personHuodongXingXiaoJineRS = personHuodongXingXiaoJine.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            webViewList.add(
                CashierTrendTwoBean(
                    abs(personHuodongXing).toString(),
                    "其他",
                    StringUtils.getString(R.string.common_rmb) + personHuodongXingXiaoJineRS,
                    huodongRS,
                    CashierColor(color),
                    CashierColor(color)
                )
            )
        }

        // 开启JavaScript，页面需要执行js绘制图表
        rwProductSales?.settings?.javaScriptEnabled = true
        rwProductSales?.loadUrl("file:///android_asset/pie_home_rich_text.html")
        // Data is pushed only from onPageFinished, because the page's ok function must exist
        // before the javascript: URL can call it.
        rwProductSales?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                //页面加载完成后，通过js调用把数据传给页面
                val result = MyJsonUtils.toJson(webViewList)
                JqzLogUtils.e("result = $result")
                // Captures this call's webViewList, so each bind sends the list built in that
                // bind.
                rwProductSales?.loadUrl("javascript:ok($result)")
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val mPersonSales = holder.getView(R.id.bw_web) as BridgeWebView
        val mNoDataPersonSales = holder.getView(R.id.ll_empty) as LinearLayoutCompat
        // A local copy lets the non-null smart cast apply to the mutable property.
        val owns = receivingsList
        if (!owns.isNullOrEmpty()) {
            mPersonSales.visible()
            mNoDataPersonSales.gone()
            loadSalesWebView(mPersonSales, owns)
        } else {
            mPersonSales.gone()
            mNoDataPersonSales.visible()
        }
    }

    /**
     *页面的数据
     */
    data class CashierTrendBean(
        var value: String? = null,
        var label: CashierColor? = null,
        var name: String? = null,
        var itemStyle: CashierColor? = null
    )

    /**
     * One slice for the page: value is the absolute share used for sizing, saleAmt and saleRate
     * are display text, and itemStyle and normal carry the same color.
     */
    data class CashierTrendTwoBean(
        val value: String? = null,
        val name: String? = null,
        val saleAmt: String? = null,
        val saleRate: String? = null,
        var itemStyle: CashierColor? = null,
        var normal: CashierColor? = null
    )

    data class CashierColor(
        var color: String? = null
    )

}
