/*
 * Fills a linear vlayout list of HandoverDetailRspVoList rows. Each row shows the scope name as
 * title and, only when showKc is set, the stock quantity beside it. A divider separates rows
 * except after the last.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.content.Context
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.HandoverDetailRspVoList
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R

//交接班详情adapter
class CSDetailOtherAdapter(
    activity: Context
    , showKc:Boolean
) : BaseAdapter<HandoverDetailRspVoList>(activity,LinearLayoutHelper(), R.layout.module_home_changeshifts_adapter_launchpditem, 0) {
    private var activityContext: Context? = activity
    private var showKc: Boolean = showKc
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val stName: HomeScreenTitleLayout = holder.getView(R.id.st_name)
        val line: View = holder.getView(R.id.view_line)

        stName.setTitle(bean?.scopeName ?: "")
        // With showKc false every row shows "--". With it true, a null stockQty also shows "--".
        if (showKc) {
            stName.setSelTitle(bean?.stockQty ?: "--")
        }else{
            stName.setSelTitle("--")
        }
        // Only the last row hides its divider, so with 3 items positions 0 and 1 show it and
        // position 2 does not.
        line.setVisibility(if (position == mList.size - 1) View.GONE else View.VISIBLE)
    }
}
