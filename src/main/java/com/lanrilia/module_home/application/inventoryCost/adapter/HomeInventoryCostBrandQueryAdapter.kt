/*
 * Shows inventory cost figures grouped by brand or summary as a list of rows; only the selected
 * row is expanded, showing a SmartTable of its detail lines. onBindViewHolder makes the first row
 * it binds the default selection, sets the arrow and table visibility, and fills the table from
 * formatData, which turns selectedBean.details into DistSaleCharBean rows. A tap on any table cell
 * reaches openDataPenetration, which opens the drill-down page for that detail row. A tap on a row
 * header toggles selectedBean and redraws every row, so only one row is expanded at a time;
 * resetSelect lets the owner restore the default selection.
 */
package com.lanrilia.module_home.application.inventoryCost.adapter

import android.annotation.SuppressLint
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
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.isEmptyOrNull
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.noober.background.drawable.DrawableCreator

class HomeInventoryCostBrandQueryAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>, viewType: Int)
    : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(
    activity, LinearLayoutHelper(), R.layout.module_home_inventory_cost_type_dimen_adpter, data, viewType) {

    /**
     * Set once in init from the constructor argument, so the later context!! calls in
     * onBindViewHolder rely on it staying non-null.
     */
    private var context: Context? = null

    init {
        context = activity
    }

    /**
     * The single expanded row, matched with == against items of mList; null means every row is
     * collapsed.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * 0 means the default selection has not been made yet; 1 stops onBindViewHolder from
     * reselecting a row after the user collapses everything.
     */
    private var selectState = 0

    companion object {
        /**
         * Worked out once, when the companion is first used: screen width minus 32dp of side
         * margin.
         */
        val screenWidth = ScreenUtils.getScreenWidth() - DisplayUtils.dip2px(32) // 可用宽度

        /**
         * The shares add up to 0.94 of the usable width, with 90px taken off each of the last two;
         * at a usable width of 1000px all four columns come out at 190px.
         */
        val distWidth = screenWidth * 0.19
        val numsWidth = screenWidth * 0.19
        val weightWidth = screenWidth * 0.28 - 90
        val amountWidth = screenWidth * 0.28 - 90

        /**
         * Keeps at most 14 characters, so a 20-character name shows as its first 14 plus "...",
         * and names of 14 or fewer are unchanged.
         */
        private fun truncateText(text: String): String {
            return if (text.length > 14) {
                    text.substring(0, 14) + "..."

            } else {
                text
            }
        }

    }

    /**
     * Category rows are ignored. nums and weight hold two values joined by a newline (built in
     * formatData), and each value is passed separately; a non-JW row has weight "--" with no
     * newline, so both weight values go out as "0.00".
     */
    private fun openDataPenetration(list: List<DistSaleCharBean>, position: Int){
        val target = list[position]
        if (!target.isCategory) {
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.INVENTORY_COST.value,
                target.name,
                target.brandName,
                if (target.nums!!.contains("\n")) target.nums!!.split("\n")[0] else "0.00",
                if (target.nums!!.contains("\n")) target.nums!!.split("\n")[1] else  "0.00",
                if (target.weight!!.contains("\n")) target.weight!!.split("\n")[0]
                else  "0.00",
                if (target.weight!!.contains("\n")) target.weight!!.split("\n")[1]
                else  "0.00",
                target.amount,
                "",
                target.brandId,
                target.distId,
                target.bizKind,
                HomeInventoryCostNetModel.mNetBean,
                target.locId
            )
        }
    }

    //销售表
    @SuppressWarnings("NewApi")
    fun formatData(): TableData<DistSaleCharBean> {
        // Needs selectedBean and its details to be non-null, and throws otherwise; each detail
        // becomes one table row, in the same order.
        val mDistSaleCharBean: MutableList<DistSaleCharBean> = mutableListOf()
        mDistSaleCharBean.addAll(selectedBean!!.details!!.map {
            // JW 显示金料成本和平均金价，其他显示 --
            val displayCol3 = if (it.bizKind == HomeQueryKeyEnum.JW.value) {
                    // JW rows show the comma-formatted metal cost on the first line and the
                    // average gold price on the second; every other kind shows "--".
                    StringUtilExt.getCommaPrice2Format(it.metAmt) + "\n" + it.metAvgPrice
            } else {
                "--"
            }
            // The first four positional values fill the name, nums, weight and amount properties
            // that the columns below read by field name. The name falls back from distName to
            // locName to an empty string.
            DistSaleCharBean(
                it.distName ?: it.locName ?: "",
                StringUtilExt.getDecimalByDigit(it.weight,SysParamBean.jwRkPrecisionJjz) + "\n" + StringUtilExt.getIntFormat(it.quantity),
                displayCol3,
                StringUtilExt.getCommaPrice2Format(it.costAmt),
                isCategory = false,
                distId = it.distId ?: "",
                distName = it.distName?:"",
                bizKind = it.bizKind ?: "",
                cateId = it.cateId,
                cateGroup = it.cateGroup,
                ppName = it.ppName,
                brandName = it.brandName?:"",
                brandId = it.brandId ?: "",
                cls = it.cls ?: "",
                counterId = it.counterId ?: "",
                slpUid = it.slpUid ?: "",
                teamId = it.teamId ?: "",
                locId = it.locId
            )
        })

        // 库存分布
        val distNameColumn = Column<String?>("   库存分布", "name", IFormat<String?> { v -> truncateText(v!!) })

        distNameColumn.setTextAlign(Paint.Align.LEFT)
        distNameColumn.setTitleAlign(Paint.Align.LEFT)
        // Converting the width to Int drops the fraction, so a share of 190.6px becomes 190px.
        distNameColumn.setWidth(distWidth.toInt())
        distNameColumn.setDrawFormat(BoldTextDrawFormat(distWidth.toInt(), mDistSaleCharBean, 5))

        // 重量/件数
        val numsColumn = Column<String?>("重量/件数  ", "nums").apply {
            setTextAlign(Paint.Align.RIGHT)
            setTitleAlign(Paint.Align.RIGHT)
            setWidth(numsWidth.toInt())
            setDrawFormat(BoldTextDrawFormat(numsWidth.toInt(), mDistSaleCharBean, 20))
        }

        // 金料成本
        val weightColumn = Column<String?>("金料成本/平均金价  ", "weight").apply {
            setTextAlign(Paint.Align.RIGHT)
            setTitleAlign(Paint.Align.RIGHT)
            setWidth(weightWidth.toInt())
            setDrawFormat(BoldTextDrawFormat(weightWidth.toInt(), mDistSaleCharBean, 20))
        }

        // 成本总额
        val amountColumn = Column<String?>("成本总额  ", "amount").apply {
            setTextAlign(Paint.Align.RIGHT)
            setTitleAlign(Paint.Align.RIGHT)
            setWidth(amountWidth.toInt())
            setDrawFormat(BoldTextDrawFormat(amountWidth.toInt(), mDistSaleCharBean, 20))
        }

        // 设置列点击效果
        distNameColumn.setOnColumnItemClickListener { column, value, t, position ->
            openDataPenetration(mDistSaleCharBean, position)
        }
        // All four columns share one handler, so a tap anywhere in a row drills into the row at
        // that position of mDistSaleCharBean.
        numsColumn.setOnColumnItemClickListener { column, value, t, position ->
            openDataPenetration(mDistSaleCharBean, position)
        }
        weightColumn.setOnColumnItemClickListener { column, value, t, position ->
            openDataPenetration(mDistSaleCharBean, position)
        }
        amountColumn.setOnColumnItemClickListener { column, value, t, position ->
            openDataPenetration(mDistSaleCharBean, position)
        }
        // The table keeps the same list that the click handlers read, so a click position and a
        // list index point to the same row.
        return TableData<DistSaleCharBean>("销售表", mDistSaleCharBean, distNameColumn, numsColumn, weightColumn, amountColumn)
    }
    //@parArms isDataChangeRefresh 是否为数据刷新
    fun resetSelect(isDataChangeRefresh: Boolean){
        // Clearing the state lets the next bind apply the default selection again. When the data
        // itself has changed, the old selectedBean is dropped too, so the first row bound becomes
        // the expanded one; otherwise the current selection is kept.
        selectState = 0
        if(isDataChangeRefresh)
            selectedBean = null

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val scrollSmartTable = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Runs once per reset: the first position bound while nothing is selected becomes
        // selected, and selectState then blocks a repeat.
        if (selectedBean == null && selectState != 1) {
            selectState = 1
            selectedBean = mList?.get(position)
        }
        // Only the selected row shows its table and the up arrow; every other row hides the table
        // and shows the down arrow.
        if (selectedBean == mList?.get(position)) {
            scrollSmartTable.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            scrollSmartTable.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        val item = mList?.get(position)
        val tagView: TextView = holder.getView<AppCompatTextView>(R.id.tag)
        tagView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        tagView.background = DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                .build()
        //如果有汇总改为汇总
        if (!item?.allCollectName.isNullOrEmpty()) {
            // Summary rows, which have an allCollectName, show the "汇总" tag; brand rows hide it.
            holder.setText(R.id.tag,"汇总").setVisible(R.id.tag,true)
        }else{
            holder.setVisible(R.id.tag,false)
        }
        holder.setText(R.id.good_type,
                    //如果有汇总为汇总名称
                if(!item?.allCollectName.isNullOrEmpty())  item?.allCollectName
                //否则品牌名称
                else item?.brandName.isEmptyOrNull() ?: "--")
                .setText(R.id.sales_num,
                        StringUtilExt.getDecimalByDigit(item?.weight,SysParamBean.jwRkPrecisionJjz) + "/" + StringUtilExt.getIntFormat(item?.quantity ?: 0))
                .setText(R.id.sales_weight, StringUtilExt.getCommaPrice2Format(item?.metAmt) + "\n" + item?.metAvgPrice).setText(R.id.sales_amount, "¥" + StringUtilExt.getCommaPrice2Format(item?.costAmt))
        // The table is rebuilt and configured on every bind of the selected row, so it always
        // reflects the current selectedBean.details.
        if (selectedBean == mList?.get(position)) {
            val textColor2Title = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
            val textColor2RankingNo = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_323338))
            // A 10dp padding is used for vertical and column-title padding; cell horizontal
            // padding uses half of it.
            val padding = DensityUtils.dp2px(context, 10f).toFloat()
            //设置数据
            scrollSmartTable.setTableData(formatData())
            //取消纵向滑动，让整个RecyclerView滑动
            scrollSmartTable.canVerticalScroll = false


            // Vertical scrolling is turned off above so the outer list does the scrolling; the
            // minimum width matches the 32dp margin used for the column widths.
            scrollSmartTable.config.setShowTableTitle(false) //不显示默认的标题头
                    .setShowXSequence(false) //是否显示列头上面的序列
                    .setShowYSequence(false) //是否显示行 第一列的序列
                    .setHorizontalPadding((padding / 2.0).toInt())
                    .setVerticalPadding(padding.toInt())
                    .setColumnTitleVerticalPadding((padding).toInt())
                    .setColumnTitleHorizontalPadding((padding).toInt())
                    .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                    .setMinTableWidth(getScreenWidth(context!!) - dp2px(context!!, 32))
                    .setColumnTitleStyle(textColor2Title)
                    .setContentStyle(textColor2RankingNo)
        }
        // Tapping an expanded row collapses it by clearing selectedBean. Tapping a collapsed row
        // selects it and posts its position on "update_scroll_position". notifyDataSetChanged
        // rebinds every row, which collapses the row that was expanded before.
        holder.getView<View>(R.id.click_open).clickNoRepeat () {
            if (scrollSmartTable.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            notifyDataSetChanged()
        }
    }
}
