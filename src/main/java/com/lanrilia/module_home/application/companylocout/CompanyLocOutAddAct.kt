/*
 * Edits one company return bill; whether locOutBill came in the bundle picks new or edit mode.
 * initRequestData fills either new-bill defaults or the saved bill's ids and goods. Pickers load
 * lazily: a tap with no cached list asks the view model, and the matching observer stores the
 * list, marks the current id and opens the dialog. Goods lists come back over two bus keys, and
 * submit sends the list of the current goodsType. On exit, hash codes taken at load decide whether
 * to prompt; an edited bill then calls deleteBillLock and closes in its observer.
 */
package com.lanrilia.module_home.application.companylocout

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.AddJwLocOutReqVo
import com.lanrilia.lib_common.entity.AddJwrLocOutReqVo
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.entity.LocOutJwrBean
import com.lanrilia.lib_common.entity.LocOutPageReqVoByScreen
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.UpdateJwLocOutReqVo
import com.lanrilia.lib_common.entity.UpdateJwrLocOutReqVo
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
import com.lanrilia.module_home.application.companylocout.viewmodel.CompanyLocOutVModel
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutAddBinding
import java.util.Calendar

/**
 * 公司退库-新增/编辑: goods go back from a warehouse location to a supplier. A new bill starts on
 * today with the user's default location; an edited bill ("storereturns_detail_bean") comes in
 * locked and gives its lock back when the screen closes. The pickers' answers are handled by
 * [LocationPickListener], [SupplierPickListener] and [BizDateSelectListener]; the goods pages open
 * through [InventoryPermissionAction] once the business date is not month-locked.
 */
@Route(path = "/home/companylocout_add")
class CompanyLocOutAddAct : BaseActivity<ModuleHomeActCompanylocoutAddBinding, CompanyLocOutVModel>() {

    /** The bill being edited; null for a new one. */
    var locOutBill: LocOutByIdRspVo? = null

    // 业务日期 (day) and the full business time sent with the bill
    var bizDate: String = ""
    /**
     * Kept together with bizDate. A new bill takes the current time, an edited one its saved time,
     * and both send it as bizTime.
     */
    var bizTime: String = ""

    /**
     * Both ids must be set before goods can be added or the bill submitted.
     */
    var locId: String? = null
    var suppId: String? = null
    private var purUid: String? = null
    private var cateId: String? = null
    /**
     * Follows goodsType: ornaments give PTK, anything else JTK. It keys the category list and the
     * remark dialog.
     */
    private var billKind: String? = null

    // 商品类型 (首饰/饰品)
    var goodsType: String? = null

    /**
     * Cached picker lists. Null or empty makes the next tap request the list from the view model
     * instead of opening the dialog.
     */
    var locationList: List<BaseListDialogBean>? = null
    var supplierList: List<BaseListDialogBean>? = null
    private var purcherList: List<BaseListDialogBean>? = null
    private var cateList: List<BaseListDialogBean>? = null
    /**
     * Filled once in initView, with jewels first and checked.
     */
    private val goodsTypeList = ArrayList<BaseListDialogBean>()

    /**
     * submit sends only the list matching goodsType; the goods pages replace these over the bus.
     */
    var jewelList: ArrayList<JewelList> = arrayListOf()
    var jewelryList: ArrayList<JewelryList> = arrayListOf()

    /** Once the saved bill is shown read-only, back only closes the screen. */
    private var detailLoaded = false
    private var timePickerView: TimePickerView? = null

    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle or a missing key leaves locOutBill null, which selects new-bill mode.
        locOutBill = extras?.getParcelable("storereturns_detail_bean")
        // Hash of the bill as it arrived. isUnchanged compares it after writing the current
        // choices back into the same object.
        mViewModel.hashCodeByBean = locOutBill.hashCode()
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_companylocout_add

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handled here without calling super. A bill shown read-only just
            // closes; anything else goes through handleExit.
            if (detailLoaded) finish() else handleExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The new-bill branch sets defaults and returns. The edit branch fills every id and goods list
     * from the bill; these ids are what the pickers mark checked and what submit sends.
     */
    override fun initRequestData() {
        val bill = locOutBill
        if (bill == null) {
            mBinding.stDh.gone()
            goodsType = JewelryEnum.INVENTORY_JEWELRY.value
            billKind = StoreReturnsBillKindEnum.JTK.value
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            // bizDate is cut from bizTime, so the two always name the same day.
            bizTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            bizDate = DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD) ?: ""
            mBinding.stRq.setSelTitle(bizDate)
            // The answer arrives at baseListDialogBeanKwInit, which picks the default location.
            mViewModel.getLocationInit()
            return
        }
        mBinding.layoutEditbottom.visible()
        // Without confirm permission only save is offered, in the primary style.
        if (!UserUtil.checkHasFuncPermission("app_companylocout", "confirmPermission")) {
            mBinding.tvConfirm.gone()
            mBinding.tvSave.setBackgroundResource(R.drawable.common_btn_selector)
            mBinding.tvSave.setTextColor(ColorUtils.getColor(R.color.white))
        }
        mBinding.btnSave.gone()
        mBinding.stDh.visible()
        mBinding.layoutZt.visible()
        mBinding.stDh.setSelTitle(bill.number ?: "")
        // Reformatted to the same style as bizTime, so isUnchanged can compare the two strings.
        mViewModel.billBizTime = DateUtil.StringToString(bill.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        bizTime = mViewModel.billBizTime
        bizDate = DateUtil.StringToString(bill.bizTime, DateStyle.YYYY_MM_DD) ?: ""
        mBinding.stRq.setSelTitle(bizDate)
        locId = bill.locId
        suppId = bill.suppId
        purUid = bill.purUid
        cateId = bill.cateId
        goodsType = bill.type
        billKind = if (TextUtils.equals(bill.type, JewelryEnum.OUCH_JEWELRY.value)) StoreReturnsBillKindEnum.PTK.value else StoreReturnsBillKindEnum.JTK.value
        mBinding.stKw.setSelTitle(bill.locName ?: "")
        mBinding.stGys.setSelTitle(bill.suppName ?: "")
        mBinding.stCgr.setSelTitle(bill.purName ?: "")
        mBinding.stFl.setSelTitle(bill.cateName ?: "")
        mBinding.etBz.setText(bill.remark ?: "")
        mBinding.stSplb.gone()
        mBinding.stMx.visible()
        mBinding.stMx.setTagText(if (bill.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
        mBinding.layoutZdrinfo.visible()
        mBinding.stZdr.setSelTitle(bill.createUser ?: "")
        mBinding.stZdsj.setSelTitle(bill.createTime ?: "")
        mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))
        mViewModel.setJwrHighLight(mBinding.stKw, bill.type)
        // The goods pages keep their lists by bill id: seed them from the bill, then read back.
        AddInventoryJwVM.deleteBarcodeCheckList(bill.id ?: "")
        AddInventoryJwrVM.deleteBarcodeCheckList(bill.id ?: "")
        if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
            // The local list is replaced only when the cache read is non-null.
            if (!bill.jewelList.isNullOrEmpty()) AddInventoryJwVM.saveJwList(bill.id!!, bill.jewelList!!.toMutableList())
            (AddInventoryJwVM.getCacheJwList(bill.id ?: "") as ArrayList<JewelList>?)?.let { jewelList = it }
            // Hash of the goods as loaded, used by isUnchanged.
            mViewModel.hashCodeByGoodsList = jewelList.hashCode()
        } else {
            if (!bill.jewelryList.isNullOrEmpty()) AddInventoryJwrVM.saveJwrList(bill.id!!, bill.jewelryList!!.toMutableList())
            (AddInventoryJwrVM.getCacheJwrList(bill.id ?: "") as ArrayList<JewelryList>?)?.let { jewelryList = it }
            mViewModel.hashCodeByGoodsList = jewelryList.hashCode()
        }
        // One of the two lists is empty here, so this is the bill's goods count: three jewels give
        // 3. With 0, the summary stays hidden.
        val size = if (jewelList.isNotEmpty()) jewelList.size else jewelryList.size
        mBinding.stMx.setSelTitle("$size")
        if (size > 0) {
            mBinding.layoutCollect.visible()
            mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect, bill)
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.billLockDate.observe(this) {
            // Shows the message from billLockDate with a single button; no field changes.
            DialogUtils.showTipsSignDialog(this, "月结锁定", it ?: "", "确定", false) { _, _ -> false }
        }
        // The dialog opens even when the answer is empty, showing whatever list was cached before.
        mViewModel.baseListDialogBeanKw.observe(this) {
            if (!it.isNullOrEmpty()) {
                locationList = it
                // Re-marks the current choice in the fresh list.
                it.firstOrNull { bean -> TextUtils.equals(locId, bean.id) }?.checked = true
            }
            showLocationDialog()
        }
        mViewModel.baseListDialogBeanGys.observe(this) {
            if (!it.isNullOrEmpty()) {
                supplierList = it
                it.firstOrNull { bean -> TextUtils.equals(suppId, bean.id) }?.checked = true
            }
            showSupplierDialog()
        }
        mViewModel.baseListDialogBeanPurcher.observe(this) {
            if (!it.isNullOrEmpty()) {
                purcherList = it
                it.firstOrNull { bean -> TextUtils.equals(purUid, bean.id) }?.checked = true
            }
            showPurcherDialog()
        }
        mViewModel.baseListDialogBeanDjfl.observe(this) {
            if (!it.isNullOrEmpty()) {
                cateList = it
                it.firstOrNull { bean -> TextUtils.equals(cateId, bean.id) }?.checked = true
            }
            showCateDialog()
        }
        // The default location: the one flagged as default, else the first.
        mViewModel.baseListDialogBeanKwInit.observe(this) {
            // An empty answer keeps whatever location was already chosen.
            if (it.isNullOrEmpty()) return@observe
            locationList = it
            // If the second bean is flagged Y, pos is 1; if none is flagged, pos is 0.
            val pos = it.indexOfFirst { bean -> YesOrNoEnum.Y.value == bean.isDefault }.let { p -> if (p == -1) 0 else p }
            locId = it[pos].id
            it[pos].checked = true
            mBinding.stKw.setSelTitle(it[pos].name ?: "")
        }
        // For an edited bill, the screen closes only here, once deleteBillLock answers.
        mViewModel.deleteBillLock.observe(this) { finish() }
        mViewModel.addOrEditSuccess.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
            // A bare screen object makes the list screen reload every tab with no filter.
            FlowEventBus.with<LocOutPageReqVoByScreen>("HOME_STORERETURNS_SEARCH").post(LocOutPageReqVoByScreen())
            // A new bill closes at once; an edited one first calls deleteBillLock.
            if (!locOutBill?.id.isNullOrEmpty()) mViewModel.deleteBillLock(locOutBill?.id ?: "") else finish()
        }
        mViewModel.updateLocOutStatus.observe(this) {
            // Posts the confirmed bill's id to its listeners before closing.
            FlowEventBus.with<String>("home_storereturns_confirm_document_success").post(locOutBill?.id ?: "")
            ToastUtils.showShort(getString(R.string.module_home_confirm_success))
            finish()
        }
        mViewModel.statusChange.observe(this) {
            DialogUtils.showTipsSignDialog(this, "单据状态已改变", "单据状态已改变，请刷新后重试!", getString(R.string.module_home_confirm), false) { _, _ ->
                locOutBill?.let { bill -> mViewModel.getLocOutById(bill.id ?: "", bill.type ?: "", false) }
                false
            }
        }
        mViewModel.getBillDetailById.observe(this) { showSavedBill(it ?: return@observe) }
    }

    /** The bill as saved, read-only (after its status changed elsewhere). */
    private fun showSavedBill(bill: LocOutByIdRspVo) {
        // Reloads every tab of the list screen.
        FlowEventBus.with<LocOutPageReqVoByScreen>("HOME_STORERETURNS_SEARCH").post(LocOutPageReqVoByScreen())
        // From here on, back and the title's left text only finish, without calling
        // deleteBillLock.
        detailLoaded = true
        mBinding.run {
            layoutBottom.gone()
            nsvMain.gone()
            nsvMain2.visible()
            stDh2.setSelTitle(bill.number ?: "")
            stRq2.setSelTitle(DateUtil.StringToString(bill.bizTime, DateStyle.YYYY_MM_DD) ?: "")
            stKw2.setSelTitle(bill.locName ?: " ")
            stCgr2.setSelTitle(bill.purName ?: " ")
            stGys2.setSelTitle(bill.suppName ?: " ")
            stFl2.setSelTitle(bill.cateName ?: " ")
            tvBz2.text = bill.remark ?: " "
            // Counts jewels if the bill has any, otherwise ornaments; no list at all shows 0.
            val size = if (!bill.jewelList.isNullOrEmpty()) bill.jewelList?.size else bill.jewelryList?.size
            stMx2.setSelTitle("${size ?: 0}")
            stMx2.setTagText(if (bill.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            // Only NEW reads as unconfirmed. Any other status shows as confirmed, with its
            // confirmer and time.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, bill.status)) {
                stZt2.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                stQrr2.gone()
                stQrsj2.gone()
            } else {
                stZt2.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                stQrr2.setSelTitle(bill.confirmUser ?: " ")
                stQrsj2.setSelTitle(bill.confirmTime ?: " ")
            }
            stZdr2.setSelTitle(bill.createUser ?: " ")
            stZdsj2.setSelTitle(bill.createTime ?: " ")
            mViewModel.setGoodsCollectAdapter(this@CompanyLocOutAddAct, rvCollect2, bill)
        }
    }

    override fun ModuleHomeActCompanylocoutAddBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "公司退库"
        titleLayout.titleBar.leftTextView.setOnClickListener { if (detailLoaded) finish() else handleExit() }
        // Jewels come first and checked, matching the new-bill default set in initRequestData.
        goodsTypeList.add(BaseListDialogBean(JewelryEnum.INVENTORY_JEWELRY.value, getString(R.string.module_home_jewelry), true))
        goodsTypeList.add(BaseListDialogBean(JewelryEnum.OUCH_JEWELRY.value, getString(R.string.module_home_ornaments), false))

        stRq.rightTextClick { showDatePicker() }
        // Each picker row requests its list only while nothing is cached.
        stKw.rightTextClick { if (locationList.isNullOrEmpty()) mViewModel.getLocation() else showLocationDialog() }
        stGys.rightTextClick { if (supplierList.isNullOrEmpty()) mViewModel.querySupplierList() else showSupplierDialog() }
        stCgr.rightTextClick { if (purcherList.isNullOrEmpty()) mViewModel.getPurcherList() else showPurcherDialog() }
        stSplb.rightTextClick { showGoodsTypeDialog() }
        stFl.rightTextClick {
            // The category list is fetched for the current billKind and goodsType.
            // showGoodsTypeDialog clears it, so a new kind fetches again.
            if (cateList.isNullOrEmpty()) mViewModel.getBillCategory(billKind ?: "", goodsType ?: "") else showCateDialog()
        }
        // Goods come from the location: it must be chosen first; the supplier too.
        tvAddgoods.setOnClickListener {
            if (TextUtils.isEmpty(locId)) {
                ToastUtils.showShort("请选择库位")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(suppId)) {
                ToastUtils.showShort("请选择供应商")
                return@setOnClickListener
            }
            // Before the goods pages open, bizDate is checked against the month lock;
            // InventoryPermissionAction receives the answer.
            val req = QueryBillLockDateReq(DateUtil.DateToString(bizDate, DateStyle.YYYY_MM_DD), goodsType, arrayListOf(), StoreReturnsKindEnum.CMP.value)
            QueryBillLockDateHelper.doRequest(this@CompanyLocOutAddAct, req, callback = InventoryPermissionAction(this@CompanyLocOutAddAct))
        }
        stMx.rightTextClick {
            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", true)
            // The list page gets only the list matching goodsType.
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList)
            } else {
                bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryList)
            }
            ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
        }
        // In edit mode btnSave is hidden and tvSave sits in the edit bar; both run submit.
        btnSave.clickNoRepeat { submit() }
        tvSave.clickNoRepeat { submit() }
        tvConfirm.clickNoRepeat {
            DialogUtils.showTipDialog(
                this@CompanyLocOutAddAct, getString(R.string.module_home_warm_tips), "是否确认该退库单?",
                getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.confirm), false,
                { _, _ ->
                    mViewModel.updateLocOutStatus(locOutBill?.id ?: "", locOutBill?.type ?: "")
                    false
                }, { _, _ -> false }
            )
        }
        stDh.setRightTvCopyParam()
        stDh.setOnLongClickListener {
            // A long press offers the bill number for copying.
            CopyNumberUtil.showCopyNumberPop(this@CompanyLocOutAddAct, stDh.getRightTView(), locOutBill?.number ?: "")
            false
        }
        brBz.click {
            QueryBillRemarkDialog(
                this@CompanyLocOutAddAct,
                QueryBillRemarkReqVo(goodsType, billKind, null, StoreReturnsKindEnum.CMP.value),
                EtBzTextSetter(mBinding)
            ).show()
        }
        // The goods pages post the whole current list.
        FlowEventBus.with<ArrayList<JewelList>>("event_tag_refresh_jw_list").register(this@CompanyLocOutAddAct) {
            // A non-empty list is kept as the posted object itself, not copied.
            jewelList = if (it.isEmpty()) arrayListOf() else it
            // The bus key decides goodsType; this one sets jewels.
            updateCollectMode(jewelList.size, JewelryEnum.INVENTORY_JEWELRY.value)
            mViewModel.refreshJwCollectAdapter(this@CompanyLocOutAddAct, mBinding.rvCollect, jewelList)
        }
        FlowEventBus.with<ArrayList<JewelryList>>("event_tag_refresh_jwr_list").register(this@CompanyLocOutAddAct) {
            jewelryList = if (it.isEmpty()) arrayListOf() else it
            updateCollectMode(jewelryList.size, JewelryEnum.OUCH_JEWELRY.value)
            mViewModel.refreshJwrCollectAdapter(this@CompanyLocOutAddAct, mBinding.rvCollect, jewelryList)
        }
    }

    private fun showDatePicker() {
        val selected = Calendar.getInstance()
        // The picker opens on the current bizDate.
        selected.time = DateUtil.StringToDate(bizDate, DateStyle.YYYY_MM_DD)
        timePickerView = TimePickerBuilder(this) { date, _ ->
            val req = QueryBillLockDateReq(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD), goodsType, arrayListOf(), StoreReturnsKindEnum.CMP.value)
            // The chosen date is not stored here. BizDateSelectListener receives it together with
            // the month-lock answer.
            QueryBillLockDateHelper.doRequest(this, req, callback = BizDateSelectListener(this, date))
        }.setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v: View ->
            v.findViewById<TextView>(R.id.confirm_button).setOnClickListener {
                // returnData triggers the select callback above with the wheels' date.
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
            v.findViewById<TextView>(R.id.cancel_button).setOnClickListener { timePickerView?.dismiss() }
        }.setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0)).setDate(selected).setLineSpacingMultiplier(2.5f).build()
        timePickerView?.show()
    }

    private fun showLocationDialog() {
        // The dialog gets a new list that holds the same bean objects as locationList.
        BaseListDialog().show(this, getString(R.string.module_home_sx_title2), locationList?.toMutableList(), LocationPickListener(this))
    }

    private fun showSupplierDialog() {
        BaseListDialog().show(this, "请选择供应商", supplierList?.toMutableList(), SupplierPickListener(this))
    }

    private fun showPurcherDialog() {
        BaseListDialog().show(this, "请选择采购员", purcherList?.toMutableList()) { position, bean ->
            purUid = bean.id
            // Moves the checked flag to the picked row, so the next opening shows it.
            purcherList?.forEachIndexed { i, item -> item.checked = i == position }
            mBinding.stCgr.setSelTitle(bean.name ?: "")
        }
    }

    private fun showCateDialog() {
        BaseListDialog().show(this, getString(R.string.module_home_storereturns_fl), cateList?.toMutableList()) { position, bean ->
            cateId = bean.id
            cateList?.forEachIndexed { i, item -> item.checked = i == position }
            mBinding.stFl.setSelTitle(bean.name ?: "")
        }
    }

    private fun showGoodsTypeDialog() {
        BaseListDialog().show(this, getString(R.string.module_home_storereturns_splb), goodsTypeList) { position, bean ->
            goodsType = bean.id
            billKind = if (TextUtils.equals(bean.id, JewelryEnum.OUCH_JEWELRY.value)) StoreReturnsBillKindEnum.PTK.value else StoreReturnsBillKindEnum.JTK.value
            // Ornaments come from the jewellery locations: the default one is taken if none is chosen.
            if (TextUtils.equals(bean.id, JewelryEnum.OUCH_JEWELRY.value) && TextUtils.isEmpty(locId)) {
                mViewModel.getLocationByJewelry()
            }
            goodsTypeList.forEachIndexed { i, item -> item.checked = i == position }
            mBinding.stSplb.setSelTitle(bean.name ?: "")
            // Categories depend on the kind, so the choice and the cached list are dropped; the
            // next tap fetches for the new kind.
            cateId = ""
            cateList = null
            mBinding.stFl.setSelTitle("")
            mViewModel.setJwrHighLight(mBinding.stKw, goodsType)
        }
    }

    /** Clears the chosen goods (a new location or supplier means new goods). */
    fun resetForm() {
        // Goods are cleared in memory and, for an edited bill, in both id-keyed caches. A new bill
        // also gets its goods type row back.
        jewelList.clear()
        jewelryList.clear()
        locOutBill?.id?.let {
            AddInventoryJwVM.deleteBarcodeCheckList(it)
            AddInventoryJwrVM.deleteBarcodeCheckList(it)
        }
        mBinding.stMx.setSelTitle("0")
        mBinding.layoutCollect.gone()
        if (locOutBill == null) {
            mBinding.stMx.gone()
            mBinding.stSplb.visible()
        }
    }

    private fun updateCollectMode(size: Int, type: String) {
        // An ornament post of two items sets goodsType to ornaments, hides the type row and shows
        // 2 tagged 饰品. A post of zero hides the summary and, for a new bill, brings the type row
        // back.
        if (size == 0) {
            mBinding.layoutCollect.gone()
            if (locOutBill == null) {
                mBinding.stMx.gone()
                mBinding.stSplb.visible()
            }
        } else {
            // While goods exist, they decide the type and the type row stays hidden.
            goodsType = type
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }
        mBinding.stMx.setSelTitle("$size")
        mBinding.stMx.setTagText(if (goodsType == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
    }

    private fun handleExit() {
        // An unchanged bill closes without a prompt; a changed one asks first. Either way, an
        // edited bill calls deleteBillLock and closes in its observer, while a new bill finishes
        // at once.
        if (isUnchanged()) {
            if (locOutBill != null) mViewModel.deleteBillLock(locOutBill?.id ?: "") else finish()
            return
        }
        DialogUtils.showTipDialog(
            this, getString(R.string.module_home_storereturns_dialogexittitle), getString(R.string.module_home_storereturns_dialogexitcontent),
            getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.common_updateversion_exit), false,
            { _, _ ->
                if (locOutBill != null) mViewModel.deleteBillLock(locOutBill?.id ?: "") else finish()
                false
            }, { _, _ -> false }
        )
    }

    /** An edited bill with nothing changed (fields, date, goods); a new bill always counts as changed. */
    private fun isUnchanged(): Boolean {
        val bill = locOutBill ?: return false
        // Writes the current choices into the bill so its hashCode can be compared with the one
        // taken at load. Only fields that hashCode covers are seen, and the object keeps these
        // writes.
        bill.locId = locId
        bill.suppId = suppId
        bill.purUid = purUid
        bill.cateId = cateId
        bill.remark = mBinding.etBz.text.toString().trim()
        // Goods count as unchanged when both lists are empty, or when either list hashes as the
        // loaded goods did.
        val goodsUnchanged = (jewelList.isEmpty() && jewelryList.isEmpty()) ||
            mViewModel.hashCodeByGoodsList == jewelList.hashCode() || mViewModel.hashCodeByGoodsList == jewelryList.hashCode()
        // bizTime is compared on its own because it is not written into the bill.
        return mViewModel.hashCodeByBean == bill.hashCode() && mViewModel.billBizTime == bizTime && goodsUnchanged
    }

    private fun submit() {
        if (TextUtils.isEmpty(locId)) {
            ToastUtils.showShort("请选择库位")
            return
        }
        if (TextUtils.isEmpty(suppId)) {
            ToastUtils.showShort("请选择供应商")
            return
        }
        // The remark is trimmed, as in isUnchanged.
        val remark = mBinding.etBz.text.toString().trim()
        if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
            if (jewelList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                return
            }
            // Jewels are sent by number only; ornaments below also carry quantity and weight.
            val list = ArrayList(jewelList.map { it.jwNo })
            val id = locOutBill?.id
            // No id means a new bill, which is added; otherwise the same bill is updated.
            if (id == null) {
                mViewModel.addJwLocOut(AddJwLocOutReqVo(bizTime, locId, purUid, suppId, cateId, remark, list))
            } else {
                mViewModel.updateJwLocOut(UpdateJwLocOutReqVo(id, bizTime, locId, purUid, suppId, cateId, remark, list))
            }
        } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
            if (jewelryList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                return
            }
            val list = ArrayList(jewelryList.map { LocOutJwrBean(it.jwrNo, it.quantity, it.weight) })
            val id = locOutBill?.id
            if (id == null) {
                mViewModel.addJwrLocOut(AddJwrLocOutReqVo(bizTime, locId, purUid, suppId, cateId, remark, list))
            } else {
                mViewModel.updateJwrLocOut(UpdateJwrLocOutReqVo(id, bizTime, locId, purUid, suppId, cateId, remark, list))
            }
        }
    }
}
