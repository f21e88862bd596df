/*
 * Lists one collapsible row per statistics bean, and only the row at selectedPosition is expanded
 * to show the sector buttons and a WebView pie. Expanding a row or pressing a button runs
 * loadChart, which flattens that bean's details into mHomePieList and loads the asset page. When
 * the page finishes, buildPieList ranks, colours and groups the slices and hands them to the page
 * as JSON. setSelectDimension sets both the row titles and the slice names and decides whether the
 * first row reopens.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyleColor
import com.lanrilia.lib_common.entity.HomeSalesQueryPieBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 销售利润 - 统计图表列表: one row per group of the chosen dimension (HomeSalesProfitNetVModel's codes:
 * 0 store, 1 class, 2 big category, 3 brand, 5 category); the expanded row draws a pie of its
 * details by received amount, cost or gross profit in salesStatistics.html.
 */
class HomeSalesProfitChartAdapter(activity: Activity, list: ArrayList<HomeSalesStockStatisticsInfoBean>, selectDimension: Int, viewType: Int) :
    BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean, ModuleHomeAdapterChartItemBinding>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_chart_item, list, viewType) {

    /**
     * Index of the single expanded row; null collapses all rows, and starting at 0 opens the first
     * row on first bind.
     */
    private var selectedPosition: Int? = 0
    private var selectedDimension = selectDimension
    private val colors = StringUtils.getStringArray(R.array.module_home_sales_colors)
    /**
     * Holds the slices of the chart loaded last; loadChart refills it and buildPieList sorts it in
     * place.
     */
    val mHomePieList = ArrayList<HomeSalesQueryPieBean>()

    /**
     * A bizKind equal to JW's value gives the first name alone; any other gives the second name
     * followed by the ornaments label in brackets.
     */
    private fun kindName(jw: String?, jwr: String?, bizKind: String?) =
        if (HomeQueryKeyEnum.JW.value == bizKind) "$jw" else "$jwr(${StringUtils.getString(R.string.module_home_ornaments)})"

    /** The row's title: the group the dimension names; the summary row keeps its store name. */
    private fun titleOf(t: HomeSalesStockStatisticsInfoBean): String = when (selectedDimension) {
        1 -> t.jwCateName ?: t.jwrCateName ?: ""
        2 -> kindName(t.jwCateGroup, t.jwrCateGroup, t.bizKind)
        3 -> t.brandName ?: "--"
        5 -> t.cls ?: ""
        else -> t.distName ?: t.locName ?: ""
    }

    /** A slice's name: a store's rows split by category, every other group by store. */
    private fun sliceOf(t: HomeSalesStockStatisticsInfoBean): String = when (selectedDimension) {
        0 -> kindName(t.jwCateName, t.jwrCateName, t.bizKind)
        else -> t.distName ?: t.locName ?: ""
    }

    /** sectorId 0 received amount, 1 cost, 2 gross profit: the left, centre and right buttons. */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChart(sectorId: Int, t: HomeSalesStockStatisticsInfoBean, brWv: BridgeWebView) {
        val details = t.details
        // With no details it returns before clearing, so the WebView and mHomePieList keep the
        // previous chart.
        if (details.isNullOrEmpty()) return
        mHomePieList.clear()
        // A detail that has sub-details is replaced by them, one level deep: details A and B(B1,
        // B2) give slices A, B1 and B2.
        details.flatMap { if (it.details.isNullOrEmpty()) listOf(it) else it.details!! }.forEach {
            val value = when (sectorId) {
                2 -> it.grossPersent
                1 -> it.costPersent
                else -> it.amountPersent
            }
            // The value is kept as formatted text and parsed back by buildPieList, where the grey
            // colour is replaced by rank.
            mHomePieList.add(HomeSalesQueryPieBean(StringUtilExt.getPrice2Format(value), sliceOf(it),
                HomeSalesPieItemStyleColor("#9697A2"), HomeSalesPieItemStyleColor("#9697A2")))
        }
        brWv.settings.javaScriptEnabled = true
        brWv.loadUrl("file:///android_asset/salesStatistics.html")
        // Height is chosen from the count before grouping: 12 details give 400dp although the pie
        // shows 11 slices, and 9 give 220dp.
        brWv.layoutParams.height = AutoSizeUtils.dp2px(mContext, if (mHomePieList.size >= 10) 400.0F else 220.0F)
        brWv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                // Data goes in only once the page has loaded, and buildPieList runs at that
                // moment, on whatever mHomePieList holds then.
                brWv.loadUrl("javascript:ok(${MyJsonUtils.toJson(buildPieList())})")
                super.onPageFinished(view, url)
            }
        }
    }

    /** Largest first, coloured by rank; past ten, the rest are summed into one "其他" slice. */
    fun buildPieList(): ArrayList<HomeSalesQueryPieBean> {
        mHomePieList.sortWith(compareByDescending { URegex.convertDouble(it.value) })
        val pie = ArrayList<HomeSalesQueryPieBean>()
        mHomePieList.take(10).forEachIndexed { index, item ->
            item.itemStyle.color = colors[minOf(index, colors.size - 1)]
            pie.add(item)
        }
        if (mHomePieList.size > 10) {
            // For 13 slices, ranks 11 to 13 are summed into one extra slice, 11 in all; exactly 10
            // adds none.
            val rest = mHomePieList.drop(10).sumOf { URegex.convertDouble(it.value) }
            pie.add(HomeSalesQueryPieBean(StringUtilExt.getPrice2Format(rest), "其他",
                HomeSalesPieItemStyleColor("#FAE8D5"), HomeSalesPieItemStyleColor("#9697A2")))
        }
        return pie
    }

    /** A new dimension or fresh data opens the first row again. */
    fun setSelectDimension(dimension: Int, isDataChangeRefresh: Boolean) {
        // The current row, even null, is kept only when the dimension is unchanged and the data is
        // not fresh.
        if (selectedDimension != dimension || isDataChangeRefresh) selectedPosition = 0
        selectedDimension = dimension
    }

    /**
     * Every bind resets visibility, labels and listeners because a recycled holder carries the
     * previous row's state.
     */
    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeAdapterChartItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val b = holder.dataBinding
        val open = selectedPosition == position
        b.position = position
        b.rgLayout.visibility = if (open) View.VISIBLE else View.GONE
        b.brWv.visibility = if (open) View.VISIBLE else View.GONE
        b.rbLeft.text = "实收"
        b.rbCenter.text = "成本"
        b.rbRight.text = "毛利"
        b.ivIcon.setImageDrawable(ResourceUtils.getDrawable(if (open) R.mipmap.common_arrow_up_gray else R.mipmap.common_arrow_down_gray))
        // Without an item at this position the row keeps only the expand state set above.
        val item = mList?.get(position) ?: return
        val summary = HomeSalesProfitNetVModel.ALL_COLLECT == item.distId
        b.tvStyle.visibility = if (summary) View.VISIBLE else View.INVISIBLE
        if (summary) {
            b.tvStyle.text = "汇总"
            b.tvStyle.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            b.tvStyle.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }
        b.tvTitle.text = titleOf(item)
        b.tvNumber.text = String.format(StringUtils.getString(R.string.module_home_total_number), StringUtilExt.getIntFormat(item.quantity))
        b.tvWeight.text = "${StringUtilExt.getDecimalByDigit(item.weight, SysParamBean.jwRkPrecisionJjz)}g"
        b.tvPrice.text = "${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.formatPrice(item.recvAmt)}"
        b.salesAmount2.visibility = View.VISIBLE
        b.salesAmount2.text = "毛利${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.getCommaPrice2Format(item.grossAmt)}"
        b.salesWeight2.visibility = View.VISIBLE
        b.salesWeight2.text = "毛利率${item.grossRateText}"
        b.llTitle.setOnClickListener {
            // Tapping the open row collapses every row; tapping another opens it and closes the
            // old one through a full rebind.
            selectedPosition = if (open) null else position
            notifyDataSetChanged()
        }
        if (open) {
            // An opened row starts on received amount, and the buttons then reload the chart for
            // this row's item.
            b.rbLeft.isChecked = true
            loadChart(0, item, b.brWv)
            b.rgLayout.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_left -> loadChart(0, item, b.brWv)
                    R.id.rb_center -> loadChart(1, item, b.brWv)
                    R.id.rb_right -> loadChart(2, item, b.brWv)
                }
            }
        }
    }
}
