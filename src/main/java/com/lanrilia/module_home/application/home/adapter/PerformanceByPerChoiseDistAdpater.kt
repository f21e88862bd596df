/*
 * Renders a ranked list of QueryPerformanceObjectPageResp rows from mList, one salesperson per
 * row, without the dist name shown by the sibling adapters. A row shows the total amount, the goal
 * and the completion rate, the goal and rate only when showGoal is true. All three are hidden when
 * the row's hide equals YesOrNoEnum.N.value. The first three ranks get medal images and later
 * ranks a number. Each progress bar is a percentage of the amount in row 0.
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

class PerformanceByPerChoiseDistAdpater(activity: Context) :
    BaseAdapter<QueryPerformanceObjectPageResp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_performancebyper_choisedist_more,
        0
    ) {
    private var context: Context? = activity
    private val showGoal = UserUtil.getHomePerformanceObjectivesVersion()
    /**
     * Read from the current list's row 0 on every bind; later rows scale their bar against it.
     */
    private var topAmount = 0.0

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(baseViewHolder, i)
        val queryPerformanceObjectPageResp = mList[i]
        val achievementRate =
            if (queryPerformanceObjectPageResp.perc.isNullOrEmpty()) "--" else queryPerformanceObjectPageResp.perc
        // This is the target value string; its display falls back to "目标：--" when it is null or
        // empty.
        val goal = queryPerformanceObjectPageResp.value
        val pmIv = baseViewHolder.getView<ImageView>(R.id.iv_pm)
        val pmTv = baseViewHolder.getView<TextView>(R.id.tv_pm)
        val progressBar = baseViewHolder.getView<ProgressBar>(R.id.pb_number)
        baseViewHolder.setText(R.id.tv_name, queryPerformanceObjectPageResp.salerName)
            .setText(
                R.id.tv_amount,
                queryPerformanceObjectPageResp.formatTotalAmt()
            ).setVisibleOrGone(
                R.id.tv_amount,
                YesOrNoEnum.N.value != queryPerformanceObjectPageResp!!.hide
            )
            .setVisible(R.id.tv_goal, showGoal && YesOrNoEnum.N.value != queryPerformanceObjectPageResp!!.hide)
            .setVisible(R.id.tv_completion_rate, showGoal && YesOrNoEnum.N.value !=queryPerformanceObjectPageResp!!.hide)
            .setText(
                R.id.tv_completion_rate,
                "完成率：${achievementRate}"
            )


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
        // Always filled in, but only visible for index 3 and above.
        pmTv.setText((i + 1).toString())
        // Both views are reset before the when, so recycled holders do not carry over the previous
        // row's badge.
        pmIv.visibility = View.GONE
        pmTv.visibility = View.GONE
        // Example: index 1 shows the pm2 image; index 7 shows the text "8".
        when (i) {
            0 -> {
                pmIv.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.module_home_app_pq_pm1)
                }
                pmTv.visibility = View.GONE
            }

            1 -> {
                pmIv.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.module_home_app_pq_pm2)
                }
                pmTv.visibility = View.GONE
            }

            2 -> {

                pmIv.run {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.module_home_app_pq_pm3)
                }
                pmTv.visibility = View.GONE
            }

            else -> {
                pmIv.visibility = View.GONE
                pmTv.visibility = View.VISIBLE
            }
        }

        // Starts from 0 so that a failed parse, or a zero amount in row 0, leaves an empty bar
        // rather than a stale recycled value.
        progressBar.progress = 0
        try {
            // Row 0 is reread on each bind, so bars follow whatever list is current. If the
            // conversion throws, the catch below stops the update.
            topAmount = mList[0].amount.toDouble()
            if (i == 0) {
                if (0.0 != topAmount)
                    // The first row is the reference and is shown full whenever its amount is
                    // nonzero.
                    progressBar.progress = 100
            } else {
                val jsonItem = queryPerformanceObjectPageResp!!.amount.toDouble()
                if (0.0 != topAmount)
                    // Example: row 0 at 800 and this row at 200 give 25.0 before getPrice0Format
                    // and toInt. The zero check above prevents division by zero.
                    progressBar.progress =
                        StringUtilExt.getPrice0Format(jsonItem / topAmount * 100).toInt()
            }
        } catch (_: Exception) {
        }
    }


}
