/*
 * Fills one row per AssertMessage with a shortened title and three totals, each followed by the
 * message's unit.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.AssertMessage
import com.lanrilia.module_member.R

class MemberCzzhAdapter(activity: Context) :
    BaseAdapter<AssertMessage>(activity, LinearLayoutHelper(), R.layout.module_member_czzh_adapter, 0) {

    private var context: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val message = mList[position]

        // A null name becomes "--". The fixed suffix is added before the length check, so it
        // counts toward the six-character limit. For example, a five-character name plus the
        // two-character suffix makes seven characters, which is cut to the first six plus "...".
        var title = "${message.name ?: "--"}总额"
        if (title.length > 6) {
            title = "${title.substring(0, 6)}..."
        }

        holder.setText(R.id.tv_title, title)
        holder.setText(
            R.id.tv_content1,
            "${message.balanceTotalNumberStr}${message.unit}"
        )
        holder.setText(
            R.id.tv_content2,
            "${message.storedValueTotalNumberStr}${message.unit}"
        )
        holder.setText(
            R.id.tv_content3,
            "${message.totalBonusInStr}${message.unit}"
        )

    }

}
