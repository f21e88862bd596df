/*
 * Shows one store receipt bill and lets the user confirm it, change its receiving counter, start a
 * barcode check or view logistics. The routed purchaseOrderBean supplies the type and id for every
 * getBillDistInById fetch, and its billLock flag decides how the screen is left. Fetched bills
 * come back through netLiveData into bindBill, which fills currentBillBean, billId and
 * selectedCounterId. Click handlers then read those fields, so they act on the most recent bill
 * bound. Status changes and the refresh event re-fetch the bill, and a successful confirm clears
 * the barcode check cache before the screen closes.
 */
package com.lanrilia.module_home.application.receiptShop

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.enum_.BarcodeCheckStateEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptShop.viewModel.BarcodeCheckVM
import com.lanrilia.module_home.application.receiptShop.viewModel.HomeAppReceiptDetailViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActReceiptDetailBinding

/**
 * 门店收货详情
 */
@Route(path = "/home/app_receipt_detail_router")
class HomeAppReceiptDetailAct :
    BaseActivity<ModuleHomeActReceiptDetailBinding, HomeAppReceiptDetailViewModel>(),
    View.OnClickListener {

    /**
     * Cached counter list for the picker. While null or empty, a counter click fetches the list;
     * once filled, it is reused for every later click.
     */
    private var counterBeans: List<BaseListDialogBean>? = null
    /**
     * Counter id to pre-check in the picker. Each bind resets it to the bill's counterIdIn, and
     * each picker choice overwrites it.
     */
    private var selectedCounterId: String? = null
    /**
     * Last bill bound by bindBill. It stays null until the first fetch succeeds, so confirming
     * earlier sends a null bill.
     */
    private var currentBillBean: JewelOrJewelryBillDistBean? = null
    /**
     * Key under which the bill's details sit in the BarcodeCheckVM cache. It is empty until a bill
     * is bound.
     */
    private var billId: String = ""

    /**
     * Injected by ARouter from the "KEY" extra. Its type and id drive every fetch, and its
     * billLock decides whether leaving calls deleteBillLock.
     */
    @Autowired(name = "KEY")
    @JvmField
    var purchaseOrderBean: HomeDistPurchaseOrderBean? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_receipt_detail

    override fun getBundleExtras(extras: Bundle?) {}

    override fun initLiveDataObserve() {
        mViewModel.run {
            // A null emission is ignored, leaving the last bound bill on screen.
            netLiveData.observe(this@HomeAppReceiptDetailAct) { bean ->
                refreshBillViews(bean ?: return@observe)
            }
            getEmptyLivaData().observe(this@HomeAppReceiptDetailAct) { code ->
                finishOnEmptyError(code)
            }
            successActLiveData.observe(this@HomeAppReceiptDetailAct) { code ->
                onConfirmSuccess(code)
            }
            // The refresh event re-fetches the same bill as a status change does, and it is
            // registered against this activity.
            FlowEventBus.with<String>("event_tag_refresh_jw_list").register(this@HomeAppReceiptDetailAct) { _ ->
                purchaseOrderBean?.let {
                    mViewModel.getBillDistInById(it.type ?: "", it.id ?: "")
                }
            }
            getStatusChangeLivaData().observe(this@HomeAppReceiptDetailAct) { code ->
                reloadBillDetail(code)
            }
            getBaseListDialogBeanGz().observe(this@HomeAppReceiptDetailAct) { beans ->
                onCounterListLoaded(beans.orEmpty())
            }
            updateCounterLivaData.observe(this@HomeAppReceiptDetailAct) { counterName ->
                onCounterUpdated(counterName)
            }
        }
    }

    override fun ModuleHomeActReceiptDetailBinding.initView() {
        setClick(this@HomeAppReceiptDetailAct)
        layoutTitle.titleBar.leftTextView.clickNoRepeat {
            // When the order is unlocked, the view model's deleteBillLock is given the activity to
            // leave with; otherwise the screen finishes directly. onKeyDown repeats this rule.
            if (purchaseOrderBean != null && !purchaseOrderBean!!.billLock)
                mViewModel.deleteBillLock(purchaseOrderBean, this@HomeAppReceiptDetailAct)
            else
                finish()
        }
        layoutTitle.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_receipt_shop)

        // Opens only when an order was routed, but it passes currentBillBean, which may still be
        // null before the first bind.
        stDetail.rightTextClick {
            purchaseOrderBean?.also {
                val bundle = Bundle()
                bundle.putParcelable("KEY", currentBillBean)
                startContainerActivity("/home/home_receipt_detail_list", bundle)
            }
        }

        stCabinet.rightTextClick {
            // The first click fetches counters for the bill's inbound distributor, and the picker
            // opens when onCounterListLoaded receives them. With no distIdIn, nothing happens.
            if (counterBeans.isNullOrEmpty()) {
                currentBillBean?.distIdIn.takeIf { !it.isNullOrEmpty() }?.also {
                    mViewModel.getCounterByDistId(it)
                }
            } else {
                showCounterDialog()
            }
        }

        stOrderNumber.setRightTvCopyParam()
        stOrderNumber.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(
                this@HomeAppReceiptDetailAct ,
                stOrderNumber.getRightTView() ,
                purchaseOrderBean?.number ?: ""
            )
            // Returning false leaves the long click unconsumed.
            false
        }

        // This row and the tracking number row open the same dialog with the text currently in the
        // tracking field, which may be an unsaved edit.
        llExpress.clickNoRepeat {
            JqzExpressInfoDialog(this@HomeAppReceiptDetailAct , stTrackingNumber.getRightText() , currentBillBean?.queryLogisticsRspVo).show()
        }

        stTrackingNumber.rightTextClick {
            JqzExpressInfoDialog(this@HomeAppReceiptDetailAct , stTrackingNumber.getRightText() , currentBillBean?.queryLogisticsRspVo).show()
        }

        // The initial fetch runs only when an order was routed; a missing type or id is sent as an
        // empty string.
        if (purchaseOrderBean != null) {
            mViewModel.getBillDistInById(purchaseOrderBean?.type ?: "" , purchaseOrderBean?.id ?: "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm_1, R.id.tv_confirm_2 -> {
                // The typed tracking number is written onto the bill before confirming, so the
                // edit goes out with the request.
                currentBillBean?.emsNo = mBinding.stTrackingNumber.getRightText()
                mViewModel.confirmReceipt(this@HomeAppReceiptDetailAct, currentBillBean)
            }
            R.id.tv_check_code -> {
                // The check page opens only after camera and storage permissions are granted. It
                // receives billId, the same key bindBill used to save the details in
                // BarcodeCheckVM.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this,
                    true,
                    {
                        val bundle = Bundle()
                        bundle.putString("barcode_check_sheet_id", billId)
                        bundle.putString("barcode_check_type", BarcodeCheckStateEnum.STORE.value)
                        bundle.putInt("KEY", 1)
                        bundle.putParcelable("receipt_dist_detail_bean", currentBillBean)
                        startContainerActivity("/home/barcode_check_page", bundle)
                    },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The back key follows the title-bar back rule and is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (purchaseOrderBean != null && !purchaseOrderBean!!.billLock)
                mViewModel.deleteBillLock(purchaseOrderBean, this)
            else
                finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initRequestData() {}


    /**
     * Order matters: bindBill shows llOperation for NEW bills, and the lock check runs afterwards
     * so it can hide the bar again.
     */
    private fun refreshBillViews(bean: JewelOrJewelryBillDistBean) {
        bindBill(mBinding, bean)
        hideOperationIfBillLocked(mBinding, bean)
    }

    /** On an empty result (-1), close and open the bill error page. */
    private fun finishOnEmptyError(code: Int?) {
        // Only -1 is handled; any other code leaves the screen open.
        if (code != null && code == -1) {
            finish()
            postRouterPage("/home/select_bill_err", "KEY" to "门店收货")
        }
    }

    /** Confirm receipt succeeded → notify listeners, clear the barcode check cache, then close. */
    private fun onConfirmSuccess(code: Int?) {
        // The event is posted first, then the cache under billId is cleared, then the screen
        // closes.
        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("HOME_CONFIRM_DOCUMENT_SUCCESS")
        BarcodeCheckVM.deleteBarcodeCheckList(billId)
        finish()
    }

    /** A status change re-fetches the bill. */
    private fun reloadBillDetail(code: Int?) {
        // The code value is not read; any emission re-fetches the bill.
        purchaseOrderBean?.also {
            mViewModel.getBillDistInById(it.type ?: "", it.id ?: "")
        }
    }

    /** Cache counter list, pre-select the current one, then open the picker. */
    private fun onCounterListLoaded(counters: List<BaseListDialogBean>) {
        // An empty list leaves counterBeans as it was, yet the picker still opens. Only the entry
        // matching selectedCounterId is checked, and other flags are left as they were; with id
        // "A" and entries A and B, A becomes checked.
        if (counters.isNotEmpty()) {
            counterBeans = counters
            counters.firstOrNull { TextUtils.equals(selectedCounterId, it.id) }
                ?.also { it.checked = true }
        }
        showCounterDialog()
    }

    /** Counter re-assigned on the server → toast confirmation. */
    private fun onCounterUpdated(counterName: String) {
        toast("修改成功")
    }

    /** Field-by-field projection of the bill into the detail form. */
    private fun fillBillInfo(binding: ModuleHomeActReceiptDetailBinding, bean: JewelOrJewelryBillDistBean) {
        // Missing values are shown as a single space, not as an empty string.
        binding.stOrderNumber.setSelTitle(bean.number ?: " ")
        binding.stOrderTime.setSelTitle(bean.bizTime ?: " ")

        // Bills of kind CMP show their outbound storage location; every other kind shows the
        // outbound distributor.
        if (bean.kind == "CMP") {
            binding.stTransferOut.setSelTitle(bean.locOutName ?: " ")
            binding.stTransferOut.setTitle(StringUtils.getString(R.string.transfer_out_storage_location))
        } else {
            binding.stTransferOut.setSelTitle(bean.distOutName ?: " ")
            binding.stTransferOut.setTitle(StringUtils.getString(R.string.transfer_out_the_distributor))
        }

        binding.stDistributor.setSelTitle(bean.distInName ?: " ")
        binding.stCabinet.setSelTitle(bean.counterInName ?: " ")
        binding.stPurchaseType.setSelTitle(
            if (bean.kind == HomeDistPurchaseRequest.CMP.value) StringUtils.getString(R.string.module_home_company_delivery) else StringUtils.getString(R.string.module_home_store_allocation_fx)
        )

        // details is preferred, falling back to jwrDetails when details is null or empty. With
        // empty details and three jwrDetails entries the count reads "3"; with both missing it
        // reads "0".
        val detailList = if (bean.details.isNullOrEmpty()) bean.jwrDetails else bean.details
        binding.stDetail.setSelTitle((detailList?.size ?: 0).toString())
        binding.stDetail.setTagText(if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
        // The tracking number row is shown only for INVENTORY_JEWELRY bills.
        binding.stTrackingNumber.setVisibility(if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE)

        // An unrecognised status shows a blank.
        val statusText = when (bean.status) {
            HomeDistPurchaseRequest.NEW.value -> StringUtils.getString(R.string.module_home_waited_confirm_str)
            HomeDistPurchaseRequest.CFD.value -> StringUtils.getString(R.string.module_home_confirmed_t)
            HomeDistPurchaseRequest.ADT.value -> StringUtils.getString(R.string.module_home_audit_t)
            HomeDistPurchaseRequest.CAN.value -> StringUtils.getString(R.string.module_home_cancel_t)
            else -> " "
        }
        binding.stDocumentStatus.setSelTitle(statusText)

        binding.stMakePerson.setSelTitle(bean.createUser ?: " ")
        binding.stMakeTime.setSelTitle(bean.createTime ?: " ")
        binding.stConfirmPerson.setSelTitle(bean.confirmUser ?: " ")
        binding.stConfirmTime.setSelTitle(bean.confirmTime ?: " ")

        // emsNo fills both the displayed text and the edit field. The arrow is hinted when emsNo
        // is empty and shown when it is present.
        binding.stTrackingNumber.setSelTitle(bean.emsNo ?: " ")
        binding.stTrackingNumber.setEtTet(bean.emsNo ?: "")
        binding.stTrackingNumber.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
        binding.stTrackingNumber.setEtHint("请输入快递单号")
        binding.stTrackingNumber.setType(0)
        if (bean.emsNo.isNullOrEmpty()) binding.stTrackingNumber.setJtHint() else binding.stTrackingNumber.setJtShow()

        // The view model rebuilds the collect list for the bill on every bind.
        mViewModel.setGoodsCollectCheckAdapter(this, binding.rvCollect, bean)
    }

    /** Stores the bill and renders its state, actions and logistics. */
    private fun bindBill(binding: ModuleHomeActReceiptDetailBinding, bean: JewelOrJewelryBillDistBean?) {
       // A null bean changes nothing, so all cached state stays as it was.
       bean?.let {
            currentBillBean = it
            selectedCounterId = it.counterIdIn
            fillBillInfo(binding, it)
            // JW bills show the barcode check button and tv_confirm_1; all other bills show
            // tv_confirm_2. Both confirm buttons share one handler in onClick.
            val isJp = it.type == "JW"
            binding.etDocumentRemarks.setText(it.remark ?: " ")
            binding.stDocumentStatus.setSelTextColor(
                if (it.status == HomeDistPurchaseRequest.NEW.value) ColorUtils.getColor(R.color.color_ff9b50) else ColorUtils.getColor(
                    R.color.color_00c490
                )
            )
            binding.stConfirmPerson.setVisibility(if (it.status == HomeDistPurchaseRequest.CFD.value) View.VISIBLE else View.GONE)
            binding.stConfirmTime.setVisibility(if (it.status == HomeDistPurchaseRequest.CFD.value) View.VISIBLE else View.GONE)
            // The confirm and check actions appear only while the bill is NEW.
            binding.llOperation.setVisibility(if (it.status == HomeDistPurchaseRequest.NEW.value) View.VISIBLE else View.GONE)

            binding.tvCheckCode.setVisibility(if (isJp) View.VISIBLE else View.GONE)
            binding.tvConfirm1.setVisibility(if (isJp) View.VISIBLE else View.GONE)
            binding.tvConfirm2.setVisibility(if (isJp) View.GONE else View.VISIBLE)

            billId = it.id ?: ""
            val unwrapped = it.details
            // Only NEW JW bills with non-empty details are cached for barcode checking, and
            // jwrDetails is never cached. Every re-bind saves the list again under billId.
            if (it.status == HomeDistPurchaseRequest.NEW.value && isJp) {
                if (!unwrapped.isNullOrEmpty()) {
                    BarcodeCheckVM.saveBarcodeCheckList(billId, unwrapped.toMutableList())
                }
            }

            // The counter can be changed only while the bill is NEW; after that the click is
            // disabled and the arrow is hinted.
            if (it.status == HomeDistPurchaseRequest.NEW.value) {
                binding.stCabinet.rightTextClickEnabled(true)
            } else {
                binding.stCabinet.rightTextClickEnabled(false)
                binding.stCabinet.setJtHint()
            }

            val logistics = it.queryLogisticsRspVo
            if (logistics != null) {
                binding.ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
                // When ischeck is "1", the signed label replaces the time; otherwise the time is
                // shown and the label is hidden.
                if (logistics.ischeck == "1") {
                    binding.tvExpressStatus.visible()
                    binding.tvExpressTime.gone()
                    binding.tvExpressStatus.setText("已签收")
                } else {
                    binding.tvExpressTime.visible()
                    binding.tvExpressStatus.gone()
                }
                val expressList = logistics.data
                if (expressList.isNullOrEmpty()) {
                    binding.llExpress.gone()
                } else {
                    binding.llExpress.visible()
                    // The first entry in the logistics data is the one shown in the row.
                    val latest = expressList[0]
                    binding.tvExpressInfo.setText(latest.context)
                    binding.tvExpressTime.setText(latest.time)
                }
            } else {
                binding.llExpress.gone()
            }
        }
    }

    /** Open the counter picker and persist the chosen counter. */
    private fun showCounterDialog() {
        // The picker is given a copy of the cached list. On selection, local state and the
        // displayed name are updated first, then the server is updated; its reply arrives through
        // updateCounterLivaData as a toast.
        BaseListDialog().show(
            this,
            "进货柜组",
            counterBeans?.toMutableList()
        ) { position: Int, dialog: BaseListDialogBean? ->
            selectedCounterId = dialog?.id
            // Flags are reset so only the chosen index stays checked; choosing position 2 of 4
            // leaves only the third entry checked.
            counterBeans?.forEachIndexed { index, bean -> bean.checked = index == position }
            mBinding.stCabinet.setSelTitle(dialog?.name ?: "")
            mViewModel.updateCounterById(
                currentBillBean?.id ?: "",
                selectedCounterId ?: "",
                currentBillBean?.type ?: ""
            )
        }
    }

    /** Hide operations once the bill is locked. */
    private fun hideOperationIfBillLocked(binding: ModuleHomeActReceiptDetailBinding, bean: JewelOrJewelryBillDistBean) {
        // The lock comes from the routed order, not from the fetched bill.
        if (purchaseOrderBean?.billLock == true) {
            binding.llOperation.setVisibility(View.GONE)
        }
    }
}
