/*
 * Binds a list of category sales statistics into rows, each with a name, count, weight, amount and
 * a kind tag. At most one row, the one equal to selectedBean, is expanded; that row shows a
 * SmartTable of per-store details built by formatData from the bean's details. Tapping a row
 * header toggles the selection, posts the row position on the event bus and rebinds every row.
 * Tapping any table cell goes through openSalesDetail to open the drill-down page. resetSelect
 * must run before new data is bound so that the first bound row can be expanded automatically
 * again.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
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
import com.blankj.utilcode.util.SizeUtils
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
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.noober.background.drawable.DrawableCreator

import me.jessyan.autosize.utils.AutoSizeUtils

class HomeTypeDimeAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>, viewType: Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity, LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter, data, viewType) {

    /**
     * The expanded row, compared with list items by ==. Null means no row is expanded.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * 0 lets the next bound row become selected automatically; 1 means that has already happened,
     * so a row the user collapses (selectedBean set to null) is not re-expanded on the next bind.
     */
    private var selectState = 0
    private var activityContext: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Caps the category label at 250sp converted to pixels, so long names cannot push the
        // count and amount views off the row.
        holder.getView<TextView>(R.id.good_type).maxWidth = AutoSizeUtils.sp2px(activityContext, 250f)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        //最少选中第一个
        if (selectedBean == null && selectState != 1) {
            // Runs once until resetSelect: the first row bound while nothing is selected becomes
            // the expanded one.
            selectState = 1
            selectedBean = mList?.get(position)
        }

        // The expanded row shows its table with an up arrow; every other row hides its table and
        // shows a down arrow.
        if (selectedBean == mList?.get(position)) {
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            table.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        val salesNum = mList?.get(position)?.quantity
        // Uses the jw category name and falls back to the jwr name when it is null.
        val goodType = mList?.get(position)?.jwCateName ?: mList?.get(position)?.jwrCateName
        holder.setText(R.id.good_type, goodType)
            .setText(R.id.sales_num, "共" + StringUtilExt.getIntFormat(salesNum ?: 0) + "件")
            .setText(
                R.id.sales_weight,
                StringUtilExt.getDecimalByDigit(mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz) + "g")
            .setText(R.id.sales_amount, StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount))
        holder.setVisible(R.id.tag, true)
        val tag = holder.getView<AppCompatTextView>(R.id.tag)
        val bizKind = mList?.get(position)?.bizKind
        // Any bizKind other than "JW", including null, gets the orange "饰品" tag; only "JW" gets
        // the green "首饰" tag.
        if (bizKind != "JW") {
            tag.setTextColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_ff9b50))
            tag.background = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_ff9b5010))
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat()).build()
            tag.text = "饰品"
        } else {
            tag.setTextColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_00c490))
            tag.background = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_00c49010))
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat()).build()
            tag.text = "首饰"
        }
        // Table data and styling are built only for the expanded row. Collapsed rows just stay
        // hidden.
        if (selectedBean == mList?.get(position)) {
            val fontStyle = FontStyle(activityContext!!, 10, ContextCompat.getColor(activityContext!!, R.color.color_9697A2))
            val contentFontStyle = FontStyle(activityContext!!, 10, ContextCompat.getColor(activityContext!!, R.color.color_323338))
            val dp10 = DensityUtils.dp2px(activityContext, 10f)
            table.tableData = formatData()
            table.canVerticalScroll = false
            val config = table.config
                .setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setHorizontalPadding(dp10 / 2)
                .setVerticalPadding(dp10)
                .setColumnTitleVerticalPadding(dp10)
                .setColumnTitleHorizontalPadding(dp10)
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_shadow)))
                .setColumnTitleStyle(fontStyle).setContentStyle(contentFontStyle)
            // Matches tableWidth in formatData: screen width minus 32dp, so the column widths
            // computed there fill the table.
            config.setMinTableWidth(activityContext!!.getScreenWidth() - activityContext!!.dp2px(32))
        }

        // Tapping an expanded row collapses it. Tapping a collapsed row selects it and posts its
        // position, presumably so a listener can scroll to it. notifyDataSetChanged then rebinds
        // all rows, which collapses the row that was expanded before.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (table.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Clearing selectState allows the automatic selection again. When isDataChangeRefresh is false
     * the current selectedBean is kept, and because it is non-null no automatic selection happens.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    /**
     * 格式化数据源
     *
     * @return 格式化后的表格数据
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val dataList: MutableList<DistSaleCharBean> = ArrayList<DistSaleCharBean>()
        // Throws if nothing is selected or the selected bean has null details, so only call this
        // for the expanded row.
        val detailList = selectedBean!!.details!!
        // 格式化数据
        val resultList = detailList.map {
            // The store name falls back from distName to locName to an empty string. Every row
            // gets isCategory false, so openSalesDetail acts on every row of this table.
            DistSaleCharBean(
                it.distName ?: it.locName ?: "",
                it.quantity.toString(),
                StringUtilExt.getDecimalByDigit(it.weight, SysParamBean.jwRkPrecisionJjz) + "g",
                StringUtilExt.getCommaPrice2Format(it.amount),
                false,
                it.locId
            )
        }
        // dataList keeps the same order and size as details, and openSalesDetail relies on that to
        // index both lists with one position.
        dataList.addAll(resultList)
        // 获取屏幕的宽度
        val screenWidth = ScreenUtils.getScreenWidth()
        // table的宽度
        val tableWidth = screenWidth - activityContext!!.dp2px(32)
        // Each width is a share of the table width minus a fixed offset. For a 1000px table: name
        // 290-70=220, count 128-40=88, weight 192-20=172, amount 230-48=182.
        val flexnum1 = tableWidth * 0.192-20
        val flexnum2 = tableWidth * 0.230-48
        // 实例化 Table 的 头部,由 Column(列) 组成
        val nameFormat =
            IFormat<String> { t -> ellipsize(t) }
        val name1 = Column<String>("门店", "name", nameFormat)
        name1.textAlign = Paint.Align.LEFT
        // The name and count columns are fixed, so the store name and count stay in view while the
        // weight and amount columns scroll horizontally.
        name1.isFixed = true
        name1.width = (tableWidth * 0.29 - 70).toInt()
        val nums = Column<String>("件数(件)", "nums")
        nums.isFixed = true
        nums.width = (tableWidth * 0.128-40).toInt()
        val weight = Column<String>("重量(g)  ", "weight")
        weight.titleAlign = Paint.Align.RIGHT
        weight.textAlign = Paint.Align.RIGHT
        weight.width = flexnum1.toInt()
        val amount = Column<String>("金额(元)  ", "amount")
        amount.titleAlign = Paint.Align.RIGHT
        amount.textAlign = Paint.Align.RIGHT
        amount.width = flexnum2.toInt()
        // 各列添加点击事件
        name1.setOnColumnItemClickListener { column, value, t, position -> onNameColumnClick(this, dataList, column, value, t, position) }
        nums.setOnColumnItemClickListener { column, value, t, position -> onNumsColumnClick(this, dataList, column, value, t, position) }
        weight.setOnColumnItemClickListener { column, value, t, position -> onWeightColumnClick(this, dataList, column, value, t, position) }
        amount.setOnColumnItemClickListener { column, value, t, position -> onAmountColumnClick(this, dataList, column, value, t, position) }
        // The title "销售表" is not shown, because setShowTableTitle(false) is set during binding.
        return TableData("销售表", dataList, name1, nums, weight, amount)
    }

    private fun onNameColumnClick(
        adapter: HomeTypeDimeAdapter,
        dataList: List<DistSaleCharBean>,
        column: Column<String>?,
        value: String?,
        s: String?,
        position: Int
    ) {
        // The column, value and cell text arguments are ignored. Only the row position matters.
        adapter.openSalesDetail(dataList,position)
    }

    private fun onNumsColumnClick(
        adapter: HomeTypeDimeAdapter,
        dataList: List<DistSaleCharBean>,
        column: Column<String>?,
        value: String?,
        s: String?,
        position: Int
    ) {
        adapter.openSalesDetail(dataList,position)
    }

    private fun onWeightColumnClick(
        adapter: HomeTypeDimeAdapter,
        dataList: List<DistSaleCharBean>,
        column: Column<String>?,
        value: String?,
        s: String?,
        position: Int
    ) {
        adapter.openSalesDetail(dataList,position)
    }

    private fun onAmountColumnClick(
        adapter: HomeTypeDimeAdapter,
        dataList: List<DistSaleCharBean>,
        column: Column<String>?,
        value: String?,
        s: String?,
        position: Int
    ) {
        adapter.openSalesDetail(dataList,position)
    }
    /**
     * The position indexes both dataList and selectedBean.details, which line up because
     * formatData maps details one to one.
     */
    private fun openSalesDetail(dataList: List<DistSaleCharBean>, position: Int) {
        if (!dataList[position].isCategory) {
            // The bean supplies the ids (the jw category id before the jwr one, plus distId,
            // bizKind and locId), and the row supplies the formatted name, count, weight and
            // amount.
            val bean = selectedBean?.details?.get(position)
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_QUERY.value,
                dataList[position].name,
                selectedBean?.jwCateName.orEmpty().ifEmpty { selectedBean?.jwrCateName },
                dataList[position].nums,
                dataList[position].weight,
                dataList[position].amount,
                bean?.jwCateId ?: bean?.jwrCateId,
                bean?.distId.orEmpty(),
                bean?.bizKind.orEmpty(),
                SalesInquiryNetVModel.mNetBean,
                bean?.locId
            )
        }
    }

    // 门店名超过14个字符时截断并加省略号
    private fun ellipsize(t: String): String {
        // A 20-character name becomes its first 14 characters plus "...", 17 in all. A name of
        // exactly 14 characters is returned unchanged.
        return if (t.length > 14) t.substring(0, 14) + "..." else t
    }
}
