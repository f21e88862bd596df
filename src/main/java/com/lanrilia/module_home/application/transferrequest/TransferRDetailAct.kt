/*
 * Shows one transfer request, taken from the launch extras or fetched by id, and offers the
 * actions its status, the user's permissions and the launch flags allow. getBundleExtras stores
 * the extras, and initRequestData fills the views, or starts a fetch when only an outside business
 * id and type were given. Each view-model LiveData has one handler here: a loaded detail refills
 * the page, and a successful status update broadcasts refresh events, shows a toast and finishes.
 * A status conflict opens a dialog that reloads the detail. Exiting with lockOnExit set and a
 * detail present waits for deleteBillLock to report back before the page closes.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.NewQueryRequestPageReq
import com.lanrilia.lib_common.entity.TrJwList
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.entity.UpdateRequestStatusReqVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestDistTypeEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrDetailBinding
import com.kongzue.dialog.util.BaseDialog

/**
 * 调货申请详情
 */
@Route(path = "/home/transferrequest_detail")
class TransferRDetailAct : BaseActivity<ModuleHomeActTransferrDetailBinding, TransferRequestVModel>() {
    
    /**
     * The bill on display; each non-null fetch replaces it. While it is null, status actions send
     * "" for the id and type.
     */
    private var requestDetail: TransferRequestDetilRspVo? = null
    /**
     * When true and a detail is present, exiting goes through the lock release instead of
     * finishing at once.
     */
    private var lockOnExit: Boolean = false
    /**
     * Defaults to true, so a NEW bill shows its confirm button only when the caller passes false
     * explicitly.
     */
    private var hideConfirm: Boolean = true
    /**
     * Compared only with TransferRequestDistTypeEnum.IN, which switches CFD bills into revoke mode
     * and hides reverse review on ADT bills.
     */
    private var distType: String? = null
    /**
     * Used together with otherBizType only when no detail bean arrived, to fetch the bill by id.
     */
    private var otherBizId: String? = null
    private var otherBizType: String? = null
    
    override fun getBundleExtras(bundle: Bundle?) {
        // If the extra is missing, requestDetail stays null and the page depends on the outside
        // business id and type to load anything.
        requestDetail = bundle?.getParcelable<TransferRequestDetilRspVo>("storereturns_detail_bean")
        lockOnExit = bundle?.getBoolean("KEY", false)
            ?: false//删除或列表返回时是否需要删除锁定的调货申请主键
        // The elvis fallback covers a null bundle, keeping the hide-by-default rule.
        hideConfirm = bundle?.getBoolean("transferrequest_hide_confirm", true) ?: true
        distType = bundle?.getString("transferrequest_dist_type")
        otherBizId = bundle?.getString("transferrequest_ohter_biz_id")
        otherBizType = bundle?.getString("transferrequest_ohter_biz_type")
    }
    
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_transferr_detail
    }
    
    override fun initLiveDataObserve() {
        mViewModel.billLockDate.observe(this) {
            showBillLockDialog(it)
        }
        //更新调货申请
        mViewModel.updateRequestStatus.observe(this) {
            onUpdateStatusSuccess(it)
        }
        mViewModel.deleteBillLock.observe(this) {
            onDeleteLockFinished(it)
        }
        mViewModel.statusChange.observe(this) {
            showStatusChangedDialog(it)
        }
        mViewModel.requestDetail.observe(this) {
            onDetailLoaded(it)
        }
    }
    
    /** 加载申请单明细*/
    private fun onDetailLoaded(it: TransferRequestDetilRspVo?) {
        // A null result is ignored, so the page keeps whatever it showed before.
        if (it != null) {
            requestDetail = it
            initRequestData()
        }
    }
    
    /** 月结锁定*/
    private fun showBillLockDialog(it: String) {
        // The dialog cannot be cancelled, so the user must press its only button to dismiss it.
        DialogUtils.showTipsSignDialog(
            this,
            title = "月结锁定",
            content = it,
            okText = "确定",
            cancelable = false,
            listener = this::ignoreTipsClick
        )
    }
    
    /** 更新调货申请*/
    private fun onUpdateStatusSuccess(newStatus: String?) {
        //刷新
        val newPageRep = NewQueryRequestPageReq(mReq = null, mScreenStatus = null)
        // An empty query (both fields null) goes out on the search channel so list pages reload,
        // and the home page is told to refresh its to-do items.
        FlowEventBus.with<NewQueryRequestPageReq>("HOME_STORERETURNS_SEARCH")
            .post(newPageRep)
        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
        // The toast depends on the status that was sent. For example, CAN shows the withdraw
        // message, and any status not listed shows no toast but the page still finishes.
        if (newStatus == TransferRequestStatusEnum.CFD.value) {//确认
            ToastUtils.showShort("确认成功")
        } else if (newStatus == TransferRequestStatusEnum.REVERSE.value) {//反审
            ToastUtils.showShort("反审成功")
        } else if (newStatus == TransferRequestStatusEnum.RJT.value) {//驳回
            ToastUtils.showShort("驳回成功")
        } else if (newStatus == TransferRequestStatusEnum.ADT.value) {//同意
            ToastUtils.showShort("同意成功")
        } else if (newStatus == TransferRequestStatusEnum.CAN.value) {//撤回
            ToastUtils.showShort("撤回成功")
        }
        finish()
    }
    
    /** 确认或审核更改申请状态*/
    private fun changeRequestStatus(content: String?, newStatus: String) {
        // Both the type and the id come from the current detail. The remark may be null when the
        // dialog passes none.
        mViewModel.updateRequestStatus(
            type = requestDetail?.type ?: "", req = UpdateRequestStatusReqVo(
                id = requestDetail?.id,
                status = newStatus,
                remark = content
            )
        )
    }
    
    /** 释放锁后关闭页面*/
    private fun onDeleteLockFinished(it: Boolean?) {
        // Finishes whatever the Boolean result is, including false or null, so a failed release
        // still closes the page.
        this.finish()
    }
    
    /** 状态发生改变更新数据*/
    private fun showStatusChangedDialog(it: Boolean?) {
        DialogUtils.showTipsSignDialog(
            this,
            title = "单据状态已改变",
            content = "单据状态已改变，请刷新后重试!",
            okText = getString(R.string.module_home_confirm),
            cancelable = false,
            listener = this::refreshRequestDetail
        )
    }
    
    /** 重新加载详情*/
    private fun refreshRequestDetail(dialog: BaseDialog, view: View?): Boolean {
        // The reload passes false as the third argument, like the outside-business fetch. Its
        // result comes back through onDetailLoaded, which reruns initRequestData.
        requestDetail.let {
            if (it != null) {
                mViewModel.getRequestDetailById(
                    it?.id ?: "",
                    it?.type ?: "",
                    false
                )
            }
        }
        return false
    }
    
    /**
     * Safe to run again after each reload: every action view and the title right text are hidden
     * before the status branches show them again.
     */
    override fun initRequestData() {
        requestDetail.let {
            if (it != null) {
                // Missing values get a single space instead of an empty string, a pattern used in
                // most rows below.
                mBinding.stDh.setSelTitle(it?.number ?: " ")
                mBinding.stRq.setSelTitle(
                    DateUtil.StringToString(
                        it?.bizTime,
                        DateStyle.YYYY_MM_DD
                    ) ?: ""
                )//日期
                mBinding.stFxs.setSelTitle(it?.distNameOut ?: " ")
                mBinding.stInfxs.setSelTitle(it?.distNameIn ?: " ")
                mBinding.stIngz.setSelTitle(it?.counterNameIn ?: " ")
                mBinding.stSqr.setSelTitle(it?.reqName ?: " ")
                // The category row is shown only when a category name exists. Nothing here hides
                // it again.
                if (!it?.cateName.isNullOrEmpty()) {
                    mBinding.layoutDjfl.visible()
                }
                mBinding.stFl.setSelTitle(it?.cateName ?: " ")
                mBinding.tvBz.setText(it?.remark ?: " ")//备注
                // Counts the list that matches the bill type. Any other type leaves the item count
                // text unchanged.
                if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, it?.type)) {
                    mBinding.stMx.setSelTitle("${it?.jewelList?.size}")//调货明细
                } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, it?.type)) {
                    mBinding.stMx.setSelTitle("${it?.jewelryList?.size}")//调货明细
                }
                // Only the inventory type gets the first tag. Any other type, including null, gets
                // the second.
                mBinding.stMx.setTagText(if (it?.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")//调货明细
                // These resets keep buttons from a previous status from staying visible after a
                // reload.
                mBinding.layoutConfirm.gone()
                mBinding.layoutSh.gone()
                mBinding.layoutExamine.gone()
                mBinding.btnOther.gone()
                val rightTv = mBinding.titleLayout.titleBar.rightTextView
                rightTv.gone()
                // All three permissions are read again on every fill, so a reload picks up
                // permission changes.
                val isConfirmPermission =
                    UserUtil.checkHasFuncPermission("app_transferrequest", "confirmPermission")//当前人员是否有确认权限
                val isExamineSPermission =
                    UserUtil.checkHasFuncPermission("app_transferrequest", "examinePermission")//当前人员是否有审核权限
                val isRepeatedPermission =
                    UserUtil.checkHasFuncPermission("app_transferrequest", "repeatedPermission")//当前人员是否有反审权限
                // Only NEW, CFD, ADT and RJT are handled. Any other code, or null, leaves the
                // status row as it was and every action hidden.
                when (it?.status?.code) {
                    TransferRequestStatusEnum.NEW.value -> {
                        mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))//加载单据状态
                        mBinding.stZt.setSelTitle("待确认")
                        mBinding.btnOther.setText("确认单据")
                        // A NEW bill shows the confirm button only if hideConfirm is false and the
                        // user has confirm permission.
                        if (hideConfirm) {//不用显示确认按钮
                            mBinding.btnOther.gone()
                        } else {
                            mBinding.btnOther.visibleOrGone(isConfirmPermission)
                        }
                    }
                    
                    // A CFD bill shows the confirmation info, and the approve/reject panel only
                    // for users with examine permission.
                    TransferRequestStatusEnum.CFD.value -> {
                        mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))//加载单据状态
                        mBinding.stZt.setSelTitle("待审核")
                        mBinding.layoutConfirm.visible()
                        mBinding.layoutExamine.visibleOrGone(isExamineSPermission)
                    }
                    
                    // An ADT bill reuses btnOther as the reverse-review button, gated by the
                    // reverse-review permission.
                    TransferRequestStatusEnum.ADT.value -> {
                        mBinding.layoutConfirm.visible()
                        mBinding.layoutSh.visible()
                        mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))//加载单据状态
                        mBinding.stZt.setSelTitle("已同意")
                        mBinding.btnOther.setText("反审")
                        mBinding.btnOther.visibleOrGone(isRepeatedPermission)
                    }
                    
                    // A rejected bill shows its history but offers no action.
                    TransferRequestStatusEnum.RJT.value -> {
                        mBinding.layoutConfirm.visible()
                        mBinding.layoutSh.visible()
                        mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff6757))//加载单据状态
                        mBinding.stZt.setSelTitle("已驳回")
                    }
                }
                mBinding.stZdr.setSelTitle(it?.createUser ?: " ")
                mBinding.stZdsj.setSelTitle(it?.createTime ?: " ")
                mBinding.stQrr.setSelTitle(it?.confirmUser ?: " ")
                mBinding.stQrsj.setSelTitle(it?.confirmTime ?: " ")
                mBinding.stShr.setSelTitle(it?.getAuditUserStr())
                mBinding.stShdate.setSelTitle(it?.getAuditTimeStr())
                mBinding.tvShbz.setText(it?.auditRemark ?: " ")
                mViewModel.setGoodsCollectAdapter(
                    act = this,
                    recyclerView = mBinding.rvCollect,
                    bean = it
                )
                // On the receiving side, a CFD bill swaps the examine panel for a withdraw action
                // in the title bar, gated by confirm permission. An ADT bill loses reverse review
                // even when the user has that permission.
                if (TransferRequestDistTypeEnum.IN.value == distType) {
                    if (it?.status?.code == TransferRequestStatusEnum.CFD.value) {//调入时判断单据是否等待审核或已同意
                        mBinding.layoutExamine.gone()
                        val rightTv = mBinding.titleLayout.titleBar.rightTextView
                        rightTv.visibleOrGone(isConfirmPermission)
                        mBinding.titleLayout.titleBar.rightTextView.setText("撤回")
                        mBinding.titleLayout.titleBar.rightTextView
                            .setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                        // Withdrawing sends CAN with an empty remark once the user accepts the
                        // dialog.
                        rightTv.clickNoRepeat {
                            mViewModel.showRevokeDialog(this) {
                                changeRequestStatus(
                                    content = "",
                                    newStatus = TransferRequestStatusEnum.CAN.value
                                )
                            }
                        }
                    } else if (it?.status?.code == TransferRequestStatusEnum.ADT.value) {
                        mBinding.btnOther.gone()//已经同意
                    }
                }
            }
        }
        //外接带入
        if (!otherBizId.isNullOrEmpty() && !otherBizType.isNullOrEmpty() && requestDetail == null) {
            mViewModel.getRequestDetailById(
                otherBizId ?: "",
                otherBizType ?: "",
                false
            )
        }
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is sent to handleExit and super is skipped, so the default back handling does not
        // close the page before the lock is released.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit()
            return false //不要继续调用父类的方法
        }
        return super.onKeyDown(keyCode, event)
    }
    
    /** 关闭页面释放锁*/
    private fun handleExit() {
        // With a lock to release, finishing is left to onDeleteLockFinished, which the
        // deleteBillLock LiveData triggers.
        if (lockOnExit && requestDetail != null) {
            mViewModel.deleteBillLock(requestDetail?.id ?: "")
        } else {
            this.finish()
        }
    }
    
    override fun ModuleHomeActTransferrDetailBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.setText("调货申请")
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(this@TransferRDetailAct::onBackClick)
        // Compares against the literal "ADT". The bottom layout is shown only when an agreed bill
        // has no source bill kind, and its visibility is left alone for other statuses.
        if (requestDetail?.status?.code == "ADT") {
            if (requestDetail?.srcBillKind.isNullOrEmpty()) {
                mBinding.layoutBottom.visibility = View.VISIBLE
            } else {
                mBinding.layoutBottom.visibility = View.GONE
            }
        }
        //查看调货明细
        mBinding.stMx.rightTextClick {
            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", false)
            if (requestDetail != null) {
                if (TextUtils.equals(requestDetail?.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    bundle.putParcelableArrayList(
                        "storereturns_detail_list_jw",
                        requestDetail?.jewelList as java.util.ArrayList<TrJwList>
                    )
                    ARouter.getInstance().build("/home/transferrequest_detail_jw")
                        .with(bundle).navigation()
                } else if (TextUtils.equals(requestDetail?.type, JewelryEnum.OUCH_JEWELRY.value)) {
                    bundle.putParcelableArrayList(
                        "storereturns_detail_list_jwr",
                        requestDetail?.jewelryList as java.util.ArrayList<TrJwrList>
                    )
                    ARouter.getInstance().build("/home/transferrequest_detail_jwr")
                        .with(bundle).navigation()
                }
            }
        }
        //确认或反审逻辑
        mBinding.btnOther.clickNoRepeat {
            mViewModel.showConfirmDialog(
                this@TransferRDetailAct,
                TransferRequestStatusEnum.NEW.value == requestDetail?.status?.code
            ) {
                if (TransferRequestStatusEnum.NEW.value == requestDetail?.status?.code) {//确认
                    changeRequestStatus("", TransferRequestStatusEnum.CFD.value)
                } else {//反审
                    changeRequestStatus("", TransferRequestStatusEnum.REVERSE.value)
                }
            }
        }
        //驳回逻辑
        mBinding.tvReject.clickNoRepeat {
            // The text entered in the dialog becomes the remark of the rejection.
            mViewModel.showAgreeDialog(this@TransferRDetailAct, false) {
                changeRequestStatus(it, TransferRequestStatusEnum.RJT.value)
            }
        }
        //同意逻辑
        mBinding.tvAgree.clickNoRepeat {
            mViewModel.showAgreeDialog(this@TransferRDetailAct, true) {
                changeRequestStatus(it, TransferRequestStatusEnum.ADT.value)
            }
        }
        mBinding.stDh.setRightTvCopyParam()
        // A long press offers to copy the bill number. It returns false, so the long click is not
        // marked as consumed.
        mBinding.stDh.setOnLongClickListener { view ->
            CopyNumberUtil.showCopyNumberPop(
                this@TransferRDetailAct,
                mBinding.stDh.getRightTView(),
                requestDetail?.number ?: ""
            )
            return@setOnLongClickListener false;
        }
    }
    
    private fun onBackClick(view: View) {
        handleExit()
    }
    
    /**
     * Listener for the month-end lock dialog. It only returns false and does nothing else.
     */
    private fun ignoreTipsClick(popup: BaseDialog, view: View): Boolean {
        return false
    }
}
