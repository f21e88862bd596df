/*
 * Shows one row per recycling distribution entry in a vlayout delegate list and lets at most one
 * row expand into a SmartTable of its sub-list. onBindViewHolder fills each row's summary texts
 * and auto-selects the first row bound when nothing is selected. For the selected row it calls
 * formatData, which turns selected.list into DistSaleCharBean rows and four columns; the first
 * column's source field depends on mode. A tap on any table cell goes through a per-column handler
 * to openDataPenetration, which builds a query filter and navigates with ARouter. setOmMet or
 * setOmType should run before binding, because mode is only read while building tables and
 * handling clicks.
 */
package com.lanrilia.module_home.application.omrecyclingquery.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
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
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.RecycleListReqVo
import com.lanrilia.lib_common.entity.RecycleListRspVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat

class OmReQueryDistAdapter(activity: Context, data: List<RecycleListRspVo>, typeView: Int) :
    BaseDelegateAdapter<RecycleListRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_omquery_dist_adapter, data as MutableList<RecycleListRspVo>?, typeView) {

    /**
     * The expanded row, compared with == against mList items in onBindViewHolder; null means no
     * row is expanded.
     */
    private var selected: RecycleListRspVo? = null
    /**
     * 0 lets the next bind auto-select a row; it becomes 1 after that, so a row the user collapsed
     * is not reopened on rebind.
     */
    private var selectState = 0
    /**
     * Also decides which field of the tapped row goes into the query filter in
     * openDataPenetration.
     */
    private var mode = 0 //mode==0--品类维度；mode==1--品类子菜单页 数据成色维度；mode==2--品类子菜单页 回收方式维度
    /**
     * Set once in init; formatData uses it with !!, so it must be non-null before any table is
     * built.
     */
    private var context: Context? = null

    /**
     * Keeps the first 17 characters and appends "..." when longer: a 20-character name shows as 17
     * characters plus "...", and a 17-character name stays unchanged. A null value throws at
     * str!!.
     */
    private fun abbreviate(str: String?): String {
        var str = str
        //这边的17其实就是你想要的保留的字符数
        if (str!!.length > 17) {
            str = str.substring(0, 17)
            str = "$str..." //超过保留的字符数显示省略号
        }
        return str.toString()
    }

    /**
     * Every cell handler ignores the column and cell values and forwards only the row index i, so
     * a tap anywhere in a row opens the same detail.
     */
    private fun onNameColumnClick(
        distList: MutableList<DistSaleCharBean>,
        column: Column<*>,
        s: String?,
        s1: String?,
        i: Int
    ) {
        openDataPenetration(distList, i)
    }

    private fun onNumsColumnClick(
        distList: MutableList<DistSaleCharBean>,
        column: Column<*>,
        s: String?,
        s1: String?,
        i: Int
    ) {
        openDataPenetration(distList, i)
    }

    private fun onWeightColumnClick(
        distList: MutableList<DistSaleCharBean>,
        column: Column<*>,
        s: String?,
        s1: String?,
        i: Int
    ) {
        openDataPenetration(distList, i)
    }

    private fun onAmountColumnClick(
        distList: MutableList<DistSaleCharBean>,
        column: Column<*>,
        s: String?,
        s1: String?,
        i: Int
    ) {
        openDataPenetration(distList, i)
    }

    //如果品类下面是具体的渠道条目，准备触发数据穿透功能，如果是分组（品类、渠道...）类别，则不触发
    private fun openDataPenetration(list: MutableList<DistSaleCharBean>, i: Int) {
        // i is the row position SmartTable reports, which indexes the same distList the table was
        // built from.
        val bean = list[i]
        if (bean.isCategory == false) {
            val bundle = Bundle()
            val regRspVo = RecycleListReqVo()
            regRspVo.distId = bean.distId
            // Only one filter field is added besides distId: mode 1 sends slpUid as metalType,
            // mode 2 sends teamId as recycleKind, other modes send cateId. A missing id becomes an
            // empty string inside the list.
            if (mode == 1) {
                val uidList = ArrayList<String>()
                uidList.add(bean.slpUid ?: "")
                regRspVo.metalType = uidList
            } else if (mode == 2) {
                val teamList = ArrayList<String>()
                teamList.add(bean.teamId ?: "")
                regRspVo.recycleKind = teamList
            } else {
                regRspVo.cateId = bean.cateId
            }

            // The filter object and display strings go to the detail screen under these fixed
            // keys.
            bundle.putSerializable("KEY", regRspVo)
            bundle.putString("data_penetration_title", bean.distName)
            bundle.putString("data_penetration_subtitle", bean.name)
            // amount is built in formatData as "realAmt\nlaborAmt", so tabledata_1 gets the part
            // after the newline and tabledata_2 the part before. For example "1,200.00\n35.00"
            // gives "35.00" and "1,200.00". Without a newline both become "0.00", and a null
            // amount throws.
            bundle.putString(
                "data_penetration_tabledata_1",
                if (bean.amount!!.contains("\n")) bean.amount!!
                    .split("\n")[1] else "0.00"
            )
            bundle.putString(
                "data_penetration_tabledata_2",
                if (bean.amount!!.contains("\n")) bean.amount!!
                    .split("\n")[0] else "0.00"
            )
            bundle.putString("data_penetration_tabledata_3", bean.weight)
            bundle.putString("data_penetration_tabledata_4", bean.nums)
            ARouter.getInstance().build("/home/omrecycling_datapenetration")
                .with(bundle)
                .navigation()
        }
    }

    /**
     * Builds the table for the currently selected row only. It reads the selected field, not the
     * row passed to the holder.
     */
    fun formatData(table: ScrollSmartTable<DistSaleCharBean>): TableData<DistSaleCharBean> {
        val distList: MutableList<DistSaleCharBean> = ArrayList()
        distList.clear()
        val numsList: List<RecycleListRspVo?>?
        numsList = if ((selected?.list?.size ?: 0) > 0) {
            selected?.list
        } else {
            mutableListOf()
        }

        for (i in numsList!!.indices) {
            val nums = numsList[i]
            // The name falls back to "--" when the mode's source field is null or empty. Amount
            // joins deduction and labor with a newline so the cell shows two lines.
            distList.add(
                DistSaleCharBean(
                    (if (mode == 1) {
                        nums!!.met
                    } else if (mode == 2) {
                        nums!!.kindName //回收种类分类页面
                    } else {
                        nums!!.category
                    })?.ifEmpty {
                        "--"
                    } ?: "--",

                    nums!!.quantity.toString(),
                    StringUtilExt.getCommaWith4Decimal(
                        nums?.metWt
                    ),
                    (StringUtilExt.getCommaPrice2Format(nums?.realAmt)
                            + "\n" + StringUtilExt.getCommaPrice2Format(nums?.laborAmt)),
                    false,
                    nums?.distId ?: "",
                    nums?.distName ?: "旧料回收查询",
                    "",
                    nums?.cateId ?: "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    nums?.met ?: "",
                    nums?.kindId ?: "",
                    ""
                )
            )
        }

        val column1: Column<String?>
        val column2: Column<String?>
        val column3: Column<String?>
        val column4: Column<String?>
        val titleStyle: FontStyle
        val contentStyle: FontStyle
        // 10dp converted to pixels; cells get half of it horizontally and the full value
        // vertically.
        val padding = DensityUtils.dp2px(context, 10F)
        // The available width is the screen width minus 32dp of outer margin.
        val tableWidth = ScreenUtils.getScreenWidth() - dp2px(context!!, 32)
        // Each column takes a share of the width minus a fixed pixel offset. With tableWidth 1000
        // the widths are 220, 88, 172 and 182. Column 1's width goes only to its draw format and
        // is not set with setWidth.
        val column1Width = (tableWidth * 0.29 - 70).toInt()
        val column2Width = (tableWidth * 0.1280 - 40).toInt()
        val column3Width = (tableWidth * 0.1920 - 20).toInt()
        val column4Width = (tableWidth * 0.2300 - 48).toInt()
            titleStyle = FontStyle(context, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
            contentStyle = FontStyle(context, 10, ContextCompat.getColor(context!!, R.color.color_323338))

            // The title changes with mode. The column reads the bean's "name" field, shortened
            // through abbreviate, and setFixed pins it during horizontal scroll.
            column1 = Column("  " + (when (mode) {
                1 -> {
                    "  旧料成色"
                }
                2 -> {
                    "  回收类型"
                }
                else -> {
                    "  旧料分类"
                }
            }), "name", IFormat { value -> abbreviate(value) })
            column1.setTextAlign(Paint.Align.LEFT)
            column1.setTitleAlign(Paint.Align.LEFT)
            column1.setFixed(true)
            column1.drawFormat = BoldTextDrawFormat(column1Width, distList, 20)

            // The second Column argument is the bean field the column reads, so "nums", "weight"
            // and "amount" must match DistSaleCharBean's property names.
            column2 = Column("件数(件)  ", "nums")
            column2.setTitleAlign(Paint.Align.RIGHT)
            column2.setTextAlign(Paint.Align.RIGHT)
            column2.setWidth(column2Width)
            column2.drawFormat = BoldTextDrawFormat(column2Width, distList, 20)

            column3 = Column("重量(g)  ", "weight")
            column3.setTitleAlign(Paint.Align.RIGHT)
            column3.setTextAlign(Paint.Align.RIGHT)
            column3.setWidth(column3Width)
            column3.drawFormat = BoldTextDrawFormat(column3Width, distList, 20)

            column4 = Column("抵扣/工费  ", "amount")
            column4.setTitleAlign(Paint.Align.RIGHT)
            column4.setTextAlign(Paint.Align.RIGHT)
            column4.setWidth(column4Width)
            column4.drawFormat = BoldTextDrawFormat(column4Width, distList, 20)





        // All four listeners capture this call's distList, so a click resolves against the rows of
        // the table that was built last.
        column1.setOnColumnItemClickListener(OnColumnItemClickListener<String?> { column, value, s, position -> onNameColumnClick(distList, column, value, s, position) })
        column2.setOnColumnItemClickListener(OnColumnItemClickListener<String?> { column, value, s, position -> onNumsColumnClick(distList, column, value, s, position) })
        column3.setOnColumnItemClickListener(OnColumnItemClickListener<String?> { column, value, s, position -> onWeightColumnClick(distList, column, value, s, position) })
        column4.setOnColumnItemClickListener(OnColumnItemClickListener<String?> { column, value, s, position -> onAmountColumnClick(distList, column, value, s, position) })


        val tableData = TableData("销售表", distList, column1, column2, column3, column4,)
        // Vertical scrolling is turned off on this table, and the title bar and row/column
        // sequence headers are hidden.
        table.setCanVerticalScroll(false)
        table.config.setShowTableTitle(false)
            .setShowYSequence(false)
            .setShowXSequence(false)
            .setHorizontalPadding(padding / 2)
            .setVerticalPadding(padding)
            .setColumnTitleVerticalPadding(padding)
            .setColumnTitleHorizontalPadding(padding)
            .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
            .setColumnTitleStyle(titleStyle)
            .setContentStyle(contentStyle)
            .setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>>() {
                // Only rows flagged isCategory get the shaded background; the others return 0 and
                // get no fill. cellInfo.row indexes distList directly.
                override fun getBackGroundColor(cellInfo: CellInfo<*>?): Int {
                    return if (distList[cellInfo!!.row].isCategory) ContextCompat.getColor(
                        context!!,
                        R.color.color_shadow
                    ) else 0
                }
            })
            .setMinTableWidth(tableWidth)
        return tableData
    }


    //重置选中状态
    fun resetSelect(isDataChangeRefresh: Boolean) {
        // With isDataChangeRefresh true the selection is dropped as well, so the next bind expands
        // the first row bound. Otherwise the current row stays expanded.
        selectState = 0
        if (isDataChangeRefresh) {
            selected = null
        }
    }



    //品类子菜单页，mode==1--数据成色维度
    fun setOmMet() {
        // Only affects tables built and clicks handled after this call; no method here sets mode
        // back to 0.
        mode = 1
    }

    //品类子菜单页，mode==2--回收方式维度
    fun setOmType() {
        mode = 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Runs once per reset: the first row bound while nothing is selected becomes the expanded
        // row.
        if (selected == null && selectState != 1) {
            selectState = 1
            selected = mList?.get(position)
        }
        // The arrow icon and table visibility follow the selection, so only the selected row shows
        // its table.
        if (selected == mList?.get(position)) {
            table.visible()
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_up_gray)
        } else {
            holder.setImageResource(R.id.iv_good_type, R.mipmap.common_arrow_down_gray)
            table.gone()
        }

        // Summary header for the row. The "汇总" tag appears only when distId equals
        // OmRecyclingQueryNetVModel.ALL_COLLECT.
        holder.setText(R.id.good_type, mList?.get(position)?.distName) //渠道
            .setText(
                R.id.sales_quantity, "共" + StringUtilExt.getIntFormat(
                    mList?.get(position)?.quantity ?: 0
                ) + "件"
            ) //件数

            .setText(
                R.id.sales_weight,
                StringUtilExt.getCommaWith4Decimal(mList?.get(position)?.metWt) + "g"
            ) //重量

            .setText(
                R.id.sales_amount,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.realAmt)
            ) //抵扣

            .setText(
                R.id.sales_amount_2,
                StringUtilExt.getCommaPrice2Format(mList?.get(position)?.laborAmt)
            ) //工费

            .setText(R.id.tag, "汇总")
            .setVisible(
                R.id.tag,
                mList?.get(position)?.distId == OmRecyclingQueryNetVModel.ALL_COLLECT
            )

        // Table data is rebuilt only for the expanded row; collapsed rows keep whatever their
        // table last held but stay hidden.
        if (selected == mList?.get(position)) {
            table.setTableData(this.formatData(table))
        }

        // The table's current visibility decides the toggle. A visible table clears the selection;
        // a hidden one selects this row and posts its position on "update_scroll_position".
        // notifyDataSetChanged then rebinds every row, so any other expanded row collapses.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (table.visibility == View.VISIBLE) {
                selected = null
            } else {
                selected = mList?.get(position)
                FlowEventBus.with<ClickPosition>("update_scroll_position").post(ClickPosition(position))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the constructor's Context for the dp and color lookups in formatData.
     */
    init {
        this.context = activity
    }
}
