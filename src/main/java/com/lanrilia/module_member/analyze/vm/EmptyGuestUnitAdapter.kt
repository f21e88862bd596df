/*
 * Shows a single placeholder row in the customer analysis list: each bind sets the item to a fixed
 * height and fills in the shared empty-state icon and text.
 */
package com.lanrilia.module_member.analyze.vm

import android.app.Activity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.module_member.R

/**
 * @desc 客户分析，空白区域
 */
class EmptyGuestUnitAdapter(activity: Activity, helper: LinearLayoutHelper, layoutId: Int) :
    BaseDelegateAdapter<Any>(activity, helper, layoutId, 1, 100) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //设置布局属性
        holder.itemView.layoutParams?.apply {
            // dp2px turns 250dp into pixels for the screen density; when layoutParams is null the
            // block is skipped and the inflated height stays.
            this.height = SizeUtils.dp2px(250f)
            // Assigning the params back makes the view lay out again at the new height.
            holder.itemView.layoutParams = this
        }
        holder
            .setImageResource(R.id.iv_empty, R.mipmap.load_empty_icon)
            .setText(R.id.tv_empty, StringUtils.getString(R.string.empty_data))
    }

}
