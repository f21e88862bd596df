/*
 * Builds all three parts of a frozen-header table from one IDataAdapter. Body rows go through this
 * RecyclerView adapter, title cells are built straight into the HorizontalScrollView, and the
 * fixed first column goes through the inner LeftAdapter set on the left list. Every cell comes
 * from newCell with the same fixed size, so columns and rows line up across the three parts. The
 * constructor is private: Builder collects the views and the data adapter, and create attaches the
 * left list and builds the title row at once. A null title view or left list only skips that part,
 * and a null data adapter gives zero rows.
 */
package com.lanrilia.lib_common.widget.fixtable.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Body rows of a FixTableLayout. Each row is a line of getTitleCount cells filled by
 * convertData. It also fills the title row (convertTopData, in the title scroll view) and the
 * fixed first column (convertLeftData, in its own list), so the three stay the same size.
 */
class TableAdapter private constructor(
    private val titleView: HorizontalScrollView?,
    private val leftViews: RecyclerView?,
    private val dataAdapter: IDataAdapter?
) : RecyclerView.Adapter<TableAdapter.RowHolder>() {

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    /**
     * notifyDataTitleLayout also refreshes this adapter, so the left column is rebound whenever
     * the title row is rebuilt.
     */
    private val leftAdapter = LeftAdapter()

    /**
     * Runs after the property initialisers above, so leftAdapter already exists when it is
     * attached and refreshed.
     */
    init {
        leftViews?.adapter = leftAdapter
        notifyDataTitleLayout()
    }

    /** Builds the title row again, e.g. after the number of columns changed. */
    fun notifyDataTitleLayout() {
        val title = titleView ?: return
        val adapter = dataAdapter ?: return
        // A HorizontalScrollView may hold only one direct child, so the old row must go before the
        // new one is added, or addView would throw.
        title.removeAllViews()
        val row = LinearLayout(title.context)
        row.orientation = LinearLayout.HORIZONTAL
        for (h in 0 until adapter.getTitleCount()) {
            val cell = newCell(title.context)
            adapter.convertTopData(h, cell)
            row.addView(cell)
        }
        title.addView(row)
        leftAdapter.notifyDataSetChanged()
    }

    /**
     * The row starts empty; its cells are added in onBindViewHolder, so that a recycled row can be
     * fitted to the current column count there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val adapter = dataAdapter ?: return
        val columns = adapter.getTitleCount()
        val row = holder.row
        // Fits a reused row to the column count: a row built for 5 columns and bound with 3 loses
        // its last two cells, and bound with 7 gains two new ones. Cells that are kept still hold
        // their old text, so convertData must set every cell.
        while (row.childCount < columns) row.addView(newCell(row.context))
        while (row.childCount > columns) row.removeViewAt(row.childCount - 1)
        for (h in 0 until columns) {
            // The cast holds because every child of a row is added by newCell.
            adapter.convertData(position, h, row.getChildAt(h) as AppCompatTextView)
        }
    }

    override fun getItemCount(): Int = dataAdapter?.getItemCount() ?: 0

    private inner class LeftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = newCell(parent.context)
            // Gives the left cell list-item params of the same width and height as the body cells,
            // so each left cell lines up with its row.
            cell.layoutParams = RecyclerView.LayoutParams(cellWidth(parent.context), cellHeight(parent.context))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            dataAdapter?.convertLeftData(position, holder.itemView as AppCompatTextView)
        }

        override fun getItemCount(): Int = dataAdapter?.getItemCount() ?: 0
    }

    /**
     * Nothing is checked here: create with no setters gives an adapter with no title row and zero
     * rows.
     */
    class Builder {
        private var titleView: HorizontalScrollView? = null
        private var leftViews: RecyclerView? = null
        private var dataAdapter: IDataAdapter? = null

        fun setTitleView(titleView: HorizontalScrollView?): Builder {
            this.titleView = titleView
            return this
        }

        fun setLeftViews(leftViews: RecyclerView?): Builder {
            this.leftViews = leftViews
            return this
        }

        fun setDataAdapter(dataAdapter: IDataAdapter?): Builder {
            this.dataAdapter = dataAdapter
            return this
        }

        fun create(): TableAdapter = TableAdapter(titleView, leftViews, dataAdapter)
    }

    companion object {
        /** Cell size in sp, as FixTableLayout scrolls a selected cell into view with. */
        private const val CELL_WIDTH_SP = 54f
        private const val CELL_HEIGHT_SP = 46f

        private fun cellWidth(context: Context) = AutoSizeUtils.sp2px(context, CELL_WIDTH_SP)

        private fun cellHeight(context: Context) = AutoSizeUtils.sp2px(context, CELL_HEIGHT_SP)

        /**
         * Shared by the title, left and body cells, so each is centred 12sp text in a 54 by 46 sp
         * box converted to pixels by AutoSizeUtils.
         */
        private fun newCell(context: Context): AppCompatTextView {
            val cell = AppCompatTextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 12f
            cell.setTextColor(ColorUtils.getColor(R.color.color_323338))
            cell.layoutParams = LinearLayout.LayoutParams(cellWidth(context), cellHeight(context))
            cell.textAlignment = View.TEXT_ALIGNMENT_CENTER
            return cell
        }
    }
}
