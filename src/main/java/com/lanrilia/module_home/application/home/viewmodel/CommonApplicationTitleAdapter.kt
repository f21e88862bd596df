/*
 * Supplies a single title row for a delegate-adapter list, filling the title view with the
 * common-application heading string after the base class has done its own binding.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.module_home.R

/**
 *功能描述：常用应用标题
 **/
class CommonApplicationTitleAdapter(activity: FragmentActivity?, helper: LinearLayoutHelper?, viewType: Int) :
    BaseDelegateAdapter<Any>(activity, helper, viewType, 1, 6) {

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The text comes from string resources on each bind, so it follows the current locale.
        holder.setText(R.id.tv_title, StringUtils.getString(R.string.module_home_common_application))
    }
}
