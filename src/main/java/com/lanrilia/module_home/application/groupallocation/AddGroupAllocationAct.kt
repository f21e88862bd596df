/*
 * Drives the edit screen for a counter-to-counter transfer bill. It creates a new bill when the
 * bundle holds no bill, and edits or confirms an existing bill when it does. initRequestData fills
 * the form, either with defaults (today, the home distributor, jewelry goods) or from the passed
 * bill, whose goods it also seeds into the per-bill goods caches. Goods lists arrive through
 * FlowEventBus events. The save buttons run checkInput and then send an add or update request,
 * chosen by whether a bill exists and by goods type. View-model results come back through
 * initLiveDataObserve, which fills the counter and category lists, opens pickers, and finishes or
 * switches to a read-only detail view.
 */
package com.lanrilia.module_home.application.groupallocation

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.AddJewelBillCounterTransferReq
import com.lanrilia.lib_common.entity.AddJewelryBillCounterDetails
import com.lanrilia.lib_common.entity.AddJewelryBillCounterTransferReq
import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.NewQueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.UpdateJewelBillCounterTransferReq
import com.lanrilia.lib_common.entity.UpdateJewelryBillCounterTransferReq
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.groupallocation.viewmodel.GroupAllocationVModel
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActAddBinding
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/home/groupallocation_add")
class AddGroupAllocationAct : BaseActivity<ModuleHomeGroupallocationActAddBinding, GroupAllocationVModel>() {
    /**
     * Null means a new bill is being created. Non-null means an existing bill is open. Many
     * branches below switch on this, and isBillUnchanged writes the current form values back into
     * it.
     */
    internal var bill: GetCounterTransferByIdRsp? = null
    /**
     * Selected distributor id. It starts from the bill or the home distributor and is replaced
     * when a distributor is picked. It is required by checkInput and by every counter request.
     */
    internal var distId: String? = null
    /**
     * Set to JGT for jewelry goods and PGT for ornament goods, in initRequestData and
     * showGoodsTypeDialog. It is passed to the category request and to the remark dialog.
     */
    private var billKind: String? = null
    /**
     * Fixed kind value passed along with goodsType, billKind and distId when the remark dialog
     * queries saved remarks.
     */
    private val distKind: String = StoreReturnsKindEnum.DIST.value
    internal var goodsType: String? = null //商品类型(首饰/饰品)
    internal var counterOutId: String? = null //发出柜组ID
    private var counterInId: String? = null //接收柜组ID
    /**
     * Selected category id. resetCate sets it to "" whenever the goods type changes, because the
     * category list is fetched per bill kind and goods type.
     */
    private var cateId: String? = null
    /**
     * Jewelry items of the bill. The reference is replaced by the list posted on
     * "event_tag_refresh_jw_list", so later clear() calls empty that posted list object itself.
     */
    var jewelList = ArrayList<JewelList>()
    /**
     * Ornament items, handled the same way as jewelList but through "event_tag_refresh_jwr_list".
     */
    var jewelryList = ArrayList<JewelryList>()

    /**
     * Distributor choices. loadDistList appends to it once, and both distributor pickers mark the
     * chosen entry checked in it.
     */
    internal val distList = java.util.ArrayList<BaseListDialogBean>()
    /**
     * Null or empty until a counter list arrives from the view model. While it is empty, the
     * out-counter row sends a request instead of opening the picker.
     */
    internal var outCounterList: List<BaseListDialogBean>? = null
    private var inCounterList: List<BaseListDialogBean>? = null
    private var cateList: List<BaseListDialogBean>? = null
    private var goodsTypeList = java.util.ArrayList<BaseListDialogBean>()
    /**
     * Business date as yyyy-MM-dd for display and the lock-date check. bizTime holds the full
     * date-time sent in requests and compared in isBillUnchanged.
     */
    internal var bizDate: String = ""
    internal var bizTime: String = ""
    /**
     * Becomes true once showBillDetail has shown the read-only result. From then on, back and the
     * title button finish directly instead of going through exit().
     */
    private var loaded = false
    /**
     * Kept so that the buttons of the custom picker layout can call returnData and dismiss on the
     * same instance.
     */
    private var timePicker: TimePickerView? = null
    override fun getContentViewLayoutID(): Int = R.layout.module_home_groupallocation_act_add

    override fun getBundleExtras(bundle: Bundle?) {
        bill = bundle?.getParcelable("storereturns_detail_bean")
        // Snapshot of the unedited bill for isBillUnchanged. For a new bill, Kotlin's hashCode on
        // null gives 0, but isBillUnchanged returns false for new bills before it reads this
        // value.
        getMViewModel().hashCodeByBean = bill.hashCode()
    }

    override fun ModuleHomeGroupallocationActAddBinding.initView() {
        val binding = mBinding
        binding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_groupallocation_title)
        binding.titleLayout.titleBar.leftTextView.setOnClickListener {
            // Once the read-only detail is shown (loaded), the screen closes at once. Otherwise
            // exit() decides whether to warn about unsaved edits or to release the bill lock
            // first.
            if (loaded) finish() else exit()
        }
        loadDistList()
        initGoodsTypeList()
        binding.stRq.rightTextClick {
            showDatePicker()
        }
        binding.stOutfxs.rightTextClick {
            showFxsDialog()
        }
        binding.stSplb.rightTextClick {
            showGoodsTypeDialog()
        }
        binding.stOutgz.rightTextClick {
            // The first tap only requests the counters for distId. The observer of
            // baseListDialogBeanGz stores the returned list and then opens the picker, so a later
            // tap opens it directly.
            if (outCounterList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(distId)) {
                    getMViewModel().getCounterByDistId(distId!!)
                } else {
                    ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                }
            } else {
                showOutCounterDialog()
            }
        }
        binding.stIngz.rightTextClick {
            // Same pattern as the out counter, through getCounterByDistIdIn and the
            // baseListDialogBeanGzIn observer.
            if (inCounterList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(distId)) {
                    getMViewModel().getCounterByDistIdIn(distId!!)
                } else {
                    ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                }
            } else {
                showInCounterDialog()
            }
        }
        binding.stFl.rightTextClick {
            // resetCate sets cateList to a new empty list whenever the goods type changes, so the
            // next tap fetches categories for the current billKind and goodsType.
            if (cateList.isNullOrEmpty()) {
                getMViewModel().getBillCategory(billKind!!, goodsType!!)
            } else {
                showCateDialog()
            }
        }
        binding.tvAddgoods.setOnClickListener {
            // Adding goods first checks whether bizDate is locked for this goods type and
            // distributor. An unset distId is sent as a single "" entry rather than an empty list.
            QueryBillLockDateHelper.doRequest(
                this@AddGroupAllocationAct,
                QueryBillLockDateReq(
                    DateUtil.DateToString(bizDate, DateStyle.YYYY_MM_DD),
                    goodsType,
                    arrayListOf(if (distId.isNullOrEmpty()) "" else distId!!)
                )
            , callback = CheckBillPermission(this@AddGroupAllocationAct))
        }
        // Opens the shared goods detail list with deletion enabled. Only the list matching
        // goodsType is passed, under a type-specific key. Any other goodsType value opens nothing.
        binding.stMx.rightTextClick {
            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", true)
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList)
                ARouter.getInstance()
                    .build("/home/storereturns_detail_list")
                    .with(
                        bundle
                    )
                    .navigation()
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryList)
                ARouter.getInstance()
                    .build("/home/storereturns_detail_list")
                    .with(
                        bundle
                    )
                    .navigation()
            }

        }
        // btnSave is shown for new bills and tvSave for existing ones (see initRequestData). Both
        // run the same validation and then pick update versus add by whether bill is set.
        binding.btnSave.clickNoRepeat {
            if (!checkInput()) {
                return@clickNoRepeat
            }
            if (bill != null) {
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    updateJewelBill()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    updateJewelryBill()
                }
            } else {
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    submitAddJewelBill()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    submitAddJewelryBill()
                }
            }
        }
        binding.tvSave.clickNoRepeat {
            if (!checkInput()) {
                return@clickNoRepeat
            }
            if (bill != null) {
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    updateJewelBill()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    updateJewelryBill()
                }
            } else {
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    submitAddJewelBill()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    submitAddJewelryBill()
                }
            }
        }
        // Confirming asks the view model to confirm the bill by id and type. The outcome is
        // handled by the confirmReceipt observer, which posts events and finishes. The lambdas
        // return false, as the other dialogs here do.
        binding.tvConfirm.clickNoRepeat {
            DialogUtils.showTipDialog(this@AddGroupAllocationAct,
                getString(R.string.module_home_warm_tips),
                getString(R.string.module_home_storeallocation_sureconfirmcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { _, _ ->
                    getMViewModel().counterTransferConfirm(bill?.id!!, bill?.type!!)
                    false
                }) { _, _ ->
                false
            }
        }
        binding.stDh.setRightTvCopyParam()
        // A long press on the number row shows a copy popup for the bill number, or for "" when no
        // bill is loaded. stDh2 does the same on the read-only view.
        binding.stDh.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@AddGroupAllocationAct, binding.stDh.getRightTView(), bill?.number?:"")
            false
        }
        binding.stDh2.setRightTvCopyParam()
        binding.stDh2.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@AddGroupAllocationAct, binding.stDh2.getRightTView(), bill?.number?:"")
            false
        }

        binding.brBz.click {

            // The remark dialog queries earlier remarks by goods type, bill kind, distributor and
            // distKind. The text picked there replaces the remark field.
            QueryBillRemarkDialog(
                this@AddGroupAllocationAct,
                QueryBillRemarkReqVo(
                    goodsType, billKind, distId, distKind
                )

            ) {
                binding.etBz.setText(it)
            }.show()
        }

        // Receives the jewelry list after goods are added or deleted elsewhere. An empty post
        // clears the current list in place, and a non-empty post replaces the reference. Either
        // way the count, the visibility of the rows and the summary adapter are refreshed.
        FlowEventBus.with<MutableList<JewelList>>("event_tag_refresh_jw_list").register(this@AddGroupAllocationAct) { list ->
            logD("AddStoreAllocationAct 首饰-商品列表: $list")
            if (list.isEmpty()) {
                jewelList.clear()
            } else {
                jewelList = list as ArrayList<JewelList>
            }
            // Type 1 tells updateGoodsCount to fall back to jewelry goods when the count is zero.
            updateGoodsCount(jewelList.size, 1)
            getMViewModel().refreshJwCollectAdapter(this@AddGroupAllocationAct, binding.rvCollect, jewelList)
        }
        FlowEventBus.with<MutableList<JewelryList>>("event_tag_refresh_jwr_list").register(this@AddGroupAllocationAct) { list ->
            logD("AddStoreAllocationAct 饰品-商品列表: $list")
            if (list.isEmpty()) {
                jewelryList.clear()
            } else {
                jewelryList = list as ArrayList<JewelryList>
            }
            // Type 2 makes the zero-count fallback choose ornaments.
            updateGoodsCount(jewelryList.size, 2)
            getMViewModel().refreshJwrCollectAdapter(this@AddGroupAllocationAct, binding.rvCollect, jewelryList)
        }


    }

    /**
     * Fills distList from the distributor request and pre-checks the entry whose id matches the
     * existing bill's distId. For a new bill, the home distributor's id is used instead. When
     * neither matches, no entry is checked. A null list adds nothing.
     */
    private fun loadDistList() {
        mDistViewModel.getDistInfoList { list ->
            var distID: String? = null
            if (bill != null) {
                if (bill != null) {
                    distID = bill!!.distId
                }
            } else {
                val homeDist =
                    HomeBeanUtil.homeDist
                if (homeDist != null) {
                    distID = homeDist.distId
                }
            }
            if (list != null) {
                for (dist in list) {
                    distList.add(
                        BaseListDialogBean(
                            dist.distId,
                            dist.distName, TextUtils.equals(distID, dist.distId)
                        )
                    )
                }
            }
        }
    }

    /**
     * The order matters: updateGoodsTypeSelection addresses index 0 as jewelry and index 1 as
     * ornaments. Jewelry starts checked, matching the default goodsType set in initRequestData.
     */
    private fun initGoodsTypeList() {
        goodsTypeList.add(
            BaseListDialogBean(
                JewelryEnum.INVENTORY_JEWELRY.value,
                getString(R.string.module_home_jewelry), true
            )
        )
        goodsTypeList.add(
            BaseListDialogBean(
                JewelryEnum.OUCH_JEWELRY.value,
                getString(R.string.module_home_ornaments), false
            )
        )
    }


    /**
     * Picking a goods type also fixes billKind (jewelry → JGT, ornaments → PGT) and clears the
     * category, since categories are fetched per kind. Only ornaments trigger a default-counter
     * request, and only for new bills (see loadDefaultCounters).
     */
    private fun showGoodsTypeDialog() {
        BaseListDialog().show(
            this@AddGroupAllocationAct,
            getString(R.string.module_home_storereturns_splb),
            goodsTypeList
        ) { pos, listDialogBean ->
            goodsType = listDialogBean?.id

            if (TextUtils.equals(listDialogBean?.id, JewelryEnum.INVENTORY_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.JGT.value
            } else if (TextUtils.equals(listDialogBean?.id, JewelryEnum.OUCH_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.PGT.value
            }
            // This marks only the picked entry. Entries that were checked before are left as they
            // are here, while updateGoodsTypeSelection sets both flags explicitly.
            goodsTypeList[pos].checked = true
            mBinding.stSplb.setSelTitle(listDialogBean?.name ?: "")
            resetCate()
            if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                loadDefaultCounters()
            }
            getMViewModel().setJwrHighLight(
                mBinding.stOutgz, goodsType
            )
        }


    }

    private fun resetCate() {
        cateId = ""
        mBinding.stFl.setSelTitle("")
        cateList = java.util.ArrayList()
    }

    /**
     * For new bills only. The default lists come back through the baseListDialogBeanGzDef and
     * baseListDialogBeanInGzDef observers, which select the first entry of each.
     */
    private fun loadDefaultCounters() {
        if (bill == null) {
            if (!TextUtils.isEmpty(distId)) {
                getMViewModel().getCounterByDistIdDefault(distId!!)
            }
        }
    }

    /**
     * Called when the distributor or out counter changes while goods are listed. It empties both
     * lists and both barcode caches for the open bill, then shows the goods-type row with a count
     * of 0. For an existing bill, the goods-type row is hidden again at the end because the type
     * of a saved bill is fixed.
     */
    fun resetGoodsList() {
        jewelList.clear()
        jewelryList.clear()
        bill?.let {
            AddInventoryJwVM.deleteBarcodeCheckList(it.id!!)
            AddInventoryJwrVM.deleteBarcodeCheckList(it.id!!)
        }

        mBinding.stSplb.visible()
        mBinding.stMx.setSelTitle("0")
        mBinding.layoutCollect.gone()
        if (bill == null) {
            mBinding.stMx.gone()
        }
        updateGoodsTypeSelection()
        if (bill != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * Any goodsType other than the jewelry value, null included, selects ornaments. For example,
     * goodsType null shows the ornaments title and sets the checks to [false, true].
     */
    private fun updateGoodsTypeSelection() {

        if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, goodsType)) {
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            goodsTypeList[0].checked = true
            goodsTypeList[1].checked = false
        } else {
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_ornaments))
            goodsTypeList[0].checked = false
            goodsTypeList[1].checked = true
        }

    }

    /**
     * 商品数量变化后刷新商品类型、明细及汇总的显示
     */
    private fun updateGoodsCount(count: Int, type: Int) {
        // For count 0 the goods type becomes selectable again and is reset to the list's own type:
        // updateGoodsCount(0, 2) sets goodsType to ornaments. For count 3 the type row hides, the
        // detail row shows "3", and the summary becomes visible.
        if (count == 0) {
            mBinding.layoutCollect.gone()
            mBinding.stSplb.visible()
            if (bill == null) {
                mBinding.stMx.gone()
            }
            goodsType = if (1 == type) {
                JewelryEnum.INVENTORY_JEWELRY.value
            } else {
                JewelryEnum.OUCH_JEWELRY.value
            }
            updateGoodsTypeSelection()
        } else {
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }
        mBinding.stMx.setSelTitle("" + count)
        // The tag reads 首饰 for jewelry goods and 饰品 for anything else.
        mBinding.stMx.setTagText(if (goodsType == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
        // An existing bill's goods type cannot change, so its type row stays hidden whatever the
        // count.
        if (bill != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * If goods are already listed, checkGzGoodsBeforeSave shows its own confirm-then-pick flow and
     * returns false. This direct picker is then skipped.
     */
    private fun showOutCounterDialog() {
        if (!checkGzGoodsBeforeSave()) {
            return
        }
        // The currently chosen in-counter id is passed, or "" when none is chosen, so the picker
        // can take the other side's choice into account.
        BaseListDialog().showGroupAllocation(
            this@AddGroupAllocationAct,
            getString(R.string.module_home_storeallocation_outgz),
            outCounterList?.toMutableList(),
            if (counterInId.isNullOrEmpty()) "" else counterInId!!
        ) { pos, listDialogBean ->
            counterOutId = listDialogBean?.id
            outCounterList?.get(pos)?.checked = true
            mBinding.stOutgz.setSelTitle(listDialogBean?.name ?: "")


        }


    }

    /**
     * Clears the out-counter choice and, when a distributor is set, re-requests the counters for
     * it.
     */
    fun resetOutCounter() {
        counterOutId = ""
        mBinding.stOutgz.setSelTitle("")
        outCounterList = java.util.ArrayList()
        if (!TextUtils.isEmpty(distId)) {
            getMViewModel().getCounterByDistIdInit(distId!!)
        }

    }

    /**
     * Only clears the in-counter choice. The next tap on the in-counter row re-requests the list
     * because inCounterList is now empty.
     */
    fun resetInCounter() {

        counterInId = ""
        mBinding.stIngz.setSelTitle("")
        inCounterList = java.util.ArrayList()

    }


    /**
     * Mirrors showOutCounterDialog, passing the chosen out-counter id. It has no goods guard,
     * because changing the receiving counter does not clear goods.
     */
    private fun showInCounterDialog() {
        BaseListDialog().showGroupAllocation(
            this@AddGroupAllocationAct,
            getString(R.string.module_home_storeallocation_ingz),
            inCounterList?.toMutableList(),
            if (counterOutId.isNullOrEmpty()) "" else counterOutId!!

        ) { pos, listDialogBean ->
            counterInId = listDialogBean?.id
            inCounterList?.get(pos)?.checked = true
            mBinding.stIngz.setSelTitle(listDialogBean?.name ?: "")
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast: distributor, then out
     * counter (required only for ornaments), then in counter, then a non-empty goods list for the
     * current type. For example, a jewelry bill with an in counter but no items stops at the last
     * check.
     */
    private fun checkInput(): Boolean {
        if (distId.isNullOrEmpty()) {
            ToastUtils.showShort("请先选择门店")
            return false
        }
        if (TextUtils.equals(
                goodsType,
                JewelryEnum.OUCH_JEWELRY.value
            ) && TextUtils.isEmpty(counterOutId)
        ) {
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr6))
            return false
        }
        if (TextUtils.isEmpty(counterInId)) {
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr4))
            return false
        }
        if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
            if (jewelList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                return false
            }
        }
        if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
            if (jewelryList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                return false
            }
        }
        return true

    }

    /**
     * The picker opens on the current bizDate. A picked date is applied only after the lock-date
     * check for that date, goods type and distributor calls back. A locked date therefore leaves
     * bizDate and bizTime unchanged.
     */
    private fun showDatePicker() {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = DateUtil.StringToDate(bizDate, DateStyle.YYYY_MM_DD)
        timePicker = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            QueryBillLockDateHelper.doRequest(
                this,
                QueryBillLockDateReq(
                    DateUtil.DateToString(date, DateStyle.YYYY_MM_DD),
                    goodsType,
                    arrayListOf(if (distId.isNullOrEmpty()) "" else distId!!)
                )
            ) {
                bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                bizTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS)
                mBinding.stRq.setSelTitle(bizDate)
            }
        })
            .setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.confirm_button)
                val ivCancel = v.findViewById<TextView>(R.id.cancel_button)
                tvSubmit.setOnClickListener {
                    timePicker?.returnData()
                    timePicker?.dismiss()
                }
                ivCancel.setOnClickListener { timePicker?.dismiss() }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(selectedDate).setLineSpacingMultiplier(2.5f)
            .build()

        timePicker?.show()
    }

    /**
     * Uses the category list filled by the baseListDialogBeanDjfl observer and marks the chosen
     * entry checked.
     */
    private fun showCateDialog() {
        BaseListDialog().show(
            this@AddGroupAllocationAct,
            getString(R.string.module_home_storereturns_fl),
            cateList?.toMutableList()
        ) { pos, listDialogBean ->
            cateId = listDialogBean?.id
            cateList?.get(pos)?.checked = true
            mBinding.stFl.setSelTitle(listDialogBean?.name ?: "")
        }


    }

    /**
     * Sends the edited jewelry bill, including its id. Jewelry items go as their jwNo numbers
     * only. The remark is trimmed before sending.
     */
    private fun updateJewelBill() {

        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val jwNoList =
            java.util.ArrayList<String>()
        for (jewelList in jewelList) {
            jwNoList.add(jewelList.jwNo)
        }
        val req = UpdateJewelBillCounterTransferReq()
        req.id = bill?.id
        req.bizTime = bizTime
        req.cateId = cateId
        req.counterIdIn = counterInId
        req.counterIdOut = counterOutId
        req.distId = distId
        req.numbers = jwNoList
        req.remark = mBinding.etBz.text.trim().toString()
        getMViewModel().updateJewelBillCounterTransfer(req)


    }

    /**
     * Same request body as updateJewelBill, without an id, for creating a jewelry bill.
     */
    private fun submitAddJewelBill() {

        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        val jwNoList =
            java.util.ArrayList<String>()
        for (jewelList in jewelList) {
            jwNoList.add(jewelList.jwNo)
        }
        val req = AddJewelBillCounterTransferReq()
        req.bizTime = bizTime
        req.cateId = cateId
        req.counterIdIn = counterInId
        req.counterIdOut = counterOutId
        req.distId = distId
        req.numbers = jwNoList
        req.remark = mBinding.etBz.text.trim().toString()
        getMViewModel().addJewelBillCounterTransfer(req)


    }

    /**
     * Ornament items go as details of jwrNo, quantity and weight, rather than as plain numbers,
     * and the request carries the existing bill id.
     */
    private fun updateJewelryBill() {
        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val jewelryDetails =
            ArrayList<AddJewelryBillCounterDetails>()
        for (jewelList in jewelryList) {
            jewelryDetails.add(
                AddJewelryBillCounterDetails(
                    jewelList.jwrNo,
                    jewelList.quantity,
                    jewelList.weight
                )
            )
        }

        val req = UpdateJewelryBillCounterTransferReq()
        req.id = bill?.id
        req.bizTime = bizTime
        req.cateId = cateId
        req.counterIdIn = counterInId
        req.counterIdOut = counterOutId
        req.distId = distId
        req.remark = mBinding.etBz.text.trim().toString()
        req.details = jewelryDetails
        getMViewModel().updateJewelryBillCounterTransfer(req)


    }

    /**
     * Creates an ornament bill with the same details mapping as updateJewelryBill.
     */
    private fun submitAddJewelryBill() {
        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val jewelryDetails =
            ArrayList<AddJewelryBillCounterDetails>()
        for (jewelList in jewelryList) {
            jewelryDetails.add(
                AddJewelryBillCounterDetails(
                    jewelList.jwrNo,
                    jewelList.quantity,
                    jewelList.weight
                )
            )
        }

        val req = AddJewelryBillCounterTransferReq()
        req.bizTime = bizTime
        req.cateId = cateId
        req.counterIdIn = counterInId
        req.counterIdOut = counterOutId
        req.distId = distId
        req.remark = mBinding.etBz.text.trim().toString()
        req.details = jewelryDetails
        getMViewModel().addJewelryBillCounterTransfer(req)


    }

    /**
     * When nothing changed on an existing bill, the bill lock is released, and the deleteBillLock
     * observer then finishes. New bills always reach the warning dialog, because isBillUnchanged
     * returns false for them. Choosing exit in the dialog releases the lock or simply finishes.
     */
    private fun exit() {

        if (isBillUnchanged()) {
            if (bill != null) {
                getMViewModel().deleteBillLock(bill?.id!!)
            } else {
                finish()
            }
            return
        }
        DialogUtils.showTipDialog(
            this,
            getString(R.string.module_home_storereturns_dialogexittitle),
            getString(R.string.module_home_storereturns_dialogexitcontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
            false,
            { _, _ ->
                if (bill != null) {
                    getMViewModel().deleteBillLock(bill?.id!!)
                } else {
                    finish()
                }
                false
            }) { _, _ -> false }
    }

    /**
     * 检查数据是否被修改
     */
    private fun isBillUnchanged(): Boolean {
        // Compares the form against the snapshots taken at load. It copies the current
        // distributor, counters, category and remark into bill, so bill.hashCode() can be compared
        // with hashCodeByBean. This writes form values into bill even when the user then stays on
        // the screen.
        if (bill == null) {
            return false
        }
        bill!!.distId = distId
        bill!!.counterIdIn = counterInId
        bill!!.counterIdOut = counterOutId
        bill!!.cateId = cateId
        bill!!.remark = mBinding.etBz.text.trim().toString()

        val isgoodsChange: Boolean =
            if (jewelList.isNotEmpty() || jewelryList.isNotEmpty()) {
                // Goods count as unchanged when either list's hash equals hashCodeByGoodsList,
                // which initRequestData stored for the list loaded from the cache. With both lists
                // empty, goods are treated as unchanged.
                getMViewModel().hashCodeByGoodsList == jewelList.hashCode() || getMViewModel().hashCodeByGoodsList == jewelryList.hashCode()
            } else {
                true
            }
        // bizTime is normalized to the full date-time format before it is compared with
        // billBizTime, which initRequestData normalized the same way from the bill.
        return getMViewModel().hashCodeByBean == bill.hashCode() && getMViewModel().billBizTime == (DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: "") && isgoodsChange
    }

    /**
     * Returns true, so the distributor picker opens directly, when the current type's list is
     * empty or goodsType is neither type. For example, jewelry with 2 items returns false and
     * shows a confirm dialog. Confirming opens the picker, and that pick clears goods and both
     * counters.
     */
    private fun checkFxsGoodsBeforeSave(): Boolean {
        var isNotEmpty = false
        if (TextUtils.equals(
                goodsType,
                JewelryEnum.INVENTORY_JEWELRY.value
            ) && jewelList.isNotEmpty()
        ) {
            isNotEmpty = true
        }

        if (!isNotEmpty) {
            if (TextUtils.equals(
                    goodsType,
                    JewelryEnum.OUCH_JEWELRY.value
                )
            ) {
                if (jewelryList.isEmpty()) return true
            } else {
                return true
            }
        }
        DialogUtils.showTipDialog(this,
            getString(R.string.module_home_storereturns_dialogtstitle),
            getString(R.string.module_home_storereturns_dialogfxstscontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { _, _ ->
                // 选择分销商时清空商品—-清空发出柜组-清空对应柜组
                BaseListDialog().showSearch(
                    this@AddGroupAllocationAct,
                    getString(R.string.module_home_storereturns_dialog_xzfxs),
                    distList,
                    { pos, listDialogBean ->
                        distId = listDialogBean?.id
                        distList[pos].checked = true
                        mBinding.stOutfxs.setSelTitle(listDialogBean?.name ?: "")
                        resetGoodsList()
                        resetOutCounter()
                        resetInCounter()
                    }
                )
                false
            }) { _, _ ->
            false
        }
        return false
    }


    /**
     * Same guard as checkFxsGoodsBeforeSave, for the out counter. After confirmation the
     * out-counter picker opens, and a pick clears only the goods list and keeps the distributor
     * and in counter.
     */
    private fun checkGzGoodsBeforeSave(): Boolean {
        var isNotEmpty = false
        if (TextUtils.equals(
                goodsType,
                JewelryEnum.INVENTORY_JEWELRY.value
            ) && jewelList.isNotEmpty()
        ) {
            isNotEmpty = true
        }

        if (!isNotEmpty) {
            if (TextUtils.equals(
                    goodsType,
                    JewelryEnum.OUCH_JEWELRY.value
                )
            ) {
                if (jewelryList.isEmpty()) return true
            } else {
                return true
            }
        }
        DialogUtils.showTipDialog(this,
            getString(R.string.module_home_storereturns_dialogtstitle),
            getString(R.string.module_home_storereturns_dialoggztscontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { _, _ ->
                // 更换发出柜组时清空商品
                BaseListDialog().showGroupAllocation(
                    this@AddGroupAllocationAct,
                    getString(R.string.module_home_storeallocation_outgz),
                    outCounterList?.toMutableList(),
                    counterInId ?: ""
                ) { pos, listDialogBean ->
                    counterOutId = listDialogBean?.id
                    outCounterList?.get(pos)?.checked = true
                    mBinding.stOutgz.setSelTitle(listDialogBean?.name ?: "")
                    resetGoodsList()
                }
                false
            }) { _, _ ->
            false
        }
        return false
    }


    override fun initRequestData() {


        // New bill: hides the number, status and edit-bottom layouts and shows btnSave. Defaults
        // are jewelry goods (JGT), today's date and time, and the home distributor. When a
        // distributor is known, the initial counters are requested.
        if (bill == null) {
            mBinding.layoutDh.gone()
            mBinding.layoutZt.gone()
            mBinding.layoutEditbottom.gone()
            mBinding.btnSave.visible()
            billKind = StoreReturnsBillKindEnum.JGT.value
            goodsType = JewelryEnum.INVENTORY_JEWELRY.value
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            bizDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
            bizTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            mBinding.stRq.setSelTitle(bizDate)

            val homeDist =
                HomeBeanUtil.homeDist
            if (!TextUtils.isEmpty(homeDist?.distName)) {
                mBinding.stOutfxs.setSelTitle(homeDist?.distName!!)
                distId = homeDist?.distId
            }
            if (!TextUtils.isEmpty(distId)) {
                getMViewModel().getCounterByDistIdInit(distId!!)
            }
        }
        // Existing bill: stores the normalized bizTime for isBillUnchanged, shows the edit-bottom
        // layout instead of btnSave, and fills every row from the bill.
        bill?.let {
            getMViewModel().billBizTime = (
                DateUtil.StringToString(
                    it.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS
                ) ?: ""
            )
            bizDate = DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: ""
            bizTime = it.bizTime ?: ""
            mBinding.layoutDh.visible()
            mBinding.layoutZt.visible()
            mBinding.layoutEditbottom.visible()
            // Without the confirm permission, the confirm button is hidden and the save button
            // takes the primary button style.
            if (!UserUtil.checkHasFuncPermission("app_counter", "confirmPermission")) {
                mBinding.tvConfirm.gone()
                mBinding.tvSave.setBackgroundResource(R.drawable.common_btn_selector)
                mBinding.tvSave.setTextColor(ColorUtils.getColor(R.color.white))
            }
            mBinding.btnSave.gone()
            mBinding.stDh.setSelTitle(it.number?:"")
            mBinding.stRq.setSelTitle(bizDate)
            mBinding.stOutfxs.setSelTitle(it.distName?:"")
            mBinding.stOutgz.setSelTitle(it.counterOutName?:"")
            mBinding.stIngz.setSelTitle(it.counterInName?:"")
            mBinding.stSplb.gone()
            mBinding.etBz.setText(it.remark?:"")
            mBinding.stMx.visible()
            // The goods summary shows only when the bill carries goods of either kind.
            if (!it.jewelList.isNullOrEmpty() || !it.jewelryList.isNullOrEmpty()) {
                mBinding.layoutCollect.visible()
                getMViewModel().setGoodsCollectAdapter(this, mBinding.rvCollect, it)
            }

            mBinding.layoutZdrinfo.visible()
            mBinding.stZdsj.setSelTitle(it.createTime?:"")
            mBinding.stZdr.setSelTitle(it.createUser?:"")
            mBinding.stFl.setSelTitle(it.cateName?:"")
            distId = it.distId
            goodsType = it.type

            // The goods count and billKind follow the bill's own type. A type matching neither
            // value leaves billKind unchanged.
            if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                mBinding.stMx.setSelTitle("" + it.jewelList?.size)
                billKind = StoreReturnsBillKindEnum.JGT.value
            } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                mBinding.stMx.setSelTitle("" + it.jewelryList?.size)
                billKind = StoreReturnsBillKindEnum.PGT.value
            }
            mBinding.stMx.setTagText(if ( it.type == JewelryEnum.INVENTORY_JEWELRY.value ) "首饰" else "饰品")
            getMViewModel().setJwrHighLight(mBinding.stOutgz, it.type)
            counterOutId = it.counterIdOut
            counterInId = it.counterIdIn
            cateId = it.cateId
            // 加载商品清单
            AddInventoryJwVM.deleteBarcodeCheckList(it.id ?: "")
            AddInventoryJwrVM.deleteBarcodeCheckList(it.id ?: "")
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                if (!it.jewelList.isNullOrEmpty()) {
                    AddInventoryJwVM.saveJwList(it.id!!, it.jewelList!!)
                }

                // The list read back from the cache becomes jewelList, and its hash is stored as
                // hashCodeByGoodsList for the change check on exit.
                val cacheJewel: ArrayList<JewelList>? =
                    AddInventoryJwVM.getCacheJwList(
                        bill?.id!!
                    ) as ArrayList<JewelList>?
                if (!cacheJewel.isNullOrEmpty()) {
                    jewelList = cacheJewel
                    mBinding.stMx.setSelTitle("" + cacheJewel.size)
                    getMViewModel().hashCodeByGoodsList = jewelList.hashCode()
                }

            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                if (!it.jewelryList.isNullOrEmpty()) {
                    AddInventoryJwrVM.saveJwrList(it.id!!, it.jewelryList!!.toMutableList())
                }
                // Same cache round trip for ornament goods, recording jewelryList's hash.
                val cacheJewelry: ArrayList<JewelryList>? =
                    AddInventoryJwrVM.getCacheJwrList(
                        bill?.id!!
                    ) as ArrayList<JewelryList>?
                if (!cacheJewelry.isNullOrEmpty()) {
                    jewelryList = cacheJewelry
                    mBinding.stMx.setSelTitle("" + cacheJewelry.size)
                    getMViewModel().hashCodeByGoodsList = jewelryList.hashCode()
                }
            }
        }

    }

    override fun initLiveDataObserve() {
        // Shows the locked-date message from the view model in a one-button dialog.
        getMViewModel().billLockDate.observe(this@AddGroupAllocationAct){
            DialogUtils.showTipsSignDialog(
                this@AddGroupAllocationAct,
                "月结锁定",
                it ?: "",
                "确定",
                false
            ){_, _ ->
                false
            }
        }
        // Stores the fetched out counters and, for an existing bill, re-checks the entry matching
        // counterOutId. The picker then opens even when the list is empty, in which case
        // outCounterList keeps its previous value.
        getMViewModel().baseListDialogBeanGz.observe(this) { list ->
            run {
                if (!list.isNullOrEmpty()) {
                    outCounterList = list
                    if (bill != null && !TextUtils.isEmpty(counterOutId)) {
                        for (baseListDialogBean in outCounterList!!) {
                            if (TextUtils.equals(
                                    counterOutId,
                                    baseListDialogBean.id
                                )
                            ) {
                                baseListDialogBean.checked = true
                            }
                        }
                    }
                }
                showOutCounterDialog()
            }
        }

        // Same handling for the receiving counters, keyed on counterInId.
        getMViewModel().baseListDialogBeanGzIn.observe(this) { list ->
            run {
                if (!list.isNullOrEmpty()) {
                    inCounterList = list
                    if (bill != null && !TextUtils.isEmpty(counterInId)) {
                        for (baseListDialogBean in inCounterList!!) {
                            if (TextUtils.equals(
                                    counterInId,
                                    baseListDialogBean.id
                                )
                            ) {
                                baseListDialogBean.checked = true
                            }
                        }
                    }
                }
                showInCounterDialog()
            }
        }
        // Default receiving counter: the first entry of the list is selected and shown without
        // opening a picker.
        getMViewModel().baseListDialogBeanInGzDef.observe(
            this
        ) { list ->
            if (!list.isNullOrEmpty()) {
                inCounterList = list
                counterInId = list[0]?.id
                inCounterList?.get(0)?.checked = true
                mBinding.stIngz.setSelTitle(list[0]?.name ?: "")

            }
        }
        // Stores the categories and, for an existing bill, re-checks the saved cateId before
        // opening the category picker.
        getMViewModel().baseListDialogBeanDjfl.observe(this) { list ->
            run {
                if (!list.isNullOrEmpty()) {
                    cateList = list
                    if (bill != null && !TextUtils.isEmpty(cateId)) {
                        for (baseListDialogBean in cateList!!) {
                            if (TextUtils.equals(cateId, baseListDialogBean.id)) {
                                baseListDialogBean.checked = true
                            }
                        }
                    }
                }
                showCateDialog()
            }
        }
        // Finishes once the bill lock has been released. exit() and the save success handler both
        // end this way for existing bills.
        getMViewModel().deleteBillLock.observe(
            this
        ) {
            finish()
        }
        getMViewModel().addOrEditSuccess.observe(
            this
        ) {
            // After a successful add or edit, posts an all-null search request so the bill list
            // can refresh. An existing bill then releases its lock and finishes through the
            // deleteBillLock observer, and a new bill finishes at once.
            ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
            FlowEventBus.with<NewQueryCounterTransferPageReq>("HOME_STORERETURNS_SEARCH")
                    .post(NewQueryCounterTransferPageReq(null, null, null, null))
            if (bill != null && !TextUtils.isEmpty(bill?.id)) {
                getMViewModel().deleteBillLock(bill?.id!!)
            }else{
                finish()
            }
        }

        // Default out counter: the first entry is selected and shown. This follows
        // loadDefaultCounters for ornament goods.
        getMViewModel().baseListDialogBeanGzDef.observe(this) { list ->
            //默认柜组
            run {
                if (!list.isNullOrEmpty()) {
                    outCounterList = list
                    counterOutId = list[0]?.id
                    outCounterList?.get(0)?.checked = true
                    mBinding.stOutgz.setSelTitle(
                        outCounterList?.get(0)?.name!!
                    )
                }
            }
        }
        // Only a true result acts: the bill id is posted for the list screen, the home to-do
        // refresh event is posted, and the screen closes.
        getMViewModel().confirmReceipt.observe(
            this
        ) { success ->
            if (success) {
                FlowEventBus.with<String>("home_storereturns_confirm_document_success")
                    .post(bill?.id!!)
                //通知首页代办刷新
                FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS")
                    .post("通知首页代办")
                ToastUtils.showShort(getString(R.string.module_home_confirm_success))
                finish()
            }
        }
        // When the bill's status changed elsewhere, acknowledging the dialog re-requests the bill
        // by id and type.
        getMViewModel().statusChange.observe(this) {
            DialogUtils.showTipsSignDialog(
                this@AddGroupAllocationAct,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                getString(R.string.module_home_confirm),
                false
            ) { _, _ ->
                if (bill != null) {
                    getMViewModel().getCounterTransferById(bill!!.id ?: "", bill!!.type ?: "", false)
                }
                false
            }
        }
        // A fetched bill response switches the screen to the read-only detail view.
        getMViewModel().ewelBillDistOutRsp.observe(
            this
        ) { rsp ->
            showBillDetail(rsp)
        }
    }

    fun getTimePickerView(): TimePickerView? {
        return timePicker
    }

    fun setTimePickerView(timePicker: TimePickerView?) {
        this.timePicker = timePicker
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // 4 is Android's KeyEvent.KEYCODE_BACK. Back is handled like the title's back button, and
        // returning false skips the default handling, so exit() can keep the screen open behind
        // its dialog.
        if (keyCode == 4) {
            if (loaded) {
                finish()
            } else {
                exit()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * If goods are listed, the guard runs its own confirm-then-pick flow. Otherwise the
     * distributor is picked here, and both counters are reset because counters belong to a
     * distributor.
     */
    private fun showFxsDialog() {
        if (!checkFxsGoodsBeforeSave()) {
            return
        }
        BaseListDialog().showSearch(
            this@AddGroupAllocationAct,
            getString(R.string.module_home_sel_distributor),
            distList,
            { pos, listDialogBean ->
                distId = listDialogBean?.id
                distList[pos].checked = true
                mBinding.stOutfxs.setSelTitle(listDialogBean?.name ?: "")
                resetOutCounter()
                resetInCounter()
            }
        )
    }

    /**
     * Shows the fetched bill read-only: hides the edit scroll view and bottom bar, shows nsvMain2,
     * and sets loaded so that back just finishes. It also posts the list refresh. Missing text
     * values are shown as a single space.
     */
    private fun showBillDetail(rsp: GetCounterTransferByIdRsp?) {
        rsp?.let {
            FlowEventBus.with<NewQueryCounterTransferPageReq>("HOME_STORERETURNS_SEARCH")
                    .post(NewQueryCounterTransferPageReq(null, null, null, null))
            loaded = true
            mBinding.layoutBottom.gone()
            mBinding.nsvMain.gone()
            mBinding.nsvMain2.visible()
            mBinding.stDh2.setSelTitle(it.number?:" ")
            mBinding.stRq2.setSelTitle(DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: "")
            mBinding.stFxs2.setSelTitle(it.distName?:" ")
            mBinding.stGz2.setSelTitle(it.counterOutName?:" ")
            mBinding.stIngz2.setSelTitle(it.counterInName?:" ")
            if (!TextUtils.isEmpty(it.cateName)) {
                mBinding.layoutDjfl2.visible()
            }
            mBinding.stFl2.setSelTitle(it.cateName?:" ")
            mBinding.tvBz2.setText(it.remark?:" ")
            if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, it.type)) {
                mBinding.stMx2.setSelTitle("" + it.jewelList?.size)
            } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, it.type)) {
                mBinding.stMx2.setSelTitle("" + it.jewelryList?.size)
            }
            mBinding.stMx2.setTagText(if ( JewelryEnum.INVENTORY_JEWELRY.value  == it.type ) "首饰" else "饰品")
            // NEW shows the pending status and hides the confirm user and time rows. CFD and ADT
            // show a confirmed or audited status and clear this bill's barcode caches, since its
            // goods can no longer be edited.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status)) {
                mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt2.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                mBinding.stQrr2.gone()
                mBinding.stQrsj2.gone()
            } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)
                || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)
            ) {
                mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                    mBinding.stZt2.setSelTitle(getString(R.string.module_home_storereturns_yqr))

                } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {

                    mBinding.stZt2.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
                mBinding.stQrr2.setSelTitle(it.confirmUser?:" ")
                mBinding.stQrsj2.setSelTitle(it.confirmTime?:" ")
                AddInventoryJwVM.deleteBarcodeCheckList(it.id?:"")
                AddInventoryJwrVM.deleteBarcodeCheckList(it.id?:"")
            }
            mBinding.stZdr2.setSelTitle(it.createUser?:" ")
            mBinding.stZdsj2.setSelTitle(it.createTime?:" ")
            mBinding.stQrr2.setSelTitle(it.confirmUser?:" ")
            mBinding.stQrsj2.setSelTitle(it.confirmTime?:" ")
            // The detail list opens with deletion disabled and shows the goods of the fetched bill
            // rather than the edit lists.
            mBinding.stMx2.rightTextClick {
                val bundle = Bundle()
                bundle.putBoolean("storereturns_detail_list_showdelete", false)
                if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    bundle.putParcelableArrayList("storereturns_detail_list_jw", it.jewelList as ArrayList<JewelList>)
                    ARouter.getInstance()
                        .build("/home/storereturns_detail_list")
                        .with(
                            bundle
                        )
                        .navigation()
                } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                    bundle.putParcelableArrayList("storereturns_detail_list_jwr", it.jewelryList as ArrayList<JewelryList>)
                    ARouter.getInstance()
                        .build("/home/storereturns_detail_list")
                        .with(
                            bundle
                        )
                        .navigation()
                }
            }
            getMViewModel().setGoodsCollectAdapter(this, mBinding.rvCollect2, it)
        }
    }

}
