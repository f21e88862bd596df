/*
 * A vlayout delegate adapter that draws one SmartTable of category statistics with four columns:
 * category, pieces, weight and amount. formatData maps each HomeSalesStockStatisticsImageBean, in
 * order, to a DistSaleCharBean row, sizes the columns from the screen width and gives each column
 * a click listener. Every listener passes the clicked row index to navigateToDetail. That method
 * opens DataPenetrationAct with the row's values and the source item at the same index, and picks
 * the inventory or sales request bean by type. Because rows are built in the order of dataList,
 * row i and source item i must stay aligned.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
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
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeDpbykindAdapterBinding
import kotlin.jvm.internal.Ref

/**
 * 数据穿透-按分类展示的表格，点击非分类行跳转明细
 */
class DataPenetrationByKindAdapter(
    activity: Context,
    listData: MutableList<HomeSalesStockStatisticsImageBean>,
    private var viewType: Int,
    private var type: String,
    private var distId: String,
    title: String,
    subTitle: String,
    locId: String
) : BaseDataDelegateAdapter<HomeSalesStockStatisticsImageBean, ModuleHomeDpbykindAdapterBinding>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_dpbykind_adapter,
    1,
    viewType
) {

    /**
     * Set from the activity in init and later force-unwrapped for colors and sizes, so it is
     * non-null after construction.
     */
    private var context: Context? = null
    /**
     * Overwritten in init with the constructor argument and passed on unchanged to
     * DataPenetrationAct.
     */
    private var locId: String = ""

    //标题
    private var title: String? = null

    //副标题
    private var subTitle: String? = null

    //数据
    private var dataList: List<HomeSalesStockStatisticsImageBean>? = null

    /**
     * dataList keeps a reference to the caller's list rather than a copy, so changes made to
     * listData show up on the next bind.
     */
    init {
        context = activity
        this.type = type
        this.distId = distId
        this.locId = locId
        this.title = title
        this.subTitle = subTitle
        dataList = listData
    }

    /**
     * Each bind rebuilds the whole table through formatData. Headers use a gray 10-size font and
     * cells a dark 10-size font.
     */
    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeDpbykindAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setText(R.id.tv_subtitle, subTitle)
        val tableLucky: ScrollSmartTable<DistSaleCharBean> =
            holder.getView(R.id.table) as ScrollSmartTable<DistSaleCharBean>
        val bigTitleStyle =
            FontStyle(
                context,
                10,
                ContextCompat.getColor(context!!, R.color.color_9697A2)
            )
        val contentStyle =
            FontStyle(
                context,
                10,
                ContextCompat.getColor(context!!, R.color.color_323338)
            )
        // 10dp is converted to pixels once and reused for the cell padding and the header padding.
        val px: Int = DensityUtils.dp2px(context, 10f)
        tableLucky.tableData = formatData()
        // The table's own vertical scrolling is turned off. Its minimum width below is the screen
        // width minus 32dp.
        tableLucky.setCanVerticalScroll(false)
        tableLucky.config //表格属性
            .setShowTableTitle(false)
            .setShowYSequence(false) //是否在竖直方向显示序号列
            .setShowXSequence(false) //是否在水平方向上展示序号列 类似头部就是1234 这种的
            .setVerticalPadding(px)
            .setColumnTitleVerticalPadding(px)
            .setColumnTitleHorizontalPadding(px)
            .setColumnTitleBackground(ColorUtils.getColor(R.color.color_shadow).let {
                BaseBackgroundFormat(
                    it
                )
            })
            .setMinTableWidth(getScreenWidth(context!!) - dp2px(context!!, 32))
            .setColumnTitleStyle(bigTitleStyle)
            .contentStyle = contentStyle
    }

    //超过14个字符时截取部分字符串
    private fun truncateName(name: String?): String {
        // A null name throws here. For example, a 16-character name becomes its first 14
        // characters plus "..." (17 characters), while a name of exactly 14 characters is returned
        // unchanged.
        var newName = name!!
        if (name.length > 14) {
            newName = name.substring(0, 14)
            newName += "..."
        }
        return newName
    }

    /**
     * The four column handlers behave the same way. Only position is used; column, value and t are
     * ignored.
     */
    private fun onNameColumnClick(
        dataList: Ref.ObjectRef<MutableList<DistSaleCharBean>>,
        column: Column<*>?,
        value: String?,
        t: String?,
        position: Int
    ) { // 列的点击事件  分类
        navigateToDetail(dataList.element, position)
    }

    private fun onNumsColumnClick(
        dataList: Ref.ObjectRef<MutableList<DistSaleCharBean>>,
        column: Column<*>?,
        value: String?,
        t: String?,
        position: Int
    ) { // 列的点击事件  件数
        navigateToDetail(dataList.element, position)
    }

    private fun onWeightColumnClick(
        dataList: Ref.ObjectRef<MutableList<DistSaleCharBean>>,
        column: Column<*>?,
        value: String?,
        t: String?,
        position: Int
    ) { // 列的点击事件  重量
        navigateToDetail(dataList.element, position)
    }

    private fun onAmountColumnClick(
        dataList: Ref.ObjectRef<MutableList<DistSaleCharBean>>,
        column: Column<*>?,
        value: String?,
        t: String?,
        position: Int
    ) { // 列的点击事件  金额
        navigateToDetail(dataList.element, position)
    }

    // 非分类行点击后跳转到数据穿透明细页
    private fun navigateToDetail(dataList: MutableList<DistSaleCharBean>, position: Int) {
        // Category rows do not navigate. formatData builds every row with isCategory false, so
        // every row built here opens the detail page.
        if (!dataList[position].isCategory) {
            // The same position indexes both the table rows and the source list. The source item
            // is read null-safely, so a missing item passes null name and id values.
            val item = this.dataList?.get(position)
            // The category id falls back to jwrCateId when jwCateId is null, and bizKind falls
            // back to an empty string.
            DataPenetrationAct.goPage(
                type ?: "",
                title,
                item?.getCateNameStr(),
                dataList[position].nums,
                dataList[position].weight,
                dataList[position].amount,
                item?.jwCateId ?: item?.jwrCateId,
                distId,
                item?.bizKind ?: "",
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.INVENTORY_QUERY.value,
                        type
                    )
                ) {
                    // Only the inventory-query type uses the inventory request bean; any other
                    // type sends the sales inquiry bean.
                    HomeInventoryQueryNetModel.mNetBean
                } else {
                    SalesInquiryNetVModel.mNetBean
                },
                locId
            )
        }
    }

    /**
     * Ref.ObjectRef wraps the row list so that all four click lambdas capture the same list that
     * is handed to TableData.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val dataList = Ref.ObjectRef<MutableList<DistSaleCharBean>>().apply {
            element = mutableListOf()
        }
        // 将统计数据转换为表格行数据
        val salesList = this.dataList?.map { data ->
            DistSaleCharBean(
                data.getCateNameStr(),
                "${data.quantity}",
                StringUtilExt.getDecimalByDigit(data.weight, SysParamBean.jwRkPrecisionJjz),
                StringUtilExt.getCommaPrice2Format(data.amount),
                false,
                data.locId ?: ""
            )
        } as MutableList<DistSaleCharBean>
        // Each row copies quantity as text, formats weight to jwRkPrecisionJjz decimal places,
        // formats amount with thousands separators, and sets isCategory to false.
        dataList.element.addAll(salesList)

        // Column widths are shares of the screen width minus 32dp, less fixed offsets. For
        // example, a 1080px screen at density 3 gives width 984, so the columns are name 215,
        // pieces 85, weight 168 and amount 178 px (each truncated by toInt).
        val screenView = ScreenUtils.getScreenWidth()
        val width: Double = (screenView - dp2px(context!!, 32)).toDouble()
        val amountWidth = width*0.23 - 48

        // 名称
        val nameFormat =
            IFormat<String> { `object` -> truncateName(`object`) }
        // The second argument is the DistSaleCharBean field the table reads for each cell. The
        // name column is left-aligned and shortened by truncateName.
        val columns = Column<String>("分类", "name", nameFormat).apply {
            textAlign = Paint.Align.LEFT
            // All four columns are marked fixed, so they stay in place when the table is scrolled
            // sideways.
            isFixed = true
            setWidth((width*0.29 - 70).toInt())
        }

        //总件数
        val requestColumn = Column<String>("件数(件)", "nums").apply {
            isFixed = true
            setWidth((width*0.128 - 40).toInt())
        }

        //总重量
        val arrivalColumn = Column<String>("重量(g)", "weight").apply {
            isFixed = true
            setWidth((width*0.192 - 20).toInt())
        }
        //总金额
        val purchaseColumn = Column<String>("金额(元)", "amount").apply {
            isFixed = true
            setWidth(amountWidth.toInt())
        }
        // 设置列点击事件
        columns.onColumnItemClickListener =
            OnColumnItemClickListener<String> { column, value, t, position ->
                onNameColumnClick(
                    dataList,
                    column,
                    value,
                    t,
                    position
                )
            }
        // The pieces, weight and amount columns are wired the same way as the name column, so a
        // tap on any cell of a row leads to the same detail page.
        requestColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { column, value, t, position ->
                onNumsColumnClick(
                    dataList,
                    column,
                    value,
                    t,
                    position
                )
            }
        arrivalColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { column, value, t, position ->
                onWeightColumnClick(
                    dataList,
                    column,
                    value,
                    t,
                    position
                )
            }
        purchaseColumn.onColumnItemClickListener =
            OnColumnItemClickListener<String> { column, value, t, position ->
                onAmountColumnClick(
                    dataList,
                    column,
                    value,
                    t,
                    position
                )
            }
        // The title given here is not shown, because onBindViewHolder turns the table title off.
        // The rows are the same list instance that the click handlers index.
        return TableData(
            "销售表",
            dataList.element,
            columns,
            requestColumn,
            arrivalColumn,
            purchaseColumn
        )
    }
}
