/*
 * Shows one collapsible sales row per statistics bean and fills the row's ScrollSmartTable only
 * when that bean equals selectedBean. Each row header shows the business label (JW gives 首饰销售,
 * anything else 饰品销售), the quantity, the weight and the amount. formatData builds the table from
 * the selected bean's details. selectedBean and selectState are shared by all binds: the first
 * bind with nothing selected picks its own bean, and a header tap toggles the selection and
 * rebinds every row. Tapping any table cell opens the penetration page for that row.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnItemClickListener
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationByKindAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel

/**
 * 销售子表格：
 * - 行点击展开/收起表格
 */
class HomeJwSalesAdapter(
    activity: Context,
    data: List<HomeSalesStockStatisticsInfoBean>,
    viewType: Int
) : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean?>(
        activity, LinearLayoutHelper(),
        R.layout.module_home_type_dimen_adpter, data, viewType) {

    /**
     * Nullable, but it is dereferenced with !! during binding and in formatData, so it must be set
     * before any bind.
     */
    private var context: Context? = activity
    /**
     * The bean whose table is open, matched with == against each bound item, so the bean's equals
     * decides which row expands; null means no row is open.
     */
    private var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * 0 lets the next bind pick a default row, and 1 means that pick is done. Without it,
     * collapsing a row (selectedBean = null) would reopen the first row bound afterwards.
     */
    private var selectState = 0

    /**
     * Requires selectedBean and its details to be non-null, or !! throws. Each row's name falls
     * back from distName to locName to "". Weight is rounded to SysParamBean.jwRkPrecisionJjz
     * digits plus "g". isCategory is always false here.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val arr: ArrayList<DistSaleCharBean> = ArrayList()
        selectedBean!!.details!!.forEach {
            val name = it.distName ?: it.locName ?: ""

            arr.add(DistSaleCharBean(
                name,
                it.quantity.toString(),
                StringUtilExt.getDecimalByDigit(it.weight, SysParamBean.jwRkPrecisionJjz) + "g",
                StringUtilExt.getCommaPrice2Format(it.amount),
                false,
                it.distId ?: "",
                it.distName ?: "",
                it.bizKind ?: "",
                it.cateId,
                it.cateGroup,
                it.ppName,
                it.brandId ?: "",
                it.cls ?: "",
                it.counterId ?: "",
                it.slpUid ?: "",
                it.teamId ?: "",
                it.locId
        ))
        }

        // Each column gets a share of the width left after 32dp, minus a fixed pixel offset.
        // Example with 1080px and 32dp = 96px: the base is 984, giving 215, 85, 168 and 178px
        // (984*0.29-70 = 215.36, truncated by toInt).
        val screenWidth = ScreenUtils.getScreenWidth() - context!!.dp2px(32)
        val percentage1 = 0.29
        val percentage2 = 0.128
        val percentage3 = 0.192
        val percentage4 = 0.23
        
        val width1 = (screenWidth * percentage1 - 70).toInt()
        val width2 = (screenWidth * percentage2 - 40).toInt()
        val width3 = (screenWidth * percentage3 - 20).toInt()
        val width4 = (screenWidth * percentage4 - 48).toInt()

        // The name text is cut by ellipsize, and the first two columns are marked fixed. The
        // field-name strings ("name", "nums", …) are how each column reads its value from
        // DistSaleCharBean.
        var nameColumn = Column("门店", "name") { value: String -> ellipsize(value) }
        nameColumn.setTextAlign(Paint.Align.LEFT)
        nameColumn.setFixed(true)
        nameColumn.setWidth(width1)
        
        var numsColumn = Column<String>("件数(件)", "nums")
        numsColumn.setFixed(true)
        numsColumn.setWidth(width2)
        
        var weightColumn = Column<String>("重量(g)  ", "weight")
        weightColumn.setTitleAlign(Paint.Align.RIGHT)
        weightColumn.setTextAlign(Paint.Align.RIGHT)
        weightColumn.setWidth(width3)
        
        var amountColumn = Column<String>("金额(元)  ", "amount")
        amountColumn.setTitleAlign(Paint.Align.RIGHT)
        amountColumn.setTextAlign(Paint.Align.RIGHT)
        amountColumn.setWidth(width4)

        // All four columns send a cell tap to openDetail with the row index, and that index
        // addresses arr.
        nameColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, data, position ->
            openDetail(arr, position)
        })
        numsColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, data, position ->
            openDetail(arr, position)
        })
        weightColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, data, position ->
            openDetail(arr, position)
        })
        amountColumn.setOnColumnItemClickListener(OnColumnItemClickListener<String> { column, value, data, position ->
            openDetail(arr, position)
        })
        
        return TableData("销售表", arr, nameColumn, numsColumn, weightColumn, amountColumn)
    }

    /**
     * Example: a 16-character name becomes its first 14 characters plus "..."; names of 14
     * characters or fewer are returned unchanged.
     */
    private fun ellipsize(value: String): String {
        return if (value.length > 14) value.substring(0, 14) + "..." else value
    }
    
    /**
     * The nums, weight and amount passed on are the already formatted display strings from
     * formatData, together with the shared SalesInquiryNetVModel.mNetBean.
     */
    private fun openDetail(details: List<DistSaleCharBean>, position: Int) {
        val bean = details[position]
        val bizName = if (bean.bizKind == "JW") "首饰销售" else "饰品销售"
        if (!bean.isCategory) {
            DataPenetrationByKindAct.goPage(
                    DataPenetrationTypeEnum.SALES_QUERY.value,
                    bean.distName,
                    bizName,
                    details[position].nums,
                    details[position].weight,
                    details[position].amount,
                    "",
                    bean.distId,
                    bean.bizKind,
                    SalesInquiryNetVModel.mNetBean,
                    bean.locId)
        }
    }

    /**
     * Always re-arms the default pick. selectedBean is cleared only for new data, so the next bind
     * then expands the first bound row, while a plain refresh keeps the open row.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tableInvertory = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)

        // The default pick goes to whichever position is bound first, not necessarily position 0,
        // and it happens only once per reset.
        if (selectedBean == null && selectState != 1) {
            selectState = 1
            selectedBean = mList?.get(position)
        }

        // The expanded row shows the up arrow and the collapsed rows show the down arrow.
        if (selectedBean == mList?.get(position)) {
            tableInvertory.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            tableInvertory.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }

        val nums = mList?.get(position)?.quantity
        val bizKind = mList?.get(position)?.bizKind
        holder.setText(R.id.good_type, if (bizKind == "JW") "首饰销售" else "饰品销售")
                .setText(R.id.sales_num,
                        "\u5171" + StringUtilExt.getIntFormat(nums ?: 0) + "\u4EF6")
                .setText(R.id.sales_weight,
                        StringUtilExt.getDecimalByDigit(
                                mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz)
                                + "g")
                .setText(R.id.sales_amount, StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount))

        // Fill and style the table of the expanded row.
        if (selectedBean == mList?.get(position)) {
            // Column titles use the grey 10-size style and cells the darker one. The 10dp padding
            // is used in full vertically and halved horizontally for cells.
            val fontStyle = FontStyle(
                    context, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
            val fontStyleRow = FontStyle(
                    context, 10, ContextCompat.getColor(context!!, R.color.color_323338))
            val textPadding = DensityUtils.dp2px(context, 10f)

            // The table data is rebuilt from selectedBean on every bind of the expanded row.
            tableInvertory.setTableData(formatData())

            // 【关键】列表不滚动
            tableInvertory.setCanVerticalScroll(false)
            
            tableInvertory.config
                    .setShowTableTitle(false)
                    .setShowYSequence(false)
                    .setShowXSequence(false)
                    .setHorizontalPadding(textPadding / 2)
                    .setVerticalPadding(textPadding)
                    .setColumnTitleVerticalPadding(textPadding)
                    .setColumnTitleHorizontalPadding(textPadding)
                    .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                    .setColumnTitleStyle(fontStyle)
                    .setContentStyle(fontStyleRow)
                    .setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(32))
        }

        // A tap on a visible table collapses everything. Otherwise it selects this row and posts
        // its bind-time position on "update_scroll_position". notifyDataSetChanged then rebinds
        // all rows, so any previously open row closes.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (tableInvertory.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            notifyDataSetChanged()
        }
    }
}
