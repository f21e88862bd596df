/*
 * Shows the receipt-statistics block of a vlayout list: a title, the total receipt amount and a
 * collapsible TableView that breaks that total down by receipt type. The constructor reads the
 * expanded state from the caller's showList, and tapping the amount writes that state back into
 * the same list. Table setup runs in a posted callback after binding, because the column width
 * comes from the item's measured width. That callback rebuilds the row data from detail and gives
 * it, with two column headers, to a new PaymentTableViewAdapter.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.listener.ITableViewListener
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.TablePQuerySalesTypeBean
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

/**
 * 收款统计 - 表格
 *
 */
class PaymentQueryReceivingsAdapter(
    activity: Context,
    data: PaymentQueryDetailRsp,
    showList: MutableList<String>
) :
    BaseDelegateAdapter<PaymentQueryDetailRsp?>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_pq_tj_detail_adapter,
        1,
        101
    ) {
    /**
     * Assigned only inside the posted callback in onBindViewHolder, and replaced on every bind.
     * Reading it before the first callback runs throws UninitializedPropertyAccessException.
     */
    private lateinit var tableAdapter: PaymentTableViewAdapter

    /**收款统计展开*/
    private var isSalesSilverOpen = false
    /**
     * Set to the same list object that is passed in as showList, so adding or removing "收款统计" here
     * changes the caller's list too.
     */
    private var visibleSections: MutableList<String> = ArrayList()
    private var context: Context? = null
    private var detail: PaymentQueryDetailRsp? = null
    /**
     * rowHeaders and cellRows stay index-aligned: rowHeaders[i] labels cellRows[i], and buildRows
     * gives every cellRows entry exactly two cells, one for each column header.
     */
    private val rowHeaders = ArrayList<TablePQuerySalesTypeBean>()
    private val cellRows = ArrayList<List<TablePQuerySalesTypeBean>>()

    init {
        this.context = activity
        this.detail = data
        // The table starts expanded only when the caller's list already contains the "收款统计" key.
        isSalesSilverOpen = showList.contains("收款统计")
        visibleSections = showList
    }

    /**
     * 创建表格的一个单元格 `TablePQuerySalesTypeBean`。
     */
    private fun createCell(content: String?, type: Int, gravity: Int): TablePQuerySalesTypeBean {
        // A null content becomes an empty string, so no cell ever holds null text.
        return TablePQuerySalesTypeBean(content ?: "", type, gravity)
    }

    /**
     * 根据当前的 `detail` 数据构建表格的行头和单元格数据。
     * 包括各收款类型以及「合计」行。
     */
    private fun buildRows() {
        // Both lists are cleared first because buildRows runs on every bind. Without this, each
        // rebind would append another copy of all rows.
        rowHeaders.clear()
        cellRows.clear()

        //  收款类型
        detail?.receivings?.details?.forEach { saleType ->
            val rowCells = mutableListOf<TablePQuerySalesTypeBean>()
            val typeName = saleType.receivingType ?: ""
            rowHeaders.add(createCell(typeName, 1, Gravity.CENTER))
            rowCells.add(
                createCell(
                    formatPrice(saleType.receivingAmt),
                    1,
                    Gravity.CENTER
                )
            )
            rowCells.add(
                createCell(
                    saleType.formatPersent(),
                    1,
                    Gravity.CENTER
                )
            )
            cellRows.add(rowCells)
        }
        //合计
        val sold = detail?.receivings
        val totalCells = mutableListOf<TablePQuerySalesTypeBean>()
        rowHeaders.add(createCell("合计", 0, Gravity.CENTER))
        totalCells.add(
            createCell(
                formatPrice(sold?.receivingAmt),
                0,
                Gravity.CENTER
            )
        )
        // A single space fills the second column, so the total row still has two cells like the
        // other rows.
        totalCells.add(createCell(" ", 0, Gravity.CENTER))
        cellRows.add(totalCells)
    }

    /**
     * 创建表格列头的数据列表。
     */
    private fun buildColumnHeaders(): ArrayList<TablePQuerySalesTypeBean> {
        // Two headers, one for each cell of a row, in the same order that buildRows adds the
        // cells.
        val headers = arrayListOf<TablePQuerySalesTypeBean>()
        headers.add(
            createCell(
                StringUtils.getString(R.string.module_home_app_pgmain_recetab_c2),
                1,
                Gravity.CENTER
            )
        )
        headers.add(
            createCell(
                StringUtils.getString(R.string.module_home_app_pgmain_recetab_c3),
                1,
                Gravity.CENTER
            )
        )
        return headers
    }

    /**
     * 方法`formatPrice`接收一个字符串参数`price`，返回一个格式化后的字符串。
     * 该方法主要用于将价格字符串转换为带有千位分隔符的格式化字符串。
     *
     * @param price 待格式化的价格字符串。
     * @return 返回一个经过格式化后的价格字符串。
     */
    private fun formatPrice(price: String?): String {
        // The text is parsed into a number by URegex.convertDouble and then formatted by
        // StringUtilExt.getCommaPrice2Format.
        return StringUtilExt.getCommaPrice2Format(URegex.convertDouble((price)))
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_amt = holder.getView<TextView>(R.id.tv_amt)
        val table = holder.getView<TableView>(R.id.table)
        // The title, amount text and table visibility are set again from isSalesSilverOpen on
        // every bind, so a recycled view shows the current state.
        holder.setText(R.id.tv_title, "收款统计")
            .setText(
                R.id.tv_amt,
                detail?.receivings?.formatAmt()
            )
            .setVisibleOrGone(R.id.table, isSalesSilverOpen)
            .getView<TextView>(R.id.tv_amt).let {
                // This replaces any earlier listener on the view. A tap flips the flag, swaps the
                // arrow, shows or hides the table directly and adds or removes "收款统计" in
                // visibleSections, so the shared list follows the expanded state.
                it.setOnClickListener {
                    isSalesSilverOpen = !isSalesSilverOpen
                    if (isSalesSilverOpen) {
                        tv_amt.setCompoundDrawablesWithIntrinsicBounds(
                            0,    // 左边：0表示不显示图片
                            0,    // 上边：0表示不显示图片
                            R.mipmap.module_home_gold_arrow_up,    // 右边：显示向上箭头
                            0     // 下边：0表示不显示图标
                        )
                        table.visibility = View.VISIBLE
                        visibleSections.add("收款统计")
                    } else {
                        tv_amt.setCompoundDrawablesWithIntrinsicBounds(
                            0,    // 左边：0表示不显示图片
                            0,    // 上边：0表示不显示图片
                            R.mipmap.module_home_arrow_right_down,    // 右边：显示向下箭头
                            0     // 下边：0表示不显示图标
                        )
                        visibleSections.remove("收款统计")
                        table.visibility = View.GONE
                    }
                }
            }
        // The arrow is set at bind time to match the stored state, because the click handler only
        // changes it when the amount is tapped.
        tv_amt.setCompoundDrawablesWithIntrinsicBounds(
            0,    // 左边：0表示不显示图片
            0,    // 上边：0表示不显示图片
            if (isSalesSilverOpen) R.mipmap.module_home_gold_arrow_up else R.mipmap.module_home_arrow_right_down,    // 右边：按展开状态显示箭头
            0     // 下边：0表示不显示图标
        )
        tv_title.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.payment_query_sktj,    // 左边：图标
            0,    // 上边：0表示不显示图片
            0,    // 右边：0表示不显示图片
            0     // 下边：0表示不显示图标
        )
        // Posted so that it runs after the item has been laid out. Before layout, itemView.width
        // can still be 0.
        holder.itemView.post {
            // 获取当前item的宽度
            val totalWidth = holder.itemView.width

            // 1. 配置 TableView 基础属性
            table.setSeparatorColor(ColorUtils.getColor(R.color.color_ebedf0))
            table.setIgnoreSelectionColors(true)

            // 2. 计算并设置列宽
            // 列宽取总宽度的 1/3 再减 2。
            val categoryColumnWidth = totalWidth / 3 - 2
            table.setRowHeaderWidth(categoryColumnWidth)

            // This third string is separate from the two column headers built by
            // buildColumnHeaders and goes only to the adapter constructor.
            val columnHeader = StringUtils.getString(R.string.module_home_app_pgmain_recetab_c1)
            tableAdapter = PaymentTableViewAdapter(categoryColumnWidth, categoryColumnWidth, columnHeader)

            // 3. 注册监听器与适配器
            table.setTableViewListener(CollectSilverClickListener())
            table.adapter = tableAdapter

            // 4. 构建数据
            buildRows()

            // 5. 设置列头与数据
            tableAdapter.setAllItems(buildColumnHeaders(), rowHeaders, cellRows)
        }
    }

    /**
     * 内部类：表格点击事件监听，不处理任何事件。
     */
    inner class CollectSilverClickListener : ITableViewListener {
        /**
         * The interface requires every method to be overridden; with all bodies empty, taps on
         * cells, column headers and row headers do nothing here.
         */
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }
    }
}
