/*
 * Shows one collapsible row per district gift summary (name, quantity and amounts), and expands at
 * most one row into a SmartTable of that district's category breakdown. The shared field
 * selectedItem drives everything: onBindViewHolder auto-selects a default row once, a header tap
 * toggles the selection, and notifyDataSetChanged rebinds every row so only the selected one shows
 * its table. Only the selected row calls formatData to build table rows and columns. Tapping a
 * table cell calls openDataPenetration, which routes to a detail page. showCostAmt switches both
 * the header figures and the table between "sale plus cost" and "sale only".
 */
package com.lanrilia.module_home.application.giftquery.adapter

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
import com.bin.david.form.listener.OnColumnItemClickListener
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
import com.lanrilia.lib_common.entity.GiftListRspVo
import com.lanrilia.lib_common.entity.GiftPageReqVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat

/**
 * Each bound row is one GiftListRspVo; its list field supplies the rows of the expanded table.
 */
class GiftQueryDistAdapter(
    activity: Context,
    data: MutableList<GiftListRspVo>,
    typeView: Int
) : BaseDelegateAdapter<GiftListRspVo>(
    activity, LinearLayoutHelper(),
    R.layout.module_home_giftquery_dist_adapter,
    data, typeView
) {
    //点击记录选中地区
    var selectedItem: GiftListRspVo? = null

    /**
     * 0 means the default selection has not been made yet, and 1 means it has. Once it is 1, a
     * null selectedItem (the user collapsed the row) stays null instead of being auto-selected
     * again.
     */
    private var selectInitState = 0

    private var cachedPosition = 0
    /**
     * Only true counts as "show cost"; null behaves like false everywhere.
     */
    var showCostAmt: Boolean? = false

    /**
     * formatData dereferences this with !!, so it must be non-null whenever a selected row is
     * bound.
     */
    var context: Context? = activity

    /**
     * Call this before rebinding new data so the first bound row becomes the default selection
     * again. With false, an existing selection is kept; with true, it is dropped too.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectInitState = 0
        if (isDataChangeRefresh) {
            selectedItem = null
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)

        // Trace after a reset with nothing selected: the first position bound, usually 0, becomes
        // selectedItem and the flag turns to 1, so later binds skip this block.
        if (selectedItem == null && selectInitState != 1) {
            selectInitState = 1
            selectedItem = mList?.get(position)
        }
        // The match uses equals, so whether a selection survives a list refresh depends on
        // GiftListRspVo's equality.
        if (selectedItem == mList?.get(position)) {
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
            table.gone()
        }
        // The "汇总" tag is visible only on the row whose distId equals
        // GiftQueryNetVModel.ALL_COLLECT.
        holder.setText(R.id.good_type, mList?.get(position)?.distName)
            .setText(R.id.sales_quantity, "共" + "${mList?.get(position)?.quantity}件")
            .setText(R.id.tag, "汇总")
            .setVisible(
                R.id.tag,
                mList?.get(position)?.distId == GiftQueryNetVModel.ALL_COLLECT
            )

        // With cost shown, sales_weight holds the sale amount and sales_amount holds the cost.
        // Otherwise sales_weight is blank and the sale amount moves into sales_amount.
        if (this@GiftQueryDistAdapter.showCostAmt == true) {
            holder.setText(
                R.id.sales_weight,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.saleAmt)
            )
            holder.setText(
                R.id.sales_amount,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.costAmt)
            )
        } else {
            holder.setText(R.id.sales_weight, "")
            holder.setText(
                R.id.sales_amount,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.saleAmt)
            )
        }

        //只在选中位置刷新table
        if (selectedItem == mList?.get(position)) {
            // Collapsed rows skip the table build, so each rebind builds at most one TableData.
            table.tableData = formatData(table)
        }
        // A tap on an open row collapses all rows. A tap on a closed row selects it and posts its
        // position on "update_scroll_position" for a listener to scroll to. The full
        // notifyDataSetChanged is what collapses the previously open row.
        holder.getView<View>(R.id.click_open)
            .clickNoRepeat {
                if (table.visibility == View.VISIBLE) {
                    selectedItem = null
                } else {
                    selectedItem = mList?.get(position)
                    FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
                }
                notifyDataSetChanged()
            }

    }

    /**
     * A null selectedItem, or one with a null or empty list, gives zero rows, but the columns and
     * config are still applied. Empty cateName shows "--", a null distName becomes "礼品库存", and
     * null ids become "".
     */
    fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        val distSaleCharBean = mutableListOf<DistSaleCharBean>()
        distSaleCharBean.clear()
        val list = selectedItem?.list
        val size = if (selectedItem == null || list == null) {
            0
        } else {
            list.size
        }
        if (size > 0) {
            selectedItem?.list?.forEach {
                val cateName = it.cateName
                distSaleCharBean.add(
                    DistSaleCharBean(
                        if (cateName.isNullOrEmpty()) "--" else cateName,
                        it.quantity.toString(),
                        StringUtilExt.getCommaWith4Decimal(it.saleAmt),
                        StringUtilExt.getCommaPrice2Format(it.costAmt),
                        false,
                        it.distId ?: "",
                        it.distName ?: "礼品库存",
                        "",
                        it.cateId ?: "",
                        "", "", "", "", "", "", "", ""
                    )
                )
            }
        }

        // Widths come from the screen width minus 32dp. Example with 1000px: name
        // 0.29*1000-70=220, nums 88, amount 172, cost 182. The name width only goes to its draw
        // format, since that column gets no setWidth.
        val screenWidth = ScreenUtils.getScreenWidth() - context!!.dp2px(32)
        val color1 = ContextCompat.getColor(context!!, R.color.color_9697A2)
        val color2 = ContextCompat.getColor(context!!, R.color.color_323338)
        val mContentStyle = FontStyle(context!!, 10, color1)
        val mContentStyle2 = FontStyle(context!!, 10, color2)
        val mVerticalPadding: Int = DensityUtils.dp2px(context, 10f)
        val nameColWidth = (0.29 * screenWidth - 70).toInt()
        val numColWidth = (0.128 * screenWidth - 40).toInt()
        val amountColWidth = (0.192 * screenWidth - 20).toInt()
        val costColWidth = (0.23 * screenWidth - 48).toInt()


        // The strings "name", "nums", "weight" and "amount" are DistSaleCharBean field names that
        // the table library reads per row. This column is fixed, so it stays in place during
        // horizontal scrolling, and its text is cut by truncateText.
        val categoryColumn =
            Column<String>("  " + "  礼品分类", "name", IFormat<String> { t -> truncateText(t) })
        categoryColumn.setTextAlign(Paint.Align.LEFT)
        categoryColumn.setTitleAlign(Paint.Align.LEFT)
        categoryColumn.setFixed(true)
        categoryColumn.setDrawFormat(BoldTextDrawFormat(nameColWidth, distSaleCharBean, 20))

        val numsColumn = Column<String>("数量  ", "nums")
        numsColumn.setTitleAlign(Paint.Align.RIGHT)
        numsColumn.setTextAlign(Paint.Align.RIGHT)
        numsColumn.setWidth(numColWidth)
        numsColumn.setDrawFormat(BoldTextDrawFormat(numColWidth, distSaleCharBean, 20))

        val weightColumn = Column<String>("销售金额  ", "weight")
        weightColumn.setTitleAlign(Paint.Align.RIGHT)
        weightColumn.setTextAlign(Paint.Align.RIGHT)
        weightColumn.setWidth(amountColWidth)
        weightColumn.setDrawFormat(BoldTextDrawFormat(amountColWidth, distSaleCharBean, 20))

        val amountColumn = Column<String>("成本金额  ", "amount")
        amountColumn.setTitleAlign(Paint.Align.RIGHT)
        amountColumn.setTextAlign(Paint.Align.RIGHT)
        amountColumn.setWidth(costColWidth)
        amountColumn.setDrawFormat(BoldTextDrawFormat(costColWidth, distSaleCharBean, 20))

        // Every column sends a cell tap to openDataPenetration with the row index into
        // distSaleCharBean, so the whole row acts as one target.
        categoryColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, s, position ->
            openDataPenetration(distSaleCharBean, position)
        })
        numsColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, s, position ->
            openDataPenetration(distSaleCharBean, position)
        })
        weightColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, s, position ->
            openDataPenetration(distSaleCharBean, position)
        })
        amountColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, s, position ->
            openDataPenetration(distSaleCharBean, position)
        })


        // The cost column is added only when showCostAmt is true, matching the header figures set
        // in onBindViewHolder.
        val tableData: TableData<DistSaleCharBean> = if (showCostAmt == true) {
            TableData(
                "销售表",
                distSaleCharBean,
                categoryColumn, numsColumn, weightColumn, amountColumn
            )
        } else {
            TableData(
                "销售表",
                distSaleCharBean,
                categoryColumn, numsColumn, weightColumn
            )
        }

        // With vertical scrolling off, the table sizes itself inside the list row.
        // setMinTableWidth below stretches narrow tables to the computed width.
        table.setCanVerticalScroll(false)//禁止竖向滚动
        val config = table.config.setShowTableTitle(false)
            .setShowYSequence(false)
            .setShowXSequence(false)
            .setHorizontalPadding(mVerticalPadding / 2)
            .setVerticalPadding(mVerticalPadding)
            .setColumnTitleVerticalPadding(mVerticalPadding)
            .setColumnTitleHorizontalPadding(mVerticalPadding)
        config.setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(mContentStyle)
            .setContentStyle(mContentStyle2)
            .setContentCellBackgroundFormat(object :
                BaseCellBackgroundFormat<CellInfo<*>>() {
                // Rows flagged isCategory get the shadow color. All other rows return 0, which is
                // a fully transparent ARGB color.
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    if (distSaleCharBean[cellInfo.row].isCategory)
                        return ContextCompat.getColor(context!!, R.color.color_shadow)
                    return 0
                }
            })
            .setMinTableWidth(screenWidth)
        return tableData
    }


    /**
     * Category rows are ignored. Other rows build a GiftPageReqVo filtered to the row's district
     * and its single category, and pass the shown values as titles and table data. Key 1 holds
     * weight, 2 holds nums and 3 holds amount, which is not the column order.
     */
    private fun openDataPenetration(list: MutableList<DistSaleCharBean>, position: Int) {
        val item = list[position]
        if (!item.isCategory) {//点击的不是分类栏
            val bundle = Bundle()
            val giftPageReqVo = GiftPageReqVo()
            giftPageReqVo.distId = item.distId
            val cateList = arrayListOf<String>()
            cateList.add(item.cateId ?: "")
            giftPageReqVo.cateIdList = cateList
            bundle.putSerializable("KEY", giftPageReqVo)
            bundle.putString("data_penetration_title", item.distName)
            bundle.putString("data_penetration_subtitle", item.name)


            bundle.putString("data_penetration_tabledata_1", item.weight)
            bundle.putString("data_penetration_tabledata_2", item.nums)
            bundle.putString("data_penetration_tabledata_3", item.amount)
            bundle.putBoolean("data_penetration_tabledata_4", showCostAmt ?: false)
            ARouter.getInstance().build("/home/gift_datapenetration")
                .with(bundle)
                .navigation()
        }
    }

    companion object {
        /**
         * Strings over 17 characters keep their first 17 and gain "...". For example, a
         * 25-character name becomes 20 characters. The length is counted in UTF-16 units.
         */
        private fun truncateText(s: String): String {
            var ts = s
            if (ts.length > 17) {
                ts = ts.substring(0, 17)
                ts += "..."
            }
            return ts.toString()
        }
    }
}
