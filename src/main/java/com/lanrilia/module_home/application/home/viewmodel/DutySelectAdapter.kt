/*
 * Binds TeamBean entries as rows of a duty-selection popup. Each row shows an icon chosen by team
 * id, the team name, and a divider. A tap hands the row's bean to DutySelectClickListener, which
 * stores the choice, closes the popup and posts to the view model.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.TeamBean
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R

import java.util.ArrayList

/**
 *功能描述：职务选择适配器
 **/
class DutySelectAdapter(
    activity: FragmentActivity?,
    private val loadDutyData: ArrayList<TeamBean>,
    private val pop: JqzPopupWindow,
    private val viewModel: WorkingVModel,
    helper: LinearLayoutHelper?,
    viewType: Int
) : BaseDelegateAdapter<TeamBean>(
    activity, helper, viewType, loadDutyData, 1
) {

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int
    ) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        // The divider is hidden only on the last row: with three entries, position 2 gives size 3
        // == 2 + 1, so it becomes INVISIBLE and still keeps its space.
        holder.getView<View>(R.id.v_index).visibility = if (loadDutyData.size == position + 1) View.INVISIBLE else View.VISIBLE
        val bean = loadDutyData[position]
        val id = bean.teamId
        // Ids equal to the SALER or DIST_LEADER code get their own icons; any other id, null
        // included, falls back to the team icon.
        val resId = when {
            id == HomeUserIdentityEnum.SALER.code -> R.mipmap.module_home_work_identity_people
            id == HomeUserIdentityEnum.DIST_LEADER.code -> R.mipmap.module_home_work_identity_shop
            else -> R.mipmap.module_home_work_identity_team
        }
        val drawable = ResourceUtils.getDrawable(resId)
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum width and height.
        drawable.setBounds(
            0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvName.setCompoundDrawables(drawable, null, null, null)
        // A null or empty name shows as empty text.
        tvName.text = if (bean.teamName.isNullOrEmpty())"" else bean.teamName
        // A fresh listener is built on each bind so that it captures this row's bean, not one from
        // an earlier binding.
        tvName.clickNoRepeat { DutySelectClickListener(bean, pop, viewModel)(it) }
    }
}
