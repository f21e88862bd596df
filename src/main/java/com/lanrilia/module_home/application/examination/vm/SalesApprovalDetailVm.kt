/*
 * Drives a sales approval detail screen. It loads the top approval record, its line details and
 * the approval flow into LiveData, and lets the user accept, reject or forward the approval
 * through a dialog. The three query methods run independently, and each passes its response
 * through checkDataError, which either publishes the data or posts to dataError. approval reads
 * approvalDetailBean and apvDetailList with non-null assertions, so both queries must have
 * delivered values before the dialog's confirm button is pressed. A successful submit posts true
 * to refreshData so the screen reloads; a status-changed response instead shows a dialog whose
 * confirm posts the same flag.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.ApvDetail
import com.lanrilia.lib_common.entity.OtherSaleDetail
import com.lanrilia.lib_common.entity.SalesApprovalUploadBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * State is exposed only through LiveData and set with postValue from request callbacks, so
 * observers receive each value later on the main thread, not at the moment of the call.
 */
class SalesApprovalDetailVm : BaseViewModel() {

    //销售审批明细信息
    val salesApprovalDetailBean = MutableLiveData<ApprovalDetailBean>()

    //刷新界面
    val refreshData = MutableLiveData<Boolean>()

    //审批流程
    val apvFlows = MutableLiveData<ArrayList<ApprovalFlowBean>>()

    //页面的异常信息
    val dataError = MutableLiveData<String>()


    //顶部的审批信息
    val approvalDetailBean = MutableLiveData<ApprovalDetailBean>()
    /**
     * Line details of the approval. The hasExam flag on each item is set by
     * queryApprovalDetailAts, not taken from the response as is, and it decides which items a
     * detail-mode submit uploads.
     */
    val apvDetailList = MutableLiveData<ArrayList<ApvDetail>>()

    //其他销售单 信息
    val otherJwList = MutableLiveData<ArrayList<OtherSaleDetail>>()

    /**
     * 审批
     */
    fun approval(activity: Activity, title: String) {
        // Captured so the nested dialog and click lambdas can reach this view model explicitly.
        val vm: SalesApprovalDetailVm = this
        // The activity is cast to AppCompatActivity, so callers must pass one or the cast throws.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_sales_approval_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
        ) { dialog: CustomDialog, rootView: View ->
            val etReason: EditText = rootView.findViewById(R.id.et_reason)
            val tvType: TextView = rootView.findViewById(R.id.tv_type)
            // The keyboard is opened when the dialog shows and closed when it is dismissed, so the
            // reason field is ready for typing and the keyboard does not stay up afterwards.
            dialog.setOnShowListener { basdDialog ->
                showKeyboardOnDialogShow(etReason,activity,basdDialog)
            }
            dialog.setOnDismissListener { hideSoftKeyboard(activity, etReason) }
            val approvalParam: String
            // Maps the button title to the status used for whole-order uploads and to the confirm
            // label; any title other than the three listed is treated as a forward.
            when (title) {
                "拒绝" -> {
                    approvalParam = ApprovalEnum.REJECT.value
                    tvType.text = "确认拒绝"
                }
                "审批" -> {
                    tvType.text = "确认审批"
                    approvalParam = ApprovalEnum.ACCEPT.value
                }
                "同意" -> {
                    approvalParam = ApprovalEnum.ACCEPT.value
                    tvType.text = "确认同意"
                }
                else -> {
                    approvalParam = ApprovalEnum.FWD.value
                    tvType.text = "确认转审"

                }
            }
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener { dialog.doDismiss() }
            // The upload list is built at click time rather than when the dialog is created, so it
            // uses the current apvDetailList.
            rootView.findViewById<View>(R.id.tv_save).clickNoRepeat {
                val apvDetailList = arrayListOf<SalesApprovalUploadBean>()
                // Whole-order example: with three details, all three are uploaded and each carries
                // approvalParam. Detail-mode example: with three details of which one has hasExam
                // set, only two are uploaded and each keeps its own status code, so approvalParam
                // is not used in that branch.
                if (vm.approvalDetailBean.value!!.paramVo?.atsApprovalType == SalesApprovalEnum.WHOLE.value){
                    //全单 要将所有的明细全部传递到后台
                    vm.apvDetailList.value!!.forEach {
                        apvDetailList.add( SalesApprovalUploadBean(
                                it.id,
                                approvalParam))
                    }
                }else{
                    //明细 只将 没审批过的 上报到后台
                    vm.apvDetailList.value!!.filter { !it.hasExam }.forEach {
                        apvDetailList.add(SalesApprovalUploadBean(it.id, it.status.code))
                    }
                }
                // Only the four known titles send a request; any other title just closes the
                // dialog, even though the first when set it up as a forward.
                when (title) {
                    "拒绝" -> {
                        // A rejection is sent with kind APPLY_USER, which the parameter doc
                        // describes as rejecting back to the applicant; currentFlowId is asserted
                        // non-null here.
                        vm.updateAuditOperStatus(
                            activity,
                            vm.approvalDetailBean.value!!.currentFlowId!!,
                            vm.approvalDetailBean.value!!.id,
                            vm.approvalDetailBean.value!!.formKind.code,
                            etReason.text.toString(),
                            kind = "APPLY_USER",
                            ApprovalEnum.REJECT.value,
                            apvDetailList
                        )
                        // The dialog closes as soon as the request is started, before any result
                        // arrives; results are shown later as toasts or through refreshData.
                        dialog.doDismiss()
                    }
                    "转审" -> {
                        //发起转审
                        vm.updateStatusPwd(
                            activity,
                            vm.approvalDetailBean.value!!.currentFlowId!!,
                            etReason.text.toString(),
                            "",
                            vm.approvalDetailBean.value!!.formKind.code,
                            apvDetailList
                        )
                        dialog.doDismiss()
                    }
                    "同意", "审批" -> {
                        // Accept and approve share one request that uses the ACCEPT status and an
                        // empty rejection kind.
                        vm.updateAuditOperStatus(
                            activity,
                            vm.approvalDetailBean.value!!.currentFlowId!!,
                            vm.approvalDetailBean.value!!.id,
                            vm.approvalDetailBean.value!!.formKind.code,
                            etReason.text.toString(),
                            "",
                            ApprovalEnum.ACCEPT.value,
                            apvDetailList
                        )
                        dialog.doDismiss()
                    }
                    else -> {
                        dialog.doDismiss()
                    }
                }

            }
        }
    }

    /**
     * 审批状态已改变的提示，确认后刷新界面
     */
    private fun showStatusChangedDialog(activity: AppCompatActivity) {
        val vm: SalesApprovalDetailVm = this
        // Confirming posts to refreshData through onStatusChangedConfirm, so the screen reloads
        // its state.
        DialogUtils.showSignDialog(
            activity,
            "审批状态已改变",
            "当前审批状态已改变，可点击确认按钮刷新界面后操作！",
            "确认"
        ) { dialog: BaseDialog, view: View ->
            onStatusChangedConfirm(vm, dialog, view)
        }
    }


    /**
     * 其他销售单详情
     */
    private fun queryOtherSaleDetail(billId:String,numbers:List<String>){
        // Failures only show a toast. A successful result that is null or empty leaves otherJwList
        // unchanged, so any earlier value stays on screen.
        launchOnlyResult2(
            {
                 NetRequest.homeService.queryOtherSaleDetail(HomeHttpModel.buildQueryOtherSaleDetailParam(billId, numbers))
            },
            {
                if (!it.isNullOrEmpty()){
                    otherJwList.postValue(it)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {

            },
            false
        )
    }

    /**
     * 明细审批
     *
     * @param flowId
     * @param id
     * @param accountBillFormKind
     * @param reason
     * @param kind 拒绝类型，APPLY_USER为拒绝至申请人
     * @param status
     * @param details
     */
    private fun updateAuditOperStatus(
        activity: AppCompatActivity,
        flowId: String,
        id: String,
        accountBillFormKind: String,
        reason: String,
        kind: String,
        status: String,
        details: ArrayList<SalesApprovalUploadBean>,
    ) {
        launchGo(
            {
                val updateAuditOperStatus = NetRequest.homeService.updateAuditOperStatus(
                    HomeHttpModel.buildUpdateSalesApprovalAuditOperStatusParam(
                        flowId,
                        id,
                        reason,
                        accountBillFormKind,
                        kind,
                        status,
                        details
                    )
                )
                // Code 6016 is handled separately from both success and failure: instead of a
                // toast, the user is told the status changed and is asked to refresh.
                if (updateAuditOperStatus.code == "6016") {
                    showStatusChangedDialog(activity)
                } else {
                    //都是 刷新 界面
                    if (updateAuditOperStatus.isSuccess()) {
                        refreshData.postValue(true)
                    } else {
                        // A failed response whose message contains the already-approved text still
                        // triggers a refresh before its message is shown; msg is asserted non-null
                        // on this path.
                        if (updateAuditOperStatus.msg!!.contains("已审批")) {
                            refreshData.postValue(true)
                        }
                        ToastUtils.showShort(updateAuditOperStatus.msg)
                    }
                }

            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {

            },
            true
        )
    }


    /**
     * 审批流转
     * @param flowId
     * @param reason
     * @param uid
     * @param formKind
     * @param details
     */
    private fun updateStatusPwd(
        activity: AppCompatActivity,
        flowId: String,
        reason: String,
        uid: String,
        formKind: String,
        details: ArrayList<SalesApprovalUploadBean>
    ) {
        // Forwards the approval along the flow. The response is handled the same way as in
        // updateAuditOperStatus, including the 6016 and already-approved cases.
        launchGo(
            {
                val response = NetRequest.homeService.updateStatusPwd(
                    HomeHttpModel.buildUpdateSalesApprovalStatusPwdParam(
                        flowId,
                        reason,
                        uid,
                        formKind,
                        details
                    )
                )
                if (response.code == "6016") {
                    showStatusChangedDialog(activity)
                } else {
                    if (response.isSuccess()) {
                        refreshData.postValue(true)
                    } else {
                        if (response.msg!!.contains("已审批")) {
                            refreshData.postValue(true)
                        }
                        ToastUtils.showShort(response.msg)
                    }
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {
            },
            true
        )
    }


    /**
     * 查询 第二列表数据
     */
    fun queryApprovalDetailAts(id: String,relatedId:String?) {
        launchGo2(
            {
                val response = NetRequest.homeService.queryApprovalDetailAts(
                    HomeHttpModel.buildSingleParam(
                        id,
                    )
                )
                // The block runs only when checkDataError accepts the response, that is, a
                // successful response with non-null data.
                checkDataError(response, dataError) {
                    val numbers = arrayListOf<String>()
                    response.data?.forEach {
                        // Collects every detail number for the related-bill query; a null number
                        // throws here.
                        numbers.add(it.number!!)
                        // Details that are already accepted or rejected are flagged here, so
                        // detail-mode submits in approval skip them.
                        if (it.status.code == SalesApprovalEnum.ACCEPT.value || it.status.code == SalesApprovalEnum.REJECT.value){
                            //审批完成的
                            it.hasExam = true
                        }
                    }
                    apvDetailList.postValue(response.data)
                    //看有没有关联单据号
                    if (!relatedId.isNullOrEmpty()){
                        // The other-sale query starts only when a related bill id is given, and
                        // only after the details have passed checkDataError.
                        queryOtherSaleDetail(relatedId,numbers)
                    }

                }
            },
            {
                // A request error posts an empty string to dataError, unlike queryDetailFlowList,
                // which posts the error message.
                dataError.postValue("")
                ToastUtils.showShort(it.errMsg)
            },
            {
            },
            false,
        )
    }

    /**
     * 查询 第一子表
     */
    fun queryApprovalDetailTopInfo(id: String) {
        launchGo2(
            {
                val response = NetRequest.homeService.getApprovalDetailById(
                    HomeHttpModel.buildQueryApprovalByIdParam(
                        id,
                    )
                )
                checkDataError(response, dataError) {
                    // Publishes the record that approval later reads for currentFlowId, id,
                    // formKind and paramVo.
                    approvalDetailBean.postValue(response.data)
                }
            },
            {
                dataError.postValue("")
                ToastUtils.showShort(it.errMsg)
            },
            {
            },
            false,
        )
    }

    /**
     * 查询 流程数据
     */
    fun queryDetailFlowList(id: String) {
        launchGo2(
            {
                val response = NetRequest.homeService.queryDetailFlowList(
                    HomeHttpModel.buildSingleParam(
                        id,
                    )
                )
                checkDataError(response, dataError) {
                    // This flow list is what checkFwdPermission expects as its apvFlows argument.
                    apvFlows.postValue(response.data)
                }
            },
            {
                dataError.postValue(it.errMsg)
                ToastUtils.showShort(it.errMsg)
            },
            {
            },
            false,
        )
    }

    /**
     * These helpers take all their state as arguments, so views can call the permission checks
     * without a view model instance.
     */
    companion object{

        /**
         * 展示软键盘
         */
        private fun showKeyboardOnDialogShow(etReason: EditText, ac: Activity, basdDialog: BaseDialog){
            // The keyboard is requested 200 ms after the show event rather than immediately.
            etReason.postDelayed({
                showSoftKeyboard(ac,etReason)
            }, 200)
        }
        private fun showSoftKeyboard(ac: Activity, etReason: EditText) {
            SoftKeyboardUtil.showSoftKeyboard(ac,etReason)
        }

        /**隐藏软键盘 */
        private fun hideSoftKeyboard(
            ac: Activity,
            etReason: EditText,
        ) {
            SoftKeyboardUtil.hideSoftKeyboard(ac,etReason)
        }

        /**
         * Only posts refreshData; the dialog and view arguments are not used, and it always
         * returns false.
         */
        private fun onStatusChangedConfirm(
            vm: SalesApprovalDetailVm,
            dialog: BaseDialog,
            rootView: View
        ): Boolean {
            vm.refreshData.postValue(true)
            return false
        }

        /**
         * 检查是否可以展示同意，拒绝
         */
        fun checkAcceptPermission(bean: ApvDetail): Boolean {
            // A detail that is not in WAIT status never gets accept or reject, whatever its
            // accessFlag; for a WAIT detail the result is accessFlag itself.
            if (bean.status.code != SalesApprovalEnum.WAIT.value) {
                return false
            }
            logD("商品 ${bean.number} 是否有同意权限 = ${bean.accessFlag} ")
            return bean.accessFlag
        }

        //检查data中的数据
        fun <T> checkDataError(
            data: BaseModel<T>,
            dataError: MutableLiveData<String>,
            callBack: () -> Unit
        ) {
            // Order matters here. Code 6021 is checked first; it only posts an empty error and
            // shows no toast.
            if (data.code == "6021") {
                dataError.postValue("")
                return
            }
            // Any other failure, or a success with null data, posts an empty error and toasts the
            // server message. callBack runs only when both checks pass.
            if (!data.isSuccess() || data.data == null) {
                dataError.postValue("")
                ToastUtils.showShort(data.msg)
                return
            }
            callBack()
        }

        /**
         * 检查当前单据是否可以转审
         */
        fun checkFwdPermission(currentFlowId: String?, apvFlows: ArrayList<ApprovalFlowBean>): Boolean {
            // Stays -1 when currentFlowId matches no flow. Forwarding is allowed only when the
            // last pending, non-CPP flow comes after the current one. Example: for flows
            // [accepted, current waiting, waiting], the current index is 1 and the last pending
            // index is 2, so 1 < 2 and forwarding is allowed. If the current flow is itself the
            // last pending one, both indices are equal and forwarding is refused.
            var positionIndexCurrent = -1
            //从小到大
            run breaker@{
                // Stops at the first matching id, because the labelled run block is exited from
                // inside forEachIndexed.
                apvFlows.forEachIndexed { index, item ->
                    if (item.id == currentFlowId) {
                        positionIndexCurrent = index
                        return@breaker
                    }
                }
            }

            //从后往前
            val positionEnd = apvFlows.indexOfLast {
                (it.status.code == ApprovalEnum.WAIT.value || it.status.code == ApprovalEnum.NEW.value) && (it.kind != ApprovalEnum.CPP.value)
            }
            //当前节点之后还有待审批的节点才可转审
            return positionIndexCurrent < positionEnd
        }
    }





}
