/*
 * Binds ZhxfhyTitleBean legend cells with a title, a count and a swatch parsed from each bean's
 * color string. Divider visibility and left margin are fixed per position, and the rules reach as
 * far as position 6. So the look depends on item order, not on content.
 */
package com.lanrilia.module_member.count.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.ZhxfhyTitleBean
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_member.R

class ZhxfhyAdapter(val context: Context, val data: MutableList<ZhxfhyTitleBean>) :
    BaseDelegateAdapter<ZhxfhyTitleBean>(
        context,
        LinearLayoutHelper(),
        R.layout.module_member_zhxfhy_title_item_layout,
        data,
        1
    ) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        // line1 is hidden at positions 2, 5 and 6, and line2 only at 6, so position 6 shows no
        // divider at all.
        holder.setText(R.id.tv_title, bean.title)
            .setText(R.id.tv_count, bean.count)
            .setVisibleOrGone(R.id.line1, position != 2 && position != 5 && position != 6)
            .setVisibleOrGone(R.id.line2, position != 6)
            .setImageDrawable(R.id.iv_color, ColorDrawable(Color.parseColor(bean.color)))
        // The margin is reset on every bind because recycled holders carry earlier params.
        val layoutParams = (holder.getView(R.id.tv_title)
                as TextView).layoutParams as ConstraintLayout.LayoutParams
        // Positions 0, 3 and 6 get a 20 dp margin and the rest get 35 dp; at density 3, 20 dp is
        // 60 px.
        layoutParams.setMargins(DisplayUtils.dip2px(if (position == 0 || position == 3 || position == 6) 20 else 35), 0, 0, 0)
    }
}
