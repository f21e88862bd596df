/*
 * Shows a row of selectable title chips, sized so that four fit across the screen. Each bind sets
 * the chip's width, its background and its text colour from the bean's selected flag. Tapping an
 * unselected chip clears selected on every bean and marks the tapped bean. It then redraws the
 * whole list and hands the new title to the owner's callback.
 */
package com.lanrilia.module_member.count.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.lib_common.entity.HyfbTitleBean
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_member.R

class HyfbTitleAdapter(
    val context: Context,
    val data: MutableList<HyfbTitleBean>,
    val callback: (title:String) -> Unit
) : BaseDelegateAdapter<HyfbTitleBean>(
    context, LinearLayoutHelper(), R.layout.module_member_hyfb_title_item_layout, data, 1
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Width is recalculated on every bind; for example, on a 1080 px screen where 58 dp is 174
        // px, each chip is (1080 - 174) / 4 = 226 px, and the integer division drops any
        // remainder.
        val bean = data[position]
        // Four titles share the screen width minus the horizontal padding
        val width = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(58)) / 4
        (holder.getView(R.id.tv_title) as TextView).layoutParams.width = width
        // Background and text colour both follow selected, so both must be rebound whenever that
        // flag changes.
        holder.setText(R.id.tv_title, bean.title)
            .setBackgroundRes(R.id.tv_title, if (bean.selected) R.drawable.module_common_shape_8_00c490_4dp else R.drawable.module_common_shape_f7f8fa_4dp)
            .setTextColor(R.id.tv_title, if (bean.selected) R.color.color_00c490 else R.color.color_7b7d85)
        // The listener acts on the bean captured in this bind and ignores its own position
        // argument.
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
                override fun onViewClick(v: View?, position: Int) {
                    // Tapping the chip that is already selected does nothing, so the callback
                    // fires only when the selection changes.
                    if (!bean.selected) {
                        data.forEach { it.selected = false }
                        bean.selected = true
                        // A full refresh is needed because the previously selected chip, wherever
                        // it sits, must lose its highlight.
                        notifyDataSetChanged()
                        callback(bean.title)
                    }
                }
            })
    }
}
