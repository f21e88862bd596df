/*
 * Backs four request forms: payment (AFP), loan (ABR), repayment (ART) and expense offset (ACE).
 * One request object is kept per form, and the picker dialogs write each choice onto every form
 * that has that field, so a screen can submit whichever form it owns. Option lists are built or
 * fetched once, cached in nullable fields and reused until emptied, so emptying a list makes the
 * next picker call fetch again. Before a submit, queryCostAddFlowList must have run so that the
 * approval nodes and formKind exist. Each save method then validates, uploads photos where needed,
 * checks approvers and posts through launchOnlyResult.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalExpDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalDetailReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowApplyEnum
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ApprovalFormBranchUserVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListBottomDialog
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.lib_common.widget.HomeListDialog
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.act.fixedbills.ReturnDataCallback
import com.lanrilia.module_home.application.examination.act.fixedbills.ReturnExpensesPageData
import com.lanrilia.module_home.application.examination.act.fixedbills.ReturnPayGoodsDataCallback
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.IOnDetailView
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.databinding.ModuleHomePaymentApplyActBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.util.Calendar
import java.util.Date

/**
 * 功能描述：固定票据申请 (付款 AFP、借款 ABR、还款 ART、报销冲抵 ACE): the four request forms, the
 * option lists behind their pickers, photos, detail lists, the approval flow and the submits.
 */
class FixedBillsVm : BaseViewModel() {

    /** 【当前操作的表单的ID】 */
    var formId: String? = null

    /* 图片 */
    var adapter: UpMmImgAdapter? = null
    /**
     * Local file paths handed to the uploader and to the image preview. They are rebuilt from
     * selectList after each pick or delete, and the compressed path is used when the picker made
     * one, else the original path.
     */
    var photos: MutableList<String> = ArrayList()
    /**
     * Media picked so far. It is passed back into the camera and album pickers so earlier picks
     * stay selected, and it is set as the image adapter's list.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Upper limit handed to the album picker. initImgAdapter sets it to 9 again and gives the same
     * number to the adapter's setSelectMax.
     */
    private var imgMaxNum = 9

    /** 付款明细 / 报销明细 adapter */
    var detailAdapter: PaymentApplyDetailAdapter? = null
    /**
     * Expense rows of the offset form. initRecoverableDetailAdapter turns each change to these
     * rows into new expAmt and payAmt values on addAceApprovalReqVo.
     */
    var recoDetailAdapter: IEDetailAdapter? = null

    /** 审批流程 */
    var mHomeApprovalProcessAdapter: HomeApprovalProcessAdapter? = null
    /**
     * Approval nodes from the latest queryCostAddFlowList. The list is cleared and refilled on
     * each successful query and cleared on an empty one, and fillBranchUsers reads it when
     * deciding whether approvers are missing.
     */
    val basApprovalFlowRspVoList = ArrayList<ApprovalFlowRspVo>()

    //   ****************  请求vo串参数  ************
    var addAfpApprovalReqVo = AddAfpApprovalReqVo()
    /**
     * These are vars, not vals: saveApprovalFlowList swaps in the loan screen's own object, so
     * code holding the old reference would then write to a form that is no longer submitted.
     */
    var addAbrApprovalReqVo = AddAbrApprovalReqVo()
    var addArtApprovalReqVo = AddArtApprovalReqVo()
    var addAceApprovalReqVo = AddAceApprovalReqVo()
    /** 费用分解明细列表 报销 */
    var addAceApprovalBrDetailReqVo = ArrayList<AddAceApprovalBrDetailReqVo>()
    /** 审批流程请求参数VO */
    var approvalAddFlowListReqVo = ApprovalAddFlowListReqVo()
    /** 相关预借款名单 */
    var relatedLoadList = ArrayList<ExpenseBorrowRspVo>()
    /** 选中的日期 */
    var mSelDate: String = ""
    /** 详情模式下已加载单据的审批模板 id (getApprovalById stores it on the flow request) */
    val approvalAddFlowId: String?
        get() = approvalAddFlowListReqVo.flowId

    /** 消息（提交成功） */
    val messageData = MutableLiveData<String>()
    /**
     * Read-only view of messageData. The loan and offset submits post the server's reply here on
     * success.
     */
    val addOrEditSuccess: LiveData<String> = messageData
    val detailData = MutableLiveData<ApprovalDetailBean>()
    val approvalDetailBean: LiveData<ApprovalDetailBean> = detailData
    /** 审批流程查询结束通知 */
    val countData = MutableLiveData<Int>()
    /**
     * countData is posted as 0 both after a successful flow query and after a failed one, so the
     * value only tells observers that the query has finished; the nodes themselves are read from
     * basApprovalFlowRspVoList.
     */
    val approvalFlowLivaData: LiveData<Int> = countData
    val expensesData = MutableLiveData<List<ExpensesPageRspVo>?>()
    /**
     * Holds null both when the page came back without records and when the request failed, so an
     * observer sees either a non-empty list or null.
     */
    val data: LiveData<List<ExpensesPageRspVo>?> = expensesData
    val userDeptData = MutableLiveData<UserBaseVo?>()
    /**
     * Filled by queryUserDeptById with the user the server returns and by queryDeptUserById with a
     * picked department standing in as the user's main department.
     */
    val queryUserDeptById: LiveData<UserBaseVo?> = userDeptData
    private val expenseBorrowData = MutableLiveData<List<ExpenseBorrowRspVo>?>()
    /**
     * Same rule as data: null for an empty or failed lookup, otherwise the borrow list.
     */
    val queryExpenseBorrowByUid: LiveData<List<ExpenseBorrowRspVo>?> = expenseBorrowData

    // 选择框数据
    private var kinds: MutableList<BaseListDialogBean>? = null
    /**
     * Loan kinds for the loan-type picker. getDialogByJkKind builds them once, with the checked
     * entry matching addAbrApprovalReqVo.kind.
     */
    private var kindList: MutableList<BaseListDialogBean>? = null
    /**
     * Yes/No entries for the corporate-payment picker. They are built by
     * getCorporateDefaultAddGoods or getDialogByCorporate, whichever runs first.
     */
    private var corporateItems: MutableList<BaseListDialogBean>? = null
    /**
     * Departments for the department picker. They are filled by queryDept or by queryDeptDef; once
     * non-empty, queryDept reuses them without fetching.
     */
    private var departments: MutableList<BaseListDialogBean>? = null
    /**
     * Selectable people for the borrower, returner and claimant pickers. They are fetched once by
     * queryExpensesPage.
     */
    private var personList: MutableList<BaseListDialogBean>? = null
    /** 人员列表原始数据 (with each person's default accounts) */
    private var personRecords: List<UserBaseVo>? = null
    /**
     * Suppliers from fetchSupplierList. The list is only replaced when a fetch returns a non-empty
     * list.
     */
    private var supplierList: MutableList<BaseListDialogBean>? = null
    /**
     * Receive-account names, numbers and banks. They are internal so code outside this class in
     * the same module can fill them, and they are reset to empty lists when the person or supplier
     * changes, which makes the next getFinAccount or getSupplierAccount call fetch again.
     */
    internal var accountItems: MutableList<BaseListDialogBean>? = null
    internal var bankDialogList: MutableList<BaseListDialogBean>? = null
    internal var accountNumberDialogList: MutableList<BaseListDialogBean>? = null
    /**
     * Paying (or, for repayment, company receiving) accounts shown by showAccountDialog. Picking a
     * new payment kind resets it to an empty list so queryLocFinAccount fetches accounts for that
     * kind.
     */
    internal var accountList: List<AccountRspVo>? = null
    /**
     * Kept in a field because the custom confirm button built inside the picker's layout has to
     * call returnData and dismiss on the picker that was just built.
     */
    private var timePickerView: TimePickerView? = null

    /**
     * 显示借款种类Dialog
     * @param activity AppCompatActivity
     * @param titleLayout HomeScreenTitleLayout
     */
    private fun showBorrowKindDialog(activity: AppCompatActivity,titleLayout:HomeScreenTitleLayout,callback:(id:String)->Unit){
        // The keyboard is hidden before every picker in this class so it does not stay open over
        // the dialog.
        SoftKeyboardUtil.hideSoftKeyboard(activity,titleLayout)
        // Picking an entry sets it checked, stores its id as the loan kind and shows its name on
        // the row.
        BaseListDialog().show(activity,"请选择借款类型",kindList) { position: Int, t: BaseListDialogBean? ->
            kindList?.get(position)?.checked = true
            addAbrApprovalReqVo.kind = kindList?.get(position)?.id?:""
            titleLayout.setSelTitle(t?.name?:"")

            // Only a travel loan (TE) can stay linked to an earlier approval; any other kind
            // clears relatedApvId and relatedApvNo so a link from a previous choice is not
            // submitted with it.
            if (LoanApplyKindEnum.TE.value != kindList?.get(position)?.id?:""){
                addAbrApprovalReqVo.relatedApvId = null
                addAbrApprovalReqVo.relatedApvNo = null
            }

            // The caller gets the picked id, or an empty string if the entry has none.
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
        // The same payment-kind list serves the repayment form, where only the title changes.
        val title = if (isHk) {
            "请选择还款方式"
        } else {
            "请选择付款方式"
        }
        BaseListDialog().show(activity,title,kinds) { position: Int, t: BaseListDialogBean? ->
            kinds?.get(position)?.checked = true
            // The picked kind goes onto all four forms at once, so each screen finds it on its own
            // form.
            addAfpApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            addAbrApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            addArtApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            addAceApprovalReqVo.paymentKind = kinds?.get(position)?.id?:""
            titleLayout.setSelTitle(t?.name?:"")

            // Accounts depend on the payment kind (queryLocFinAccount sends paymentKind as
            // vo.kind), so the cached list is emptied to force a new fetch.
            accountList = ArrayList()
            //清空账号
            addAfpApprovalReqVo.acctIdOut = ""
            addAfpApprovalReqVo.acctNameOut = ""
            addAfpApprovalReqVo.acctNumberOut = ""

            addAbrApprovalReqVo.acctIdOut = ""
            addAbrApprovalReqVo.acctNameOut = ""
            addAbrApprovalReqVo.acctNumberOut = ""

            addArtApprovalReqVo.acctIdIn = ""
            addArtApprovalReqVo.acctNumberIn = ""

            addAceApprovalReqVo.acctIdOut = ""
            addAceApprovalReqVo.acctNameOut = ""
            addAceApprovalReqVo.acctNumberOut = ""
            // The callback runs after the form fields are updated, so it can read the new kind and
            // the cleared accounts.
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
        // The title follows the form; AFP and any other kind get an empty title.
        val title = when (kind) {
            FixedBillsKindEnum.ABR -> "请选择借款人"
            FixedBillsKindEnum.ACE -> "请选择报销人"
            FixedBillsKindEnum.ART -> "请选择还款人"
            else -> ""
        }
        BaseListDialog().show(activity,title,personList) { position: Int, t: BaseListDialogBean? ->
            personList?.get(position)?.checked = true
            // The picked person is written as borrower, returner and claimant on the three forms
            // that have a person, whichever screen is open.
            addAbrApprovalReqVo.borrowUid = personList?.get(position)?.id?:""
            addAbrApprovalReqVo.borrowName = personList?.get(position)?.name?:""
            addArtApprovalReqVo.returnUid = personList?.get(position)?.id?:""
            addArtApprovalReqVo.returnName = personList?.get(position)?.name?:""
            addAceApprovalReqVo.claimUid = personList?.get(position)?.id?:""
            addAceApprovalReqVo.claimName = personList?.get(position)?.name?:""
            titleLayout.setSelTitle(t?.name?:"")

            // Looks up the person's department, which arrives later on userDeptData.
            queryUserDeptById(personList?.get(position)?.id?:"")
            //人员变化后清空账户列表
            accountItems = ArrayList()
            accountNumberDialogList = ArrayList()
            bankDialogList = ArrayList()
            callback()
        }
    }

    /**
     * 显示收款账户Dialog
     * @param activity AppCompatActivity
     * @param titleLayout HomeScreenTitleLayout
     */
    internal fun showSkAccountDialog(activity: AppCompatActivity,titleLayout:HomeScreenTitleLayout){
        SoftKeyboardUtil.hideSoftKeyboard(activity,titleLayout)
        // The entry's name is written as the receive-account name on the payment, loan and offset
        // forms; the repayment form has no such field here.
        BaseListDialog().show(activity,"请选择收款账户",accountItems) { position: Int, t: BaseListDialogBean? ->
            accountItems?.get(position)?.checked = true
            addAfpApprovalReqVo.acctNameIn = accountItems?.get(position)?.name?:""
            addAbrApprovalReqVo.acctNameIn = accountItems?.get(position)?.name?:""
            addAceApprovalReqVo.acctNameIn = accountItems?.get(position)?.name?:""
            titleLayout.setSelTitle(t?.name?:"")
        }
    }

    /**
     * 弹出收款银行选择框
     */
    internal fun showReceiveBankDialog(activity: AppCompatActivity, stView:HomeScreenTitleLayout) {
        SoftKeyboardUtil.hideSoftKeyboard(activity,stView)
        // The entries were built with the bank name as their name, so that name is what goes into
        // acctBankIn on the three forms.
        BaseListDialog().show(activity, "请选择收款银行", bankDialogList) { number: Int, obj: BaseListDialogBean? ->
            bankDialogList?.get(number)?.checked = true
            addAfpApprovalReqVo.acctBankIn = bankDialogList?.get(number)?.name ?: ""
            addAbrApprovalReqVo.acctBankIn = bankDialogList?.get(number)?.name ?: ""
            addAceApprovalReqVo.acctBankIn = bankDialogList?.get(number)?.name ?: ""
            stView.setSelTitle(obj?.name ?: "")
        }
    }

    /**
     * 弹出收款账号选择框
     */
    internal fun showReceiveAccountDialog(activity: AppCompatActivity, stView:HomeScreenTitleLayout) {
        SoftKeyboardUtil.hideSoftKeyboard(activity,stView)
        // The entries carry the bank account number as their name, so acctNoIn on the three forms
        // gets that number.
        BaseListDialog().show(activity, "请选择收款账号", accountNumberDialogList) { number: Int, obj: BaseListDialogBean? ->
            accountNumberDialogList?.get(number)?.checked = true
            addAfpApprovalReqVo.acctNoIn = accountNumberDialogList?.get(number)?.name ?: ""
            addAbrApprovalReqVo.acctNoIn = accountNumberDialogList?.get(number)?.name ?: ""
            addAceApprovalReqVo.acctNoIn = accountNumberDialogList?.get(number)?.name ?: ""
            stView.setSelTitle(obj?.name ?: "")
        }
    }

    /**
     * 弹出供应商选择框
     */
    private fun showSupplierDialog(activity: AppCompatActivity, stView: HomeScreenTitleLayout) {
        SoftKeyboardUtil.hideSoftKeyboard(activity, stView)
        // A searchable list, since suppliers can be many; the last argument is the search box
        // hint.
        BaseListDialog().showSearch(activity, "请选择供应商", supplierList,
            { number: Int, obj: BaseListDialogBean? ->
                supplierList?.get(number)?.checked = true
                // Supplier id and name are only kept on the payment form, the one form with a
                // supplier.
                addAfpApprovalReqVo.suppId = supplierList?.get(number)?.id ?: ""
                addAfpApprovalReqVo.suppName = supplierList?.get(number)?.name ?: ""
                stView.setSelTitle(obj?.name ?: "")
                // 清空账号数据
                addAfpApprovalReqVo.acctNameIn = ""
                addAfpApprovalReqVo.acctNoIn = ""
                addAfpApprovalReqVo.acctBankIn = ""
                // The account rows shown are cleared too, so the screen matches the request.
                for (id in intArrayOf(R.id.st_skinfo2, R.id.st_skinfo3, R.id.st_skinfo4)) {
                    activity.findViewById<HomeScreenTitleLayout>(id)?.setSelTitle("")
                }
                // Empty lists make the next getSupplierAccount call fetch this supplier's accounts
                // instead of reusing the previous supplier's.
                accountItems = arrayListOf()
                accountNumberDialogList = arrayListOf()
                bankDialogList = arrayListOf()
            }, "搜索供应商")
    }

    /**
     * 打开相机
     */
    internal fun selectPhotoByCamera(activity: AppCompatActivity) {
        // The current selectList goes into the camera picker so the new shot is added to what was
        // already picked.
        SelectorPicUtils.selectorCamera(
            activity, R.style.choiseimg,
            selectList,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectList = result!!

                    // photos is rebuilt from scratch rather than appended to, so it always mirrors
                    // selectList in the same order.
                    photos = ArrayList()
                    selectList.forEach { selectMedia ->
                        selectMedia.compressPath?.let {
                            photos.add(it)
                        } ?: run {
                            photos.add(selectMedia.path)
                        }
                    }
                    // adapter is dereferenced with !!, so initImgAdapter must have run before the
                    // picker returns.
                    adapter!!.list = selectList
                    adapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /**
     * 上传选择的图片
     */
    private fun uploadSelectedFiles(
        activity: AppCompatActivity, function: (List<String>) -> Unit
    ) {

        // 上传文件
        UploadImageFileUtil.upload(
            activity,
            UploadFileCategoryEnum.COMM.value,
            "", photos
        ) { urls ->
            function(urls)
        }
    }

    /**
     * 显示 拍照，从相册获取的弹窗
     */
    private fun showPhotoPickDialog(activity: AppCompatActivity) {
        // Opens a bottom-aligned custom dialog with the camera/album/cancel layout, then wires its
        // three buttons.
        DialogUtils.showCustomDialog(
            activity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog: CustomDialog, view: View ->
            bindPhotoPickDialogButtons(activity, this, dialog, view)
        }
    }

    private fun bindPhotoPickDialogButtons(
        activity: AppCompatActivity, vm: FixedBillsVm,
        dialog: CustomDialog,
        view: View ) {
        // Cancel only closes the dialog; camera and album first ask for permissions.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v->dismissDialog(dialog, v) }
        view.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener { v->openCameraWithPermission(activity, dialog, vm, v) }
        view.findViewById<TextView>(R.id.tv_from_album).setOnClickListener { v->openAlbumWithPermission(activity, dialog, vm, v) }
    }

    private fun dismissDialog(dialog: CustomDialog, view: View) {
        dialog.doDismiss()
    }

    private fun openCameraWithPermission(
        activity: AppCompatActivity, dialog: CustomDialog, vm: FixedBillsVm,
        view: View
    ) {
        // Camera needs both camera and storage permissions; ClickAddCameraAction is the action
        // handed to the permission check.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            activity, true, ClickAddCameraAction(vm, activity),
            *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
        )
        // The dialog is closed right after the permission request is issued, whatever the user
        // then answers.
        dialog.doDismiss()
    }

    private fun openAlbumWithPermission(
        activity: AppCompatActivity, dialog: CustomDialog, vm: FixedBillsVm,
        view: View
    ) {
        // Album access only asks for the storage group, with ClickAddPhotosAction as the action.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            activity, true, ClickAddPhotosAction(vm, activity),
            *EasyPermissionHelper.GROUP_STORAGE
        )
        dialog.doDismiss()
    }

    /**
     * 打开相册
     */
    internal fun selectPhotos(activity: AppCompatActivity) {
        // Album picker with a minimum of 1 and a maximum of imgMaxNum, preselected with
        // selectList.
        SelectorPicUtils.selectorPics(
            activity, R.style.choiseimg,
            1,
            imgMaxNum, selectList,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The picker's result replaces selectList, and photos is then rebuilt from it
                    // in the same way as after a camera shot.
                    selectList = result!!
                    photos = ArrayList()
                    selectList.forEach { selectMedia ->
                        selectMedia.compressPath?.let {
                            photos.add(it)
                        } ?: run {
                            photos.add(selectMedia.path)
                        }
                    }
                    adapter!!.list = selectList
                    adapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * 填充部门审批人
     */
    private fun fillBranchUsers(vo: AddApprovalReqVo): Boolean {
        // 普通审批
        val selfSpecList: List<ApprovalFlowRspVo> = basApprovalFlowRspVoList.filter { item ->
            item.apply == ApprovalFlowApplyEnum.SELF_SPEC.key &&
                item.kind == "AUDIT"
        }

        // 有勾选的审核人
        val optionalBranchUserList: MutableList<ApprovalFormBranchUserVo> = ArrayList()
        // For each SELF_SPEC audit node, the user's approver choice with the same branchId counts
        // only if its uidList is non-empty.
        selfSpecList?.forEach {
            val tempUser = mHomeApprovalProcessAdapter?.optionalSelList?.firstOrNull { optional ->
                optional.branchId == it.branchId
            }
            tempUser?.let { user ->
                user.uidList?.takeIf { it.isNotEmpty() }?.let {
                    optionalBranchUserList.add(user)
                }
            }
        }
        //有审批流（普通审批）。没有选人
        if (selfSpecList.isNotEmpty() && selfSpecList.size != optionalBranchUserList.size) {
            // Example: two SELF_SPEC audit nodes with approvers picked on only one give sizes 2
            // and 1, so this returns false and the caller shows 审批人未选择. With no such nodes, the
            // check passes.
            return false
        }
        val optionalSelList = mHomeApprovalProcessAdapter?.optionalSelList
        if (optionalSelList?.isNotEmpty() == true) {
            // The adapter's whole optionalSelList is sent, not only the entries matched above; an
            // empty or missing list leaves branchUserList unset.
            vo.paramVo?.branchUserList = mHomeApprovalProcessAdapter?.optionalSelList
        }
        return true
    }

    /**
     * 常规事项-显示付款账户
     */
    fun showAccountDialog(
        ctx: AppCompatActivity,
        layout: HomeScreenTitleLayout,
        type: FixedBillsKindEnum
    ) {
        SoftKeyboardUtil.hideSoftKeyboard(ctx, layout)
        // Only the repayment form uses this picker for a company receiving account, so only its
        // title differs.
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
        // The picked account fills the outgoing account on the payment, loan and offset forms and
        // the incoming account on the repayment form. The row then shows number, name and bank
        // account number separated by spaces.
        BaseListDialog()
            .showAccount(
                ctx,
                title = titleTip,
                accountList?.toMutableList(),
                callback = { pos, response ->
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
        // The picked department becomes deptId and deptName on all four forms, and the listener
        // runs afterwards so it can read them.
        BaseListDialog()
            .show(
                context,
                title = "请选择所在部门",
                departments,
                callback = { pos, response ->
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
        // Corporate payment exists only on the payment form; the entry id (a YesOrNoEnum value) is
        // stored as isCorporate.
        BaseListDialog()
            .show(
                ctx,
                title = "请选择对公支付",
                corporateItems,
                callback = { pos, response ->
                    corporateItems?.get(pos)?.checked = true
                    addAfpApprovalReqVo.isCorporate = corporateItems?.get(pos)?.id ?: ""
                    layout.setSelTitle(response?.name ?: "")
                }
            )
    }

    /**
     * 获取当前登录人
     */
    fun defLoginUser(stView: HomeScreenTitleLayout){
        // The enterprise bean's euid identifies the logged-in user; an empty string is sent when
        // there is none.
        val  vEuid = UserUtil.getEnterPriceBean()?.euid?:""
        val body = MyHttpModel.getUserById(vEuid)
        // On success the logged-in user becomes the default borrower, returner and claimant, and
        // their department is fetched. Errors are ignored, and false means no progress dialog.
        launchOnlyResult({  NetRequest.myService.getUserById(body)  }, success = {
            if (it != null) {
                addAbrApprovalReqVo.borrowUid= it.id
                addAbrApprovalReqVo.borrowName= it.name
                addArtApprovalReqVo.returnUid= it.id
                addArtApprovalReqVo.returnName=  it.name
                addAceApprovalReqVo.claimUid= it.id
                addAceApprovalReqVo.claimName= it.name
                stView.setSelTitle(it.name)
                queryUserDeptById(it.id)
            }
        }, error ={
        }, complete = {}, false)
    }

    /**
     * Loads a saved approval for detail or edit mode. ApprovalByIdLoader is invoked inside
     * launchGo, failures are toasted, and no progress dialog is shown.
     */
    fun getApprovalById(id:String){
        val body = HomeHttpModel.buildQueryApprovalByIdParam(id)
        launchGo({ ApprovalByIdLoader(body, this@FixedBillsVm)() }, error ={
            defUI.toastEvent.postValue (" ${it.errMsg}")
        }, complete = {}, false)
    }


    /**
     * 默认补偿主体
     */
    fun getCorporateDefaultAddGoods(stView: HomeScreenTitleLayout){
        // Runs only while the list is empty. The first entry (Y) becomes the default: it is
        // checked, shown on the row and stored as isCorporate.
        if(corporateItems.isNullOrEmpty()){
            val list = ArrayList<BaseListDialogBean>()
            list.add(BaseListDialogBean(YesOrNoEnum.Y.value, "是"))
            list.add(BaseListDialogBean(YesOrNoEnum.N.value, "否"))
            list.forEachIndexed { index, baseCodeBean ->
                if(index==0){
                    stView.setSelTitle(baseCodeBean.name)
                    addAfpApprovalReqVo.isCorporate= baseCodeBean.id
                    baseCodeBean.checked=true
                }else{
                    baseCodeBean.checked=false
                }
            }
            // The list always holds two entries here, so corporateItems is always set.
            if(list.isNotEmpty()){
                corporateItems=list
            }
        }
    }

    fun getDialogByCorporate(act: AppCompatActivity, stView: HomeScreenTitleLayout){
        // When building the list, the entry matching the form's current isCorporate is checked and
        // shown. Both branches end by opening the same picker.
        if(corporateItems.isNullOrEmpty()){
            val list =ArrayList<BaseListDialogBean>()
            list.add(BaseListDialogBean(YesOrNoEnum.Y.value, "是"))
            list.add(BaseListDialogBean(YesOrNoEnum.N.value, "否"))
            list.forEach {
                if(TextUtils.equals(addAfpApprovalReqVo.isCorporate,it.id)){
                    stView.setSelTitle(it.name)
                    it.checked=true
                }else{
                    it.checked=false
                }
            }
            if(list.isNotEmpty()){
                corporateItems=list
            }
            showCorporateDialog(act,stView)
        }else{
            showCorporateDialog(act,stView)
        }
    }

    /**
     * 默认值
     */
    fun getPaymentDefaultAddGoods(stView: HomeScreenTitleLayout){
        // Builds the four payment kinds once. BANK, the first, is checked, shown and written to
        // all four forms as the default.
        if(kinds.isNullOrEmpty()){
            val list = mutableListOf<BaseListDialogBean>()
            list.add(BaseListDialogBean("BANK", "银行"))
            list.add(BaseListDialogBean("WXPAY", "微信"))
            list.add(BaseListDialogBean("ALIPAY", "支付宝"))
            list.add(BaseListDialogBean("CASH", "现金"))
            //默认值
            list.forEachIndexed { index, baseCodeBean ->
                if(index==0){
                    stView.setSelTitle(baseCodeBean.name)
                    addAfpApprovalReqVo.paymentKind= baseCodeBean.id
                    addAbrApprovalReqVo.paymentKind= baseCodeBean.id
                    addArtApprovalReqVo.paymentKind= baseCodeBean.id
                    addAceApprovalReqVo.paymentKind= baseCodeBean.id
                    baseCodeBean.checked=true
                }else{
                    baseCodeBean.checked=false
                }
            }
            if (list.isNotEmpty()){
                kinds=list
            }
        }
    }

    /**
     * 借款类型
     */
    fun getDialogByJkKind(act: AppCompatActivity, stView: HomeScreenTitleLayout,callback:(id:String)->Unit){
        // The checked entry follows addAbrApprovalReqVo.kind. If kind is null or unknown, no entry is
        // checked. Either way, the dialog is shown and callback is passed through.
        if(kindList.isNullOrEmpty()){
            // The entries are built only once; later calls reuse kindList with whatever checked
            // flags earlier picks left.
            val list = mutableListOf<BaseListDialogBean>()
            list.add(BaseListDialogBean(LoanApplyKindEnum.TE.value, "差旅借款"))
            list.add(BaseListDialogBean(LoanApplyKindEnum.RM.value, "备用金借款"))
            list.add(BaseListDialogBean(LoanApplyKindEnum.PL.value, "个人借款"))
            list.forEach {
                if(TextUtils.equals(addAbrApprovalReqVo.kind,it.id)){
                    stView.setSelTitle(it.name)
                    it.checked=true
                }else{
                    it.checked=false
                }
            }
            if (list.isNotEmpty()){
                kindList=list
            }
            showBorrowKindDialog(act,stView, callback)
        }else{
            showBorrowKindDialog(act,stView, callback)
        }
    }

    /**
     * 收款账户信息：按借款人或报销人取账户、账号、开户行
     */
    fun getFinAccount(act: AppCompatActivity, stView: HomeScreenTitleLayout, typeEnum: PaymentAccountInfoEnum, kindEnum: FixedBillsKindEnum){
        // The account lookup is keyed by the fee department (mainDeptId) and the person of the
        // form. Other kinds send an empty request.
        val vo = AccountReqVo()
        when(kindEnum){
            FixedBillsKindEnum.ABR ->{
                vo.deptId= addAbrApprovalReqVo.mainDeptId
                vo.uid= addAbrApprovalReqVo.borrowUid
            }
            FixedBillsKindEnum.ACE ->{
                vo.deptId= addAceApprovalReqVo.mainDeptId
                vo.uid= addAceApprovalReqVo.claimUid
            }
            else ->{}
        }
        // A receive account belongs to a person, so the lookup is refused until the borrower or
        // claimant is chosen.
        if(FixedBillsKindEnum.ABR==kindEnum && addAbrApprovalReqVo.borrowUid.isNullOrEmpty()){
            ToastUtils.showShort("请先选择借款人")
            return
        }
        if(FixedBillsKindEnum.ACE==kindEnum && addAceApprovalReqVo.claimUid.isNullOrEmpty()){
            ToastUtils.showShort("请先选择报销人")
            return
        }
        // Name, number and bank each have their own cache and are only fetched while that cache is
        // empty. All three call fetchFinAccount with the same request and differ only in the
        // success handler that receives the result.
        when(typeEnum.value){
            PaymentAccountInfoEnum.ACCOUT.value ->{
                if(accountItems.isNullOrEmpty()){
                    // AccountNameDialogUpdater is passed as the success callback for the name
                    // lookup; true shows a progress dialog.
                    launchOnlyResult({ fetchFinAccount(vo) }, success = AccountNameDialogUpdater(kindEnum, this, act, stView), error ={
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, complete = {}, true)
                }else{
                    showSkAccountDialog(act,stView)
                }
            }
            PaymentAccountInfoEnum.NUMBER.value ->{
                if(accountNumberDialogList.isNullOrEmpty()){
                    launchOnlyResult({ fetchFinAccount(vo) }, success = FinAccountCallback(kindEnum, this, act, stView), error ={
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, complete = {}, true)
                }else{
                    showReceiveAccountDialog(act,stView)
                }
            }
            PaymentAccountInfoEnum.BANK.value ->{
                if(bankDialogList.isNullOrEmpty()){
                    launchOnlyResult({ fetchFinAccount(vo) }, success = BankDialogUpdater(kindEnum, this, act, stView), error ={
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, complete = {}, true)
                }else{
                    showReceiveBankDialog(act,stView)
                }
            }
        }
    }

    fun getPaymentDialogByAddGoods(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        isRepayment: Boolean = false,
        callback: () -> Unit
    ) {
        // Builds the four kinds once, checking the one that any form already holds, so an edited
        // form shows its saved kind.
        if (kinds.isNullOrEmpty()) {
            val list = arrayListOf<BaseListDialogBean>()
            list.add(BaseListDialogBean(id = "BANK", name = "银行"))
            list.add(BaseListDialogBean(id = "WXPAY", name = "微信"))
            list.add(BaseListDialogBean(id = "ALIPAY", name = "支付宝"))
            list.add(BaseListDialogBean(id = "CASH", name = "现金"))

            list.forEach {
                if (addAfpApprovalReqVo.paymentKind == it.id || addAbrApprovalReqVo.paymentKind == it.id || addArtApprovalReqVo.paymentKind == it.id
                    || addAceApprovalReqVo.paymentKind == it.id
                ) {
                    stView.setSelTitle(it.name)
                    it.checked = true
                } else {
                    it.checked = false
                }
            }

            if (list.isNotEmpty()) {
                kinds = list
            }
            // isRepayment only switches the dialog title; both branches open the same picker.
            showPaymentKindDialog(act, stView, isRepayment, callback)
        } else {
            showPaymentKindDialog(act, stView, isRepayment, callback)
        }
    }

    /**
     * 获取供应商账号
     */
    fun getSupplierAccount(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        typeEnum: PaymentAccountInfoEnum
    ) {
        // Supplier accounts are looked up by suppId, so a supplier must be chosen first.
        if (addAfpApprovalReqVo.suppId.isNullOrEmpty()) {
            ToastUtils.showShort("请先选择供应商")
            return
        }
        when (typeEnum.value) {

            PaymentAccountInfoEnum.ACCOUT.value -> {
                //收款账户名称
                if (accountItems.isNullOrEmpty()) {
                    // Fetches the supplier's accounts and turns each into an entry with its id and
                    // name; one whose name equals any form's acctNameIn is checked and shown.
                    launchOnlyResult(
                        {
                            NetRequest.homeService.querySupplierAccount(
                                HomeHttpModel.buildSingleParam(addAfpApprovalReqVo.suppId ?: "")
                            )
                        },
                        { list ->
                            val dialogList = ArrayList<BaseListDialogBean>()
                            list?.forEach {
                                // Preselection compares against the Afp, Abr and Ace requests
                                // only. addArtApprovalReqVo has no account fields used here.
                                if (addAfpApprovalReqVo.acctNameIn.equals(it.name) || addAbrApprovalReqVo.acctNameIn.equals(
                                        it.name
                                    ) || addAceApprovalReqVo.acctNameIn.equals(it.name)
                                ) {
                                    stView.setSelTitle(it.name)
                                    dialogList?.add(BaseListDialogBean(it.id, it.name, true))
                                } else {
                                    dialogList?.add(BaseListDialogBean(it.id, it.name, false))
                                }
                            }
                            // An empty result leaves accountItems unchanged, and the picker still
                            // opens with what it held.
                            if (dialogList.isNotEmpty()) {
                                accountItems = dialogList
                            }

                            showSkAccountDialog(act, stView)
                        }, { ex -> defUI.toastEvent.postValue(" ${ex.errMsg}") },
                        {}, true
                    )

                } else {
                    showSkAccountDialog(act, stView)
                }
            }
            //收款账号
            PaymentAccountInfoEnum.NUMBER.value -> {
                if (accountNumberDialogList.isNullOrEmpty()) {
                    launchOnlyResult(
                        {
                            NetRequest.homeService.querySupplierAccount(
                                HomeHttpModel.buildSingleParam(addAfpApprovalReqVo.suppId ?: "")
                            )
                        },
                        { list ->
                            val dialogList = ArrayList<BaseListDialogBean>()
                            list?.forEach {
                                // The same accounts, listed by bank account number and matched
                                // against acctNoIn.
                                if (addAfpApprovalReqVo.acctNoIn.equals(it.bankAcctNo) || addAbrApprovalReqVo.acctNoIn.equals(
                                        it.bankAcctNo
                                    ) || addAceApprovalReqVo.acctNoIn.equals(it.bankAcctNo)
                                ) {
                                    stView.setSelTitle(it.bankAcctNo)
                                    dialogList?.add(BaseListDialogBean(it.id, it.bankAcctNo, true))
                                } else {
                                    dialogList?.add(
                                        BaseListDialogBean(
                                            it.id,
                                            it.bankAcctNo,
                                            false
                                        )
                                    )
                                }
                            }
                            if (dialogList.isNotEmpty()) {
                                accountNumberDialogList = dialogList
                            }
                            showReceiveAccountDialog(act, stView)
                        }, { ex -> defUI.toastEvent.postValue(" ${ex.errMsg}") },
                        {}, true
                    )

                } else {
                    showReceiveAccountDialog(act, stView)
                }
            }
            //收款银行
            PaymentAccountInfoEnum.BANK.value -> {
                if (bankDialogList.isNullOrEmpty()) {
                    launchOnlyResult(
                        {
                            NetRequest.homeService.querySupplierAccount(
                                HomeHttpModel.buildSingleParam(addAfpApprovalReqVo.suppId ?: "")
                            )
                        },
                        { list ->
                            val dialogList = ArrayList<BaseListDialogBean>()
                            list?.forEach {
                                // Listed by bank name and matched against acctBankIn. Several
                                // accounts at one bank give repeated names in this list.
                                if (addAfpApprovalReqVo.acctBankIn.equals(it.bankName) || addAbrApprovalReqVo.acctBankIn.equals(
                                        it.bankName
                                    ) || addAceApprovalReqVo.acctBankIn.equals(it.bankName)
                                ) {
                                    stView.setSelTitle(it.bankName)
                                    dialogList?.add(BaseListDialogBean(it.id, it.bankName, true))
                                } else {
                                    dialogList?.add(
                                        BaseListDialogBean(
                                            it.id,
                                            it.bankName,
                                            false
                                        )
                                    )
                                }
                            }
                            if (dialogList.isNotEmpty()) {
                                bankDialogList = dialogList
                            }
                            showReceiveBankDialog(act, stView)
                        }, { ex -> defUI.toastEvent.postValue(" ${ex.errMsg}") },
                        {}, true
                    )

                } else {
                    showReceiveBankDialog(act, stView)
                }
            }


        }

    }

    fun getSupplierList(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Fetches suppliers only while none are cached. Each entry is checked when its id equals
        // the payment form's suppId, so an edited form shows its supplier.
        if (supplierList.isNullOrEmpty()) {
            launchOnlyResult({
                fetchSupplierList()
            }, { data ->
                data?.forEach { rmBean ->
                    //修改流程审批，进入编辑详情，需要回显供应商
                    if (TextUtils.equals(addAfpApprovalReqVo.suppId, rmBean.id)){
                        stView.setSelTitle(rmBean.name)
                        rmBean.checked = true
                    }else{
                        rmBean.checked = false
                    }
                }
                // A null or empty result keeps the old list, but the picker opens either way.
                if (!data.isNullOrEmpty()) {
                    supplierList = data
                }
                showSupplierDialog(act,stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {
            }, true)
        } else {
            showSupplierDialog(act,stView)
        }
    }

    /**
     * Every change to the payment rows recomputes payAmt from the adapter's refreshAmount and
     * passes it to callback, with an empty string when it is null.
     */
    fun initDetailAdapter(act: AppCompatActivity, rv: RecyclerView, callback: (String) -> Unit) {
        detailAdapter = PaymentApplyDetailAdapter(act)
        rv.adapter = detailAdapter
        // A copied row is appended before the total is recomputed, so the copy's amount is
        // counted.
        detailAdapter?.copyCallBack = { bean ->
            detailAdapter?.append(bean)
            addAfpApprovalReqVo.payAmt = detailAdapter!!.refreshAmount()
            callback(addAfpApprovalReqVo.payAmt ?: "")
        }
        // The row is removed first, so the new total leaves it out.
        detailAdapter?.delCallBack = { index ->
            detailAdapter?.removieByIndex(index)
            addAfpApprovalReqVo.payAmt =  detailAdapter!!.refreshAmount()
            callback(addAfpApprovalReqVo.payAmt ?: "")
        }
        detailAdapter?.inputAmountCallBack = {
            addAfpApprovalReqVo.payAmt = detailAdapter!!.refreshAmount()
            callback(addAfpApprovalReqVo.payAmt ?: "")
        }
    }

    fun initImgAdapter(act: AppCompatActivity, rv: RecyclerView) {
        // Six thumbnails per row in a grid that sizes itself to its content inside the page.
        rv.layoutManager = FullyGridLayoutManager(act, 6, GridLayoutManager.VERTICAL, false)
        adapter = UpMmImgAdapter(act, object : UpMmImgAdapter.onAddPicClickListener {

            override fun onAddPicClick() {
                //添加图片
                showPhotoPickDialog(act)
            }
        }, object : UpMmImgAdapter.DeleteImgListener {
            // After a delete, photos is rebuilt from selectList, preferring each item's compressed
            // path.
            override fun onDeleteClick() {
                photos = ArrayList()
                selectList.forEach {
                    photos.add(it.compressPath ?: it.path)
                }
            }
        })
        adapter!!.list = selectList
        imgMaxNum = 9
        // The adapter gets the same limit of 9 that the album picker uses.
        adapter!!.setSelectMax(imgMaxNum)
        rv.adapter = adapter
        // Nested scrolling and focus are turned off so the grid scrolls with the page around it.
        rv.isNestedScrollingEnabled = false
        rv.isFocusable = false
        adapter!!.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Opens the preview page at the tapped position with the current photos paths.
                postRouterPage(
                    "/home/upcode_upimgpreviewcutting_page",
                    Pair("IMAGE_PREVIEW_POSITION", position),
                    Pair("IMAGE_PREVIEW_DATA", photos)
                )
            }
        })
    }

    fun initRecoverableDetailAdapter(
        act: AppCompatActivity,
        rv: RecyclerView,
        callback: (String, String) -> Unit
    ) {
        recoDetailAdapter = IEDetailAdapter(act)
        recoDetailAdapter?.isExpenses = true
        recoDetailAdapter?.isRecoverableDetail = true
        // An existing layout manager is kept; a linear one is only set when none is present.
        if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(act)
        rv.adapter = recoDetailAdapter
        // After a copy, expAmt is the adapter's new total and payAmt is expAmt minus deductAmt at
        // two decimals; for example, expAmt 150 and deductAmt 30.5 give a payAmt of 119.5. Both
        // values go to callback.
        recoDetailAdapter?.copyCallBack = { bean ->
            recoDetailAdapter?.append(bean)
            val expAmt = recoDetailAdapter!!.refreshAmount()
            addAceApprovalReqVo.expAmt = expAmt
            val payAmt = BigDecimalUtils.sub(addAceApprovalReqVo.expAmt, addAceApprovalReqVo.deductAmt, 2)
            addAceApprovalReqVo.payAmt = payAmt
            callback(expAmt, payAmt)
        }
        // Deleting a row recomputes expAmt and payAmt the same way after the removal.
        recoDetailAdapter?.delCallBack = { index ->
            recoDetailAdapter?.removieByIndex(index)
            val expAmt = recoDetailAdapter!!.refreshAmount()
            addAceApprovalReqVo.expAmt = expAmt
            val payAmt =BigDecimalUtils.sub(addAceApprovalReqVo.expAmt, addAceApprovalReqVo.deductAmt, 2)
            addAceApprovalReqVo.payAmt = payAmt
            callback(expAmt, payAmt)
        }
        // Typing an amount in a row recomputes both amounts the same way.
        recoDetailAdapter?.amountChangeCallBack = {
            val expAmt = recoDetailAdapter!!.refreshAmount()
            addAceApprovalReqVo.expAmt = expAmt
            val payAmt =BigDecimalUtils.sub(addAceApprovalReqVo.expAmt, addAceApprovalReqVo.deductAmt, 2)
            addAceApprovalReqVo.payAmt = payAmt
            callback(expAmt, payAmt)
        }
    }

    /**
     * 查询申请流程节点数量
     * @param kindEnum FixedBillsKindEnum
     * @param amount String
     */
    fun queryCostAddFlowList(
        kindEnum: FixedBillsKindEnum,
        amount: String = "",
        payAmt: String = "",
        expAmt: String = "",
        // The offset screen names its deduction too; the flow request has no field for it (the
        // flow follows the payable amount).
        @Suppress("UNUSED_PARAMETER") deductAmt: String = ""
    ) {
        // approvalAddFlowListReqVo is reused across calls. An empty argument leaves the value from the previous
        // query in place.
        if (amount.isNotEmpty())
            approvalAddFlowListReqVo.amount = amount
        if (payAmt.isNotEmpty())
            approvalAddFlowListReqVo.payAmt = payAmt
        if (expAmt.isNotEmpty())
            approvalAddFlowListReqVo.expAmt = expAmt
        //对应不同审批流程，切换申请部门id
        when (kindEnum) {
            // Each form keeps its own department, so the flow is queried for the department of the
            // form being filed; other kinds keep the previous deptId.
            FixedBillsKindEnum.AFP -> approvalAddFlowListReqVo.deptId = addAfpApprovalReqVo.deptId
            FixedBillsKindEnum.ABR -> approvalAddFlowListReqVo.deptId = addAbrApprovalReqVo.deptId
            FixedBillsKindEnum.ART -> approvalAddFlowListReqVo.deptId = addArtApprovalReqVo.deptId
            FixedBillsKindEnum.ACE -> approvalAddFlowListReqVo.deptId = addAceApprovalReqVo.deptId
            else -> {}
        }
        // formKind stays on the flow request, and each save method copies it onto what it submits,
        // so this query must run before a submit.
        approvalAddFlowListReqVo.formKind = kindEnum.value
        val req = RequestModel(approvalAddFlowListReqVo)
        launchOnlyResult({
            fetchCostAddFlowList(req)
        }, { result ->
            //清除旧的审批节点
            basApprovalFlowRspVoList.clear()
            // An empty result leaves no nodes, and fillBranchUsers then requires no approver.
            if (!result.isNullOrEmpty()) {
                //审批节点
                basApprovalFlowRspVoList.addAll(result)
            }
            // Success and failure both post 0 so observers always learn that the query has ended.
            countData.postValue(0)
        }, {
            countData.postValue(0)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {
        }, true)
    }

    fun queryDept(act: AppCompatActivity, stView: HomeScreenTitleLayout, callback: () -> Unit) {
        if (departments.isNullOrEmpty()) {
            launchOnlyResult(
                { fetchDept() },
                { list: ArrayList<DeptFormDefaultValueVo>? ->
                    val deptList = ArrayList<BaseListDialogBean>()
                    list?.forEach { deptFormDefaultValueVo ->
                        // a department already chosen on any of the forms is shown as selected
                        if (addAfpApprovalReqVo.deptId != deptFormDefaultValueVo.id
                            && addAbrApprovalReqVo.deptId != deptFormDefaultValueVo.id
                            && addArtApprovalReqVo.deptId != deptFormDefaultValueVo.id
                            && addAceApprovalReqVo.deptId != deptFormDefaultValueVo.id
                        ) {
                            // Departments held by no form are added unchecked.
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    false
                                )
                            )
                        } else {
                            // Each match sets the row title, so if the forms hold different
                            // departments the last match in list order is what shows.
                            stView.setSelTitle(deptFormDefaultValueVo.name)
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    true
                                )
                            )
                        }
                    }
                    if (deptList.isNotEmpty()) {
                        departments = deptList
                    }
                    // The picker opens even when the fetch returned nothing, showing whatever
                    // departments held before.
                    showDeptDialog(act, stView, callback)
                },
                { responseThrowable ->
                    defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
                },
                { },
                true
            )
        } else {
            showDeptDialog(act, stView, callback)
        }
    }

    /**
     * Fetches the user's default departments and takes the first as the preset on all four forms.
     * For [A, B], A is checked, shown and written to each form's deptId and deptName, while B
     * stays unchecked.
     */
    fun queryDeptDef(stView: HomeScreenTitleLayout) {
        launchOnlyResult(
            { fetchDeptDef() },
            { list: ArrayList<DeptFormDefaultValueVo>? -> //成功回调
                if (!list.isNullOrEmpty()) {
                    val deptList = ArrayList<BaseListDialogBean>()
                    list.forEachIndexed { index, deptFormDefaultValueVo ->
                        if (index == 0 || list.size == 1) {
                            stView.setSelTitle(deptFormDefaultValueVo.name)
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    true
                                )
                            )
                            addAfpApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addAfpApprovalReqVo.deptName = deptFormDefaultValueVo.name
                            addAbrApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addAbrApprovalReqVo.deptName = deptFormDefaultValueVo.name
                            addArtApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addArtApprovalReqVo.deptName = deptFormDefaultValueVo.name
                            addAceApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addAceApprovalReqVo.deptName = deptFormDefaultValueVo.name
                        } else {
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    false
                                )
                            )
                        }
                    }
                    if (deptList.isNotEmpty()) {
                        departments = deptList
                        // With a single department there is nothing to choose, so the row is
                        // hidden; the list is still cached for queryDept.
                        if (deptList.size == 1) {
                            stView.gone()
                        }
                    }
                }
            },
            { responseThrowable -> //错误回调
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { }, //完成回调
            true //是否显示进度弹窗
        )
    }

    /**
     * Borrowings of one user. An empty list and a failed call both post null, and a failure is
     * also toasted.
     */
    fun queryExpenseBorrowByUid(id: String) {
        launchOnlyResult(
            { fetchExpenseBorrowByUid(id) },
            { list: List<ExpenseBorrowRspVo>? ->
                if (CollectionUtils.isEmpty(list)) {
                    expenseBorrowData.postValue(null)
                } else {
                    expenseBorrowData.postValue(list)
                }
            },
            { responseThrowable ->
                expenseBorrowData.postValue(null)
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { },
            true
        )
    }

    /**
     * Posts the records of one page of expenses, with null for no records or a failed call.
     */
    fun queryExpensesOutPage(req: ExpensesPageReqVo) {
        launchOnlyResult(
            { fetchExpensesOutPage(req) },
            { model: BasePageModel<ExpensesPageRspVo>? ->
                if (CollectionUtils.isEmpty(model?.records)) {
                    expensesData.postValue(null)
                } else {
                    expensesData.postValue(model?.records)
                }
            },
            { responseThrowable ->
                expensesData.postValue(null)
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { },
            true
        )
    }

    fun queryExpensesPage(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        kindEnum: FixedBillsKindEnum,
        callback: () -> Unit
    ) {
        // Page 1 of size 10000 asks for every user in one page, with an empty distId.
        val vo = QueryUserReqVo()
        vo.curPage = 1
        vo.pageSize = 10000
        vo.distId = ""
        if (personList.isNullOrEmpty()) {
            launchOnlyResult(
                { fetchExpensesPage(vo) },
                { model: BasePageModel<UserBaseVo>? ->
                    val userList = ArrayList<BaseListDialogBean>()
                    // Each user matching the borrower, returner or claimant on a form is checked;
                    // the last match in list order is shown on the row.
                    model?.records?.forEach { userBaseVo ->
                        // a person already chosen on any of the forms is shown as selected
                        if (addAbrApprovalReqVo.borrowUid != userBaseVo.id
                            && addArtApprovalReqVo.returnUid != userBaseVo.id
                            && addAceApprovalReqVo.claimUid != userBaseVo.id
                        ) {
                            userList.add(BaseListDialogBean(userBaseVo.id, userBaseVo.name, false))
                        } else {
                            stView.setSelTitle(userBaseVo.name)
                            userList.add(BaseListDialogBean(userBaseVo.id, userBaseVo.name, true))
                        }
                    }
                    // The raw records are kept with the entries so the callback form of
                    // queryExpensesPage can look up the picked person's default accounts.
                    if (userList.isNotEmpty()) {
                        personList = userList
                        personRecords = model?.records
                    }
                    showPersonDialog(act, stView, kindEnum, callback)
                },
                { responseThrowable ->
                    defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
                },
                { },
                true
            )
        } else {
            showPersonDialog(act, stView, kindEnum, callback)
        }
    }

    fun queryLocFinAccount(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        kindEnum: FixedBillsKindEnum
    ) {
        // The company account lookup uses the form's fee department and its payment kind, so a
        // kind should be chosen first.
        val vo = AccountReqVo()
        when (kindEnum) {
            FixedBillsKindEnum.ABR -> {
                vo.deptId = addAbrApprovalReqVo.mainDeptId
                vo.kind = addAbrApprovalReqVo.paymentKind
            }
            FixedBillsKindEnum.ACE -> {
                vo.deptId = addAceApprovalReqVo.mainDeptId
                vo.kind = addAceApprovalReqVo.paymentKind
            }
            FixedBillsKindEnum.AFP -> {
                vo.deptId = addAfpApprovalReqVo.mainDeptId
                vo.kind = addAfpApprovalReqVo.paymentKind
            }
            FixedBillsKindEnum.ART -> {
                vo.deptId = addArtApprovalReqVo.mainDeptId
                vo.kind = addArtApprovalReqVo.paymentKind
            }
            else -> {
            }
        }
        // accountList is emptied when the payment kind changes, so this fetch runs again for the
        // new kind. LocFinAccountCallback is passed as the success callback.
        if (accountList.isNullOrEmpty()) {
            launchOnlyResult(
                { fetchLocFinAccount(vo) },
                LocFinAccountCallback(kindEnum, this, act, stView),
                { responseThrowable ->
                    defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
                },
                { },
                true
            )
        } else {
            showAccountDialog(act, stView, kindEnum)
        }
    }

    /**
     * The result is posted unchanged, null included, to userDeptData.
     */
    fun queryUserDeptById(uId: String) {
        launchOnlyResult(
            { fetchUserDeptById(uId) },
            { vo: UserBaseVo? ->
                userDeptData.postValue(vo)
            },
            { responseThrowable ->
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { },
            true
        )
    }

    /**
     * 保存借款申请
     * @param reason 借款理由
     * @param remark 备注
     * @param amount 金额
     */
    fun saveLoanApply(reason:String,remark:String,amount:String){
        // Checks run in a fixed order; the first failing one shows its message and stops the
        // submit.
        if (addAbrApprovalReqVo.borrowUid.isNullOrEmpty()){
            ToastUtils.showShort("借款人不能为空")
            return
        }
        if (addAbrApprovalReqVo.kind.isNullOrEmpty()){
            ToastUtils.showShort("借款类型不能为空")
            return
        }
        if (reason.isEmpty()){
            ToastUtils.showShort("借款事由不能为空")
            return
        }
        // The amount must parse to more than zero: "0" is refused and "0.01" accepted.
        if (amount.isEmpty()||amount.toDouble()<=0.00){
            ToastUtils.showShort("借款金额大于0")
            return
        }
        if (mSelDate.isEmpty()){
            ToastUtils.showShort("计划还款时间不能为空")
            return
        }
        if (addAbrApprovalReqVo.acctNameIn.isNullOrEmpty()){
            ToastUtils.showShort("收款账户不能为空")
            return
        }
        if (addAbrApprovalReqVo.acctNoIn.isNullOrEmpty()){
            ToastUtils.showShort("收款账号不能为空")
            return
        }
        if (addAbrApprovalReqVo.paymentKind.isNullOrEmpty()){
            ToastUtils.showShort("付款方式不能为空")
            return
        }
        if (addAbrApprovalReqVo.acctIdOut.isNullOrEmpty()){
            ToastUtils.showShort("付款账户不能为空")
            return
        }

        //添加关联请求参数数据
        val addApprovalReqVo = AddApprovalReqVo()
        // flowId and formKind come from the flow request, whose formKind was set by the last
        // queryCostAddFlowList.
        addApprovalReqVo.flowId = approvalAddFlowListReqVo.flowId

        addApprovalReqVo.formId = formId

        addApprovalReqVo.formKind = approvalAddFlowListReqVo.formKind

        // These values are written onto the addAbrApprovalReqVo the view model keeps, so they stay on
        // it for later calls. This includes a call that then fails the approver check.
        addAbrApprovalReqVo.amount = amount
        addAbrApprovalReqVo.planReturnTime = mSelDate
        addAbrApprovalReqVo.reason = reason
        addAbrApprovalReqVo.remark = remark
        // The stored loan form object itself is attached, not a copy.
        addApprovalReqVo.addAbrApprovalReqVo = addAbrApprovalReqVo

        addApprovalReqVo.paramVo.deptId =addAbrApprovalReqVo.deptId
        // The approver check runs last, after every field has been written to the form.
        if (!fillBranchUsers(addApprovalReqVo)) {
            ToastUtils.showShort("审批人未选择")
            return
        }

        // On success the server's message goes to messageData, which screens observe through
        // addOrEditSuccess; errors are toasted.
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
    fun savePaymentApply(act: AppCompatActivity, reason: String, remark: String, onSent: () -> Unit = {}) {
        //校验
        if (addAfpApprovalReqVo.suppId.isNullOrEmpty()) {
            ToastUtils.showShort("供应商不能为空")
            return
        }
        // all stops at the first row that fails and shows its message. An empty row list passes,
        // and so does a null adapter, since null is not equal to false.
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

        // The fee department (mainDeptId) is required, which is separate from the applicant's
        // deptId.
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

        // The photos are uploaded first, and the request is built and sent only in the upload
        // callback with the returned URLs. The approver check therefore happens after the upload.
        uploadSelectedFiles(act) { urlList ->
        //添加关联请求参数数据
        val addAfpApprovalDetailReqVoList = ArrayList<AddAfpApprovalDetailReqVo>()

        // Each payment row becomes a detail entry holding only its name and amount.
        detailAdapter?.list?.forEach {
            addAfpApprovalDetailReqVoList.add(AddAfpApprovalDetailReqVo(it.name,it.amount))
        }

        val addApprovalReqVo = AddApprovalReqVo()
        addApprovalReqVo.flowId = approvalAddFlowListReqVo.flowId

        addApprovalReqVo.formId = formId

        addApprovalReqVo.formKind = approvalAddFlowListReqVo.formKind
        // The planned pay time is whatever mSelDate holds; it is not required here.
        addAfpApprovalReqVo.planPayTime = mSelDate
        addAfpApprovalReqVo.reason = reason
        addAfpApprovalReqVo.remark = remark
        addAfpApprovalReqVo.urlList = urlList
        addApprovalReqVo.addAfpApprovalReqVo = addAfpApprovalReqVo
        addApprovalReqVo.addAfpApprovalDetailReqVoList = addAfpApprovalDetailReqVoList

        addApprovalReqVo.paramVo.deptId =addAfpApprovalReqVo.deptId
        if (!fillBranchUsers(addApprovalReqVo)) {
            ToastUtils.showShort("审批人未选择")
            // Only the upload callback is left; nothing is sent.
            return@uploadSelectedFiles
        }
        // On success the result is handed to PaymentApplyMessage and then onSent runs; errors go
        // to PaymentApplyError.
        launchOnlyResult({ paymentApplyRequest(addApprovalReqVo) }, {
            PaymentApplyMessage(this@FixedBillsVm)(it)
            onSent()
        }, PaymentApplyError(this@FixedBillsVm), {}, true)
        }
    }

    /**
     * 保存冲抵申请
     * @param reason 冲抵事由
     * @param remark 冲抵备注
     */
    fun saveRecoverableApply(reason: String, remark: String) {
        //校验
        if (addAceApprovalReqVo.claimUid.isNullOrEmpty()) {
            ToastUtils.showShort("报销人不能为空")
            return
        }

        if (reason.isEmpty()) {
            ToastUtils.showShort("报销事由不能为空")
            return
        }

        // Every expense row needs a category, a name, a quantity and a price. The first gap is
        // toasted, and the submit stops.
        if (recoDetailAdapter?.list?.all { detail ->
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

        if (addAceApprovalReqVo.mainDeptId.isNullOrEmpty()) {
            ToastUtils.showShort("费用归属部门不能为空")
            return
        }

        if (addAceApprovalReqVo.acctNameIn.isNullOrEmpty()) {
            ToastUtils.showShort("收款账户不能为空")
            return
        }

        if (addAceApprovalReqVo.acctNoIn.isNullOrEmpty()) {
            ToastUtils.showShort("收款账号不能为空")
            return
        }

        if (addAceApprovalReqVo.paymentKind.isNullOrEmpty()) {
            ToastUtils.showShort("付款方式不能为空")
            return
        }

        if (addAceApprovalReqVo.acctIdOut.isNullOrEmpty()) {
            ToastUtils.showShort("付款账户不能为空")
            return
        }

        // The deduction may not exceed the expense total, and a missing expAmt counts as 0.00. For
        // example, deductAmt 200 against expAmt 150 is refused.
        if(addAceApprovalReqVo.deductAmt.toDouble()>(addAceApprovalReqVo.expAmt?:"0.00").toDouble()){
            ToastUtils.showShort("本次冲抵金额不能大于费用合计！")
            return
        }

        //添加关联请求参数数据
        var expAmtSum=""
        // The expense sum is recomputed from the rows at two decimals while each row is copied
        // into a detail entry.
        val aceApprovalExpDetailList = ArrayList<AddAceApprovalExpDetailReqVo>()
        recoDetailAdapter?.list?.forEach {
            expAmtSum=BigDecimalUtils.add(expAmtSum,it.amount,2)
            aceApprovalExpDetailList.add(
                AddAceApprovalExpDetailReqVo(
                    it.amount,it.billId,
                    it.number, it.cateName,
                    it.handlerUid,it.name, it.price,
                    it.quantity,it.remark, it.bizTime,it.unit,it.id)
            )
        }
        val addApprovalReqVo = AddApprovalReqVo()
        addApprovalReqVo.flowId = approvalAddFlowListReqVo.flowId

        addApprovalReqVo.formId = formId
        addApprovalReqVo.formKind = approvalAddFlowListReqVo.formKind
        // expAmt is replaced by the sum just computed; payAmt keeps the value last set by the row
        // callbacks.
        addAceApprovalReqVo.expAmt = expAmtSum
        addAceApprovalReqVo.reason = reason
        addAceApprovalReqVo.remark = remark

        addApprovalReqVo.addAceApprovalReqVo = addAceApprovalReqVo
        // The borrow detail list is sent as the view model holds it; this method never fills it.
        addApprovalReqVo.addAceApprovalBrDetailReqVoList = addAceApprovalBrDetailReqVo
        addApprovalReqVo.addAceApprovalExpDetailReqVoList = aceApprovalExpDetailList

        addApprovalReqVo.paramVo.deptId = addAceApprovalReqVo.deptId
        if (!fillBranchUsers(addApprovalReqVo)) {
            ToastUtils.showShort("审批人未选择")
            return
        }
        // On success the reply goes to messageData; errors are toasted.
        launchOnlyResult({ recoverableApplyRequest(addApprovalReqVo) }, {
            messageData.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    /** 提交报销冲抵申请: reason and remark as the screen put them on the form. */
    fun addAceApproval(act: AppCompatActivity) =
        saveRecoverableApply(addAceApprovalReqVo.reason ?: "", addAceApprovalReqVo.remark ?: "")

    /** 提交还款申请: reason and remark as the screen put them on the repayment form. */
    fun addOrEditArtApproval(act: AppCompatActivity) =
        saveRepaymentApply(act, addArtApprovalReqVo.reason ?: "", addArtApprovalReqVo.remark ?: "")

    /**
     * 保存还款申请
     */
    fun saveRepaymentApply(act: AppCompatActivity, reason: String, remark: String) {
        // A returner, a fee department, at least one related loan, a repayment date, a repayment
        // method and a company receiving account are all required, in this order.
        if (addArtApprovalReqVo.returnUid.isNullOrEmpty()) {
            ToastUtils.showShort("还款人不能为空")
            return
        }
        if (addArtApprovalReqVo.mainDeptId.isNullOrEmpty()) {
            ToastUtils.showShort("费用归属部门不能为空")
            return
        }
        // The related loans are sent as the repayment's detail list, so at least one is required.
        if (relatedLoadList.isEmpty()) {
            ToastUtils.showShort("关联借款单不能为空")
            return
        }

        if (mSelDate.isEmpty()) {
            ToastUtils.showShort("还款时间不能为空")
            return
        }

        if (addArtApprovalReqVo.paymentKind.isNullOrEmpty()) {
            ToastUtils.showShort("还款方式不能为空")
            return
        }

        if (addArtApprovalReqVo.acctIdIn.isNullOrEmpty()) {
            ToastUtils.showShort("公司收款账户不能为空")
            return
        }

        // Photos are uploaded first, and the repayment request is built in the upload callback
        // with the returned URLs.
        uploadSelectedFiles(act){ imgList:List<String> ->

            val addApprovalRequestVo = AddApprovalReqVo()
            addApprovalRequestVo.flowId = approvalAddFlowListReqVo.flowId
            addApprovalRequestVo.formId = formId
            addApprovalRequestVo.formKind = approvalAddFlowListReqVo.formKind

            addArtApprovalReqVo.planReturnTime = mSelDate
            addArtApprovalReqVo.reason = reason
            addArtApprovalReqVo.remark = remark
            addArtApprovalReqVo.urlList = imgList

            addApprovalRequestVo.addArtApprovalReqVo = addArtApprovalReqVo
            // The related loan records go out as they are in relatedLoadList.
            addApprovalRequestVo.addArtApprovalDetailReqVoList = relatedLoadList

            addApprovalRequestVo.paramVo.deptId = addArtApprovalReqVo.deptId

            if (!fillBranchUsers(addApprovalRequestVo)) {
                ToastUtils.showShort("审批人未选择")
                return@uploadSelectedFiles
            }

            // RepaymentApplyMessage handles success and RepaymentApplyError handles failure, with
            // a progress dialog.
            launchOnlyResult({ repaymentApplyRequest(addApprovalRequestVo) }, {
                RepaymentApplyMessage(this@FixedBillsVm)(it)
            }, {RepaymentApplyError(this@FixedBillsVm)(it) }, {
            }, isShowDialog = true)
        }
    }

    /** 提交付款申请 from the payment screen's reason and remark; block runs once the server took it. */
    fun save(binding: ModuleHomePaymentApplyActBinding, act: AppCompatActivity, block: () -> Unit) =
        savePaymentApply(act, binding.etFkreason.text.toString(), binding.etBz.text.toString(), block)

    /**
     * 提交借款申请 from the loan screen: vo is the form it filled, amount the typed amount, date the
     * shown repayment date and type the shown loan type (which must be chosen).
     */
    fun saveApprovalFlowList(vo: AddAbrApprovalReqVo, amount: String, date: String, type: String) {
        // The screen's form object replaces the stored one before any check, so it stays in place
        // even when the type check fails.
        addAbrApprovalReqVo = vo
        // type is only the text shown for the loan type; saveLoanApply still checks kind on the
        // form itself.
        if (type.isEmpty()) {
            ToastUtils.showShort("借款类型不能为空")
            return
        }
        // The shown date becomes mSelDate, which saveLoanApply requires and stores as
        // planReturnTime.
        mSelDate = date
        saveLoanApply(vo.reason ?: "", vo.remark ?: "", amount)
    }

    /**
     * 选中的部门赋值给申请人: the picked department becomes the applicant's own (main) department,
     * posted where queryUserDeptById posts the user's; the account set (bookId) stays the user's.
     */
    fun queryDeptUserById(deptId: String) {
        // Nothing is posted if departments are not loaded or the id is not among them.
        val dept = departments?.firstOrNull { it.id == deptId } ?: return
        // The department goes out as the user record, keeping bookId from the record posted before
        // it.
        userDeptData.postValue(UserBaseVo(id = dept.id, name = dept.name, bookId = userDeptData.value?.bookId))
    }

    /** 付款方式 (callback form): canEdit is whether a payment method is chosen, so its account can be picked. */
    fun getPaymentDialogByAddGoods(
        act: AppCompatActivity, stView: HomeScreenTitleLayout, isRepayment: Boolean, callback: ReturnPayGoodsDataCallback
    ) = getPaymentDialogByAddGoods(act, stView, isRepayment) {
        // showPaymentKindDialog writes the kind to all four forms, so reading it from the loan
        // form works for every screen.
        callback.callback(!addAbrApprovalReqVo.paymentKind.isNullOrEmpty())
    }

    /** 人员 (callback form): hands back the picked person as listed, when they have a default account. */
    fun queryExpensesPage(
        act: AppCompatActivity, stView: HomeScreenTitleLayout, kindEnum: FixedBillsKindEnum, callback: ReturnExpensesPageData
    ) = queryExpensesPage(act, stView, kindEnum) {
        // The picked person is read from the field of the matching form; AFP and ABR both use the
        // borrower.
        val uid = when (kindEnum) {
            FixedBillsKindEnum.ART -> addArtApprovalReqVo.returnUid
            FixedBillsKindEnum.ACE -> addAceApprovalReqVo.claimUid
            else -> addAbrApprovalReqVo.borrowUid
        }
        // The callback fires only if the person is among the fetched records and has default
        // accounts; otherwise nothing is returned.
        personRecords?.firstOrNull { it.id == uid }?.takeIf { !it.defaultArr.isNullOrEmpty() }?.let {
            callback.returnData(it)
        }
    }

    /** 借款类型 (callback form): hands back the picked type's name, e.g. 差旅借款. */
    fun getDialogByJkKind(act: AppCompatActivity, stView: HomeScreenTitleLayout, callback: ReturnDataCallback) =
        getDialogByJkKind(act, stView) { id: String ->
            callback.callback(kindList?.firstOrNull { it.id == id }?.name ?: "")
        }

    /**
     * 选择部门 (callback form): hands back the picked department's name; its id is put on the row's
     * text as its tag (every form holds the picked department).
     */
    fun queryDept(act: AppCompatActivity, stView: HomeScreenTitleLayout, callback: ReturnDataCallback) =
        queryDept(act, stView) {
            // Every form holds the picked department, so reading the loan form gives the id and
            // name just chosen.
            stView.getRightTView()?.tag = addAbrApprovalReqVo.deptId
            callback.callback(addAbrApprovalReqVo.deptName ?: "")
        }

    /**
     * 付款明细 (row callback form): a deleted row goes to view.onClickDelete, a typed amount to
     * view.afterTextChanged, and a copied row is appended and reported as its amount arriving.
     */
    fun initDetailAdapter(act: AppCompatActivity, rv: RecyclerView, view: IOnDetailView) {
        // Builds a fresh payment-row adapter that reports to view instead of updating payAmt
        // itself.
        val adapter = PaymentApplyDetailAdapter(act)
        detailAdapter = adapter
        // An existing layout manager is kept; a linear one is set only when none is present.
        if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(act)
        rv.adapter = adapter
        adapter.onDetailView = view
        // The row is not removed here; view.onClickDelete gets the index and its item and decides.
        adapter.delCallBack = { index -> view.onClickDelete(index, adapter.getItem(index)) }
        // The copied row is appended and reported as an amount entry at the last index, itemCount
        // - 1.
        adapter.copyCallBack = { bean ->
            adapter.append(bean)
            view.afterTextChanged(adapter.itemCount - 1, bean.amount, null)
        }
    }

    /**
     * Shows the title in dark grey at 14sp followed by a red " *" marking the field as required.
     */
    fun setTvMustValue(tv: TextView, title: String) {
        SpanUtils.with(tv).append(title)
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true)
            .append(" *")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff4c4c)).setFontSize(14, true)
            .create()
    }

    /**
     * 显示日期选择器，默认时间为已选日期，未选则为当前日期
     */
    fun showDateDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        dateStyle: DateStyle = DateStyle.YYYY_MM_DD_HH_MM,
    ) {
        // Opens a date picker whose choice is stored in mSelDate in the given style and shown on
        // the row.
        SoftKeyboardUtil.hideSoftKeyboard(act, stView)
        //设置时间
        val pvTime = Calendar.getInstance()
        // Starts at the already chosen date, parsed with the same style, or at the current time
        // when none is chosen.
        if (mSelDate.isNotEmpty()) {
            pvTime.time = DateUtil.StringToDate(mSelDate, dateStyle)
        }

        // setType flags year, month, day, hour, minute and second. Only the YYYY_MM_DD style hides
        // hour and minute; the default style shows them.
        val isShowDay = dateStyle != DateStyle.YYYY_MM_DD
        timePickerView = TimePickerBuilder(act, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                mSelDate = DateUtil.DateToString(date, dateStyle)
                stView.setSelTitle(mSelDate)
            }
        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v ->
            val tvOk = v.findViewById<TextView>(com.lanrilia.lib_common.R.id.confirm_button)
            // The custom confirm button calls returnData, which delivers the picked date to
            // onTimeSelect, and then closes the picker.
            tvOk.setOnClickListener {
                timePickerView!!.returnData()
                timePickerView!!.dismiss()
            }
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    isShowDay,
                    isShowDay,
                    false
                )
            )
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(pvTime) //设置默认时间为当前日期
            .setLineSpacingMultiplier(2.5f).build()
        timePickerView?.show()
    }

    /**
     * Same picker as showDateDialog, but limited to dates from today onward.
     */
    fun showDateDialogByRang(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        dateStyle: DateStyle,
    ) {
        SoftKeyboardUtil.hideSoftKeyboard(act, stView)
        //设置时间
        val pvTime = Calendar.getInstance()
        if (mSelDate.isNotEmpty()) {
            pvTime.time = DateUtil.StringToDate(mSelDate, dateStyle)
        }
        val startDate = Calendar.getInstance()
        // Adding 0 days to the current date makes today the earliest selectable day.
        startDate.time = DateUtil.addDay(TimeUtils.getNowDate(), 0)
        val endDate = Calendar.getInstance()
        // Calendar months count from 0, so this end date is 1 February 2100, with the time of day
        // taken from now.
        endDate.set(2100, 1, 1)


        val isShowDay = dateStyle != DateStyle.YYYY_MM_DD
        timePickerView = TimePickerBuilder(act, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                mSelDate = DateUtil.DateToString(date, dateStyle)
                stView.setSelTitle(mSelDate)
            }
        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v ->
            val tvOk = v.findViewById<TextView>(com.lanrilia.lib_common.R.id.confirm_button)
            tvOk.setOnClickListener {
                timePickerView!!.returnData()
                timePickerView!!.dismiss()
            }
        }
            .setRangDate(startDate, endDate)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    isShowDay,
                    isShowDay,
                    false
                )
            )
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(pvTime) //设置默认时间为当前日期
            .setLineSpacingMultiplier(2.5f).build()
        timePickerView?.show()
    }
}
