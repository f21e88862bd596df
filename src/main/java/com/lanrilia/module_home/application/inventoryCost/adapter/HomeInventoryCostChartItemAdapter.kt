/*
 * Renders one expandable row per stock statistics bean, showing a title, a style tag,
 * weight/quantity, metal amount and cost, and it can draw a pie chart inside the expanded row.
 * Only one row is expanded at a time; selectedPosition holds its index, and null means every row
 * is collapsed. Title clicks and setSelectDimension change that index, and rebinding then shows
 * the radio group and web view for that row only. loadChart flattens the row's details into the
 * shared mHomePieList through addPieItem and loads a local HTML page. When the page finishes
 * loading, buildPieList sorts the slices and caps their number, and the result is sent to the
 * page's ok function as JSON.
 */
package com.lanrilia.module_home.application.inventoryCost.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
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
import com.lanrilia.module_home.databinding.ModuleHomeInventoryCostAdapterChartItemBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *  Description: 首页-库存成本图表列表
 */
class HomeInventoryCostChartItemAdapter(
    activity: Activity,
    list: ArrayList<HomeSalesStockStatisticsInfoBean>,
    private var selectDimension: Int = 0,
    viewType: Int
) : BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean,
        ModuleHomeInventoryCostAdapterChartItemBinding>(activity, LinearLayoutHelper(),
    R.layout.module_home_inventory_cost_adapter_chart_item, list, viewType) {

    // 存储当前选中的索引
    private var selectedPosition: Int? = 0
    /**
     * Colour palette indexed by slice rank. addPieItem and the path for ten or fewer slices fall
     * back to the last entry once the index passes the end.
     */
    private val salesColors = StringUtils.getStringArray(R.array.module_home_sales_colors)

    // 饼图数据
    val mHomePieList = ArrayList<HomeSalesQueryPieBean>()

    /**
     * 图表 维度选择item
     * @param sectorId 饼图类型，数量占比，重量占比，成本占比
     *  <p>
     *      <1> 1：重量
     *      <2> 2：成本
     *      <3> 0：数量
     *  </p>
     * @param index 颜色索引
     * @param bean 销售统计的数据
     */
    private fun addPieItem(sectorId: Int, index: Int, bean: HomeSalesStockStatisticsInfoBean) {
        // With 8 colours, index 9 gets salesColors[7], so slices past the palette share the last
        // colour.
        val color = if (salesColors.size > index) {
            salesColors[index]
        } else {
            salesColors[salesColors.size - 1]
        }

        var itemTotalPrice = 0.0
        // sectorId chooses which percentage becomes the slice value: 1 is weight, 2 is cost, and 0
        // or any other value is quantity, matching the radio ids mapped in onRadioChecked.
        when (sectorId) {
            1 -> itemTotalPrice = bean.weightPersent
            2 -> itemTotalPrice = bean.costPersent
            else -> itemTotalPrice = bean.quantityPersent
        }

        val label by lazy {
            when (selectDimension) {
                0 -> {
                    // 维度标签：金/素金
                    if (HomeQueryKeyEnum.JW.value == bean.bizKind) {
                        "${bean.jwCateName}"
                    } else {
                        "${bean.jwrCateName}(${StringUtils.getString(R.string.module_home_ornaments)})"
                    }
                }

                1 -> {
                    // 首页显示标签：配货中心/门店
                    bean.distName ?: bean.locName
                }

                2 -> {
                    // 维度标签：金/素金
                    if (HomeQueryKeyEnum.JW.value == bean.bizKind) {
                        "${bean.jwCateGroup}"
                    } else {
                        "${bean.jwrCateGroup}(${StringUtils.getString(R.string.module_home_ornaments)})"
                    }
                }

                3 -> {
                    // 首页显示标签：配货中心/门店
                    bean.distName ?: bean.locName
                }

                7 -> {
                    // 维度标签：牌号
                    bean.cls
                }

                else -> "--"
            }
        }

        // A null or empty label becomes " -- " with padding spaces, so the chart never receives an
        // empty name.
        val name = if (label.isNullOrEmpty()) " -- " else label!!

        // 根据颜色值设置饼图数据
        val newItem = HomeSalesQueryPieBean(
            StringUtilExt.getCommaPrice2Format(itemTotalPrice),
            name,
            HomeSalesPieItemStyleColor(color ?: ""),
            HomeSalesPieItemStyleColor("#9697A2")
        )
        // Appends to the adapter-wide list. loadChart clears it before each rebuild, so it only
        // ever holds one row's slices.
        mHomePieList.add(newItem)
    }


    /**
     * item标题点击监听
     */
    private fun onTitleClick(
        self: HomeInventoryCostChartItemAdapter,
        position: Int,
        holder: BaseDataViewHolder<ModuleHomeInventoryCostAdapterChartItemBinding>,
        view: View
    ) {
        // 更新选中的索引
        self.selectedPosition = if(selectedPosition == position) {
            // Clicking the row that is already open collapses everything. Clicking another row
            // opens it, and the previous row closes because only one index is stored.
            null
        } else {
            position
        }

        // 展开时默认选中第一项
        selectedPosition?.let {
            // Resets the clicked holder to the quantity radio so the chart and the checked option
            // agree after expanding.
            holder.dataBinding.rbLeft.isChecked = true
            holder.dataBinding.rbCenter.isChecked = false
            holder.dataBinding.rbRight.isChecked = false
        }

        // 通知数据集变化
        self.notifyDataSetChanged()
    }

    /**
     * 数量/重量/成本Radio点击监听
     *
     */
    private fun onRadioChecked(
        self: HomeInventoryCostChartItemAdapter,
        bean: HomeSalesStockStatisticsInfoBean,
        holder: BaseDataViewHolder<ModuleHomeInventoryCostAdapterChartItemBinding>,
        group: RadioGroup,
        checkedId: Int
    ) {
        // Ids other than the three buttons are ignored and leave the current chart unchanged.
        when (checkedId) {
            R.id.rb_left -> {
                // 数量
                self.loadChart(0, bean, holder.dataBinding.brWv)
            }

            R.id.rb_center -> {
                // 重量
                self.loadChart(1, bean, holder.dataBinding.brWv)
            }

            R.id.rb_right -> {
                // 成本
                self.loadChart(2, bean, holder.dataBinding.brWv)
            }
        }
    }

    /**
     * 构建完整的饼图数据
     */
    private fun buildPieList(): ArrayList<HomeSalesQueryPieBean> {
        // 按数值降序
        mHomePieList.sortWith(compareByDescending { URegex.convertDouble(it.value) })

        // Builds a new list from mHomePieList, which was sorted in place above. With more than 10
        // slices, the top 10 are kept and the rest are summed into one "其他" slice, so 13 slices
        // become 11 entries.
        val finalPieList = ArrayList<HomeSalesQueryPieBean>()
        val pieSize = mHomePieList.size
        if (pieSize > 10) {
            // 饼图大于10个数据，做其他处理，第10名之后的数据统计为其他
            var otherTotalPrice = 0.0
            mHomePieList.forEachIndexed { index, it ->
                if (index < 10) {
                    // Colours are reassigned by rank after sorting, so the largest slice always
                    // gets the first palette colour whatever its original index.
                    it.itemStyle.color = salesColors[index]
                    finalPieList.add(it)
                } else {
                    otherTotalPrice += URegex.convertDouble(it.value)
                }
            }

            // 插入其他颜色数据
            val otherItem = HomeSalesQueryPieBean(
                StringUtilExt.getPrice2Format(otherTotalPrice),
                "其他",
                HomeSalesPieItemStyleColor("#FAE8D5"),
                HomeSalesPieItemStyleColor("#9697A2")
            )
            // The grouped slice uses its own fixed colour, outside the palette.
            finalPieList.add(otherItem)
        } else {
            // 饼图数量不超过10个
            mHomePieList.forEachIndexed { index, it ->
                val color = if (salesColors.size > index) {
                    // Same fallback as addPieItem, applied to the sorted order.
                    salesColors[index]
                } else {
                    salesColors[salesColors.size - 1]
                }
                it.itemStyle.color = color
                finalPieList.add(it)
            }
        }
        return finalPieList
    }

    /**
     * 设置维度
     */
    fun setSelectDimension(dimension: Int, isDataChangeRefresh: Boolean) {
        // 维度变化，重置为选中第一项
        if (selectDimension != dimension) {
            // A dimension change or a data refresh sets the index to 0, not null, so the first row
            // opens expanded. The method only updates fields and does not redraw the rows itself.
            selectedPosition = 0
        }
        // 数据变化，重置为选中第一项
        if (isDataChangeRefresh) {
            selectedPosition = 0
        }

        selectDimension = dimension
    }

    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeInventoryCostAdapterChartItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        holder.dataBinding.position = position
        // The radio group and the chart are visible only on the selected row. A null selection
        // hides them on every row.
        holder.dataBinding.rgLayout.visibility = selectedPosition?.let {
            if (it == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: View.GONE

        holder.dataBinding.brWv.visibility = selectedPosition?.let {
            if (it == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: View.GONE

        // The down arrow marks a collapsed row and the up arrow marks the expanded one.
        if (selectedPosition == null || position != selectedPosition) {
            // 折叠
            holder.dataBinding.ivIcon.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.mipmap.common_arrow_down_gray
                )
            )
        } else {
            // 展开
            holder.dataBinding.ivIcon.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.mipmap.common_arrow_up_gray
                )
            )
            // 默认选中第一项
            holder.dataBinding.rbLeft.isChecked = true
            // Each bind of the expanded row starts again on quantity, which matches the chart
            // loaded with sectorId 0 further down.
            holder.dataBinding.rbCenter.isChecked = false
            holder.dataBinding.rbRight.isChecked = false
        }

        // mList may be null or lack this position's bean; in that case the text fields and click
        // listeners are left as they are.
        val bean = mList?.get(position)
        if (bean != null) {
            val self = this
            bindStyleLabel(holder.dataBinding.tvStyle, bean)

            holder.dataBinding.tvTitle.text = resolveTitle(bean)

            // Shown as "weight/quantity", with the weight rounded to the digit count in
            // SysParamBean.jwRkPrecisionJjz.
            holder.dataBinding.tvNumber.let {
                it.text =
                    "${
                        StringUtilExt.getDecimalByDigit(
                            bean.weight,
                            SysParamBean.jwRkPrecisionJjz
                        )
                    }/${StringUtilExt.getIntFormat(bean.quantity)}"
            }

            holder.dataBinding.tvWeight.let {
                // Metal amount on the first line and average metal price on the second.
                it.text = "${StringUtilExt.getCommaPrice2Format(bean.metAmt)}\n${bean.metAvgPrice}"
            }

            holder.dataBinding.tvPrice.let {
                it.text = "¥${StringUtilExt.getCommaPrice2Format(bean.costAmt)}"
            }

            // 标题点击展开/折叠
            holder.dataBinding.llTitle.setOnClickListener { onTitleClick(self, position, holder, it) }


            // 判断是否被选中
            selectedPosition?.let {
                // Only the expanded row loads a chart and gets a radio listener, so every rebind
                // of that row reloads the page with quantity data.
                if (it == position) {
                    // 生成饼图，默认显示数量图表
                    holder.dataBinding.brWv.let { it1 ->
                        self.loadChart(0, bean, it1)
                    }

                    // 数量/重量/成本 RadioGroup 点击监听
                    holder.dataBinding.rgLayout.setOnCheckedChangeListener { group, checkedId ->
                        onRadioChecked(self, bean, holder, group, checkedId)
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChart(sectorId: Int, bean: HomeSalesStockStatisticsInfoBean, brWv: BridgeWebView) {
        // 准备数据
        val secondLevelData = bean.details

        // With no details, the method returns before clearing mHomePieList or loading the page, so
        // the web view keeps whatever it showed before.
        if (secondLevelData.isNullOrEmpty()) {
            return
        }

        mHomePieList.clear()
        // A running colour index across both levels. For two details, where the first has 3
        // children and the second has none, the indices are 0, 1, 2, 3.
        var newSelectIndex = 0

        for (detail in secondLevelData) {
            val thirdLevelData = detail.details

            // A detail without children becomes a slice itself; otherwise each child becomes a
            // slice and the parent is skipped.
            if (thirdLevelData.isNullOrEmpty()) {
                addPieItem(sectorId, newSelectIndex, detail)
                newSelectIndex += 1
            } else {
                for (item in thirdLevelData) {
                    addPieItem(sectorId, newSelectIndex, item)
                    newSelectIndex += 1
                }
            }
        }

        // 绘制饼图
        val settings = brWv.settings
        // Scripts must run so the asset page can draw the chart and accept the later javascript:
        // call.
        settings.javaScriptEnabled = true
        val url = "file:///android_asset/salesStatistics.html"
        brWv.loadUrl(url)

        // The count is taken before buildPieList groups the tail, so 12 raw slices get 400dp even
        // though only 11 are drawn.
        if (mHomePieList.size >= 10) {
            // 饼图不少于10个，将webview高度调高，防止遮挡
            brWv.layoutParams.height = AutoSizeUtils.dp2px(mContext, 400f)
        } else {
            // 默认webview高度
            brWv.layoutParams.height = AutoSizeUtils.dp2px(mContext, 220f)
        }

        // The list is read when the page finishes loading, so it uses whatever the latest
        // loadChart call left in mHomePieList.
        brWv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                // buildPieList also sorts mHomePieList in place and overwrites each item's colour.
                val finalPieList = buildPieList()
                // 将数据转化为json字符串传给页面
                brWv.loadUrl("javascript:ok(${MyJsonUtils.toJson(finalPieList)})")
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * A summary row, one with allCollectName set, always uses that name as its title. Otherwise
     * the dimension chooses the field. The dimension mapping here differs from the slice labels in
     * addPieItem.
     */
    private fun resolveTitle(bean: HomeSalesStockStatisticsInfoBean): String {
        if (!bean.allCollectName.isNullOrEmpty()) {
            return bean.allCollectName!!
        }
        return when (selectDimension) {
            0, 2 -> bean.distName ?: bean.locName ?: "--"
            1 -> bean.jwCateName ?: bean.jwrCateName ?: "--"
            3 -> bean.brandName ?: "--"
            7 -> {
                // Dimension 7 falls back to an empty title instead of "--".
                val showDistName = bean.distName.isNullOrEmpty().not()
                if (showDistName) {
                    bean.distName!!
                } else {
                    bean.locName ?: ""
                }
            }
            else -> "--"
        }
    }

    /**
     * Summary rows get a green "汇总" tag. Other rows hide the tag except at dimension 1, where it
     * names jewelry or ornaments and is coloured by bizKind.
     */
    private fun bindStyleLabel(view: AppCompatTextView, bean: HomeSalesStockStatisticsInfoBean) {
        if (!bean.allCollectName.isNullOrEmpty()) {
            view.text = "汇总"
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            view.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so titles stay aligned across
            // rows.
            view.visibility = View.INVISIBLE
            if (selectDimension == 1) {
                view.visibility = View.VISIBLE
                if (HomeQueryKeyEnum.JW.value == bean.bizKind) {
                    view.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
                    view.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else {
                    view.setBackgroundResource(R.drawable.common_solid_fdf0db_2dp)
                    view.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                }

                view.text = if (HomeQueryKeyEnum.JW.value == bean.bizKind) {
                    StringUtils.getString(R.string.module_home_jewelry)
                } else {
                    StringUtils.getString(R.string.module_home_ornaments)
                }
            }
        }
    }

}
