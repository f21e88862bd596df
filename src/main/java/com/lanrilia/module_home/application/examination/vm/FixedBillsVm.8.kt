package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalExpDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalDetailReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter

/**
 * Builds and submits three approval forms: loan, payment and offset. Each save method checks
 * fields in a fixed order, shows a toast for the first one that fails, and returns without
 * submitting.
 */
class FixedBillsVm : BaseViewModel() {

    var formId:String? = null

    /**添加付款申请详情adapter**/
    var detailAdapter: PaymentApplyDetailAdapter? = null

    /**报销明细adapter**/
    private var ieDetailAdapter: IEDetailAdapter? = null

    /**审批流程adapter**/
    private var approvalProcessAdapter: HomeApprovalProcessAdapter? = null

    /**费用分解明细列表 报销  **/
    private var brDetailList: ArrayList<AddAceApprovalBrDetailReqVo> = ArrayList()

    /**借款申请**/
    private val expenseBorrowList: LiveData<List<ExpenseBorrowRspVo>> = borrowData

    /**消息**/
    val messageData = MutableLiveData<String>()
    /**
     * This is the same LiveData as messageData, so every success message posted there also reaches
     * observers of title.
     */
    val title: LiveData<String> = messageData

    /**付款申请请求参数VO**/
    var addAfpApprovalReqVo: AddAfpApprovalReqVo = AddAfpApprovalReqVo()
    /**借款申请请求参数VO**/
    private var abrApprovalReq: AddAbrApprovalReqVo = AddAbrApprovalReqVo()
    /**报销申请请求参数Vo**/
    private var aceApprovalReq: AddAceApprovalReqVo = AddAceApprovalReqVo()

    /**审批流程请求参数VO**/
    var approvalAddFlowListReqVo: ApprovalAddFlowListReqVo = ApprovalAddFlowListReqVo()



    /**选中的计划还款时间**/
    private var pendingText: String = ""
    /**
     * 保存借款申请
     * @param reason 借款理由
     * @param remark 备注
     * @param amount 金额
     */
    fun saveLoanApply(reason:String,remark:String,amount:String){
        if (abrApprovalReq.borrowUid.isNullOrEmpty()){
            ToastUtils.showShort("借款人不能为空")
            return
        }
        if (abrApprovalReq.kind.isNullOrEmpty()){
            ToastUtils.showShort("借款类型不能为空")
            return
        }
        if (reason.isEmpty()){
            ToastUtils.showShort("借款事由不能为空")
            return
        }
        if (amount.isEmpty()||amount.toDouble()<=0.00){
            ToastUtils.showShort("借款金额大于0")
            return
        }
        if (pendingText.isEmpty()){
            ToastUtils.showShort("计划还款时间不能为空")
            return
        }
        if (abrApprovalReq.acctNameIn.isNullOrEmpty()){
            ToastUtils.showShort("收款账户不能为空")
            return
        }
        if (abrApprovalReq.acctNoIn.isNullOrEmpty()){
            ToastUtils.showShort("收款账号不能为空")
            return
        }
        if (abrApprovalReq.paymentKind.isNullOrEmpty()){
            ToastUtils.showShort("付款方式不能为空")
            return
        }
        if (abrApprovalReq.acctIdOut.isNullOrEmpty()){
            ToastUtils.showShort("付款账户不能为空")
            return
        }

        //添加关联请求参数数据
        val addApprovalReqVo = AddApprovalReqVo()
        addApprovalReqVo.flowId = approvalAddFlowListReqVo.flowId

        addApprovalReqVo.formId = formId

        addApprovalReqVo.formKind = approvalAddFlowListReqVo.formKind

        // These values are written onto the abrApprovalReq the view model keeps, so they stay on
        // it for later calls. This includes a call that then fails the approver check.
        abrApprovalReq.amount = amount
        abrApprovalReq.planReturnTime = pendingText
        abrApprovalReq.reason = reason
        abrApprovalReq.remark = remark
        addApprovalReqVo.addAbrApprovalReqVo = abrApprovalReq

        addApprovalReqVo.paramVo.deptId =abrApprovalReq.deptId
        // Nothing is submitted when fillBranchUsers reports false.
        if (!fillBranchUsers(addApprovalReqVo)) {
            ToastUtils.showShort("审批人未选择")
            return
        }

        // On success the result is posted to messageData. On failure the error message, with a
        // leading space, goes to defUI.toastEvent.
        launchOnlyResult({ submitLoanApply(addApprovalReqVo) }, {
            messageData.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {},

            true)
    }

    /**
     * 保存付款申请
     * @param act AppCompatActivity 用于上传选中的文件
     * @param reason String 付款事由
     * @param remark String 付款备注
     */
    fun savePaymentApply(act: AppCompatActivity, reason: String, remark: String) {
        //校验
        if (addAfpApprovalReqVo.suppId.isNullOrEmpty()) {
            ToastUtils.showShort("供应商不能为空")
            return
        }
        // all stops at the first detail that fails, so only one toast is shown. A null adapter or
        // list makes the expression null rather than false, so validation passes and no details
        // are sent.
        if (detailAdapter?.list?.all { detail ->
                if(detail.name.isNullOrEmpty()){
                    ToastUtils.showShort("支出名称不能为空")
                    return@all false
                }
                if(detail.amount.isNullOrEmpty()){
                    ToastUtils.showShort("付款金额不能为空")
                    return@all false
                }
                return@all true
            } == false) {
            return
        }

        if (addAfpApprovalReqVo.mainDeptId.isNullOrEmpty()) {
            ToastUtils.showShort("费用归属部门不能为空")
            return
        }

        if (addAfpApprovalReqVo.acctNameIn.isNullOrEmpty()) {
            ToastUtils.showShort("收款账户不能为空")
            return
        }

        if (addAfpApprovalReqVo.acctNoIn.isNullOrEmpty()) {
            ToastUtils.showShort("收款账号不能为空")
            return
        }

        if (addAfpApprovalReqVo.paymentKind.isNullOrEmpty()) {
            ToastUtils.showShort("付款方式不能为空")
            return
        }

        if (addAfpApprovalReqVo.acctIdOut.isNullOrEmpty()) {
            ToastUtils.showShort("付款账户不能为空")
            return
        }

        // Files are uploaded only after every check has passed. The request is built inside the
        // callback, using the returned url list.
        uploadSelectedFiles(act) { urlList ->
        //添加关联请求参数数据
        val addAfpApprovalDetailReqVoList = ArrayList<AddAfpApprovalDetailReqVo>()

        detailAdapter?.list?.forEach {
            addAfpApprovalDetailReqVoList.add(AddAfpApprovalDetailReqVo(it.name,it.amount))
        }

        val addApprovalReqVo = AddApprovalReqVo()
        addApprovalReqVo.flowId = approvalAddFlowListReqVo.flowId

        addApprovalReqVo.formId = formId

        addApprovalReqVo.formKind = approvalAddFlowListReqVo.formKind
        addAfpApprovalReqVo.planPayTime = mSelDate
        addAfpApprovalReqVo.reason = reason
        addAfpApprovalReqVo.remark = remark
        addAfpApprovalReqVo.urlList = urlList
        addApprovalReqVo.addAfpApprovalReqVo = addAfpApprovalReqVo
        addApprovalReqVo.addAfpApprovalDetailReqVoList = addAfpApprovalDetailReqVoList

        addApprovalReqVo.paramVo.deptId =addAfpApprovalReqVo.deptId
        if (!fillBranchUsers(addApprovalReqVo)) {
            ToastUtils.showShort("审批人未选择")
            // This leaves only the upload callback, not savePaymentApply.
            return@uploadSelectedFiles
        }
        launchOnlyResult({ submitPaymentApply(addApprovalReqVo) }, {
            messageData.postValue(" " + it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
        }
    }

    /**
     * 保存冲抵申请
     * @param reason 冲抵事由
     * @param remark 冲抵备注
     */
    fun saveRecoverableApply(reason: String, remark: String) {
        //校验
        if (aceApprovalReq.claimUid.isNullOrEmpty()) {
            ToastUtils.showShort("报销人不能为空")
            return
        }

        if (reason.isEmpty()) {
            ToastUtils.showShort("报销事由不能为空")
            return
        }

        // Same pattern as the payment details. A null adapter or list passes. Each row is checked
        // for category, then name, quantity and price, and the first empty field ends the check.
        if (ieDetailAdapter?.list?.all { detail ->
                if(detail.cateName.isNullOrEmpty()){
                    ToastUtils.showShort("支出分类不能为空")
                    return@all false
                }
                if(detail.name.isNullOrEmpty()){
                    ToastUtils.showShort("支出名称不能为空")
                    return@all false
                }
                if(detail.quantity.isNullOrEmpty()){
                    ToastUtils.showShort("数量不能为空")
                    return@all false
                }
                if(detail.price.isNullOrEmpty()){
                    ToastUtils.showShort("单价不能为空")
                    return@all false
                }
                return@all true
            } == false) {
            return
        }

        if (aceApprovalReq.mainDeptId.isNullOrEmpty()) {
            ToastUtils.showShort("费用归属部门不能为空")
            return
        }

        if (aceApprovalReq.acctNameIn.isNullOrEmpty()) {
            ToastUtils.showShort("收款账户不能为空")
            return
        }

        if (aceApprovalReq.acctNoIn.isNullOrEmpty()) {
            ToastUtils.showShort("收款账号不能为空")
            return
        }

        if (aceApprovalReq.paymentKind.isNullOrEmpty()) {
            ToastUtils.showShort("付款方式不能为空")
            return
        }

        if (aceApprovalReq.acctIdOut.isNullOrEmpty()) {
            ToastUtils.showShort("付款账户不能为空")
            return
        }

        // The comparison uses the expAmt held before this call, with null treated as 0.00. The
        // detail total that overwrites expAmt below is computed after this check.
        if(aceApprovalReq.deductAmt.toDouble()>(aceApprovalReq.expAmt?:"0.00").toDouble()){
            ToastUtils.showShort("本次冲抵金额不能大于费用合计！")
            return
        }

        //添加关联请求参数数据
        var s=""
        val aceApprovalExpDetailList = ArrayList<AddAceApprovalExpDetailReqVo>()
        ieDetailAdapter?.list?.forEach {
            // Running total of every detail amount, passing 2 to BigDecimalUtils.add. The result
            // replaces expAmt on the request.
            s=BigDecimalUtils.add(s,it.amount,2)
            aceApprovalExpDetailList.add(
                AddAceApprovalExpDetailReqVo(
                    it.amount,it.billId,
                    it.number, it.cateName,
                    it.handlerUid,it.name, it.price,
                    it.quantity,it.remark, it.bizTime,it.unit,it.id)
            )
        }
        val addApprovalReqVo1 = AddApprovalReqVo()
        addApprovalReqVo1.flowId = approvalAddFlowListReqVo.flowId

        addApprovalReqVo1.formId = formId
        addApprovalReqVo1.formKind = approvalAddFlowListReqVo.formKind
        // expAmt is always replaced by the sum of the detail rows being sent, whatever value it
        // held before.
        aceApprovalReq.expAmt = s
        aceApprovalReq.reason = reason
        aceApprovalReq.remark = remark

        addApprovalReqVo1.addAceApprovalReqVo = aceApprovalReq
        addApprovalReqVo1.addAceApprovalBrDetailReqVoList = brDetailList
        addApprovalReqVo1.addAceApprovalExpDetailReqVoList = aceApprovalExpDetailList

        addApprovalReqVo1.paramVo.deptId = aceApprovalReq.deptId
        if (!fillBranchUsers(addApprovalReqVo1)) {
            ToastUtils.showShort("审批人未选择")
            return
        }
        launchOnlyResult({ submitRecoverableApply(addApprovalReqVo1) }, {
            messageData.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

}
