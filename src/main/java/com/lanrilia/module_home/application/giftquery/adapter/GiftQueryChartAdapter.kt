/*
 * Shows gift sales rows in a vlayout linear section, where at most one row is expanded at a time
 * to show a radio toggle and a pie chart inside a BridgeWebView. Tapping a row title sets or
 * clears the expanded position and rebinds every row. Binding the expanded row flattens its nested
 * breakdown into mHomePieList and loads a local HTML page. When the page finishes loading, the
 * list is sorted, cut to ten slices plus a summed "其他" slice, recolored, and passed as JSON to the
 * page's ok function.
 */
package com.lanrilia.module_home.application.giftquery.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.GiftListRspVo
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyleColor
import com.lanrilia.lib_common.entity.HomeSalesQueryPieBean
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemGiftqueryBinding

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * selectDimension starts at 0 unless given; in dimension 0 the rows and slices use district and
 * category names, and in any other dimension they show "--".
 */
class GiftQueryChartAdapter(
    activity: Activity,
    list: ArrayList<GiftListRspVo>,
    private var selectDimension: Int = 0,
    viewType: Int
) :
    BaseDataDelegateAdapter<GiftListRspVo, ModuleHomeAdapterChartItemGiftqueryBinding>(
        activity, LinearLayoutHelper(),
        R.layout.module_home_adapter_chart_item_giftquery,
        list, viewType
    ) {
    /**
     * Null means no row is expanded; the starting value of 0 expands the first row on the first
     * bind.
     */
    private var selectedPosition: Int? = 0
    /**
     * Slice colors are picked by slice index, and the last color is reused once the index runs
     * past the array.
     */
    private val salesColors = StringUtils.getStringArray(com.lanrilia.module_home.R.array.module_home_sales_colors)
    /**
     * When true, tvWeight shows the sale amount and tvPrice shows the cost; otherwise tvWeight is
     * blank and tvPrice shows the sale amount.
     */
    var showCostAmt: Boolean? = false

    /**
     * Shared by loadChart, which refills it, and buildPieList, which sorts and reads it once the
     * page has loaded.
     */
    val mHomePieList = ArrayList<HomeSalesQueryPieBean>()

    /**
     * Moves the expansion back to the first row when the dimension changes or when the caller
     * flags fresh data; it does not notify the adapter itself.
     */
    fun setSelectDimension(dimension: Int, isDataChangeRefresh: Boolean) {
        if (selectDimension != dimension) {
            selectedPosition = 0
        }
        selectDimension = dimension
        if (isDataChangeRefresh) {
            selectedPosition = 0
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeAdapterChartItemGiftqueryBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.dataBinding.position = position
        holder.dataBinding.rgLayout.visibility =
            if (selectedPosition == null || selectedPosition != position) View.GONE else View.VISIBLE
        holder.dataBinding.brWv.visibility =
            if (selectedPosition == null || selectedPosition != position) View.GONE else View.VISIBLE
        // Expanded rows reset the toggle to the left button so it matches the quantity chart that
        // loadChart(0, ...) draws below.
        if (selectedPosition == null || position != selectedPosition!!)
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(com.lanrilia.module_home.R.mipmap.common_arrow_down_gray))
        else {
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbRight.isChecked = false
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(com.lanrilia.module_home.R.mipmap.common_arrow_up_gray))
        }
        // Visibility and the arrow icon are already set, so a missing list still leaves the row's
        // expand state drawn.
        val vo: GiftListRspVo = mList?.get(position) ?: return
        styleTotalLabel(holder.dataBinding.tvStyle, vo)
        val name = getDisplayName(vo)
        val number = mList?.get(position)?.quantity
        LogUtils.e(this::class.java.simpleName + " name = " + name)
        holder.dataBinding.tvTitle.text = name
        holder.dataBinding.tvNumber.text = "${number}件"
        if (true == showCostAmt) {
            holder.dataBinding.tvWeight.text =
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.saleAmt)
            holder.dataBinding.tvPrice.text =
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.costAmt)
        } else {
            holder.dataBinding.tvWeight.text = ""
            holder.dataBinding.tvPrice.text =
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.saleAmt)
        }
        // The listener captures the position at bind time; onTitleClick compares it with
        // selectedPosition.
        holder.dataBinding.llTitle.setOnClickListener { onTitleClick(this, position, holder, it) }
        // Only the expanded row loads a chart, so every rebind of that row reloads the page in
        // quantity mode.
        if (selectedPosition != null && selectedPosition == position) {
            val brWv = holder.dataBinding.brWv
            loadChart(0, vo, brWv)
            holder.dataBinding.rgLayout.setOnCheckedChangeListener { rg, checkedId ->
                onDimensionChecked(this, vo, holder, rg, checkedId)
            }
        }
    }

    /**
     * Position 0 and any unknown value take quantityPersent, and 1 takes amountPersent; the color
     * set here is provisional, because buildPieList recolors slices after sorting.
     */
    private fun addPieBean(
        position: Int,
        index: Int,
        itemVo: GiftListRspVo
    ) {
        val color = if (salesColors.size > index) salesColors[index] else salesColors[salesColors.size - 1]
        val percent = when (position) {
            0 -> {
                itemVo.quantityPersent
            }
            1 -> {
                itemVo.amountPersent
            }
            else -> {
                itemVo.quantityPersent
            }
        }
        val typeName = if (selectDimension == 0) itemVo.cateName.toString() else "--"
        val bean = HomeSalesQueryPieBean(
            StringUtilExt.getPrice2Format(percent).toString(),
            typeName,
            HomeSalesPieItemStyleColor(color ?: ""),
            HomeSalesPieItemStyleColor("#9697A2")
        )
        mHomePieList.add(bean)
    }

    /**
     * Toggles the expansion: tapping the open row collapses it, and tapping another row moves the
     * expansion there.
     */
    private fun onTitleClick(
        adapter: GiftQueryChartAdapter,
        position: Int,
        holder: BaseDataViewHolder<ModuleHomeAdapterChartItemGiftqueryBinding>,
        v: View
    ) {
        selectedPosition = if (selectedPosition == null || selectedPosition != position) {
            position
        } else {
            null
        }
        if (selectedPosition != null) {
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbRight.isChecked = false
        }
        // A full refresh is needed because the row that was open before must also rebind to
        // collapse.
        adapter.notifyDataSetChanged()
    }

    /**
     * The left button redraws by quantity (0) and the right by amount (1); other ids are ignored.
     */
    private fun onDimensionChecked(
        adapter: GiftQueryChartAdapter,
        vo: GiftListRspVo,
        holder: BaseDataViewHolder<ModuleHomeAdapterChartItemGiftqueryBinding>,
        rg: RadioGroup,
        checkedId: Int
    ) {
        if (checkedId == R.id.rb_left) {
            adapter.loadChart(0, vo, holder.dataBinding.brWv)
        } else if (checkedId == R.id.rb_right) {
            adapter.loadChart(1, vo, holder.dataBinding.brWv)
        }
    }

    private fun buildPieList(): ArrayList<HomeSalesQueryPieBean> {
        // 按数值从大到小排序
        mHomePieList.sortWith { a, b ->
            URegex.convertDouble(b.value).compareTo(URegex.convertDouble(a.value))
        }
        // Example: with 13 slices, the ten largest keep salesColors[0..9] and the other three
        // values are summed into one "其他" slice, 11 in all; exactly 10 slices take the else branch
        // unchanged.
        val data = ArrayList<HomeSalesQueryPieBean>()
        if (mHomePieList.size > 10) {
            var otherValue = 0.0
            for ((index, pieBean) in mHomePieList.withIndex()) {
                if (index < 10) {
                    pieBean.itemStyle.color = salesColors[index]
                    data.add(pieBean)
                } else {
                    otherValue += URegex.convertDouble(pieBean.value)
                }
            }
            data.add(
                HomeSalesQueryPieBean(
                    StringUtilExt.getPrice2Format(otherValue),
                    "其他",
                    HomeSalesPieItemStyleColor("#FAE8D5"),
                    HomeSalesPieItemStyleColor("#9697A2")
                )
            )
        } else {
            for ((index, pieBean) in mHomePieList.withIndex()) {
                val color = if (salesColors.size > index) salesColors[index] else salesColors[salesColors.size - 1]
                pieBean.itemStyle.color = color
                data.add(pieBean)
            }
        }
        return data
    }

    /**
     * A non-empty allCollectName wins; otherwise dimension 0 uses distName, or "--" when that is
     * null, and other dimensions always use "--".
     */
    private fun getDisplayName(vo: GiftListRspVo): String {
        return if (vo.allCollectName.isNullOrEmpty()) {
            if (selectDimension == 0) vo.distName ?: "--" else "--"
        } else {
            vo.allCollectName ?: ""
        }
    }

    /**
     * Only the ALL_COLLECT row gets the "汇总" badge; INVISIBLE rather than GONE keeps the title in
     * the same place on every row.
     */
    private fun styleTotalLabel(tvStyle: AppCompatTextView, vo: GiftListRspVo) {
        if (vo.distId == GiftQueryNetVModel.ALL_COLLECT) {
            tvStyle.text = "汇总"
            tvStyle.visibility = View.VISIBLE
            tvStyle.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            tvStyle.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            tvStyle.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChart(
        position: Int,
        vo: GiftListRspVo,
        brWv: BridgeWebView
    ) {
        // If the item has no breakdown, nothing is loaded and the web view is hidden, so it shows
        // no other row's chart.
        if (vo.list.isNullOrEmpty().not()) {
            // Cleared first so slices from the chart that was shown before are not mixed into this
            // one.
            mHomePieList.clear()
            var index = 0
            // Flattens one level: an item with a non-empty sub-list adds each child as a slice,
            // otherwise the item itself is a slice; index counts across all slices.
            for (itemVo in vo.list!!) {
                if (itemVo.list.isNullOrEmpty().not()) {
                    for (temp in itemVo.list!!) {
                        addPieBean(
                            position,
                            index,
                            temp
                        )
                        index++
                    }
                } else {
                    addPieBean(
                        position,
                        index,
                        itemVo
                    )
                    index++
                }
            }
            val webSettings = brWv.settings
            webSettings.javaScriptEnabled = true
            brWv.loadUrl("file:///android_asset/salesStatistics.html")
            // 根据饼图条目数调整高度
            val lp = brWv.layoutParams
            // Ten or more raw slices get the taller 400dp view, fewer get 220dp; the count is
            // taken before buildPieList folds the extras into "其他".
            if (mHomePieList.size >= 10) {
                lp.height = AutoSizeUtils.dp2px(mContext, 400f)
            } else {
                lp.height = AutoSizeUtils.dp2px(mContext, 220f)
            }
            // A new client is set on each load; the chart data is built only after the page is
            // ready, so its ok function exists when called.
            brWv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    val list = buildPieList()
                    brWv.loadUrl("javascript:ok(" + MyJsonUtils.toJson(list) + ")")
                    super.onPageFinished(view, url)
                }
            }
        } else {
            // Hides the web view when the item has no breakdown.
            brWv.visibility = View.GONE
        }
    }
}
