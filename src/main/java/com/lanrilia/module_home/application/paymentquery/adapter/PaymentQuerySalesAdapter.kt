/*
 * Builds the sales-statistics section of a payment-query screen. The section is a title bar
 * showing the formatted sales amount, plus a collapsible table. The constructor keeps only the
 * sales columns switched on with "Y" and raises any width below 50. Each bind sizes the row-header
 * column, rebuilds the row headers and cell rows from the response's nested details, and passes
 * them with the column headers to PaymentTableViewAdapterNew. Tapping the amount toggles the table
 * and writes the expanded state back into the list passed in as showList; the callback runs at
 * most once per adapter.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.listener.ITableViewListener
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.ColumnSettingListBean
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.PaymentQuerySales
import com.lanrilia.lib_common.entity.TablePQuerySalesTypeBeanNew
import com.lanrilia.module_home.R

/**
 * Description：付款查询-销售统计
 */
class PaymentQuerySalesAdapter(
    activity: Context,
    data: PaymentQueryDetailRsp,
    columnSettingBean: ColumnSettingBean,
    showList: MutableList<String>,
    private var hasCallback: Boolean,
    private var callback: () -> Unit
) : BaseDelegateAdapter<PaymentQueryDetailRsp>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_app_pq_tj_detail_adapter,
    1,
    102
) {

    /**
     * Recreated on every bind with the current row-header width and dimension label. It is
     * lateinit because it is first assigned in onBindViewHolder.
     */
    private lateinit var adapterView: PaymentTableViewAdapterNew
    /**
     * Whether the table is expanded. It starts from showList and flips on each tap of the amount
     * text.
     */
    private var hasShow = true
    /**
     * Row-header width in pixels. It starts at 90dp, but every bind replaces it from the
     * configured header column before any rows are built.
     */
    private var width = SizeUtils.dp2px(90f)
    /**
     * Row headers, index-aligned with cLevel: entry i of cList labels the cell list at cLevel[i].
     */
    private var cList = ArrayList<TablePQuerySalesTypeBeanNew>()
    private var cLevel = ArrayList<List<TablePQuerySalesTypeBeanNew>>()
    /**
     * Sales column settings whose colSwitch is "Y", in configured order. This order decides the
     * order of cells in every row.
     */
    private val eList = ArrayList<ColumnSettingListBean>()
    /**
     * After init this is the same list object as showList, so adds and removes here are seen by
     * the owner of that list.
     */
    private var hasList: MutableList<String> = ArrayList()
    private var context: Context? = null
    private var data1: PaymentQueryDetailRsp? = null

    init {
        context = activity
        data1 = data
        hasShow = showList.contains("销售统计")
        // filter builds a new list but keeps the same ColumnSettingListBean objects, so the width
        // clamp below also changes the beans inside columnSettingBean.sales. A null sales list
        // throws here.
        eList.addAll(columnSettingBean.sales!!.filter { it.colSwitch == "Y" })
        for (i in eList.indices) {
            // A null colWidth throws here, and a non-numeric one throws in toFloat. Widths under
            // 50 become "50": "30" becomes "50", while "120" stays.
            val itemWidth = eList[i].colWidth!!
            if (itemWidth.toFloat() < 50f)
                eList[i].colWidth = "50"
        }
        this.callback = callback
        this.hasList = showList
        this.hasCallback = hasCallback
    }

    /**
     * Wraps one header or cell, turning a null name into an empty string. The width is parsed as a
     * float and truncated, so "88.5" gives 88. A null width falls back to the pixel value of 90dp,
     * and a non-numeric width throws NumberFormatException.
     */
    private fun creatItemBean(
        name: String?,
        type: Int,
        colWidth: String?,
        gravity: Int
    ): TablePQuerySalesTypeBeanNew {
        val returnValue = TablePQuerySalesTypeBeanNew(
            name.orEmpty(), type,
            (colWidth ?: SizeUtils.dp2px(90f)).toString().toFloat().toInt(), gravity
        )
        return returnValue
    }

    //处理表格行标题及内容数据
    private fun getTableData() {
        // Each top-level detail adds a level-0 row labelled by its type, then one level-1 row per
        // nested detail labelled by its category. Example: two types with three categories each
        // give 2 + 6 rows, followed by the total row.
        data1?.sales?.details?.forEach { dd ->
            cList.add(TablePQuerySalesTypeBeanNew(dd.type.orEmpty(), 0, width))
            cLevel.add(getTableDetail(dd, 0))

            dd.details?.forEach { d ->
                cList.add(TablePQuerySalesTypeBeanNew(d.category.orEmpty(), 1, width))
                cLevel.add(getTableDetail(d, 1))
            }
        }
        // let without a safe call runs even when sales is null, so a total row is always appended
        // last. With null sales, every cell in that row is empty because getTableDetail skips its
        // getters.
        data1?.sales.let { d ->
            cList.add(TablePQuerySalesTypeBeanNew("合计", 0, width))
            cLevel.add(getTableDetail(d, 0))
        }
    }

    //处理表格列标题数据
    private fun getColumnData(): ArrayList<TablePQuerySalesTypeBeanNew> {
        val colTitle = ArrayList<TablePQuerySalesTypeBeanNew>()
        // With exactly one switched-on column, that column becomes a header whatever its edit
        // flag. Otherwise only columns with edit "Y" become headers, in eList order.
        if (eList.size == 1) {
            eList.forEach { e ->
                colTitle.add(creatItemBean(e.colName, 1, e.colWidth, Gravity.CENTER_VERTICAL))
            }
        } else {
            eList.forEach { e ->
                if (e.edit == "Y") {
                    colTitle.add(creatItemBean(e.colName, 1, e.colWidth, Gravity.CENTER_VERTICAL))
                }
            }
        }
        return colTitle
    }

    //表格内容数据
    private fun getTableDetail(
        item: PaymentQuerySales?,
        type: Int
    ): List<TablePQuerySalesTypeBeanNew> {
        val cLevel = ArrayList<TablePQuerySalesTypeBeanNew>()
        // Cells follow eList order. Only columns with edit "Y" whose name matches one of the
        // branches below produce a cell; a column with any other name adds nothing to the row.
        eList.forEach { e ->
            if (e.edit == "Y") {
                when (e.name) {
                    "总件重" -> {
                        // Weights and amounts are right-aligned; only quantity is centred
                        // horizontally.
                        cLevel.add(
                            creatItemBean(
                                item?.forWeight(),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "净金重" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.forMetWt(),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "数量" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.quantity,
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                            )
                        )
                    }
                    "原售金额" -> {
                        // The safe call on item covers the whole formatAmt2 call. A null item
                        // therefore yields null here, and creatItemBean turns that into an empty
                        // cell.
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.actualAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "实售金额" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.discSaleAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "实售工费" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.laborAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "旧饰价" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.omAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "旧饰工费" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.omLaborAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "折后优惠" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.couponAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "应收金额" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.receivableAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "实收金额" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.recvAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "兑现" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.xchgAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "抹零" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.oddAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                    "业绩额" -> {
                        cLevel.add(
                            creatItemBean(
                                item?.formatAmt2(item.achievementAmt),
                                type,
                                e.colWidth,
                                Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            )
                        )
                    }
                }
            }
        }
        return cLevel
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTable = holder.getView<TableView>(R.id.table)
        val tvAmt = holder.getView<TextView>(R.id.tv_amt)
        // Only the expanded state sets a drawable here. setVisibleOrGone below then applies
        // hasShow to the table in both states.
        if (hasShow) {
            tvAmt.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.module_home_gold_arrow_up, 0
            )
            tvTable.visibility = View.VISIBLE
        }
        holder.setText(R.id.tv_title, "销售统计")
            .setText(R.id.tv_amt, data1?.sales?.formatAmt())
            .setVisibleOrGone(R.id.table, hasShow)

        // Each tap flips hasShow and mirrors it into hasList by adding or removing the section
        // title, so the caller's list records which sections are open.
        holder.getView<TextView>(R.id.tv_amt).setOnClickListener {
            hasShow = !hasShow
            if (hasShow) {
                tvAmt.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.module_home_gold_arrow_up, 0
                )
                tvTable.visibility = View.VISIBLE
                hasList.add("销售统计")
            } else {
                tvAmt.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.module_home_arrow_right_down, 0
                )
                hasList.remove("销售统计")
                tvTable.visibility = View.GONE
            }
        }

        val titleDrawable = R.mipmap.payment_query_xstj

        tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleDrawable, 0, 0, 0)

        //表格分隔线颜色
        tvTable.separatorColor = ColorUtils.getColor(R.color.color_ebedf0)
        tvTable.setIgnoreSelectionColors(true)

        // first throws NoSuchElementException if no switched-on column has the name from
        // module_home_app_pgmain_salestab_c1. Its width, read as dp, becomes the pixel width of
        // the row-header column and of every row-header bean built in getTableData, so this step
        // must run before getTableData.
        val header = eList.first { it.name == StringUtils.getString(R.string.module_home_app_pgmain_salestab_c1) }
        width = SizeUtils.dp2px(header.colWidth!!.toFloat())

        // Reads the saved dimension, defaulting to "category". Only "category" gives the 分类 label
        // for the row-header column; any other value gives 大类.
        val dimension = MmkvUtils.getStringDef("dimension", "category")
        val name = if (dimension == "category") "分类" else "大类"
        adapterView = PaymentTableViewAdapterNew(width, name)
        //表格点击监听
        tvTable.tableViewListener = SalesStatisticsClickListener()
        //表格首列宽度
        tvTable.rowHeaderWidth = width

        tvTable.adapter = adapterView
        // Fresh lists on each bind keep rows from piling up. Without them, every rebind would
        // append another full copy of the rows to the previous ones.
        cList = ArrayList()
        cLevel = ArrayList()
        getTableData()
        adapterView.setAllItems(getColumnData(), cList, cLevel) //为表格填充数据
        // With a single switched-on column, this call replaces the earlier one with an empty
        // column list, leaving only the row headers and their cells.
        if (eList.size == 1) {
            adapterView.setAllItems(ArrayList(), cList, cLevel) //为表格填充数据
        }
        // hasCallback latches after the first call, so the callback runs once per adapter. It
        // never runs if the adapter was created with hasCallback set to true.
        if (!hasCallback) {
            callback.invoke()
            hasCallback = true
        }
    }

    //表格点击监听
    inner class SalesStatisticsClickListener : ITableViewListener {
        /**
         * Every callback in this listener has an empty body, so clicks, double clicks and long
         * presses on cells, column headers and row headers change nothing.
         */
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onColumnHeaderDoubleClicked(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
        }

        override fun onColumnHeaderLongPressed(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

    }
}
