/*
 * Shows warehouse-receipt remark strings as numbered lines, prefixing a 1-based index and cutting
 * long text.
 */
package com.lanrilia.lib_common.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.R

/**
 *
 * @ Describe 仓单备注信息
 */
@SuppressLint("ResourceType")
class QueryBillRemarkAdapter(activity: Context) : BaseAdapter<String>(
    activity, LinearLayoutHelper(),
    R.layout.module_common_adapter_querybillremark, 0
) {
    private var mActivity: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // For position 0 and a 150-character remark, the result is "1." plus the first 100
        // characters plus "...".
        holder.setText(R.id.tv_content, "${position + 1}." + mList[position].let {
            // A remark of exactly 100 characters is kept whole, with no ellipsis.
            if (it.length > 100) {
                "${it.substring(0, 100)}..."
            } else {
                it
            }
        }
        )
    }
}
