/*
 * Binds one reward row: category name with its unit, target, finished amount, completion rate and
 * reward amount, with a divider line under each row except the last.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp
import com.lanrilia.module_home.R

class PerformanceRewardsItemAdapter(
    activity: Context
) : BaseAdapter<QueryPerformanceRewardDetailResp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_performancerewards_item, 0) {

    private var context: Context? = null

    init {
        this.context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val queryPerformanceRewardDetailResp = mList[position]
        // A null unit falls back to the yuan label, here and in the finished-amount title.
        holder.setText(R.id.tv_name, "${queryPerformanceRewardDetailResp.cateName}（${queryPerformanceRewardDetailResp.unit?:"元"}）")
        holder.setText(R.id.tv_finishtitle, "已完成（${queryPerformanceRewardDetailResp.unit?:"元"}）")
        // A missing target or finished amount shows "--", and a missing rate shows "0%".
        // rewardAmount is passed through unchanged.
        holder.setText(R.id.tv_totalamount, queryPerformanceRewardDetailResp.value?:"--")
        holder.setText(R.id.tv_finish, queryPerformanceRewardDetailResp.amount?:"--")
        holder.setText(R.id.tv_finishrate, queryPerformanceRewardDetailResp.perc?:"0%")
        holder.setText(R.id.tv_award, queryPerformanceRewardDetailResp.rewardAmount)
        // With 3 items, rows 0 and 1 show the divider and row 2 does not.
        holder.setVisibleOrGone(R.id.view_line, position != mList.size - 1)

    }
}
