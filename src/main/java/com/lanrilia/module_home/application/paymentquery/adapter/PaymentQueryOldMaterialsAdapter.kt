/*
 * Shows the old-material statistics of a payment query detail as a single collapsible block that
 * holds a TableView. The constructor keeps the switched-on column settings and reads the starting
 * expanded state from the shared show list. Each bind builds new row headers and cell rows from
 * the response, sizes the row header from one configured column, and passes headers, rows and
 * cells to PaymentTableViewAdapterNew. Tapping the amount text shows or hides the table and
 * records the choice in the show list.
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
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.ColumnSettingListBean
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.PaymentQueryOldMaterials
import com.lanrilia.lib_common.entity.TablePQuerySalesTypeBeanNew
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

class PaymentQueryOldMaterialsAdapter(
    activity: Context,
    data: PaymentQueryDetailRsp,
    columnSettingBean: ColumnSettingBean,
    showList: MutableList<String>
) :
    BaseDelegateAdapter<PaymentQueryDetailRsp>(activity, LinearLayoutHelper(), R.layout.module_home_app_pq_tj_detail_adapter, 1, 104) {
    /**
     * A new adapter is created on every bind, so reading this field before the first bind throws.
     */
    private lateinit var adapter: PaymentTableViewAdapterNew
    /**
     * Holds 90dp in pixels until onBindViewHolder replaces it with the configured width of the
     * name column.
     */
    private var rowWidth = SizeUtils.dp2px(90f)
    /**
     * rowList and celList are parallel: entry i of celList holds the cells for row header i.
     */
    private val rowList = arrayListOf<TablePQuerySalesTypeBeanNew>()
    private val celList = arrayListOf<List<TablePQuerySalesTypeBeanNew>>()
    private var titleList: MutableList<ColumnSettingListBean> = arrayListOf()
    /**
     * After init this is the caller's own list, so the add and remove calls on tap are visible to
     * the caller.
     */
    private var showList: MutableList<String> = arrayListOf()
    private var context: Context? = null
    private var _data: PaymentQueryDetailRsp? = null
    /**
     * True while the table is expanded.
     */
    private var flag = false

    private fun createRow(text: String?, viewType: Int, width: String?, gravity: Int): TablePQuerySalesTypeBeanNew {
        // A null width falls back to 90dp in pixels. A non-null width is read as a number and its
        // fraction dropped, so "75.5" gives 75.
        return TablePQuerySalesTypeBeanNew(text ?: "", viewType, (width ?: SizeUtils.dp2px(90f).toString()).toFloat().toInt(), gravity)
    }

    /**
     * When exactly one column is configured, that column is kept even if it is not editable.
     * Otherwise only columns with edit "Y" become headers, and all headers are right-aligned.
     */
    private fun addTitle(): ArrayList<TablePQuerySalesTypeBeanNew> {
        val contractRows = ArrayList<TablePQuerySalesTypeBeanNew>()

        if (titleList.size == 1) {
            titleList.forEach {
                contractRows += createRow(it.colName, 1, it.colWidth, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            }
        } else {
            titleList.filter { it.edit == "Y" }.forEach {
                contractRows += createRow(it.colName, 1, it.colWidth, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            }
        }
        return contractRows
    }

    /**
     * Builds one cell per editable column, in titleList order, so the cells line up with the
     * headers from addTitle. The same type is used for a category group, for a child item and for
     * the overall totals.
     */
    private fun mDetails(item: PaymentQueryOldMaterials?, titleRow: Int): List<TablePQuerySalesTypeBeanNew> {
        val mainRows = ArrayList<TablePQuerySalesTypeBeanNew>()

        titleList.filter { it.edit == "Y" }.forEach meach@{

            val name = when (it.name) {
                "旧料分类" -> item?.oldmatCate
                "旧料名称" -> item?.name
                "数量" -> item?.quantity ?: "0"
                "旧料总重" -> item?.forWeight()
                "石料重" -> item?.forMetMstnWtWt()
                "旧料金重" -> item?.forMetWt()
                "折后金重" -> item?.forMetDiscWt()
                "工费金额" -> formatPrice(item?.processingFee)
                "旧料金额" -> formatPrice(item?.omAmt)
                "抵扣金额" -> formatPrice(item?.deductionAmt)
                else -> null
            }

            val gravity = when (it.name) {
                "旧料分类", "旧料名称", "数量" -> Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                "旧料总重", "石料重", "旧料金重", "折后金重", "工费金额", "旧料金额", "抵扣金额" -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
                else -> return@meach
            }

            mainRows += createRow(name, titleRow, it.colWidth, gravity)
        }

        return mainRows
    }

    /**
     * Parses the text to a double, then formats it with comma grouping.
     */
    private fun formatPrice(value: String?) = StringUtilExt.getCommaPrice2Format(URegex.convertDouble(value))

    init {
        //列信息
        this.context = activity
        this._data = data
        flag = (showList.contains("旧料统计"))
        // The !! throws if the settings have no old-material list.
        titleList.addAll(columnSettingBean.oldMaterials!!.filter { it.colSwitch == "Y" })
        titleList.forEach {
            // Widths below 50 are raised to 50, so "30" becomes "50". This changes the setting
            // objects themselves, because filter keeps the same instances, and a null colWidth
            // throws here.
            if (it.colWidth!!.toFloat() < 50f) {
                it.colWidth = "50"
            }
        }
        this.showList = showList
    }

    /**
     * Lays out each category row (type 0), then that category's items (type 1), then one totals
     * row. For example, two categories holding 3 items and 1 item give 2 + 4 + 1 = 7 rows.
     */
    private fun getTableData() {
        // Clearing first stops a second bind from appending duplicate rows.
        rowList.clear()
        celList.clear()
        _data?.let {
            _data?.oldMaterials?.details?.forEach { material ->
                material.details?.size
                rowList.add(TablePQuerySalesTypeBeanNew(material.category ?: "", 0, rowWidth))
                celList.add(mDetails(material, 0))
                material.details?.forEach { item ->
                    rowList.add(TablePQuerySalesTypeBeanNew(item.name ?: "", 1, rowWidth))
                    celList.add(mDetails(item, 1))
                }
            }
        }

        val omData = _data?.oldMaterials
        // The totals row is always appended, even when the data is null, and its values come from
        // the oldMaterials aggregate.
        rowList.add(TablePQuerySalesTypeBeanNew("合计", 0, rowWidth))
        celList.add(mDetails(omData, 0))
    }

    override fun onBindViewHolder(helper: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val table: TableView = helper.getView(R.id.table)
        val tvAmt = helper.getView<TextView>(R.id.tv_amt)
        helper.setText(R.id.tv_title, "旧料统计")
            .setText(R.id.tv_amt, _data?.oldMaterials?.formatAmt())
            .setVisibleOrGone(R.id.table, flag)
            .getView<TextView>(R.id.tv_amt)
            .setOnClickListener {
                flag = !flag
                if (flag) {
                    tvAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.module_home_gold_arrow_up, 0)
                    table.visibility = View.VISIBLE
                    // init checks for this key, so an adapter built later from the same list
                    // starts expanded.
                    showList.add("旧料统计")
                } else {
                    tvAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.module_home_arrow_right_down, 0)
                    showList.remove("旧料统计")
                    table.visibility = View.GONE
                }
            }


        // Sets the arrow to match the current flag on every bind, because the click handler only
        // changes it on taps.
        tvAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (flag) R.mipmap.module_home_gold_arrow_up else R.mipmap.module_home_arrow_right_down, 0)
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.payment_query_jltj, 0, 0, 0)
        table.setSeparatorColor(ColorUtils.getColor(R.color.color_ebedf0))
        table.setIgnoreSelectionColors(true)
        // first throws if no column has this name. The width is read as dp, so "80" becomes
        // dp2px(80) pixels.
        rowWidth = SizeUtils.dp2px(titleList.first { it.name == StringUtils.getString(R.string.module_home_app_pgmain_omtab_c1) }.colWidth!!.toFloat())
        adapter = PaymentTableViewAdapterNew(rowWidth, StringUtils.getString(R.string.module_home_app_pgmain_omtab_c1))
        table.tableViewListener = OldMaterialClickListener()
        table.setRowHeaderWidth(rowWidth)
        table.adapter = adapter
        getTableData()
        adapter.setAllItems(addTitle(), rowList, celList)
        // With a single column the header list is replaced by an empty one, which overrides what
        // addTitle produced.
        if (titleList.size == 1) {
            adapter.setAllItems(arrayListOf(), rowList, celList)
        }
    }

    /**
     * Handles table clicks with callbacks that all do nothing, so taps on cells and headers have
     * no effect.
     */
    inner class OldMaterialClickListener : ITableViewListener {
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
