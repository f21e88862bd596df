/*
 * Builds a single pie-chart section that shows payment receivings in a WebView, or an empty view
 * when there is no data. Each bind sorts the current list by percentage, largest first, and gives
 * each entry a color from a string array. Entries beyond the palette are merged into one "其他"
 * slice. The slice list is serialized to JSON and pushed into a local HTML page once it has
 * loaded. setNewData swaps the list and rebinds, while reLoad arms a one-shot flag that the next
 * bind uses to check the first radio button.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioButton
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.PaymentQueryReceivings
import com.lanrilia.lib_common.entity.SalePersentStatisticsRsp
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class PaymentQueryTjStatisticsAdapter(activity: Context, dataList: List<PaymentQueryReceivings>) :
    BaseDelegateAdapter<SalePersentStatisticsRsp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_pq_adapter_tjstatistics,
        1,
        109
    ) {

    /**
     * 销售类型分析颜色，超出部分统一使用最后一个颜色
     */
    private val salesColors = StringUtils.getStringArray(R.array.module_home_sales_colors)
    private var context: Context? = null
    private var dataList: List<PaymentQueryReceivings>? = null
    /**
     * One-shot flag: set by reLoad, then consumed and cleared by the next onBindViewHolder.
     */
    private var shouldCheckFirst: Boolean = false


    init {
        this.context = activity
        this.dataList = dataList
    }

    /**
     * With n colors, sorted entries 0 to n-2 each get their own slice and color, and every entry
     * from n-1 on is summed into "其他" with the last color; e.g. 4 colors and 6 entries give 3 own
     * slices plus one merged slice of entries 3 to 5.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun renderSalesChart(cashierTrendCubicLineWebview: BridgeWebView?, list: List<PaymentQueryReceivings>) {
        val cashierTrendTwoBeans: ArrayList<PaymentQueryReceivingsChatAdapter.CashierTrendTwoBean> = arrayListOf()

        var persent = 0.0
        var receivingAmt = 0.0
        // Stays empty unless some entry overflows the palette, so it also decides whether the "其他"
        // slice is added.
        var lastColor: String? = ""

        // Sorting descending keeps the largest shares as separate slices and folds only the
        // smallest ones.
        list.sortedByDescending { it.persent }.forEachIndexed { index, paymentQueryReceivings ->

            if (salesColors.size - 1 > index) {
                val color = salesColors[index]
                JqzLogUtils.e("index = $index + color = $color")

                // Slice value is the absolute percentage, followed by the label, the
                // currency-prefixed amount and the percentage text; the same color is passed for
                // both color fields.
                cashierTrendTwoBeans.add(
                    PaymentQueryReceivingsChatAdapter.CashierTrendTwoBean(
                        abs(paymentQueryReceivings.persent).toString(),
                        paymentQueryReceivings.receivingType,
                        StringUtils.getString(R.string.common_rmb) + paymentQueryReceivings.formatReceivingAmt(),
                        "(" + StringUtilExt.getPrice2Format(
                            paymentQueryReceivings.persent
                        ) + "%)",
                        PaymentQueryReceivingsChatAdapter.CashierColor(color),
                        PaymentQueryReceivingsChatAdapter.CashierColor(color)
                    )
                )

            } else {
                lastColor = salesColors[salesColors.size - 1]
                persent += paymentQueryReceivings.persent
                // Amounts are summed by parsing the already formatted amount string back into a
                // double.
                receivingAmt += URegex.convertDouble(paymentQueryReceivings.formatReceivingAmt())

            }


        }

        if (!lastColor.isNullOrEmpty()) {
            // The double goes through toString before BigDecimal and is rounded HALF_UP to 2
            // places, e.g. 12.345 becomes "12.35"; only the percentage is made absolute.
            val persentStr = BigDecimal(persent.toString()).setScale(2, RoundingMode.HALF_UP)
                .abs().toString()
            val receivingAmtStr = BigDecimal(receivingAmt.toString()).setScale(2, RoundingMode.HALF_UP)
                .toString()

            // The slice value uses the unrounded absolute sum, while the displayed texts use the
            // rounded strings.
            cashierTrendTwoBeans.add(
                PaymentQueryReceivingsChatAdapter.CashierTrendTwoBean(
                    abs(persent).toString(),
                    "其他",
                    StringUtils.getString(R.string.common_rmb) + receivingAmtStr,
                    "($persentStr%)",
                    PaymentQueryReceivingsChatAdapter.CashierColor(lastColor),
                    PaymentQueryReceivingsChatAdapter.CashierColor(lastColor)
                )
            )
        }


        // JavaScript must be enabled for the later "javascript:" call to run; every bind reloads
        // the page and replaces the client.
        cashierTrendCubicLineWebview?.settings?.javaScriptEnabled = true
        cashierTrendCubicLineWebview?.loadUrl("file:///android_asset/pie_home_rich_text.html")
        cashierTrendCubicLineWebview?.webViewClient = object : WebViewClient() {
            // Data is injected only after the page has finished loading, so that the page's ok
            // function exists when it is called.
            override fun onPageFinished(view: WebView?, url: String) {
                val result = MyJsonUtils.toJson(cashierTrendTwoBeans)
                JqzLogUtils.e("result = $result")
                cashierTrendCubicLineWebview?.loadUrl("javascript:ok($result)")
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * 下次绑定时选中第一个选项
     */
    fun reLoad() {
        this.shouldCheckFirst = true
    }

    /**
     * Null or empty input is ignored and the previous list stays, so this method cannot switch the
     * section to its empty view.
     */
    fun setNewData(nDataList: List<PaymentQueryReceivings>?) {
        if (null == nDataList || nDataList.isEmpty()){
            return
        }
        this.dataList = nDataList
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val cashierTrendCubicLineWebview = holder.getView(R.id.bw_web) as BridgeWebView
        val rbOne = holder.getView(R.id.rb_one) as RadioButton
        val dataList = this.dataList
        // Chart and empty view are mutually exclusive: the chart shows only for a non-null,
        // non-empty list.
        holder.setVisible(R.id.bw_web, !(dataList == null || dataList.isEmpty()))
            .setVisible(R.id.ll_empty, dataList == null || dataList.isEmpty())


        // Renders on every bind, including for an empty list while the WebView is hidden.
        dataList?.let {

            renderSalesChart(cashierTrendCubicLineWebview, it)
        }

        if (this.shouldCheckFirst) {
            rbOne.isChecked = true
            this.shouldCheckFirst = false

        }

    }
}
