/*
 * Shows one collapsible row per store (dist) with old-material recycle totals, and a detail table
 * under the single expanded row. onBindViewHolder fills each row's summary and compares the row's
 * item with selectedItem to decide whether it is expanded. For the expanded row it asks formatData
 * to build the table from that item's sub-list. queryMode, set through setOmMet or setOmType,
 * decides which field labels each detail row and which filter a tapped cell sends to the
 * drill-down screen. resetSelect clears loadState, and optionally the selection, so the next bind
 * can auto-select a row again.
 */
package com.lanrilia.module_home.application.oldmaterialquery.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.RecycleListReqVo
import com.lanrilia.lib_common.entity.RecycleListRspVo
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat

/**
 * Each bound row is a RecycleListRspVo for one store; its list property holds the detail entries
 * that formatData turns into table rows.
 */
class OmQueryDistAdapter(activity: Context, data: List<RecycleListRspVo>, typeView: Int) :
    BaseDelegateAdapter<RecycleListRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_omquery_dist_adapter, data, typeView) {

    // 1: grouped by metal (met), 2: grouped by recycle kind, otherwise grouped by category
    private var queryMode = 0
    /**
     * Guards the auto-select in onBindViewHolder. It is 0 until a row has been auto-selected, then
     * 1 until resetSelect runs, so collapsing every row does not make the next bind pick one
     * again.
     */
    private var loadState = 0
    /**
     * The one expanded row, matched by equality against mList entries. Since there is a single
     * reference, at most one row is open at a time.
     */
    var selectedItem: RecycleListRspVo? = null
    /**
     * Set from the constructor's activity; formatData dereferences it with !!, so it must stay
     * non-null while rows are bound.
     */
    var context: Context? = null

    init {
        context = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val mDataTable = holder.getView(R.id.table) as ScrollSmartTable<DistSaleCharBean>

        // With nothing selected and no auto-select done yet, the first row bound is selected.
        // After a fresh load that is normally position 0, so the first store opens by default.
        if (null == selectedItem && loadState != 1) {
            loadState = 1
            selectedItem = mList?.get(position)
        }

        // Expansion and the arrow icon follow only selectedItem. A recycled holder therefore
        // always gets both states reset here.
        if (selectedItem == mList?.get(position)) {
            mDataTable.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
            mDataTable.gone()
        }
        // The quantity is formatted as an integer inside a fixed prefix and suffix, and 0 is used
        // when the item or its quantity is null. Weight uses the jwRkPrecisionJjz digit count. The
        // tag view is shown only when distId equals ALL_COLLECT, marking the summary row.
        holder.setText(R.id.good_type, mList?.get(position)?.distName).setText(R.id.sales_quantity, "共${StringUtilExt.getIntFormat(mList?.get(position)?.quantity ?: 0)}件")
            .setText(R.id.sales_weight, "${StringUtilExt.getDecimalByDigit(mList?.get(position)?.metWt, SysParamBean.jwRkPrecisionJjz)}g")
            .setText(R.id.sales_amount, StringUtilExt.getCommaPrice2Format(mList?.get(position)?.realAmt))
            .setText(R.id.sales_amount_2, StringUtilExt.getCommaPrice2Format(mList?.get(position)?.laborAmt)).setText(R.id.tag, "汇总")
            .setVisible(R.id.tag, mList?.get(position)?.distId == OldMaterialQueryNetVModel.ALL_COLLECT)

        // Table data is rebuilt only for the expanded row, because collapsed rows hide the table
        // anyway.
        if (selectedItem == mList?.get(position)) {
            mDataTable.tableData = formatData(mDataTable)
        }

        // clickNoRepeat wraps the tap handler; the toggle reads the table's current visibility to
        // decide between collapsing and expanding.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            // A visible table means this row is the open one, so clearing selectedItem collapses
            // it; loadState stays 1, which stops the auto-select from reopening a row.
            if (mDataTable.visibility == View.VISIBLE) {
                selectedItem = null
            } else {
                selectedItem = mList?.get(position)
                // Only expanding posts the row position on the update_scroll_position bus, for
                // whoever scrolls the list to it.
                FlowEventBus.with<ClickPosition>("update_scroll_position").post(ClickPosition(position))
            }
            // Rebinding every row is required: the previously open row must collapse and this one
            // must build its table.
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the SmartTable data for selectedItem's sub-list and also configures the passed table
     * (fonts, padding, backgrounds, minimum width). Cell taps navigate to the drill-down route
     * with a request filtered by the tapped row.
     */
    fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        val dataList: MutableList<DistSaleCharBean> = ArrayList()
        dataList.clear()

        // A null selection or a null list both give size 0. The table is then built with no rows,
        // but the columns and config are still applied.
        val size = if (null != selectedItem?.list) selectedItem?.list!!.size else 0
        if (0 < size) {
            val list = selectedItem?.list
            if (null != list) {
                for (item in list) {
                    // queryMode 1 labels rows by met, 2 by kindName, any other value by category.
                    // A null or empty label is shown as "--".
                    val typeName = when (queryMode) {
                        1 -> item.met
                        2 -> item.kindName
                        else -> item.category
                    }

                    // The fields are passed positionally. isCategory is always false here, and met
                    // and kindId sit near the end of the list. The click handlers read the filter
                    // values back through slpUid and teamId.
                    dataList.add(
                        DistSaleCharBean(
                            if (typeName.isNullOrEmpty()) "--" else typeName,
                            item.quantity.toString(),
                            StringUtilExt.getDecimalByDigit(item.metWt, SysParamBean.jwRkPrecisionJjz),
                            StringUtilExt.getCommaPrice2Format(item.realAmt) + "\n" + StringUtilExt.getCommaPrice2Format(item.laborAmt),
                            false, item.distId ?: "", item.distName ?: "门店旧料库存", "", item.cateId ?: "",
                            "", "", "", "", "", item.met ?: "", item.kindId ?: "", ""
                        )
                    )
                }
            }
        }

        // The usable width is the screen width minus 32dp. The column fractions 0.29, 0.128, 0.192
        // and 0.23 add up to 0.84 of it, each less a fixed pixel amount.
        val screenWidth = ScreenUtils.getScreenWidth() - dp2px(context!!, 32)
        // Example: on a 1080 px screen at density 3, screenWidth is 1080 − 96 = 984. wc = 0.29 ×
        // 984 − 70 ≈ 215, wd ≈ 85, ww ≈ 168, wf ≈ 178 after toInt truncation.
        val wc = 0.29 * screenWidth - 70
        val wd = 0.128 * screenWidth - 40
        val ww = 0.192 * screenWidth - 20
        val wf = 0.23 * screenWidth - 48

        val colorGray = ContextCompat.getColor(context!!, R.color.color_9697A2)
        val titleStyle = FontStyle(context!!, 10, colorGray)
        val colorBlack = ContextCompat.getColor(context!!, R.color.color_323338)
        val cellStyle = FontStyle(context!!, 10, colorBlack)
        val padding = DensityUtils.dp2px(context!!, 10f)

        // Display-only truncation. A 20-character name becomes its first 17 characters plus "...",
        // and names of 17 characters or fewer pass through. Click handlers still read the full
        // name from dataList.
        val nameIFormat = IFormat<String> { item ->
            var name = ""
            if (item.length > 17) {
                name = item.substring(0, 17) + "..."
            } else {
                name = item
            }
            name
        }

        // The header label follows the same queryMode mapping as the row labels, so the header and
        // the rows always describe the same grouping.
        val nameTitle = "  " + when (queryMode) {
            1 -> "  旧料成色"
            2 -> "  回收类型"
            else -> "  旧料分类"
        }

        // The second argument is a property name that the table library reads from each
        // DistSaleCharBean. It must stay in step with the bean's name, nums, weight and amount
        // properties.
        val columnName = Column<String>(nameTitle, "name", nameIFormat)
        columnName.textAlign = Paint.Align.LEFT
        columnName.titleAlign = Paint.Align.LEFT
        // Keeps the label column pinned while the other columns scroll sideways.
        columnName.setFixed(true)
        // The name column gets no explicit width; wc is only handed to its draw format, while the
        // other three columns also set width.
        columnName.drawFormat = BoldTextDrawFormat(wc.toInt(), dataList, 20)

        val columnNum = Column<String>("件数(件)  ", "nums")
        columnNum.titleAlign = Paint.Align.RIGHT
        columnNum.textAlign = Paint.Align.RIGHT
        columnNum.width = wd.toInt()
        columnNum.drawFormat = BoldTextDrawFormat(wd.toInt(), dataList, 20)

        val columnWeight = Column<String>("重量(g)  ", "weight")
        columnWeight.titleAlign = Paint.Align.RIGHT
        columnWeight.textAlign = Paint.Align.RIGHT
        columnWeight.width = ww.toInt()
        columnWeight.drawFormat = BoldTextDrawFormat(ww.toInt(), dataList, 20)

        val columnCost = Column<String>("抵扣/工费  ", "amount")
        columnCost.titleAlign = Paint.Align.RIGHT
        columnCost.textAlign = Paint.Align.RIGHT
        columnCost.width = wf.toInt()
        columnCost.drawFormat = BoldTextDrawFormat(wf.toInt(), dataList, 20)

        // All four column listeners are identical, so a tap on any cell of a row opens the same
        // drill-down. position indexes dataList directly, which holds because the table rows are
        // exactly dataList in order.
        columnName.setOnColumnItemClickListener { _, _, _, position ->
            if (!dataList[position].isCategory) {
                val tempBundle = Bundle()
                // The request always carries the row's distId plus one filter chosen by queryMode:
                // metalType from slpUid for mode 1, recycleKind from teamId for mode 2, otherwise
                // cateId.
                val vo = RecycleListReqVo().apply {
                    distId = dataList[position].distId
                    when (queryMode) {
                        1 -> {
                            metalType = ArrayList<String>().apply { add(dataList[position].slpUid ?: "") }
                        }
                        2 -> {
                            recycleKind = ArrayList<String>().apply { add(dataList[position].teamId ?: "") }
                        }
                        else -> {
                            cateId = dataList[position].cateId
                        }
                    }
                }
                tempBundle.putSerializable("KEY", vo)
                tempBundle.putString("data_penetration_title", dataList[position].distName)
                tempBundle.putString("data_penetration_subtitle", dataList[position].name)
                // amount holds realAmt and laborAmt joined by a newline. Slot 1 takes the part
                // after it and slot 2 the part before it. Example: with formatted values
                // "1,200.00" and "35.00", slot 1 gets "35.00" and slot 2 gets "1,200.00"; with no
                // newline both become "0.00".
                tempBundle.putString("data_penetration_tabledata_1", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[1] else "0.00")
                tempBundle.putString("data_penetration_tabledata_2", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[0] else "0.00")
                tempBundle.putString("data_penetration_tabledata_3", dataList[position].weight)
                tempBundle.putString("data_penetration_tabledata_4", dataList[position].nums)
                // The request object travels as a Serializable under KEY, next to the preformatted
                // strings the target screen shows.
                ARouter.getInstance().build("/home/oldmaterial_datapenetration").with(tempBundle).navigation()
            }
        }

        // Same behaviour as the name column's listener, for taps on the count cells.
        columnNum.setOnColumnItemClickListener { _, _, _, position ->
            if (!dataList[position].isCategory) {
                val tempBundle = Bundle()
                val vo = RecycleListReqVo().apply {
                    distId = dataList[position].distId
                    when (queryMode) {
                        1 -> {
                            metalType = ArrayList<String>().apply { add(dataList[position].slpUid ?: "") }
                        }
                        2 -> {
                            recycleKind = ArrayList<String>().apply { add(dataList[position].teamId ?: "") }
                        }
                        else -> {
                            cateId = dataList[position].cateId
                        }
                    }
                }
                tempBundle.putSerializable("KEY", vo)
                tempBundle.putString("data_penetration_title", dataList[position].distName)
                tempBundle.putString("data_penetration_subtitle", dataList[position].name)
                tempBundle.putString("data_penetration_tabledata_1", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[1] else "0.00")
                tempBundle.putString("data_penetration_tabledata_2", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[0] else "0.00")
                tempBundle.putString("data_penetration_tabledata_3", dataList[position].weight)
                tempBundle.putString("data_penetration_tabledata_4", dataList[position].nums)
                ARouter.getInstance().build("/home/oldmaterial_datapenetration").with(tempBundle).navigation()
            }
        }

        // Same behaviour as the name column's listener, for taps on the weight cells.
        columnWeight.setOnColumnItemClickListener { _, _, _, position ->
            if (!dataList[position].isCategory) {
                val tempBundle = Bundle()
                val vo = RecycleListReqVo().apply {
                    distId = dataList[position].distId
                    when (queryMode) {
                        1 -> {
                            metalType = ArrayList<String>().apply { add(dataList[position].slpUid ?: "") }
                        }
                        2 -> {
                            recycleKind = ArrayList<String>().apply { add(dataList[position].teamId ?: "") }
                        }
                        else -> {
                            cateId = dataList[position].cateId
                        }
                    }
                }
                tempBundle.putSerializable("KEY", vo)
                tempBundle.putString("data_penetration_title", dataList[position].distName)
                tempBundle.putString("data_penetration_subtitle", dataList[position].name)
                tempBundle.putString("data_penetration_tabledata_1", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[1] else "0.00")
                tempBundle.putString("data_penetration_tabledata_2", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[0] else "0.00")
                tempBundle.putString("data_penetration_tabledata_3", dataList[position].weight)
                tempBundle.putString("data_penetration_tabledata_4", dataList[position].nums)
                ARouter.getInstance().build("/home/oldmaterial_datapenetration").with(tempBundle).navigation()
            }
        }

        // Same behaviour as the name column's listener, for taps on the amount cells.
        columnCost.setOnColumnItemClickListener { _, _, _, position ->
            if (!dataList[position].isCategory) {
                val tempBundle = Bundle()
                val vo = RecycleListReqVo().apply {
                    distId = dataList[position].distId
                    when (queryMode) {
                        1 -> {
                            metalType = ArrayList<String>().apply { add(dataList[position].slpUid ?: "") }
                        }
                        2 -> {
                            recycleKind = ArrayList<String>().apply { add(dataList[position].teamId ?: "") }
                        }
                        else -> {
                            cateId = dataList[position].cateId
                        }
                    }
                }
                tempBundle.putSerializable("KEY", vo)
                tempBundle.putString("data_penetration_title", dataList[position].distName)
                tempBundle.putString("data_penetration_subtitle", dataList[position].name)
                tempBundle.putString("data_penetration_tabledata_1", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[1] else "0.00")
                tempBundle.putString("data_penetration_tabledata_2", if (dataList[position].amount!!.contains("\n")) dataList[position].amount!!.split("\n")[0] else "0.00")
                tempBundle.putString("data_penetration_tabledata_3", dataList[position].weight)
                tempBundle.putString("data_penetration_tabledata_4", dataList[position].nums)
                ARouter.getInstance().build("/home/oldmaterial_datapenetration").with(tempBundle).navigation()
            }
        }

        val columnInfoList = arrayOf(columnName, columnNum, columnWeight, columnCost)
        // The column order here fixes the left-to-right order on screen.
        val saleTableData = TableData("销售表", dataList, *columnInfoList)
        // Vertical scrolling is turned off inside the table; the column titles use the same shadow
        // color as category rows.
        table.setCanVerticalScroll(false)
        table.config.setShowTableTitle(false).setShowYSequence(false).setShowXSequence(false)
            .setHorizontalPadding(padding / 2).setVerticalPadding(padding).setColumnTitleVerticalPadding(padding)
            .setColumnTitleHorizontalPadding(padding)
            .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(titleStyle)
            .setContentStyle(cellStyle)
            .setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    // cellInfo.row indexes dataList. Category rows get the shadow color and all
                    // others 0, the fully transparent color int.
                    val bgColor = if (dataList[cellInfo.row].isCategory) ContextCompat.getColor(
                        context!!,
                        R.color.color_shadow
                    ) else 0
                    return bgColor
                }
            })
            .setMinTableWidth(screenWidth)

        return saleTableData
    }

    /**
     * Call this before rebinding after a data change. With true, the selection is also cleared, so
     * the next bound row is auto-selected; with false, the current selection is kept if it is
     * still equal to a row.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        loadState = 0
        if (isDataChangeRefresh) selectedItem = null
    }

    /**
     * Switches labels, header and drill-down filter to metal grouping. Nothing in this class sets
     * queryMode back to 0, and a change shows only after the rows are rebound.
     */
    fun setOmMet() {
        queryMode = 1
    }

    /**
     * Switches labels, header and drill-down filter to recycle-kind grouping; the table only
     * changes once the rows are rebound.
     */
    fun setOmType() {
        queryMode = 2
    }

}
