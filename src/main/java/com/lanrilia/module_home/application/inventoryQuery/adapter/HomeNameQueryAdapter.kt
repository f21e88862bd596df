/*
 * Binds each stock-statistics bean as a vlayout row with a header (name, count, weight, amount and
 * a kind tag) and a SmartTable that is shown only for the row whose bean equals selectedBean, so
 * the rows behave as an accordion. While nothing is selected and no default has been made, the
 * first row bound is expanded. Tapping a header changes selectedBean and calls
 * notifyDataSetChanged so every row rebinds. formatData turns the selected bean's details into
 * table rows whose cells open DataPenetrationAct, and resetSelect lets the owner clear the
 * selection state before new data arrives.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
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
import com.noober.background.drawable.DrawableCreator

import me.jessyan.autosize.utils.AutoSizeUtils

class HomeNameQueryAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>,viewType: Int) : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity,
    LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter,data,viewType) {

    /**
     * The expanded row's bean; rows are matched to it with ==, so expansion follows bean equality
     * rather than position.
     */
    private var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * Becomes 1 once a default row has been expanded, so that collapsing every row (selectedBean
     * null) does not make the next bind expand a row again; only resetSelect puts it back to 0.
     */
    private var selectState = 0

    /**
     * Used for resource and dimension lookups; the !! uses below depend on init having set it.
     */
    private var context: Context?=null

    init {
        context=activity
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.getView(R.id.good_type) as TextView).maxWidth=AutoSizeUtils.sp2px(context,250f)
        val smartTable = holder.getView(R.id.table) as ScrollSmartTable<DistSaleCharBean>
        //第一个默认展开
        if (selectedBean == null && selectState != 1) {
            // Whichever position is bound first in this state becomes the expanded row, and the
            // flag stops a second default.
            selectState = 1
            selectedBean = mList?.get(position)
        }
        //点击打开或关闭
        if (selectedBean == mList?.get(position)) {
            // The expanded row shows its table with an up arrow; every other row hides the table
            // and shows a down arrow.
            smartTable.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            smartTable.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        // A null quantity is shown as 0 in the count text.
        val num = mList?.get(position)?.quantity
        // The header name falls back from jwName to jwrName, then to an empty string when the bean
        // itself is null.
        holder.setText(R.id.good_type, mList?.get(position)?.jwName ?: mList?.get(position).let { if (it != null) it.jwrName else "" } )
            .setText(R.id.sales_num, "共${StringUtilExt.getIntFormat(num ?: 0)}件")
            .setText(R.id.sales_weight, "${StringUtilExt.getDecimalByDigit(mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz)}g")
            .setText(R.id.sales_amount, "${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount)}")
        holder.setVisible(R.id.tag, true )
        val appCompatTextView = holder.getView(R.id.tag) as AppCompatTextView
        // Only bizKind "JW" gets the green tag; any other value, including null, gets the orange
        // one.
        if (mList?.get(position)?.bizKind != "JW") {
            appCompatTextView.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            val gradientDrawable = DrawableCreator.Builder()
                .setSolidColor(
                    ColorUtils.getColor(R.color.color_ff9b5010)
                )
                .setCornersRadius(SizeUtils.dp2px(2f))
                .build()
            appCompatTextView.background = gradientDrawable
            appCompatTextView.text = "饰品"
        } else {
            appCompatTextView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            val gradientDrawable = DrawableCreator.Builder()
                .setSolidColor(
                    ColorUtils.getColor(R.color.color_00c49010)
                )
                .setCornersRadius(SizeUtils.dp2px(2f))
                .build()
            appCompatTextView.background = gradientDrawable
            appCompatTextView.text = "首饰"
        }

        // The table data and config are rebuilt on every bind of the expanded row, because
        // formatData reads selectedBean, which at this point equals this row's bean.
        if (selectedBean == mList?.get(position)){
            val headerNormalFontStyle =
                FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
            val rowNormalFontStyle =
                FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_323338))
            val defaultHorizontalPadding = DensityUtils.dp2px(context, 10f)
            // formatData needs selectedBean and its details to be non-null.
            smartTable.tableData = formatData()
            smartTable.setCanVerticalScroll(false)
            smartTable.config
                .setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setVerticalPadding(defaultHorizontalPadding)
                .setColumnTitleVerticalPadding(defaultHorizontalPadding)
                .setColumnTitleHorizontalPadding(defaultHorizontalPadding)
                .setHorizontalPadding(defaultHorizontalPadding / 2)
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(
                    R.color.color_shadow)))
                .setColumnTitleStyle(headerNormalFontStyle)
                .setContentStyle(rowNormalFontStyle)
            // The minimum width is the screen width minus 32dp, the same inset that formatData
            // subtracts before sizing the columns.
            smartTable.config
                .minTableWidth = context!!.getScreenWidth() - context!!.dp2px(32)
        }

        //点击展开或收起
        val clickOpen = holder.getView<View>(R.id.click_open)
        // Tapping a collapsed row selects it and posts its position on "update_scroll_position".
        // Tapping the expanded row clears the selection, which leaves every row collapsed.
        clickOpen.clickNoRepeat {
            var select = 0
            if (smartTable.visibility != View.VISIBLE) {
                select = position
                selectedBean = mList?.get(select)
                FlowEventBus.with<ClickPosition>("update_scroll_position").post(ClickPosition(position))
            } else {
                selectedBean = null
            }
            // A full rebind is needed so that the previously expanded row also collapses, not just
            // the tapped one.
            notifyDataSetChanged()
        }
    }


    /**
     * Builds one DistSaleCharBean per detail of selectedBean, all with isCategory false. The name
     * cell prefers distName, then locName, then an empty string. Weight is formatted to the
     * jwRkPrecisionJjz digits and amount with comma grouping.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        //从集合中重组对象
        val list: MutableList<DistSaleCharBean> = ArrayList()
        list.addAll(
            selectedBean!!.details!!.map { info ->
                val distName = info.distName ?: info.locName ?: ""
                val quantity = info.quantity.toString()
                val decimal = StringUtilExt.getDecimalByDigit(
                    info.weight,
                    SysParamBean.jwRkPrecisionJjz
                )
                val amount1 = StringUtilExt.getCommaPrice2Format(info.amount)
                // Nullable ids become empty strings, while cateId, cateGroup, ppName and locId are
                // passed through unchanged.
                val distId = info.distId ?: ""
                val distName1 = info.distName ?: ""
                val bizKind = info.bizKind ?: ""
                val cateId = info.cateId
                val cateGroup = info.cateGroup
                val ppName = info.ppName
                val brandId = info.brandId ?: ""
                val cls = info.cls ?: ""
                val counterId = info.counterId ?: ""
                val slpUid = info.slpUid ?: ""
                val teamId = info.teamId ?: ""
                val locId = info.locId

                DistSaleCharBean(
                    distName,
                    quantity,
                    decimal,
                    amount1,
                    false,
                    distId,
                    distName1,
                    bizKind,
                    cateId,
                    cateGroup,
                    ppName,
                    brandId,
                    cls,
                    counterId,
                    slpUid,
                    teamId,
                    locId
                )
            }
        )



        // Column widths are fractions of the usable width minus fixed offsets. For example, with a
        // usable width of 1000, the widths come to name 290-70=220, count 128-40=88, weight
        // 192-20=172 and amount 230-48=182.
        val screenWidth = ScreenUtils.getScreenWidth()
        val interval = context!!.dp2px(32)
        val width = (screenWidth - interval).toDouble()
        val width1 = 0.192 * width - 20
        val width2 = 0.23 * width - 48
        // The column reads the row's "name" field, and its displayed text goes through
        // truncateWithEllipsis.
        val titleGoodType = Column<String>("库存分布", "name") { value -> truncateWithEllipsis(value) }
        titleGoodType.textAlign = Paint.Align.LEFT
        // The name and count columns are fixed, so they stay in place when the table scrolls
        // horizontally.
        titleGoodType.setFixed(true)
        titleGoodType.width = (0.29 * width - 70).toInt()
        val titleNum = Column<String>("件数(件)", "nums")
        titleNum.setFixed(true)
        titleNum.width = (0.128 * width - 40).toInt()
        val titleWeight = Column<String>("重量(g)  ", "weight")
        titleWeight.titleAlign = Paint.Align.RIGHT
        titleWeight.textAlign = Paint.Align.RIGHT
        titleWeight.width = width1.toInt()
        val titleAmount = Column<String>("金额(元)  ", "amount")
        titleAmount.titleAlign = Paint.Align.RIGHT
        titleAmount.textAlign = Paint.Align.RIGHT
        titleAmount.width = width2.toInt()
        // All four columns use the same handler. The tapped position indexes the same list that
        // TableData holds and opens DataPenetrationAct in INVENTORY_QUERY mode with the row's
        // fields and HomeInventoryQueryNetModel.mNetBean. Rows flagged isCategory are ignored.
        titleGoodType.setOnColumnItemClickListener { column, value, o, position ->
            val item = list[position]
            if (!item.isCategory){
                DataPenetrationAct.goPage(DataPenetrationTypeEnum.INVENTORY_QUERY.value,item.name,item.ppName,
                    item.nums,item.weight,item.amount,item.ppName,item.distId,item.bizKind,HomeInventoryQueryNetModel.mNetBean,item.locId)
            }
        }

        titleNum.setOnColumnItemClickListener { column, value, o, position ->
            val item = list[position]
            if (!item.isCategory){
                DataPenetrationAct.goPage(DataPenetrationTypeEnum.INVENTORY_QUERY.value,item.name,item.ppName,
                    item.nums,item.weight,item.amount,item.ppName,item.distId,item.bizKind,HomeInventoryQueryNetModel.mNetBean,item.locId)
            }
        }

        titleWeight.setOnColumnItemClickListener { column, value, o, position ->
            val item = list[position]
            if (!item.isCategory){
                DataPenetrationAct.goPage(DataPenetrationTypeEnum.INVENTORY_QUERY.value,item.name,item.ppName,
                    item.nums,item.weight,item.amount,item.ppName,item.distId,item.bizKind,HomeInventoryQueryNetModel.mNetBean,item.locId)
            }
        }

        titleAmount.setOnColumnItemClickListener { column, value, o, position ->
            val item = list[position]
            if (!item.isCategory){
                DataPenetrationAct.goPage(DataPenetrationTypeEnum.INVENTORY_QUERY.value,item.name,item.ppName,
                    item.nums,item.weight,item.amount,item.ppName,item.distId,item.bizKind,HomeInventoryQueryNetModel.mNetBean,item.locId)
            }
        }

        // The list order is the row order, which keeps the click positions above aligned with the
        // list entries.
        val tableData = TableData(
            "销售表",
            list,
            titleGoodType,
            titleNum,
            titleWeight,
            titleAmount
        )


        return tableData
    }


    /**
     * Called by the owner before rebinding. It always re-allows a default selection. Only when
     * isDataChangeRefresh is true does it also drop selectedBean, so the first row bound
     * afterwards expands. Otherwise the kept bean stays expanded if an equal bean is still
     * present.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {

        selectState = 0
        if (isDataChangeRefresh){
            selectedBean=null
        }
    }

    /**
     * Keeps at most 14 characters and then appends "...". For example, a 16-character name shows
     * its first 14 characters followed by "...", while a name of 14 characters or fewer is
     * unchanged. The value must be non-null.
     */
    private fun truncateWithEllipsis(value: String?): String {
        var text = value!!
        if (text.length > 14) {
            text = (text.substring(0, 14) + "...")
        }
        return text.toString()
    }
}
