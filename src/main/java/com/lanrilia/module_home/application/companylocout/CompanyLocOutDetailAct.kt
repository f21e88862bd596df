/*
 * Shows one company stock-return bill taken from the launch extras, fills the detail rows from it,
 * and lets the user confirm it or open its item list. Results come back from the view model as
 * observed events: a confirm success posts the bill id on the event bus and closes the screen, a
 * status change asks the user to reload, and a reloaded bill re-runs the fill-in with the confirm
 * button hidden. Both the back key and the title-bar back go through handleBack, which first
 * releases the bill lock when the caller asked for that.
 */
package com.lanrilia.module_home.application.companylocout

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
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companylocout.viewmodel.CompanyLocOutVModel
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutDetailBinding

/**
 * 描述：公司退库
 *
 */
@Route(path = "/home/companylocout_detail")
class CompanyLocOutDetailAct : BaseActivity<ModuleHomeActCompanylocoutDetailBinding, CompanyLocOutVModel>() {

    /**
     * Bill being shown; it is replaced when a reload arrives, and the click handlers read this
     * field, so they always see the latest copy.
     */
    private var bill: LocOutByIdRspVo? = null
    /**
     * Can only turn the confirm button on in initView; false leaves the layout's own visibility.
     */
    private var showConfirm: Boolean = false
    /**
     * When true, leaving the screen calls deleteBillLock, and the screen finishes only when that
     * call reports back through its observer.
     */
    private var needDeleteLock: Boolean = false//是否需要删除单据锁定

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_companylocout_detail
    }

    /**
     * With no extras, bill stays null and both flags stay false, so initRequestData fills nothing.
     */
    override fun getBundleExtras(extras: Bundle?) {
        bill = extras?.getParcelable("storereturns_detail_bean")
        showConfirm = extras?.getBoolean("KEY",false) ?: false
        needDeleteLock = extras?.getBoolean("bill_detail_needdellock",false) ?: false
    }

    override fun initLiveDataObserve() {
        mViewModel.updateLocOutStatus.observe(this){
            // Needs a non-null bill id, because the !! throws otherwise; the id is posted before
            // finish is called.
            FlowEventBus.with<String>("home_storereturns_confirm_document_success").post(bill?.id!!)
            ToastUtils.showShort(getString(R.string.module_home_confirm_success))
            finish()
        }
        // Finishes only after the lock removal started in handleBack has answered.
        mViewModel.deleteBillLock.observe(this){
            finish()
        }
        //弹框提示重新刷新详情
        mViewModel.statusChange.observe(this){
            DialogUtils.showTipsSignDialog(
                this,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                getString(R.string.module_home_confirm),
                false
            ) { _, _ -> //刷新单据详情
                if (bill != null) {
                    // Reloads by the current id, using an empty type when the bill has none; the
                    // answer arrives in the getBillDetailById observer below.
                    mViewModel.getLocOutById(bill!!.id!!,bill!!.type ?: "", false)
                }
                false
            }
        }
        mViewModel.getBillDetailById.observe(this){
            if(it != null){
                // Replaces the bill and redraws it; the button is hidden after the redraw, so a
                // reloaded bill cannot be confirmed again from this screen.
                bill = it
                initRequestData()
                mBinding.btnConfirm.visibility = View.GONE  //详情反显的时候隐藏确认按钮
            }
        }
    }

    override fun initRequestData() {
        bill?.let {
            // Missing values show a single space, except the date row, which falls back to an
            // empty string.
            mBinding.stDh.setSelTitle(bill?.number ?: " ")
            mBinding.stRq.setSelTitle(DateUtil.StringToString(bill?.bizTime, DateStyle.YYYY_MM_DD) ?: "")
            mBinding.stKw.setSelTitle(bill?.locName ?: " ")
            mBinding.stCgr.setSelTitle(bill?.purName ?: " ")
            mBinding.stGys.setSelTitle(bill?.suppName ?: " ")
            // The category row is hidden when cateName is null or empty, but its title is still
            // set.
            mBinding.stFl.visibleOrGone(!TextUtils.isEmpty(bill?.cateName))
            mBinding.stFl.setSelTitle(bill?.cateName ?: " ")
            mBinding.tvBz.text = bill?.remark ?: " "//备注
            // jewelList is used unless it is null or empty; for example, an empty jewelList with a
            // three-item jewelryList shows 3, and two null lists show 0.
            val list: List<*>? = if(bill?.jewelList.isNullOrEmpty()) bill?.jewelryList else bill?.jewelList
            mBinding.stMx.setSelTitle((list?.size ?: 0).toString())
            // Only INVENTORY_JEWELRY shows 首饰; any other type, null included, shows 饰品.
            mBinding.stMx.setTagText(if(bill?.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            // NEW gets an orange status and hidden confirmer rows; CFD or ADT get a green status
            // with their own title and clear this bill's barcode scan records for both item kinds;
            // any other status leaves the status row as it is.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, bill?.status)) {//待确认
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                mBinding.stQrr.setVisibility(View.GONE)
                mBinding.stQrsj.setVisibility(View.GONE)
            } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, bill?.status) || TextUtils.equals(
                    StoreReturnsStatusEnum.ADT.value, bill?.status
                )) {//已确认/已收货
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, bill?.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, bill?.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
                mBinding.stQrr.setSelTitle(bill?.confirmUser ?: " ")
                mBinding.stQrsj.setSelTitle(bill?.confirmTime ?: " ")

                //清除该单据的首饰扫码记录
                AddInventoryJwVM.deleteBarcodeCheckList(bill?.id!!)
                //清除该单据的饰品扫码记录
                AddInventoryJwrVM.deleteBarcodeCheckList(bill?.id!!)
            }
            // The confirmer rows are set again here for every status, so on a NEW bill the hidden
            // rows still hold values.
            mBinding.stZdr.setSelTitle(bill?.createUser ?: " ")
            mBinding.stZdsj.setSelTitle(bill?.createTime ?: " ")
            mBinding.stQrr.setSelTitle(bill?.confirmUser ?: " ")
            mBinding.stQrsj.setSelTitle(bill?.confirmTime ?: " ")
            // The item adapter is rebuilt on every fill, including after a reload.
            mViewModel.setGoodsCollectAdapter(this@CompanyLocOutDetailAct, mBinding.rvCollect,bill!!)
        }
    }
    private fun handleBack(){
        //需要删除单据锁时先删除锁，否则直接退出
        if(needDeleteLock){
            // With no bill there is no id to unlock, so the screen just finishes.
            bill?.let { mViewModel.deleteBillLock(it.id!!) } ?: finish()
        }else{
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes to handleBack, and the superclass handler is not called for it.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            handleBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun ModuleHomeActCompanylocoutDetailBinding.initView() {
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text = "公司退库"
            titleLayout.titleBar.leftTextView.setOnClickListener{handleBack()}
            if(showConfirm){//显示确认按钮
                btnConfirm.visibility = View.VISIBLE
            }
            // Opens the item list with deletion off; the bill type decides which list and which
            // key go into the bundle, and any other type opens nothing. The cast needs the list to
            // be a non-null ArrayList.
            stMx.rightTextClick { //明细
                val bundle = Bundle()
                bundle.putBoolean("storereturns_detail_list_showdelete",false)
                if(bill != null){
                    if(TextUtils.equals(bill?.type, JewelryEnum.INVENTORY_JEWELRY.value)){
                        //首饰
                        bundle.putParcelableArrayList("storereturns_detail_list_jw",
                            bill?.jewelList as ArrayList<out Parcelable>
                        )
                        ARouter.getInstance().build("/home/storereturns_detail_list")
                            .with(bundle)
                            .navigation()
                    }else if(TextUtils.equals(bill?.type, JewelryEnum.OUCH_JEWELRY.value)){
                        //饰品
                        bundle.putParcelableArrayList("storereturns_detail_list_jwr",
                            bill?.jewelryList as ArrayList<out Parcelable>
                        )
                        ARouter.getInstance().build("/home/storereturns_detail_list")
                            .with(bundle)
                            .navigation()
                    }
                }
            }
            btnConfirm.clickNoRepeat {
                // Only the dialog's confirm action calls updateLocOutStatus with the bill id and
                // type, and its result is handled by the first observer; cancel does nothing.
                DialogUtils.showTipDialog(
                    this@CompanyLocOutDetailAct,
                    getString(R.string.module_home_warm_tips),
                    "是否确认该退库单?",
                    this@CompanyLocOutDetailAct.getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, _ ->
                        //确认事件流
                        mViewModel.updateLocOutStatus(bill?.id!!,bill?.type!!)
                        false
                    }
                ) { _, _ -> false }
            }
            //单号添加复制参数
            stDh.setRightTvCopyParam()
            //单号长按复制
            stDh.setOnLongClickListener {
                // The popup is anchored on the number's text view and gets an empty string when
                // the bill or number is missing. Returning false leaves the long click unconsumed.
                val tv = stDh.getRightTView()
                val number = bill?.number ?: ""
                CopyNumberUtil.showCopyNumberPop(this@CompanyLocOutDetailAct,tv,number)
                false
            }
        }
    }
}
