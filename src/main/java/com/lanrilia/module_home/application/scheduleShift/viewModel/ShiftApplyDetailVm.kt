/*
 * Backs a shift-application approval detail screen: it loads an approval record by id into
 * LiveData and opens a confirmation dialog for agreeing or rejecting. Observers read
 * salesApprovalDetailBean for display and refreshData as a reload signal, both set with postValue
 * so coroutine work can publish them. The approval dialog ties keyboard display to its show and
 * dismiss events around a single reason field. A private update call sends one of several server
 * outcomes back to the screen as refresh signals or toasts, and revocation uses its own tip
 * dialog.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ApvFlow
import com.lanrilia.lib_common.entity.SalesApprovalDetailBean
import com.lanrilia.lib_common.entity.SalesApprovalUploadBean
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class ShiftApplyDetailVm : BaseViewModel() {
    val salesApprovalDetailBean: MutableLiveData<SalesApprovalDetailBean> = MutableLiveData<SalesApprovalDetailBean>()
    val refreshData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Approval flow steps taken from each successfully loaded record; getApprovalById is the only
     * method that fills this list, and it adds to it rather than replacing it.
     */
    private val apvFlows: MutableList<ApvFlow> = mutableListOf<ApvFlow>()

    fun getApprovalById(id: String) {
        // Runs with a loading dialog; a null result leaves salesApprovalDetailBean untouched and
        // only shows a toast saying the approval data is abnormal.
        launchOnlyResult(block = {
            HomeHttpModel.buildGetApprovalByIdParam(id)
                .let { NetRequest.homeService.getApprovalById(it) }
        }, success = { data ->
            if (data != null) {
                salesApprovalDetailBean.postValue(data)
                apvFlows.addAll(data.apvFlows!!)
            } else {
                ToastUtils.showShort("此审批单数据异常")
            }
        }, error = { e ->
            ToastUtils.showShort(e.errMsg)
        }, complete = {}, isShowDialog = true)
    }

    fun approval(activity : Activity?,type: String){
        // The activity must be a non-null AppCompatActivity, because the cast happens before the
        // dialog is built.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity,R.layout.module_home_sales_approval_dialog, BaseDialog.ALIGN.DEFAULT, true, false){
            dialog, v ->
            setupApprovalDialog(type,activity,dialog, v)
        }
    }
    /**
     * 初始化审批对话框视图和行为
     * @param activity 关联的 Activity
     * @param dialog 对话框实例
     * @param v 对话框根视图
     * @param type type类型
     */
    private fun setupApprovalDialog(type:String, activity: Activity, dialog: CustomDialog, v: View) {
        val etInputText = v.findViewById<EditText>(R.id.et_reason)
        val tvType = v.findViewById<TextView>(R.id.tv_type) // 标题
        // Only the exact REJECT value gets the reject title; any other type string, including
        // unknown ones, shows the agree title.
        tvType.text = if (type == SalesApprovalEnum.REJECT.value) "确认拒绝" else "确认同意"

        dialog.setOnShowListener {
            // Focusing waits for the show event, so the keyboard is requested only once the dialog
            // exists on screen.
            showKeyboardDelayed(etInputText, activity, it)
        }
        dialog.setOnDismissListener {
            // Hiding on dismiss covers every way out (cancel, save, or any other dismissal), so
            // the keyboard never outlives the dialog.
            hideKeyboard(activity, etInputText)
        }

        //关闭
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissDialog(dialog, it)
        }

        //保存
        v.findViewById<TextView>(R.id.tv_save).clickNoRepeat {
            dialog.doDismiss()
        }
    }

    /**
     * 延迟显示键盘（确保对话框完全弹出后聚焦输入框）
     */
    private fun showKeyboardDelayed(etInputText: EditText, activity: Activity, dialog: BaseDialog) {
        // The 200 ms delay is posted on the EditText's own message queue, so it runs on the UI
        // thread after the dialog's entry layout.
        etInputText.postDelayed({ // 200ms
            showKeyboard(activity, etInputText )
        }, 200)
    }

    /**
     * 显示软键盘并聚焦输入框
     */
    private fun showKeyboard(activity: Activity, etInputText: EditText) {
        SoftKeyboardUtil.showSoftKeyboard(activity, etInputText)
    }

    /**
     * 隐藏软键盘（对话框消失时调用）
     */
    private fun hideKeyboard(activity: Activity, etInputText: EditText) {
        SoftKeyboardUtil.hideSoftKeyboard(activity,etInputText)
    }

    /**
     * 关闭对话框
     */
    private fun dismissDialog(dialog: CustomDialog, it: View?) {
        dialog.doDismiss()
    }
    /**
     * 更新审批
     * @param activity AppCompatActivity
     * @param flowId String
     * @param orderId String
     * @param approverReason 拒绝时审批原因，同意时为空
     * @param approvalSpecUid 审批设定uid
     * @param approvalStatus [SalesApprovalEnum] 1-未审批 2-同意 3-拒绝 4-拒绝后重提交
     * @param approveAudits 审批列表
     */
    private fun updateApproval(
        activity: AppCompatActivity,
        flowId: String,
        orderId: String,
        approverReason: String,
        approvalSpecUid: String,
        approvalStatus: String,
        approveAudits: List<SalesApprovalUploadBean>
    ){
        // Outcomes in order: code "6022" opens the status-changed dialog; a success posts refresh;
        // a failure whose msg contains "已审批" (already approved) posts refresh and toasts; any
        // other failure only toasts. For example, a failure with msg "该单已审批" refreshes the screen
        // as well as showing the message.
        launchGo(block = {
            val backParam = HomeHttpModel.buildUpdateApprovalParam(
                flowId, orderId, approverReason, approvalSpecUid, approvalStatus,approveAudits)
            val data = NetRequest.homeService.updateApproval(backParam)
           if(data.code == "6022") {
               // 审批状态发生变化，需要刷新界面不再继续审批
               showStatusChangedDialog(activity)
           }else if(data.isSuccess){
                refreshData.postValue(true)
           }else{
               if(data.msg!!.contains("已审批")){
                   refreshData.postValue(true)
                   ToastUtils.showShort(data.msg)
               }else{
                   ToastUtils.showShort(data.msg)
               }
           }
        }, error = { netError ->
            ToastUtils.showShort(netError.errMsg)
        },complete = {}, isShowDialog = true)
    }
    /**
     * 审批状态已改变时提示刷新界面
     * @param activity AppCompatActivity
     * @return Unit
     */
    private fun showStatusChangedDialog(activity: AppCompatActivity){
        // Confirming posts refreshData, so the screen reloads the changed record before any
        // further action.
        DialogUtils.showSignDialog(activity,"审批状态已改变","当前审批状态已改变，可点击确认按钮刷新界面后操作！","确认",
            listener = { customDialog, it ->
                refreshData.postValue(true)
                false
            }
        )
    }

    /**
     * 确认撤销调班申请
     * @param activity AppCompatActivity
     * @return Unit
     */
    fun confirmRevoke(activity: AppCompatActivity){
        // Cancel closes the dialog explicitly, while the confirm handler returns false and
        // performs no other action.
        DialogUtils.showTipDialog(activity, "温馨提示", "是否确认撤销调班申请？", "取消", "确认",  true,
            cancelListener = { dialog, view ->
                dismissOnClick(dialog, view)
            },
            okListener = { dialog, view ->
                ignoreClick(dialog, view)
            }
        )
    }
    /**
     * Dismisses directly and returns false, which is the value the dialog's listener type
     * requires.
     */
    private fun dismissOnClick(dialog: BaseDialog, view: View): Boolean {
        dialog.doDismiss()
        return false
    }

    private fun ignoreClick(dialog: BaseDialog, view: View) = false

}
