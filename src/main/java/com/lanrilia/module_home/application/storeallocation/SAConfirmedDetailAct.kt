/*
 * Shows the details of a store-allocation transfer bill and, when asked to, lets the user confirm
 * it. getBundleExtras fills mBean and two flags that the other methods read. initRequestData and
 * initExpressInfo draw the screen from mBean. initLiveDataObserve reacts to view-model results: a
 * successful confirmation posts bus events and closes the page, and a status-change result offers
 * a reload whose bill replaces mBean and is redrawn. Leaving by the back key or the title button
 * goes through releaseBillLockAndExit, which may delay finishing until the deleteBillLock result
 * arrives.
 */
package com.lanrilia.module_home.application.storeallocation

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
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActConfirmeddetailBinding

/**
 * 门店调拨首页-已确认单据
 */
@Route(path = "/home/storeallocation_detail_confirmed")
class SAConfirmedDetailAct : BaseActivity<ModuleHomeStoreallocationActConfirmeddetailBinding, StoreReturnsVModel>() {

    /**
     * Bill being shown; it stays null if the extra is missing, in which case initRequestData draws
     * nothing and leaving just finishes.
     */
    private var mBean: JewelBillDistOutRsp? = null

    /*是否显示确认按钮*/
    private var isShowConfirm = false

    /*需要删除单据锁*/
    private var needDelBillLock = false

    /**
     * Missing extras give a null bean and false flags, because of the null-safe calls and the
     * elvis defaults.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mBean = extras?.getParcelable("storereturns_detail_bean")
        // Read under the plain key "KEY"; initView only ever uses it to make the confirm button
        // visible.
        isShowConfirm = extras?.getBoolean("KEY", false) ?: false
        // When true, leaving the page asks the view model to delete the bill lock instead of
        // finishing at once.
        needDelBillLock = extras?.getBoolean("bill_detail_needdellock", false) ?: false
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_storeallocation_act_confirmeddetail

    override fun initLiveDataObserve() {
        mViewModel.run {
            // Only a true result acts; a false one leaves the page open so the user can retry.
            confirmReceipt.observe(this@SAConfirmedDetailAct) { result ->
                if (result) {
                    // Listeners receive the confirmed bill's id, and the home page gets a separate
                    // notice; the !! throws if the bean or its id is null.
                    FlowEventBus.with<String>("home_storereturns_confirm_document_success").post(mBean!!.id!!)
                    FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
                    ToastUtils.showShort(getString(R.string.module_home_confirm_success))
                    finish()
                }
            }
            // The page closes as soon as any lock-deletion result arrives, whatever its value.
            deleteBillLock.observe(this@SAConfirmedDetailAct) {
                finish()
            }

            // The dialog cannot be dismissed; its OK action reloads the bill by id and type, with
            // empty strings used when either is null.
            statusChange.observe(this@SAConfirmedDetailAct) {
                it.let {
                    DialogUtils.showTipsSignDialog(
                        activity = this@SAConfirmedDetailAct,
                        title = "单据状态已改变",
                        content = "单据状态已改变，请刷新后重试!",
                        okText = getString(R.string.module_home_confirm),
                        cancelable = false
                    ) { dia, v ->
                        mBean?.let {
                            mViewModel.getCompanyReceiptByIdSA(
                                id = it.id ?: "",
                                type = it.type ?: "",
                                isEditBill = false
                            )
                        }

                        false
                    }
                }
            }

            // A reloaded bill replaces mBean and the whole screen is redrawn, and the confirm
            // button is hidden even if isShowConfirm showed it.
            ewelBillDistOutRsp.observe(this@SAConfirmedDetailAct) {
                it?.let {
                    mBean = it
                    initRequestData()
                    mBinding.btnConfirm.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Used both for the first draw and after a reload, so every row is set again from the current
     * mBean.
     */
    override fun initRequestData() {
        mBean?.let {
            mBinding.stDh.setSelTitle(it.number ?: " ")
            // bizTime is reformatted to a date-only string, and a null result from DateUtil shows
            // as empty.
            val inboundDatetime = DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: ""
            mBinding.stRq.setSelTitle(inboundDatetime)
            mBinding.stFxs.setSelTitle(it.distNameOut ?: " ")
            mBinding.stGz.setSelTitle(it.counterNameOut ?: " ")
            mBinding.stInfxs.setSelTitle(it.distNameIn ?: " ")
            mBinding.stIngz.setSelTitle(it.counterNameIn ?: " ")
            // The category row is only ever made visible here, never hidden, so it keeps its
            // layout state when cateName is empty.
            if (!TextUtils.isEmpty(it.cateName)) {
                mBinding.layoutDjfl.visible()
            }
            mBinding.stFl.setSelTitle(it.cateName ?: " ")
            mBinding.tvBz.text = it.remark ?: " "
            // The item count comes from jewelList for the inventory type and from jewelryList for
            // the other type; any other type leaves the count unset.
            if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, it.type)) {
                mBinding.stMx.setSelTitle("${it.jewelList?.size}")
            } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, it.type)) {
                mBinding.stMx.setSelTitle("${it.jewelryList?.size}")
            }
            // Only the inventory type gets the "首饰" tag and shows the express-number row; every
            // other type shows "饰品" with that row gone.
            mBinding.stMx.setTagText(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            mBinding.stKdNum.setVisibility(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE)

            // A NEW bill shows the orange pending title and hides the confirmer rows, while CFD
            // and ADT both show green with their own titles.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status)) {
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                mBinding.stQrr.visibility = View.GONE
                mBinding.stQrsj.visibility = View.GONE
            } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status) || TextUtils.equals(
                    StoreReturnsStatusEnum.ADT.value,
                    it.status
                )
            ) {
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
                mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
                mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")
                // 删除该单据的条码盘点列表
                AddInventoryJwrVM.deleteBarcodeCheckList(mBean!!.id!!)
                AddInventoryJwrVM.deleteBarcodeCheckList(mBean!!.id!!)
            }
            mBinding.stZdr.setSelTitle(it.createUser ?: " ")
            mBinding.stZdsj.setSelTitle(it.createTime ?: " ")
            // These run for every status after the branch, so the confirmer fields are filled even
            // when the NEW branch hid their rows.
            mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
            mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")
            mBinding.stKdNum.setSelTitle(it.emsNo ?: " ")
            // The express row switches between setJtHint and setJtShow depending on whether a
            // tracking number exists.
            if (it.emsNo.isNullOrEmpty()) {
                mBinding.stKdNum.setJtHint()
            } else {
                mBinding.stKdNum.setJtShow()
            }
            mBinding.stKdNum.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))

            /*物品清单*/
            mViewModel.setGoodsCollectAdapter(this@SAConfirmedDetailAct, mBinding.rvCollect, it)

            // 设置运单轨迹显示
            initExpressInfo()
        }
    }

    /**
     * 设置运单轨迹显示
     */
    private fun initExpressInfo() {
        // Hiding the section first means a bill without logistics data does not keep a section
        // shown for an earlier bean.
        mBinding.apply {
            llExpress.gone()
            vExpress.gone()

            mBean?.queryLogisticsRspVo?.let { item ->
                llExpress.visible()
                vExpress.visible()
                // 设置运单轨迹显示数据
                ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
                // An ischeck of "1" shows the signed label in place of the time; any other value
                // shows the time instead.
                if (item.ischeck == "1") {
                    tvExpressStatus.visible()
                    tvExpressTime.gone()
                    tvExpressStatus.text = "已签收"
                } else {
                    tvExpressTime.visible()
                    tvExpressStatus.gone()
                }

                // A null or empty track list hides the section again; otherwise the first entry
                // supplies the shown text and time.
                if (item.data.isNullOrEmpty()) {
                    llExpress.gone()
                    vExpress.gone()
                } else {
                    llExpress.visible()
                    vExpress.visible()
                    item.data!!.let { d ->
                        d[0].let { zero ->
                            tvExpressInfo.text = zero.context
                            tvExpressTime.text = zero.time
                        }
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key, super is not called, so whether the page closes depends entirely on
        // releaseBillLockAndExit.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseBillLockAndExit()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 释放单据锁或退出当前页面
     */
    private fun releaseBillLockAndExit() {
        // With a lock to release and a bean present, finishing waits for the deleteBillLock
        // observer; otherwise the page finishes right away.
        if (needDelBillLock) {
            if (mBean != null) {
                mViewModel.deleteBillLock(mBean!!.id!!)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun ModuleHomeStoreallocationActConfirmeddetailBinding.initView() {
        mBinding.apply {
            titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_storeallocation_title)
            titleLayout.titleBar.leftTextView.setOnClickListener {
                releaseBillLockAndExit()
            }
            // This only shows the button; when the flag is false, the button keeps its layout
            // visibility.
            if (isShowConfirm) {
                btnConfirm.visibility = View.VISIBLE
            }

            /*点击查看明细列表*/
            stMx.rightTextClick {
                // The detail list opens with deletion disabled and receives the list that matches
                // the bill type; other types navigate nowhere.
                val bundle = Bundle()
                bundle.putBoolean("storereturns_detail_list_showdelete", false)
                mBean?.let {
                    if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jw", it.jewelList as ArrayList<JewelList>?)
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
                    } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jwr", it.jewelryList as ArrayList<JewelryList>?)
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
                    }
                }

            }

            // Confirming needs the dialog's OK, and its outcome comes back through the
            // confirmReceipt observer; the !! throws if the id or type is null.
            btnConfirm.clickNoRepeat {
                DialogUtils.showTipDialog(
                    activity = this@SAConfirmedDetailAct,
                    title = getString(R.string.module_home_warm_tips),
                    content = getString(R.string.module_home_storeallocation_sureconfirmcontent),
                    cancelText = getString(com.lanrilia.lib_common.R.string.cancel),
                    okText = getString(com.lanrilia.lib_common.R.string.confirm),
                    cancelable = false,
                    okListener = { _, _ ->
                        mViewModel.confirmReceipt(mBean?.id!!, mBean?.type!!)
                        false
                    }, cancelListener = { _, _ -> false })
            }

            stDh.setRightTvCopyParam()
            // A long press offers to copy the bill number next to the row's right text; returning
            // false reports the long click as not consumed.
            stDh.setOnLongClickListener {
                val anchor = mBinding.stDh.getRightTView()
                val content = mBean?.number ?: ""
                CopyNumberUtil.showCopyNumberPop(this@SAConfirmedDetailAct, anchor, content)
                false
            }

            // 查看运单
            stKdNum.rightTextClick {
                // The tracking row and the summary section open the same dialog, passing the
                // number as displayed and the bill's logistics data, which may be null.
                val expressNo = mBinding.stKdNum.getRightText()
                JqzExpressInfoDialog(this@SAConfirmedDetailAct, expressNo, mBean?.queryLogisticsRspVo).show()
            }
            llExpress.clickNoRepeat {
                val expressNo = mBinding.stKdNum.getRightText()
                JqzExpressInfoDialog(this@SAConfirmedDetailAct, expressNo, mBean?.queryLogisticsRspVo).show()
            }
        }
    }

}
