/*
 * Binds GoodsCollectItem title and content into a three-column row layout, and picks each cell's
 * horizontal alignment from its adapter position. The base adapter supplies the list, the layout
 * and the view holder, so this class only sets the text and gravity after the base bind.
 */
package com.lanrilia.module_home.application.storereturns.adapter

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.module_home.R

/*****
 *   Lays items out in three columns: left, center, right
 */
class GoodsCheckCollectAdapter(activity: Context) :
    BaseAdapter<GoodsCollectItem>(activity, LinearLayoutHelper(), R.layout.module_home_goodsnormal_collect_item, 0) {

    private var context: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setText(R.id.tv_title, mList[position].title)
        holder.setText(R.id.tv_content, mList[position].content)
        val linearLay = holder.getView<LinearLayout>(R.id.layout_main)
        when {
            // Position modulo 3 picks the column: 0 and 3 go left, 1 and 4 (where position+2
            // divides by 3) go center, and 2 and 5 go right.
            position % 3 == 0 -> {
                linearLay.gravity = Gravity.LEFT
            }
            (position + 2) % 3 == 0 -> {
                linearLay.gravity = Gravity.CENTER
            }
            else -> {
                linearLay.gravity = Gravity.RIGHT
            }
        }
    }

}
