/*
 * Shows one expandable card per inventory summary bean in a vlayout list, and only the bean held
 * in selectedBean shows its SmartTable breakdown. onBindViewHolder makes the first row it binds
 * the default selection, once per reset. It then fills the header texts and, for the selected row
 * only, builds table data with formatData and styles the table. Tapping a card's opener changes
 * selectedBean and calls notifyDataSetChanged, so every card rebinds. A click on a cell in any of
 * the four columns goes to openDetailPage for that row. resetSelect lets the default selection run
 * again.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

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
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationByKindAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat

class HomeQueryJewelryAdapter(activity: Context, data: List<HomeSalesStockStatisticsInfoBean>, viewType: Int) : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity,
    LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter,data,viewType) {

    /**
     * Set once in init from the constructor argument; formatData and onBindViewHolder dereference
     * it with !!.
     */
    private var context: Context? = null
    /**
     * Bean whose table is expanded, matched against mList entries with ==, so the bean type's
     * equality decides which card opens. Null after the default pick means every card is
     * collapsed.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    // 1: 已执行过默认选中
    private var selectState = 0

    init {
        context = activity
    }

    companion object {
        /**
         * Keeps the first 14 characters and appends "...", so a 20-character name becomes 17
         * characters; names of 14 or fewer characters are returned unchanged.
         */
        private fun ellipsize(`val`: String): CharSequence {
            return if (`val`.length > 14) {
                `val`.substring(0, 14) + "..."
            } else `val`
        }
    }

    /**
     * All four column handlers ignore column, value and extra and open the same page for the row
     * index, so a click anywhere in a row acts the same.
     */
    private fun onNameColumnClick(list: List<DistSaleCharBean>,column: Column<String>, value:String, extra:String,position: Int) {
        openDetailPage(list,position)
    }

    private fun onNumsColumnClick(list: List<DistSaleCharBean>,column: Column<String>, value:String, extra:String,position: Int) {
        openDetailPage(list,position)
    }

    private fun onWeightColumnClick(list: List<DistSaleCharBean>,column: Column<String>, value:String, extra:String,position: Int) {
        openDetailPage(list,position)
    }

    private fun onAmountColumnClick(list: List<DistSaleCharBean>,column: Column<String>, value:String, extra:String,position: Int) {
        openDetailPage(list,position)
    }

    /**
     * i is the table row position and indexes the same list that backs the TableData, so the two
     * must stay in step.
     */
    private fun openDetailPage(list: List<DistSaleCharBean>,i:Int) {
        val distSaleCharBean: DistSaleCharBean = list[i]
        // Uses the same rule as the card header: only "JW" gives the first label, and any other
        // bizKind, empty included, gives the second.
        val goodType = if (distSaleCharBean.bizKind == "JW") "首饰库存" else "饰品库存"
        // Rows flagged isCategory do nothing on click; other rows pass their figures and the
        // shared HomeInventoryQueryNetModel.mNetBean on to the detail page.
        if(!distSaleCharBean.isCategory) {
            DataPenetrationByKindAct.goPage(
                DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                distSaleCharBean.distName,
                goodType,
                distSaleCharBean.nums,
                distSaleCharBean.weight,
                distSaleCharBean.amount,
                "",
                distSaleCharBean.distId,
                distSaleCharBean.bizKind,
                HomeInventoryQueryNetModel.mNetBean,
                distSaleCharBean.locId
            )
        }
    }

    /**
     * Reads selectedBean.details with !!, so it throws unless a row is selected and has details;
     * onBindViewHolder calls it only for the selected card.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val distSaleCharBeans: MutableList<DistSaleCharBean> = ArrayList()
        val details = selectedBean!!.details!!

        // The row name falls back from distName to locName to an empty string. Weight is shown to
        // jwRkPrecisionJjz digits and amount in comma format, the same as the card header.
        distSaleCharBeans.addAll(details.map {
            DistSaleCharBean(
                it.distName ?: it.locName ?: "",
                it.quantity.toString(),
                StringUtilExt.getDecimalByDigit(
                    it.weight,
                    SysParamBean.jwRkPrecisionJjz
                ),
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
            )
        }
        )

        val screenWidth = ScreenUtils.getScreenWidth()
        // Example: a 1080 px screen where 32dp is 96 px gives displayWidth 984. Column widths are
        // then 215, 85, 168 and 178 px, because toInt truncates 215.36, 85.95, 168.93 and 178.32.
        val displayWidth = screenWidth - context!!.dp2px(32)

        val titleWidth1 = (displayWidth * 0.192 - 20).toInt()
        val titleWidth2 = (displayWidth * 0.23 - 48).toInt()
        val format1: IFormat<String> = IFormat<String> {
                `val` -> ellipsize(`val`).toString() }

        // The name and count columns are fixed, so they stay in place while the weight and amount
        // columns scroll sideways.
        val col0 = Column("库存分布", "name", format1).apply {
            setTextAlign(Paint.Align.LEFT)
            setFixed(true)
            setWidth((displayWidth * 0.29 - 70).toInt())
        }
        val col1 = Column<String>("件数(件)", "nums").apply {
            setFixed(true)
            setWidth((displayWidth * 0.128 - 40).toInt())
        }
        val col2 = Column<String>("重量(g)  ", "weight").apply {
            setTitleAlign(Paint.Align.RIGHT)
            setTextAlign(Paint.Align.RIGHT)
            setWidth(titleWidth1)
            // The draw format gets the same width as its column, so the two must change together.
            setDrawFormat(BoldTextDrawFormat(titleWidth1, distSaleCharBeans, 20))
        }
        val col3 = Column<String>("金额(元)  ", "amount").apply {
            setTitleAlign(Paint.Align.RIGHT)
            setTextAlign(Paint.Align.RIGHT)
            setWidth(titleWidth2)
            setDrawFormat(BoldTextDrawFormat(titleWidth2, distSaleCharBeans, 20))
        }

        col0.setOnColumnItemClickListener { column, value, extra, position ->
            onNameColumnClick(distSaleCharBeans,column, value, extra, position)
        }
        col1.setOnColumnItemClickListener { column, value, extra, position ->
            onNumsColumnClick(distSaleCharBeans,column, value, extra, position)
        }
        col2.setOnColumnItemClickListener { column, value, extra, position ->
            onWeightColumnClick(distSaleCharBeans,column, value, extra, position)
        }
        col3.setOnColumnItemClickListener { column, value, extra, position ->
            onAmountColumnClick(distSaleCharBeans,column, value, extra, position)
        }
        val columns = arrayOf(col0, col1, col2, col3)
        // The table title is hidden later by setShowTableTitle(false).
        return TableData("销售表", distSaleCharBeans, *columns)
    }

    /**
     * With false, the current selection is kept and only the default pick is re-armed. With true,
     * the first card bound next becomes selected again.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val smartTable: ScrollSmartTable<DistSaleCharBean> = holder.getView(R.id.table)
        // The default goes to whichever position binds first. Once selectState is 1, collapsing
        // everything leaves selectedBean null and no card is picked again automatically.
        if (selectedBean == null && selectState != 1) {
            selectState = 1
            selectedBean = mList?.get(position)
        }
        if (selectedBean == mList?.get(position)) {
            smartTable.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            smartTable.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        // A null quantity is shown as 0 pieces.
        val salesNum = mList?.get(position)?.quantity
        val goodType = mList?.get(position)?.bizKind

        holder.setText(
            R.id.good_type,
            if (goodType == "JW") "首饰库存" else "饰品库存"
        )
            .setText(R.id.sales_num, "共" + StringUtilExt.getIntFormat(salesNum ?: 0) + "件")
            .setText(
                R.id.sales_weight,
                StringUtilExt.getDecimalByDigit(
                    mList?.get(position)?.weight,
                    SysParamBean.jwRkPrecisionJjz
                ) + "g"
            )
            .setText(
                R.id.sales_amount,
                StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(
                    mList?.get(
                        position
                    )?.amount
                )
            )

        // Table data is rebuilt on every bind of the selected card, so each notifyDataSetChanged
        // runs formatData again.
        if (selectedBean == mList?.get(position)) {
            var fontStyle = FontStyle(
                context,
                10,
                ContextCompat.getColor(context!!, R.color.color_9697A2)
            )
            var fontStyle2 = FontStyle(
                context,
                10,
                ContextCompat.getColor(context!!, R.color.color_323338)
            )
            val dimenVerPadding = DensityUtils.dp2px(context, 10f)

            smartTable.setTableData(formatData())

            // The table does not scroll vertically on its own. Its minimum width equals the
            // displayWidth used in formatData, so it spans the card.
            smartTable.setCanVerticalScroll(false)
            smartTable.config.setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setVerticalPadding(dimenVerPadding)
                .setColumnTitleVerticalPadding(dimenVerPadding)
                .setColumnTitleHorizontalPadding(dimenVerPadding)
                .setHorizontalPadding(dimenVerPadding / 2)
                .setColumnTitleBackground(
                    BaseBackgroundFormat(
                        ColorUtils.getColor(
                            R.color.color_shadow
                        )
                    )
                )
                .setColumnTitleStyle(fontStyle)
                .setContentStyle(fontStyle2)
                .setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(32))

        }
        // The toggle reads the table's visibility. A visible table collapses all cards. A hidden
        // one becomes the selection, replacing the previous one, and its position is posted on the
        // "update_scroll_position" channel.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (smartTable.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                (FlowEventBus.with("update_scroll_position")
                    .post(ClickPosition(position)))
            }
            // A full refresh rebinds every card, which also renews the position each click
            // listener captured.
            notifyDataSetChanged()
        }
    }
}
