package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.view.TimePickerView
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.luck.picture.lib.entity.LocalMedia

/**
 * 功能描述：固定票据申请
 */
class FixedBillsVm : BaseViewModel() {

    private var imgAdapter: UpMmImgAdapter? = null
    private var imgUrls: MutableList<String> = ArrayList()
    private var selectedMedia: MutableList<LocalMedia> = ArrayList()
    private var maxImgCount = 9
    private var paymentDetailAdapter: PaymentApplyDetailAdapter? = null
    private var ieDetailAdapter: IEDetailAdapter? = null
    private var processAdapter: HomeApprovalProcessAdapter? = null
    private var borrowList: ArrayList<ExpenseBorrowRspVo> = ArrayList()
    private var borrowDetails: ArrayList<AddAceApprovalBrDetailReqVo> = ArrayList()

    private val _expensesPage = MutableLiveData<List<ExpensesPageRspVo>>()
    val expensesPage: LiveData<List<ExpensesPageRspVo>> = _expensesPage

    private val _userBase = MutableLiveData<UserBaseVo>()
    val userBase: LiveData<UserBaseVo> = _userBase

    private val _borrowRsp = MutableLiveData<List<ExpenseBorrowRspVo>>()
    val borrowRsp: LiveData<List<ExpenseBorrowRspVo>> = _borrowRsp

    private val _submitState = MutableLiveData<Int>()
    val submitState: LiveData<Int> = _submitState

    private val _msg = MutableLiveData<String>()
    val msg: LiveData<String> = _msg

    private val _approvalDetail = MutableLiveData<ApprovalDetailBean>()
    val approvalDetail: LiveData<ApprovalDetailBean> = _approvalDetail

    //付款方式
    private var kinds: List<BaseListDialogBean>? = null
    private var corporateItems: List<BaseListDialogBean>? = null
    private var deptItems: List<BaseListDialogBean>? = null
    //收款账户
    private var accountItems: List<BaseListDialogBean>? = null
    private var outAccountItems: List<BaseListDialogBean>? = null
    private var otherAccountItems: List<BaseListDialogBean>? = null
    private var accountList: List<AccountRspVo>? = null
    //人员
    private var personItems: List<BaseListDialogBean>? = null
    //借款类型
    private var kindList: List<BaseListDialogBean>? = null
    private var categoryItems: List<BaseListDialogBean>? = null

    var addAfpApprovalReqVo = AddAfpApprovalReqVo()
    var addAbrApprovalReqVo = AddAbrApprovalReqVo()
    var addArtApprovalReqVo = AddArtApprovalReqVo()
    var addAceApprovalReqVo = AddAceApprovalReqVo()
    private var flowListReqVo = ApprovalAddFlowListReqVo()
    private var apvId: String? = null
    private val flowList = ArrayList<ApprovalFlowRspVo>()
    private var timePicker: TimePickerView? = null
    private var selectValue: String = ""

    /**
     * 显示借款种类Dialog
     * @param activity AppCompatActivity
     * @param titleLayout HomeScreenTitleLayout
     */
    private fun showBorrowKindDialog(activity: AppCompatActivity,titleLayout:HomeScreenTitleLayout,callback:(id:String)->Unit){
        // The soft keyboard is hidden first so it does not cover the list dialog.
        SoftKeyboardUtil.hideSoftKeyboard(activity,titleLayout)
        BaseListDialog().show(activity,"请选择借款类型",kindList) { position: Int, t: BaseListDialogBean? ->
            kindList?.get(position)?.setChecked(true)
            // A null id is stored as "" so the request field is never null.
            addAbrApprovalReqVo.kind = kindList?.get(position)?.id?:""
            titleLayout.setSelTitle(t?.name?:"")

            // Any kind other than TE drops the linked approval, so a previously chosen related
            // approval is not carried into a loan of another kind. A null id is compared as "".
            if (LoanApplyKindEnum.TE.value != kindList?.get(position)?.id?:""){
                addAbrApprovalReqVo.relatedApvId = null
                addAbrApprovalReqVo.relatedApvNo = null
            }

            callback(kindList?.get(position)?.id?:"")
        }
    }

    /**
     * 显示付款种类Dialog
     * @param activity AppCompatActivity
     * @param titleLayout HomeScreenTitleLayout
     */
    private fun showPaymentKindDialog(activity: AppCompatActivity,titleLayout:HomeScreenTitleLayout,isHk:Boolean = false,callback:()->Unit){
        SoftKeyboardUtil.hideSoftKeyboard(activity,titleLayout)
        // Repayment reuses the same payment-kind list and only changes the dialog title.
        val title = if (isHk) {
            "请选择还款方式"
        } else {
            "请选择付款方式"
        }
        BaseListDialog().show(activity,title,kinds) { position: Int, t: BaseListDialogBean? ->
            kinds?.get(position)?.setChecked(true)
            // The ViewModel holds all four forms, so the chosen payment kind is written into each.
            // Whichever form the screen submits already carries it.
            addAfpApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            addAbrApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            addArtApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            addAceApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            titleLayout.setSelTitle(t?.name?:"")

            // A new payment kind invalidates any account picked under the old one. The cached
            // accounts and the chosen account fields are reset before the callback runs, so the
            // caller only sees the cleared state.
            accountList = ArrayList()
            //清空账号
            addAfpApprovalReqVo.acctIdOut = ""
            addAfpApprovalReqVo.acctNameOut = ""
            addAfpApprovalReqVo.acctNumberOut = ""

            addAbrApprovalReqVo.acctIdOut = ""
            addAbrApprovalReqVo.acctNameOut = ""
            addAbrApprovalReqVo.acctNumberOut = ""

            // For the repayment form the account is the incoming one, so the In fields are cleared
            // here rather than the Out fields.
            addArtApprovalReqVo.acctIdIn = ""
            addArtApprovalReqVo.acctNumberIn = ""

            addAceApprovalReqVo.acctIdOut = ""
            addAceApprovalReqVo.acctNameOut = ""
            addAceApprovalReqVo.acctNumberOut = ""
            callback()
        }
    }

    /**
     * 显示人员Dialog（借款人/报销人/还款人）
     * @param activity AppCompatActivity
     * @param titleLayout HomeScreenTitleLayout
     * @param kind FixedBillsKindEnum
     */
    private fun showPersonDialog(activity: AppCompatActivity,titleLayout:HomeScreenTitleLayout,kind:FixedBillsKindEnum,callback:()->Unit){
        SoftKeyboardUtil.hideSoftKeyboard(activity,titleLayout)
        // Only ABR, ACE and ART have a title; any other kind opens the dialog with an empty title.
        val title = when (kind) {
            FixedBillsKindEnum.ABR -> "请选择借款人"
            FixedBillsKindEnum.ACE -> "请选择报销人"
            FixedBillsKindEnum.ART -> "请选择还款人"
            else -> ""
        }
        BaseListDialog().show(activity,title,personItems) { position: Int, t: BaseListDialogBean? ->
            personItems?.get(position)?.setChecked(true)
            // One person pick fills the borrower, repayer and claimant fields together, so each
            // form stays in step with the title shown.
            addAbrApprovalReqVo.borrowUid = personItems?.get(position)?.id?:""
            addAbrApprovalReqVo.borrowName = personItems?.get(position)?.name?:""
            addArtApprovalReqVo.returnUid = personItems?.get(position)?.id?:""
            addArtApprovalReqVo.returnName = personItems?.get(position)?.name?:""
            addAceApprovalReqVo.claimUid = personItems?.get(position)?.id?:""
            addAceApprovalReqVo.claimName = personItems?.get(position)?.name?:""
            titleLayout.setSelTitle(t?.name?:"")

            // The department is looked up for the newly picked person. A missing id is sent as "".
            queryUserDeptById(personItems?.get(position)?.id?:"")
            //人员变化后清空账户列表
            accountItems = ArrayList()
            outAccountItems = ArrayList()
            otherAccountItems = ArrayList()
            callback()
        }
    }

    /**
     * 显示收款账户Dialog
     * @param activity AppCompatActivity
     * @param titleLayout HomeScreenTitleLayout
     */
    private fun showSkAccountDialog(activity: AppCompatActivity,titleLayout:HomeScreenTitleLayout){
        SoftKeyboardUtil.hideSoftKeyboard(activity,titleLayout)
        BaseListDialog().show(activity,"请选择收款账户",accountItems) { position: Int, t: BaseListDialogBean? ->
            accountItems?.get(position)?.setChecked(true)
            // Only the account name is stored here, and only into the payment, loan and
            // reimbursement forms. The repayment form is left untouched.
            addAfpApprovalReqVo.acctNameIn = accountItems?.get(position)?.name?:""
            addAbrApprovalReqVo.acctNameIn = accountItems?.get(position)?.name?:""
            addAceApprovalReqVo.acctNameIn = accountItems?.get(position)?.name?:""
            titleLayout.setSelTitle(t?.name?:"")
        }
    }

}
