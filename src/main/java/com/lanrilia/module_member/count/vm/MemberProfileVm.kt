/*
 * Loads member statistics for a member overview screen and exposes them through two LiveData
 * fields that the UI observes. queryMemberTotal fills countMember. queryHyfb picks one of five
 * distribution requests by a label string, and each of those requests writes its list into the
 * same hyfbList field. Every request builds its parameters from the given DistBean, shows a
 * loading dialog, and posts the error's errMsg to the base class toast event on failure.
 * showTipsDialog opens a bottom-aligned dialog whose title and styled explanation text are filled
 * in by the companion's helpers.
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
import com.lanrilia.lib_common.entity.CountMemberRspVo
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.HyfbListBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_member.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * 会员概况
 */
class MemberProfileVm : BaseViewModel() {
    /**
     * Set only by the result lambda of queryMemberTotal; postValue lets that lambda run off the
     * main thread.
     */
    val countMember = MutableLiveData<CountMemberRspVo>()
    /**
     * Shared by all five distribution queries, so it holds whichever result was posted last. For
     * example, calling queryHyfb with "年龄" and then quickly with "等级" can leave the age list here
     * if the age request returns second.
     */
    val hyfbList = MutableLiveData<ArrayList<HyfbListBean>>()

    /**
     * 获取会员总数
     */
    fun queryMemberTotal(dist: DistBean) {
        // The first lambda performs the request, the second receives its result, and the third
        // posts the failure's errMsg as a toast; the trailing empty lambda adds no further work.
        launchOnlyResult({
            NetRequest.memberService.queryMemberTotal(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            countMember.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isShowDialog = true)
    }

    /**
     * 获取年龄段
     */
    private fun queryCountMemberAge(dist: DistBean) {
        launchOnlyResult({
            NetRequest.memberService.countMemberAge(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            hyfbList.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isShowDialog = true)
    }

    /**
     * 获取等级
     */
    private fun queryCountMemberLevel(dist: DistBean) {
        launchOnlyResult({
            NetRequest.memberService.countMemberLevel(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            hyfbList.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isShowDialog = true)
    }

    /**
     * 获取来源
     */
    private fun queryCountMemberSource(dist: DistBean) {
        launchOnlyResult({
            NetRequest.memberService.countMemberSource(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            hyfbList.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isShowDialog = true)
    }

    /**
     * 获取生日月份
     */
    private fun queryCountMemberBirthdayMonth(dist: DistBean) {
        launchOnlyResult({
            NetRequest.memberService.queryCountMemberBirthdayMonth(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            hyfbList.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isShowDialog = true)
    }

    /**
     * 获取注册时间
     */
    private fun queryCountMemberRegistrationTime(dist: DistBean) {
        launchOnlyResult({
            NetRequest.memberService.queryCountMemberRegistrationTime(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            hyfbList.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isShowDialog = true)
    }

    /**
     * Chooses the request by exact string match on the label: "年龄" gives age, "等级" level, "月份"
     * birthday month and "时间" registration time. Any other value, such as "来源" or a misspelled
     * label, falls through to the source query, so an unknown label still returns source data.
     */
    fun queryHyfb(dist: DistBean, type: String) {
        when (type) {
            "年龄" -> {
                queryCountMemberAge(dist)
            }
            "等级" -> {
                queryCountMemberLevel(dist)
            }
            "月份" -> {
                queryCountMemberBirthdayMonth(dist)
            }
            "时间" -> {
                queryCountMemberRegistrationTime(dist)
            }
            else -> queryCountMemberSource(dist)
        }
    }

    /**
     * 展示会员统计说明弹框
     */
    fun showTipsDialog(activity: Activity) {
        // The cast requires the caller to pass an AppCompatActivity; any other Activity throws
        // ClassCastException here. The trailing lambda receives the dialog and its inflated layout
        // so the views can be wired up.
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_home_dialog_member_tips,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog: CustomDialog, view: View ->
            initTipsDialogViews(dialog, view)
        }
    }

    companion object {
        private fun initTipsDialogViews(dialog: CustomDialog, view: View) {
            // Tapping the close icon dismisses the dialog; the clicked view is passed along but
            // dismissDialog ignores it.
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener { dismissDialog(dialog, it) }
            // Inside run the receiver is the title TextView, so the text assignment at the end
            // sets the title, while the span below is built for the separate tips TextView.
            view.findViewById<TextView>(R.id.tv_title).run {
                val tipsSpan = view.findViewById<TextView>(R.id.tv_tips)
                // Each setter styles the segment from the most recent append. Headings are bold,
                // 14sp (the true argument selects sp units) in color_323338, and descriptions are
                // 12sp in color_646771. create() applies the finished text to tipsSpan, and the
                // double newlines leave a blank line between entries.
                SpanUtils.with(tipsSpan)
                    .append("会员总数\n").setBold()
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .append("同一个会员存在多个运营体系时不会重复计算会员数\n\n").setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_646771))
                    .append("线上激活会员\n").setBold()
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .append("已通过公众号或小程序完成线上注册的会员\n\n").setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_646771))
                    .append("消费会员\n").setBold()
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .append("消费一次以上的会员数量").setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_646771))
                    .create()
                text = "会员概况"
            }
        }

        /**
         * Only the dialog is used; the view parameter exists to match the click listener that
         * calls this.
         */
        private fun dismissDialog(dialog: CustomDialog, view: View) {
            dialog.doDismiss()
        }
    }
}
