/*
 * Shows one row per distribution item with its total quantity, weight and amount, and lets one row
 * at a time expand into a table of per-team details. The expanded row is held in selectedBean, and
 * bindState lets the first row bound after a reset be expanded automatically. Tapping a row header
 * toggles selectedBean, posts the row position when expanding, and rebinds every row. formatData
 * builds the table from the selected row's details, and a tap on any cell goes through
 * openDetailPage to a detail page. resetSelect must be called when the list data changes so the
 * automatic expansion runs again.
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
import com.bin.david.form.listener.OnColumnItemClickListener
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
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

/**
 * Description:<销售查询><班组展开adapter>
 */
class HomeTeamDimeAdapter(activity: Context, data: List<HomeSalesStockStatisticsInfoBean>, viewType: Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity, LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter, data, viewType) {

    /**
     * Row whose table is expanded. It is matched against list items with ==, and null means every
     * row is collapsed.
     */
    private var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * Set to 1 on the first bind so automatic selection happens only once. Only resetSelect puts
     * it back to 0.
     */
    private var bindState: Int = 0 //是否绑定标志位[0:新数据调用一次绑定方法,1:新数据已经绑定了]
    private var context: Context? = null


    init {
        this.context = activity
    }


    /**
     * Keeps the first 14 characters and appends "...". A 20-character team name becomes 17
     * characters, and a name of exactly 14 characters is left unchanged.
     */
    private fun ellipsize(s: String): String {
        return (if (s.length > 14) {
            s.substring(0, 14) + "..."
        } else {
            s
        }).toString()
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Needs both a null selection and bindState 0. If the user collapses every row after the
        // first bind, the list stays collapsed instead of re-expanding the row at this position.
        if (selectedBean == null && bindState != 1) {
            bindState = 1
            selectedBean = mList?.get(position)
        }
        // The up arrow marks the expanded row and the down arrow marks a collapsed one.
        if (selectedBean == mList?.get(position)) {
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            table.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }

        // A null quantity is shown as 0, giving "共0件".
        val quantity = mList?.get(position)?.quantity
        holder.setText(R.id.good_type, mList?.get(position)?.distName)
            .setText(R.id.sales_num, "共${StringUtilExt.getIntFormat(quantity ?: 0)}件")
            .setText(R.id.sales_weight, "" + StringUtilExt.getDecimalByDigit(mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz) + 'g')
            .setText(R.id.sales_amount, StringUtils.getString(R.string.common_rmb) + "" + StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount))

        // The table data and styling are built only for the expanded row, and they are rebuilt on
        // every bind of that row.
        if (selectedBean == (mList?.get(position))) {
            val columnTitleColor = ContextCompat.getColor(context!!, R.color.color_9697A2)
            val titleStyle =
                FontStyle(
                    context!!,
                    10,
                    columnTitleColor
                ) //列标题样式， 后面参数，颜色色值值， 也可以传入资源文件的colors
            val contentTextColor = ContextCompat.getColor(context!!, R.color.color_323338)
            val contentStyle = FontStyle(context!!, 10, contentTextColor)
            val padding = DensityUtils.dp2px(context, 10F)
            // formatData reads the details of selectedBean, which matches this row at this point.
            table.tableData = formatData()

            table.canVerticalScroll = false
            val config = table.config
                .setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setHorizontalPadding(padding / 2) //内容水平方向上左右边距
                .setVerticalPadding(padding) //竖直方向上下边距
                .setColumnTitleVerticalPadding(padding) //列标题竖直方向上下边距
                .setColumnTitleHorizontalPadding(padding) //列标题水平方向左右边距
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                .setColumnTitleStyle(titleStyle)//列标题样式
                .setContentStyle(contentStyle) //内容样式
            // The minimum table width is the screen width less 32dp. formatData sizes its columns
            // from the same width.
            config.setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(32)) // 列表最小宽度

        }

        // The toggle reads the table's current visibility. Expanding this row replaces
        // selectedBean, which collapses any other open row.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (table.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                // The position is posted only when a row expands, not when it collapses.
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }

            // Every row is rebound so the old and new rows update their arrows and tables
            // together.
            notifyDataSetChanged()
        }

    }

    /**
     * If isDataChangeRefresh is true, the selection is cleared and the first row bound next is
     * expanded. If it is false, an existing selection is kept and nothing is auto-selected,
     * because auto-selection needs selectedBean to be null.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        bindState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    /**
     * Maps each detail to a table row in the same order. The weight uses the system precision plus
     * "g", the amount is comma-formatted, and isCategory is always false.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        var data: MutableList<DistSaleCharBean> = ArrayList()
        data.addAll(selectedBean!!.details!!.map {
            DistSaleCharBean(
                it.teamName,
                it.quantity.toString(),
                "" + StringUtilExt.getDecimalByDigit(it.weight, SysParamBean.jwRkPrecisionJjz) + 'g',
                StringUtilExt.getCommaPrice2Format(it.amount),
                false,
                it.locId
            )
        } as MutableList<DistSaleCharBean>)
        // Each column width is a fraction of this value minus a fixed amount. For a width of
        // 1000px the columns come out as 220, 88, 172 and 182 px.
        val minTableWidth = ScreenUtils.getScreenWidth() - context!!.dp2px(32)
        val column0Name: Column<String> = Column("班组", "name", IFormat { value ->
            ellipsize(value)
        })
        column0Name.textAlign = Paint.Align.LEFT
        // The name and count columns are fixed, so they stay in place when the table scrolls
        // sideways.
        column0Name.isFixed = true
        column0Name.width = (minTableWidth * 0.29 - 70).toInt()
        val column2Num: Column<String> = Column("件数(件)", "nums")
        column2Num.isFixed = true
        column2Num.width = (minTableWidth * 0.128 - 40).toInt()
        // The trailing spaces in the title keep the right-aligned header text away from the cell
        // edge.
        val column3Weight: Column<String> = Column("重量(g)  ", "weight")
        column3Weight.titleAlign = Paint.Align.RIGHT
        column3Weight.textAlign = Paint.Align.RIGHT
        column3Weight.width = (minTableWidth * 0.192 - 20).toInt()
        val column4Price: Column<String> = Column("金额(元)  ", "amount")
        column4Price.titleAlign = Paint.Align.RIGHT
        column4Price.textAlign = Paint.Align.RIGHT
        column4Price.width = (minTableWidth * 0.23 - 48).toInt()
        // One listener serves all four columns, so a tap anywhere in a row opens the same detail
        // page. Here position is the row index in data.
        val listener1 = OnColumnItemClickListener<String> { column, value, o, position ->
            openDetailPage(data, position)
        }
        column0Name.onColumnItemClickListener = listener1
        column2Num.onColumnItemClickListener = listener1
        column3Weight.onColumnItemClickListener = listener1
        column4Price.onColumnItemClickListener = listener1

        // The table title is passed in but hidden, because setShowTableTitle(false) is set during
        // binding.
        return TableData("销售表", data, column0Name, column2Num, column3Weight, column4Price)
    }


    /**
     * data and selectedBean.details are indexed with the same position, which works because
     * formatData builds data in details order. A missing distId or bizKind is sent as an empty
     * string.
     */
    private fun openDetailPage(data: MutableList<DistSaleCharBean>, position: Int) {
        if (!data[position].isCategory) {
            val goodBean = selectedBean?.details?.get(position)
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_QUERY.value,
                selectedBean?.distName,
                data[position].name,
                data[position].nums,
                data[position].weight,
                data[position].amount,
                goodBean?.teamId,
                goodBean?.distId ?: "",
                goodBean?.bizKind ?: "",
                SalesInquiryNetVModel.mNetBean,
                goodBean?.locId
            )
        }
    }
}
