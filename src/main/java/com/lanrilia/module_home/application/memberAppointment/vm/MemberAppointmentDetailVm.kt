/*
 * Backs a member appointment detail screen: it loads the appointment and its status history, and
 * moves the appointment to its next status or closes it through dialogs. Detail results go to
 * memberAppointmentDetailBean, and history results go to memberAppointmentHistoryList after
 * pending steps are appended. The confirm and close paths both end in updateStatus. updateStatus
 * posts true to refreshData on success; on server code 9017 it does so only once the user
 * acknowledges a notice dialog. Observers of refreshData are expected to reload through
 * getAppointmentInfoById and getAppointmentHistory. Network calls go through BaseViewModel's
 * launchGo or launchOnlyResult, each with isShowDialog set and errors shown as toasts.
 */
package com.lanrilia.module_home.application.memberAppointment.vm

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.MemberAppointmentDetailBean
import com.lanrilia.lib_common.entity.MemberAppointmentHistoryBean
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class MemberAppointmentDetailVm : BaseViewModel() {
    /**
     * Holds the loaded appointment; set to null when the server answers code 6021.
     */
    val memberAppointmentDetailBean = MutableLiveData<MemberAppointmentDetailBean?>()
    /**
     * Holds the history plus appended pending steps; it is only posted when the server returns a
     * non-empty list.
     */
    val memberAppointmentHistoryList = MutableLiveData<MutableList<MemberAppointmentHistoryBean>?>()
    /**
     * Only ever posted true in this class, as a signal to reload the screen.
     */
    val refreshData = MutableLiveData<Boolean>()

    /** 关闭预约弹窗 */
    fun closeAppointment(activity: Activity?, id: String, number: String, status: String) {
        // Callers must pass an AppCompatActivity, because the dialog helper and updateStatus
        // require one and the cast fails otherwise.
        val compatActivity = activity as AppCompatActivity
        DialogUtils.showStockCheckDialog(
            compatActivity,
            R.layout.module_home_sales_approval_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            setupCloseDialog(
                compatActivity,
                id,
                number,
                status,
                dialog,
                v
            )
        }
    }

    /**
     * Wires the close dialog's views once its layout is inflated, reusing the sales approval
     * layout with new title and hint text.
     */
    private fun setupCloseDialog(
        activity: AppCompatActivity,
        id: String,
        number: String,
        status: String,
        dialog: CustomDialog,
        view: View
    ) {
        val etReason = view.findViewById<EditText>(R.id.et_reason)
        // Caps the close reason at 100 characters.
        etReason.filters = arrayOf(InputFilter.LengthFilter(100))
        etReason.hint = "请填写关闭原因"

        val tvTitle = view.findViewById<TextView>(R.id.tv_type)
        tvTitle.text = "确认关闭预约"

        // The keyboard is opened when the dialog shows and hidden on any dismissal, so it does not
        // stay up after cancel or save.
        dialog.setOnShowListener { shownDialog ->
            showKeyboardOnShow(etReason, activity, shownDialog)
        }

        dialog.setOnDismissListener {
            hideKeyboard(activity, etReason)
        }

        view.findViewById<TextView>(
            R.id.tv_cancel
        ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog(dialog, v)
            }
        })
        view.findViewById<View>(R.id.tv_save).run {
            clickNoRepeat {
                // A reason of only spaces, such as "   ", trims to empty and is rejected with a
                // toast while the dialog stays open. Otherwise the untrimmed text is what gets
                // sent.
                if (etReason.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort("请填写关闭原因")
                    return@clickNoRepeat
                }
                // Dismissing first also fires the dismiss listener, which hides the keyboard
                // before the request starts.
                dialog.doDismiss()
                updateStatus(
                    activity,
                    MemberAppointmentEnum.CLOSE.value,
                    id,
                    number,
                    etReason.text.toString(),
                    status
                )
            }
        }
    }

    private fun showKeyboardOnShow(etReason: EditText, activity: Activity, dialog: BaseDialog?) {
        // Defers the keyboard request by 200 ms instead of calling it inside the show callback.
        etReason.postDelayed({
            showKeyboard(activity, etReason)
        }, 200)
    }

    private fun showKeyboard(activity: Activity, etReason: EditText) {
        SoftKeyboardUtil.showSoftKeyboard(activity, etReason)
    }

    private fun hideKeyboard(activity: Activity, etReason: EditText) {
        SoftKeyboardUtil.hideSoftKeyboard(activity, etReason)
    }

    private fun dismissDialog(dialog: CustomDialog, v: View?) {
        dialog.doDismiss()
    }

    /** 确认进入下一状态 */
    fun confirm(activity: AppCompatActivity, id: String, number: String, status: String) {
        val title = "温馨提示"
        val msg: String
        val changeStatus: String
        // Maps the current status to the next one: NEW goes to CFD, CFD goes to FTF, and every
        // other status, FTF included, goes to FIN with the "complete service" prompt.
        if (status == MemberAppointmentEnum.NEW.value) {
            msg = "是否确认预约"
            changeStatus = MemberAppointmentEnum.CFD.value
        } else if (status == MemberAppointmentEnum.CFD.value) {
            msg = "是否确认到店"
            changeStatus = MemberAppointmentEnum.FTF.value
        } else {
            msg = "是否确认完成服务"
            changeStatus = MemberAppointmentEnum.FIN.value
        }
        DialogUtils.showTipDialog(
            activity,
            title,
            msg,
            "取消",
            "确认",
            true,
            OnDialogButtonClickListener { dialog, v ->
                onConfirmClick(activity, changeStatus, id, number, status, dialog, v)
            },
            OnDialogButtonClickListener { dialog, v ->
                onCancelClick(dialog, v)
            }
        )
    }

    /**
     * Handles the confirm button of the tip dialog.
     */
    private fun onConfirmClick(
        activity: AppCompatActivity,
        changeStatus: String,
        id: String,
        number: String,
        status: String,
        dialog: BaseDialog?,
        v: View?
    ): Boolean {
        dialog?.doDismiss()
        // Forward moves carry an empty close reason. The status the screen last saw is sent along,
        // so a stale status can come back as code 9017.
        updateStatus(activity, changeStatus, id, number, "", status)
        // Returning false lets the dialog library close the dialog, matching
        // onStatusChangedConfirm.
        return false
    }

    /** 取消预约和提交信息通用逻辑 */
    private fun updateStatus(
        activity: AppCompatActivity,
        changeStatus: String,
        id: String,
        number: String,
        closeReason: String,
        status: String
    ) {
        launchGo(
            {
                val reqBody = HomeHttpModel.buildMemberAppointmentStatusParam(
                    changeStatus, id, number, closeReason, status
                )
                val result = NetRequest.getHomeService().updateMemberAppointmentStatus(
                    reqBody
                )
                // 9017 is tested before isSuccess, so a "status already changed" reply shows the
                // refresh notice rather than a plain toast.
                if (result.code == "9017") {
                    // 单据状态已改变
                    showStatusChangedDialog(activity)
                } else if (result.isSuccess()) {
                    // postValue is used so the signal can be set whatever thread the block runs
                    // on.
                    refreshData.postValue(true)
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },
            {
                // Request failures, as opposed to business error codes, end here.
                ToastUtils.showShort(it.errMsg)
            },
            {},
            isShowDialog = true
        )
    }

    private fun showStatusChangedDialog(activity: AppCompatActivity) {
        // Single-button notice; its confirm triggers the reload through onStatusChangedConfirm.
        DialogUtils.showSignDialog(
            activity,
            "单据状态已改变",
            "单据状态已改变，请确认刷新后重新操作！",
            "确认",
            object : OnDialogButtonClickListener {
                override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
                    return onStatusChangedConfirm(dialog, v)
                }
            })
    }

    /** 查询会员预约记录，并按最新状态补充待处理节点 */
    fun getAppointmentHistory(number: String?, name: String?, avatarUrl: String?) {
        // A null or empty number makes no request and leaves the LiveData unchanged.
        if (number.isNullOrEmpty()) {
            return
        }
        launchOnlyResult(
            { NetRequest.getHomeService().queryMemberAppointmentHistory(HomeHttpModel.buildGetApprovalByIdParam(number)) },
            success = { list -> val historyList = list?.toMutableList()
                if (!historyList.isNullOrEmpty()) {
                    // The first history entry always shows the name and avatar passed in by the
                    // caller.
                    historyList[0].optName = name
                    historyList[0].avatarUrl = avatarUrl
                    // The last entry's status decides which pending steps to append; only the
                    // first appended step is marked in progress. For example, a last status of CFD
                    // appends FTF_WAIT (in progress) and FIN_WAIT (not yet).
                    val lastStatus = historyList[historyList.size - 1].newStatus
                    if (lastStatus == MemberAppointmentEnum.NEW.value) {
                        historyList.add(buildHistoryItem(MemberAppointmentEnum.CFD_WAIT.value, true))
                        historyList.add(buildHistoryItem(MemberAppointmentEnum.FTF_WAIT.value, false))
                        historyList.add(buildHistoryItem(MemberAppointmentEnum.FIN_WAIT.value, false))
                    } else if (lastStatus == MemberAppointmentEnum.CFD.value) {
                        historyList.add(buildHistoryItem(MemberAppointmentEnum.FTF_WAIT.value, true))
                        historyList.add(buildHistoryItem(MemberAppointmentEnum.FIN_WAIT.value, false))
                    } else if (lastStatus == MemberAppointmentEnum.FTF.value) {
                        historyList.add(buildHistoryItem(MemberAppointmentEnum.FIN_WAIT.value, true))
                    } else if (lastStatus == MemberAppointmentEnum.CANCEL.value) {
                        // 取消状态时覆盖最后节点的用户与头像
                        historyList[historyList.size - 1].optName = name
                        // For a one-entry list this is the same entry as index 0, so nothing
                        // changes. Last statuses not listed here, such as FIN or CLOSE, get no
                        // additions.
                        historyList[historyList.size - 1].avatarUrl = avatarUrl
                    }
                    // An empty or null result skips the post, so any earlier list stays displayed.
                    memberAppointmentHistoryList.postValue(historyList)
                }
            },
            error = {
                ToastUtils.showShort(it.errMsg)
            },
            complete = {},
            isShowDialog = true
        )
    }

    /**
     * Builds a placeholder step that carries only a status and its in-progress flag, with every
     * other text field blank.
     */
    private fun buildHistoryItem(status: String, inProcess: Boolean): MemberAppointmentHistoryBean {
        return MemberAppointmentHistoryBean(
            status,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            inProcess,
            "",
            ""
        )
    }

    /**
     * 获取会员预约详情
     */
    fun getAppointmentInfoById(number: String?) {
        if (number.isNullOrEmpty()) {
            return
        }
        launchGo(
            {
                val result = NetRequest.getHomeService().getMemberAppointmentByNumber(
                    HomeHttpModel.buildGetApprovalByIdParam(number)
                )
                // Code 6021 posts null so observers can treat the appointment as absent. A success
                // with null data falls through to the toast instead.
                if (result.code == "6021") {
                    // 返回 6021 时置空详情
                    memberAppointmentDetailBean.postValue(null)
                } else if (result.isSuccess() && result.data != null) {
                    // 正常返回数据
                    memberAppointmentDetailBean.postValue(result.data)
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {},
            isShowDialog = true
        )
    }

    /**
     * Triggers a reload after the user acknowledges the changed status; false lets the dialog
     * close.
     */
    private fun onStatusChangedConfirm(dialog: BaseDialog?, v: View?): Boolean {
        // 状态改变需要刷新数据
        refreshData.postValue(true)
        return false // 关闭dialog
    }

    /**
     * Cancel does no work; returning false lets the tip dialog close.
     */
    private fun onCancelClick(dialog: BaseDialog?, v: View?): Boolean {
        //不需要处理事件
        return false
    }
}
