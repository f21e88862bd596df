/*
 * Shows a counter transfer bill that arrives in the launch bundle, and lets the user confirm its
 * receipt. getBundleExtras must run first, because initRequestData reads detailBean to fill the
 * labelled rows, the status colour and the item list. Actions started here (confirm, reload, lock
 * release) go through mViewModel, and their results come back through the LiveData observers set
 * up in initLiveDataObserve. Leaving the screen, by the title button or the back key, goes through
 * releaseLockAndExit. When the lock flag is set, finishing waits for the lock deletion result.
 */
package com.lanrilia.module_home.application.groupallocation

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
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.groupallocation.viewmodel.GroupAllocationVModel
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActConfirmeddetailBinding
import com.kongzue.dialog.util.BaseDialog

/**
 * ARouter opens this screen by this path, and callers pass the bill and the flags through the
 * bundle keys read in getBundleExtras.
 */
@Route(path = "/home/groupallocation_detail_confirmed")
class GAConfirmedDetailAct :
    BaseActivity<ModuleHomeGroupallocationActConfirmeddetailBinding, GroupAllocationVModel>() {

    /**
     * Set from the extras and replaced whenever onDetailLoaded receives a reloaded bill. While it
     * is null, no rows are filled and leaving simply finishes.
     */
    private var detailBean: GetCounterTransferByIdRsp? = null
    /**
     * This flag can only make the confirm button visible. onDetailLoaded hides the button again
     * after any reload.
     */
    private var showConfirmButton = false
    /**
     * When true, leaving sends a lock deletion request and finishes only in
     * onDeleteBillLockResult.
     */
    private var needDeleteLock = false

    /**
     * With a null bundle the bill stays null and both flags are false.
     */
    override fun getBundleExtras(extras: Bundle?) {
        detailBean = extras?.getParcelable("storereturns_detail_bean")
        showConfirmButton = extras?.getBoolean("KEY", false) ?: false
        needDeleteLock = extras?.getBoolean("bill_detail_needdellock", false) ?: false
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_groupallocation_act_confirmeddetail
    }

    /**
     * Each LiveData drives exactly one handler below.
     */
    override fun initLiveDataObserve() {
        //确认到货结果
        mViewModel.confirmReceipt.observe(this, this::onConfirmReceiptResult)
        //删除上锁结果
        mViewModel.deleteBillLock.observe(this, this::onDeleteBillLockResult)
        //单据状态已改变
        mViewModel.statusChange.observe(this, this::showStatusChangedDialog)
        //详情数据
        mViewModel.ewelBillDistOutRsp.observe(this, this::onDetailLoaded)
    }

    /**
     * Runs at start and again after every reload, so each row is set from the current detailBean.
     * A null text becomes a single space, which keeps the row non-empty.
     */
    override fun initRequestData() {
        detailBean?.let {
            mBinding.stDh.setSelTitle(it.number ?: " ")
            // bizTime is reformatted to the YYYY_MM_DD style, and a null conversion result shows
            // as an empty string.
            mBinding.stRq.setSelTitle(
                DateUtil.StringToString(
                    it.bizTime,
                    DateStyle.YYYY_MM_DD
                ) ?: ""
            )
            mBinding.stFxs.setSelTitle(it.distName ?: " ")
            mBinding.stGz.setSelTitle(it.counterOutName ?: " ")
            mBinding.stIngz.setSelTitle(it.counterInName ?: " ")
            // The category row is only made visible here and never hidden.
            if (!TextUtils.isEmpty(it.cateName)) {
                mBinding.layoutDjfl.visible()
            }
            mBinding.stFl.setSelTitle(it.cateName ?: " ")
            mBinding.tvBz.text = it.remark ?: " "

            // The count comes from the list that matches the type: an INVENTORY_JEWELRY bill with
            // 3 jewelList entries shows "3". A null list prints "null" through the string
            // template. Any other type leaves the count untouched.
            if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, it.type)) {
                mBinding.stMx.setSelTitle("${it.jewelList?.size}")
            } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, it.type)) {
                mBinding.stMx.setSelTitle("${it.jewelryList?.size}")
            }
            // Every type other than INVENTORY_JEWELRY gets the second tag label.
            mBinding.stMx.setTagText(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else  "饰品")

            // A NEW bill shows the orange pending title and hides the confirmer rows.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status)) {
                mBinding.stZt.setSelTextColor(
                    ColorUtils.getColor(
                        R.color.color_ff9b50
                    )
                )
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))

                mBinding.stQrr.visibility = View.GONE
                mBinding.stQrsj.visibility = View.GONE
            } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)
                || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)
            ) {
                // CFD and ADT share the green colour and differ only in the title. This branch
                // requires a non-null id, because of the !! used below.
                mBinding.stZt.setSelTextColor(
                    ColorUtils.getColor(
                        R.color.color_00c490
                    )
                )
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
                mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
                mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")
                //删除已存在条码
                AddInventoryJwrVM.deleteBarcodeCheckList(it.id!!)
                AddInventoryJwrVM.deleteBarcodeCheckList(it.id!!)
            }
            mBinding.stZdr.setSelTitle(it.createUser ?: " ")
            mBinding.stZdsj.setSelTitle(it.createTime ?: " ")
            // Confirmer name and time are written for every status, including NEW, where their
            // rows are hidden.
            mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
            mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")
            // The view model takes the bill and fills rvCollect from it.
            mViewModel.setGoodsCollectAdapter(this@GAConfirmedDetailAct, mBinding.rvCollect, it)
        }

    }

    override fun ModuleHomeGroupallocationActConfirmeddetailBinding.initView() {
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_groupallocation_title)
            // The title back button takes the same lock releasing path as the hardware back key.
            titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }

            if (showConfirmButton) {
                btnConfirm.visibility = View.VISIBLE
            }

            // Opens the item list screen with deleting disabled, passing jewelList or jewelryList
            // under a key chosen by type. The cast needs a non-null ArrayList. A type matching
            // neither branch navigates nowhere.
            stMx.rightTextClick {
                val bundle = Bundle()
                bundle.putBoolean("storereturns_detail_list_showdelete", false)
                detailBean?.let {
                    if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jw",
                            it.jewelList as java.util.ArrayList<JewelList>
                        )
                        ARouter.getInstance()
                            .build("/home/storereturns_detail_list")
                            .with(bundle).navigation()
                    } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jwr",
                            it.jewelryList as java.util.ArrayList<JewelryList>
                        )
                        ARouter.getInstance()
                            .build("/home/storereturns_detail_list")
                            .with(bundle).navigation()
                    }
                }
            }
            //确认收货
            btnConfirm.clickNoRepeat {
                // The first callback sends the confirm request with the bill id and type, both
                // asserted non-null. The second callback does nothing. The result arrives in
                // onConfirmReceiptResult.
                DialogUtils.showTipDialog(
                    this@GAConfirmedDetailAct,
                    getString(R.string.module_home_warm_tips),
                    getString(R.string.module_home_storeallocation_sureconfirmcontent),
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { dialog, v ->
                        mViewModel.counterTransferConfirm(
                            detailBean?.id!!,
                            detailBean?.type!!
                        )
                        false
                    },
                    { dialog, v ->
                        false
                    },
                )
            }
            stDh.setRightTvCopyParam()
            // A long press shows the copy popup anchored at the row's right text view, using the
            // bill number or an empty string. Returning false leaves the long click unconsumed.
            stDh.setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(
                    this@GAConfirmedDetailAct,
                    stDh.getRightTView(),
                    detailBean?.number ?: ""
                )
                return@setOnLongClickListener false
            }
        }
    }

    private fun onBackClick(view: View) {
        releaseLockAndExit()

    }

    /**
     * A null response is ignored. Otherwise the bill is replaced and re-rendered, and the confirm
     * button is hidden so the reloaded bill cannot be confirmed again from here.
     */
    private fun onDetailLoaded(rsp: GetCounterTransferByIdRsp?) {
        rsp?.let {
            detailBean = it
            initRequestData()
            mBinding.btnConfirm.visibility = View.GONE
        }
    }

    /**
     * Finishes whatever the boolean value is, so any lock deletion result closes the screen.
     */
    private fun onDeleteBillLockResult(isAllDTX: Boolean) {
        finish()
    }

    /**
     * Only a true result posts the bill id to the confirmation event, asks the home screen to
     * refresh, shows a toast and finishes. A false result keeps the screen open.
     */
    private fun onConfirmReceiptResult(isAllDTX: Boolean) {
        if (isAllDTX) {
            //通知单据已确认
            FlowEventBus.with<String>("home_storereturns_confirm_document_success").post(detailBean?.id!!)
            //通知首页刷新待办
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
            ToastUtils.showShort(getString(R.string.module_home_confirm_success))
            finish()
        }
    }

    /**
     * The flag is ignored: any status change event shows the dialog, and its single button reloads
     * the detail.
     */
    private fun showStatusChangedDialog(flag: Boolean) {
        DialogUtils.showTipsSignDialog(
            this,
            "单据状态已改变",
            "单据状态已改变，请刷新后重试!",
            getString(R.string.module_home_confirm),
            false,
            { baseDialog, view ->
                refreshCounterTransferDetail(
                    baseDialog,
                    view
                )
            })
    }

    /**
     * A missing id or type is sent as an empty string. The reloaded bill comes back through
     * onDetailLoaded.
     */
    private fun refreshCounterTransferDetail(baseDialog: BaseDialog?, v: View?): Boolean {
        detailBean?.apply {
            mViewModel.getCounterTransferById(this.id ?: "", this.type ?: "", false)
        }
        return false
    }

    /**
     * There are three outcomes. With the lock flag set and a bill present, deletion is requested
     * and finishing is left to onDeleteBillLockResult. With the lock flag set but no bill, the
     * screen finishes. Without the flag, it also finishes.
     */
    private fun releaseLockAndExit() {
        //释放单据 解锁
        if (needDeleteLock) {
            if (detailBean != null) {
                mViewModel.deleteBillLock(detailBean?.id!!)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * The back key goes through releaseLockAndExit and returns false without calling super. Every
     * other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseLockAndExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


}
