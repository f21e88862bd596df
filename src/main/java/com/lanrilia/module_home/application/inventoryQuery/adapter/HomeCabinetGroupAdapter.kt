/*
 * Displays a list of group rows that each show totals, and lets one selected row expand into a
 * SmartTable with one line per counter in that group's details. selectedGroup and initState hold
 * the selection and are shared by binding, header clicks and resetSelect. On the first bind after
 * construction or after resetSelect, the first bound row is picked. A header tap toggles the
 * selection and calls notifyDataSetChanged, so every row rebinds and only the selected one shows
 * its table. Tapping a table cell goes from formatData's listeners to openDetailPage, which opens
 * DataPenetrationAct.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt.getCommaPrice2Format
import com.lanrilia.core.util.StringUtilExt.getDecimalByDigit
import com.lanrilia.core.util.StringUtilExt.getIntFormat
import com.lanrilia.core.util.StringUtilExt.getWith4Decimal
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
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBinding

class HomeCabinetGroupAdapter(
    activity: Context, data: List<HomeSalesStockStatisticsInfoBean?>,
    typeView: Int
) : BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean?, ModuleHomeTypeDimenAdpterBinding>(
    activity, LinearLayoutHelper(),
    R.layout.module_home_type_dimen_adpter, data, typeView
) {
    //选中销售点
    private var selectedGroup: HomeSalesStockStatisticsInfoBean? = null
    /**
     * 0 lets the next bind auto-select a row, and 1 blocks that, so a row the user collapsed stays
     * collapsed; only resetSelect sets it back to 0.
     */
    private var initState = 0

    private var context: Context? = activity
  /**
   * For example, a 20-character name becomes its first 14 characters plus "..." (17 characters),
   * while a name of 14 or fewer characters is returned as is.
   */
  private fun ellipsizeName(name: String): String {
        // 设置最大显示长度限制
        val maxLength = 14
        val truncatedName: String = if (name.length > maxLength) {
            name.substring(0, maxLength) + "..."
        } else {
            name
        }
        return truncatedName
    }
    /**
     * This and the three handlers below ignore column, value and item and forward only the row
     * position, so a tap on any cell of a row does the same thing.
     */
    private fun onNameColumnClick(
        dataList: List<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        item: String?,
        position: Int
    ) {
        openDetailPage(dataList, position)
    }

    private fun onNumsColumnClick(
        dataList: List<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        item: String?,
        position: Int
    ) {
        openDetailPage(dataList, position)
    }

    private fun onWeightColumnClick(
        dataList: List<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        item: String?,
        position: Int
    ) {
        openDetailPage(dataList, position)
    }

    private fun onAmountColumnClick(
        dataList: List<DistSaleCharBean>,
        column: Column<*>?,
        value: String?,
        item: String?,
        position: Int
    ) {
        openDetailPage(dataList, position)
    }

    /**
     * The position indexes both the table list and selectedGroup.details, which line up because
     * formatData maps details in order; the rows formatData builds carry isCategory false, so they
     * lead to navigation.
     */
    private fun openDetailPage(dataList: List<DistSaleCharBean>, position: Int) {
        //商品
        //库存穿透
        if (!dataList[position]?.isCategory!!) {
            var detailBean: HomeSalesStockStatisticsInfoBean? = null
            // When there is no selection or it has no details, detailBean stays null, so counterId
            // and locId are passed as null and distId and bizKind as empty strings.
            if (selectedGroup != null && selectedGroup!!.details != null) {
                detailBean = selectedGroup!!.details!![position]
            }
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                selectedGroup?.distName,
                dataList[position]?.name,
                dataList[position]?.nums,
                dataList[position]?.weight,
                dataList[position]?.amount,
                detailBean?.counterId,
                detailBean?.distId?:"",
                detailBean?.bizKind?:"",
                HomeInventoryQueryNetModel.mNetBean,
                detailBean?.locId

            )
        }
    }

    /**
     * Needs selectedGroup and its details to be non-null, since both are forced with !!;
     * onBindViewHolder calls it only for the row equal to selectedGroup.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val tableDataList: MutableList<DistSaleCharBean> = ArrayList()
        // Each detail becomes a row: weight is rounded to SysParamBean.jwRkPrecisionJjz digits and
        // amount is comma-formatted.
        tableDataList.addAll(selectedGroup!!.details!!.map {
            DistSaleCharBean(
                it.counterName,
                "${it.quantity}",
                it.weight.toDouble().getDecimalByDigit(SysParamBean.jwRkPrecisionJjz),
                it.amount.toDouble().getCommaPrice2Format(),
                false, it.locId
            )
        })
        // Usable width is the screen minus 32dp. On a 1080px screen at density 3 that is 984,
        // giving column widths of name 215, nums 85, weight 168 and price 178 after truncation to
        // int.
        val width = ScreenUtils.getScreenWidth() - context!!.dp2px(16 + 16)
        val nums = 0.128 * width - 40
        var weightWidth = 0.192 * width - 20
        var priceWidth = 0.23 * width - 48
        // The name column shortens long counter names through ellipsizeName when the cell is
        // formatted, and it is left aligned.
        val columnName: Column<String> =
            Column<String>("柜组", "name", object : IFormat<String> {  // ✅ 限制长度
                override fun format(name: String): String {
                    return ellipsizeName(name)
                }
            })
        columnName.setTextAlign(Paint.Align.LEFT)
        // The name and nums columns are fixed, so SmartTable keeps them in place when the table
        // scrolls horizontally.
        columnName.setFixed(true)
        columnName.setWidth((0.29 * width - 70).toInt())

        val columnNums: Column<String> = Column<String>("件数(件)", "nums")
        columnNums.setFixed(true)
        columnNums.setWidth(nums.toInt())

        // The trailing spaces in the titles of the right-aligned columns pad the title text away
        // from the right edge.
        val columnWeight =
            Column<String>("重量(g)  ", "weight")
        columnWeight.setTitleAlign(Paint.Align.RIGHT)
        columnWeight.setTextAlign(Paint.Align.RIGHT)
        columnWeight.setWidth(weightWidth.toInt())

        val columnPrice: Column<String> = Column<String>("金额(元)  ", "amount")
        columnPrice.setTitleAlign(Paint.Align.RIGHT)
        columnPrice.setTextAlign(Paint.Align.RIGHT)
        columnPrice.setWidth(priceWidth.toInt())

        // All four listeners receive the same tableDataList, so the position each one reports
        // points into the list the table draws.
        columnName.setOnColumnItemClickListener { column, value, item, position ->
            onNameColumnClick(tableDataList, column, value, item, position)
        }
        columnNums.setOnColumnItemClickListener { column, value, item, position ->
            onNumsColumnClick(
                tableDataList,
                column,
                value,
                item,
                position
            )
        }
        columnWeight.setOnColumnItemClickListener { column, value, item, position ->
            onWeightColumnClick(
                tableDataList,
                column,
                value,
                item,
                position
            )
        }
        columnPrice.setOnColumnItemClickListener { column, value, item, position ->
            onAmountColumnClick(
                tableDataList,
                column,
                value,
                item,
                position
            )
        }
        // The "销售表" title is never drawn, because the config in onBindViewHolder calls
        // setShowTableTitle(false).
        return TableData<DistSaleCharBean>(
            "销售表",
            tableDataList,
            columnName,
            columnNums,
            columnWeight,
            columnPrice
        )
    }

    /**
     * With true, the selection is dropped and the next bind auto-selects again. With false, an
     * existing selection is kept, but if every row was collapsed, the next bind selects again.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        initState = 0;
        if (isDataChangeRefresh)
            selectedGroup = null;
    }

    override fun onBindViewHolder(
        holder: BaseDataDelegateAdapter.BaseDataViewHolder<ModuleHomeTypeDimenAdpterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val tableLayout = holder.getView(R.id.table) as ScrollSmartTable<DistSaleCharBean>?
        if (selectedGroup == null && initState != 1) {
            initState = 1
            selectedGroup = mList?.get(position)
        }
        // Rows are recycled, so both branches must set the table visibility and the arrow icon;
        // otherwise a reused view would keep another row's state.
        if (selectedGroup == mList?.get(position)) {
            tableLayout?.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            tableLayout?.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        // A null quantity shows as 0, weight is shown with 4 decimals plus "g", and amount is
        // prefixed with the currency string.
        val quantity = mList?.get(position)?.quantity
        val weight: String = mList?.get(position)?.weight.getWith4Decimal()
        val totalPrice: String = mList?.get(position)?.amount.getCommaPrice2Format()
        holder.setText(R.id.good_type, mList?.get(position)?.distName?:"")
            .setText(
                R.id.sales_num,
                String.format(StringUtils.getString(R.string.module_home_total_number), (quantity ?: 0).getIntFormat())
            )
            .setText(R.id.sales_weight, "${weight}g")
            .setText(
                R.id.sales_amount,
                "${StringUtils.getString(R.string.common_rmb)}${totalPrice}"
            )
        // The table data is rebuilt with formatData on every bind of the selected row, so
        // notifyDataSetChanged shows its current details. The paddings come from 10dp: 5dp
        // horizontal and 10dp vertical for cells.
        if (selectedGroup == mList?.get(position)) {
            val textSold = FontStyle(context!!, 10, ContextCompat.getColor(context!!,R.color.color_9697A2))
            val content = FontStyle(context!!, 10, ContextCompat.getColor(context!!,R.color.color_323338))
            val rowHeight = DensityUtils.dp2px(context, 10f)
            tableLayout?.tableData=formatData()
            tableLayout?.canVerticalScroll= false
            tableLayout?.config
                ?.setShowTableTitle(false)
                ?.setShowYSequence(false)
                ?.setShowXSequence(false)
                //内容格子的水平间距
                ?.setHorizontalPadding(rowHeight / 2)
                //内容格子的竖直间距
                ?.setVerticalPadding(rowHeight)
                //每一列标题格子竖直方向内间距
                ?.setColumnTitleVerticalPadding(rowHeight)
                //每一列标题的格子水平方向内间距
                ?.setColumnTitleHorizontalPadding(rowHeight)
                //标题背景样式
                ?.setColumnTitleBackground(
                    BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow))
                )
                //表格的宽度
                ?.setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(16+16))
                ?.setColumnTitleStyle(textSold)
                //表内容的样式
                ?.setContentStyle(content)

        }
        // A visible table means this row is the selected one, so a tap collapses it; otherwise the
        // tap selects this row and posts its position on "update_scroll_position". Because
        // initState is still 1, a collapse leaves every row closed.
        holder.getView<View>(R.id.click_open)
            .clickNoRepeat {
                if (tableLayout?.visibility == View.VISIBLE) {
                    selectedGroup = null
                } else {
                    selectedGroup = mList?.get(position)
                    FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
                }

                // A full refresh is needed because selecting one row must also collapse the row
                // that was expanded before.
                this.notifyDataSetChanged()
            }
    }
}
