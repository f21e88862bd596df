/*
 * Drives one screen that creates, shows, edits and reviews a member stored-value bill, either a
 * top-up or a balance deduction, chosen by the type string the router injects. initView sets up
 * the view model's request and save beans and an empty vlayout list. initRequestData then starts
 * either an account-list query for a new bill or a detail query for an existing one. Results
 * return through the view model's LiveData: loaded details are copied into the shared beans,
 * further queries follow, and each finished step calls refreshContent, which rebuilds the list
 * sections, title and bottom buttons. Button handlers route save, confirm, edit, audit and return
 * actions back to the view model, whose refresh codes decide what happens next.
 */
package com.lanrilia.module_member.stored_value.act

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositSaveOrUpdateReqVo
import com.lanrilia.lib_common.entity.MemberStoredUserBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActStoredDetailBinding
import com.lanrilia.module_member.stored_value.MemberStoredDetailTypeEnum
import com.lanrilia.module_member.stored_value.MemberStoredPermissionEnum
import com.lanrilia.module_member.stored_value.vm.MemberStoredDetailVModel
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.noober.background.drawable.DrawableCreator

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The same path is posted again from the refreshCode branch, so this screen can reopen itself in
 * detail mode.
 */
@Route(path = "/member/app_member_stored_detail_page")
class MemberStoredDetailAct :
    BaseActivity<ModuleMemberActStoredDetailBinding, MemberStoredDetailVModel>() {
    /**
     * Created in initView, then cleared and refilled with section adapters on every refreshContent
     * call.
     */
    var rvAdapter: DelegateAdapter? = null

    /**
     * Read only once, in initView, where it becomes mViewModel.requestBean; all later code reads
     * and mutates the view model copy.
     */
    @JvmField
    @Autowired(name = "MEMBER_STORED_DETAIL_CODE")
    var rsqBean: MemberBillDepositMatchReqVo? = null

    /**
     * Its opsId is passed to the account and activity queries with !!, so those paths need a user;
     * the detail observer overwrites its display fields from the loaded bill.
     */
    @JvmField
    @Autowired(name = "MEMBER_STORED_DETAIL_USER")
    var userBean: MemberStoredUserBean? = null

    /**
     * Compared against the MemberStoredDetailTypeEnum type strings; the empty default matches
     * none, so isStoredType and isBalanceType are both false, no sections are added and the title
     * stays empty.
     */
    @JvmField
    @Autowired(name = "KEY")
    var detailTypeEnum: String = ""


    /**
     * Loads the salesperson list for the request's distId and, once it arrives, preselects the
     * current enterprise user as slpUid if that user is in the list; otherwise slpUid is left as
     * it was. Nothing is requested without a distId.
     */
    fun queryUserList() {
        if (mViewModel.requestBean?.distId.isNullOrEmpty())
            return
        mViewModel.queryMemberBillDepositDistSalerList(
            mViewModel.requestBean?.distId ?: ""
        ) {
            val euid = UserUtil.enterPriceBean?.euid
            val selectUser =
                mViewModel.mDepositUserList.find { it.id == euid }
            if (selectUser != null) {
                mViewModel.mBillDepositVo?.slpUid = selectUser.id
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_act_stored_detail
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * Order matters: requestBean must be set before queryUserList reads its distId, and
     * mBillDepositVo is created with an empty attachment list so later field copies always have a
     * target.
     */
    override fun ModuleMemberActStoredDetailBinding.initView() {
        model = this@MemberStoredDetailAct
        mViewModel.requestBean = rsqBean
        mViewModel.mBillDepositVo = MemberBillDepositSaveOrUpdateReqVo()
        mViewModel.mBillDepositVo?.attachments = ArrayList()
        // Keeps the content resizing while the soft keyboard is open, so the input fields in the
        // list stay reachable.
        KeyboardUtils.fixAndroidBug5497(window)
        val layoutManager = VirtualLayoutManager(this@MemberStoredDetailAct)
        recyclerView.layoutManager = layoutManager
        rvAdapter = DelegateAdapter(layoutManager)
        recyclerView.adapter = rvAdapter

        // Every bottom button stays invisible until refreshContent lets updateBottomButton choose
        // which ones apply.
        hideBottomButton()
        queryUserList()
    }

    override fun initLiveDataObserve() {
        // Arrival of a match result ends the loading state and rebuilds the whole list.
        mViewModel.depositMatchResultLiveData.observe(this) {
            mViewModel.showLoadSuccess()
            refreshContent()
        }
        // refreshData carries a code that is tested against the view model's code fields in order;
        // only the first matching branch runs.
        mViewModel.refreshData.observe(this) {
            // Reloads the deposit accounts; this branch assumes both userBean and requestBean are
            // already set.
            if (it == mViewModel.refreshAcctId) {
                mViewModel.queryBasMemberAccountDepositList(
                    userBean!!.opsId,
                    mViewModel.requestBean!!
                )
            } else if (it == mViewModel.refreshActId && mViewModel.requestBean != null) {
                // Reloads the activity conditions for the activity id currently held in
                // requestBean, or "" when there is none.
                mViewModel.queryMemberBillDepositActivityConditionList(
                    userBean!!.opsId,
                    mViewModel.requestBean!!,
                    mViewModel.requestBean?.actId ?: ""
                )
            } else if (it == mViewModel.refreshActComId && mViewModel.requestBean != null) {
                mViewModel.queryMemberBillDepositMatchResult(mViewModel.requestBean!!)
            } else if (it == mViewModel.finishCode) {
                // Shows the error tip kept by UploadImageFileUtil, then closes the screen.
                toast(UploadImageFileUtil.getRepErrTips())
                finish()
            } else if (it == mViewModel.refreshCode) {
                // Reopens this page in detail mode, DETAIL_STORED or DETAIL_BALANCE, with the same
                // beans, then finishes so only the new instance remains; nothing happens while
                // either bean is missing.
                if (mViewModel.requestBean != null && userBean != null) {
                    val detailEnum =
                        if (isStoredType()) MemberStoredDetailTypeEnum.DETAIL_STORED.type else MemberStoredDetailTypeEnum.DETAIL_BALANCE.type

                    "/member/app_member_stored_detail_page".postRouterPage(
                        "KEY" to detailEnum,
                        "MEMBER_STORED_DETAIL_CODE" to mViewModel.requestBean!!,
                        "MEMBER_STORED_DETAIL_USER" to userBean!!
                    )
                    finish()
                }
            } else if (it == mViewModel.refreshLayoutCode) {
                // Rebuilds the list from data already held, without any request.
                refreshContent()
            }
        }
        mViewModel.depositDetailLiveData.observe(this) {
            // Copies the loaded bill into requestBean, which feeds later queries, into userBean,
            // which feeds the header, and into mBillDepositVo, which is what gets saved.
            if (it != null) {
                mViewModel.requestBean?.distId = it.distId
                mViewModel.requestBean?.bonus = it.bonus
                mViewModel.requestBean?.amount = it.amount
                mViewModel.requestBean?.actId = it.actId
                mViewModel.requestBean?.acctId = it.acctId
                // kind and status arrive as objects; only their code strings are stored.
                mViewModel.requestBean?.kind = it.kind?.code
                mViewModel.requestBean?.mid = it.mid
                mViewModel.requestBean?.status = it.status?.code
                mViewModel.requestBean?.id = it.id

                userBean?.levelName = it.levelName
                userBean?.opsId = it.opsId ?: ""
                userBean?.avatarUrl = it.avatarUrl
                userBean?.name = it.memberName
                userBean?.opsName = it.opsName
                userBean?.phone = it.memberPhone

                mViewModel.mBillDepositVo?.status = it.status?.code
                mViewModel.mBillDepositVo?.slpUid = it.slpUid
                mViewModel.mBillDepositVo?.remark = it.remark
                mViewModel.mBillDepositVo?.payNo = it.payNo
                mViewModel.mBillDepositVo?.opsId = it.opsId
                mViewModel.mBillDepositVo?.mid = it.mid
                mViewModel.mBillDepositVo?.kind = it.kind?.code
                mViewModel.mBillDepositVo?.amount = it.amount
                mViewModel.mBillDepositVo?.bonus = it.bonus
                mViewModel.mBillDepositVo?.actId = it.actId
                mViewModel.mBillDepositVo?.acctId = it.acctId
                // Attachments are replaced only when the bill has some, so otherwise the empty
                // list from initView is kept.
                if (!it.attachments.isNullOrEmpty())
                    mViewModel.mBillDepositVo?.attachments = it.attachments
                mViewModel.mBillDepositVo?.confirmUid = it.confirmUid
                mViewModel.mBillDepositVo?.distId = it.distId
                mViewModel.mBillDepositVo?.id = it.id
                mViewModel.mBillDepositVo?.payment = it.payment
                mViewModel.mBillDepositVo?.paymentCode = it.paymentCode
                mViewModel.mBillDepositVo?.reason = it.reason
                mViewModel.mBillDepositVo?.reason2 = it.reason2

                // New types reload the account list first; the other types ask for the match
                // result, whose arrival rebuilds the list.
                if (detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type ||
                    detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type
                ) {
                    mViewModel.queryBasMemberAccountDepositList(
                        userBean!!.opsId,
                        mViewModel.requestBean!!
                    )
                } else {
                    mViewModel.queryMemberBillDepositMatchResult(
                        mViewModel.requestBean!!
                    )
                }
            } else {
                // A null detail only ends the loading state; the list is not rebuilt.
                mViewModel.showLoadSuccess()
            }
        }
    }

    override fun initRequestData() {
        // Needs both injected beans. It then seeds the save bean with distId, mid and opsId, plus
        // kind "CGI" for stored types and "CGO" for every other type.
        if (mViewModel.requestBean == null ||
            userBean == null
        )
            return
        mViewModel.mBillDepositVo?.distId = mViewModel.requestBean?.distId
        mViewModel.mBillDepositVo?.kind = if (isStoredType()) "CGI" else "CGO"
        mViewModel.mBillDepositVo?.mid = mViewModel.requestBean?.mid
        mViewModel.mBillDepositVo?.opsId = userBean?.opsId

        val isNew = detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type ||
                detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type

        // With no bill id, only NEW_STORED or NEW_BALANCE start a request, the account list; with
        // an id, the detail is loaded whatever the type, and its observer continues the chain. For
        // example, DETAIL_STORED without an id requests nothing.
        if (mViewModel.requestBean?.id.isNullOrEmpty()) {
            if (isNew) {
                mViewModel.showLoadLoading(this)
                mViewModel.queryBasMemberAccountDepositList(
                    userBean!!.opsId,
                    mViewModel.requestBean!!
                )
            }
        } else {
            mViewModel.showLoadLoading(this)
            mViewModel.queryMemberBillDepositDetail(mViewModel.requestBean?.id!!)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never reaches super: it closes at once when nothing changed, otherwise the
        // exit dialog asks first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDataUnchanged()) {
                finish()
            } else {
                showExitDialog()
            }

            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 左边按钮事件
     * 新建时就是“保存”
     * 编辑时就是“取消”
     * 其它时就是退回充值本金和赠送金额
     */
    fun toLeft() {
        // For new bills the left button saves, which is submitConfirmResult type 0.
        if (detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type ||
            detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type
        ) {
            submitConfirmResult(0)
        } else {
            // editCodePer 1 is edit mode. Cancelling it drops picked images and restores payNo,
            // the reasons and the remark from the view model's cached values before rebuilding.
            if (mViewModel.editCodePer == 1) {
                mViewModel.editCodePer = 0
                mViewModel.selectImaList.clear()
                mViewModel.mBillDepositVo?.payNo = mViewModel.cachePayNo
                mViewModel.mBillDepositVo?.reason = mViewModel.cacheReason
                mViewModel.mBillDepositVo?.reason2 = mViewModel.cacheReason
                mViewModel.mBillDepositVo?.remark = mViewModel.cacheRemark
                refreshContent()
            } else {
                // Outside edit mode the left button starts a return: type 1 for "CGI" bills, type
                // 2 for any other or missing kind.
                val tempKind = mViewModel.mMemberBillDepositDetailRspVo?.kind?.code
                if (tempKind == "CGI") {
                    showRefundTipDialog(1, "")
                } else
                    showRefundTipDialog(2, "")
            }
        }
    }


    /**
     * 右边侧按钮事件
     * 新建时就是“确认到账”
     * 编辑时就是“保存”
     * 其它时就是“审核”
     */
    fun toRight() {
        // New bills confirm receipt with type 1; in edit mode type -1 saves the payment edits;
        // otherwise the audit dialog opens with type 0.
        if (detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type ||
            detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type
        ) {
            submitConfirmResult(1)
        } else {
            if (mViewModel.editCodePer == 1) {
                submitConfirmResult(-1)
            } else
                showApprovalDialog(0)
        }
    }

    /**
     * 取消审核
     */
    fun toSignButton() {
        // Opens the approval dialog in cancel-audit mode, type 3.
        showApprovalDialog(3)
    }

    private fun submitConfirmResult(type: Int) {
        // Type -1 goes to the payment update and needs no requestBean; types 0 and 1 go to the
        // confirm call and are skipped while requestBean is null.
        if (type == -1) {
            mViewModel.updateMemberBillDepositPayment(detailTypeEnum, type, this)
        } else if (mViewModel.requestBean != null) {
            mViewModel.confirmMemberBillDepositMatchResult(
                mViewModel.requestBean!!,
                detailTypeEnum, type, this
            )
        }
    }

    /**
     * Only a loaded bill whose status code is "NEW" can count as changed. Any other status, or no
     * loaded detail at all (null status), returns true. A "CFD" bill therefore always closes
     * without asking.
     */
    private fun isDataUnchanged(): Boolean {
        // 非新建状态不需要确认退出
        if ("NEW" != mViewModel.mMemberBillDepositDetailRspVo?.status?.code)
            return true
        // 选中了凭证图片 则 表示编辑过
        if (mViewModel.selectImaList.count() > 0 &&
            mViewModel.selectImaListHashCode != mViewModel.selectImaList.hashCode()
        )
            return false
        // Otherwise every tracked object's current hash must equal its saved hash; a null object
        // counts as 0, so a saved 0 still matches an object that stays null.
        return mViewModel.hashCodeByBean == (mViewModel.mBillDepositVo?.hashCode() ?: 0) &&
                mViewModel.mSelMemberAccountDepositHashCode == (mViewModel.mSelMemberAccountDeposit?.hashCode()
                    ?: 0) &&
                mViewModel.mSelMemberBillDepositActivityRspHashCode == (mViewModel.mSelMemberBillDepositActivityRsp?.hashCode()
                    ?: 0) &&
                mViewModel.mActivityRechargeConditionParamHashCode == (mViewModel.mActivityRechargeConditionParam?.hashCode()
                    ?: 0) &&
                mViewModel.mMemberBillDepositDetailRspVoHashCode == (mViewModel.mMemberBillDepositDetailRspVo?.hashCode()
                    ?: 0) &&
                mViewModel.requestBeanHashCode == (mViewModel.requestBean?.hashCode()
                    ?: 0)
    }

    /**
     * 刷新布局
     */
    private fun refreshContent() {
        // 公用标题
        setupTitleBar(mBinding)
        // Hiding every button first clears what the previous status showed, such as tvClear,
        // before updateBottomButton shows the current set.
        hideBottomButton()
        // 清除所有元素
        rvAdapter?.clear()
        // takeIf turns an empty list into null, so isHasBst is true only when there is at least
        // one tracing entry.
        val billStatusTracings =
            mViewModel.mMemberBillDepositDetailRspVo?.billStatusTracings?.takeIf { it.isNotEmpty() }
        val isHasBst = billStatusTracings != null

        // Sections are added in a fixed order: top, price, info, then status tracing for non-new
        // bills with tracings. The second argument is 0 for stored and 1 for balance; the third is
        // 1 only for a new bill.
        if (isStoredType()) {
            val isNEWAct = detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type

            rvAdapter?.addAdapter(mViewModel.loadStoredTopAdapter(this, 0, if (isNEWAct) 1 else 0,userBean))
            rvAdapter?.addAdapter(
                mViewModel.loadStoredPriceAdapter(
                    this,
                    detailTypeEnum,
                    0
                )
            )
            if (isNEWAct) {
                rvAdapter?.addAdapter(
                    mViewModel.loadStoredNewInfoAdapter(
                        this,
                        0,
                        1
                    )
                )
            } else {
                rvAdapter?.addAdapter(
                    mViewModel.loadStoredNewInfoAdapter(
                        this,
                        0,
                        0
                    )
                )
            }
            if (!isNEWAct && isHasBst) {
                rvAdapter?.addAdapter(
                    mViewModel.loadStoredStatusAdapter(
                        this
                    )
                )
            }
        } else if (isBalanceType()) {
            // Mirrors the stored branch with the balance mode value 1.
            val isNEWAct = detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type
            rvAdapter?.addAdapter(mViewModel.loadStoredTopAdapter(this, 1, if (isNEWAct) 1 else 0,userBean))
            rvAdapter?.addAdapter(
                mViewModel.loadStoredPriceAdapter(
                    this,
                    detailTypeEnum,
                    1
                )
            )
            if (isNEWAct) {
                rvAdapter?.addAdapter(
                    mViewModel.loadStoredNewInfoAdapter(
                        this,
                        1,
                        1
                    )
                )
            } else {
                rvAdapter?.addAdapter(
                    mViewModel.loadStoredNewInfoAdapter(
                        this,
                        1,
                        0
                    )
                )
            }
            if (!isNEWAct && !billStatusTracings.isNullOrEmpty()) {
                rvAdapter?.addAdapter(
                    mViewModel.loadStoredStatusAdapter(
                        this
                    )
                )
            }
        }
        // Buttons are set after the sections are added, then the adapter is redrawn in one pass.
        updateBottomButton()
        rvAdapter?.notifyDataSetChanged()
    }

    /**
     * 标题
     */
    private fun setupTitleBar(mBinding: ModuleMemberActStoredDetailBinding) {
        setTitleBar(mBinding.titleLayout.titleBar)
        // The title depends on type, on whether requestBean has an id, and on edit mode. A stored
        // bill with an id and editCodePer 1 shows "编辑储值" (edit stored value), without an id "新建储值"
        // (new stored value).
        mBinding.titleLayout.titleBar.centerTextView.text =
            if (isStoredType()) {
                if (mViewModel.requestBean?.id.isNullOrEmpty())
                    "新建储值"
                else
                    if (mViewModel.editCodePer == 1)
                        "编辑储值" else "储值详情"
            } else if (isBalanceType()) {
                if (mViewModel.requestBean?.id.isNullOrEmpty())
                    "新建扣减"
                else
                    if (mViewModel.editCodePer == 1)
                        "编辑扣减" else "扣减详情"
            } else {
                ""
            }
    }

    private fun isStoredType(): Boolean {
        // Three type strings make a stored bill and three others a balance bill; any other string
        // is neither.
        return detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type ||
                detailTypeEnum == MemberStoredDetailTypeEnum.DETAIL_STORED.type ||
                detailTypeEnum == MemberStoredDetailTypeEnum.EDIT_STORED.type
    }

    private fun isBalanceType(): Boolean {
        return detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type ||
                detailTypeEnum == MemberStoredDetailTypeEnum.DETAIL_BALANCE.type ||
                detailTypeEnum == MemberStoredDetailTypeEnum.EDIT_BALANCE.type
    }

    /**
     * 审核/取消审核  弹窗
     *
     * 0确认审核 1储值退账 2扣减退回 3取消审核
     *
     */
    private fun showApprovalDialog(refundType: Int) {
        // Titles and descriptions come from refundType 0 to 3. The action button calls the view
        // model only for 0 (audit) and 3 (cancel audit), passing the bill id, or "" when there is
        // none, and the typed reason. The dialog is dismissed only by the close icon.
        DialogUtils.showStockCheckDialog(
            this,
            R.layout.module_member_approval_dialog,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog, v ->
            val iv_close = v.findViewById<AppCompatImageView>(R.id.iv_close)
            val tv_title = v.findViewById<TextView>(R.id.tv_title)
            val tv_approval_desc = v.findViewById<TextView>(R.id.tv_approval_desc)
            val tv_action = v.findViewById<TextView>(R.id.tv_action)
            val et_reason = v.findViewById<EditText>(R.id.et_reason)

            val desc = when (refundType) {
                0 -> "审核说明"
                1 -> "退账说明"
                2 -> "退回说明"
                3 -> "取消说明"
                else -> ""
            }
            val title = when (refundType) {
                0 -> "确认审核"
                1 -> "储值退账"
                2 -> "扣减退回"
                3 -> "取消审核"
                else -> ""
            }
            tv_title.text = title
            tv_approval_desc.text = desc

            tv_action.setOnClickListener {
                when (refundType) {
                    0 -> {
                        mViewModel.updateBillStatusForAudit(
                            mViewModel.requestBean?.id ?: "",
                            et_reason.text.toString(),
                            this
                        )
                    }
                    3 -> {
                        mViewModel.updateBillStatusForCancelAudit(
                            mViewModel.requestBean?.id ?: "",
                            et_reason.text.toString(),
                            this
                        )
                    }
                }
            }
            iv_close.setOnClickListener {
                dialog.doDismiss()
            }
        }
    }

    private fun showRefundTipDialog(type: Int, reason: String) {
        // Changes the shared DialogSettings flag, so it also applies to dialogs shown later.
        DialogSettings.modalDialog = false
        // On confirm, asks the view model to return the bill, passing the type (1 or 2 from
        // toLeft) and the given reason.
        DialogUtils.showTipDialog(
            this, "确认扣减退账", "温馨提示:操作后将会返回本单的充值本金和赠送金额!",
            "取消", "确定回退", { dialog, v ->
                mViewModel.updateBillStatusForReturn(
                    mViewModel.requestBean?.id ?: "", reason, this,type
                )
                false
            }
        ) { dialog, v ->
            false
        }
    }

    private fun showExitDialog() {
        // Confirming closes the screen without saving.
        DialogUtils.showTipDialog(
            this, "确认退出", "单据未保存,是否确认退出?",
            getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.common_updateversion_exit), false,
            { dialog, view ->
                finish()
                false
            }
        ) { dialog, v ->
            false
        }
    }

    /**
     * 更新底部按钮
     */
    private fun updateBottomButton() {
        // Bottom bar by status. With no loaded bill or "NEW", it shows save and confirm-receipt,
        // each only with its permission, and the bar is hidden when neither applies. "CFD" shows
        // cancel/save in edit mode; otherwise it shows a return and an audit button, gated by the
        // chargeback and examine permissions. "ADT" shows only the cancel-audit button, while the
        // other buttons stay invisible from hideBottomButton. Any other status hides the bar.
        mBinding.clBottom.visibility = View.VISIBLE
        val billVo = mViewModel.mMemberBillDepositDetailRspVo
        val status = billVo?.status?.code

        if (billVo == null || status == "NEW") {
            mBinding.tvLeft.visibility = View.VISIBLE
            mBinding.tvRight.visibility = View.VISIBLE
            mBinding.tvLeft.text = "保存"
            mBinding.tvRight.text = "确认到账"
            // 是否拥有编辑的权限
            val hasEditPer = mViewModel.hasEditPermission()
            // 是否拥有确认的权限
            val hasConfPer = UserUtil.checkHasFuncPermission(
                "app_recharge", MemberStoredPermissionEnum.CONFIRM_PERMISSION.type
            )
            mBinding.tvLeft.visibility = if (hasEditPer) View.VISIBLE else View.GONE
            mBinding.tvRight.visibility = if (hasConfPer) View.VISIBLE else View.GONE
            mBinding.clBottom.visibility =
                if (hasEditPer || hasConfPer)
                    View.VISIBLE
                else
                    View.GONE
            updateLeftButtonStyle(hasEditPer, hasConfPer)
        } else if (status == "CFD") {
            mBinding.tvLeft.visibility = View.VISIBLE
            mBinding.tvRight.visibility = View.VISIBLE
            // Label choice: edit mode gives "取消" (cancel); otherwise "CGI" gives the stored return
            // label and any other kind the deduction return label.
            mBinding.tvLeft.text = when {
                mViewModel.editCodePer == 1 -> {
                    "取消"
                }
                mViewModel.mMemberBillDepositDetailRspVo?.kind?.code == "CGI" -> {
                    "储值退账"
                }
                else -> {
                    "扣减退回"
                }
            }
            mBinding.tvRight.text = if (mViewModel.editCodePer == 1) "保存" else "审核"
            if (mViewModel.editCodePer != 1) {
                val isPer = UserUtil.checkHasFuncPermission(
                    "app_recharge", MemberStoredPermissionEnum.CHARGEBACK_PERMISSION.type
                )
                val isPer2 = UserUtil.checkHasFuncPermission(
                    "app_recharge", MemberStoredPermissionEnum.EXAMINE_PERMISSION.type
                )
                mBinding.tvLeft.visibility = if (isPer) View.VISIBLE else View.GONE
                mBinding.tvRight.visibility = if (isPer2) View.VISIBLE else View.GONE
                mBinding.clBottom.visibility =
                    if (isPer || isPer2)
                        View.VISIBLE
                    else
                        View.GONE

                updateLeftButtonStyle(isPer, isPer2)
            }
        } else if (status == "ADT") {
            mBinding.tvClear.visibility = View.VISIBLE
            mBinding.tvClear.text = "取消审核"
        } else {
            mBinding.clBottom.visibility = View.GONE
        }
    }

    /**
     * 更新左边的样式
     */
    private fun updateLeftButtonStyle(left: Boolean, right: Boolean) {
        // When the left button is shown alone, it becomes a filled color_00c490 button with white
        // text; when both are shown, it gets an outlined white style with a 1dp stroke. A hidden
        // left button keeps its previous style.
        if (!right && left) {
            val draw = DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.color_00c490))
                .setCornersRadius(AutoSizeUtils.dp2px(this@MemberStoredDetailAct, 4f)).build()
            mBinding.tvLeft.setTextColor(ColorUtils.getColor(R.color.color_ffffff))
            mBinding.tvLeft.background = draw
        } else if (left) {
            val draw = DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.color_ffffff))
                .setStrokeColor(ColorUtils.getColor(R.color.color_c1c2c9))
                .setStrokeWidth(AutoSizeUtils.dp2px(this@MemberStoredDetailAct, 1f))
                .setCornersRadius(AutoSizeUtils.dp2px(this@MemberStoredDetailAct, 4f)).build()
            mBinding.tvLeft.setTextColor(ColorUtils.getColor(R.color.color_323338))
            mBinding.tvLeft.background = draw
        }
    }

    private fun hideBottomButton() {
        // Sets each child to INVISIBLE rather than GONE, so they keep their space; clBottom's own
        // visibility is not touched here.
        mBinding.clBottom.run {
            val count = this.childCount
            if (count > 0) {
                for (index in 0 until count) {
                    this.getChildAt(index).visibility = View.INVISIBLE
                }
            }
        }
    }
}
