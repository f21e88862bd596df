/*
 * Loads one approval, its flow list and pages of approval lists into LiveData, and builds the
 * bottom sheets through which a user passes, rejects, forwards, countersigns, revokes or
 * batch-passes items. Each action sheet collects a reason, optional photos and, for forwarding,
 * recipients, then hands its confirm tap to a click object built with this view model and the
 * sheet's views. The update methods upload any pending photos first and only then send the request
 * with the returned paths. Sheets that read approvalDetailBean need it to hold a value, and
 * forwarding needs the inherited lifecycle owner set before the add-user button is tapped. The
 * last four methods build read-only grouped adapters of payment and account rows.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalFwdAdapter
import com.lanrilia.module_home.application.examination.adapter.FixedBillsDetailTitleAdapter
import com.lanrilia.module_home.application.examination.adapter.FixedBillsDetailTitleBean
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings

/**
 * Members used here but not declared here, such as photos, the launch helpers, initImgAdapter and
 * the request functions, come from ApprovalDetailEndorImageVm or this package.
 */
class ApprovalDetailVm : ApprovalDetailEndorImageVm() {

    /**
     * Assigned only in initFwdAdapter, so reading it before a forward sheet has been opened throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var approvalFwdAdapter: ApprovalFwdAdapter


    /**
     * The more-actions sheet, the reject branch of approval and approvalRevocation all read this
     * with !!, so it must hold a value before any of them runs.
     */
    val approvalDetailBean = MutableLiveData<ApprovalDetailBean>()

    val apvFlows = MutableLiveData<ArrayList<ApprovalFlowBean>>()

    /**
     * Posted true only by the confirm button of showApprovalChangedDialog.
     */
    val refreshData = MutableLiveData<Boolean>()

    /**
     * One page of results from queryApprovalList; an empty or missing page is posted as null, not
     * as an empty list.
     */
    val liveData = MutableLiveData<List<ApprovalListBean>>()

    /**
     * Receives the error message from both the detail load and the flow-list load; the same text
     * is also shown as a toast.
     */
    val dataError = MutableLiveData<String>()


    /**
     * Recipients chosen for forwarding. initFwdAdapter clears it on every forward sheet and hands
     * the same list object to approvalFwdAdapter, and users already in it, matched by id, are
     * never added twice.
     */
    internal var selectedUsers: MutableList<User> =
        ArrayList<User>()

    /* Owner the recipient-selection observer is currently registered with. */
    private var fwdEventOwner: Any? = null

    /**
     * Errors are posted to dataError and toasted; the empty third lambda and the false flag go
     * straight to launchGo2.
     */
    fun getApprovalById(id: String) {
        launchGo2({
            requestApprovalById(this@ApprovalDetailVm, id)
        }, {
            dataError.postValue(it.errMsg)
            ToastUtils.showShort(it.errMsg)
        }, {}, false)
    }


    /**
     * Same error handling as getApprovalById, but the request is fetchDetailFlowList.
     */
    fun queryDetailFlowList(id: String) {

        launchGo2({

            fetchDetailFlowList(id)

        }, {
            dataError.postValue(it.errMsg)
            ToastUtils.showShort(it.errMsg)
        }, {}, false)

    }

    /**
     * Unlike the audit updates, no photos are uploaded on this path. A null apvId is sent as an
     * empty string, and approvalRevocation calls this with an empty type.
     */
    internal fun updateApplyOperStatus(
        activity: AppCompatActivity,
        apvId: String?,
        type: String,
    ) {
        launchGo({
            applyOperStatusRequest(apvId ?: "", type, activity)
        }, { applyOperStatusError(it) }, { applyOperStatusDone() }, true)

    }

    internal fun updateAuditOperStatus(
        activity: AppCompatActivity,
        flowId: String?,
        id: String?,
        kind: String,
        reason: String,
        rejectKind: String,
        status: String?,
    ) {

        // The audit request is launched inside the upload callback, so it always carries the
        // uploaded paths. Null flowId, id and status become empty strings, and no photos becomes
        // an empty list.
        uploadImageFiles(activity) { imgPaths ->
            launchGo({
                auditOperStatusRequest(flowId ?: "", id ?: "", reason, kind, rejectKind, status ?: "",
                    imgPaths ?: emptyList(), activity)
            }, { auditOperStatusError(it) }, { auditOperStatusDone() }, true)
        }

    }


    internal fun updateStatusPwd(
        activity: AppCompatActivity,
        flowId: String,
        reason: String,
        uid: String,
        formKind: String,
    ) {

        // Same upload-then-send order; the path list goes to the updateStatusPwd overload that
        // takes it.
        uploadImageFiles(activity) { imgPaths ->
            updateStatusPwd(flowId, reason, uid, formKind, imgPaths ?: emptyList(), activity)
        }

    }

    internal fun updateBatchOperStatus(
        activity: AppCompatActivity,
        list: List<ApprovalListBean>,
    ) {

        // Uploads once for the whole batch, then passes the same path list to the overload that
        // handles every item in list.
        uploadImageFiles(activity) { imgPaths ->
            updateBatchOperStatus(list, activity, imgPaths ?: emptyList())
        }

    }

    /*更多审批操作对话框*/
    fun moreApprovalAction(
        activity: Activity,
        addIsShow: Boolean,
        callback: (String) -> Unit,
    ) {

        // Turns off the library's modal setting before the sheet is built.
        DialogSettings.modalDialog = false

        DialogUtils.showCustomDialog(activity as AppCompatActivity,
            R.layout.module_home_approval_more_dialog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false) { dialog, view ->

                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }

                view.findViewById<TextView>(R.id.tv_countersign).setOnClickListener {

                    // The callback gets the action label itself; approval() branches on these same
                    // literals as its title, so the strings must match exactly.
                    callback("加签")

                    dialog.doDismiss()
                }
                val tvCountersign = view.findViewById<TextView>(R.id.tv_countersign)

                tvCountersign.visibility = if (addIsShow) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                view.findViewById<TextView>(R.id.tv_fwd).setOnClickListener {
                    callback("转审")

                    dialog.doDismiss()
                }

                val tvRevert = view.findViewById<TextView>(R.id.tv_revert)

                // Revoke is offered only when both isReq and isApprover are "Y"; any other value,
                // including null, hides it.
                tvRevert.visibleOrGone(approvalDetailBean.value!!.isReq == "Y" && approvalDetailBean.value!!.isApprover == "Y")

                tvRevert.setOnClickListener {

                    callback("撤销")

                    dialog.doDismiss()
                }
            }
    }

    /*更多审批操作对话框（不显示撤销）*/
    fun moreApprovalVoucherAction(
        activity: Activity,
        addIsShow: Boolean,
        callback: (String) -> Unit,
    ) {


        // Same sheet and callbacks as moreApprovalAction, without reading approvalDetailBean.
        DialogSettings.modalDialog = false

        DialogUtils.showCustomDialog(activity as AppCompatActivity,
            R.layout.module_home_approval_more_dialog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false) { dialog, view ->

                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }

                view.findViewById<TextView>(R.id.tv_countersign).setOnClickListener {

                    callback("加签")

                    dialog.doDismiss()
                }

                if (addIsShow) {
                    view.findViewById<TextView>(R.id.tv_countersign).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.tv_countersign).visibility = View.GONE
                }


                view.findViewById<TextView>(R.id.tv_fwd).setOnClickListener {
                    callback("转审")

                    dialog.doDismiss()
                }

                val tvRevert = view.findViewById<TextView>(R.id.tv_revert)

                // Revoke is always hidden here; its listener is still attached but cannot be
                // reached while the view is gone.
                tvRevert.gone()

                tvRevert.setOnClickListener {

                    callback("撤销")

                    dialog.doDismiss()
                }
            }
    }


    /*弹出选择驳回类型*/
    fun chooseRejectType(activity: AppCompatActivity, tvSelectFwd: AppCompatTextView) {

        DialogSettings.modalDialog = false
        // The upload-source sheet is reused as a two-option picker. The chosen label is written
        // back into tvSelectFwd, so the choice lives only in that view's text.
        DialogUtils.showCustomDialog(activity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false) { dialog, view ->

                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {

                    dialog.doDismiss()
                }

                // Sets the modal flag back to true, which was turned off just above, when this
                // picker closes.
                dialog.setOnDismissListener {

                    DialogSettings.modalDialog = true
                }


                val tvFromCamera = view.findViewById<TextView>(R.id.tv_from_camera)
                val tvFromAlbum = view.findViewById<TextView>(R.id.tv_from_album)

                tvFromCamera.text = "驳回申请人"
                tvFromAlbum.text = "驳回上一级"

                // Highlights the current choice: any text other than 驳回申请人, including the view's
                // initial text, highlights 驳回上一级.
                if (tvSelectFwd.text == "驳回申请人") {

                    tvFromCamera.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else {
                    tvFromAlbum.setTextColor(ColorUtils.getColor(R.color.color_00c490))

                }
                tvFromCamera.setOnClickListener {

                    tvSelectFwd.text = "驳回申请人"

                    dialog.doDismiss()

                }

                tvFromAlbum.setOnClickListener {

                    tvSelectFwd.text = "驳回上一级"

                    dialog.doDismiss()
                }
            }
    }


    fun queryApprovalList(requestBean: ApprovalListRequestBean) {

        // Filter types 2 and 6 ask for NEW and type 3 asks for PROCESSED, each clearing statusList
        // so the single status applies; any other type, e.g. 1, sends an empty status and keeps
        // statusList as the caller set it.
        when (requestBean.filterType) {

            2 -> {
                requestBean.status = ApprovalEnum.NEW.value
                requestBean.statusList.clear()

            }

            3 -> {
                requestBean.status = ApprovalEnum.PROCESSED.value
                requestBean.statusList.clear()

            }

            6 -> {
                requestBean.status = ApprovalEnum.NEW.value
                requestBean.statusList.clear()

            }

            else -> {
                requestBean.status = ""

            }

        }

        // Overrides whatever formKind the caller set.
        requestBean.formKind = "ATS"

        // The trailing flag passed to launchOnlyResult is true only when curPage is 1.
        launchOnlyResult({
            queryApprovalPage(requestBean)
        }, {
            // Posts null for a null result, null records or an empty page, so observers must
            // handle null.
            if (it?.records?.isNotEmpty()==true) {
                liveData.postValue(it.records)
            } else {
                liveData.postValue(null)
            }
        }, {}, {},
            requestBean.curPage == 1
        )
    }

    /*审批状态已改变时提示刷新*/
    internal fun showApprovalChangedDialog(activity: AppCompatActivity) {

        // Confirm only posts refreshData; the reload happens wherever that LiveData is observed,
        // and the handler returns false to the dialog library.
        DialogUtils.showSignDialog(activity,
            "审批状态已改变",
            "当前审批状态已改变，可点击确认按钮刷新界面后操作！",
            "确认") { _, _ ->

                refreshData.postValue(true)

                false
            }
    }

    fun approval(activity: Activity, title: String) {
        // 加签 has its own sheet: signers, before or after me, sign type.
        if (title == "加签") return approvalEndorsement(activity as AppCompatActivity)

        // One sheet serves every single-item action; its title picks the labels and which controls
        // are shown.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity,
            R.layout.module_home_approval_dialog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false) { dialog, rootView ->

                val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)

                val etReason = rootView.findViewById<EditText>(R.id.et_reason)

                val rvImg = rootView.findViewById<RecyclerView>(R.id.rv_img)

                val tvSelectFwd = rootView.findViewById<AppCompatTextView>(R.id.tv_select_fwd)

                val tvApprovalDesc = rootView.findViewById<TextView>(R.id.tv_approval_desc)

                val rvFwd = rootView.findViewById<RecyclerView>(R.id.rv_fwd)

                val tvSelectDesc = rootView.findViewById<TextView>(R.id.tv_select_desc)

                val tvRequired = rootView.findViewById<TextView>(R.id.tv_required)


                // The photo list is set up for every action, so photos can go with any of them;
                // the update methods upload them.
                initImgAdapter(activity, rvImg)

                tvTitle.text = title

                when (title) {
                    "驳回" -> {

                        // Rejecting makes the reason required. The level picker stays only when
                        // rejectPreviousStep is true; otherwise the level row is hidden.
                        tvApprovalDesc.text = "驳回说明："
                        tvSelectDesc.text = "驳回层级："

                        etReason.hint = "必填"

                        tvRequired.visible()

                        if (!approvalDetailBean.value!!.rejectPreviousStep) {
                            tvSelectFwd.gone()
                            tvSelectDesc.gone()
                        }
                    }
                    "撤销" -> {
                        // Revoking hides the level picker and requires a reason, but unlike reject
                        // does not show the required marker.
                        tvSelectDesc.gone()
                        tvSelectFwd.gone()
                        tvApprovalDesc.text = "撤销原因："
                        etReason.hint = "必填"
                    }
                    "通过" -> {
                        // Passing hides the level picker and leaves the reason optional.
                        tvSelectDesc.gone()
                        tvSelectFwd.gone()
                        tvApprovalDesc.text = "通过说明："

                    }

                    else -> {

                        // Any other title becomes a forward. The picker text is made invisible, so
                        // it keeps its space, and the recipient list in rvFwd is shown and built
                        // instead.
                        tvApprovalDesc.text = "转审说明："

                        tvSelectFwd.invisible()

                        rvFwd.visible()

                        tvSelectDesc.text = "转审人员："

                        initFwdAdapter(activity, rvFwd)
                    }
                }

                // Hides the keyboard on any dismissal, whether by iv_close or after a confirm.
                dialog.setOnDismissListener {

                    SoftKeyboardUtil.hideSoftKeyboard(activity, etReason)
                }

                rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dialog.doDismiss()
                }

                // The level picker and the confirm button are handled by separate click objects
                // that receive this view model and the views they need.
                tvSelectFwd.clickNoRepeat(action = ApprovalRejectTypeClick(this, activity, tvSelectFwd))

                rootView.findViewById<View>(R.id.tv_action).clickNoRepeat(
                    action = ApprovalConfirmClick(title, this, activity, etReason, tvSelectFwd, dialog))
            }
    }

    /*审批列表批量审核*/
    fun batchOperationApproval(activity: Activity, title: String, list: List<ApprovalListBean>) {

        // Same layout as approval but fixed to a pass: the level picker is hidden and the reason
        // stays optional.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity,
            R.layout.module_home_approval_dialog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false) { dialog, rootView ->

                val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)

                val etReason = rootView.findViewById<EditText>(R.id.et_reason)

                val rvImg = rootView.findViewById<RecyclerView>(R.id.rv_img)

                val tvSelectFwd = rootView.findViewById<AppCompatTextView>(R.id.tv_select_fwd)

                val tvApprovalDesc = rootView.findViewById<TextView>(R.id.tv_approval_desc)

                val tvSelectDesc = rootView.findViewById<TextView>(R.id.tv_select_desc)

                initImgAdapter(activity, rvImg)

                tvTitle.text = title

                tvSelectDesc.gone()

                tvSelectFwd.gone()

                tvApprovalDesc.text = "通过说明："

                dialog.setOnDismissListener {

                    SoftKeyboardUtil.hideSoftKeyboard(activity, etReason)
                }

                rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dialog.doDismiss()
                }

                // toMutableList copies the list, so later changes to the caller's list do not
                // reach the click object.
                rootView.findViewById<View>(R.id.tv_action).clickNoRepeat(
                    action = BatchApprovalClick(this, activity, list.toMutableList(), dialog))
            }
    }

    fun approvalRevocation(activity: AppCompatActivity) {

        // Confirming calls updateApplyOperStatus with the loaded approval's id and an empty type;
        // both buttons return false to the dialog library.
        DialogUtils.showNoTipDialog(activity,
            "确定要撤销申请吗？",
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { _, _ ->

                updateApplyOperStatus(activity, approvalDetailBean.value!!.id, "")
                false
            },
            { _, _ ->
                //取消按钮点击事件
                false
            })
    }

    /*无图片时直接回调，否则先上传图片再回调图片地址*/
    private fun uploadImageFiles(
        activity: AppCompatActivity,
        function: (List<String>?) -> Unit,
    ) {

        // With no photos the callback runs at once with null; otherwise it runs when the upload
        // completes, with the returned paths. Callers turn null into an empty list.
        if (photos.isEmpty()) {
            function(null)
        } else {
            UploadImageFileUtil.upload(activity,
                UploadFileCategoryEnum.COMM.value,
                "",
                photos) {
                function(it)
            }
        }

    }

    /*转审人员列表 adapter*/
    private fun initFwdAdapter(
        activity: Activity,
        rv: RecyclerView,
        selectMax: Int = 1,
    ) {

        // Each forward sheet starts with no recipients; earlier selections are dropped.
        selectedUsers.clear()
        approvalFwdAdapter = ApprovalFwdAdapter(activity, object : ApprovalFwdAdapter.onAddUserClickListener {
            override fun onAddUserClick() {

                // Clears addSelectUserList, then opens the personnel search page with choose type
                // 0.
                addSelectUserList.clear()

                postRouterPage("/home/home_search_examination_personnel",

                    "approval_choose_user_type" to 0)


                // Results come back through the event bus, not an activity result. The observer is
                // bound to mLifecycleOwner, which must be non-null here.
                // It is registered once per owner, so repeated taps share one observer.
                if (fwdEventOwner !== mLifecycleOwner) {
                fwdEventOwner = mLifecycleOwner
                FlowEventBus
                    .with<List<User>>("approval_selected_user_event")
                    .register(mLifecycleOwner!!) { users -> users.forEach {

                        // Keeps users whose id is not yet selected: with A chosen, an event
                        // carrying A and B leaves [A, B].
                        if (selectedUsers.indexOfFirst { user ->

                                user.id == it.id
                            } == -1) { // 未选择过的人员才添加


                            selectedUsers.add(it)
                        }
                    }

                        // The adapter is reset with the same selectedUsers object after every
                        // event.
                        approvalFwdAdapter.setList(selectedUsers)
                    }
                }

            }
        }, FwdDeleteUserListener())

        approvalFwdAdapter.setList(selectedUsers)

        // selectMax defaults to 1, and only the default is used in this class.
        approvalFwdAdapter.setSelectMax(selectMax)

        rv.adapter = approvalFwdAdapter

        rv.isNestedScrollingEnabled = false

        // With nested scrolling and focus turned off, the list does not take its own nested scroll
        // or keyboard focus inside the sheet.
        rv.isFocusable = false
    }


    /*付款账户信息 adapter*/
    fun accOutAdapter(
        act: AppCompatActivity,
        paymentKind: String,
        acctInfo: String,
        deptName: String
    ): FixedBillsDetailTitleAdapter {

        // Builds one titled group of three rows; a fresh adapter is made on each call and returned
        // for the caller to attach.
        val dataList = ArrayList<FixedBillsDetailTitleBean>()


        val fixedBillsDetailList1: MutableList<BaseListDialogBean> =
            ArrayList()

        // Maps the four known payment codes to labels; any other code, e.g. "CHEQUE", shows an
        // empty value.
        val paymentKind1 = when (paymentKind) {
            "ALIPAY" -> "支付宝"
            "WXPAY" -> "微信"
            "CASH" -> "现金"
            "BANK" -> "银行"
            else -> ""
        }

        fixedBillsDetailList1.add(BaseListDialogBean("付款方式", paymentKind1))
        fixedBillsDetailList1.add(BaseListDialogBean("付款账户", acctInfo))
        fixedBillsDetailList1.add(BaseListDialogBean("所在部门", deptName))

        dataList.add(FixedBillsDetailTitleBean("付款信息", fixedBillsDetailList1))

        val adapter = FixedBillsDetailTitleAdapter(act)


        adapter.appendToList(dataList)

        return adapter

    }

    /*公司收款账户 adapter*/
    fun acctCompanyInAdapter(
        act: AppCompatActivity,
        mainDeptName: String,
        acctNameIn: String
    ): FixedBillsDetailTitleAdapter {

        // Same pattern with two rows; the account name and department are shown as given.
        val dataList = ArrayList<FixedBillsDetailTitleBean>()


        val fixedBillsDetailList1: MutableList<BaseListDialogBean> =
            ArrayList()

        fixedBillsDetailList1.add(BaseListDialogBean("公司收款账户", acctNameIn))
        fixedBillsDetailList1.add(BaseListDialogBean("所在部门", mainDeptName))


        dataList.add(FixedBillsDetailTitleBean("公司收款信息", fixedBillsDetailList1))

        val adapter = FixedBillsDetailTitleAdapter(act)


        adapter.appendToList(dataList)

        return adapter

    }

    /*收款账户 adapter*/
    fun acctInAdapter(
        act: AppCompatActivity,
        mainDeptName: String,
        acctNameIn: String,
        acctNoIn: String,
        acctBankIn: String
    ): FixedBillsDetailTitleAdapter {

        // Same pattern with four rows, all values shown as passed in.
        val dataList = ArrayList<FixedBillsDetailTitleBean>()


        val fixedBillsDetailList1: MutableList<BaseListDialogBean> =
            ArrayList()

        fixedBillsDetailList1.add(BaseListDialogBean("费用归属部门", mainDeptName))
        fixedBillsDetailList1.add(BaseListDialogBean("收款账户", acctNameIn))
        fixedBillsDetailList1.add(BaseListDialogBean("收款账号", acctNoIn))
        fixedBillsDetailList1.add(BaseListDialogBean("收款银行", acctBankIn))

        dataList.add(FixedBillsDetailTitleBean("收款信息", fixedBillsDetailList1))

        val adapter = FixedBillsDetailTitleAdapter(act)


        adapter.appendToList(dataList)

        return adapter

    }

    /**
     * One group of three rows; the amounts arrive as strings and are shown unchanged, so any
     * formatting is up to the caller.
     */
    fun acctOffsettingLoansAdapter(
        act: AppCompatActivity,
        borrowBillNos: String,
        deductAmt: String,
        payAmt: String
    ): FixedBillsDetailTitleAdapter {

        val dataList = ArrayList<FixedBillsDetailTitleBean>()


        val fixedBillsDetailList1: MutableList<BaseListDialogBean> =
            ArrayList()

        fixedBillsDetailList1.add(BaseListDialogBean("冲抵借款单据", borrowBillNos))
        fixedBillsDetailList1.add(BaseListDialogBean("冲抵借款金额", deductAmt))
        fixedBillsDetailList1.add(BaseListDialogBean("实报销金额", payAmt))


        dataList.add(FixedBillsDetailTitleBean("冲抵借款", fixedBillsDetailList1))

        val adapter = FixedBillsDetailTitleAdapter(act)


        adapter.appendToList(dataList)

        return adapter


    }
}
