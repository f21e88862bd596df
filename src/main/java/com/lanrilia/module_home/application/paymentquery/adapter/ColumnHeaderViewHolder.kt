/*
 * Caches a column header's frame, label and four border views; extending the sorter holder lets
 * the table view attach a sort state to this header.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder
import com.lanrilia.module_home.R

/**
 * 列头
 */
class ColumnHeaderViewHolder(itemView: View) : AbstractSorterViewHolder(itemView) {
    /**
     * Lookups run once here; any id missing from the layout throws, as the properties are
     * non-null.
     */
    val flTableItem: FrameLayout = itemView.findViewById(R.id.fl_table_item)
    val tvTableItem: AppCompatTextView = itemView.findViewById(R.id.tv_table_item)
    val vLineBottom: View = itemView.findViewById(R.id.v_line_bottom)
    val vLineRight: View = itemView.findViewById(R.id.v_line_right)
    val vLineLeft: View = itemView.findViewById(R.id.v_line_left)
    val vLineTop: View = itemView.findViewById(R.id.v_line_top)

}
