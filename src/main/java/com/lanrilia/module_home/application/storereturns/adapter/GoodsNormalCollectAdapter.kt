/*
 * Fills a two-column collect row with an item's title and content and alternates left and right
 * alignment. Items may be null, and then the text views receive null.
 */
package com.lanrilia.module_home.application.storereturns.adapter

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.module_home.R

/*****
 *   Lays items out in two columns: left, right
 */
class GoodsNormalCollectAdapter(activity: Context) :
    BaseAdapter<GoodsCollectItem?>(activity, LinearLayoutHelper(), R.layout.module_home_goodsnormal_collect_item, 0) {

    private var context: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setText(R.id.tv_title, mList[position]?.title)
        holder.setText(R.id.tv_content, mList[position]?.content)
        val linearLay = holder.getView<LinearLayout>(R.id.layout_main)
        // Even positions (0, 2) align left and odd positions (1, 3) align right, which gives two
        // columns.
        linearLay.gravity = if (position % 2 == 0) Gravity.LEFT else Gravity.RIGHT
    }

}
