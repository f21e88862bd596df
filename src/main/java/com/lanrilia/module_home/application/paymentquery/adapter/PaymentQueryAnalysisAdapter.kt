/*
 * Renders a single-item vlayout block that shows payment totals and a pie chart for either the
 * income list or the expenditure list of a CountPaymentRsp. When the row is bound,
 * onBindViewHolder stores the holder, and setDataView renders it and attaches the radio listener.
 * Each radio change updates incomeMode and re-renders that same stored holder. For the chart,
 * loadSalesWebView ranks the selected entries by proportion, gives each a colour, and loads a
 * local HTML page into the WebView. Once the page finishes loading, it serializes the entries to
 * JSON and passes them to the page's ok function.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioGroup
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.lib_common.entity.CountPaymentRsp
import com.lanrilia.lib_common.entity.CountPaymentStatisticsVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryReceivingsChatAdapter.CashierColor
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryReceivingsChatAdapter.CashierTrendBean

class PaymentQueryAnalysisAdapter(activity: Activity, viewType: Int, mData: CountPaymentRsp) : BaseDelegateAdapter<Any>(
    activity, LinearLayoutHelper(), R.layout.module_home_app_pq_adapter_analysis, 1, viewType
) {
    /**
     * Read afresh on every render, so assigning a new CountPaymentRsp and rebinding shows the new
     * figures.
     */
    var mData: CountPaymentRsp
    /**
     * The most recently bound holder; setDataView does nothing while this is still null.
     */
    private var currentHolder: BaseViewHolder? = null
    /**
     * Chooses which list feeds the chart: true for incomeList, false for expenditureList. It is
     * kept in the adapter across rebinds.
     */
    private var incomeMode = true

    // 默认颜色
    private val salesColors = StringUtils.getStringArray(R.array.module_home_sales_colors)

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadSalesWebView(webView: BridgeWebView?, list: List<CountPaymentStatisticsVo>) {
        val trendBeans = ArrayList<CashierTrendBean>()
        // Sorting by proportion, largest first, gives the largest share the first colour.
        val voList: List<CountPaymentStatisticsVo> = list.sortedByDescending { it.proportion }
        voList.forEachIndexed { index, salesRankingVo ->
            var balesColor = ""
            // Entries past the end of the colour array reuse its last colour; with 5 colours,
            // index 6 gets salesColors[4].
            if (salesColors.size > index) {
                balesColor = salesColors[index]
            } else {
                balesColor = salesColors[salesColors.size - 1]
            }
            trendBeans.add(
                CashierTrendBean(
                    salesRankingVo.formatAmt(), null, salesRankingVo.name+"("+salesRankingVo.proportion+")",
                    CashierColor(balesColor)
                )
            )
        }
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        webView?.loadUrl("file:///android_asset/pie_rich_text.html")
        val bwWeb = webView
        // The entries are injected only after the page finishes loading, when its script can be
        // called. trendBeans is captured here, so each load sends the list built in the same call.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                val result = MyJsonUtils.toJson(trendBeans)
                JqzLogUtils.e(
                    "result = $result"
                )
                // The JSON array is written straight into the URL as the argument of ok().
                bwWeb?.loadUrl("javascript:ok($result)") // 调用js代码
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * group is not read. An id other than the two mode buttons leaves the mode unchanged but still
     * re-renders.
     */
    private fun onModeChecked(holder: BaseViewHolder, group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rb_income) {
            incomeMode = true
        }
        if (checkedId == R.id.rb_expenditure) {
            incomeMode = false
        }
        refreshViews(holder)
    }

    private fun refreshViews(holder: BaseViewHolder) {
        // A null list and an empty list both count as having no data.
        val incomeHas = !mData.incomeList.isNullOrEmpty()
        val expenditureHas = !mData.expenditureList.isNullOrEmpty()
        // Visibility depends on the list for the selected mode having data.
        val hasData = if (incomeMode) incomeHas else expenditureHas
        if (incomeMode) {
            holder.setVisible(R.id.bw_web, hasData).setVisible(R.id.ll_empty, !hasData)
            val webView = holder.getView<BridgeWebView>(R.id.bw_web)
            // A non-null but empty list is still sent to the WebView, which the line above has
            // just hidden behind ll_empty.
            if(mData.incomeList!=null) {
                loadSalesWebView(webView, mData.incomeList!!)
            }
        } else {
            holder.setVisible(R.id.bw_web, hasData).setVisible(R.id.ll_empty, !hasData)
            val webView = holder.getView<BridgeWebView>(R.id.bw_web)
            if(mData.expenditureList!=null) {
                loadSalesWebView(webView, mData.expenditureList!!)
            }
        }
        /** 收入  */
        holder.setText(R.id.tv_income, StringUtils.getString(R.string.common_rmb)+(mData.income?:"0.00"))
        /** 支出  */
        holder.setText(R.id.tv_expenditure, StringUtils.getString(R.string.common_rmb)+(mData.expenditure?:"0.00"))
        /** 收支总额  */
        holder.setText(R.id.tv_total, StringUtils.getString(R.string.common_rmb)+(mData.totalAmount?:"0.00"))
    }

    private fun setDataView() {
        val holder = currentHolder ?: return
        refreshViews(holder)
        // The listener is attached after the first render, so that render uses the mode already
        // stored in incomeMode.
        holder.getView<RadioGroup>(R.id.rg_model)
            .setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                this.onModeChecked(
                    holder,
                    group,
                    checkedId
                )
            }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        currentHolder = holder
        setDataView()
    }

    init {
        this.mData = mData
    }
}
