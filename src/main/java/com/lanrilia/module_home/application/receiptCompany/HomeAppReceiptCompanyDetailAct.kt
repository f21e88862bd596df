/*
 * Shows the detail screen for one company receipt bill. It loads the bill through the view model
 * using the routed purchaseOrderBean, then renders the result into the binding's rows, status
 * colours, button visibility and logistics summary. Loading starts at the end of initView and runs
 * again whenever the view model reports a status change or the "event_tag_refresh_jw_list" bus
 * event arrives. Each render overwrites companyDistBean and billId, which later clicks read.
 * Leaving by the title button or the back key either finishes at once or asks the view model to
 * delete the bill lock, depending on billLock.
 */
package com.lanrilia.module_home.application.receiptCompany

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.JewelOrJewelryCompanyDistBean
import com.lanrilia.lib_common.enum_.BarcodeCheckStateEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptCompany.viewModel.HomeAppReceiptCompanyDetailVModel
import com.lanrilia.module_home.application.receiptShop.viewModel.BarcodeCheckVM
import com.lanrilia.module_home.databinding.ModuleHomeActReceiptCompanyDetailBinding

@Route(path = "/home/app_receipt_company_detail_router")
class HomeAppReceiptCompanyDetailAct :
    BaseActivity<ModuleHomeActReceiptCompanyDetailBinding, HomeAppReceiptCompanyDetailVModel>(),
    View.OnClickListener {

    @JvmField
    @Autowired(name = "KEY")
    var purchaseOrderBean: HomeDistPurchaseOrderBean? = null

    /**
     * Empty until the first render, then set to bean.id, or to "" when the id is null. It keys the
     * saved barcode check list and is passed to the barcode check page.
     */
    private var billId: String = ""
    /**
     * Holds the last rendered bill and stays null until a non-null load result arrives, so clicks
     * made before then pass null onward.
     */
    private var companyDistBean: JewelOrJewelryCompanyDistBean? = null

    override fun initRequestData() {}

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_receipt_company_detail
    }


    override fun getBundleExtras(extras: Bundle?) {}

    override fun initLiveDataObserve() {

        // renderBill must run before hideOperationIfLocked, because renderBill shows llOperation
        // for NEW bills and the lock check must get the last word.
        mViewModel.netLiveData.observe(this, Observer { mBean ->
            mBinding.renderBill(mBinding, mBean)
            mBinding.hideOperationIfLocked(mBinding, mBean)
        })

        // Only code -1 acts: the screen closes and the error page opens with the label "公司收货"
        // (company receipt). Other codes are ignored.
        mViewModel.emptyLivaData.observe(this, Observer { code ->
            if (code == -1) {
                finish()
                postRouterPage("/home/select_bill_err", "KEY" to "公司收货")
            }
        })

        // After a confirm, other screens are told through the bus, the saved barcode list for
        // billId is dropped, and the screen closes.
        mViewModel.successActLiveData.observe(this, Observer {
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("HOME_CONFIRM_DOCUMENT_SUCCESS")
            BarcodeCheckVM.deleteBarcodeCheckList(billId)
            finish()
        })
        // The registration is tied to this activity as owner. A reload happens only when a routed
        // bean exists.
        FlowEventBus.with<String>("event_tag_refresh_jw_list").register(this) {
            if (purchaseOrderBean != null) {
                mViewModel.getCompanyReceiptDetailById(purchaseOrderBean)
            }
        }
        mViewModel.statusChangeLivaData.observe(this, Observer {
            if (purchaseOrderBean == null) return@Observer
            mViewModel.getCompanyReceiptDetailById(purchaseOrderBean)
        })
    }

    private fun ModuleHomeActReceiptCompanyDetailBinding.bindBillInfo(bean: JewelOrJewelryCompanyDistBean) {
        stOrderNumber.setSelTitle(bean.number ?: " ")
        stOrderTime.setSelTitle(bean.bizTime ?: " ")
        stTransferOut.setSelTitle(bean.distNameOut ?: " ")
        stDistributor.setSelTitle(bean.counterNameOut ?: " ")
        stCabinet.setSelTitle(bean.locNameIn ?: " ")
        stPurchaseType.setSelTitle(bean.cateName ?: " ")
        // jewelryList is used when jewelList is null or empty. For example, an empty jewelList
        // with 3 jewelry items shows "3", and both null shows "0".
        val jewelList =
            if (bean.jewelList.isNullOrEmpty()) bean.jewelryList else bean.jewelList
        stDetail.setSelTitle("${jewelList?.size ?: 0}")
        // INVENTORY_JEWELRY bills get the "首饰" tag and a visible tracking row. Every other type
        // gets "饰品" and a hidden tracking row.
        stDetail.setTagText(if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
        stTrackingNumber.visibility =
            if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE
        // Unknown or null statuses show a single space rather than a label.
        stDocumentStatus.setSelTitle(
            when (bean.status) {
                HomeDistPurchaseRequest.NEW.value -> StringUtils.getString(R.string.module_home_waited_confirm_str)
                HomeDistPurchaseRequest.CFD.value -> StringUtils.getString(R.string.module_home_confirmed_t)
                HomeDistPurchaseRequest.ADT.value -> StringUtils.getString(R.string.module_home_audit_t)
                HomeDistPurchaseRequest.CAN.value -> StringUtils.getString(R.string.module_home_cancel_t)
                else -> " "
            }
        )
        stMakePerson.setSelTitle(bean.createUser ?: " ")
        stMakeTime.setSelTitle(bean.createTime ?: " ")
        stConfirmPerson.setSelTitle(bean.confirmUser ?: " ")
        stConfirmTime.setSelTitle(bean.confirmTime ?: " ")
        stTrackingNumber.setSelTitle(bean.emsNo ?: " ")
        // The tracking number fills both the displayed text and the editable text. The editable
        // text gets "" instead of a space when the number is absent.
        stTrackingNumber.setEtTet(bean.emsNo ?: "")
        stTrackingNumber.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
        stTrackingNumber.setEtHint("请输入快递单号")
        stTrackingNumber.setType(0)
        // The row's display mode depends on whether a tracking number exists.
        if (bean.emsNo.isNullOrEmpty()) {
            stTrackingNumber.setJtHint()
        } else {
            stTrackingNumber.setJtShow()
        }
        // The collect-check adapter is rebuilt from the bean on every render.
        mViewModel.setGoodsCollectCheckAdapter(this@HomeAppReceiptCompanyDetailAct, rvCollect, bean)
    }

    /**
     * Called with mBinding as both receiver and argument, so both name the same binding. A null
     * bean returns early and leaves the previous state on screen.
     */
    private fun ModuleHomeActReceiptCompanyDetailBinding.renderBill(
        binding: ModuleHomeActReceiptCompanyDetailBinding,
        bean: JewelOrJewelryCompanyDistBean?
    ) {
        if (bean == null) return
        companyDistBean = bean
        bindBillInfo(bean)
        // A "JW" type shows the check-code button and tvConfirm1 and hides tvConfirm2; any other
        // type does the reverse. Both confirm buttons lead to the same confirmReceipt call.
        val areEqual = bean.type == "JW"
        binding.etDocumentRemarks.text = bean.remark ?: " "
        // The fresh status is copied back into the routed bean, which later reloads pass to the
        // view model.
        purchaseOrderBean?.status = bean.status
        // NEW bills show the status in orange; every other status shows it in green.
        binding.stDocumentStatus.setSelTextColor(
            if (bean.status == HomeDistPurchaseRequest.NEW.value) {
                ColorUtils.getColor(R.color.color_ff9b50)
            } else {
                ColorUtils.getColor(R.color.color_00c490)
            }
        )
        // Confirm person and time are shown only for CFD bills.
        binding.stConfirmPerson.visibility =
            if (bean.status == HomeDistPurchaseRequest.CFD.value) View.VISIBLE else View.GONE
        binding.stConfirmTime.visibility =
            if (bean.status == HomeDistPurchaseRequest.CFD.value) View.VISIBLE else View.GONE
        // Operations are visible only for NEW bills; hideOperationIfLocked may hide them again.
        binding.llOperation.visibility =
            if (bean.status == HomeDistPurchaseRequest.NEW.value) View.VISIBLE else View.GONE
        binding.tvCheckCode.visibility = if (areEqual) View.VISIBLE else View.GONE
        binding.tvConfirm1.visibility = if (areEqual) View.VISIBLE else View.GONE
        binding.tvConfirm2.visibility = if (areEqual.not()) View.VISIBLE else View.GONE
        billId = bean.id ?: ""
        val jewelList = bean.jewelList
        // The barcode list is saved only for a NEW "JW" bill with a non-empty jewelList, keyed by
        // billId. Every such render saves it again.
        if (bean.status == HomeDistPurchaseRequest.NEW.value
            && areEqual
            && !jewelList.isNullOrEmpty()
        ) {
            BarcodeCheckVM.saveBarcodeCheckList(billId, jewelList.toMutableList())
        }
        // Only "Y" shows the open image; any other value, including null, shows the closed one.
        binding.ivAutoRet.setImageResource(if (bean.autoRet == "Y") R.mipmap.module_home_storereturns_open_tips
        else R.mipmap.module_home_storereturns_close)
        bean.queryLogisticsRspVo?.let {
            binding.ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
            // When ischeck is "1", the signed label ("已签收") replaces the time; otherwise the time
            // is shown and the label hidden.
            when (it.ischeck == "1") {
                true -> {
                    binding.tvExpressStatus.visible()
                    binding.tvExpressTime.gone()
                    binding.tvExpressStatus.text = "已签收"
                }
                else -> {
                    binding.tvExpressTime.visible()
                    binding.tvExpressStatus.gone()
                }
            }

            // Only the first logistics entry is shown. Null or empty data, or a missing logistics
            // object, hides llExpress.
            it.data.takeIf { !it.isNullOrEmpty() }?.let {
                llExpress.visible()
                binding.tvExpressInfo.text = it[0].context
                binding.tvExpressTime.text = it[0].time
            } ?: let {
                llExpress.gone()
            }
        } ?: let {
            llExpress.gone()
        }
    }

    private fun ModuleHomeActReceiptCompanyDetailBinding.hideOperationIfLocked(
        binding: ModuleHomeActReceiptCompanyDetailBinding,
        bean: JewelOrJewelryCompanyDistBean?
    ) {
        // Acts only when billLock is exactly true; null or false keeps whatever renderBill set.
        if (purchaseOrderBean?.billLock != true) return
        binding.llOperation.visibility = View.GONE
    }

    override fun ModuleHomeActReceiptCompanyDetailBinding.initView() {
        setClick(this@HomeAppReceiptCompanyDetailAct)
        layoutTitle.titleBar.leftTextView.clickNoRepeat {
            // billLock true or null finishes directly; only false goes through deleteBillLock.
            // onKeyDown applies the same rule.
            if (purchaseOrderBean?.billLock != false) {
                finish()
            } else {
                mViewModel.deleteBillLock(purchaseOrderBean, this@HomeAppReceiptCompanyDetailAct)
            }
        }
        layoutTitle.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_receipt_company)
        // Opens only when a routed bean exists. It passes companyDistBean, which is still null if
        // no load has finished.
        stDetail.rightTextClick {
            purchaseOrderBean?.let {
                val bundle = Bundle()
                bundle.putParcelable("KEY", companyDistBean)
                startContainerActivity(
                    "/home/home_receipt_company_detail_list", bundle
                )
            }
        }
        // The express row and the tracking text open the same dialog. It gets the tracking row's
        // current right text and the last logistics data.
        llExpress.clickNoRepeat {
            JqzExpressInfoDialog(
                this@HomeAppReceiptCompanyDetailAct, stTrackingNumber.getRightText(), companyDistBean?.queryLogisticsRspVo
            ).show()
        }
        stTrackingNumber.rightTextClick {
            JqzExpressInfoDialog(
                this@HomeAppReceiptCompanyDetailAct, stTrackingNumber.getRightText(), companyDistBean?.queryLogisticsRspVo
            ).show()
        }
        stOrderNumber.setRightTvCopyParam()
        // The copied value comes from the routed bean's number, not the loaded bill's. Returning
        // false leaves the long press unconsumed.
        stOrderNumber.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(
                this@HomeAppReceiptCompanyDetailAct,
                stOrderNumber.getRightTView(),
                purchaseOrderBean?.number ?: ""
            )
            return@setOnLongClickListener false
        }
        // The first load runs after all listeners are set up.
        mViewModel.getCompanyReceiptDetailById(purchaseOrderBean)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm_1, R.id.tv_confirm_2 -> {
                mViewModel.confirmReceipt(this@HomeAppReceiptCompanyDetailAct, companyDistBean)
            }
            R.id.tv_check_code -> { //核对条码
                // Camera and storage permissions are checked first. Only on grant does the barcode
                // check page open with billId, the COMPANY type, KEY 0 and the loaded bill.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this@HomeAppReceiptCompanyDetailAct, true, {
                        val bundle = Bundle()
                        bundle.putString("barcode_check_sheet_id", billId)
                        bundle.putString(
                            "barcode_check_type", BarcodeCheckStateEnum.COMPANY.value
                        )
                        bundle.putInt(
                            "KEY", 0
                        )
                        bundle.putParcelable(
                            "receipt_company_detail_bean", companyDistBean
                        )
                        startContainerActivity(
                            "/home/barcode_check_page", bundle
                        )
                    }, *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
    }

    /**
     * The back key is always consumed, whether the screen finishes or waits for the lock to be
     * deleted. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (purchaseOrderBean?.billLock != false) {
                finish()
            } else {
                mViewModel.deleteBillLock(purchaseOrderBean, this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
