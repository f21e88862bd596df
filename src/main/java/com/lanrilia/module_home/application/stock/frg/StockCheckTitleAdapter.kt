/*
 * Renders one title line that reads as the title followed by a count, with only the count colored
 * and bold. When built with viewType 5, it also hands its TextView to the fragment as anchorView.
 */
package com.lanrilia.module_home.application.stock.frg

import android.content.Context
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.module_home.R

/**
 * @Desc 标题内容
 */
class StockCheckTitleAdapter(private val viewType: Int, private val frg: StockCheckOnlineFrg, private val title: String, private val number: Int, private val color: Int, context: Context, helper: LinearLayoutHelper, itemCount: Int) : BaseDelegateAdapter<String>(context, helper, itemCount, 1, viewType) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // Only the adapter with viewType 5 overwrites the fragment's anchorView; others leave it
        // unchanged.
        if (viewType == 5) {
            frg.anchorView = tvTitle
        }
        // For title "Checked" and number 3, the text reads "Checked 3", and only "3" takes the
        // color and bold, because those apply to the last append.
        SpanUtils.with(tvTitle).append("$title ").append("$number").setForegroundColor(color).setBold().create()
    }
}
