/*
 * Shows a list of sales-profit category rows, each with weight, quantity, received, cost and gross
 * amounts and a type tag; only the row equal to selectedBean is expanded to show a table of its
 * detail lines. The first row bound while nothing is selected becomes selected, once per
 * resetSelect, with bindState as the guard. Tapping a row header toggles selectedBean and rebinds
 * every row through notifyDataSetChanged. formatData turns the selected bean's details into table
 * rows whose cells hold two values joined by a newline, and each column click goes to
 * openDetailPage, which splits those cells back apart and opens DataPenetrationAct.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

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
import com.bin.david.form.listener.OnColumnItemClickListener
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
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
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBinding
import com.noober.background.drawable.DrawableCreator
import kotlin.jvm.internal.Ref
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *销售利润
 */
class HomeSalesProfitClassAdapter(
    activity: Context, data: List<HomeSalesStockStatisticsInfoBean>,
    viewType: Int
) : BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean, ModuleHomeTypeDimenAdpterBinding>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_sales_profit_adpter,
    data,
    viewType
) {
    /**
     * 0 means the auto-select of the first bound row is still pending and 1 means it has run. Only
     * resetSelect sets it back to 0, so collapsing a row by tapping it does not cause a later bind
     * to re-select a row.
     */
    private var bindState = 0
    /**
     * Holds the constructor's activity and is used for the dp, sp and px conversions and the table
     * font styles.
     */
    private val context: Context

    /**
     * The expanded row, or null when none is expanded. formatData requires it and its details to
     * be non-null, because it dereferences both with !!.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null

    init {
        context = activity
    }


    /**
     * 按需显示省略号，长度大于17时显示省略号
     */
    private fun truncateText(str: String?): String {
        // A null input throws here. A 20-character name becomes its first 17 characters plus
        // "...", while a name of exactly 17 characters is returned unchanged.
        var str = str!!
        if (str.length > 17) {
            str = str.substring(0, 17) + "..."
        }
        return str.toString()
    }

    /**
     * This handler and the three below ignore the column and cell values and only forward the row
     * position. The Ref holder is the one built in formatData, so position indexes the list that
     * the table is drawing.
     */
    private fun onNameColumnClick(
        distSaleCharBean: Ref.ObjectRef<ArrayList<DistSaleCharBean>>,
        column: Column<*>,
        value: String,
        value2: String,
        position: Int
    ) {
        openDetailPage(distSaleCharBean.element, position)
    }

    private fun onNumsColumnClick(
        distSaleCharBean: Ref.ObjectRef<ArrayList<DistSaleCharBean>>,
        column: Column<*>,
        value: String,
        value2: String,
        position: Int
    ) {
        openDetailPage(distSaleCharBean.element, position)
    }

    private fun onWeightColumnClick(
        distSaleCharBean: Ref.ObjectRef<ArrayList<DistSaleCharBean>>,
        column: Column<*>,
        value: String,
        value2: String,
        position: Int
    ) {
        openDetailPage(distSaleCharBean.element, position)

    }

    private fun onAmountColumnClick(
        distSaleCharBean: Ref.ObjectRef<ArrayList<DistSaleCharBean>>,
        column: Column<*>,
        value: String,
        value2: String,
        position: Int
    ) {
        openDetailPage(distSaleCharBean.element, position)
    }

    /**
     * Only rows that are not marked as categories open a page; formatData sets isCategory to false
     * on every row it builds. position indexes both this list and selectedBean.details, which line
     * up because formatData maps the details in order.
     */
    private fun openDetailPage(distSaleCharBean: List<DistSaleCharBean>, position: Int) {
        if (!distSaleCharBean[position].isCategory) {
            val details = selectedBean?.details?.get(position)
            // The detail page receives jwCateName when it is non-empty and jwrCateName otherwise.
            val jwrCateName =
                if (selectedBean?.jwCateName.isNullOrEmpty()) selectedBean?.jwrCateName else selectedBean?.jwCateName

            // 局部变量接收
            val allNums = distSaleCharBean[position].nums!!
            // formatData fills the nums cell as formatted weight, a newline, then quantity, so
            // "1.20\n3" gives "1.20" here and "3" below. A cell with no newline gives "0.00" for
            // both parts.
            val existingQuantity = if (allNums.contains("\n")) {
                allNums.split("\n")[0]
            } else {
                "0.00"
            }
            val futureQuantity = if (allNums.contains("\n")) {
                allNums.split("\n")[1]
            } else {
                "0.00"
            }


            // The weight cell carries the received and cost totals from formatData, and they are
            // split the same way.
            val allWeight = distSaleCharBean[position].weight!!
            val existingWeight = if (allWeight.contains("\n")) {
                allWeight.split("\n")[0]
            } else {
                "0.00"
            }
            val futureWeight = if (allWeight.contains("\n")) {
                allWeight.split("\n")[1]
            } else {
                "0.00"
            }

            // The amount cell carries the gross amount and the gross-rate text from formatData,
            // and they are split the same way.
            val allAmount = distSaleCharBean[position].amount!!
            val existingAmount = if (allAmount.contains("\n")) {
                allAmount.split("\n")[0]
            } else {
                "0.00"
            }
            val futureAmount = if (allAmount.contains("\n")) {
                allAmount.split("\n")[1]
            } else {
                "0.00"
            }

            // The category id is jwCateId when present and jwrCateId otherwise. distId and bizKind
            // fall back to "" and locId may be null. The view model's shared mNetBean is passed
            // along with them.
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_PROFIT.value,
                distSaleCharBean[position].name,
                jwrCateName,
                existingQuantity.toString(),
                futureQuantity.toString(),
                existingWeight.toString(),
                futureWeight.toString(),
                existingAmount.toString(),
                futureAmount.toString(),
                details?.jwCateId ?: details?.jwrCateId,
                details?.distId ?: "",
                details?.bizKind ?: "",
                HomeSalesProfitNetVModel.mNetBean,
                details?.locId
            )
        }
    }

    /**
     * Builds the expanded table for selectedBean and must only be called when it is set. Each
     * detail becomes one row named by distName, then locName, then "". Its three value cells each
     * stack two figures on separate lines.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        // The list sits in a Ref so the click lambdas below and the draw formats share the same
        // list instance.
        val distSaleCharBean = Ref.ObjectRef<ArrayList<DistSaleCharBean>>()
        distSaleCharBean.element = ArrayList<DistSaleCharBean>()

        val convertedList = selectedBean!!.details!!.map { dt ->
            DistSaleCharBean(
                dt.distName ?: (dt.locName ?: ""),
                "${StringUtilExt.getDecimalByDigit(dt.weight, SysParamBean.jwRkPrecisionJjz)}\n${dt.quantity}",
                "${StringUtilExt.getCommaPrice2Format(dt.recvAmt)}\n${StringUtilExt.getCommaPrice2Format(dt.costAmt)}",
                "${StringUtilExt.getCommaPrice2Format(dt.grossAmt)}\n${dt.grossRateText}",
                false,
                dt.locId
            )
        }
        distSaleCharBean.element.addAll(convertedList)

        // 获取设备的屏幕宽度
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        // 计算各列的宽度，可根据实际需求调整占比
        val pageContentViewGroupWidth: Int = screenWidth - dp2px(
            context,
            16 * 2
        )

        // For 984px these give 984*0.128-40 ≈ 85, 984*0.192-20 ≈ 168 and 984*0.23-48 ≈ 178 after
        // toInt truncation.
        val column5Percent = pageContentViewGroupWidth * 0.128 - 40
        val column6Percent = pageContentViewGroupWidth * 0.192 - 20
        val column7Percent = pageContentViewGroupWidth * 0.23 - 48

        // 设置每列的宽度
        val column1 = Column("   库存分布", "name", IFormat<String> { str ->
            truncateText(str)
        }).apply {
            this.textAlign = Paint.Align.LEFT
            this.titleAlign = Paint.Align.LEFT
            // For 984px this gives 984*0.29-70 ≈ 215, so the four columns total about 646px.
            val columnWidth = (pageContentViewGroupWidth * 0.29 - 70).toInt()
            this.width = columnWidth
            this.setDrawFormat(
                BoldTextDrawFormat(
                    columnWidth,
                    distSaleCharBean.element!!,
                    5
                )
            )
        }

        // The "nums" field holds the formatted weight and the quantity, matching the column title
        // order.
        val column5 = Column<String>("重量/件数  ", "nums").apply {
            this.titleAlign = Paint.Align.RIGHT
            this.textAlign = Paint.Align.RIGHT
            val columnWidth = column5Percent.toInt()
            this.width = columnWidth
            this.setDrawFormat(BoldTextDrawFormat(columnWidth, distSaleCharBean.element!!, 20))
        }
        val column6 = Column<String>("实收/成本总额  ", "weight").apply {
            this.titleAlign = Paint.Align.RIGHT
            this.textAlign = Paint.Align.RIGHT
            val columnWidth = column6Percent.toInt()
            this.width = columnWidth
            this.setDrawFormat(BoldTextDrawFormat(columnWidth, distSaleCharBean.element!!, 20))
        }
        val column7 = Column<String>("毛利/毛利率  ", "amount").apply {
            this.titleAlign = Paint.Align.RIGHT
            this.textAlign = Paint.Align.RIGHT
            val columnWidth = column7Percent.toInt()
            this.width = columnWidth
            this.setDrawFormat(BoldTextDrawFormat(columnWidth, distSaleCharBean.element!!, 20))
        }

        // 设置列的点击监听事件
        column1.onColumnItemClickListener =
            OnColumnItemClickListener { column, value, value2, position ->
                onNameColumnClick(distSaleCharBean, column, value, value2, position)
            }
        column5.onColumnItemClickListener =
            OnColumnItemClickListener<String> { column, value, value2, position ->
                onNumsColumnClick(
                    distSaleCharBean,
                    column,
                    value,
                    value2,
                    position,
                )
            }
        column6.onColumnItemClickListener =
            OnColumnItemClickListener { column, value, value2, position ->
                onWeightColumnClick(
                    distSaleCharBean,
                    column,
                    value,
                    value2,
                    position
                )
            }
        column7.onColumnItemClickListener =
            OnColumnItemClickListener { column, value, value2, position ->
                onAmountColumnClick(
                    distSaleCharBean,
                    column,
                    value,
                    value2,
                    position
                )
            }

        // 构建TableData对象并设置列信息
        return TableData("销售表", distSaleCharBean.element!!, column1, column5, column6, column7)
    }


    /**
     * Clearing bindState lets the next bind auto-select a row again. Auto-select only fires when
     * selectedBean is null, so passing false keeps the current selection. Passing true drops it,
     * and the first row bound afterwards becomes selected.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        bindState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataDelegateAdapter.BaseDataViewHolder<ModuleHomeTypeDimenAdpterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Caps the category name at 250sp converted to pixels.
        holder.getView<TextView>(R.id.good_type).maxWidth = AutoSizeUtils.sp2px(context, 250f)
        val scrollSmartTable = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        //:进来默认选中第一个
        if (selectedBean == null && bindState != 1) {
            bindState = 1
            selectedBean = mList?.get(position)

        }
        // Rows are matched to the selection with ==, which decides both the table visibility and
        // the arrow direction.
        if (selectedBean == mList?.get(position)) {
            visible(scrollSmartTable)
            //:向上
            holder.setImageResource(
                R.id.iv_good_type,
                R.mipmap.common_arrow_up_gray
            )
        } else {
            gone(scrollSmartTable)
            //:向下
            holder.setImageResource(
                R.id.iv_good_type,
                R.mipmap.common_arrow_down_gray
            )
        }
        val num = mList?.get(position)?.quantity;

        holder.setText(
            R.id.good_type,
            mList?.get(position)?.jwCateName ?: mList?.get(position)?.jwrCateName ?: ""
        )
            .setText(
                R.id.sales_left_w,
                "${
                    StringUtilExt.getWith4Decimal(mList?.get(position)?.weight)
                }"
            )
            .setText(R.id.sales_left_n, "${num}")
            .setText(
                R.id.sales_weight,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.recvAmt)
            )
            .setText(
                R.id.sales_weight_2,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.costAmt)
            )
            .setText(
                R.id.sales_amount,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.grossAmt)
            )
            .setText(R.id.sales_amount_2, "${mList?.get(position)?.grossRate ?: "0"}%")

        // The green style is applied first on every bind, so a recycled view that showed the
        // orange style is reset before the checks below.
        holder.getView<AppCompatTextView>(R.id.tag).setTextColor(
            ColorUtils.getColor(R.color.color_00c490)
        )
        holder.getView<AppCompatTextView>(R.id.tag).background =
            DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                .build()

        // A row whose distId equals ALL_COLLECT is labelled as the summary and keeps the green
        // style.
        if (mList?.get(position)?.distId == HomeSalesProfitNetVModel.ALL_COLLECT) {
            //汇总
            holder.getView<AppCompatTextView>(R.id.tag).text = "汇总"
        } else {
            // Any bizKind other than "JW", including null, gets the orange style and the second
            // label.
            if (mList?.get(position)?.bizKind != "JW") {
                holder.getView<AppCompatTextView>(R.id.tag).setTextColor(
                    ColorUtils.getColor(R.color.color_ff9b50)
                )
                holder.getView<AppCompatTextView>(R.id.tag).background =
                    DrawableCreator.Builder()
                        .setSolidColor(ColorUtils.getColor(R.color.color_ff9b5010))
                        .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .build()
            }
            holder.getView<AppCompatTextView>(R.id.tag).text =
                if (mList?.get(position)?.bizKind == "JW") "首饰" else "饰品"
        }

        holder.setVisible(R.id.tag, true)


        // The table data and config are rebuilt on every bind of the selected row. This means the
        // table reflects the current selectedBean.details each time the list is rebound.
        if (selectedBean == mList?.get(position)) {
            val nameStyle = FontStyle(
                context,
                10,
                ContextCompat.getColor(
                    context, R.color.color_9697A2
                )
            )

            val contentStyle = FontStyle(
                context,
                10,
                ContextCompat.getColor(
                    context, R.color.color_323338
                )
            )
            // Cells get 10dp of vertical padding and half that horizontally. Column titles get
            // 10dp on both axes.
            val cellPadding: Int = DensityUtils.dp2px(context, 10f)

            scrollSmartTable.tableData = formatData()
            // Vertical scrolling inside the table is turned off.
            scrollSmartTable.isCanVerticalScroll = false
            scrollSmartTable.config
                .setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setHorizontalPadding(cellPadding / 2)
                .setVerticalPadding(cellPadding)
                .setColumnTitleVerticalPadding(cellPadding)
                .setColumnTitleHorizontalPadding(cellPadding)
                .setColumnTitleBackground(
                    BaseBackgroundFormat(
                        ColorUtils.getColor(
                            R.color.color_shadow
                        )
                    )
                )
                .setMinTableWidth(getScreenWidth(context) - dp2px(context, 32))
                .setColumnTitleStyle(nameStyle)
                .setContentStyle(contentStyle)
        }


        // Tapping an expanded row collapses it. Tapping a collapsed row selects it and posts its
        // position on "update_scroll_position".
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (scrollSmartTable.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            // A full refresh is needed because the previously expanded row must rebind to
            // collapse, and only the newly selected row builds its table.
            notifyDataSetChanged()

        }
    }
}
