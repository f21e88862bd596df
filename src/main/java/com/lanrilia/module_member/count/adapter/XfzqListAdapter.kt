/*
 * Binds HyfbListBean rows in a vertical vlayout list, showing the name, head count and a swatch
 * whose colour is chosen by row position from a palette loaded once. It takes a read-only List,
 * and binding only reads from it.
 */
package com.lanrilia.module_member.count.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.HyfbListBean
import com.lanrilia.module_member.R

class XfzqListAdapter(val context: Context, val data: List<HyfbListBean>) :
    BaseDelegateAdapter<HyfbListBean>(
        context,
        LinearLayoutHelper(),
        R.layout.module_member_xfzq_list_item_layout,
        data,
        1
    ) {
    /**
     * Each entry goes to Color.parseColor at bind time, so a malformed entry throws
     * IllegalArgumentException.
     */
    private val chartColors = StringUtils.getStringArray(R.array.module_member_chart_color)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        // Items beyond the palette fall back to a neutral grey
        val color = if (position > 12) {
            "#B3B8C7"
        } else {
            // Rows 0 through 12 use palette entries in order, so row 0 gets the first colour.
            chartColors[position]
        }

        // num gets the 人 suffix, so 8 shows as 8人.
        holder.setText(R.id.tv_name, bean.name)
            .setText(R.id.tv_count, "${bean.num}人")
            .setImageDrawable(R.id.iv_color, ColorDrawable(Color.parseColor(color)))
    }
}
