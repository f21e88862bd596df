/*
 * Shows a vlayout linear section with one row per sales statistics bean, giving its name, item
 * count, weight and amount. Only one row at a time is expanded, and that row shows a SmartTable of
 * its per-counter details. selectedBean holds the expanded row, and selectState lets the first
 * bound row become the default selection only once until resetSelect is called. Tapping a row
 * header expands or collapses it and rebinds every row, while tapping a table cell opens
 * DataPenetrationAct with that detail's values.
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

class HomeCounterDimeAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>, viewType: Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity,
        LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter, data,viewType
    ) {
    /**
     * 用于记录默认选中的项
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * Without this flag, collapsing every row (selectedBean back to null) would make the next
     * bound row reselect itself as the default.
     */
    private var selectState = 0  // 记录selectedBean逻辑是否走过，0：初始化状态,1:走过
    private var hostContext:Context ?= activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val priceTable = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // The first row bound after construction or resetSelect becomes the expanded default,
        // which is normally position 0.
        if (selectedBean == null && selectState != 1) {
            selectState = 1
            selectedBean = mList?.get(position)
        }
        // Expansion is decided by comparing the bean with == against selectedBean, so the bean's
        // equals decides which row counts as selected.
        if (selectedBean == mList?.get(position)) {
            priceTable.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            priceTable.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }

        // A null quantity is shown as 0 items.
        val quantity = mList?.get(position)?.quantity
        holder.setText(R.id.good_type, mList?.get(position)?.distName ?: "")
            .setText(R.id.sales_num, "共" + StringUtilExt.getIntFormat(quantity ?: 0) + "件")
            .setText(R.id.sales_weight, StringUtilExt.getDecimalByDigit(mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz) + "g")
            .setText(R.id.sales_amount, StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount))
        // The table is rebuilt only for the expanded row, because formatData reads selectedBean
        // rather than the bound position.
        if (selectedBean == mList?.get(position)) {
            // 如果选中，显示表格数据
            val fontStyle = FontStyle(hostContext, 10, ContextCompat.getColor(hostContext!!, R.color.color_9697A2))
            val fontStyleTitle =
                FontStyle(hostContext, 10, ContextCompat.getColor(hostContext!!, R.color.color_323338))
            val padding = DensityUtils.dp2px(hostContext, 10.0f)
            priceTable.setTableData(formatData())
            priceTable.setCanVerticalScroll(false)
            priceTable.config.setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setHorizontalPadding(padding / 2)
                .setVerticalPadding(padding)
                .setColumnTitleVerticalPadding(padding)
                .setColumnTitleHorizontalPadding(padding)
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                .setColumnTitleStyle(fontStyle)
                .setContentStyle(fontStyleTitle)
                .setMinTableWidth(hostContext!!.getScreenWidth() - dp2px(hostContext!!, 32))

        }

        // 添加点击效果
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            // A visibility of 0 is View.VISIBLE, so tapping the open row collapses it, and tapping
            // any other row selects it and posts its position on the "update_scroll_position" bus.
            if (0 == priceTable.visibility){
                selectedBean = null
            }else{
                //设定单选的图片是否显示
                selectedBean = mList?.get(position)
                FlowEventBus.with<ClickPosition>("update_scroll_position").post(ClickPosition(position))
            }
            // A full refresh is needed so that the previously expanded row also rebinds as
            // collapsed.
            notifyDataSetChanged() // 通知适配器数据已更改
        }
    }

    /**
     * Maps each detail of selectedBean to a table row with isCategory false, and throws if
     * selectedBean or its details is null.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val tableList: MutableList<DistSaleCharBean> = mutableListOf()
        selectedBean!!.details!!.forEach {
            tableList.add(
                DistSaleCharBean(
                    it.counterName,
                    it.quantity.toString(),
                    "${StringUtilExt.getDecimalByDigit(it.weight, SysParamBean.jwRkPrecisionJjz)}g",
                    StringUtilExt.getCommaPrice2Format(it.amount),
                    false,
                    it.locId
                )
            )
        }
        val list: MutableList<DistSaleCharBean> = tableList
        // Column widths are fractions of this width minus fixed offsets. For sw = 1000px the
        // widths are 220, 88, 172 and 182px.
        val sw = (ScreenUtils.getScreenWidth() - dp2px(hostContext!!, 32)).toDouble()
        val sw1 = sw * 0.192 - 20
        val sw2 = sw * 0.230 - 48
        val columns = arrayOf(
            Column<String>("柜组", "name",
                IFormat<String> { value ->
                    return@IFormat if (value!!.length > 14) {
                        // A 20-character name is shown as its first 14 characters plus "...", for
                        // 17 characters in all.
                        value.substring(0, 14) + "..."
                    } else {
                        value
                    }
                }).apply {
                // The first two columns are fixed, so they stay in place while the table scrolls
                // horizontally.
                setFixed(true)
                textAlign = Paint.Align.LEFT
                width = (sw * 0.290 - 70).toInt()
            }, Column<String>("件数(件)", "nums")
                .apply {
                    setFixed(true)
                    width = (sw * 0.128 - 40).toInt()
            }, Column<String>("重量(g)  ", "weight")
                .apply {
                    titleAlign = Paint.Align.RIGHT
                    textAlign = Paint.Align.RIGHT
                    width = sw1.toInt()
            }, Column<String>("金额(元)  ", "amount")
                .apply {
                    titleAlign = Paint.Align.RIGHT
                    textAlign = Paint.Align.RIGHT
                    width = sw2.toInt()
            }
        )
        // Every column gets the same listener, so a tap on any cell of a row opens that row's
        // detail, and position is the row index in list.
        columns.forEach { column ->
            column.setOnColumnItemClickListener { _, _, _, position ->
                itemClick(list, position)
            }
        }
        return TableData("销售表", list, *columns)
    }

    private fun itemClick(list: MutableList<DistSaleCharBean>,t:Int){
        // Rows built by formatData all have isCategory false, so each of them navigates.
        if (!list[t].isCategory) {
            // The index t works for details because list was built from details in the same order.
            val itemBean = selectedBean?.details?.get(t)
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_QUERY.value,
                selectedBean?.distName,
                list[t].name,
                list[t].nums,
                list[t].weight,
                list[t].amount,
                itemBean?.counterId,
                itemBean?.distId ?: "",
                itemBean?.bizKind ?: "",
                SalesInquiryNetVModel.mNetBean,
                itemBean?.locId
            )
        }
    }

    // 判断默认哪一项是选中的
    fun resetSelect(isDataChangeRefresh: Boolean) {
        // This allows a default selection again on the next bind. When isDataChangeRefresh is true
        // the selection is cleared, so the first bound row becomes the default; otherwise the
        // current selection is kept.
        selectState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }
}
