/*
 * Shows recycling report rows in a vlayout list, where tapping a row's title expands that one row
 * to show a radio group and a BridgeWebView pie chart. selectedPosition holds the single expanded
 * row. On bind, the expanded row calls loadChart, which flattens the item's children into the
 * shared mHomePieList. When the local chart page finishes loading, buildPieList sorts that list,
 * caps it at ten slices plus an "其他" slice, and passes it as JSON to the page's ok function.
 * selectDimension, set in the constructor or by setSelectDimension, picks the labels used by
 * getDisplayName and addPieItem.
 */
package com.lanrilia.module_home.application.omrecyclingquery.adapter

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
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyleColor
import com.lanrilia.lib_common.entity.HomeSalesQueryPieBean
import com.lanrilia.lib_common.entity.RecycleListRspVo
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemOmqueryBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Desc: 门店回收报表数据展示适配器
 */
class OmReQueryChartAdapter(
    activity: Activity,
    list: ArrayList<RecycleListRspVo>,
    selectDimension: Int = 0,
    viewType: Int
) : BaseDataDelegateAdapter<RecycleListRspVo, ModuleHomeAdapterChartItemOmqueryBinding>(
    activity, LinearLayoutHelper(), R.layout.module_home_adapter_chart_item_omquery, list, viewType
) {
    /**
     * 类型(0-形态 1-材质 2-品种 3-区域(暂时不做))
     */
    private var selectDimension = 0

    /**
     * Index of the expanded row, or null when none is expanded; init sets it to 0, so the first
     * row starts expanded.
     */
    private var selectedPosition: Int? = null

    /**
     * Color strings loaded in init from a resource array; addPieItem and buildPieList index into
     * it.
     */
    private var salesColors: Array<String>? = null

    /**
     * Shared by every row: each loadChart clears and refills it, and onPageFinished reads it
     * later, so it holds whatever the most recent loadChart produced.
     */
    val mHomePieList = ArrayList<HomeSalesQueryPieBean>() //饼图列表数据

    init {
        this.selectDimension = selectDimension
        selectedPosition = 0
        salesColors = StringUtils.getStringArray(R.array.module_home_sales_colors)
    }

    /**
     * 添加饼图对象
     */
    private fun addPieItem(type: Int, color: Int, itemDTO: RecycleListRspVo) {
        // Clamps the color index to the last entry, e.g. with 8 colors, index 12 uses colors[7].
        val colorValue =
            if (salesColors!!.size > color)
                salesColors!![color]
            else salesColors!![salesColors!!.size - 1]
        // The chart type picks which percentage becomes the slice value: 1 weight, 2 amount,
        // anything else quantity.
        val data = when (type) {
            1 -> itemDTO.weightPersent
            2 -> itemDTO.amountPersent
            else -> itemDTO.quantityPersent
        }
        // The slice label follows the dimension: 0 category, 1 met, 2 kindName, other values "--".
        val dataName = when (selectDimension) {
            0 -> {
                "${itemDTO.category}"
            }
            1 -> {
                "${itemDTO.met}"
            }
            2 -> {
                "${itemDTO.kindName}"
            }
            else -> "--"
        }
        // The value is formatted with getCommaPrice2Format and the label style color is a fixed
        // grey.
        val pieDTO: HomeSalesQueryPieBean =
            HomeSalesQueryPieBean(StringUtilExt.getCommaPrice2Format(data),
                dataName,
                HomeSalesPieItemStyleColor(colorValue ?: ""),
                HomeSalesPieItemStyleColor("#9697A2"))
        mHomePieList.add(pieDTO)
    }

    /**
     * 点击标题
     */
    private fun onTitleClick(
        adapter: OmReQueryChartAdapter,
        position: Int,
        holder: BaseDataViewHolder<ModuleHomeAdapterChartItemOmqueryBinding>,
        v: View?,
    ) {
        // Toggles expansion, e.g. with 2 expanded, tapping 2 gives null and tapping 5 gives 5.
        adapter.selectedPosition =
            if (null == adapter.selectedPosition || adapter.selectedPosition != position) {
                position
            } else {
                null
            }
        // On expand, the radio group is reset to the left button so it matches the type 0 chart
        // that onBindViewHolder loads.
        if (null != adapter.selectedPosition) {
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbCenter.isChecked = false
            holder.dataBinding.rbRight.isChecked = false
        }
        // A full refresh collapses the previously expanded row and rebinds the new one, and that
        // rebind triggers loadChart.
        adapter.notifyDataSetChanged()
    }

    /**
     * 维度选择监听
     */
    private fun onDimensionChecked(
        adapter: OmReQueryChartAdapter,
        item: RecycleListRspVo,
        holder: BaseDataViewHolder<ModuleHomeAdapterChartItemOmqueryBinding>,
        radioGroup: RadioGroup,
        i: Int,
    ) {
        // Maps the checked button id to chart type 0, 1 or 2; an unknown id loads nothing.
        if (R.id.rb_left == i) {
            adapter.loadChart(0, item, holder.dataBinding.brWv)
        } else if (R.id.rb_center == i) {
            adapter.loadChart(1, item, holder.dataBinding.brWv)
        } else if (R.id.rb_right == i) {
            adapter.loadChart(2, item, holder.dataBinding.brWv)
        }
    }


    /**
     * 设置饼图
     */
    private fun buildPieList(): List<HomeSalesQueryPieBean> {
        // 降序排列
        mHomePieList.sortWith { bean1: HomeSalesQueryPieBean, bean2: HomeSalesQueryPieBean ->
            URegex.convertDouble(bean2.value) compareTo URegex.convertDouble(
                bean1.value
            )
        }

        // mHomePieList is now in descending numeric order of value, so the indexes below are
        // ranks.
        val list: MutableList<HomeSalesQueryPieBean> = ArrayList()
        // With more than ten slices, the top ten get colors by rank and the rest are summed into
        // one "其他" slice, e.g. 13 slices give 10 kept plus one holding the sum of the last 3, 11
        // entries in all.
        if (mHomePieList.size > 10) {
            var sum = 0.0

            for ((index, salesPieDTO) in mHomePieList.withIndex()) {
                if (index < 10) {
                    salesPieDTO.itemStyle.color = salesColors!![index]
                    list.add(salesPieDTO)
                } else {
                    sum += URegex.convertDouble(salesPieDTO.value)
                }
            }
            // The merged slice uses getPrice2Format for its value and a fixed fill color.
            val pieBean = HomeSalesQueryPieBean(StringUtilExt.getPrice2Format(sum),
                "其他",
                HomeSalesPieItemStyleColor("#FAE8D5"),
                HomeSalesPieItemStyleColor("#9697A2"))
            list.add(pieBean)
        } else {
            // With ten or fewer slices, each is recolored by its rank, clamped to the last color.
            for ((index, salesPieDTO) in mHomePieList.withIndex()) {
                val color =
                    if (salesColors!!.size > index)
                        salesColors!![index]
                    else salesColors!![salesColors!!.size - 1]
                salesPieDTO.itemStyle.color = color
                list.add(salesPieDTO)
            }
        }
        return list
    }


    /**
     * Changing the dimension resets the expansion to the first row; isDataChangeRefresh resets it
     * even when the dimension is unchanged. Nothing is redrawn here, so the caller must refresh
     * the adapter itself.
     */
    fun setSelectDimension(dimension: Int, isDataChangeRefresh: Boolean) {
        if (selectDimension != dimension) selectedPosition = 0
        this.selectDimension = dimension
        if (isDataChangeRefresh) selectedPosition = 0
    }

    /**
     * 标题显示 汇总
     */
    private fun styleTitle(tvStyle: AppCompatTextView, item: RecycleListRspVo) {
        // Only the aggregate row, marked by ALL_COLLECT, shows the "汇总" tag; other rows keep the
        // tag's space but hide it.
        if (item.distId == OmRecyclingQueryNetVModel.ALL_COLLECT) {
            tvStyle.text = "汇总"
            tvStyle.visibility = View.VISIBLE
            tvStyle.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            tvStyle.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            //隐藏样式
            tvStyle.visibility = View.INVISIBLE
        }
    }

    /**
     * 获取列表项显示的名称
     */
    private fun getDisplayName(item: RecycleListRspVo): String {
        // A non-empty allCollectName takes precedence; otherwise dimensions 0–2 show distName or
        // "--".
        val allCollectName = item.allCollectName
        return if (!allCollectName.isNullOrEmpty()) {
            "${allCollectName}"
        } else
            when (selectDimension) {
                //  按形态 按品种 按成色
                0, 1, 2 -> {
                    "${item.distName ?: "--"}"
                }
                //按照回收区域
                else -> "--"
            }
    }

    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeAdapterChartItemOmqueryBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        holder.dataBinding.position = position

        // The radio group and chart are visible only on the expanded row; every other row hides
        // both with GONE.
        holder.dataBinding.rgLayout.visibility = if (null !== selectedPosition
            && selectedPosition == position
        ) View.VISIBLE else View.GONE
        holder.dataBinding.brWv.visibility = if (selectedPosition != null
            && selectedPosition == position
        ) View.VISIBLE else View.GONE

        // Collapsed rows show a down arrow. The expanded row shows an up arrow and resets the
        // radio group to the left button.
        if (selectedPosition == null || position != selectedPosition) {
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(
                R.mipmap.common_arrow_down_gray))
        } else {
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbCenter.isChecked = false
            holder.dataBinding.rbRight.isChecked = false
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(
                R.mipmap.common_arrow_up_gray))
        }
        // When mList or the item is null, the texts, the click listener and the chart are all
        // skipped.
        val item = mList?.get(position)
        if (item != null) {
            styleTitle(holder.dataBinding.tvStyle, item)
            val name = getDisplayName(item)
            val number = mList?.get(position)?.quantity
            // Logs the display name at error level on every bind.
            LogUtils.e("${this.javaClass.simpleName} name = ${name}")
            holder.dataBinding.tvTitle.text = name //名称

            holder.dataBinding.tvNumber.text =
                "${StringUtilExt.getIntFormat(number ?: 0)}件" //件数
            holder.dataBinding.tvWeight.text =
                "${StringUtilExt.getCommaWith4Decimal(item.metWt)}g" //重量
            holder.dataBinding.tvPrice.text =
                "${StringUtilExt.getCommaPrice2Format(mList?.get(position)?.realAmt)}" //金额
            holder.dataBinding.tvPrice2.text =
                "${StringUtilExt.getCommaPrice2Format(mList?.get(position)?.laborAmt)}" //工费
            // The listener captures the position at bind time and passes it to onTitleClick.
            holder.dataBinding.llTitle.setOnClickListener { v: View? ->
                onTitleClick(this, position, holder, v)
            }

            // The expanded row reloads the quantity chart on every bind, and later radio changes
            // reload it for the same item.
            if (selectedPosition != null && selectedPosition == position) {
                loadChart(0, item, holder.dataBinding.brWv)
                holder.dataBinding.rgLayout.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
                    onDimensionChecked(this, item, holder, radioGroup, i)
                }
            }
        }
    }

    /**
     * 加载饼图
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChart(type: Int, item: RecycleListRspVo, brWv: BridgeWebView) {
        // An item with no children hides the chart and leaves mHomePieList as it was.
        if (!item.list.isNullOrEmpty()) {
            mHomePieList.clear()
            // thu numbers slices across both levels to give sequential color indexes; a child that
            // has its own list contributes its sub-children instead of itself, e.g. A with no list
            // and B with two sub-children give A(0), B1(1), B2(2).
            var thu = 0
            item.list?.forEach { itemDTO ->
                if (itemDTO.list.isNullOrEmpty()) {
                    addPieItem(type,
                        thu,
                        itemDTO) //类型(1-重量 2-金额 其余-件数) 颜色 占比
                    thu++
                } else {
                    itemDTO.list?.forEach { chartDTO: RecycleListRspVo ->
                        addPieItem(type, thu, chartDTO)
                        thu++
                    }

                }
            }

            //初始化本地加载控件配置
            val webSettings = brWv.settings
            // JavaScript must be on for the asset page to run and for the later javascript:ok
            // call.
            webSettings.javaScriptEnabled = true
            //设置从本地去加载图表
            brWv.loadUrl("file:///android_asset/salesStatistics.html")
            //设置图表大小（防止显示不完全）
            val layoutParams = brWv.layoutParams
            // The height is 400dp for ten or more slices and 220dp otherwise.
            if (mHomePieList.size >= 10) {
                layoutParams.height = AutoSizeUtils.dp2px(mContext, 400f)
            } else {
                layoutParams.height = AutoSizeUtils.dp2px(mContext, 220f)
            }


            //监听web页面加载后的回调
            brWv.webViewClient = object : WebViewClient() {
                // Runs after the asset page loads and builds the list from mHomePieList as it
                // stands at that moment, not as it was when loadChart ran.
                override fun onPageFinished(view: WebView?, url: String) {
                    val list = buildPieList()
                    brWv.loadUrl("javascript:ok(" + MyJsonUtils.toJson(list) + ")") //转json数据给js使用
                    super.onPageFinished(view, url)
                }
            }


        } else {
            // The chart is hidden even on the expanded row when there is nothing to plot.
            brWv.visibility = View.GONE
        }
    }


}
