/*
 * Renders each inventory category as a row with a type tag, total count, weight and amount, and
 * lets at most one row at a time expand into a per-distribution detail table. The tracked row
 * lives in selectedBean; onBindViewHolder compares each bound row against it to pick the arrow
 * icon and table visibility, and fills the table only for that row, through formatData. A tap on a
 * row header swaps or clears selectedBean, then rebinds every row. Tapping any table cell opens
 * the data penetration page for that distribution row. resetSelect lets the owner re-arm the
 * automatic selection of the first bound row when data is reloaded.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt.getCommaPrice2Format
import com.lanrilia.core.util.StringUtilExt.getDecimalByDigit
import com.lanrilia.core.util.StringUtilExt.getIntFormat
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBinding
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Uses a LinearLayoutHelper, so rows stack vertically inside the vlayout delegate list.
 */
class HomeClassificationAdapter(
    activity: Context,
    data: MutableList<HomeSalesStockStatisticsInfoBean>,
    viewType: Int
) :
    BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean, ModuleHomeTypeDimenAdpterBinding>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_type_dimen_adpter,
        data,
        viewType
    ) {
    /**
     * Holds the expanded row, matched against list items with ==. Null means every row is
     * collapsed.
     */
    private var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * While 0 and no row is selected, the next bound row is auto-selected. Set to 1 after that, so
     * a user collapse, which nulls selectedBean, is not undone by the rebind that follows.
     */
    private var selectState: Int = 0
    private var context: Context? = activity

    /**
     * Keeps at most 14 characters. A 20-character name becomes its first 14 characters plus "...",
     * 17 in total. Shorter names pass through unchanged.
     */
    private fun abbreviateName(name: String): String =
        if (name.length > 14) name.substring(0, 14) + "..." else name

    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeTypeDimenAdpterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Caps the category title at 250sp, converted to pixels for the current density.
        holder.getView<TextView>(R.id.good_type).maxWidth = AutoSizeUtils.sp2px(context, 250f)
        //表格布局
        val mTable: ScrollSmartTable<DistSaleCharBean> = holder.getView(R.id.table)

        // Picks whichever position is bound first, which is not always position 0.
        if (selectedBean == null && selectState != 1) {
            selectState = 1
            selectedBean = mList?.get(position)
        }


        with(holder) {
            // The arrow icon and table visibility follow the same check, so they always agree for
            // a row.
            if (selectedBean == mList?.get(position)) {
                mTable.visible()
                setImageResource(
                    R.id.iv_good_type,
                    R.mipmap.common_arrow_up_gray
                )
            } else {
                mTable.gone()
                setImageResource(
                    R.id.iv_good_type,
                    R.mipmap.common_arrow_down_gray
                )
            }
        }
        // A null quantity is shown as 0 in the total-number string.
        val quantity = mList?.get(position)?.quantity
        with(holder) {
            setText(
                R.id.good_type,
                mList?.get(position)?.jwCateName
                    ?: mList?.get(position)?.jwrCateName ?: ""
            )
            setText(
                R.id.sales_num,
                StringUtils.getString(R.string.module_home_total_number)
                    .format((quantity ?: 0).getIntFormat())
            )
            // Weight is rounded to SysParamBean.jwRkPrecisionJjz digits before the "g" suffix is
            // added.
            setText(
                R.id.sales_weight,
                "${mList?.get(position)?.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz)}g"
            )
            setText(
                R.id.sales_amount,
                "${StringUtils.getString(R.string.common_rmb)}${
                    mList?.get(position)?.amount.getCommaPrice2Format()
                }"
            )
            holder.setVisible(R.id.tag, true)
        }

        val tv = holder.getView<AppCompatTextView>(R.id.tag)
        // Only the exact bizKind "JW" gets the color_00c490 styling and its label. Any other
        // value, including null, falls to the color_ff9b50 styling.
        when (mList?.get(position)?.bizKind) {
            "JW" -> {
                tv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                tv.background = DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                    .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                    .build()
                tv.text = "首饰"
            }

            else -> {
                tv.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                tv.background = DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.getColor(R.color.color_ff9b5010))
                    .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                    .build()
                tv.text = "饰品"
            }
        }

        // Only the selected row builds table data. formatData dereferences selectedBean with !!,
        // so it must not run for other rows.
        if (selectedBean == mList?.get(position)) {
            val titleTextColor =
                FontStyle(
                    context,
                    10,
                    ContextCompat.getColor(context!!, R.color.color_9697A2)
                )
            val textColor =
                FontStyle(
                    context,
                    10,
                    ContextCompat.getColor(context!!, R.color.color_323338)
                )
            // The same pixel value pads cells and titles vertically, but content cells get only
            // half of it horizontally.
            val cellPadding = DensityUtils.dp2px(context, 10f)

            //加载数据
            mTable.tableData = formatData()
            val config: TableConfig = mTable.config
            // Turns off the table's own vertical scrolling.
            mTable.isCanVerticalScroll = false
            // The table is never narrower than the screen width minus 32dp. Sequence and title
            // rows are hidden.
            config.setShowTableTitle(false).setShowYSequence(false).setShowXSequence(false)
                .setVerticalPadding(cellPadding)
                .setColumnTitleVerticalPadding(cellPadding)
                .setColumnTitleHorizontalPadding(cellPadding)
                .setHorizontalPadding(cellPadding / 2)
                .setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(32))
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                .setColumnTitleStyle(titleTextColor)
            config.setContentStyle(textColor)
        }

        with(holder) {
            getView<View>(R.id.click_open).clickNoRepeat {
                // 0 is View.VISIBLE, so tapping an open row collapses it and tapping a closed one
                // selects it.
                if (mTable.visibility == 0) {
                    selectedBean = null
                } else {
                    selectedBean = mList?.get(position)
                    // Only an expand posts the tapped position on "update_scroll_position". A
                    // collapse posts nothing.
                    FlowEventBus.with<Any>(
                        "update_scroll_position"
                    ).post(
                        ClickPosition(
                            position
                        )
                    )
                }
                // A full rebind is needed because selecting a new row must also collapse the
                // previously expanded one.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 创建表格数据
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val list: MutableList<DistSaleCharBean> = ArrayList()
        val tempList: MutableList<DistSaleCharBean> = ArrayList()
        // Throws if selectedBean or its details list is null.
        tempList.addAll(selectedBean!!.details
            ?.map {
                // Each detail maps to one row in the same order, so a table row index equals its
                // index in selectedBean.details. A null quantity becomes the text "null". The name
                // falls back from distName to locName to "".
                DistSaleCharBean(
                    name = it.distName ?: it.locName ?: "",
                    nums = "${it.quantity}",
                    weight = it.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz),
                    amount = it.amount.getCommaPrice2Format(),
                    isCategory = false,
                    locId = it.locId
                )
            }!!)
        list.addAll(tempList)


        //第一列的数据
        val firstCol: Column<String> =
            Column("库存分布", DistSaleCharBean::name.name, {
                // Cell text is shortened for display only; list[position].name keeps the full name
                // passed to goPage.
                abbreviateName(it)
            })
        firstCol.textAlign = Paint.Align.LEFT


        // Fixed columns stay in place while the wider table scrolls horizontally.
        firstCol.isFixed = true
        // Widths come from the screen width minus 32dp. With a 1080px screen at density 3, that is
        // 1080 − 96 = 984, so this column gets 0.29·984 − 70 = 215px.
        firstCol.width = 0.29.times(ScreenUtils.getScreenWidth() - context!!.dp2px(32)).minus(70).toInt()
        // Every row built here has isCategory = false, so for this data the guard always passes.
        firstCol.setOnColumnItemClickListener { column, value, dataBean,position ->
            if (!list[position].isCategory) {
                // Reads the detail at the same index, relying on the one-to-one mapping above.
                // Category name prefers jwCateName unless it is null or empty.
                val mBean = selectedBean?.details?.get(position)
                val categoryName =
                    if (selectedBean?.jwCateName.isNullOrEmpty()) {
                        selectedBean?.jwrCateName
                    } else {
                        selectedBean?.jwCateName
                    }
                // Passes the displayed strings as they are, the category id preferring jwCateId
                // over jwrCateId, and the network bean currently held by
                // HomeInventoryQueryNetModel.
                DataPenetrationAct.goPage(
                    DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                    list[position].name,
                    categoryName,
                    list[position].nums,
                    list[position].weight,
                    list[position].amount,
                    mBean?.jwCateId ?: mBean?.jwrCateId,
                    mBean?.distId ?: "",
                    mBean?.bizKind ?: "",
                    HomeInventoryQueryNetModel.mNetBean,
                    mBean?.locId
                )
            }
        }


        val secondCol: Column<String> = Column("件数(件)", DistSaleCharBean::nums.name)
        secondCol.isFixed = true
        // For the 984px example, 0.128·984 − 40 gives 85px.
        secondCol.width = 0.128.times(ScreenUtils.getScreenWidth() - context!!.dp2px(32)).minus(40).toInt()
        // Same navigation as the first column, so a tap anywhere on a row opens the same page.
        secondCol.setOnColumnItemClickListener { column, value, dataBean,position ->
            if (!list[position].isCategory) {
                val mBean = selectedBean?.details?.get(position)
                val categoryName =
                    if (selectedBean?.jwCateName.isNullOrEmpty()) {
                        selectedBean?.jwrCateName
                    } else {
                        selectedBean?.jwCateName
                    }
                DataPenetrationAct.goPage(
                    DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                    list[position].name,
                    categoryName,
                    list[position].nums,
                    list[position].weight,
                    list[position].amount,
                    mBean?.jwCateId ?: mBean?.jwrCateId,
                    mBean?.distId ?: "",
                    mBean?.bizKind ?: "",
                    HomeInventoryQueryNetModel.mNetBean,
                    mBean?.locId
                )
            }
        }


        val thirdCol: Column<String> = Column("重量(g)  ", DistSaleCharBean::weight.name)
        // Weight and amount are right-aligned in both the title and the cells.
        thirdCol.titleAlign = Paint.Align.RIGHT
        thirdCol.textAlign = Paint.Align.RIGHT
        // For the 984px example, 0.192·984 − 20 gives 168px.
        thirdCol.width = 0.192.times(ScreenUtils.getScreenWidth() - context!!.dp2px(32)).minus(20).toInt()
        thirdCol.setOnColumnItemClickListener { column, value, dataBean,position ->
            if (!list[position].isCategory) {
                val mBean = selectedBean?.details?.get(position)
                val categoryName =
                    if (selectedBean?.jwCateName.isNullOrEmpty()) {
                        selectedBean?.jwrCateName
                    } else {
                        selectedBean?.jwCateName
                    }
                DataPenetrationAct.goPage(
                    DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                    list[position].name,
                    categoryName,
                    list[position].nums,
                    list[position].weight,
                    list[position].amount,
                    mBean?.jwCateId ?: mBean?.jwrCateId,
                    mBean?.distId ?: "",
                    mBean?.bizKind ?: "",
                    HomeInventoryQueryNetModel.mNetBean,
                    mBean?.locId
                )
            }
        }


        val fourth: Column<String> = Column("金额(元)  ", DistSaleCharBean::amount.name)
        fourth.titleAlign = Paint.Align.RIGHT
        fourth.textAlign = Paint.Align.RIGHT
        // For the 984px example, 0.23·984 − 48 gives 178px. The four columns total 646px, below
        // the 984px minimum table width.
        fourth.width = 0.23.times(ScreenUtils.getScreenWidth() - context!!.dp2px(32)).minus(48).toInt()
        fourth.setOnColumnItemClickListener { column, value, dataBean,position ->
            if (!list[position].isCategory) {
                val mBean = selectedBean?.details?.get(position)
                val categoryName =
                    if (selectedBean?.jwCateName.isNullOrEmpty()) {
                        selectedBean?.jwrCateName
                    } else {
                        selectedBean?.jwCateName
                    }
                DataPenetrationAct.goPage(
                    DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                    list[position].name,
                    categoryName,
                    list[position].nums,
                    list[position].weight,
                    list[position].amount,
                    mBean?.jwCateId ?: mBean?.jwrCateId,
                    mBean?.distId ?: "",
                    mBean?.bizKind ?: "",
                    HomeInventoryQueryNetModel.mNetBean,
                    mBean?.locId
                )
            }
        }

        // Array order sets the left-to-right column order.
        val columnArray = arrayOf(firstCol, secondCol, thirdCol, fourth)
        // The table name is not drawn, because setShowTableTitle(false) is applied when the table
        // is bound.
        return (TableData("销售表", list, *columnArray))
    }

    /**
     * Always re-arms auto-selection. Clearing selectedBean as well makes the next bind pick a
     * fresh row. Otherwise the current selection is kept, and auto-select applies only after the
     * next collapse.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectState = 0
        if (isDataChangeRefresh)
            selectedBean = null
    }
}
