/*
 * Binds each inventory scope into a HomeScreenTitleLayout, with its name as the title and its
 * stock quantity as the selected text. The divider is hidden on the last row only.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.content.Context
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R

/**
 * 库存信息每个仓库的适配器
 */
class CSSLaunchPdAdapter(activity: Context) :
    BaseAdapter<QueryHandoverScopeListResp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_changeshifts_adapter_launchpditem,
        0
    ) {

    private var context: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)


        val item = mList[position] as QueryHandoverScopeListResp
        val stName = holder.getView<HomeScreenTitleLayout>(R.id.st_name)

        val view_line = holder.getView<View>(R.id.view_line)

        stName.setTitle(item.name ?: "")
        // Only a null stockQty shows "--". An empty string is shown as is, as is an empty title.
        stName.setSelTitle(item.stockQty ?: "--")
        if (position == mList.size - 1) {
            view_line.visibility = View.GONE
        } else {
            view_line.visibility = View.VISIBLE
        }


    }


}
