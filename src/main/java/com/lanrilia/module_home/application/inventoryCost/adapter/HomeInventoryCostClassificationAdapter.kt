/*
 * Renders one expandable row per inventory-cost category in a vlayout delegate list. Each row
 * shows weight/quantity, gold-material cost with average gold price, total cost, and a coloured
 * tag. Only the row whose bean equals selectedBean is expanded. If nothing is selected yet, the
 * first row to bind selects itself. Tapping a header toggles selectedBean and rebinds every row
 * through notifyDataSetChanged. The expanded row's SmartTable is rebuilt from selectedBean.details
 * by formatData, and tapping any cell opens DataPenetrationAct for that entry. resetSelect lets
 * the auto-selection run again.
 */
package com.lanrilia.module_home.application.inventoryCost.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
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
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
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
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBinding
import com.noober.background.drawable.DrawableCreator

class HomeInventoryCostClassificationAdapter(
    activity: Context,
    data: MutableList<HomeSalesStockStatisticsInfoBean>,
    viewType: Int,
) :
    BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean, ModuleHomeTypeDimenAdpterBinding>(
      activity,
        LinearLayoutHelper(),
        R.layout.module_home_inventory_cost_type_dimen_adpter,
        data,
        viewType
    ) {
    private var context:Context? = null
    /**
     * Once set to 1, auto-selection stays off even after the user collapses every row, so
     * collapsing does not re-expand the first row; only resetSelect sets it back to 0.
     */
    private var selectState =0 // 标记是否已经选择，0未选中，1已选中
    /**
     * Rows are matched against this with ==, so the bean's equals decides which row counts as
     * expanded.
     */
    internal var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    init {
        context = activity
    }
    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeTypeDimenAdpterBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        val tableView = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Auto-selects whichever position binds first while nothing is selected and auto-selection
        // is still allowed.
        if (selectedBean == null && selectState!=1){
            selectState =1
            selectedBean = mList?.get(position)
        }
        if (selectedBean == mList?.get(position)){
            tableView.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        }else{
            tableView.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        val item = mList?.get(position)
        // Title falls back from allCollectName (when non-empty) to jwCateName, then jwrCateName,
        // then an empty string. Weight uses the jwRkPrecisionJjz digit count, and a null quantity
        // shows as 0.
        holder.setText(
            R.id.good_type,
            if (item?.allCollectName.isNullOrEmpty().not()) item?.allCollectName else mList?.get(position)?.jwCateName
                ?: mList?.get(position)?.jwrCateName ?: "")
            .setText(R.id.sales_num, StringUtilExt.getDecimalByDigit(item?.weight?.toDouble(), SysParamBean.jwRkPrecisionJjz) + "/" + StringUtilExt.getIntFormat(item?.quantity?:0))
            .setText(R.id.sales_weight, StringUtilExt.getCommaPrice2Format(item?.metAmt) + "\n" + item?.metAvgPrice)
            .setText(R.id.sales_amount, "¥" + StringUtilExt.getCommaPrice2Format(item?.costAmt))

        // Green is the default tag style; it is replaced below only for non-JW rows.
        val tagText = holder.getView<AppCompatTextView>(R.id.tag)
        tagText.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        tagText.background =  DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
            .setCornersRadius(SizeUtils.dp2px(2F))
            .build()
        // A non-empty allCollectName marks a summary row, which gets the summary label in green
        // regardless of bizKind.
        if (!item?.allCollectName.isNullOrEmpty()) {
            tagText.text = "汇总"
        } else {
            // Any bizKind other than "JW", including null, gets the orange style and the non-JW
            // label.
            if (mList?.get(position)?.bizKind != "JW") {
                tagText.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                tagText.background =  DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.getColor(R.color.color_ff9b5010))
                    .setCornersRadius(SizeUtils.dp2px(2F))
                    .build()
            }
            tagText.text = if (mList?.get(position)?.bizKind == "JW") "首饰" else "饰品"
        }
        holder.setVisible(R.id.tag, true)

        // 展开时重新初始化表格
        if (selectedBean == mList?.get(position)) {
            // Table styling runs only for the expanded row; collapsed rows keep whatever table
            // state they had, hidden.
            val fontStyle = FontStyle(
                context!!,
                10,
                ContextCompat.getColor(context!!, R.color.color_9697A2)
            )
            val fontStyleSelected = FontStyle(
                context!!, 10,
                ContextCompat.getColor(context!!, R.color.color_323338)
            )
            // Padding is 10dp in pixels; horizontal cell padding uses half of it.
            val padding = DensityUtils.dp2px(context, 10f)
            // formatData dereferences selectedBean and its details with !!, so this row's selected
            // bean must carry a non-null details list.
            tableView.tableData = formatData()
            tableView.canVerticalScroll = false
            // Minimum width is screen width minus 32dp; for example, a 1080px screen at density 3
            // gives 1080 - 96 = 984px.
            tableView.config
                .setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setHorizontalPadding(padding / 2)
                .setVerticalPadding(padding)
                .setColumnTitleVerticalPadding(padding)
                .setColumnTitleHorizontalPadding(padding)
                .setColumnTitleBackground(
                    BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow))
                )
                .setMinTableWidth(context!!.getScreenWidth() - (context!!.dp2px(32)))
                .setColumnTitleStyle(fontStyle)
                .setContentStyle(fontStyleSelected)
        }
        // The visibility of this row's table decides the toggle, so tapping an expanded row
        // collapses it, and tapping any other row moves the selection to it.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (tableView.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                // 展开后通知滚动到当前位置
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            // A full rebind is needed because the previously expanded row sits at another position
            // and must collapse too.
            notifyDataSetChanged()
        }
    }

    /**
     * 重置选中状态，isDataChangeRefresh 为 true 时同时清空选中项
     */
    fun resetSelect(isDataChangeRefresh:Boolean){
        // Re-enables auto-selection. Without clearing selectedBean, an existing selection still
        // wins on the next bind, because auto-select only runs when selectedBean is null.
        selectState = 0
        if (isDataChangeRefresh){
            selectedBean = null
        }
    }


    /**
     * Keeps at most 14 characters plus "...", so a 20-character name becomes 17 characters. Null
     * input throws, but formatData never supplies null because names fall back to "".
     */
    private fun shortenName(text: String?) : String {
        var name = text!!
        if (name.length > 14) {
            name = name.substring(0, 14) + "..."
        }
        return name
    }
    /**
     * 销售表格数据源拼接
     */
    fun formatData(): TableData<DistSaleCharBean> {
        // Each detail becomes one row, in order. nums joins weight and quantity with a newline.
        // weight joins metal amount and average price only for JW details, otherwise "--".
        // isCategory is always false here.
        val dataMap: MutableList<DistSaleCharBean> = ArrayList()
        dataMap.addAll(selectedBean!!.details!!.map {
            DistSaleCharBean(
                name = it.distName?:it.locName?:"",
                nums = StringUtilExt.getDecimalByDigit(it.weight,SysParamBean.jwRkPrecisionJjz) + "\n" + it.quantity,
                weight = if (it.bizKind == HomeQueryKeyEnum.JW.value) StringUtilExt.getCommaPrice2Format(it.metAmt) + "\n" + it.metAvgPrice else "--",
                amount = StringUtilExt.getCommaPrice2Format(it.costAmt),
                isCategory = false,
                locId = it.locId
            )
        }.toMutableList())
        // Column widths are read from HomeInventoryCostBrandQueryAdapter, so changing them there
        // also changes this table.
        val nameColumn = Column("   库存分布", "name", IFormat<String> { shortenName(it) }).apply {
            this.setTextAlign(Paint.Align.LEFT)
            this.setTitleAlign(Paint.Align.LEFT)
            this.setWidth(HomeInventoryCostBrandQueryAdapter.distWidth.toInt())

            this.drawFormat =
                BoldTextDrawFormat<String>(HomeInventoryCostBrandQueryAdapter.distWidth.toInt(), dataMap, 5)
        }
        val numColumn = Column<String>("重量/件数  ", "nums").apply {
            this.setTitleAlign(Paint.Align.RIGHT)
            this.setTextAlign(Paint.Align.RIGHT)
            this.setWidth(HomeInventoryCostBrandQueryAdapter.numsWidth.toInt())

            this.drawFormat =
                BoldTextDrawFormat<String>(HomeInventoryCostBrandQueryAdapter.numsWidth.toInt(), dataMap, 20)
        }

        val amountColumn =
            Column<String>("金料成本/平均金价  ", "weight").apply {
                this.setTitleAlign(Paint.Align.RIGHT)
                this.setTextAlign(Paint.Align.RIGHT)
                this.setWidth(HomeInventoryCostBrandQueryAdapter.weightWidth.toInt())
                this.drawFormat =
                    BoldTextDrawFormat<String>(HomeInventoryCostBrandQueryAdapter.weightWidth.toInt(), dataMap, 20)

            }

        val retailPriceColumn = Column<String>("成本总额  ", "amount").apply {
            this.setTitleAlign(Paint.Align.RIGHT)
            this.setTextAlign(Paint.Align.RIGHT)
            this.setWidth(HomeInventoryCostBrandQueryAdapter.amountWidth.toInt())

            this.drawFormat =
                BoldTextDrawFormat<String>(HomeInventoryCostBrandQueryAdapter.amountWidth.toInt(), dataMap, 20)
        }
        // All four columns route a cell tap to openDetailPage with the row index, so any cell in a
        // row opens the same page.
        nameColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { _, _, _, position ->
                openDetailPage(dataMap, position)
            }
        numColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { _, _, _, position ->
                openDetailPage(dataMap, position)
            }
        amountColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { _, _, _, position ->
                openDetailPage(dataMap, position)
            }
        retailPriceColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { _, _, _, position ->
                openDetailPage(dataMap, position)
            }

        val columns = arrayOf(nameColumn, numColumn, amountColumn, retailPriceColumn)
        // The table title is hidden by setShowTableTitle(false) in onBindViewHolder, so only the
        // columns and rows are shown.
        return TableData("销售表", dataMap, *columns)
    }

    /**
     * 点击条目跳转二级
     */
    private fun openDetailPage(dataMap: MutableList<DistSaleCharBean>, position: Int) {
        // Rows built by formatData all have isCategory false, so every row passes this check.
        if (!dataMap[position].isCategory) {
            // Relies on dataMap being built one-to-one and in order from selectedBean.details, so
            // the same index points to the matching detail.
            val bean = selectedBean?.details?.get(position)
            // Splits the newline-joined cells back into separate values. For example, nums
            // "12.34\n5" gives "12.34" and "5", while a weight of "--" has no newline and gives
            // "0.00" for both parts. The category name prefers a non-empty jwCateName over
            // jwrCateName, and the id prefers jwCateId over jwrCateId.
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.INVENTORY_COST.value,
                dataMap[position].name,
                if (selectedBean?.jwCateName.isNullOrEmpty()) selectedBean?.jwrCateName else selectedBean?.jwCateName,
                if (dataMap[position].nums!!.contains("\n")) dataMap[position].nums!!.split("\n")[0] else "0.00",
                if (dataMap[position].nums!!.contains("\n")) dataMap[position].nums!!.split("\n")[1] else "0.00",
                if (dataMap[position].weight!!.contains("\n")) dataMap[position].weight!!.split(
                    "\n"
                )[0] else "0.00",
                if (dataMap[position].weight!!.contains("\n")) dataMap[position].weight!!.split(
                    "\n"
                )[1] else "0.00",
                dataMap[position].amount,
                "",
                bean?.jwCateId ?: bean?.jwrCateId,
                bean?.distId ?: "",
                bean?.bizKind ?:"",
                HomeInventoryCostNetModel.mNetBean,
                bean?.locId
            )
        }
    }
}
