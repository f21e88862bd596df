/*
 * Drives a TableView in which cells, column headers, row headers and the corner all inflate the
 * same item layout, so every visual difference is applied in code. Cells and column headers take
 * columnCellWidth, row headers take columnHeaderWidth, and the corner shows cornerStr. A model
 * with type == 1 is drawn in regular weight and a lighter color, and row headers of that type also
 * get a deeper indent. Recycled holders would otherwise keep the previous styling, so each bind
 * method resets the width, padding, colors, text and all four border lines.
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
import com.lanrilia.lib_common.entity.TablePQuerySalesTypeBean
import com.lanrilia.module_home.R

/**
 * Both widths are assigned straight to layoutParams.width, so they are pixel values, not dp.
 */
class PaymentTableViewAdapter(
    private val columnHeaderWidth: Int,
    private val columnCellWidth: Int,
    private val cornerStr: String
) :
    AbstractTableAdapter<TablePQuerySalesTypeBean, TablePQuerySalesTypeBean, TablePQuerySalesTypeBean>() {

    /**
     * viewType is ignored: all body cells share one holder type and layout.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        return CellHeaderViewHolder(view)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        return ColumnHeaderViewHolder(view)
    }

    /**
     * The corner is styled once at creation rather than in a bind method; it shows all four border
     * lines and uses the same gray text and tinted background as the column headers.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.module_home_adapter_payment_table_item, parent, false)

        val tvTableItem = view.findViewById<AppCompatTextView>(R.id.tv_table_item)
        val vLineBottom = view.findViewById<View>(R.id.v_line_bottom)
        val vLineRight = view.findViewById<View>(R.id.v_line_right)
        val vLineLeft = view.findViewById<View>(R.id.v_line_left)
        val vLineTop = view.findViewById<View>(R.id.v_line_top)
        tvTableItem.setPadding(SizeUtils.dp2px(8F), 0, SizeUtils.dp2px(8F), 0)
        tvTableItem.gravity = Gravity.CENTER_VERTICAL
        tvTableItem.setTextColor(ColorUtils.getColor(R.color.color_b7b8c4))
        tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490_alpha_06))
        tvTableItem.text = this.cornerStr
        vLineBottom.visibility = View.VISIBLE
        vLineRight.visibility = View.VISIBLE
        vLineLeft.visibility = View.VISIBLE
        vLineTop.visibility = View.VISIBLE
        return view

    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.module_home_adapter_payment_table_item, parent, false)
        return RowHeaderViewHolder(view)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: TablePQuerySalesTypeBean?,
        columnPosition: Int,
        rowPosition: Int
    ) {

        // The cast relies on onCreateCellViewHolder always returning a CellHeaderViewHolder.
        val cellViewHolder = holder as CellHeaderViewHolder
        val tvTableItem = cellViewHolder.tvTableItem
        val vLineRight = cellViewHolder.vLineRight
        val vLineLeft = cellViewHolder.vLineLeft
        val vLineBottom = cellViewHolder.vLineBottom
        val vLineTop = cellViewHolder.vLineTop


        // Mutates the existing params object in place so that every column matches the column
        // header width.
        cellViewHolder.flTableItem.layoutParams.apply {
            this.width = columnCellWidth
        }


        // Only type == 1 gets regular weight; any other type, and a null model, is drawn bold.
        tvTableItem.typeface = if (cellItemModel != null && cellItemModel.type == 1) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        tvTableItem.setPadding(SizeUtils.dp2px(8F), 0, SizeUtils.dp2px(8F), 0)
        // Falls back to centered text when either the model or its gravity is null.
        tvTableItem.gravity = cellItemModel?.gravity ?: Gravity.CENTER
        tvTableItem.setTextColor(
            ColorUtils.getColor(
                if (cellItemModel?.type == 1) R.color.color_646771
                else R.color.color_323338
            )
        )
        // Background is reset to white each bind so that recycled views never keep a header tint.
        tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        tvTableItem.text = cellItemModel?.title
        // Body cells hide every border line, so the grid is drawn only by the headers.
        vLineBottom.visibility = View.GONE
        vLineTop.visibility = View.GONE
        vLineRight.visibility = View.GONE
        vLineLeft.visibility = View.GONE

    }

    /**
     * Column header styling is fixed and does not depend on the model's type; only the title
     * changes.
     */
    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: TablePQuerySalesTypeBean?,
        columnPosition: Int
    ) {

        val columnHeaderViewHolder = holder as ColumnHeaderViewHolder
        val tvTableItem = columnHeaderViewHolder.tvTableItem
        val vLineRight = columnHeaderViewHolder.vLineRight
        val vLineLeft = columnHeaderViewHolder.vLineLeft
        val vLineBottom = columnHeaderViewHolder.vLineBottom
        val vLineTop = columnHeaderViewHolder.vLineTop


        // Uses the cell width, not the header width, so that headers line up with the columns
        // below them.
        columnHeaderViewHolder.flTableItem.layoutParams.apply {
            this.width = columnCellWidth
        }


        tvTableItem.setPadding(SizeUtils.dp2px(8F), 0, SizeUtils.dp2px(8F), 0)
        tvTableItem.gravity = Gravity.CENTER
        tvTableItem.setTextColor(ColorUtils.getColor(R.color.color_b7b8c4))
        tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490_alpha_06))
        tvTableItem.text = columnHeaderItemModel?.title
        // Column headers show only their top and bottom lines, giving a horizontal band.
        vLineBottom.visibility = View.VISIBLE
        vLineTop.visibility = View.VISIBLE
        vLineRight.visibility = View.GONE
        vLineLeft.visibility = View.GONE


    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: TablePQuerySalesTypeBean?,
        rowPosition: Int
    ) {

        val rowHeaderViewHolder = holder as RowHeaderViewHolder
        val tvTableItem = rowHeaderViewHolder.tvTableItem
        val vLineRight = rowHeaderViewHolder.vLineRight
        val vLineLeft = rowHeaderViewHolder.vLineLeft
        val vLineBottom = rowHeaderViewHolder.vLineBottom
        val vLineTop = rowHeaderViewHolder.vLineTop


        // Row headers form the fixed left column, so they take the separate header width.
        rowHeaderViewHolder.flTableItem.layoutParams.apply {
            this.width = columnHeaderWidth
        }

        // A type 1 row is indented 20dp instead of 8dp, which sets it 12dp to the right of other
        // rows.
        val paddingLeft =
            if (rowHeaderItemModel?.type == 1) {
                SizeUtils.dp2px(20F)
            } else {
                SizeUtils.dp2px(8F)
            }

        // Same weight rule as body cells: regular for type 1 and bold otherwise, including null.
        tvTableItem.typeface =
            if (rowHeaderItemModel != null && rowHeaderItemModel.type == 1) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        tvTableItem.setPadding(paddingLeft, 0, SizeUtils.dp2px(8F), 0)
        tvTableItem.gravity = Gravity.CENTER_VERTICAL
        tvTableItem.setTextColor(
            ColorUtils.getColor(
                if (rowHeaderItemModel?.type == 1) R.color.color_646771
                else R.color.color_323338
            )
        )
        tvTableItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        tvTableItem.text = rowHeaderItemModel?.title
        vLineBottom.visibility = View.GONE
        vLineTop.visibility = View.GONE
        // Row headers show only their left and right lines, framing the fixed column vertically.
        vLineRight.visibility = View.VISIBLE
        vLineLeft.visibility = View.VISIBLE

    }

}
