/*
 * Binds official-account follow records. The channel name falls back to "--" when null. The follow
 * time is reformatted by `DateUtil` into the `YYYY_MM_DD_HH_MM` style.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.MemberWxMes
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_member.R

/**
 * 关注公众号
 */
class MemberGzhAdapter(activity: Context) : BaseAdapter<MemberWxMes>(activity, LinearLayoutHelper(), R.layout.module_member_gzh_adapter, 0) {

    private var context: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList.get(position)

        holder.setText(R.id.tv_name, bean.channelName ?: "--")
        // A null or empty follow time is shown as blank and is never passed to the date
        // conversion. The blank also clears text left on a reused row.
        if (!TextUtils.isEmpty(bean.followTime)) {
            holder.setText(R.id.tv_date, DateUtil.StringToString(bean.followTime, DateStyle.YYYY_MM_DD_HH_MM))
        } else {
            holder.setText(R.id.tv_date, "")
        }

    }
}
