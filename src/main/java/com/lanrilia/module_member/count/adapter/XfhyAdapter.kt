/*
 * Binds ZhxfhyTitleBean items as legend cells, each with a title, a count and a swatch parsed from
 * the bean's own color string. Divider visibility and the title's left margin depend only on
 * position. So the cells look right only when items arrive in the order the layout expects.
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

class XfhyAdapter(val context: Context, val data: MutableList<ZhxfhyTitleBean>) :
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
        // line1 is hidden at positions 2 and 4, and line2 at positions 3 and 4. So position 2
        // keeps only line2, and position 4 shows neither. A malformed color makes Color.parseColor
        // throw.
        holder.setText(R.id.tv_title, bean.title)
            .setText(R.id.tv_count, bean.count)
            .setVisibleOrGone(R.id.line1, position != 2 && position != 4)
            .setVisibleOrGone(R.id.line2, position != 3 && position != 4)
            .setImageDrawable(R.id.iv_color, ColorDrawable(Color.parseColor(bean.color)))
        // The margin is set on every bind because recycled holders keep the layout params from
        // earlier positions.
        val layoutParams = (holder.getView(R.id.tv_title)
                as TextView).layoutParams as ConstraintLayout.LayoutParams
        // Positions 0 and 3 get a 35 dp left margin and all others get 45 dp.
        layoutParams.setMargins(DisplayUtils.dip2px(if (position == 0 || position == 3) 35 else 45), 0, 0, 0)
    }
}
