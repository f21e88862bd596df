/*
 * Shows one card per statistics bean, with a summary line for each. The card whose bean equals
 * selectedBean is expanded into a SmartTable built from that bean's nested details.
 * onBindViewHolder chooses the selection and fills the summary views, and for the selected row
 * calls formatData. formatData flattens the details into group rows followed by child rows, sets
 * up four columns, and attaches click and background handlers that read the same row list.
 * Clicking a child row calls openDistDetail, which opens DataPenetrationAct. Call
 * setCateGroup/setCategory and resetSelect before binding, because categoryLevel decides row
 * names, the name column title and the id passed on.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt.getCommaPrice2Format
import com.lanrilia.core.util.StringUtilExt.getDecimalByDigit
import com.lanrilia.core.util.dp2px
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

/**
 * 销售库统计区域销售明细
 */
class HomeSalesProfitDistAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>, typeView: Int)
    : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity, LinearLayoutHelper(), R.layout.module_home_sales_profit_adpter, data, typeView) {

    /**
     * Bean of the expanded card, compared with == against each bound bean. Null collapses every
     * card once the first automatic selection has happened.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * Read with !! throughout formatData and the background callback, so it must stay non-null
     * while tables are built or drawn.
     */
    var context: Context? = activity

    /**
     * 0 lets the next bind select its own bean automatically; 1 stops that, so a card the user
     * collapsed (selectedBean = null) is not selected again on the next bind.
     */
    private var selectInit: Int = 0

    /**
     * 0 (default) uses the classification name and cateId, 1 the category group, and 2 cls. The
     * value drives toDistRows, the name column title and openDistDetail.
     */
    private var categoryLevel: Int = 0

    private companion object {
        /**
         * 超过17个字符时截断并添加省略号
         */
        private fun truncateWithEllipsis(text: String?): String {
            // A 20-character name becomes its first 17 characters plus "..."; a name of exactly 17
            // characters is returned unchanged.
            return if (text!!.length > 17) {
                text.substring(0, 17) + "..."
            } else {
                text
            }
        }
    }

    /**
     * 分类列点击跳转 DataPenetrationAct 页面（分类/大类/类别 维度）
     */
    private fun onNameColumnClick(list: List<DistSaleCharBean>, column: Column<*>, valueOnClick: String?, value: String?, position: Int) {
        // Each of the four column handlers ignores the column and cell values and forwards only
        // the row position, so a click on any cell of a row opens the same detail page.
        openDistDetail(list, position)
    }

    /**
     * 重量/件数列点击跳转
     */
    private fun onNumsColumnClick(list: List<DistSaleCharBean>, column: Column<*>, valueOnClick: String?, value: String?, position: Int) {
        openDistDetail(list, position)
    }

    /**
     * 实收/成本总额列点击跳转
     */
    private fun onWeightColumnClick(list: List<DistSaleCharBean>, column: Column<*>, valueOnClick: String?, value: String?, position: Int) {
        openDistDetail(list, position)
    }

    /**
     * 毛利/毛利率列点击跳转
     */
    private fun onAmountColumnClick(list: List<DistSaleCharBean>, column: Column<*>, valueOnClick: String?, value: String?, position: Int) {
        openDistDetail(list, position)
    }

    /**
     * 跳转明细页面
     */
    private fun openDistDetail(list: List<DistSaleCharBean>, position: Int) {
        // position comes from the table built over the same list, so group rows occupy indices too
        // and must be filtered below.
        val bean = list[position]
        val categoryId: String?

        // 判断是否可以弹跳转到 穿透页面
        if (!bean.isCategory) {
            // Group rows (isCategory) never navigate. For child rows the id matches the level that
            // produced the row's name, e.g. level 1 sends cateGroup.
            categoryId = when (categoryLevel) {
                1 -> bean.cateGroup
                2 -> bean.cls
                else -> bean.cateId   // 默认显示分类
            }

            // nums, weight and amount each hold two values joined by "\n" in toDistRows. Index 0
            // is the first value and index 1 the second, e.g. "12.50\n3" gives "12.50" and "3". A
            // value without "\n" sends "0.00" for both.
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_PROFIT.value,
                bean.distName,
                bean.name,

                // 重量/件数（拆分）
                bean.nums!!.let { if (it.contains("\n")) it.split("\n")[0] else "0.00" },
                bean.nums!!.let { if (it.contains("\n")) it.split("\n")[1] else "0.00" },

                // 实收/成本（拆分）
                bean.weight!!.let { if (it.contains("\n")) it.split("\n")[0] else "0.00" },
                bean.weight!!.let { if (it.contains("\n")) it.split("\n")[1] else "0.00" },

                // 毛利/毛利率（拆分）
                bean.amount!!.let { if (it.contains("\n")) it.split("\n")[0] else "0.00" },
                bean.amount!!.let { if (it.contains("\n")) it.split("\n")[1] else "0.00" },
                categoryId,

                // 配置参数
                bean.distId,
                bean.bizKind,
                HomeSalesProfitNetVModel.mNetBean,
                bean.locId
            )
        }
    }


    // 将明细数据转换为表格行数据
    private fun toDistRows(details: List<HomeSalesStockStatisticsInfoBean>): MutableList<DistSaleCharBean> {
        // Builds one child row per detail, with the same two-line cell layout as the group rows in
        // formatData.
        val distList = details.map { bean ->

            // 按分类层级获取名称
            val name = when (categoryLevel) {
                // Levels 1 and 0 prefer the jw name and fall back to the jwr name when the jw name
                // is null or empty. Level 2 uses cls directly.
                1 -> bean.jwCateGroup.let { if (it.isNullOrEmpty()) bean.jwrCateGroup else bean.jwCateGroup }
                2 -> bean.cls
                else -> bean.jwCateName.let { if (it.isNullOrEmpty()) bean.jwrCateName else bean.jwCateName }
            }
            // An empty or null name shows "--". A missing distName becomes "销售利润", and most
            // missing ids become "", so openDistDetail receives strings.
            DistSaleCharBean(
                // 第1列：分类名称
                name = if (name.isNullOrEmpty()) "--" else name,
                nums = "${getDecimalByDigit(bean.weight.toDouble(), SysParamBean.jwRkPrecisionJjz)}\n${bean.quantity}",
                weight = "${getCommaPrice2Format(bean.recvAmt.toDouble())}\n${getCommaPrice2Format(bean.costAmt)}",
                amount = "${getCommaPrice2Format(bean.grossAmt.toDouble())}\n${bean.grossRateText}",
                isCategory = false,
                distId = bean.distId ?: "",
                distName = bean.distName ?: "销售利润",
                bizKind = bean.bizKind ?: "",
                cateId = bean.cateId,
                cateGroup = bean.cateGroup,
                ppName = bean.ppName,
                brandId = bean.brandId ?: "",
                cls = bean.cls ?: "",
                slpUid = bean.slpUid ?: "",
                counterId = bean.counterId ?: "",
                teamId = bean.teamId ?: "",

                locId = bean.locId
            )
        }
        return distList as MutableList<DistSaleCharBean>
    }

    /**
     * 格式化表格数据，处理基础数据及统计项
     *
     * @param table 表格视图
     * @return 格式化后的表格数据
     */
     fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        // A new list on every call. The click listeners and background format capture it, so each
        // built table keeps indexing its own rows.
        var mList: MutableList<DistSaleCharBean> = mutableListOf()

        mList.clear()

        // With no selected bean or no details, size is 0 and the table gets columns but no rows.
        val size: Int = if (selectedBean != null && selectedBean?.details != null) {
            selectedBean?.details!!.size
        } else {
            0
        }

        if (size > 0) {
            // Each outer detail adds a group row, then its children. For example, a "JW" detail
            // with two children followed by another bizKind with none gives rows 首饰, child, child,
            // 饰品. Any bizKind other than "JW" is labelled 饰品.
            selectedBean?.details?.forEachIndexed { _, outerBean ->
                // 添加父级项：分类=bizKind，重量/件数/实收等（count=quantity, weight=weight, sales=recvAmt, costAmt, profit=grossAmt, profitRate=grossRateText）
                mList.add(
                    DistSaleCharBean(
                        // 第1列：分类名称
                        name = if (outerBean.bizKind == "JW") "首饰" else "饰品",
                        nums = "${getDecimalByDigit(outerBean.weight, SysParamBean.jwRkPrecisionJjz)}\n${outerBean.quantity}",
                        weight = "${getCommaPrice2Format(outerBean.recvAmt)}\n${getCommaPrice2Format(outerBean.costAmt)}",
                        amount = "${getCommaPrice2Format(outerBean.grossAmt)}\n${outerBean.grossRateText}",
                        isCategory = true,  // 标记为分组行
                        distId = "",
                        distName = "",
                        bizKind = "",
                        cateId = "",
                        cateGroup = "",
                        ppName = "",
                        brandId = "",
                        cls = "",
                        counterId = "",
                        slpUid = "",
                        teamId = "",

                        locId = outerBean.locId
                    )
                )

                // 添加对应的子项：如果存在子项，遍历子项列表
                val details:MutableList<DistSaleCharBean>? = outerBean.details?.let { if (it.size > 0) toDistRows(it) else null }
                // 当子项存在且不为空时，添加到主列表
                if (!details.isNullOrEmpty()){
                    // Outer details with null or empty child lists add only their group row.
                    mList.addAll(details)
                }
            }
        }


        // 5.列大小定义
        val w = ScreenUtils.getScreenWidth() - dp2px(context!!, 32)
        // Column widths are fractions of the screen width minus 32dp, less fixed offsets. For w =
        // 1000 px they are 220, 88, 172 and 182.
        val column0W = 0.290 * w - 70
        val column1W = 0.128 * w - 40
        val column2W = 0.192 * w - 20
        val column3W = 0.230 * w - 48

        // 6.样式定义
        val columnTitleStyle = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
        val contentStyle = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_323338))
        // 10dp in pixels. Vertical and title padding use it whole; horizontal cell padding uses
        // half.
        val padding = DensityUtils.dp2px(context, 10f)
        // - 分类/大类名称列
        val nameColumn = Column<String>(
            "  " + when(categoryLevel) {
                // The title follows categoryLevel so it matches the names toDistRows produced.
                1 -> "大类"
                2 -> "类别"
                else -> "分类"
            },
            "name", IFormat<String> { truncateWithEllipsis(it) }
        )
        nameColumn.apply {
            setTextAlign(Paint.Align.LEFT)
            setTitleAlign(Paint.Align.LEFT)
            // setWidth is not called for this column; its width only reaches BoldTextDrawFormat,
            // together with mList and 20.
            setDrawFormat(BoldTextDrawFormat(column0W.toInt(), mList, 20))
        }

        // - 重量/件数列
        val column0 = Column<String>("重量/件数  ", "nums")
        column0.apply {
            setTitleAlign(Paint.Align.RIGHT)
            setTextAlign(Paint.Align.RIGHT)
            setWidth(column1W.toInt())
            setDrawFormat(BoldTextDrawFormat(column1W.toInt(), mList, 20))
        }

        // - 实收/成本总额列
        val column1 = Column<String>("实收/成本总额  ", "weight")
        column1.apply {
            setTitleAlign(Paint.Align.RIGHT)
            setTextAlign(Paint.Align.RIGHT)
            setWidth(column2W.toInt())
            setDrawFormat(BoldTextDrawFormat(column2W.toInt(), mList, 20))
        }

        // - 毛利/毛利率列
        val column2 = Column<String>("毛利/毛利率  ", "amount")
        column2.apply {
            setTitleAlign(Paint.Align.RIGHT)
            setTextAlign(Paint.Align.RIGHT)
            setWidth(column3W.toInt())
            setDrawFormat(BoldTextDrawFormat(column3W.toInt(), mList, 20))
        }

        // 7.Setting column click listeners - 使用公共方法
        nameColumn.setOnColumnItemClickListener { colName, valueOnClick, value, position ->
            onNameColumnClick(mList, colName, valueOnClick, value, position)
        }
        // The numeric columns use the same routing, so a click on any column of a group row does
        // nothing.
        column0.setOnColumnItemClickListener { column, valueOnClick, value, position ->
            onNumsColumnClick(mList, column, valueOnClick, value, position)
        }
        column1.setOnColumnItemClickListener { column, valueOnClick, value, position ->
            onWeightColumnClick(mList, column, valueOnClick, value, position)
        }
        column2.setOnColumnItemClickListener { column, valueOnClick, value, position ->
            onAmountColumnClick(mList, column, valueOnClick, value, position)
        }

        // 8.Table data and columns配置
        val tableData: TableData<DistSaleCharBean> = TableData<DistSaleCharBean>(
            "销售表",
            mList,
            nameColumn,  // 分类/大类/类别列
            column0,  // 重量/件数列
            column1,  // 实收/成本总额列
            column2 // 毛利/毛利率列

        )

        // Vertical scrolling is left to the outer list, which shows the whole table inside the
        // card.
        table.setCanVerticalScroll(false) // 禁用整个表格的纵向滚动

        // Configure table appearance
        table.config
            .setShowTableTitle(false)
            .setShowYSequence(false)
            .setShowXSequence(false)
            .setHorizontalPadding(padding/2)
            .setVerticalPadding(padding)
            .setColumnTitleVerticalPadding(padding)
            .setColumnTitleHorizontalPadding(padding)
            .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(columnTitleStyle)
            .setContentStyle(contentStyle)
            .setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    // cellInfo.row indexes the same mList as the table data. Group rows get the
                    // shadow colour; 0 is a fully transparent colour int, so other rows keep the
                    // default.
                    return if (mList[cellInfo.row].isCategory) {
                        ContextCompat.getColor(context!!, R.color.color_shadow)
                    } else {
                        0
                    }
                }
            })
            .setMinTableWidth(w)


        return tableData
    }

    /**
     * 重置选择状态
     */
    public fun resetSelect(isDataChangeRefresh: Boolean) {
        // Re-enables automatic selection. When isDataChangeRefresh is false, selectedBean is kept,
        // so automatic selection only happens if it is already null.
        selectInit = 0
        if (isDataChangeRefresh) selectedBean = null
    }

    /**
     * 设置分类层级：大类 / 类别
     */
    public fun setCateGroup(){
        // Only levels 1 and 2 can be set here; level 0 is just the starting value.
        categoryLevel = 1
    }
    public fun setCategory(){
        categoryLevel = 2
    }



    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val typeName = holder.getView<TextView>(R.id.good_type)
        val ivGoodItem = holder.getView<AppCompatTextView>(R.id.tv_good_item)
        // Hidden on every bind because views are reused; it is shown again below only for rows
        // with a locName and no distName.
        ivGoodItem.gone()
        val dataTable = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)

        // Whichever position binds first while nothing is selected becomes the expanded card.
        if (selectedBean == null && selectInit != 1) {
            selectInit = 1
            selectedBean = mList?.get(position)
        }

        // 展示表头图标切换
        if (selectedBean == mList?.get(position)) {
            // The arrow points up when expanded and down when collapsed.
            dataTable.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
            dataTable.gone()
        }

        // 根据类型显示
        if (mList?.get(position)?.distName.isNullOrEmpty() && !mList?.get(position)?.locName.isNullOrEmpty()) {
            // Marks rows identified by location rather than by distribution name.
            ivGoodItem.visible()
        }

        // Holds the bean's quantity and is shown in sales_left_n.
        val distId = mList?.get(position)?.quantity
        // Falls back to locName when distName is null or empty, then to "".
        typeName.text = mList?.get(position)?.distName?.takeIf { it.isNotEmpty() } ?: (mList?.get(position)?.locName?:"")

        // The "汇总" tag is visible only when distId equals HomeSalesProfitNetVModel.ALL_COLLECT;
        // grossRate defaults to "0" before the % sign.
        holder
            .setText(R.id.sales_left_w, "${getDecimalByDigit(mList?.get(position)?.weight, SysParamBean.jwRkPrecisionJjz)}g")
            .setText(R.id.sales_left_n, "${distId}")
            .setText(R.id.sales_weight, "${getCommaPrice2Format(mList?.get(position)?.recvAmt)}")
            .setText(R.id.sales_weight_2, "${getCommaPrice2Format(mList?.get(position)?.costAmt)}")
            .setText(R.id.sales_amount, "${getCommaPrice2Format(mList?.get(position)?.grossAmt)}")
            .setText(R.id.sales_amount_2, "${mList?.get(position)?.grossRate?: "0"}%")
            .setText(R.id.tag, "汇总")
            .setVisible(R.id.tag,mList?.get(position)?.distId == HomeSalesProfitNetVModel.ALL_COLLECT)


        // 行改变切换 更新数据
        if (selectedBean == mList?.get(position)) {
            // The table is rebuilt from selectedBean.details on every bind of the expanded row.
            dataTable.setTableData(formatData( dataTable))
        }

        // 打开详情数据
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            // Table visibility shows the current state: a visible table means the card is
            // expanded, so the click collapses it; otherwise the click expands this card.
            if (dataTable.visibility == View.VISIBLE) {
                selectedBean = null
            } else {
                selectedBean = mList?.get(position)
                // Only expanding posts this position on the "update_scroll_position" channel, for
                // whatever handles scrolling to the card.
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position)) // 展开自动滚动显示定位统一处理
            }
            // Rebinds every card, so the previously expanded one collapses and the new selection
            // builds its table.
            notifyDataSetChanged()
        }


    }

}
