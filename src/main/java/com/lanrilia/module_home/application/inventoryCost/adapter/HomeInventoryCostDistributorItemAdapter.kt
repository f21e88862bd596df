/*
 * Binds one expandable row per inventory-cost summary bean in a vlayout linear section, showing
 * weight/quantity, metal cost and cost total, with at most one row expanded into a SmartTable of
 * its breakdown. selectedBean is the shared state: onBindViewHolder picks the first bound row on a
 * fresh bind, compares each row against it to show or hide the table, and the click handler swaps
 * it and calls notifyDataSetChanged so every row rebinds. For the expanded row, formatData
 * flattens the bean's details into category header rows followed by their child rows from
 * formatListData, and builds four columns whose cell clicks all go through openDetailPage.
 * setCateGroup or setCategory must be called before binding, since dimension decides the first
 * column's title, the names shown and the classify id passed on.
 */
package com.lanrilia.module_home.application.inventoryCost.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnItemClickListener
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.noober.background.drawable.DrawableCreator

class HomeInventoryCostDistributorItemAdapter(
    activity: Context,
    data: MutableList<out HomeSalesStockStatisticsInfoBean?>,
    typeView: Int
) : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean?>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_inventory_cost_type_dimen_adpter,
    data,
    typeView
) {
    /**
     * 0 means no row has been auto-selected since the last resetSelect; onBindViewHolder sets it
     * to 1 after picking a row, so later binds that find selectedBean null (after a collapse) do
     * not pick one again.
     */
    private var selectState = 0 // 0 未选择  1 默认选中
    /**
     * The bean whose table is expanded; it is compared with each row's bean by ==, so matching
     * follows the bean's equals.
     */
    private var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * 0 (the default) shows categories, 1 category groups, 2 cls; it selects the first column
     * title, the name source in formatListData and the classifyId sent by openDetailPage.
     */
    private var dimension = 0

    private val context: Context = activity

    /**
     * 截取
     */
    private fun interceptString(source: String?): String {
        // The !! makes a null source throw. Strings over 14 chars keep their first 14 plus "...",
        // so a 20-char name shows as 17 chars; 14 or fewer pass unchanged.
        var result = source!!
        if (result.length > 14) {
            result = result.substring(0, 14)
            result += "..."
        }
        return result
    }

    /**
     * Like the other three column handlers, this only forwards the list and row position to
     * openDetailPage, so a click on any column of a row opens the same page.
     */
    private fun onNameClick(
        ist: HomeInventoryCostDistributorItemAdapter,
        list: MutableList<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        o: String?,
        position: Int
    ) {
        openDetailPage(list, position)
    }

    private fun onNumsClick(
        ist: HomeInventoryCostDistributorItemAdapter,
        list: MutableList<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        o: String?,
        position: Int
    ) {
        openDetailPage(list, position)
    }

    private fun onWeightClick(
        ist: HomeInventoryCostDistributorItemAdapter,
        list: MutableList<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        o: String?,
        position: Int
    ) {
        openDetailPage(list, position)
    }

    private fun onAmountClick(
        ist: HomeInventoryCostDistributorItemAdapter,
        list: MutableList<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        o: String?,
        position: Int
    ) {
        openDetailPage(list, position)
    }

    private fun openDetailPage(list: MutableList<DistSaleCharBean>, position: Int) {
        // position is the table row index, which indexes distList directly because the TableData
        // is built from this same list.
        val distSaleCharBean = list[position]
        // 需要根据不同的分类传递不同的类型
        val classifyId = if (dimension == 1) {
            distSaleCharBean.cateGroup
        } else if (dimension == 2) {
            distSaleCharBean.cls
        } else {
            distSaleCharBean.cateId
        }
        distSaleCharBean.apply {
            // Header rows (isCategory true) open nothing; only child rows navigate. nums and
            // weight hold two values joined by a newline and are split back, e.g. "12.50\n3" gives
            // "12.50" and "3"; a value without a newline sends "0.00" for both, as happens with
            // the "--" weight. A null nums or weight throws.
            if (!isCategory) DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.INVENTORY_COST.value, distName, name,
                if (nums!!.contains("\n")) nums!!.split("\n")[0] else "0.00",
                if (nums!!.contains("\n")) nums!!.split("\n")[1] else "0.00",
                if (weight!!.contains("\n")) weight!!.split("\n")[0] else "0.00",
                if (weight!!.contains("\n")) weight!!.split("\n")[1] else "0.00",
                amount, "", classifyId, distId, bizKind,
                HomeInventoryCostNetModel.mNetBean,
                locId
            )
        }
    }

    /**
     * Turns one category's detail beans into child rows, one per input bean and in the same order.
     */
    private fun formatListData(mList: List<HomeSalesStockStatisticsInfoBean>): MutableList<DistSaleCharBean> {
        val distList: MutableList<DistSaleCharBean> = ArrayList(mList.size)
        for (i in mList.indices) {
            val itemBean = mList[i]
            var name: String? = ""
            // For dimensions 1 and 0 the jw field is used, and the jwr one only when the former is
            // null or empty; an empty name becomes "--" below.
            if (dimension == 1) {
                name = if (itemBean.jwCateGroup.isNullOrEmpty()) itemBean.jwrCateGroup else itemBean.jwCateGroup
            } else if (dimension == 2) {
                name = itemBean.cls
            } else {
                name = if (itemBean.jwCateName.isNullOrEmpty()) itemBean.jwrCateName else itemBean.jwCateName
            }

            // nums joins weight at the jwRkPrecisionJjz precision and quantity with a newline;
            // weight is metal amount and average price only for the JW bizKind, else "--"; a null
            // distName falls back to "库存成本".
            val bean: DistSaleCharBean = DistSaleCharBean(
                if (name.isNullOrEmpty()) "--" else name,
                nums = StringUtilExt.getDecimalByDigit(
                    itemBean.weight.toDouble(),
                    SysParamBean.jwRkPrecisionJjz
                ) + "\n" + itemBean.quantity,
                weight = if (itemBean.bizKind == HomeQueryKeyEnum.JW.value) StringUtilExt.getPrice2Format(
                    itemBean.metAmt
                ) + "\n" + itemBean.metAvgPrice else "--",
                amount = StringUtilExt.getCommaPrice2Format(itemBean.costAmt),
                isCategory = false,
                distId = itemBean.distId ?: "",
                distName = itemBean.distName ?: "库存成本",
                bizKind = itemBean.bizKind ?: "",
                cateId = itemBean.cateId,
                cateGroup = itemBean.cateGroup,
                ppName = itemBean.ppName,
                brandId = itemBean.brandId ?: "",
                cls = itemBean.cls ?: "",
                counterId = itemBean.counterId ?: "",
                slpUid = itemBean.slpUid ?: "",
                teamId = itemBean.teamId ?: "",
                locId = itemBean.locId ?: null
            )
            distList.add(bean)
        }
        return distList
    }

    /**
     * Builds table data for selectedBean; with no selection or empty details the table gets its
     * columns but no rows. It also configures the passed table, so it must be called with the
     * table the result is set on.
     */
    fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        val distList: MutableList<DistSaleCharBean> = ArrayList()
        val details = selectedBean?.details
        if (details != null && details.size > 0) {
            for (i in details.indices) {
                val categoryBean = details[i]
                // Each detail becomes a header row labelled 首饰 when bizKind is "JW" and 饰品
                // otherwise, flagged isCategory so it gets the shaded background and ignores
                // clicks.
                val distSaleCharBean = DistSaleCharBean(
                    if (categoryBean.bizKind == "JW") "首饰" else "饰品",
                    StringUtilExt.getDecimalByDigit(
                        categoryBean.weight,
                        SysParamBean.jwRkPrecisionJjz
                    ) + "\n" + categoryBean.quantity,
                    weight = if (categoryBean.bizKind == HomeQueryKeyEnum.JW.value) StringUtilExt.getCommaPrice2Format(
                        categoryBean.metAmt
                    ) + "\n" + categoryBean.metAvgPrice else "--",
                    amount = StringUtilExt.getCommaPrice2Format(categoryBean.costAmt),
                    true,
                    "",
                    "",
                    "",
                    cateId = "",
                    cateGroup = "",
                    ppName = "",
                    brandId = "",
                    cls = "",
                    counterId = "",
                    slpUid = "",
                    teamId = "",
                    locId = categoryBean.locId
                )
                distList.add(distSaleCharBean)

                // 数据明细需要显示
                val childList: List<DistSaleCharBean>? =
                    if ((categoryBean.details?.size ?: 0) > 0) formatListData(categoryBean.details!!) else null
                if (!childList.isNullOrEmpty()) {
                    distList.addAll(childList)
                }
            }
        }

        // Screen width less 32dp, used below as the minimum table width so the columns fill at
        // least the visible row.
        val windowWidth = ScreenUtils.getScreenWidth() - context.dp2px(32)

        // 店仓
        val distWidth = HomeInventoryCostBrandQueryAdapter.distWidth
        // 重量/件数
        val numsWidth = HomeInventoryCostBrandQueryAdapter.numsWidth
        // 金料成本/平均金价
        val weightWidth = HomeInventoryCostBrandQueryAdapter.weightWidth
        // 成本总计
        val amountWidth = HomeInventoryCostBrandQueryAdapter.amountWidth

        // 标题字体样式
        val columnStyle = FontStyle(context, 10, ContextCompat.getColor(context, R.color.color_9697A2))
        // 内容字体样式
        val contentStyle = FontStyle(context, 10, ContextCompat.getColor(context, R.color.color_323338))

        val paddingDp: Float = 10.toFloat()
        // 10dp in pixels; used for cell vertical and column-title padding, and halved for
        // horizontal cell padding.
        var padding = DensityUtils.dp2px(
            context,
            paddingDp
        )

        // Two leading spaces indent the title; the word follows dimension the same way as the
        // names in formatListData.
        val firstColumnName = "  " + if (dimension == 1) {
            "大类"
        } else if (dimension == 2) {
            "类别"
        } else {
            "分类"
        }

        // Binds to the name field and truncates long names through interceptString; no width is
        // set on this column here, distWidth only goes to its draw format.
        val firstColumn = Column<String?>(
            firstColumnName, "name",
            IFormat { value -> interceptString(value) })
        firstColumn.textAlign = Paint.Align.LEFT
        firstColumn.titleAlign = Paint.Align.LEFT
        firstColumn.drawFormat = BoldTextDrawFormat(distWidth.toInt(), distList, 20)

        // The trailing spaces keep the right-aligned titles off the cell edge.
        val numColumn = Column<String?>("重量/件数  ", "nums")
        numColumn.width = numsWidth.toInt()
        numColumn.textAlign = Paint.Align.RIGHT
        numColumn.titleAlign = Paint.Align.RIGHT
        numColumn.drawFormat = BoldTextDrawFormat(numsWidth.toInt(), distList, 20)

        val weightColumn = Column<String?>("金料成本/平均金价  ", "weight")
        weightColumn.width = weightWidth.toInt()
        weightColumn.textAlign = Paint.Align.RIGHT
        weightColumn.titleAlign = Paint.Align.RIGHT
        weightColumn.drawFormat = BoldTextDrawFormat(weightWidth.toInt(), distList, 20)

        val amountColumn = Column<String?>("成本总额  ", "amount")
        amountColumn.width = amountWidth.toInt()
        amountColumn.textAlign = Paint.Align.RIGHT
        amountColumn.titleAlign = Paint.Align.RIGHT
        amountColumn.drawFormat = BoldTextDrawFormat(amountWidth.toInt(), distList, 20)

        // Each listener captures this call's distList, so the position it receives is looked up in
        // the list the table was built from.
        firstColumn.onColumnItemClickListener = OnColumnItemClickListener { column, value, o, position ->
            onNameClick(this, distList, column, value, o, position)
        }
        numColumn.onColumnItemClickListener =
            OnColumnItemClickListener { column, value, o, position ->
                onNumsClick(
                    this,
                    distList,
                    column,
                    value,
                    o,
                    position
                )
            }
        weightColumn.onColumnItemClickListener =
            OnColumnItemClickListener { column, value, o, position ->
                onWeightClick(
                    this,
                    distList,
                    column,
                    value,
                    o,
                    position
                )
            }
        amountColumn.onColumnItemClickListener =
            OnColumnItemClickListener { column, value, o, position ->
                onAmountClick(
                    this,
                    distList,
                    column,
                    value,
                    o,
                    position
                )
            }

        // 创建列数据
        val columns = arrayOf(firstColumn, numColumn, weightColumn, amountColumn)
        // The table title is hidden by setShowTableTitle(false) below, so this name only labels
        // the TableData.
        val combineData = TableData<DistSaleCharBean>(
            "销售表",
            distList,
            *columns
        )

        // 不允许垂直滚动顶部字段跟随滚动
        table.canVerticalScroll = false

        table.config
            .setShowTableTitle(false)
            .setShowYSequence(false)
            .setShowXSequence(false)
            .setVerticalPadding((padding))
            .setHorizontalPadding(padding / 2)
            .setColumnTitleVerticalPadding(padding)
            .setColumnTitleHorizontalPadding(padding)
            .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(columnStyle)
            .setContentStyle(contentStyle)
            .setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>>() {
                // Header rows get the shadow color; other rows get 0, which is the fully
                // transparent color.
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    return if (distList[cellInfo.row].isCategory) ContextCompat.getColor(context, R.color.color_shadow) else 0
                }
            })
            //设置最小的滚动宽度
            .setMinTableWidth(windowWidth)

        return combineData
    }

    /**
     * selectState 0 lets the next bind pick a row again, but selectedBean is cleared only when
     * isDataChangeRefresh is true; otherwise the expanded row stays expanded.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectState = 0
        if (isDataChangeRefresh) {
            this.selectedBean = null
        }
    }

    /**
     * 按大类
     */
    fun setCateGroup() {
        dimension = 1
    }

    /**
     * 按类别
     */
    fun setCategory() {
        dimension = 2
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.getView<AppCompatTextView>(R.id.tv_good_item).gone()

        val table=holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)

        // On the first bind after resetSelect with nothing selected, whichever row binds first
        // becomes the expanded one.
        if (selectedBean == null && selectState != 1) {
            selectState = 1
            this.selectedBean = mList?.get(position)
        }

        // 控制收起与展开
        if (this.selectedBean == mList?.get(position)) {
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
            table.gone()
        }

        val bean:HomeSalesStockStatisticsInfoBean? = mList?.get(position)
        val tag=holder.getView<AppCompatTextView>(R.id.tag)
        tag.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        tag.setBackground(
            DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                .build())

        if (!(bean?.allCollectName.isNullOrEmpty())) {
            holder.setText(R.id.tag, "汇总").setVisible(R.id.tag, true)
        } else {
            holder.setVisible(R.id.tag, false)
        }

        // When the selected category location is of type JWR, the average price cell shows "--"
        // instead of metAvgPrice.
        val isJwr=HomeInventoryCostNetModel.mSelectCategoryLocation?.type==HomeQueryKeyEnum.JWR.value

        // The title prefers allCollectName (the same check that shows the 汇总 tag), then distName,
        // then locName, else empty. Each cell stacks two values with a newline: weight at
        // jwRkPrecisionJjz digits over integer-formatted quantity, metal amount over average
        // price, and the cost total with a ¥ prefix.
        holder.setText(R.id.good_type,
            if (!(bean?.allCollectName.isNullOrEmpty())) bean?.allCollectName
            else mList?.get(position)?.distName ?: mList?.get(position)?.locName ?: "")
            .setText(R.id.sales_num,
                StringUtilExt.getDecimalByDigit(
                    bean?.weight?.toDouble(),
                    SysParamBean.jwRkPrecisionJjz
                ) + "\n" + StringUtilExt.getIntFormat(bean?.quantity ?: 0)
            )
            .setText(R.id.sales_weight, StringUtilExt.getCommaPrice2Format(bean?.metAmt) + "\n" +
                    (if(isJwr) "--" else bean?.metAvgPrice))
            .setText(R.id.sales_amount, "¥" + StringUtilExt.getCommaPrice2Format(bean?.costAmt))

        // Only the expanded row builds table data, so formatData runs once each time that row is
        // rebound.
        if (selectedBean == mList?.get(position)) {
            // 设置表格数据
            table.setTableData(formatData(table))
        }

        holder.getView<View>(R.id.click_open).clickNoRepeat {
            // 如果表格已展开则收起，如果已收起则展开
            // 展开时将selectedBean切换为当前点击的对象
            if (table.visibility == View.VISIBLE) {
                // Collapsing clears selectedBean; because selectState stays 1, no row is
                // auto-expanded afterwards.
                this.selectedBean = null
            } else {
                this.selectedBean = mList?.get(position)
                // Posts the clicked position on the "update_scroll_position" channel of
                // FlowEventBus for whatever listens to it.
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            // A full refresh is needed because the previously expanded row must also rebind to
            // hide its table and flip its arrow.
            notifyDataSetChanged()
        }
    }
}
