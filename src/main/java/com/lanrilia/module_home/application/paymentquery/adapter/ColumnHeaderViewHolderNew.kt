/*
 * Holds the views of one table column-header cell: a frame container, its text view and four
 * separate edge lines (bottom, right, left, top), each looked up once from itemView when the
 * holder is built.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder
import com.lanrilia.module_home.R

class ColumnHeaderViewHolderNew(itemView: View) : AbstractSorterViewHolder(itemView) {
        /**
         * Each property has a non-null type, so if the inflated layout lacks one of these ids,
         * Kotlin's null check throws while the holder is being constructed.
         */
        val flTableItem: FrameLayout = itemView.findViewById<FrameLayout>(R.id.fl_table_item)
        val tvTableItem: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_table_item)
        val vLineBottom: View = itemView.findViewById<View>(R.id.v_line_bottom)
        val vLineRight: View = itemView.findViewById<View>(R.id.v_line_right)
        val vLineLeft: View = itemView.findViewById<View>(R.id.v_line_left)
        val vLineTop: View = itemView.findViewById<View>(R.id.v_line_top)
    }
