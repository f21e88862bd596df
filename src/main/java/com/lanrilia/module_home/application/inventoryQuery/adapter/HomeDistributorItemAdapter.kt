/*
 * Renders one expandable card per inventory statistics record and, under the card held in
 * selectedBean, draws a SmartTable that breaks that record's stock down by business kind and then
 * by category. onBindViewHolder fills each card's totals, selects the first card bound when
 * nothing is selected yet, and calls formatData only for the selected card. formatData flattens
 * the record's details into header rows followed by child rows, and builds four clickable columns
 * over that list. groupType, set by setCateGroup or setCategory, decides which field names the
 * child rows, what the first column is titled and which id the detail page receives. Tapping a
 * card toggles the selection, posts the card's position on the update_scroll_position bus and
 * rebinds every card, so at most one table is open.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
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
import com.blankj.utilcode.util.StringUtils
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
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.noober.background.drawable.DrawableCreator

class HomeDistributorItemAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>, typeView: Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity, LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter, data, typeView) {
    /**
     * Assigned in init and dereferenced with !! throughout formatData, so it must stay non-null
     * once the adapter exists.
     */
    var context: Context? = null
    /**
     * The one expanded record, matched against rows with ==; null means every card is collapsed.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * Works as a flag (0 or 1) that lets onBindViewHolder auto-select a card only once until
     * resetSelect clears it.
     */
    private var initialized = 0
    private var groupType = 0 // 0:分类  1：大类  2：类别

    init {
        context = activity
    }

    /**
     * ellipsize keeps names of up to 14 characters; a 15-character name becomes its first 14
     * characters plus "...". Every column click handler below ends in openDetail with the same row
     * index.
     */
    companion object {
        /** 名称列 - 超过14个字截断，补 ... 符号 */
        private fun ellipsize(s: String): String = if (s.length > 14) s.substring(0, 14) + "..." else s

        /** 点击打开详情 */
        private fun HomeDistributorItemAdapter.openDetail(list: List<DistSaleCharBean>, row: Int) {
            val bean = list[row]
            // The id sent to the detail page follows the current grouping, so it must stay in step
            // with the name chosen in toDistSaleBeans.
            val typeId = when (groupType) {
                1 -> bean.cateGroup
                2 -> bean.cls
                else -> bean.cateId
            }
            // Header rows built in formatData have isCategory = true, so tapping a business-kind
            // header opens nothing.
            if (!bean.isCategory) {
                // Passes the shared HomeInventoryQueryNetModel.mNetBean, so the detail page sees
                // whatever query that object holds at tap time.
                DataPenetrationAct.goPage(
                    DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                    bean.distName,
                    bean.name,
                    bean.nums,
                    bean.weight,
                    bean.amount,
                    typeId,
                    bean.distId,
                    bean.bizKind,
                    HomeInventoryQueryNetModel.mNetBean,
                    bean.locId,
                )
            }
        }

        /** 点击名称列 */
        private fun HomeDistributorItemAdapter.onNameColumnClick(
            list: List<DistSaleCharBean>,
            column: Column<String>?,
            value: String?,
            t: String?,
            row: Int,
        ) {
            openDetail(list, row)
        }

        /** 点击件数列 */
        private fun HomeDistributorItemAdapter.onNumsColumnClick(
            list: List<DistSaleCharBean>,
            column: Column<String>?,
            value: String?,
            t: String?,
            row: Int,
        ) {
            openDetail(list, row)
        }

        /** 点击重量列 */
        private fun HomeDistributorItemAdapter.onWeightColumnClick(
            list: List<DistSaleCharBean>,
            column: Column<String>?,
            value: String?,
            t: String?,
            row: Int,
        ) {
            openDetail(list, row)
        }

        /** 点击金额列 */
        private fun HomeDistributorItemAdapter.onAmountColumnClick(
            list: List<DistSaleCharBean>,
            column: Column<String>?,
            value: String?,
            t: String?,
            row: Int,
        ) {
            openDetail(list, row)
        }
    }

    /**
     * Maps raw detail records to child table rows, which are never headers and so are always
     * clickable.
     */
    private fun toDistSaleBeans(list: List<HomeSalesStockStatisticsInfoBean>): List<DistSaleCharBean> = list.map { bean ->
        val name = when (groupType) {
            // Prefers jwCateGroup and falls back to jwrCateGroup only when the first is null or
            // empty; the else branch does the same for the category name.
            1 -> if (bean.jwCateGroup.isNullOrEmpty()) bean.jwrCateGroup else bean.jwCateGroup
            2 -> bean.cls
            else -> if (bean.jwCateName.isNullOrEmpty()) bean.jwrCateName else bean.jwCateName
        }
        // A row whose chosen name is still null or empty shows "--" instead of a blank cell.
        val showName = if (name.isNullOrEmpty()) "--" else name

        DistSaleCharBean(
            name = showName,
            nums = bean.quantity.toString(),
            weight = StringUtilExt.getDecimalByDigit(bean.weight, SysParamBean.jwRkPrecisionJjz),
            amount = StringUtilExt.getCommaPrice2Format(bean.amount),
            isCategory = false,
            distId = bean.distId.orEmpty(),
            distName = bean.distName.orEmpty(),
            bizKind = bean.bizKind.orEmpty(),
            cateId = bean.cateId,
            cateGroup = bean.cateGroup,
            ppName = bean.ppName,
            brandId = bean.brandId.orEmpty(),
            cls = bean.cls.orEmpty(),
            counterId = bean.counterId.orEmpty(),
            slpUid = bean.slpUid.orEmpty(),
            teamId = bean.teamId.orEmpty(),
            locId = bean.locId
        )
    }

    /** 智能表配置 */
    fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        // A fresh list is built on each call; the columns' draw formats, the click handlers and
        // the background lambda all capture this same list, so a table row index maps straight
        // onto it.
        var list = mutableListOf<DistSaleCharBean>()
        list.clear()
        // Elvis binds tighter than >, so a null selectedBean or null details counts as size 0 and
        // leaves the table empty.
        if (selectedBean?.details?.size ?: 0 > 0) selectedBean?.details?.forEach {
            var subItemList: List<DistSaleCharBean>? = null
            // Adds one header row per business kind, "首饰" when bizKind is "JW" and "饰品" otherwise.
            // The eleven positional empty strings blank every id field from distId to teamId, and
            // only locId is kept.
            list.add(
                DistSaleCharBean(
                    name = if (it.bizKind == "JW") "首饰" else "饰品",
                    nums = it.quantity.toString(),
                    weight = StringUtilExt.getDecimalByDigit(it.weight, SysParamBean.jwRkPrecisionJjz),
                    amount = StringUtilExt.getCommaPrice2Format(it.amount),
                    isCategory = true,
                    "", "", "", "", "",
                    "", "", "", "", "", "", it.locId
                )
            )
            // The kind's own details become its child rows, placed directly under its header.
            if (it.details?.size ?: 0 > 0) subItemList = it.details?.let { it1 -> toDistSaleBeans(it1) }
            if (null != subItemList && subItemList.isNotEmpty()) list.addAll(subItemList)
        }
        val screenWidth = ScreenUtils.getScreenWidth()
        val padding = DensityUtils.dp2px(context, 10f)
        // The first column's title follows groupType: 1 gives "大类", 2 gives "类别", anything else
        // gives "分类".
        val formatTitle = when (groupType) {
            1 -> "大类"
            2 -> "类别"
            else -> "分类"
        }
        // Widths below are fractions of the screen minus 32 dp. For example, at 1080 px with that
        // margin at 96 px, the name format gets 984 × 0.29 − 70 = 215 px.
        val nColumn = Column<String>("  $formatTitle", "name", IFormat<String> { ellipsize(it) }).apply {
            textAlign = Paint.Align.LEFT
            drawFormat = BoldTextDrawFormat(((screenWidth - dp2px(context!!, 32)) * 0.29 - 70).toInt(), list)
        }
        val pColumn = Column<String>("件数(件)", "nums").apply {
            // The same expression is used for both width and drawFormat, so column and text area
            // stay equal. With 984 px available this gives 984 × 0.128 − 40 = 85 px.
            width = ((screenWidth - dp2px(context!!, 32)) * 0.128 - 40).toInt()
            drawFormat = BoldTextDrawFormat(((screenWidth - dp2px(context!!, 32)) * 0.128 - 40).toInt(), list)
        }
        val wColumn = Column<String>("重量(g)  ", "weight").apply {
            titleAlign = Paint.Align.RIGHT
            textAlign = Paint.Align.RIGHT
            // The fractions of the three sized columns and the name column's draw width sum to
            // 0.84 of the available width. The name column has no fixed width of its own.
            width = ((screenWidth - dp2px(context!!, 32)) * 0.192 - 20).toInt()
            drawFormat = BoldTextDrawFormat(((screenWidth - dp2px(context!!, 32)) * 0.192 - 20).toInt(), list)
        }
        val spColumn = Column<String>("金额(元)  ", "amount").apply {
            titleAlign = Paint.Align.RIGHT
            textAlign = Paint.Align.RIGHT
            width = ((screenWidth - dp2px(context!!, 32)) * 0.23 - 48).toInt()
            drawFormat = BoldTextDrawFormat(((screenWidth - dp2px(context!!, 32)) * 0.23 - 48).toInt(), list)
        }
        // Each column gets its own listener, but all four lead to openDetail, so a tap anywhere in
        // a row behaves the same.
        nColumn.setOnColumnItemClickListener(object : OnColumnItemClickListener<String> {
            override fun onClick(column: Column<String>?, value: String?, t: String?, row: Int) {
                onNameColumnClick(list, column, value, t, row)
            }
        })
        pColumn.setOnColumnItemClickListener(object : OnColumnItemClickListener<String> {
            override fun onClick(column: Column<String>?, value: String?, t: String?, row: Int) {
                onNumsColumnClick(list, column, value, t, row)
            }
        })
        wColumn.setOnColumnItemClickListener(object : OnColumnItemClickListener<String> {
            override fun onClick(column: Column<String>?, value: String?, t: String?, row: Int) {
                onWeightColumnClick(list, column, value, t, row)
            }
        })
        spColumn.setOnColumnItemClickListener(object : OnColumnItemClickListener<String> {
            override fun onClick(column: Column<String>?, value: String?, t: String?, row: Int) {
                onAmountColumnClick(list, column, value, t, row)
            }
        })
        val tableData: TableData<DistSaleCharBean> = TableData("销售表", list, nColumn, pColumn, wColumn, spColumn)
        // Vertical scrolling is switched off so the table does not scroll on its own inside the
        // card.
        table.isCanVerticalScroll = false
        table.config
            .setShowTableTitle(false)
            .setShowYSequence(false)
            .setShowXSequence(false)
            .setVerticalPadding(padding)
            .setHorizontalPadding(padding / 2)
            .setColumnTitleVerticalPadding(padding)
            .setColumnTitleHorizontalPadding(padding)
            .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_9697A2)))
            .setContentStyle(FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_323338)))
            // 设置背景色
            .setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    // Header rows get the shadow colour; other rows return 0, which as a colour
                    // int is fully transparent.
                    return if (list[cellInfo.row].isCategory) {
                        ContextCompat.getColor(context!!, R.color.color_shadow)
                    } else {
                        0
                    }
                }
            })
            // 最小宽度
            .setMinTableWidth(screenWidth - dp2px(context!!, 32))
        return tableData
    }

    /**
     * Re-arms auto-selection. With true, the current selection is also dropped, so the first card
     * bound afterwards opens. With false, a non-null selection stays as it is.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        initialized = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    /**
     * Only sets the field, so the change shows once formatData runs again on the next bind.
     */
    fun setCateGroup() {
        groupType = 1
    }

    fun setCategory() {
        groupType = 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvType = holder.getView<TextView>(R.id.good_type)
        holder.getView<AppCompatTextView>(R.id.tv_good_item).gone()
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Only the first bind after construction or resetSelect may auto-select. After a user
        // collapses a card, initialized stays 1, so nothing reopens on its own.
        if (selectedBean == null && initialized != 1) {
            initialized = 1
            selectedBean = mList?.get(position)
        }

        /** 更新界面三角图标状态 */
        if (selectedBean == mList?.get(position)) {
            // Shows the table and an up arrow for the selected card, and hides the table with a
            // down arrow for every other card.
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
            table.gone()
        }
        val tag = holder.getView<AppCompatTextView>(R.id.tag)
        tag.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        tag.background = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_00c49010)).setCornersRadius(SizeUtils.dp2px(2f).toFloat()).build()
        // A record with a non-empty allCollectName is marked with the "汇总" tag and also uses that
        // name as its title.
        if (!mList?.get(position)?.allCollectName.isNullOrEmpty()) {
            holder.setText(R.id.tag, "汇总").setVisible(R.id.tag, true)
        } else {
            holder.setVisible(R.id.tag, false)
        }
        val count = mList?.get(position)?.quantity
        // The title falls back from allCollectName to distName, then to locName, then to an empty
        // string.
        holder
            .setText(
                R.id.good_type,
                if (!mList?.get(position)?.allCollectName.isNullOrEmpty()) mList?.get(position)?.allCollectName else mList?.get(position)?.distName ?: mList?.get(position)?.locName ?: ""
            )
            .setText(R.id.sales_num, String.format(StringUtils.getString(R.string.module_home_total_number), StringUtilExt.getIntFormat(count ?: 0)))
            .setText(R.id.sales_weight, "${StringUtilExt.getDecimalByDigit(mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz)}g")
            .setText(R.id.sales_amount, "${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount)}")
        // The table data is rebuilt on every bind of the selected card, so a change to groupType
        // or to the record shows on the next rebind.
        if (selectedBean == mList?.get(position)) table.setTableData(formatData(table))
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            // A visible table means this card is the open one, so tapping it clears the selection
            // instead of moving it.
            if (table.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                // Selecting a new card replaces any previous selection, and the posted position
                // lets a listener scroll to the card.
                selectedBean = mList?.get(position)
                // 发送通知，更新 RecyclerView 滚动位置
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            // Every card is rebound so the previously open card collapses and this one draws its
            // table.
            notifyDataSetChanged()
        }
    }
}
