/*
 * Binds each BasicMessage from the list given at construction to a title and a content line, both
 * read from the data property.
 */
package com.lanrilia.module_member.query.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.BasicMessage
import com.lanrilia.module_member.R

class MemberDetailBasicInfoAdapter(context: Context, var data: List<BasicMessage>) :
    BaseDelegateAdapter<BasicMessage>(context, LinearLayoutHelper(), R.layout.module_member_basic_info_item,data, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val message = data[position]

        holder
            .setText(R.id.tv_title, message.title)
            .setText(R.id.tv_content, if(message.name.isNullOrEmpty()) "--" else message.name)
    }

}
