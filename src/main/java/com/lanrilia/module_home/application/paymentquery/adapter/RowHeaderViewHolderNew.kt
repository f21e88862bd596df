/*
 * Row header holder that PaymentTableViewAdapterNew creates and binds, keeping the item layout's
 * frame, text and four border-line views, which are found once when the holder is built.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.lanrilia.module_home.R

class RowHeaderViewHolderNew(itemView: View) : AbstractViewHolder(itemView) {
    /**
     * The adapter sets this frame's layout width to the first-column width on every row header
     * bind.
     */
    val flTableItem : FrameLayout = itemView.findViewById(R.id.fl_table_item)
    val tvTableItem : AppCompatTextView = itemView.findViewById(R.id.tv_table_item)
    val vLineBottom : View = itemView.findViewById(R.id.v_line_bottom)
    val vLineRight : View = itemView.findViewById(R.id.v_line_right)
    val vLineLeft : View = itemView.findViewById(R.id.v_line_left)
    val vLineTop : View = itemView.findViewById(R.id.v_line_top)
}
