/*
 * Binds each AssertMessage from the list given at construction to a title and a count-plus-unit
 * line.
 */
package com.lanrilia.module_member.query.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.AssertMessage
import com.lanrilia.module_member.R

class MemberDetailAssertInfoAdapter(context: Context,var data: List<AssertMessage>) :
    BaseDelegateAdapter<AssertMessage>(context, LinearLayoutHelper(), R.layout.module_member_assert_info_item,data, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Rows are read from this adapter's own data property rather than a base-class list, so
        // assigning a new list changes what later binds show.
        val message = data[position]
        holder.setText(R.id.tv_title,message.name)
            .setText(R.id.tv_content,"${message.count}${message.unit}")

    }

}
