/*
 * Flips a tag's selected flag on each click, so tags work as a multi-select. It then redraws the
 * whole list so TagListAdapter repaints the colours.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.lib_common.entity.CustomTagBean

class TagClickListener(
    private val bean: CustomTagBean,
    private val rvChooseStore: RecyclerView?,
) :
    BaseHolder.OnViewClickListener {

    override fun onViewClick(view: View?, pos: Int) {
        bean.selected = !bean.selected
        rvChooseStore?.adapter?.notifyDataSetChanged()
    }
}
