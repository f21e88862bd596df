/*
 * Backs the member consumption-cycle statistics screen: two queries run through launchOnlyResult
 * and post their results to LiveData fields that the screen observes, while failures go to the
 * shared toast event. It also builds a bottom-aligned tips dialog: showTipsDialog inflates the
 * layout through DialogUtils, bindTipsDialog fills it, and the close icon calls dismissDialog.
 */
package com.lanrilia.module_member.count.vm

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.CountMemberDissipateDistributionBean
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.MemberConsumptionCycleBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_member.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class ConsumptionCycleVm : BaseViewModel() {
    // Loads the member consumption distribution and posts it to xffbData
    fun queryXffbData(dist: DistBean, kind: String) {
        // The arguments are the request, the success handler, the error handler, an empty fourth
        // block and a true flag; on failure xffbData keeps its previous value.
        launchOnlyResult(
            {
                NetRequest.memberService.queryCountMemberDissipateDistribution(
                    MemberHttpModel.buildQueryCountMemberDissipateDistributionParam(
                        dist, kind
                    )
                )
            },
            {
                // postValue can be called off the main thread, and observers receive only the
                // latest value on the main thread.
                xffbData.postValue(it)
            },
            {
                // The error's errMsg is shown as a toast instead of clearing the chart data.
                defUI.toastEvent.postValue(it.errMsg)
            }, { }, true
        )
    }

    // Loads the consumption cycle statistics and posts them to countConsumptionCycle
    fun queryZhxfhyData(dist: DistBean) {
        launchOnlyResult(
            {
                NetRequest.memberService.queryCountMemberDissipate(
                    MemberHttpModel.buildQueryMemberTotalParam(dist)
                )
            },
            {
                countConsumptionCycle.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
            }, { }, true
        )
    }

    /**
     * Both fields are nullable and stay null until the first successful response.
     */
    val xffbData = MutableLiveData<CountMemberDissipateDistributionBean?>()
    val countConsumptionCycle = MutableLiveData<MemberConsumptionCycleBean?>()

    private fun bindTipsDialog(dialog: CustomDialog, v: View) {
        v.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
            dismissDialog(dialog, it)
        }
        val tvAlTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvAlContent = v.findViewById<TextView>(R.id.tv_tips)
        // Builds a bold 14sp heading and a 12sp body in different colours; the trailing newlines
        // add blank space below the text.
        SpanUtils.with(tvAlContent)
            .append("最后消费会员\n")
            .setBold()
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("同一个会员有多次消费只统计最后一次消费时间\n\n\n\n\n\n\n")
            .setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_646771))
            .create()
        tvAlTitle.text = "消费周期"
    }

    private fun dismissDialog(dialog: CustomDialog, v: View) {
        dialog.doDismiss()
    }

    /**
     * The cast throws ClassCastException if the caller passes an Activity that is not an
     * AppCompatActivity.
     */
    fun showTipsDialog(activity: Activity) {
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_home_dialog_member_tips,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog, v ->
            bindTipsDialog(dialog, v)
        }
    }
}
