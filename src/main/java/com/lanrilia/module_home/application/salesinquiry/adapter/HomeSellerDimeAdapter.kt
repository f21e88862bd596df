/*
 * Shows a list of distributor rows with their piece, weight and amount totals, where at most one
 * row, the one held in homeBean, expands into a per-salesperson sales table. onBindViewHolder
 * fills each row's summary and expands the first bound row once after a reset. For the expanded
 * row only, it builds the table through formatData and styles it. Tapping a row header toggles
 * homeBean and redraws every row, so opening one row collapses any other. A click on any table
 * cell goes to openDetailPage, which opens a detail screen for that salesperson line.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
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
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import kotlin.jvm.internal.Ref

/**
 * Description:商户维度的销售表
 */
class HomeSellerDimeAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>,  viewType: Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity, LinearLayoutHelper(),
        R.layout.module_home_type_dimen_adpter, data, viewType) {
    /**
     * 0 means the one-time auto-expand of the first bound row has not happened yet, and 1 means it
     * has; resetSelect sets it back to 0.
     */
    private var selectState = 0
    /**
     * The currently expanded row, compared by equality against mList items; null means every row
     * is collapsed.
     */
    var homeBean: HomeSalesStockStatisticsInfoBean? = null
    private var context: Context? = null
    /**
     * Needs homeBean and its details to be non-null, because both are dereferenced with !!. Each
     * detail becomes one table line with its weight formatted to the configured precision plus
     * "g", its amount comma-formatted, and isCategory set to false.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        // The list is held in a reference object so the column click lambdas created below index
        // the same list that is returned in the TableData.
        val distSaleCharBean = Ref.ObjectRef<List<DistSaleCharBean>>()
        distSaleCharBean.element = ArrayList()
        (distSaleCharBean.element as ArrayList<DistSaleCharBean>).addAll(
            homeBean!!.details!!.map {
                DistSaleCharBean(
                    it.slpName,
                    it.quantity.toString(),
                    "${it.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz)}g",
                    it.amount.getCommaPrice2Format(),
                    false,
                    it.locId
                )
            }
        )
        // Usable width is the screen width minus 32dp of margin. For example, a 1080px screen at
        // 3x density gives 1080 - 96 = 984, so width1 = 984*0.192-20 ≈ 168 and width2 =
        // 984*0.23-48 ≈ 178 after toInt.
        val width = ScreenUtils.getScreenWidth().toDouble() - context!!.dp2px(32)
        val width1 = width * 0.192 - 20
        val width2 = width * 0.23 - 48

        // Shorten long names to 14 characters with an ellipsis
        val nameColumn = Column("导购","name", IFormat<String> {
            // A 20-character name becomes its first 14 characters plus "...", while a name of
            // exactly 14 characters is left unchanged.
            if (it.length > 14) {
                "${it.substring(0, 14)}..."
            }else it
        }).apply {
            setTextAlign(Paint.Align.LEFT)
            // In SmartTable, fixed columns stay pinned while the other columns scroll
            // horizontally.
            isFixed = true
            // With a width of 984 this gives 984*0.29-70 ≈ 215px; the count column below gets
            // 984*0.128-40 ≈ 85px.
            setWidth((width * 0.29 - 70).toInt())
            setOnColumnItemClickListener { column, value, s, position ->

                openDetailPage(distSaleCharBean.element,position)
            }
        }
        val numsColumn = Column<String>("件数(件)","nums").apply {
            isFixed = true
            setWidth((width * 0.128 - 40).toInt())
            setOnColumnItemClickListener { column, value, s, position ->
                openDetailPage(distSaleCharBean.element,position)
            }
        }
        val weightColumn = Column<String>("重量(g)  ","weight").apply {
            titleAlign = Paint.Align.RIGHT
            textAlign = Paint.Align.RIGHT
            setWidth(width1.toInt())
            setOnColumnItemClickListener { column, value, s, position ->
                openDetailPage(distSaleCharBean.element,position)
            }
        }
        val amountColumn = Column<String>("金额(元)  ","amount").apply {
            titleAlign = Paint.Align.RIGHT
            textAlign = Paint.Align.RIGHT
            setWidth(width2.toInt())
            setOnColumnItemClickListener { column, value, s, position ->
                openDetailPage(distSaleCharBean.element,position)
            }
        }
        return TableData("销售表", distSaleCharBean.element, nameColumn, numsColumn, weightColumn, amountColumn)
    }
    /**
     * Uses position as the index into both list and homeBean.details, which holds because
     * formatData maps the details one-to-one in the same order. Since formatData sets isCategory
     * to false, every line built there opens the page. Missing distId or bizKind values are sent
     * as empty strings.
     */
    private fun openDetailPage(list: List<DistSaleCharBean>, position: Int) {
        if(!list[position].isCategory){
            val bean: HomeSalesStockStatisticsInfoBean? = homeBean?.details?.get(position)
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_QUERY.value, homeBean?.distName,
                list[position].name,
                list[position].nums,
                list[position].weight,
                list[position].amount,
                bean?.slpUid,
                bean?.distId?: "",
                bean?.bizKind?: "",
                SalesInquiryNetVModel.mNetBean,
                bean?.locId
            )
        }
    }

    /**
     * Lets the next bind auto-expand a row again; when isDataChangeRefresh is true it also
     * collapses the current row, so the first row of the new data is the one that opens.
     */
    fun resetSelect(isDataChangeRefresh :Boolean) {
        selectState = 0
        if(isDataChangeRefresh){
            homeBean = null
        }
    }

    init {
        context = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Expands the first row bound after a reset. Because selectState becomes 1, a row the user
        // collapses later is not reopened automatically.
        if (homeBean == null && selectState != 1) {
            selectState = 1
            homeBean = mList?.get(position)
        }

        // The expanded row shows its table and an up arrow, and every other row hides its table
        // and shows a down arrow.
        if(homeBean == mList?.get(position)) {
            table.visible()
            holder.setImageResource(R.id.iv_good_type,R.mipmap.common_arrow_up_gray)
        } else {
            table.gone()
            holder.setImageResource(R.id.iv_good_type,R.mipmap.common_arrow_down_gray)
        }
        // A null quantity is shown as 0 pieces.
        holder.setText(R.id.good_type, mList?.get(position)?.distName)
            .setText(R.id.sales_num, "共${(mList?.get(position)?.quantity ?: 0).getIntFormat()}件")
            .setText(R.id.sales_weight, "${mList?.get(position)?.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz)}g")
            .setText(R.id.sales_amount,
                StringUtils.getString(R.string.common_rmb)+mList?.get(position)?.amount.getCommaPrice2Format())
        // The table data is rebuilt from homeBean each time the expanded row is bound.
        if (homeBean == mList?.get(position)) {
            val textColor = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
            val head = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_323338))
            // Cells get half of this 10dp padding horizontally and the full padding vertically.
            val padding = DensityUtils.dp2px(context, 10f)
            table.tableData = formatData()
            table.setCanVerticalScroll(false)
            table.config
                .setShowTableTitle(false)
                    .setShowYSequence(false)
                        .setShowXSequence(false)
                .setHorizontalPadding(padding/2)
                .setVerticalPadding(padding)
                .setColumnTitleVerticalPadding(padding)
                .setColumnTitleHorizontalPadding(padding)
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                .setColumnTitleStyle(textColor)
                .setContentStyle(head)
                .setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(32))
        }

        // Toggles based on the table's current visibility. notifyDataSetChanged then rebinds all
        // rows, which collapses the previously expanded row.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (table.visibility == View.VISIBLE) {
                homeBean = null
            } else {
                homeBean = mList?.get(position)
                // Only opening a row posts its position on "update_scroll_position"; collapsing a
                // row posts nothing.
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            notifyDataSetChanged()
        }
    }
}
