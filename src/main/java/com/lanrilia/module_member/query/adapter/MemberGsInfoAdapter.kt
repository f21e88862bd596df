/*
 * Binds each counter-ownership record into a card holding a nested list of four label and value
 * rows. The four values are the operating system, store, sales guide and update time. Each bind
 * creates and attaches a fresh `MemberNormalTvAdapter` for that card's nested list. The divider is
 * hidden under the final card.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.DistMessage
import com.lanrilia.module_member.R
import com.lanrilia.module_member.query.adapter.MemberNormalTvAdapter.MemberTvBean

/**
 * 专柜归属信息
 */
class MemberGsInfoAdapter(activity: Context) : BaseAdapter<DistMessage>(activity, LinearLayoutHelper(), R.layout.module_member_gs_adapter, 0) {

    private var context: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList.get(position)

        // With 3 records, positions 0 and 1 keep their divider line and position 2 hides it, so no
        // line trails the final card.
        if (position == mList.size - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }

        val rv_content = holder.getView<RecyclerView>(R.id.rv_content)
        var list = ArrayList<MemberTvBean>()
        list.add(MemberTvBean("归属运营体系", bean.opsName))
        list.add(MemberTvBean("归属门店", bean.belongDistName))
        list.add(MemberTvBean("归属导购", bean.belongUser))
        list.add(MemberTvBean("更新时间", bean.updateTimeStr))

        // A new nested adapter is set on every bind, so a reused row never shows the previous
        // record's rows. The rows are appended after the adapter is attached.
        val mMemberNormalTvAdapter = MemberNormalTvAdapter(context!!)
        rv_content.adapter = mMemberNormalTvAdapter
        mMemberNormalTvAdapter.appendToList(list)
    }
}
