/*
 * Shows a list of sales-summary cards in which at most one card is expanded to show a detail
 * table. homeBean holds the expanded item. onBindViewHolder compares each position's item with it
 * to show or hide the table and set the arrow icon. For the expanded card, formatData flattens
 * homeBean.details into rows: a shaded header row per business kind, followed by that group's
 * detail rows from buildDistRows, whose name column depends on groupMode. Tapping a detail row
 * opens the data penetration page through openDetailPage, and tapping a card header toggles
 * homeBean, posts a scroll event and refreshes every card.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnItemClickListener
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
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel

/**
 * 销售单元格类型
 */
class HomeDistDimeAdapter(activity: Context, data: MutableList<HomeSalesStockStatisticsInfoBean>, viewType : Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(activity,
        LinearLayoutHelper(),
        R.layout.module_home_type_dimen_adpter,
        data,
        viewType) {

    //选择的子商品
    var homeBean: HomeSalesStockStatisticsInfoBean? = null

    /**
     * Guards the automatic first expansion: 0 means it has not happened yet, and 1 means it has,
     * so a null homeBean after the user collapses a card stays collapsed.
     */
    private var expandState = 0  //折叠状态，0不操作，1操作

    //当前分组方案（0=按分类聚合，1=按大类聚合，2=按类别聚合）
    private var groupMode = 0

    /**
     * Set once from the constructor argument, which is what the later context!! calls in
     * formatData rely on.
     */
    var context : Context?= null
    init {
        context = activity

    }



    /**
     * Truncates long names for the first column: a 20-character name becomes its first 14
     * characters plus "..." (17 characters), while 14 or fewer stay unchanged. str must be
     * non-null, otherwise the !! throws.
     */
    private fun ellipsize(str: String?): String {
        val mStr = str!!
        val iStr = if (mStr.length > 14) {
            mStr.substring(0, 14) + "..."
        }else{
            mStr
        }
        return iStr

    }

    /**
     * 点击某行跳转数据穿透（分组行不跳转）。
     */
    private fun openDetailPage(list: List<DistSaleCharBean>, i: Int) {
        // i is the clicked row index, and list is the same mBaseList the table was built from, so
        // index i is exactly the tapped row.
        val distBean = list[i]

        // The key passed on follows the same groupMode as the name column in buildDistRows: mode 1
        // sends cateGroup, mode 2 sends cls and any other mode sends cateId.
        val cate = when (groupMode) {
            1 -> distBean.cateGroup
            2 -> distBean.cls
            else -> distBean.cateId
        }
        // Header rows are built with isCategory true and blank IDs, so taps on them do nothing.
        if (!distBean.isCategory) {
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_QUERY.value,
                distBean.distName,
                distBean.name,
                list[i].nums,
                list[i].weight,
                list[i].amount,
                cate,
                distBean.distId,
                distBean.bizKind,
                SalesInquiryNetVModel.mNetBean,
                distBean.locId,
            )
        }
    }

    /**
     * 将明细列表转为表格展示行（带穿透所需 ID 字段）。
     */
    private fun buildDistRows(distList: List<HomeSalesStockStatisticsInfoBean>): List<DistSaleCharBean> =
        distList.map { d ->
            val dName0 = when (groupMode) {
                // Falls back from the jw field to the jwr field when the former is null or empty,
                // for example an empty jwCateGroup makes the row use jwrCateGroup.
                1 -> if (d.jwCateGroup.isNullOrEmpty()) d.jwrCateGroup else d.jwCateGroup
                2 -> d.cls
                else -> if (d.jwCateName.isNullOrEmpty()) d.jwrCateName else d.jwCateName
            }
            // A null or empty name is displayed as "--" rather than a blank cell.
            val dName = if (dName0.isNullOrEmpty()) "--" else dName0
            // isCategory is false here, which enables click-through and the plain background.
            // Nullable IDs become "" and the weight is formatted with
            // SysParamBean.jwRkPrecisionJjz digits plus "g".
            DistSaleCharBean(
                dName,
                "${d.quantity}",
                StringUtilExt.getDecimalByDigit(d.weight, SysParamBean.jwRkPrecisionJjz) + "g",
                StringUtilExt.getCommaPrice2Format(d.amount),
                false,
                d.distId ?: "",
                d.distName ?: "",
                d.bizKind ?: "",
                d.cateId,
                d.cateGroup,
                d.ppName,
                d.brandId ?: "",
                d.cls ?: "",
                d.counterId ?: "",
                d.slpUid ?: "",
                d.teamId ?: "",
                locId = d.locId,
            )
        }

    /**
     * 销售分类单元格表格展示
     */
    fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        // mBaseList is at once the table data and the list that the click handlers and background
        // format index into, so the order built here is the row order everywhere.
        val mBaseList = mutableListOf<DistSaleCharBean>()
        mBaseList.clear()
        val details = homeBean?.details
        // Null or empty details leave mBaseList empty, giving a table with column titles only.
        val mDataList = if (details != null && details.isNotEmpty()) details else null
        if (mDataList != null && mDataList.isNotEmpty()) {
            for ( mBea in mDataList) {
                // bizKind "JW" labels the group 首饰, and any other value, null included, labels it
                // 饰品.
                val divideName = if (mBea.bizKind == "JW") "首饰" else "饰品"
                // Header row carrying the group's own totals, with isCategory true and empty ID
                // strings, which shades it and blocks click-through.
                val abeas = DistSaleCharBean(divideName,
                    "${mBea.quantity}",
                    StringUtilExt.getDecimalByDigit(mBea.weight, SysParamBean.jwRkPrecisionJjz) + "g",
                    StringUtilExt.getCommaPrice2Format(mBea.amount),
                    true,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    locId = mBea.locId,
                )
                mBaseList.add(abeas)

                // 追加该分组下的明细行
                val distList = mBea.details
                // A group with no details contributes only its header row.
                val rowList: List<DistSaleCharBean>? = if (!distList.isNullOrEmpty()) {
                    buildDistRows(distList)
                } else {
                    null
                }
                if (!rowList.isNullOrEmpty()){
                    mBaseList.addAll(rowList)
                }

            }
        }
        // Usable width is the screen width minus 32dp of horizontal margin, and it is also used as
        // the minimum table width.
        val page = ScreenUtils.getScreenWidth() - dp2px(context!!, 32)
        // Example: on a 1080px-wide screen where 32dp is 96px, page = 984, giving 984 × 0.128 − 40
        // ≈ 85.95, which toInt truncates to 85px per column.
        val oneColumnWidth = page * 0.128 - 40   //总比例乘以单个比例再-固定误差
        val color1 = ContextCompat.getColor(context!!, R.color.color_9697A2)
        val fontStyle = FontStyle(context!!, 10, color1)  //字体大小以及颜色
        val color2 = ContextCompat.getColor(context!!, R.color.color_323338)
        val normalFontStyle = FontStyle(context!!, 10, color2)
        val vPadding = DensityUtils.dp2px(context!!, 10f)
        val hPadding = DensityUtils.dp2px(context!!, 7f)
        // Only the name column truncates its text, and the numeric columns show their full values.
        val formatHeading = IFormat<String> { ellipsize(it) }
        // The title tracks groupMode so it names the same field that buildDistRows put in the name
        // column.
        val headingTitle = when (groupMode) {
            1 -> "大类"
            2 -> "类别"
            else -> "分类"
        }
        val cell1 = Column(headingTitle, "name",  formatHeading)
        cell1.setTextAlign(Paint.Align.LEFT)
        cell1.setWidth(oneColumnWidth.toInt())
        //设置表格字体颜色
        cell1.drawFormat = BoldTextDrawFormat(oneColumnWidth.toInt(), mBaseList)
        val cell2 = Column<String>("件数(件)", "nums")
        cell2.setWidth(oneColumnWidth.toInt())
        //设置表格字体颜色
        cell2.drawFormat = BoldTextDrawFormat(oneColumnWidth.toInt(), mBaseList)
        // The trailing spaces are part of the right-aligned title text and keep it off the right
        // edge.
        val cell3 = Column<String>("重量(g)  ", "weight")
        cell3.setTitleAlign(Paint.Align.RIGHT)
        cell3.setTextAlign(Paint.Align.RIGHT)
        cell3.setWidth(oneColumnWidth.toInt())
        //设置表格字体颜色
        cell3.drawFormat = BoldTextDrawFormat(oneColumnWidth.toInt(), mBaseList)
        val cell4 = Column<String>("金额(元)  ", "amount")
        cell4.setTitleAlign(Paint.Align.RIGHT)
        cell4.setTextAlign(Paint.Align.RIGHT)
        cell4.setWidth(oneColumnWidth.toInt())
        //设置表格字体颜色
        cell4.drawFormat = BoldTextDrawFormat(oneColumnWidth.toInt(), mBaseList)
        // All four columns share one handler, so tapping any cell in a row acts on the whole row.
        cell1.onColumnItemClickListener =
            OnColumnItemClickListener { _, _, _, i -> openDetailPage(mBaseList, i) }
        cell2.onColumnItemClickListener =
            OnColumnItemClickListener { _, _, _, i -> openDetailPage(mBaseList, i) }
        cell3.onColumnItemClickListener =
            OnColumnItemClickListener { _, _, _, i -> openDetailPage(mBaseList, i) }
        cell4.onColumnItemClickListener =
            OnColumnItemClickListener { _, _, _, i -> openDetailPage(mBaseList, i) }
        val columns = mutableListOf<Column<*>>(cell1, cell2, cell3, cell4)
        val tableData = TableData("销售表", mBaseList, columns)

        // The table itself does not scroll vertically, so its full height is laid out inside the
        // card.
        table.setCanVerticalScroll(false)

        // The configuration is applied to the passed table on every call, so each rebuild
        // reapplies the same styling.
        table.config
            .setShowTableTitle(false)
            .setShowYSequence(false)
            .setShowXSequence(false)
            .setVerticalPadding(hPadding)
            .setHorizontalPadding(vPadding/2)
            .setColumnTitleVerticalPadding(vPadding)
            .setColumnTitleHorizontalPadding(vPadding)
            .setColumnTitleBackground(BaseBackgroundFormat( ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(fontStyle)
            .setContentStyle(normalFontStyle)//字体属性
            .setMinTableWidth(page)
            .setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    // cellInfo.row indexes mBaseList: header rows get color_shadow, and detail
                    // rows get 0, the transparent color int.
                    return if (mBaseList[cellInfo.row].isCategory){ ContextCompat.getColor(
                            context!!,
                            R.color.color_shadow
                        )
                        } else {
                            0
                    }
                }
            })
            .setMinTableWidth(page)
        return tableData
    }


    /**
     * 重制选中的数据
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        // Resetting to 0 lets the next bind auto-expand again, but only when homeBean is null at
        // that point.
        expandState = 0 //扩展状态清空.不然改变的第一次不执行
        // With false, the current selection is kept, so the auto-expand check in onBindViewHolder
        // does not fire.
        if (isDataChangeRefresh)
            homeBean = null  //切换页签改变数据清空.
    }

    //切换为大类聚合
    fun setCateGroup() {
        // groupMode is read only when rows are built, so the change shows once the expanded card
        // is bound again.
        groupMode = 1
    }

    //切换为类别聚合
    fun setCategory() {
        groupMode = 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class binds first, and the code below then overrides the card's texts and table
        // state.
        super.onBindViewHolder(holder, position)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // With nothing selected and no prior auto-expansion, whichever position binds first
        // becomes the expanded card.
        if (homeBean == null && expandState != 1) {
            expandState = 1  //不重复初始化
            homeBean = mList?.get(position)
        }
        // Table visibility and the up or down arrow follow whether this position's item is the
        // selected one.
        if (homeBean == mList?.get(position)){
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)

        }else{
            table.gone()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
        }
        // The title falls back from distName to locName, then to "". The "汇总" tag is visible only
        // for the ALL_COLLECT entry.
        holder
            .setText(R.id.good_type, mList?.get(position)?.let { it.distName ?: it.locName } ?: "")
            .setText(R.id.sales_num, "共" + mList?.get(position)?.quantity + "件")
            .setText(R.id.sales_weight, StringUtilExt.getDecimalByDigit(mList?.get(position)?.weight,
                SysParamBean.jwRkPrecisionJjz) + "g")
            .setText(R.id.sales_amount, StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount))
            .setText(R.id.tag, "汇总")
            .setVisible(R.id.tag, mList?.get(position)?.distId == SalesInquiryNetVModel.ALL_COLLECT)
        // The table data is rebuilt only for the expanded card, while the other cards' tables stay
        // hidden.
        if (homeBean == mList?.get(position)) {
            val formatData = formatData(table)
            table.setTableData(formatData)
        }

        // Toggle: collapsing clears homeBean, and because expandState remains 1, no card
        // auto-expands afterwards. Expanding selects this item, which implicitly collapses any
        // other card, and posts its position on "update_scroll_position".
        holder.getView<View>(R.id.click_open).clickNoRepeat(){
            if (table.visibility == View.VISIBLE){
                homeBean = null
            }else{
                homeBean = mList?.get(position)
                //通知滚动到点击的位置
                FlowEventBus.with("update_scroll_position").post(ClickPosition(position))
            }
            // A full refresh is needed because both the previously expanded card and the tapped
            // card change state.
            notifyDataSetChanged()
        }
    }

}
