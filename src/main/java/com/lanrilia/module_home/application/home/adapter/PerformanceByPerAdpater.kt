/*
 * Binds one ranking row for each QueryPerformanceObjectPageResp in mList. Each row shows the
 * salesperson name, the dist name in parentheses, the total amount, the goal, the completion rate,
 * a rank badge and a progress bar. The amount, goal and rate depend on the row's hide value not
 * matching YesOrNoEnum.N.value. The goal and rate also need showGoal, which is read once from
 * UserUtil when the adapter is built. Every bar is scaled against the first row's amount, so the
 * first row gets a full bar whenever its amount is nonzero.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

class PerformanceByPerAdpater(activity: Context) :
    BaseAdapter<QueryPerformanceObjectPageResp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_performancebyper_more,
        0
    ) {
    private var context: Context? = activity
    private val showGoal = UserUtil.getHomePerformanceObjectivesVersion()
    /**
     * Read from the current list's row 0 on every bind; every later row's bar is scaled against
     * it.
     */
    private var topAmount = 0.0
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(baseViewHolder, i)
        val queryPerformanceObjectPageResp = mList[i]
        val achievementRate =
            if (queryPerformanceObjectPageResp.perc.isNullOrEmpty()) "--" else queryPerformanceObjectPageResp.perc
        val goal = queryPerformanceObjectPageResp.value


        val fxsIv = baseViewHolder.getView<ImageView>(R.id.iv_fxspm)
        val fxsTv = baseViewHolder.getView<TextView>(R.id.tv_fxspm)
        val fxsProgressBar = baseViewHolder.getView<ProgressBar>(R.id.pb_fxs)
        baseViewHolder.setText(
            R.id.tv_fxsname,
            "(${queryPerformanceObjectPageResp.distName})"
        )
            .setText(
                R.id.tv_fxsamount,
                queryPerformanceObjectPageResp.formatTotalAmt()
            )
            .setVisibleOrGone(
                R.id.tv_fxsamount,
                YesOrNoEnum.N.value != queryPerformanceObjectPageResp!!.hide
            )
            .setText(
                R.id.tv_name,
                queryPerformanceObjectPageResp.salerName
            )
            .setVisible(R.id.tv_goal, showGoal && YesOrNoEnum.N.value != queryPerformanceObjectPageResp.hide)
            .setVisible(R.id.tv_completion_rate, showGoal&& YesOrNoEnum.N.value != queryPerformanceObjectPageResp.hide)
            .setText(
                R.id.tv_completion_rate,
                "完成率：${achievementRate}"
            )

        // A null or empty goal shows "目标：--". Otherwise the string goes through
        // URegex.convertDouble and is then formatted by StringUtilExt.
        if (goal.isNullOrEmpty()) { // 度量对象目标值
            baseViewHolder.setText(R.id.tv_goal, "目标：--")
        } else {
            baseViewHolder.setText(
                R.id.tv_goal,
                "目标：" + StringUtilExt.getCommaPriceSymbolDifferent(
                    URegex.convertDouble(goal)
                )
            )
        }
        // The 1-based rank text is set on every row, but it is only made visible from the fourth
        // row on.
        fxsTv.setText((i + 1).toString())
        // Both badges are hidden first, so a recycled holder never keeps the previous row's badge
        // before the when picks one.
        fxsIv.visibility = View.GONE
        fxsTv.visibility = View.GONE
        // Example: i = 0, 1 and 2 show the pm1, pm2 and pm3 images; i = 5 hides the image and
        // shows the text "6".
        when (i) {
            0 -> {
                fxsIv.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.module_home_app_pq_pm1)
                }
                fxsTv.visibility = View.GONE
            }
            1 -> {

                fxsIv.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.module_home_app_pq_pm2)
                }
                fxsTv.visibility = View.GONE
            }
            2 -> {

                fxsIv.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.module_home_app_pq_pm3)
                }
                fxsTv.visibility = View.GONE
            }

            else -> {
                fxsIv.visibility = View.GONE
                fxsTv.visibility = View.VISIBLE
            }
        }

        // The bar is reset before the try. A recycled holder therefore shows an empty bar if
        // parsing fails or the top amount is zero.
        fxsProgressBar.progress = 0
        try {
            topAmount = 0.0
            // If converting either amount throws, the catch below swallows it and the bar stays at
            // 0, while everything else in the row is already bound.
            topAmount = mList[0].amount.toDouble()
            if (i == 0) {
                if (0.0 != topAmount)
                    fxsProgressBar.progress = 100
            } else {
                val jsonItem = queryPerformanceObjectPageResp!!.amount.toDouble()
                if (0.0 != topAmount)
                    // Example: top 2000 and this row 500 give 500 / 2000 * 100 = 25.0, which is
                    // passed through getPrice0Format and converted to Int. A zero top amount skips
                    // this, so there is never a division by zero.
                    fxsProgressBar.progress =
                        StringUtilExt.getPrice0Format(jsonItem / topAmount * 100).toInt()
            }

        } catch (_: Exception) {

        }
    }



}
