/*
 * Renders one collapsible card for sales-return statistics: a title row showing the formatted
 * return total and a TableView that lists each return type, its category rows, and a final total
 * row. The constructor keeps only switched-on column settings and raises small widths. Each bind
 * rebuilds the row headers and cells from the response and passes them to a
 * PaymentTableViewAdapterNew. Tapping the amount flips the expanded state and records it in the
 * caller's showList, which also sets the starting state. Bind needs a switched-on column whose
 * name equals the first-column resource string; without one it throws.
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
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.ColumnSettingListBean
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.PaymentQuerySalesReturns
import com.lanrilia.lib_common.entity.TablePQuerySalesTypeBeanNew
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

/**
 * 收款查询-销退统计 adapter
 */
class PaymentQuerySalesReturnsAdapter(
    activity: Context,
    data: PaymentQueryDetailRsp,
    columnSettingBean: ColumnSettingBean,
    showList: MutableList<String>
) : BaseDelegateAdapter<PaymentQueryDetailRsp>(
    activity, LinearLayoutHelper(),
    R.layout.module_home_app_pq_tj_detail_adapter,
    1, 103
) {
    private var data: PaymentQueryDetailRsp? = data
    /**
     * Starts expanded only if the shared showList already holds the label, and onStatisticsToggle
     * keeps that list in step with this flag.
     */
    private var statisticsExpanded = showList.contains("销退统计")
    private lateinit var tableAdapter: PaymentTableViewAdapterNew
    /**
     * The 90dp default is replaced on each bind by the dp width of the matching first column,
     * before any row header is built.
     */
    private var rowHeaderWidth = SizeUtils.dp2px(90f)

    /**
     * Despite the name, this holds one row header per table row; index i here and index i in
     * cellItems describe the same row.
     */
    private val columnHeaders = ArrayList<TablePQuerySalesTypeBeanNew>()
    private val cellItems = ArrayList<List<TablePQuerySalesTypeBeanNew>>()
    /**
     * Only settings with colSwitch "Y", in the order they came in; that order decides both the
     * header and the cell order.
     */
    private val columnSettings = ArrayList<ColumnSettingListBean>()
    private val showList: MutableList<String> = showList
    private var context: Context? = activity

    init {
        // 过滤并只保留字段开关为 "Y" 的列
        columnSettings.addAll(
            columnSettingBean.salesReturns!!.filter { it.colSwitch == "Y" }
        )
        // 确保列宽不低于最小值 50
        for (item in columnSettings)
            // colWidth is parsed as a float, so a null or non-numeric width fails here; for
            // example "30" becomes "50" while "80" stays unchanged.
            if (item.colWidth!!.toFloat() < 50f) item.colWidth = "50"
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvTitle  = holder.getView<TextView>(R.id.tv_title)
        val tvAmt    = holder.getView<TextView>(R.id.tv_amt)
        val tvTable  = holder.getView<TableView>(R.id.table)

        holder.setText(R.id.tv_title, "销退统计")
            .setText(R.id.tv_amt, data?.salesReturns?.formatAmt())
            .setVisibleOrGone(R.id.table, statisticsExpanded)
            .getView<TextView>(R.id.tv_amt).setOnClickListener {
                onStatisticsToggle(this, tvAmt, tvTable, it)
            }

        // The arrow is set from the saved state on every bind, so a recycled view shows the right
        // icon.
        tvAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            if (statisticsExpanded) R.mipmap.module_home_gold_arrow_up else R.mipmap.module_home_arrow_right_down, 0)

        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.payment_query_xttj, 0, 0, 0)

        tvTable.setSeparatorColor(ColorUtils.getColor(R.color.color_ebedf0))
        tvTable.setIgnoreSelectionColors(true)

        // 找到名称与资源字符串一致的列，按维度设置决定行头名称（分类/大类）
        for (item in columnSettings) {
            // The first switched-on column with this name supplies the row-header width and label;
            // later matches are never reached because of the return below.
            if (item.name == StringUtils.getString(R.string.module_home_app_pgmain_salerettab_c1)) {
                // The "dimension" value in MMKV defaults to "category", which gives "分类"; any
                // other stored value gives "大类".
                val showValue = if (MmkvUtils.getStringDef("dimension", "category") == "category") "分类" else "大类"
                // Here colWidth is treated as dp and converted to px, whereas createItem uses the
                // same string directly as an int width.
                rowHeaderWidth = SizeUtils.dp2px(item.colWidth!!.toFloat())
                tableAdapter = PaymentTableViewAdapterNew(rowHeaderWidth, showValue)
                // 设置点击监听器
                tvTable.tableViewListener = RefundStatisticsClickListener()
                // 设置行头宽度
                tvTable.setRowHeaderWidth(rowHeaderWidth)
                // 设置适配器
                tvTable.adapter = tableAdapter
                // This must run after rowHeaderWidth is set, because every row header copies that
                // width.
                buildTableData()
                tableAdapter.setAllItems(buildColumnHeaders(), columnHeaders, cellItems)
                // 当列设置项只有1个时，不显示列头行（给空列表）
                if (columnSettings.size == 1)
                    // With a single setting, the column-header row built just above is replaced by
                    // an empty list, while the row headers and cells stay the same.
                    tableAdapter.setAllItems(ArrayList<TablePQuerySalesTypeBeanNew>(), columnHeaders, cellItems)
                // Returning here means the throw below is reached only when no setting matched.
                return
            }
        }
        // Binding fails with this exception when the filtered settings lack the first-column name.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /** 构建表格行头和单元格数据 */
    private fun buildTableData() {
        // 重新绑定时避免重复追加行
        columnHeaders.clear()
        // Both lists are cleared so that each rebind does not add a second copy of every row.
        cellItems.clear()
        // Each return type adds a level-0 row and then one level-1 row per category; type A with
        // two categories gives rows A, cat1, cat2.
        data?.salesReturns?.details?.forEach { returns ->
            returns.details?.size
            // 添加类型行（层级 0）
            columnHeaders.add(
                TablePQuerySalesTypeBeanNew(
                    returns.type.orEmpty(), 0, rowHeaderWidth
                )
            )
            cellItems.add(buildRowItems(returns, 0))
            // 如果有分类明细，逐个添加分类行（层级 1）
            returns.details?.forEach { sub ->
                columnHeaders.add(
                    TablePQuerySalesTypeBeanNew(
                        sub.category.orEmpty(), 1, rowHeaderWidth
                    )
                )
                cellItems.add(buildRowItems(sub, 1))
            }
        }
        // 添加合计行（层级 0，最后一行）
        val totalReturns = data?.salesReturns
        // The total row is always added, even when details is null or empty, and it reads its
        // values from the whole salesReturns object.
        columnHeaders.add(
            TablePQuerySalesTypeBeanNew("合计", 0, rowHeaderWidth)
        )
        cellItems.add(buildRowItems(totalReturns, 0))
    }

    /** 构建列头行数据（显示列头名称行） */
    private fun buildColumnHeaders(): ArrayList<TablePQuerySalesTypeBeanNew> {
        val result = ArrayList<TablePQuerySalesTypeBeanNew>()

        // With one setting, that column is shown whatever its edit flag is; with more than one,
        // only edit "Y" columns are shown, the same filter that buildRowItems applies.
        if (columnSettings.size == 1) {
            // 只有1列设置时，列头显示所有字段
            columnSettings.forEach { item ->
                result.add(createItem(item.colName, 1, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
            }
        } else {
            // 多列设置时，列头只显示edit=Y的字段
            columnSettings.filter { it.edit == "Y" }.forEach { item ->
                result.add(createItem(item.colName, 1, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
            }
        }
        return result
    }

    /** 构建一行单元格数据 */
    private fun buildRowItems(data: PaymentQuerySalesReturns?, level: Int): List<TablePQuerySalesTypeBeanNew> {
        // Cells are added only for edit "Y" settings whose name matches a branch below; any other
        // name adds no cell.
        val rows = ArrayList<TablePQuerySalesTypeBeanNew>()
        columnSettings.forEach { item ->
            if (item.edit != "Y") return@forEach
            when (item.name) {
                "数量"   -> {
                    // A missing quantity shows "0" and is centred; all other values are
                    // right-aligned.
                    val displayValue = data?.quantity ?: "0"
                    rows.add(createItem(displayValue, level, item.colWidth, Gravity.CENTER))
                }
                "总件重"      -> rows.add(createItem(data?.forWeight(), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "净金重"       -> rows.add(createItem(data?.forMetWt(), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "实退金额"     -> rows.add(createItem(formatAmount(data?.recvAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "销退金额" -> rows.add(createItem(formatAmount(data?.realAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "业绩额"     -> rows.add(createItem(formatAmount(data?.achievementAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "抹零"         -> rows.add(createItem(formatAmount(data?.oddAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "原售金额"     -> rows.add(createItem(formatAmount(data?.originalAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "应退金额"     -> rows.add(createItem(formatAmount(data?.salesReturnAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "旧饰工费"     -> rows.add(createItem(formatAmount(data?.omLaborAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "原标价"     -> rows.add(createItem(formatAmount(data?.price), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
                "旧饰价"       -> rows.add(createItem(formatAmount(data?.omAmt), level, item.colWidth, Gravity.CENTER_VERTICAL or Gravity.RIGHT))
            }
        }

        return rows
    }

    /** 创建表格单元格数据 */
    private fun createItem(text: String?, type: Int, width: String?, gravity: Int): TablePQuerySalesTypeBeanNew =
        TablePQuerySalesTypeBeanNew(text ?: "", type, (width ?: SizeUtils.dp2px(90f).toString()).toFloat().toInt(), gravity)

    /** 格式化金额 */
    private fun formatAmount(amount: String?): String =
        StringUtilExt.getCommaPrice2Format(URegex.convertDouble(amount))

    /** 展开/收起销退统计 */
    private fun onStatisticsToggle(adapter: PaymentQuerySalesReturnsAdapter, tv: TextView, table: TableView, view: View) {
        // The flag is flipped on the adapter that was passed in, which onBindViewHolder always
        // sets to this instance.
        adapter.statisticsExpanded = !adapter.statisticsExpanded
        if (adapter.statisticsExpanded) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.module_home_gold_arrow_up, 0)
            table.visibility = View.VISIBLE
            // The label is added to the shared showList, which the constructor reads to decide the
            // starting expanded state.
            adapter.showList += "销退统计"
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.module_home_arrow_right_down, 0)
            // -= removes one occurrence of the label; because the flag alternates, each removal
            // pairs with an earlier addition.
            adapter.showList -= "销退统计"
            table.visibility = View.GONE
        }
    }

    // TableView 点击监听器
    inner class RefundStatisticsClickListener : ITableViewListener {
        /**
         * Every callback is empty, so taps, double taps and long presses on cells or headers do
         * nothing.
         */
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
    }
}
