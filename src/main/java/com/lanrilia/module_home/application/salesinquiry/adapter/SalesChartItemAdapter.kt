/*
 * Renders a vertical list of sales-statistics rows in which one row at a time can expand to show a
 * pie chart, drawn by a local HTML page inside a BridgeWebView. Binding a row fills in its title,
 * tag and totals. Binding the expanded row calls loadChartWebView, which flattens the row's nested
 * details into mHomePieList through appendPieItem. When the page finishes loading, buildPieList
 * sorts and trims that shared list and passes it as JSON to the page's ok function.
 * selectedPosition and selectedDimension are shared by all rows: the first decides which row
 * expands, the second which fields name titles and slices.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyleColor
import com.lanrilia.lib_common.entity.HomeSalesQueryPieBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Row data comes from the list handed to the base adapter (read back as mList). selectDimension
 * seeds the field choice used by getDisplayTitle, appendPieItem and updateTagView.
 */
class SalesChartItemAdapter(activity: Activity, list: ArrayList<HomeSalesStockStatisticsInfoBean>, selectDimension: Int, viewType: Int) :
    BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean, ModuleHomeAdapterChartItemBinding>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_chart_item, list, viewType) {

    /**
     * Index of the expanded row, or null when every row is collapsed. Starting at 0 means the
     * first row opens expanded.
     */
    private var selectedPosition: Int? = 0
    /**
     * Holds the slices of the chart being drawn. It is cleared and refilled on each chart load, so
     * it reflects only the most recently loaded row.
     */
    private val mHomePieList: ArrayList<HomeSalesQueryPieBean> = ArrayList()
    /**
     * Slice colors are taken from this array by position. Indexes past its end fall back to the
     * last entry in appendPieItem and in the ten-or-fewer branch of buildPieList.
     */
    private val MODULE_HOME_SALES_COLORS = StringUtils.getStringArray(R.array.module_home_sales_colors)
    private var selectedDimension = selectDimension

    /**
     * Flattens one level of nesting. A child of t with no details becomes one slice, while a child
     * with details contributes each of its own children instead. So a row with children A (no
     * details) and B (details B1, B2) yields slices A, B1 and B2 with indexes 0, 1 and 2.
     * salesData picks the metric: 2 is amount share, 1 is weight share, and anything else is
     * quantity share.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChartWebView(
        salesData: Int,
        t: HomeSalesStockStatisticsInfoBean,
        brWv: BridgeWebView,
    ) {
        val t2s = t.details
        // A row without details leaves the web view showing whatever it last had.
        if (t2s.isNullOrEmpty()) return
        mHomePieList.clear()
        var index = 0
        t2s.forEach { t: HomeSalesStockStatisticsInfoBean ->
            if (t.details.isNullOrEmpty()) {
                appendPieItem(salesData, index, t)
                ++index
            } else {
                t.details!!.forEach { t1: HomeSalesStockStatisticsInfoBean ->
                    appendPieItem(salesData, index, t1)
                    ++index
                }
            }
        }
        // The chart page is script-driven and receives its data through a javascript: URL, so
        // scripting must be on.
        val webSettings: WebSettings = brWv.settings
        webSettings.javaScriptEnabled = true
        brWv.loadUrl("file:///android_asset/salesStatistics.html")
        // Ten or more slices get the taller 400dp view, fewer get 220dp. Exactly ten gets the tall
        // view, even though buildPieList only groups slices when there are more than ten.
        val layoutParams = brWv.layoutParams
        layoutParams.height =
            if (mHomePieList.size >= 10) AutoSizeUtils.dp2px(mContext, 400.0F) else AutoSizeUtils.dp2px(mContext, 220.0F)
        brWv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                // Data is pushed only once the page has loaded, because ok must exist in the page
                // before it can be called. Sorting and grouping run here, on mHomePieList as it
                // stands at that moment.
                val homePieList = buildPieList()
                brWv.loadUrl("javascript:ok(${MyJsonUtils.toJson(homePieList)})")
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Builds one slice with a provisional color taken from its flattened index; buildPieList later
     * replaces the colors by sorted rank.
     */
    private fun appendPieItem(salesData: Int, index: Int, t1: HomeSalesStockStatisticsInfoBean) {
        val color = if (MODULE_HOME_SALES_COLORS.size > index) MODULE_HOME_SALES_COLORS[index] else MODULE_HOME_SALES_COLORS[MODULE_HOME_SALES_COLORS.size - 1]
        // The percent value goes through getPrice2Format, so it is stored as a formatted string
        // and parsed back by URegex.convertDouble for sorting and summing.
        val value = when (salesData) {
            2 -> t1.amountPersent
            1 -> t1.weightPersent
            else -> t1.quantityPersent
        }
        var name: String = ""
        // Slice names come from a field one level finer than the row title chosen in
        // getDisplayTitle. A dimension without a branch here, such as 6, leaves the name empty.
        // For dimensions 0 and 8, non-JW items get the ornaments label appended in parentheses.
        when (selectedDimension) {
            0 -> {
                name = if (HomeQueryKeyEnum.JW.value == t1.bizKind) "${t1.jwCateName}" else "${t1.jwrCateName}(${StringUtils.getString(R.string.module_home_ornaments)})"
            }

            1 -> {
                name = t1.slpName
            }

            2 -> {
                name = t1.teamName
            }

            3 -> {
                name = t1.counterName
            }

            4 -> {
                name = t1.distName ?: t1.locName ?: ""
            }

            5 -> {
                name = t1.distName ?: ""
            }

            7 -> {
                name = t1.distName ?: ""
            }

            8 -> {
                name = if (HomeQueryKeyEnum.JW.value == t1.bizKind) "${t1.jwCateGroup}" else "${t1.jwrCateGroup}(${StringUtils.getString(R.string.module_home_ornaments)})"
            }

            9 -> {
                name = t1.cls ?: ""
            }
        }
        // When the array entry is null, the slice falls back to the same grey used for its second
        // style color.
        val pieItem = HomeSalesQueryPieBean(StringUtilExt.getPrice2Format(value), name,
            HomeSalesPieItemStyleColor(color ?: "#9697A2"), HomeSalesPieItemStyleColor("#9697A2"))
        mHomePieList.add(pieItem)
    }

    /**
     * Arguments are compared in reverse, giving a descending sort. For values 30 and 12 this
     * returns 12.compareTo(30), which is negative, so 30 sorts first.
     */
    private fun compareByValue(first: HomeSalesQueryPieBean, second: HomeSalesQueryPieBean): Int {
        val value1 = URegex.convertDouble(first.value)
        val value2 = URegex.convertDouble(second.value)
        return value2.compareTo(value1)
    }

    /**
     * Sorts mHomePieList in place, largest first, then colors slices by rank. With more than ten
     * slices, the first ten are kept and the rest are summed into one extra slice with a fixed
     * label and its own color. For example, with 13 slices whose last three are 1.5, 1.0 and 0.5,
     * the extra slice carries 3.0 formatted by getPrice2Format. The returned list holds the same
     * objects as mHomePieList, whose colors are changed here too.
     */
    private fun buildPieList(): ArrayList<HomeSalesQueryPieBean> {
        mHomePieList.sortWith { item1: HomeSalesQueryPieBean, item2: HomeSalesQueryPieBean ->
           compareByValue(item1,item2)
        }

        val homePieList = ArrayList<HomeSalesQueryPieBean>()
        if (mHomePieList.size > 10) {
            var valueCount = 0.0
            mHomePieList.forEachIndexed { index, xValueItem ->
                if (index < 10) {
                    // This branch indexes the colors array directly for ranks 0 to 9, without the
                    // last-color fallback used in the branch below.
                    xValueItem.itemStyle.color = MODULE_HOME_SALES_COLORS[index]
                    homePieList.add(xValueItem)
                } else {
                    valueCount += URegex.convertDouble(xValueItem.value)
                }
            }
            val xValueItem = HomeSalesQueryPieBean(StringUtilExt.getPrice2Format(valueCount), "其他",
                HomeSalesPieItemStyleColor("#FAE8D5"), HomeSalesPieItemStyleColor("#9697A2"))
            homePieList.add(xValueItem)
        } else {
            mHomePieList.forEachIndexed { index, xValueItem ->
                val color = if (MODULE_HOME_SALES_COLORS.size > index) MODULE_HOME_SALES_COLORS[index] else MODULE_HOME_SALES_COLORS[MODULE_HOME_SALES_COLORS.size - 1]
                xValueItem.itemStyle.color = color
                homePieList.add(xValueItem)
            }
        }
        return homePieList
    }

    /**
     * Returns the live list, not a copy, so callers see later clears and re-sorts.
     */
    fun getMHomePieList(): ArrayList<HomeSalesQueryPieBean> {
        return mHomePieList
    }

    /**
     * Resets expansion to the first row when the dimension changes or when the caller reports a
     * data change. It does not refresh the view, so the caller must notify the adapter.
     */
    fun setSelectDimension(dimension: Int, isDataChangeRefresh: Boolean) {
        if (selectedDimension != dimension) {
            selectedDimension = dimension
            selectedPosition = 0
        }
        if (isDataChangeRefresh) {
            selectedPosition = 0
        }
    }

    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeAdapterChartItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.dataBinding.position = position
        // Only the expanded row shows the metric selector and the chart. The second amount and
        // weight views are hidden on every row.
        holder.dataBinding.rgLayout.visibility = if (selectedPosition != position) View.GONE else View.VISIBLE
        holder.dataBinding.brWv.visibility = if (selectedPosition != position) View.GONE else View.VISIBLE
        holder.dataBinding.salesAmount2.visibility = View.GONE
        holder.dataBinding.salesWeight2.visibility = View.GONE
        if (selectedPosition != position) {
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.common_arrow_down_gray))
        } else {
            // Each bind of the expanded row resets the selector to the left button, matching the
            // quantity chart loaded below.
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbCenter.isChecked = false
            holder.dataBinding.rbRight.isChecked = false
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.common_arrow_up_gray))
        }
        val adapter = this
        val item = mList?.get(position)
        item?.apply {
            updateTagView(holder.dataBinding.tvStyle, this)
            holder.dataBinding.tvTitle.text = getDisplayTitle(this)
            holder.dataBinding.tvNumber.text = java.lang.String.format(
                    StringUtils.getString(R.string.module_home_total_number), StringUtilExt.getIntFormat(quantity))
            // Weight is shown with the digit count from SysParamBean.jwRkPrecisionJjz and a "g"
            // suffix.
            holder.dataBinding.tvWeight.text = "${StringUtilExt.getDecimalByDigit(weight, SysParamBean.jwRkPrecisionJjz)}g"
            holder.dataBinding.tvPrice.text = "${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.formatPrice(amount)}"
            holder.dataBinding.llTitle.setOnClickListener {
                // Tapping the expanded row collapses it to null; tapping any other row makes that
                // row the expanded one.
                selectedPosition = if (selectedPosition == null || selectedPosition != position) {
                    position
                } else {
                    null
                }
                if (selectedPosition != null) {
                    holder.dataBinding.rbLeft.isChecked = true
                    holder.dataBinding.rbCenter.isChecked = false
                    holder.dataBinding.rbRight.isChecked = false
                }
                // A full refresh is needed because both the old and the new expanded rows change
                // layout. Rebinding the new one triggers its chart load.
                adapter.notifyDataSetChanged()
                // Publishes the tapped position on the update_scroll_position channel of
                // FlowEventBus for any subscriber of that channel.
                FlowEventBus.with<ClickPosition>("update_scroll_position").post(ClickPosition(position))
            }
            if (selectedPosition == position) {
                loadChartWebView(0, this, holder.dataBinding.brWv)
                // The left, center and right buttons map to metric codes 0, 1 and 2 (quantity,
                // weight, amount). Each choice rebuilds the chart from scratch.
                holder.dataBinding.rgLayout.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.rb_left -> {
                            loadChartWebView(0, this, holder.dataBinding.brWv)
                        }

                        R.id.rb_center -> {
                            loadChartWebView(1, this, holder.dataBinding.brWv)
                        }

                        R.id.rb_right -> {
                            loadChartWebView(2, this, holder.dataBinding.brWv)
                        }
                    }
                }
            }
        }

    }

    /**
     * Rows whose distId equals ALL_COLLECT get a fixed tag in the color_00c490 style. Other rows
     * keep the tag INVISIBLE, which still reserves its space. Under dimensions 4 and 5 they
     * instead show a jewelry tag for JW rows or an ornaments tag otherwise, each with its matching
     * background and text color.
     */
    private fun updateTagView(tvStyle: AppCompatTextView, t: HomeSalesStockStatisticsInfoBean) {
        if (SalesInquiryNetVModel.ALL_COLLECT == t.distId) {
            tvStyle.text = "汇总"
            tvStyle.visibility = View.VISIBLE
            tvStyle.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            tvStyle.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            tvStyle.visibility = View.INVISIBLE
            if (selectedDimension == 4 || selectedDimension == 5) {
                tvStyle.visibility = View.VISIBLE
                tvStyle.setBackgroundResource(
                    if (HomeQueryKeyEnum.JW.value == t.bizKind) R.drawable.common_solid_00c49010_2dp else R.drawable.common_solid_ff9b5010_2dp
                )
                tvStyle.setTextColor(ColorUtils.getColor(if (HomeQueryKeyEnum.JW.value == t.bizKind) R.color.color_00c490 else R.color.color_ff9b50))
                tvStyle.text = StringUtils.getString(if (HomeQueryKeyEnum.JW.value == t.bizKind) R.string.module_home_jewelry else R.string.module_home_ornaments)
            }
        }
    }

    /**
     * Picks the row title for the current dimension. Dimensions 5 and 7 switch on bizKind between
     * JW and other names, and unmatched dimensions such as 6 give an empty title.
     */
    private fun getDisplayTitle(t: HomeSalesStockStatisticsInfoBean): String {
        return when (selectedDimension) {
            0, 3, 8 -> {
                "${t.distName ?: t.locName ?: ""}"
            }

            1, 2 -> {
                t.distName ?: ""
            }

            4 -> {
                t.jwCateName ?: t.jwrCateName ?: ""
            }

            5 -> {
                if (HomeQueryKeyEnum.JW.value == t.bizKind) t.jwName else t.jwrName
            }

            7 -> {
                if (HomeQueryKeyEnum.JW.value == t.bizKind) StringUtils.getString(R.string.module_home_jewelry_sales) else StringUtils.getString(R.string.module_home_ornaments_sales)
            }

            9 -> {
                "${t.distName ?: t.locName ?: ""}"
            }

            else -> ""
        }
    }
}
