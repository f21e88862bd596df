package com.lanrilia.module_home.application.examination.vm

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.view.TimePickerView
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R

class FixedBillsVm : BaseViewModel() {

    private var kinds: MutableList<BaseListDialogBean>? = null
    private var accountList: MutableList<AccountRspVo>? = null
    private var supplierList: List<BaseListDialogBean>? = null
    private var accountNumberDialogList: MutableList<BaseListDialogBean>? = null
    private var optionItems: List<BaseListDialogBean>? = null
    private var corporateItems: List<BaseListDialogBean>? = null
    private var departments: List<BaseListDialogBean>? = null
    private var timePicker: TimePickerView? = null

    private val messageData = MutableLiveData<String>()
    /**
     * This is a read-only view of messageData, so only this class can post messages.
     */
    private val title: LiveData<String> = messageData

    val expenseBrList: LiveData<List<ExpenseBorrowRspVo>> = expenseBorrowList
    var addEBorrowList: ArrayList<AddAceApprovalBrDetailReqVo> = arrayListOf()
    val detailData = MutableLiveData<ApprovalDetailBean>()
    val detail: LiveData<ApprovalDetailBean> = detailData

    /**
     * 常规事项-显示付款账户
     */
    fun showAccountDialog(
        ctx: AppCompatActivity,
        layout: HomeScreenTitleLayout,
        type: FixedBillsKindEnum
    ) {
        // The soft keyboard is closed before the dialog opens, and the same is done before every
        // list dialog here.
        SoftKeyboardUtil.hideSoftKeyboard(ctx, layout)
        // This is the default title for ordinary, borrowing and reimbursement requests. Only ART
        // asks for the company's receiving account instead.
        var titleTip = "请选择付款账户"
        when (type) {
            FixedBillsKindEnum.ART -> {
                //收入确认
                titleTip = "请选择公司收款账户"
            }
            else -> {
                //普通申请，借款申请，费用报销
            }
        }
        // One choice fills all four request objects, so the account is set whichever form is
        // submitted. For the ART request it goes into the inbound (In) fields; the others get the
        // outbound (Out) fields. If accountList is null, every field is set to an empty string.
        BaseListDialog()
            .showAccount(
                ctx,
                title = titleTip,
                accountList,
                listener = { pos, response ->
                    accountList?.get(pos)?.checked = true

                    addAfpApprovalReqVo.acctIdOut = accountList?.get(pos)?.id ?: ""
                    addAfpApprovalReqVo.acctNameOut = accountList?.get(pos)?.name ?: ""
                    addAfpApprovalReqVo.acctNumberOut = accountList?.get(pos)?.number ?: ""
                    addAfpApprovalReqVo.acctNoOut = accountList?.get(pos)?.bankAcctNo ?: ""

                    addAbrApprovalReqVo.acctIdOut = accountList?.get(pos)?.id ?: ""
                    addAbrApprovalReqVo.acctNameOut = accountList?.get(pos)?.name ?: ""
                    addAbrApprovalReqVo.acctNumberOut = accountList?.get(pos)?.number ?: ""
                    addAbrApprovalReqVo.acctNoOut = accountList?.get(pos)?.bankAcctNo ?: ""

                    addArtApprovalReqVo.acctIdIn = accountList?.get(pos)?.id ?: ""
                    addArtApprovalReqVo.acctNameIn = accountList?.get(pos)?.name ?: ""
                    addArtApprovalReqVo.acctNumberIn = accountList?.get(pos)?.number ?: ""
                    addArtApprovalReqVo.acctNoIn = accountList?.get(pos)?.bankAcctNo ?: ""

                    addAceApprovalReqVo.acctIdOut = accountList?.get(pos)?.id ?: ""
                    addAceApprovalReqVo.acctNameOut = accountList?.get(pos)?.name ?: ""
                    addAceApprovalReqVo.acctNumberOut = accountList?.get(pos)?.number ?: ""
                    addAceApprovalReqVo.acctNoOut = accountList?.get(pos)?.bankAcctNo ?: ""

                    val value = "${response?.number ?: ""} ${response?.name ?: ""} ${
                        response?.bankAcctNo ?: ""
                    }"
                    layout.setSelTitle(value)
                }
            )
    }

    /**
     * 选择部门
     * @param context 指定显示的页面
     */
    private fun showDeptDialog(
        context: AppCompatActivity,
        layout: HomeScreenTitleLayout,
        listener: () -> Unit
    ) {
        SoftKeyboardUtil.hideSoftKeyboard(context, layout)
        // The chosen department is copied into all four request objects before the caller's
        // listener runs. The listener therefore already sees deptId and deptName set, and the
        // layout already shows the name.
        BaseListDialog()
            .show(
                context,
                title = "请选择所在部门",
                departments,
                listener = { pos, response ->
                    departments?.get(pos)?.checked = true

                    addAfpApprovalReqVo.deptId = departments?.get(pos)?.id ?: ""
                    addAfpApprovalReqVo.deptName = departments?.get(pos)?.name ?: ""

                    addAbrApprovalReqVo.deptId = departments?.get(pos)?.id ?: ""
                    addAbrApprovalReqVo.deptName = departments?.get(pos)?.name ?: ""

                    addArtApprovalReqVo.deptId = departments?.get(pos)?.id ?: ""
                    addArtApprovalReqVo.deptName = departments?.get(pos)?.name ?: ""

                    addAceApprovalReqVo.deptId = departments?.get(pos)?.id ?: ""
                    addAceApprovalReqVo.deptName = departments?.get(pos)?.name ?: ""
                    layout.setSelTitle(response?.name ?: "")

                    listener.invoke()
                }
            )
    }

    /**
     * 选择对公支付
     */
    private fun showCorporateDialog(
        ctx: AppCompatActivity,
        layout: HomeScreenTitleLayout
    ) {
        SoftKeyboardUtil.hideSoftKeyboard(ctx, layout)
        // Unlike account and department, this choice is stored only on the Afp request. The other
        // request objects keep their corporate value unchanged.
        BaseListDialog()
            .show(
                ctx,
                title = "请选择对公支付",
                corporateItems,
                listener = { pos, response ->
                    corporateItems?.get(pos)?.checked = true
                    addAfpApprovalReqVo.corporate = corporateItems?.get(pos)?.id ?: ""
                    layout.setSelTitle(response?.name ?: "")
                }
            )
    }

    /**
     * 绑定日期选择器的确认/取消按钮事件
     */
    private fun bindDatePickerButtons(vm: FixedBillsVm, view: View) {
        // Both ids must exist in the inflated layout and be TextViews. A missing id or another
        // view type makes the cast throw.
        val confirmButton = view.findViewById<View>(R.id.confirm_button) as TextView
        val cancelButton = view.findViewById<View>(R.id.cancel_button) as TextView
        confirmButton.setOnClickListener { v: View -> onDatePickerConfirm(vm, v) }
        cancelButton.setOnClickListener { v: View -> onDatePickerCancel(vm, v) }
    }

    private fun onDatePickerConfirm(vm: FixedBillsVm, v: View) {
        // returnData() hands the current wheel selection to the picker's select listener. It runs
        // before dismiss() so the value is delivered, while cancel only dismisses and returns
        // nothing.
        vm.timePicker?.returnData()
        vm.timePicker?.dismiss()
    }

    private fun onDatePickerCancel(vm: FixedBillsVm, v: View) {
        vm.timePicker?.dismiss()
    }

    /**
     * 绑定日期范围选择器的确认/取消按钮事件
     */
    private fun bindDateRangeButtons(vm: FixedBillsVm, view: View) {
        val confirmButton = view.findViewById<View>(R.id.confirm_button) as TextView
        val cancelButton = view.findViewById<View>(R.id.cancel_button) as TextView
        confirmButton.setOnClickListener { v: View -> onDateRangeConfirm(vm, v) }
        cancelButton.setOnClickListener { v: View -> onDateRangeCancel(vm, v) }
    }

    /**
     * Range confirm does the same as single-date confirm: it returns the shared timePicker's data,
     * then dismisses it.
     */
    private fun onDateRangeConfirm(vm: FixedBillsVm, v: View) {
        vm.timePicker?.returnData()
        vm.timePicker?.dismiss()
    }

    private fun onDateRangeCancel(vm: FixedBillsVm, v: View) {
        vm.timePicker?.dismiss()
    }
}
