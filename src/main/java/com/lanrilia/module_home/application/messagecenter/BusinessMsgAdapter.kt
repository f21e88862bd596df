/*
 * Binds user message records into a single-column vlayout list; each row shows the record's title,
 * its content, and its creation time reformatted to DateStyle.YYYY_MM_DD_HH_MM.
 */
package com.lanrilia.module_home.application.messagecenter

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.UserMessageRecords
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

class BusinessMsgAdapter(activity: Context) : BaseAdapter<UserMessageRecords>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_app_pq_businessmsg_item,
    0
) {
    private var context: Context? = activity
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Runs the base binding before this row's texts are set.
        super.onBindViewHolder(holder, position)
        val bean: UserMessageRecords = getMList().get(position)
        holder.setText(R.id.tv_content, bean.title)
        // DateUtil.StringToString turns the stored createTime string into the display style.
        holder.setText(
            R.id.tv_date, DateUtil.StringToString(
                bean.createTime,
                DateStyle.YYYY_MM_DD_HH_MM
            )
        )
        holder.setText(R.id.tv_detail, bean.content)
    }
}
