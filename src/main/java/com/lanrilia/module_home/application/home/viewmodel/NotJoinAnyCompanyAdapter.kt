/*
 * Supplies a single placeholder row for a user who has joined no company; binding adds nothing
 * beyond the base adapter.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter

/**
 *功能描述：还没有加入任何公司提示界面
 **/
class NotJoinAnyCompanyAdapter(activity: FragmentActivity?, helper: LinearLayoutHelper?, viewType: Int) :
    BaseDelegateAdapter<Any>(activity, helper, viewType, 1, 1) {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Only the base binding runs, since this row has no data-driven content.
        super.onBindViewHolder(holder, position)
    }
}
