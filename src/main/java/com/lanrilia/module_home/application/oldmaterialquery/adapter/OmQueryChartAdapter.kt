/*
 * Shows one list row per recycle-query record with its summary figures, and lets at most one row
 * at a time expand into a pie chart drawn in a bridged WebView. Binding fills the labels, and
 * tapping a title toggles selectedPosition and redraws every row. For the expanded row, loadChart
 * flattens the record's nested list into pieList, using the percentage chosen by the radio
 * buttons. Once the local HTML page has loaded, the slices are sorted, capped at ten plus a "其他"
 * slice, and passed as JSON to the page's ok function. pieList is a single buffer shared by all
 * rows and refilled on each chart load, and selectDimension decides the slice names.
 */
package com.lanrilia.module_home.application.oldmaterialquery.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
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
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemOmqueryBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class OmQueryChartAdapter(
    activity: Activity,
    list: ArrayList<RecycleListRspVo>,
    selectDimension: Int = 0,
    viewType: Int
) :
    BaseDataDelegateAdapter<RecycleListRspVo, ModuleHomeAdapterChartItemOmqueryBinding>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_chart_item_omquery,
        list,
        viewType
    ) {

    /*选择的统计维度*/
    private var selectDimension: Int = selectDimension
    /**
     * Index of the expanded row, or null when no row is expanded; it starts at 0, so the first row
     * opens by default.
     */
    private var selectedPosition: Int? = 0

    //颜色列表
    private val salesColors = StringUtils.getStringArray(R.array.module_home_sales_colors)

    //饼图数据
    private val pieList = arrayListOf<HomeSalesQueryPieBean>()

    /**
     * 获取饼图集合list
     */
    fun getMHomePieList(): ArrayList<HomeSalesQueryPieBean> {
        // Returns the live shared buffer, not a snapshot, so its contents are whatever the last
        // loadChart call left there, sorted in place once the page has loaded.
        return pieList
    }

    /**
     * Picks the colour by index and falls back to the last colour when the index runs past the
     * array; for example, index 5 with only 3 colours uses the third. buildPieList later
     * overwrites these colours by rank.
     */
    private fun addPieItem(type: Int, index: Int, vo: RecycleListRspVo) {
        //颜色
        val color =
            if (salesColors.size > index) salesColors[index] else salesColors[salesColors.size - 1]
        //统计百分比数据
        val persent = when (type) {
            // Type 0, 1 and 2 match the left, centre and right radio buttons; any other type falls
            // back to the quantity percentage.
            0 -> vo.quantityPersent
            1 -> vo.weightPersent
            2 -> vo.amountPersent
            else -> vo.quantityPersent
        }
        //饼图名称
        val name = when (selectDimension) {
            // The slice label follows the statistics dimension, and an unknown dimension gives
            // "--".
            0 -> vo.category.toString()
            1 -> vo.met.toString()
            2 -> vo.kindName.toString()
            else -> "--"
        }

        // The value is stored as a formatted string and parsed back into a number in buildPieList
        // for sorting and summing.
        val pie = HomeSalesQueryPieBean(
            StringUtilExt.getCommaPrice2Format(persent), name,
            HomeSalesPieItemStyleColor(color ?: ""),
            HomeSalesPieItemStyleColor("#9697A2")
        )
        pieList.add(pie)
    }

    /**
     * Sorts pieList in place by numeric value, largest first, then recolours the slices by rank.
     * With 13 slices, ranks 1 to 10 are kept and the values of ranks 11 to 13 are summed into one
     * "其他" slice.
     */
    private fun buildPieList(): ArrayList<HomeSalesQueryPieBean> {
        //values降序排序
        pieList.sortWith { a, b -> URegex.convertDouble(b.value).compareTo(URegex.convertDouble(a.value)) }
        val newPieList = arrayListOf<HomeSalesQueryPieBean>()
        val size = pieList.size
        // Exactly 10 slices take the else branch, so no "其他" slice is added.
        if (size > 10) {
            //pieList最多显示前10个，从第11个开始，全部设置为其他
            var index = 0
            var pieOtherValue = 0.0
            pieList.forEachIndexed { _, item ->
                //前10个使用指定颜色
                if (index < 10) {
                    // Indexes salesColors directly without a fallback, so this branch needs at
                    // least ten colours in the array.
                    item.itemStyle.color = salesColors[index]
                    newPieList.add(item)
                } else {
                    pieOtherValue += URegex.convertDouble(item.value)
                }

                index++
            }
            //添加其他图表
            val color = "#FAE8D5"
            // The grouped slice gets a fixed colour of its own instead of one from salesColors.
            val pie = (HomeSalesQueryPieBean(
                StringUtilExt.getPrice2Format(pieOtherValue), "其他",
                HomeSalesPieItemStyleColor(color),
                HomeSalesPieItemStyleColor("#9697A2")
            ))
            newPieList.add(pie)
        } else {
            // With ten slices or fewer, every slice is kept and coloured by rank, with the same
            // last-colour fallback as addPieItem.
            var index = 0
            pieList.forEachIndexed { _, item ->
                //不超过10个时，使用指定颜色
                val color =
                    if (salesColors.size > index) salesColors[index] else salesColors[salesColors.size - 1]
                item.itemStyle.color = color
                newPieList.add(item)
                index++
            }
        }
        return newPieList
    }

    //展示名称 汇总：显示allCollectName，否则显示distName
    private fun getDisplayName(vo: RecycleListRspVo): String {
        // A non-empty allCollectName always wins; otherwise dimensions 0, 1 and 2 all show
        // distName, and any other dimension shows "--".
        if (!vo.allCollectName.isNullOrEmpty()) {
            return vo.allCollectName ?: ""
        } else {
            when (selectDimension) {
                0 -> {
                    return vo.distName ?: "--"
                }
                1 -> {
                    return vo.distName ?: "--"
                }
                2 -> {
                    return vo.distName ?: "--"
                }
            }
            return "--"
        }
    }

    /**
     * 汇总标签展示
     */
    private fun bindStyleLabel(view: AppCompatTextView, vo: RecycleListRspVo) {
        // A summary row is recognised only by distId matching ALL_COLLECT.
        if (vo.distId == OldMaterialQueryNetVModel.ALL_COLLECT) {
            view.text = "汇总"
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            view.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            // INVISIBLE instead of GONE keeps the label's space, so titles stay aligned across
            // rows.
            view.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChart(type: Int, vo: RecycleListRspVo, brWv: BridgeWebView) {
        // A record with no child list gets no chart, and its WebView is hidden in the else branch.
        if (!vo.list.isNullOrEmpty()) {
            // Cleared first because the buffer is shared, so slices from an earlier row or type do
            // not pile up.
            pieList.clear()
            var index = 0 //当前索引，作为饼图颜色设置
            // A child without its own list becomes one slice; a child with a list is replaced by
            // its grandchildren. The index runs across both levels, so colours continue in
            // sequence.
            vo.list?.forEach { vo1 ->
                if (vo1.list.isNullOrEmpty()) {
                    addPieItem(type, index, vo1)
                    index++
                } else {
                    vo1.list?.forEach { vo2 ->
                        addPieItem(type, index, vo2)
                        index++
                    }
                }

            }

            brWv.settings.javaScriptEnabled = true
            brWv.loadUrl("file:///android_asset/salesStatistics.html")

            val layoutParams = brWv.layoutParams
            // Counts the slices before grouping, so 10 or more raw slices get the taller 400dp
            // view even though at most 11 are drawn.
            if (pieList.size >= 10) {
                layoutParams.height = AutoSizeUtils.dp2px(mContext, 400f)
            } else {
                layoutParams.height = AutoSizeUtils.dp2px(mContext, 220f)
            }
            // The JSON is pushed only in onPageFinished, because the page's ok function can be
            // called only after the page has loaded; buildPieList reads pieList at that moment.
            brWv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    val newPieList = buildPieList()
                    val json = MyJsonUtils.toJson(newPieList)
                    brWv.loadUrl("javascript:ok($json)")
                    super.onPageFinished(view, url)
                }
            }
        } else {
            brWv.visibility = View.GONE
        }
    }

    /**
     * Resets the expanded row to the first one when the dimension changes or when the data has
     * been refreshed; it does not redraw the rows itself.
     */
    fun setSelectDimension(dimension: Int, isDataChangeRefresh: Boolean) {
        if (this.selectDimension != dimension) {
            //selectDimension变化，默认展开第一项图表
            selectedPosition = 0
        }
        this.selectDimension = dimension
        //数据变化刷新时，默认展开第一项图表
        if (isDataChangeRefresh) {
            selectedPosition = 0
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataDelegateAdapter.BaseDataViewHolder<ModuleHomeAdapterChartItemOmqueryBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.dataBinding.position = position
        // The radio group and the chart are shown only on the expanded row.
        holder.dataBinding.rgLayout.visibility =
            if (selectedPosition != null && selectedPosition == position) View.VISIBLE else View.GONE
        holder.dataBinding.brWv.visibility =
            if (selectedPosition != null && selectedPosition == position) View.VISIBLE else View.GONE
        if (selectedPosition != null && position == selectedPosition) {  //选中，图表收缩按钮
            // Resetting the buttons to the left one matches the quantity chart (type 0) that is
            // loaded below for the expanded row.
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbCenter.isChecked = false
            holder.dataBinding.rbRight.isChecked = false
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.common_arrow_up_gray))
        } else { //未选中，图表开启按钮
            holder.dataBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.common_arrow_down_gray))
        }
        val vo = mList?.get(position)
        vo?.let { record ->
            //         信息展示
            val tvStyle = holder.dataBinding.tvStyle
            bindStyleLabel(tvStyle, record)
            val name = getDisplayName(record)
            val totalQuantity = mList?.get(position)?.quantity
            LogUtils.e("${OmQueryChartAdapter::class.java.simpleName} name = $name")
            holder.dataBinding.tvTitle.text = "$name"
            // A missing quantity is shown as 0件.
            holder.dataBinding.tvNumber.text = "${StringUtilExt.getIntFormat(totalQuantity ?: 0)}件"
            holder.dataBinding.tvWeight.text =
                "${StringUtilExt.getDecimalByDigit(record.metWt, SysParamBean.jwRkPrecisionJjz)}g"
            holder.dataBinding.tvPrice.text =
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.realAmt)
            holder.dataBinding.tvPrice2.text =
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.laborAmt)

            holder.dataBinding.llTitle.setOnClickListener {
                // Tapping the expanded row collapses it to null, and tapping any other row makes
                // that row the expanded one.
                selectedPosition = if (selectedPosition != null && selectedPosition == position) {
                    null
                } else {
                    position
                }
                if (selectedPosition != null) {
                    holder.dataBinding.rbLeft.isChecked = true
                    holder.dataBinding.rbCenter.isChecked = false
                    holder.dataBinding.rbRight.isChecked = false
                }

                // Rebinds every row, so the row that was open before collapses and the newly
                // selected row loads its chart.
                notifyDataSetChanged()
            }

            // Only the expanded row loads a chart. The check-change listener reloads it with type
            // 1 or 2 when the centre or right button is chosen.
            if (selectedPosition != null && position == selectedPosition) {
                loadChart(0, record, holder.dataBinding.brWv)  //加载图表数据
                holder.dataBinding.rgLayout.setOnCheckedChangeListener { _, i ->
                    when (i) {
                        R.id.rb_left -> {
                            loadChart(0, record, holder.dataBinding.brWv)
                        }
                        R.id.rb_center -> {
                            loadChart(1, record, holder.dataBinding.brWv)
                        }
                        R.id.rb_right -> {
                            loadChart(2, record, holder.dataBinding.brWv)
                        }
                    }
                }
            }

        }
    }

}
