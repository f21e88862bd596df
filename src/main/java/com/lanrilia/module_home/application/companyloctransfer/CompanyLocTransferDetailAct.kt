/*
 * Shows one company location transfer bill passed in from the previous screen and lets the user
 * confirm it. getBundleExtras stores the bill and two flags, initView sets up the title, clicks
 * and confirm button, and initRequestData fills the labelled rows from the stored bill. Results
 * from the view model's LiveData then decide what happens next: close after a confirm or a lock
 * release, reload after a status change, or redraw after a reload. When the caller asked for lock
 * release, leaving the screen first asks the view model to delete the bill lock, and the screen
 * finishes only once deleteBillLock emits.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyloctransfer.viewmodel.CompanyLocTransferVModel
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferDetailBinding
import com.kongzue.dialog.util.BaseDialog

/**
 * @Desc:  公司调库详情
 */
@Route(path = "/home/companyloctransfer_detail")
class CompanyLocTransferDetailAct :
        BaseActivity<ModuleHomeActCompanyloctransferDetailBinding, CompanyLocTransferVModel>() {

    /**
     * Set from the intent and replaced by each non-null reload result. While it is null no rows
     * are filled and no lock deletion is requested.
     */
    private var transferDetail: TransferDetailRspVo? = null//详情
    /**
     * Comes from the "KEY" extra. It can only turn the confirm button on in initView, and
     * onBillDetailLoaded hides the button again after any reload.
     */
    private var showConfirmButton = false
    /**
     * When true, leaving the screen must go through deleteBillLock before it closes.
     */
    private var needDeleteLock = false


    //释放锁并退出页面
    private fun releaseLockAndFinish() {
        // If a lock must be released and the bill is known, this returns without finishing. The
        // finish then comes from onDeleteBillLockResult. In every other case the screen closes at
        // once.
        if (needDeleteLock) {
            if (transferDetail != null) {
                // The id is force-unwrapped, so a bill without an id throws here instead of
                // closing.
                mViewModel.deleteBillLock(transferDetail?.id!!)
                return
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    //确认调库成功
    private fun onUpdateLocOutSuccess(data: String?) {
        val flowEventBus = FlowEventBus.with("home_storereturns_confirm_document_success")
        // Other screens listening on this channel receive the confirmed bill's id. It needs
        // transferDetail and its id to be non-null.
        flowEventBus.post(transferDetail?.id!!)
        ToastUtils.showShort(getString(R.string.module_home_confirm_success))
        finish()
    }

    private fun onDeleteBillLockResult(data: Boolean?) {
        // Closes whatever the result is, including false or null, so a failed lock release still
        // leaves the screen.
        finish()
    }

    //单据状态更改
    private fun showStatusChangedDialog(data: Boolean?) {
        val cancelStr = getString(R.string.module_home_confirm)
        DialogUtils.showTipsSignDialog(
                this, "单据状态已改变", "单据状态已改变，请刷新后重试!",
                cancelStr, false
        ) { baseDialog, v ->
            if (transferDetail != null) {
                val id = transferDetail!!.id
                val type = transferDetail!!.type ?: ""
                // The reloaded bill comes back through getBillDetailById and is redrawn by
                // onBillDetailLoaded. A missing type is sent as an empty string.
                mViewModel.getTransferById(id, type, false)
            }
            false
        }
    }

    private fun onBillDetailLoaded(data: TransferDetailRspVo?) {
        // A null result is ignored, so the previously shown bill stays.
        data?.let {
            transferDetail = it
            initRequestData()
            // After a reload the confirm button stays hidden, even if showConfirmButton was set.
            mBinding?.btnConfirm?.visibility = View.GONE
        }
    }

    private fun onBackClick(v: View) {
        releaseLockAndFinish()
    }

    private fun onNumberLongClick(binding: ModuleHomeActCompanyloctransferDetailBinding, v: View): Boolean {
        // Offers to copy the bill number, or an empty string when there is none.
        CopyNumberUtil.showCopyNumberPop(this, binding.stDh.getRightTView(), transferDetail?.number ?: "")
        return false
    }

    /**
     *接受上个页面传递过来的参数
     */
    override fun getBundleExtras(extras: Bundle?) {
        // Keys must match the ones the opening screen uses. If extras are absent, both flags below
        // fall back to false.
        transferDetail = extras?.getParcelable("storereturns_detail_bean")
        showConfirmButton = extras?.getBoolean("KEY", false) ?: false
        needDeleteLock = extras?.getBoolean("bill_detail_needdellock", false) ?: false
    }

    /**
     *加载根布局，绑定当前VM和页面
     */
    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_companyloctransfer_detail

    /**
     *初始化响应观察者
     */
    override fun initLiveDataObserve() {
        //确认调库成功
        mViewModel.updateLocOutStatus.observe(this) {
            onUpdateLocOutSuccess(it)
        }

        //删除单据锁回调
        mViewModel.deleteBillLock.observe(this) {
            onDeleteBillLockResult(it)
        }

        //单据状态改变（刷新后）
        mViewModel.statusChange.observe(this) {
            showStatusChangedDialog(it)

        }

        //单据详情回调
        mViewModel.getBillDetailById.observe(this) {
            onBillDetailLoaded(it)

        }
    }

    /**
     *初始化数据请求内容
     */
    override fun initRequestData() {
        // Missing text values are shown as a single space, so each row still shows a value.
        transferDetail?.let {
            mBinding?.stDh?.setSelTitle(it.number ?: " ")
            mBinding?.stRq?.setSelTitle(
                    DateUtil.StringToString(
                            it.bizTime,
                            DateStyle.YYYY_MM_DD
                    ) ?: ""
            )
            mBinding?.stOutkw?.setSelTitle(it.locNameOut ?: " ")
            mBinding?.stInkw?.setSelTitle(it.locNameIn ?: " ")
            // The category row is hidden when cateName is null or empty.
            mBinding?.stFl?.visibleOrGone(!TextUtils.isEmpty(it.cateName))
            mBinding?.stFl?.setSelTitle(it.cateName?:" ")
            mBinding?.tvBz?.text = it.remark ?: " "
            // Counts jewelList when it has items, otherwise jewelryList, otherwise 0. For example,
            // an empty jewelList and a jewelryList of 3 items shows "3".
            mBinding?.stMx?.setSelTitle(((it.jewelList?.takeIf { it.isNotEmpty() } ?: it.jewelryList)?.size ?: 0).toString())
            mBinding?.stMx?.setTagText(if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) "首饰" else "饰品")
            // NEW shows the orange pending state and hides the confirmer rows. CFD and ADT show
            // green with their own title. Any other status leaves the status row's colour and
            // title unchanged.
            when {
                TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status) -> {
                    mBinding?.stZt?.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    mBinding?.stZt?.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                    mBinding?.stQrr?.visibility = View.GONE
                    mBinding?.stQrsj?.visibility = View.GONE
                }
                TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)
                        || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status) -> {
                    mBinding?.stZt?.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                    when {
                        TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status) -> {
                            mBinding?.stZt?.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                        }
                        TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status) -> {
                            mBinding?.stZt?.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                        }
                    }

                    mBinding?.stQrr?.setSelTitle(it.confirmUser ?: " ")
                    mBinding?.stQrsj?.setSelTitle(it.confirmTime ?: " ")
                    // Once a bill is confirmed or audited, the barcode check lists kept for this
                    // bill id are cleared in both view models. A null id throws here.
                    AddInventoryJwVM.deleteBarcodeCheckList(it.id!!)
                    AddInventoryJwrVM.deleteBarcodeCheckList(it.id!!)
                }
            }
            mBinding?.stZdr?.setSelTitle(it.createUser ?: " ")
            mBinding?.stZdsj?.setSelTitle(it.createTime ?: " ")
            // These rows are filled for every status, but for NEW they stay hidden by the branch
            // above.
            mBinding?.stQrr?.setSelTitle(it.confirmUser ?: " ")
            mBinding?.stQrsj?.setSelTitle(it.confirmTime ?: " ")
            // Force-unwraps the list view, so this needs the binding to exist before it runs.
            mViewModel.setGoodsCollectAdapter(this, mBinding?.rvCollect!!, it)
        }
    }

    //点击返回按钮
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is routed through lock release. Super is skipped so the default back
        // handling does not also close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseLockAndFinish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     *初始化View
     */
    override fun ModuleHomeActCompanyloctransferDetailBinding.initView() {
        mBinding?.let {
            it.titleLayout.titleBar.centerTextView.text = "公司调库"
            it.titleLayout.titleBar.leftTextView.setOnClickListener { v -> onBackClick(v) }
            // The button is only turned visible here. Without the flag it keeps whatever
            // visibility the layout gives it.
            if (showConfirmButton) {
                it.btnConfirm.visibility = View.VISIBLE
            }

            // Opens the detail list with jewelList for INVENTORY_JEWELRY bills or jewelryList for
            // OUCH_JEWELRY bills. Other types open nothing.
            it.stMx.rightTextClick {
                val bundle = Bundle().apply {
                    // The list page is opened read-only, without delete actions.
                    putBoolean("storereturns_detail_list_showdelete", false)

                    transferDetail?.let { detail ->
                        when {
                            TextUtils.equals(detail.type, JewelryEnum.INVENTORY_JEWELRY.value) -> {
                                putParcelableArrayList(
                                    "storereturns_detail_list_jw", detail.jewelList as ArrayList<out Parcelable>
                                )
                                // Inside apply, `this` is the bundle being built, so the list put
                                // above travels with the navigation.
                                ARouter.getInstance()
                                    .build("/home/storereturns_detail_list")
                                    .with(this)
                                    .navigation()
                            }
                            TextUtils.equals(detail.type, JewelryEnum.OUCH_JEWELRY.value) -> {
                                putParcelableArrayList(
                                    "storereturns_detail_list_jwr", detail.jewelryList as ArrayList<out Parcelable>
                                )
                                ARouter.getInstance()
                                    .build("/home/storereturns_detail_list")
                                    .with(this)
                                    .navigation()
                            }
                        }
                    }
                }
            }

            it.btnConfirm.clickNoRepeat {
                DialogUtils.showTipDialog(
                    this@CompanyLocTransferDetailAct,
                    getString(R.string.module_home_warm_tips),
                    "是否确认该调库单?",
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, v ->
                        mViewModel.updateTransferStatus(transferDetail?.id!!, transferDetail?.type!!)
                        false
                    }, { baseDialog, v -> false })
            }
            it.stDh.setRightTvCopyParam()
            // A long press on the number row opens the copy popup for the bill number.
            it.stDh.setOnLongClickListener { v -> onNumberLongClick(it, v) }
        }
    }
}
