/*
 * Backs an approval list screen: it loads paged approval records and approver users over the
 * network and publishes them through LiveData for the UI to observe, and shows a bottom dialog of
 * extra approval actions. Each request goes through launchOnlyResult with a success handler and an
 * error handler. An empty result and a failure both post null, so observers must treat null as
 * "nothing to show". Both user queries write to the same LiveData, so whichever response arrives
 * last is what the UI sees.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog
import android.view.View

class ApprovalListVm : BaseViewModel() {
    /**
     * Holds the current page of records; null means the page was empty or the request failed.
     */
    private val approvalList = MutableLiveData<List<ApprovalListBean>?>()

    /**
     * Shared by queryApprovalUser and queryApprovalUserByBranchId; null signals a failed request.
     */
    private val approvalUsers = MutableLiveData<ArrayList<User>?>()
    val liveData get() = approvalList
    val approvalUserByBranchId get() = approvalUsers


    /**
     * More操作
     */
    private fun bindMoreDialogButtons(onConfirm: (String) -> Unit, dialog: CustomDialog, v: View) {
        // Each action button passes its label to the callback and then dismisses the dialog, so
        // callers tell the actions apart only by these exact strings.
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissDialog(dialog, it) }
        v.findViewById<TextView>(R.id.tv_countersign).setOnClickListener { onCountersignClick(onConfirm, dialog, it) }
        v.findViewById<TextView>(R.id.tv_fwd).setOnClickListener { onForwardClick(onConfirm, dialog, it) }
        val tvRevert = v.findViewById<TextView>(R.id.tv_revert)
        // The revert option is hidden, although its listener is still bound.
        tvRevert.visibleOrGone(false)
        tvRevert.setOnClickListener { onRevertClick(onConfirm, dialog, it) }
    }

    private fun dismissDialog(dialog: CustomDialog, it: View) {
        dialog.doDismiss()
    }

    private fun onCountersignClick(onCountersignClick: (String) -> Unit, dialog: CustomDialog, it: View) {
        onCountersignClick("加签")
        dialog.doDismiss()
    }

    private fun onForwardClick(onForwardClick: (String) -> Unit, dialog: CustomDialog, it: View) {
        onForwardClick("转审")
        dialog.doDismiss()
    }

    private fun onRevertClick(onRevertClick: (String) -> Unit, dialog: CustomDialog, it: View) {
        onRevertClick("撤销")
        dialog.doDismiss()
    }

    fun moreApprovalAction(activity: Activity, callback: (String) -> Unit) {
        // This is a global dialog setting, so it also applies to any dialog shown after this one.
        DialogSettings.modalDialog = false
        // The cast throws if the activity is not an AppCompatActivity, so callers must pass one.
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_home_approval_more_dialog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            bindMoreDialogButtons(callback, dialog, v)
        }
    }


    /**
     * Sends the request exactly as given, unlike queryApprovalList, which rewrites the status
     * first.
     */
    fun queryAllApprovalList(requestBean: ApprovalListRequestBean) {
        launchOnlyResult(
            {
                NetRequest.getHomeService().queryApprovalPage(RequestModel(requestBean))
            },
            {
                // A null response and a response with empty records both end up as null in the
                // LiveData.
                if (!it?.records.isNullOrEmpty()) {
                    liveData.postValue(it?.records)
                } else {
                    liveData.postValue(null)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
                liveData.postValue(null)
            },
            {},
            requestBean.curPage == 1
        )
    }


    fun queryApprovalList(requestBean: ApprovalListRequestBean) {
        // This check runs before the filterType rewrite below. For example, filterType 2 with an
        // empty status clears statusList and then gets status NEW.
        if (requestBean.status.isNullOrEmpty()) {
            requestBean.statusList.clear()
        }

        // Logged once before and once after the status rewrite, so the two log lines show what the
        // filter changed.
        JqzLogUtils.eTag("LogHttpInfo", requestBean.toString())

        // filterType 2 maps to NEW and 3 maps to PROCESSED. Types 4 and 5 keep the caller's
        // status, and any other value clears it to an empty string.
        when (requestBean.filterType) {
            2 -> requestBean.status = ApprovalEnum.NEW.value
            3 -> requestBean.status = ApprovalEnum.PROCESSED.value
            4,
            5,
            -> {
            }
            else -> {
                requestBean.status = ""
            }
        }

        JqzLogUtils.eTag("LogHttpInfo", requestBean.toString())

        launchOnlyResult(
            {
                NetRequest.getHomeService().queryApprovalPage(RequestModel(requestBean))
            },
            {
                if (!it?.records.isNullOrEmpty()) {
                    liveData.postValue(it?.records)
                } else {
                    liveData.postValue(null)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
                liveData.postValue(null)
            },
            {},
            requestBean.curPage == 1
        )
    }


    /**
     * 获取审批列表的参审人
     */
    fun queryApprovalUser() {
        launchOnlyResult(
            {
                NetRequest.getHomeService().queryApprovalUser(HomeHttpModel.buildNoArgumentsBody())
            },
            {
                // The list is posted as received, so it may be null or empty.
                approvalUserByBranchId.postValue(it)
            },
            {
                approvalUserByBranchId.postValue(null)
                // Errors reach the user through the base view model's toast event rather than a
                // direct toast.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }

    fun queryApprovalUserByBranchId(branchId: String, name: String?) {
        // The name is passed through even when null, so the body builder has to handle a missing
        // name.
        val requestBody = HomeHttpModel.buildApprovalUserByBranchId(branchId, name)
        launchOnlyResult(
            {
                NetRequest.getHomeService().queryApprovalUserByBranchId(requestBody)
            },
            {
                approvalUserByBranchId.postValue(it)
            },
            {
                approvalUserByBranchId.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }
}
