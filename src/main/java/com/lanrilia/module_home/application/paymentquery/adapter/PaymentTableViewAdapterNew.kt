/*
 * Feeds the TableView library a payment query table in which the corner, column headers, row
 * headers and cells all inflate one item layout and use one bean type, and differ only in how they
 * are styled. Each create method pairs an area with its holder, and each bind method casts back to
 * that holder. It then sets width, padding, font, colors and text, and shows or hides the four
 * border lines so that headers are framed and cells have no borders.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.lanrilia.lib_common.entity.TablePQuerySalesTypeBeanNew
import com.lanrilia.module_home.R

/**
 * 支付查询table
 *
 */
class PaymentTableViewAdapterNew : AbstractTableAdapter<TablePQuerySalesTypeBeanNew, TablePQuerySalesTypeBeanNew, TablePQuerySalesTypeBeanNew> {
    /**
     * Row header width, applied as is in onBindRowHeaderViewHolder without dp conversion, so the
     * caller must pass pixels; stays 0 until the constructor sets it.
     */
    private var columnHeaderWidth = 0
    /**
     * Corner text, read only when the corner view is created, so changing it later would not
     * update a corner that already exists.
     */
    private var cornerText: String = ""
    /**
     * @param columnHeaderWidth 第一列的宽度
     * @param cornerStr        左上角显示的文字
     */
    constructor(columnHeaderWidth: Int, cornerStr: String) : super() {
        this.columnHeaderWidth = columnHeaderWidth
        cornerText = cornerStr
    }

    /**
     * Cells, column headers and row headers all inflate the same layout; only the holder class and
     * the bind styling tell them apart.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        return CellHeaderViewHolderNew(itemView)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        return ColumnHeaderViewHolderNew(itemView)
    }


    /**
     * Styled here rather than in a bind method, using the column header colors and showing all
     * four border lines.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        // Inflate Corner Layout
        val corner = LayoutInflater.from(parent.context).inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        val tvTableItem = corner.findViewById<AppCompatTextView>(R.id.tv_table_item)
        val vLineBottom = corner.findViewById<View>(R.id.v_line_bottom)
        val vLineRight = corner.findViewById<View>(R.id.v_line_right)
        val vLineLeft = corner.findViewById<View>(R.id.v_line_left)
        val vLineTop = corner.findViewById<View>(R.id.v_line_top)

        tvTableItem.setPadding(SizeUtils.dp2px(8f),0,SizeUtils.dp2px(8f),0)
        tvTableItem.gravity = Gravity.CENTER_VERTICAL
        tvTableItem.setTextColor(ColorUtils.getColor(R.color.color_b7b8c4))
        tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490_alpha_06))
        tvTableItem.text = this.cornerText

        vLineBottom.visibility = View.VISIBLE
        vLineRight.visibility = View.VISIBLE
        vLineLeft.visibility = View.VISIBLE
        vLineTop.visibility = View.VISIBLE
        return corner
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        return RowHeaderViewHolderNew(itemView)
    }

    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: TablePQuerySalesTypeBeanNew?, columnPosition: Int, rowPosition: Int) {
        // The cast relies on onCreateCellViewHolder returning this holder type; any other holder
        // would throw ClassCastException.
        val chvhn = holder as CellHeaderViewHolderNew
        val layoutParams = chvhn.flTableItem.layoutParams
        // Width comes from the bean in dp, falling back to 90 when the bean or its width is null;
        // for example, width 120 gives dp2px(120f) pixels and a null bean gives dp2px(90f).
        layoutParams.width = SizeUtils.dp2px((cellItemModel?.width?:90).toFloat())
        // Type 1 gets normal weight and the lighter color; any other type, or a null bean, gets
        // bold and the darker color. Both branches are set because recycled holders would
        // otherwise keep the previous item's style.
        chvhn.tvTableItem.typeface = if(cellItemModel?.type == 1)Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        chvhn.tvTableItem.setPadding(SizeUtils.dp2px(8f),0,SizeUtils.dp2px(8f),0)
        chvhn.tvTableItem.gravity = Gravity.CENTER
        chvhn.tvTableItem.setTextColor(ColorUtils.getColor(if(cellItemModel?.type == 1)R.color.color_646771 else R.color.color_323338))
        chvhn.tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        chvhn.tvTableItem.text = cellItemModel?.title

        // Cells draw none of their own border lines.
        chvhn.vLineBottom.visibility = View.GONE
        chvhn.vLineTop.visibility = View.GONE
        chvhn.vLineLeft.visibility = View.GONE
        chvhn.vLineRight.visibility = View.GONE
    }

    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: TablePQuerySalesTypeBeanNew?, columnPosition: Int) {
        val chvhn = holder as ColumnHeaderViewHolderNew
        val layoutParams = chvhn.flTableItem.layoutParams
        // Uses the same width rule and 90dp fallback as the cells.
        layoutParams.width = SizeUtils.dp2px((columnHeaderItemModel?.width?:90).toFloat())
        chvhn.tvTableItem.setPadding(SizeUtils.dp2px(8f),0,SizeUtils.dp2px(8f),0)
        chvhn.tvTableItem.gravity = Gravity.CENTER
        chvhn.tvTableItem.setTextColor(ColorUtils.getColor(R.color.color_b7b8c4))
        chvhn.tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490_alpha_06))
        chvhn.tvTableItem.text = columnHeaderItemModel?.title

        // Column headers show only the top and bottom lines.
        chvhn.vLineBottom.visibility = View.VISIBLE
        chvhn.vLineTop.visibility = View.VISIBLE
        chvhn.vLineLeft.visibility = View.GONE
        chvhn.vLineRight.visibility = View.GONE
    }

    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: TablePQuerySalesTypeBeanNew?, rowPosition: Int) {
        val rhvhn = holder as RowHeaderViewHolderNew
        val layoutParams = rhvhn.flTableItem.layoutParams
        // Every row header takes the fixed constructor width rather than a width from its bean.
        layoutParams.width = columnHeaderWidth
        // Type 1 rows get 20dp of left padding instead of 8dp, which sets them in from the other
        // rows; the right padding stays 8dp.
        val dp2px = SizeUtils.dp2px(if(rowHeaderItemModel?.type == 1)20f else 8f)
        rhvhn.tvTableItem.typeface = if(rowHeaderItemModel?.type == 1)Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        rhvhn.tvTableItem.setPadding(dp2px,0,SizeUtils.dp2px(8f),0)
        rhvhn.tvTableItem.gravity = Gravity.CENTER_VERTICAL
        rhvhn.tvTableItem.setTextColor(ColorUtils.getColor(if(rowHeaderItemModel?.type == 1)R.color.color_646771 else R.color.color_323338))
        rhvhn.tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        rhvhn.tvTableItem.text = rowHeaderItemModel?.title

        // Row headers show only the left and right lines.
        rhvhn.vLineBottom.visibility = View.GONE
        rhvhn.vLineTop.visibility = View.GONE
        rhvhn.vLineLeft.visibility = View.VISIBLE
        rhvhn.vLineRight.visibility = View.VISIBLE
    }



}
