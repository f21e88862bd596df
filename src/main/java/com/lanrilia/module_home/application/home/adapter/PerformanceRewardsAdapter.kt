/*
 * Binds each reward detail as a card with a title, a start~end date range and a nested list, whose
 * entries are drawn by PerformanceRewardsItemAdapter.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp
import com.lanrilia.module_home.R

/**
 * 绩效奖励
 */
class PerformanceRewardsAdapter(
        activity: Context
) : BaseAdapter<QueryPerformanceRewardDetailResp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_performancerewards, 0) {

    private var context: Context? = null

    init {
        this.context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val queryPerformanceRewardDetailResp = mList[position]
        // TextUtils.isEmpty treats null and "" alike, so either gives a plain name title.
        // Otherwise the name is followed by a completion-reward suffix with the kind in full-width
        // parentheses.
        if (TextUtils.isEmpty(queryPerformanceRewardDetailResp.getKindStr())) {
            holder.setText(R.id.tv_title, queryPerformanceRewardDetailResp.name)
        } else {
            holder.setText(R.id.tv_title, "${queryPerformanceRewardDetailResp.name}完成奖励（${queryPerformanceRewardDetailResp.getKindStr()}）")
        }
        holder.setText(R.id.tv_date, queryPerformanceRewardDetailResp.startDate + "~" + queryPerformanceRewardDetailResp.endDate)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_main)
        // A new item adapter is created per bind, so a recycled card shows only this item's list.
        val performanceRewardsItemAdapter = PerformanceRewardsItemAdapter(context!!)
        recyclerView.adapter = performanceRewardsItemAdapter
        performanceRewardsItemAdapter.appendToList(queryPerformanceRewardDetailResp.list)
    }
}
