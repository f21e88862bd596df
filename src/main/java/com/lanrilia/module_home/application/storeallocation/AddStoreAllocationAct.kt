/*
 * Creates a new store allocation bill or edits an existing one. The user picks a source
 * distributor and counter, a target distributor and counter, a goods type, a category, a date, a
 * remark and an express number, then the bill is saved through StoreReturnsVModel. getBundleExtras
 * reads the optional bill first. initRequestData then fills the form, either with defaults (create
 * mode, bill == null) or from the bill (edit mode), and initView wires every picker. Most pickers
 * fetch their list lazily: the click calls a view-model method, and an observer in
 * initLiveDataObserve stores the result and opens the dialog. Goods lists come back from the
 * detail/add screens through FlowEventBus. When the view model delivers a bill detail, the page
 * switches to the read-only nsvMain2 layout, and back then exits without prompting.
 */
package com.lanrilia.module_home.application.storeallocation

import android.os.Bundle
import android.os.Parcelable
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
import com.google.gson.Gson
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.AddJewelBillDistOutReq
import com.lanrilia.lib_common.entity.AddJewelryBillDetails
import com.lanrilia.lib_common.entity.AddJewelryBillDistReq
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.NewCompanyReceiptPageReq
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.QueryFindIdsReq
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.UpdateJewelBillDistOutReq
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistOutReq
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActAddBinding
import com.kongzue.dialog.util.BaseDialog

import java.util.ArrayList
import java.util.Calendar

/**
 * @Description:     商品调拨-创建&编辑单据的页面
 */
@Route(path = "/home/storeallocation_add")
class AddStoreAllocationAct : BaseActivity<ModuleHomeStoreallocationActAddBinding, StoreReturnsVModel>() {
    /**
     * Kind value sent in every add/update request and in the remark query; it is fixed to the DIST
     * kind for this page.
     */
    private val billKindValue = StoreReturnsKindEnum.DIST.value
    /**
     * Bill handed in through extras; null means create mode, and many branches below test this to
     * choose between create and edit behaviour.
     */
    internal var bill: JewelBillDistOutRsp? = null
    /**
     * Bill whose logistics info is shown. It starts as the passed bill in edit mode and is
     * replaced by the detail from ewelBillDistOutRsp; refreshLogisticsInfo and the express dialogs
     * read queryLogisticsRspVo from it.
     */
    private var detailBill: JewelBillDistOutRsp? = null
    /**
     * JTB when goodsType is INVENTORY_JEWELRY, PTB when it is OUCH_JEWELRY; it is sent to the
     * category request and the remark dialog.
     */
    private var billKind: String? = null
    /**
     * Holds the id of either INVENTORY_JEWELRY or OUCH_JEWELRY. It decides which goods list is
     * validated, shown and submitted, and which request type saveBill builds.
     */
    internal var goodsType: String? = null
    /**
     * The selected ids below start empty or null and are filled from the bill, from defaults or
     * from dialog picks; the clear* methods reset them to an empty string.
     */
    internal var outDistId: String? = null
    private var inDistId: String? = null
    internal var outCounterId: String? = null
    private var inCounterId: String? = null
    private var cateId: String? = null
    /**
     * Replaced by reference (or cleared in place) by the event_tag_refresh_jw_list bus event; in
     * edit mode it starts as the cached list from AddInventoryJwVM.
     */
    internal var jewelItems = ArrayList<JewelList>() //首饰商品 明细
    internal var jewelryItems = ArrayList<JewelryList>() //饰品 明细
    /**
     * Filled once by loadDistList and never cleared, so repeated picks only flip checked flags on
     * the same beans.
     */
    internal val outDistListAll = ArrayList<BaseListDialogBean>() //出发方列表
    /**
     * Filled by the baseListDialogBeanInFxs observer; clearInDist swaps in a new empty list so the
     * next tap on stInfxs fetches again.
     */
    private var inDistList = ArrayList<BaseListDialogBean>() //目标方列表
    /**
     * Index 0 is INVENTORY_JEWELRY and index 1 is OUCH_JEWELRY; updateGoodsTypeTitle and
     * onAddGoodsClick index it by position and depend on this order.
     */
    private var goodsTypeList = ArrayList<BaseListDialogBean>() //商品类型 列表
    /**
     * A null or empty list makes the matching picker fetch from the view model instead of opening
     * the dialog directly.
     */
    internal var outCounterList: List<BaseListDialogBean>? = null
    private var inCounterList: List<BaseListDialogBean>? = null
    private var cateList: List<BaseListDialogBean>? = null //单据分类列表
    var timePickerView: TimePickerView? = null
    /**
     * Becomes true once the read-only detail is shown; back and the title's left button then
     * finish directly instead of going through handleExit.
     */
    private var loaded = false
    /**
     * Date in YYYY_MM_DD form, used for display and the month-lock query; bizTime below holds the
     * full YYYY_MM_DD_HH_MM_SS value that is sent in requests.
     */
    internal var billDate = "" //单据日期
    internal var bizTime = ""

    /**
     * Runs before the form is filled. The hash of the bill as received is stored so
     * hasUnsavedChanges can later compare it after writing the form values back into the bill; in
     * create mode bill is null and Kotlin's nullable hashCode gives 0.
     */
    override fun getBundleExtras(extras: Bundle?) {
        bill = extras?.getParcelable("storereturns_detail_bean")
        mViewModel.hashCodeByBean = bill.hashCode()
    }

    /**
     * Builds the source distributor list from mDistViewModel's result. The entry matching the
     * bill's distIdOut (edit mode) or the home distributor (create mode) is pre-checked; a null
     * result adds nothing.
     */
    private fun loadDistList() {
        mDistViewModel.getDistInfoList {
            val currentDistId = if (bill != null) {
                bill?.distIdOut
            } else {
                HomeBeanUtil.getHomeDist()?.distId
            }
            for (entry in it ?: emptyList()) {
                outDistListAll.add(
                    BaseListDialogBean(
                        id = entry.distId,
                        name = entry.distName,
                        checked = entry.distId == currentDistId
                    )
                )
            }
        }
    }

    /**
     * Seeds the two goods types with INVENTORY_JEWELRY checked, matching the default goodsType
     * that initRequestData sets in create mode.
     */
    private fun initGoodsTypeList() {
        goodsTypeList.add(
            BaseListDialogBean(
                id = JewelryEnum.INVENTORY_JEWELRY.value,
                name = getString(R.string.module_home_jewelry),
                checked = true
            )
        )
        goodsTypeList.add(
            BaseListDialogBean(
                id = JewelryEnum.OUCH_JEWELRY.value,
                name = getString(R.string.module_home_ornaments),
                checked = false
            )
        )
    }

    /**
     * Each observer below handles one view-model result. List observers store the list, mark the
     * entry already chosen in edit mode, and then open the matching dialog.
     */
    override fun initLiveDataObserve() {
        // Shows the month-lock message delivered by the view model, in a dialog with a single
        // confirm button.
        mViewModel.billLockDate.observe(this) {
            // 弹窗提示 是否月结日期
            DialogUtils.showTipsSignDialog(
                this@AddStoreAllocationAct,
                "月结锁定",
                it,
                "确定",
                false
            ) { _, _ -> false }
        }
        // Result of getCounterByDistId. On an empty result outCounterList is left unchanged, but
        // the dialog is still opened with whatever list it already held.
        mViewModel.baseListDialogBeanGz.observe(this) {
            if (!it.isNullOrEmpty()) {
                outCounterList = it
                // Only in edit mode is the stored outCounterId re-checked, so the dialog opens
                // with the bill's current counter highlighted.
                if (bill != null && !TextUtils.isEmpty(outCounterId)) {
                    for (beanDialogBean in outCounterList ?: arrayListOf()) {
                        if (TextUtils.equals(outCounterId, beanDialogBean.id)) {
                            beanDialogBean.checked = true
                        }
                    }
                }
            }
            showOutCounterDialog()
        }
        // Target counters from getCountersPage; same pattern as the source counters: keep the old
        // list on an empty result, re-check inCounterId in edit mode, then open the dialog.
        mViewModel.baseListDialogBeanInGz.observe(this) {
            if (!it.isNullOrEmpty()) {
                inCounterList = it
                if (bill != null && !TextUtils.isEmpty(inCounterId)) {
                    for (beanDialogBean in inCounterList ?: arrayListOf()) {
                        if (TextUtils.equals(inCounterId, beanDialogBean.id)) {
                            beanDialogBean.checked = true
                        }
                    }
                }
            }
            showInCounterDialog()
        }
        // Default-counter result: the first entry is selected silently (no dialog), setting
        // inCounterId and the stIngz title; an empty result leaves the selection as it was.
        mViewModel.baseListDialogBeanInGzDef.observe(this) {
            if (!it.isNullOrEmpty()) {
                inCounterList = it
                inCounterId = inCounterList?.get(0)?.id
                inCounterList?.get(0)?.checked = true
                mBinding.stIngz.setSelTitle(inCounterList?.get(0)?.name ?: "")
            }
        }
        // Category list from getBillCategory; in edit mode the bill's cateId is re-checked before
        // the dialog opens.
        mViewModel.baseListDialogBeanDjfl.observe(this) {
            if (!it.isNullOrEmpty()) {
                cateList = it
                if (bill != null && !TextUtils.isEmpty(cateId)) {
                    for (beanDialogBean in cateList ?: arrayListOf()) {
                        if (TextUtils.equals(cateId, beanDialogBean.id)) {
                            beanDialogBean.checked = true
                        }
                    }
                }
            }
            showCategoryDialog()
        }
        // Edit-mode exits wait for the bill lock to be released; the page closes only here.
        mViewModel.deleteBillLock.observe(this) {
            finish()
        }
        // After a successful save, the list page is asked to refresh. A new bill (no id) closes at
        // once; an existing bill first releases its lock, and the deleteBillLock observer then
        // finishes.
        mViewModel.addOrEditSuccess.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
            //刷新页面
            FlowEventBus.with<NewCompanyReceiptPageReq>("HOME_STORERETURNS_SEARCH")
                .post(NewCompanyReceiptPageReq(null, null, null))
            if (bill?.id.isNullOrEmpty()) {
                finish()
            } else {
                mViewModel.deleteBillLock(bill?.id!!)
            }
        }
        // Default source counter: the first entry becomes outCounterId and the stOutgz title; with
        // an empty result nothing changes.
        mViewModel.baseListDialogBeanGzDef.observe(this) {
            if (!it.isNullOrEmpty()) {
                outCounterList = it
                outCounterId = outCounterList?.get(0)?.id
                outCounterList?.get(0)?.checked = true
                mBinding.stOutgz.setSelTitle(outCounterList?.get(0)?.name!!)
            }
        }
        // Target distributors are appended with checked = false and then, in edit mode, the bill's
        // inDistId is re-checked. stInfxs only requests this list while inDistList is empty, which
        // keeps the appends from repeating entries.
        mViewModel.baseListDialogBeanInFxs.observe(this) {
            if (it.isNotEmpty()) {
                for (inItem in it) {
                    inDistList.add(
                        BaseListDialogBean(
                            id = inItem.id,
                            name = inItem.name,
                            checked = false
                        )
                    )
                }
                if (bill != null && !TextUtils.isEmpty(inDistId)) {
                    for (beanDialogBean in inDistList) {
                        if (TextUtils.equals(inDistId, beanDialogBean.id)) {
                            beanDialogBean.checked = true
                        }
                    }
                }
            }
            showInDistDialog()
        }
        // On a true result, the bill id is posted for the list page and a notice is posted for the
        // home to-do count before the page closes; a false result does nothing.
        mViewModel.confirmReceipt.observe(this) {
            if (it) {
                FlowEventBus.with<String>("home_storereturns_confirm_document_success")
                    .post(bill?.id!!)
                FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS")
                    .post("通知首页代办") //通知首页代办
                ToastUtils.showShort(getString(R.string.module_home_confirm_success))
                finish()
            }
        }
        // When the server reports a changed status, confirming the tip re-queries the bill detail;
        // the result comes back through ewelBillDistOutRsp, which switches the page to read-only.
        mViewModel.statusChange.observe(this) {
            //查询单据详情
            DialogUtils.showTipsSignDialog(
                this@AddStoreAllocationAct,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                getString(R.string.module_home_confirm),
                false
            ) { _, _ ->
                if (bill != null) {
                    // Passes false as the third argument, unlike any other call on this page; its
                    // meaning lives in the view model.
                    mViewModel.getCompanyReceiptByIdSA(
                        bill?.id ?: "",
                        bill?.type ?: "",
                        false
                    )
                }
                false
            }
        }
        // Fills the read-only layout (the *2 views) from the fresh detail. It hides the editable
        // scroll view and bottom bar and sets loaded so exits no longer prompt.
        mViewModel.ewelBillDistOutRsp.observe(this) {
            // 初始化 基本信息
            detailBill = it
            // A null detail skips all of the read-only filling, but detailBill is still set to
            // null above, so refreshLogisticsInfo then hides every express row.
            it?.let {
                FlowEventBus.with<NewCompanyReceiptPageReq>("HOME_STORERETURNS_SEARCH")
                    .post(NewCompanyReceiptPageReq(null, null, null))
                loaded = true
                mBinding.layoutBottom.gone()
                mBinding.nsvMain.gone()
                mBinding.nsvMain2.visible()
                mBinding.stDh2.setSelTitle(it.number ?: " ")
                // Only the date part of bizTime is shown here, for example a bizTime of 2020-05-06
                // 10:11:12 would display as 2020-05-06.
                mBinding.stRq2.setSelTitle(DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: "")
                mBinding.stFxs2.setSelTitle(it.distNameOut ?: " ")
                mBinding.stGz2.setSelTitle(it.counterNameOut ?: " ")
                mBinding.stInfxs2.setSelTitle(it.distNameIn ?: " ")
                mBinding.stIngz2.setSelTitle(it.counterNameIn ?: " ")
                // The category row stays in its layout default state unless the detail carries a
                // category name.
                if (!TextUtils.isEmpty(it.cateName)) {
                    mBinding.layoutDjfl2.visible()
                }
                mBinding.stFl2.setSelTitle(it.cateName ?: " ")
                mBinding.tvBz2.text = it.remark ?: " "
                // The goods count shows the size of whichever list matches the type; a null list
                // prints "null" in the string template.
                if (TextUtils.equals(
                        JewelryEnum.INVENTORY_JEWELRY.value, it.type
                    )
                ) {
                    mBinding.stMx2.setSelTitle("${it.jewelList?.size}")
                } else if (TextUtils.equals(
                        JewelryEnum.OUCH_JEWELRY.value, it.type
                    )
                ) {
                    mBinding.stMx2.setSelTitle("${it.jewelryList?.size}")
                }
                // Any type other than INVENTORY_JEWELRY gets the second tag label, including an
                // unknown or null type.
                mBinding.stMx2.setTagText(
                    if (JewelryEnum.INVENTORY_JEWELRY.value == it.type) {
                        "首饰"
                    } else {
                        "饰品"
                    }
                )
                // The express number row is shown only for INVENTORY_JEWELRY bills, matching the
                // requests: only the jewel requests carry emsNo.
                mBinding.stKdNum2.visibility =
                    if (JewelryEnum.INVENTORY_JEWELRY.value == it.type) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // NEW status shows the pending title in orange and hides confirmer and confirm
                // time; CFD and ADT show the confirmed or audited title in green.
                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status)) {
                    mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    mBinding.stZt2.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                    mBinding.stQrr2.visibility = View.GONE
                    mBinding.stQrsj2.visibility = View.GONE
                } else {
                    if (TextUtils.equals(
                            StoreReturnsStatusEnum.CFD.value, it.status
                        ) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)
                    ) {
                        mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                        if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                            mBinding.stZt2.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                        } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                            mBinding.stZt2.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                        }
                        mBinding.stQrr2.setSelTitle(it.confirmUser ?: " ")
                        mBinding.stQrsj2.setSelTitle(it.confirmTime ?: " ")
                        // Once the bill is confirmed or audited, both barcode-check caches for its
                        // id are dropped.
                        AddInventoryJwVM.deleteBarcodeCheckList(it.id ?: "")
                        AddInventoryJwrVM.deleteBarcodeCheckList(it.id ?: "")
                    }
                }
                mBinding.stZdr2.setSelTitle(it.createUser ?: " ")
                mBinding.stZdsj2.setSelTitle(it.createTime ?: " ")
                mBinding.stQrr2.setSelTitle(it.confirmUser ?: " ")
                mBinding.stQrsj2.setSelTitle(it.confirmTime ?: " ")
                mBinding.stKdNum2.setSelTitle(it.emsNo ?: " ")
                // An empty express number gets setJtHint, a present one setJtShow, on the stKdNum2
                // row.
                if (it.emsNo.isNullOrEmpty()) {
                    mBinding.stKdNum2.setJtHint()
                } else {
                    mBinding.stKdNum2.setJtShow()
                }
                mBinding.stKdNum2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                // The read-only list screen opens with showdelete false, so items cannot be
                // removed from a detail view.
                mBinding.stMx2.rightTextClick {
                    val bundle = Bundle()
                    bundle.putBoolean("storereturns_detail_list_showdelete", false)
                    if (TextUtils.equals(
                            it.type, JewelryEnum.INVENTORY_JEWELRY.value
                        )
                    ) {
                        // The unchecked cast assumes jewelList is an ArrayList; only the list
                        // matching the bill type is passed.
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jw",
                            it.jewelList as ArrayList<out Parcelable>
                        )
                        ARouter.getInstance()
                            .build("/home/storereturns_detail_list").with(bundle)
                            .navigation()
                    } else if (TextUtils.equals(
                            it.type, JewelryEnum.OUCH_JEWELRY.value
                        )
                    ) {
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jwr",
                            it.jewelryList as ArrayList<out Parcelable>
                        )
                        ARouter.getInstance()
                            .build("/home/storereturns_detail_list").with(bundle)
                            .navigation()
                    }
                }
                // The goods summary adapter is bound to rvCollect2, the read-only recycler, rather
                // than rvCollect.
                mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect2, it)
            }
            // Runs for every detail result so the express rows track the new detailBill.
            refreshLogisticsInfo()
        }
    }

    /**
     * Back is handled here without calling super, returning false. A finished read-only view
     * closes directly; otherwise handleExit decides whether to prompt. Other keys go to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (loaded) {
                    finish()
                } else {
                    handleExit()
                }
                false
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storeallocation_act_add
    }

    /**
     * Create mode hides the number, status and edit-bottom rows, shows btnSave and presets the
     * defaults. Edit mode (the bill?.let block) overwrites the form from the bill and seeds the
     * goods caches; both paths end in refreshLogisticsInfo.
     */
    override fun initRequestData() {
        if (bill == null) {
            mBinding.layoutDh.gone()
            mBinding.layoutZt.gone()
            mBinding.layoutEditbottom.gone()
            mBinding.btnSave.visible()
            // New bills start as JTB with INVENTORY_JEWELRY goods, matching the pre-checked entry
            // in goodsTypeList.
            billKind = StoreReturnsBillKindEnum.JTB.value
            goodsType = JewelryEnum.INVENTORY_JEWELRY.value
            // The home distributor becomes the source only when it has a non-empty name; otherwise
            // outDistId stays null and the source counter preload below is skipped.
            HomeBeanUtil.getHomeDist()?.apply {
                if (!TextUtils.isEmpty(this.distName)) {
                    mBinding.stOutfxs.setSelTitle(this.distName!!)
                    outDistId = this.distId
                }
            }
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            // billDate and bizTime are both taken from the current time, one formatted as a date
            // and one as a full timestamp.
            billDate =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
            bizTime = TimeUtils.getNowString(
                TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value)
            )
            mBinding.stRq.setSelTitle(billDate)
            if (!TextUtils.isEmpty(outDistId)) {
                // Preloads the source counters for the default distributor so stOutgz has a list
                // without a fetch on first tap.
                mViewModel.getCounterByDistIdInit(outDistId!!)
            }

            //物流
            mBinding.llExpress.setVisibility(View.GONE)
            mBinding.vExpress.setVisibility(View.GONE)
        } else { //详情&&查询物流
            mBinding.llExpress.setVisibility(View.VISIBLE)
            mBinding.vExpress.setVisibility(View.VISIBLE)
        }
        // Edit mode: billBizTime is stored so hasUnsavedChanges can compare it with the bill's
        // bizTime later.
        bill?.let {
            detailBill = it
            mViewModel.billBizTime = (
                DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            )
            billDate = DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: ""
            bizTime = it.bizTime ?: ""
            mBinding.layoutDh.visible()
            mBinding.layoutZt.visible()
            mBinding.layoutEditbottom.visible()
            // Without the confirmPermission function on app_allocate, the confirm button is hidden
            // and the save button takes the primary style.
            if (!UserUtil.checkHasFuncPermission(
                    "app_allocate",
                    "confirmPermission"
                )
            ) {
                mBinding.tvConfirm.gone()
                mBinding.tvSave.setBackgroundResource(R.drawable.common_btn_selector)
                mBinding.tvSave.setTextColor(ColorUtils.getColor(R.color.white))
            }
            mBinding.btnSave.gone()
            mBinding.stDh.setSelTitle(it.number ?: "")
            mBinding.stRq.setSelTitle(billDate)
            mBinding.stOutfxs.setSelTitle(it.distNameOut ?: "")
            mBinding.stOutgz.setSelTitle(it.counterNameOut ?: "")
            mBinding.stInfxs.setSelTitle(it.distNameIn ?: "")
            mBinding.stIngz.setSelTitle(it.counterNameIn ?: "")
            mBinding.stSplb.gone()
            mBinding.etBz.setText(it.remark ?: "")
            mBinding.stMx.visible()
            // The goods summary list is bound only when the bill has items of either kind.
            if (!it.jewelList.isNullOrEmpty() || !it.jewelryList.isNullOrEmpty()) {
                mBinding.layoutCollect.visible()
                mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect, it)
            }
            mBinding.layoutZdrinfo.visible()
            mBinding.stZdsj.setSelTitle(it.createTime ?: "")
            mBinding.stZdr.setSelTitle(it.createUser ?: "")
            mBinding.stFl.setSelTitle(it.cateName ?: "")
            mBinding.stKdNum.setEtTet(it.emsNo ?: "")
            if (it.emsNo.isNullOrEmpty()) {
                mBinding.stKdNum.setJtHint()
            } else {
                mBinding.stKdNum.setJtShow()
            }
            outDistId = it.distIdOut
            inDistId = it.distIdIn
            goodsType = it.type
            // The bill type fixes billKind, the express row visibility and which list's size is
            // shown. A type matching neither value leaves billKind unset, and the stFl tap then
            // hits billKind!!.
            if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) { //首饰
                mBinding.stMx.setSelTitle("${it.jewelList?.size}")
                billKind = StoreReturnsBillKindEnum.JTB.value
                mBinding.stKdNum.visible()
            } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                mBinding.stMx.setSelTitle("${it.jewelryList?.size}")
                billKind = StoreReturnsBillKindEnum.PTB.value
                mBinding.stKdNum.gone()
            }
            mBinding.stMx.setTagText(
                if (JewelryEnum.INVENTORY_JEWELRY.value == it.type) {
                    "首饰"
                } else {
                    "饰品"
                }
            )
            // Highlights stOutgz according to the goods type; the same call runs when the user
            // switches type.
            mViewModel.setJwrHighLight(
                mBinding.stOutgz, it.type
            )
            outCounterId = it.counterIdOut
            inCounterId = it.counterIdIn
            cateId = it.cateId
            // Both barcode-check caches for this bill id are dropped, then the cache for the
            // bill's type is reseeded from the bill's own list. The items shown are therefore
            // whatever the cache returns after that reseed.
            AddInventoryJwVM.deleteBarcodeCheckList(it.id ?: "")
            AddInventoryJwrVM.deleteBarcodeCheckList(it.id ?: "")
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                if (!it.jewelList.isNullOrEmpty()) {
                    AddInventoryJwVM.saveJwList(it.id!!, it.jewelList!!)
                }
                val jewelList = AddInventoryJwVM.getCacheJwList(bill?.id!!)
                if (!jewelList.isNullOrEmpty()) {
                    jewelItems = jewelList as ArrayList<JewelList>
                    mBinding.stMx.setSelTitle("${jewelList.size}")
                    // The goods list hash is recorded right after loading; hasUnsavedChanges
                    // compares against it to detect added or removed items.
                    mViewModel.hashCodeByGoodsList = jewelItems.hashCode()
                }
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                if (!it.jewelryList.isNullOrEmpty()) {
                    AddInventoryJwrVM.saveJwrList(it.id!!, it.jewelryList!!.toMutableList())
                }
                val jewelList = AddInventoryJwrVM.getCacheJwrList(bill?.id!!)
                if (!jewelList.isNullOrEmpty()) {
                    jewelryItems = jewelList as ArrayList<JewelryList>
                    mBinding.stMx.setSelTitle("${jewelList.size}")
                    mViewModel.hashCodeByGoodsList = jewelryItems.hashCode()
                }
            }
        }
        refreshLogisticsInfo()
    }

    /**
     * Wires the title bar, the lazy pickers, save and confirm, copy-on-long-press, the express
     * dialogs, the remark picker and the two goods-list bus subscriptions.
     */
    override fun ModuleHomeStoreallocationActAddBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text =
            getString(R.string.module_home_storeallocation_title)
        // Same exit rule as the back key: close directly once loaded, otherwise go through
        // handleExit.
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            if (loaded) {
                finish()
            } else {
                handleExit()
            }
        }
        loadDistList()
        initGoodsTypeList()
        mBinding.stRq.rightTextClick {
            showDatePicker()
        }
        mBinding.stOutfxs.rightTextClick {
            showOutDistDialog()
        }
        // The first tap fetches target distributors with an empty argument; the observer then
        // fills inDistList and opens the dialog.
        mBinding.stInfxs.rightTextClick {
            if (inDistList.isEmpty()) {
                mViewModel.getDistributorTransferById("")
            } else {
                showInDistDialog()
            }
        }
        mBinding.stSplb.rightTextClick {
            showGoodsTypeDialog()
        }
        // The source counter fetch needs a source distributor, otherwise only a toast is shown.
        mBinding.stOutgz.rightTextClick {
            if (outCounterList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(outDistId)) {
                    mViewModel.getCounterByDistId(outDistId!!)
                } else {
                    ToastUtils.showShort(getString(R.string.module_home_storereturns_outfxserr))
                }
            } else {
                showOutCounterDialog()
            }
        }
        // The target counter needs a target distributor first. Passing false to getCountersPage
        // leads to the list dialog rather than the silent default selection.
        mBinding.stIngz.rightTextClick {
            if (TextUtils.isEmpty(inDistId)) {
                ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr3))
                return@rightTextClick
            }
            if (inCounterList.isNullOrEmpty()) {
                mViewModel.getCountersPage(inDistId!!, false)
            } else {
                showInCounterDialog()
            }
        }
        // Categories depend on billKind and goodsType; clearCategory empties the list when the
        // type changes, so the next tap fetches for the new pair.
        mBinding.stFl.rightTextClick {
            if (cateList.isNullOrEmpty()) {
                mViewModel.getBillCategory(billKind!!, goodsType!!)
            } else {
                showCategoryDialog()
            }
        }
        mBinding.tvAddgoods.setOnClickListener { v ->
            onAddGoodsClick(v)
        }
        // The editable list screen opens with showdelete true and receives the current in-memory
        // list for the chosen type. Its changes come back through the bus events registered below.
        mBinding.stMx.rightTextClick {
            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", true)
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelItems)
                ARouter.getInstance().build("/home/storereturns_detail_list")
                    .with(bundle).navigation()
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryItems)
                ARouter.getInstance().build("/home/storereturns_detail_list")
                    .with(bundle).navigation()
            }
        }
        // Create mode shows btnSave and edit mode shows tvSave; both go through the same
        // validation and save path.
        mBinding.btnSave.clickNoRepeat { saveBill() }
        mBinding.tvSave.clickNoRepeat { saveBill() }
        // Confirmation uses the bill's id and type, so it is only reachable in edit mode, where
        // layoutEditbottom is visible.
        mBinding.tvConfirm.clickNoRepeat {
            DialogUtils.showTipDialog(
                this@AddStoreAllocationAct,
                getString(R.string.module_home_warm_tips),
                getString(R.string.module_home_storeallocation_sureconfirmcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { _, _ ->
                    mViewModel.confirmReceipt(bill?.id!!, bill?.type!!)
                    false
                },
                { _, _ -> false })
        }
        // Long-press on either number row offers to copy the bill number; the listener returns
        // false.
        mBinding.stDh.setRightTvCopyParam()
        mBinding.stDh.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(
                this@AddStoreAllocationAct, mBinding.stDh.getRightTView(), bill?.number ?: ""
            )
            false
        }
        mBinding.stDh2.setRightTvCopyParam()
        mBinding.stDh2.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(
                this@AddStoreAllocationAct, mBinding.stDh2.getRightTView(), bill?.number ?: ""
            )
            false
        }
        // All four express entry points open the same dialog with the row's express number and
        // detailBill's logistics info; the info can be null, for example in create mode.
        mBinding.stKdNum2.rightTextClick {
            JqzExpressInfoDialog(
                this@AddStoreAllocationAct,
                mBinding.stKdNum2.getRightText(), detailBill?.queryLogisticsRspVo
            ).show()
        }
        mBinding.stKdNum.rightTextClick {
            JqzExpressInfoDialog(
                this@AddStoreAllocationAct,
                mBinding.stKdNum.getRightText(), detailBill?.queryLogisticsRspVo
            ).show()
        }
        mBinding.stKdNum.visible()
        mBinding.llExpress.clickNoRepeat {
            JqzExpressInfoDialog(
                this@AddStoreAllocationAct,
                mBinding.stKdNum.getRightText(), detailBill?.queryLogisticsRspVo
            ).show()
        }
        mBinding.llExpress2.clickNoRepeat {
            JqzExpressInfoDialog(
                this@AddStoreAllocationAct,
                mBinding.stKdNum2.getRightText(), detailBill?.queryLogisticsRspVo
            ).show()
        }
        // The remark lookup is keyed by goods type, bill kind, source distributor and this page's
        // kind; the chosen text replaces the remark field.
        mBinding.brBz.click {
            QueryBillRemarkDialog(
                this@AddStoreAllocationAct,
                QueryBillRemarkReqVo(
                    goodsType,
                    billKind,
                    outDistId,
                    billKindValue
                )
            ) {
                mBinding.etBz.setText(it)
            }.show()
        }
        // An empty list clears jewelItems in place; otherwise the field is replaced by the posted
        // list object, and later clears affect that object. Count and summary adapter are then
        // refreshed as type 1.
        FlowEventBus.with<List<JewelList>>("event_tag_refresh_jw_list")
            .register(this@AddStoreAllocationAct) {
                logD("AddStoreAllocationAct 首饰-商品列表: $it")
                if (it.isEmpty()) {
                    jewelItems.clear()
                } else {
                    jewelItems = it as ArrayList<JewelList>
                }
                refreshCollectCount(jewelItems.size, 1)
                mViewModel.refreshJwCollectAdapter(this@AddStoreAllocationAct, mBinding.rvCollect, jewelItems)
            }
        // Same handling for the OUCH_JEWELRY list, refreshed as type 2.
        FlowEventBus.with<List<JewelryList>>("event_tag_refresh_jwr_list")
            .register(this@AddStoreAllocationAct) {
                logD("AddStoreAllocationAct 饰品-商品列表: $it")
                if (it.isEmpty()) {
                    jewelryItems.clear()
                } else {
                    jewelryItems = it as ArrayList<JewelryList>
                }
                refreshCollectCount(jewelryItems.size, 2)
                mViewModel.refreshJwrCollectAdapter(this@AddStoreAllocationAct, mBinding.rvCollect, jewelryItems)
            }
    }

    /**
     * Before adding goods, asks whether billDate is month-locked for the target and source
     * distributors; the list carries the target id first, and absent ids are left out.
     */
    private fun onAddGoodsClick(v: View) {
        val list = arrayListOf<String>()
        if (!inDistId.isNullOrEmpty()) {
            list.add(inDistId!!)
        }
        if (!outDistId.isNullOrEmpty()) {
            list.add(outDistId!!)
        }
        QueryBillLockDateHelper.doRequest(// 获取单据日期是否被锁定
            this@AddStoreAllocationAct,
            QueryBillLockDateReq(
                DateUtil.DateToString(billDate, DateStyle.YYYY_MM_DD),
                goodsType,
                list
            )
        ) {
            // The locked-message text uses the first returned element and the locked month; the
            // first or second template is chosen by goods type.
            var mTipsMgs = ""
            if (!it.isNullOrEmpty()) {
                mTipsMgs = if (goodsType == JewelryEnum.INVENTORY_JEWELRY.value) {
                    getString(
                        R.string.module_home_warm_jwtipsinfo2,
                        it.getOrNull(0),
                        DateUtil.DateToString(billDate, DateStyle.YYYY_MM) + "月"
                    )
                } else {
                    getString(
                        R.string.module_home_warm_jwtipsinfo3,
                        it.getOrNull(0),
                        DateUtil.DateToString(billDate, DateStyle.YYYY_MM) + "月"
                    )
                }
            }
            // Three outcomes. Locked, but neither distributor id is in the result: generic tip.
            // Locked and one of the ids is in the result: the specific month message. Not locked:
            // go on to add goods. In both locked cases, confirming the tip calls saveBill.
            if (!it.isNullOrEmpty() && !it.contains("$outDistId") && !it.contains("$inDistId")) {
                DialogUtils.showTipDialog(
                    this@AddStoreAllocationAct,
                    getString(R.string.module_home_warm_tips),
                    getString(R.string.module_home_warm_jwtipsinfo),
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, _ ->
                        saveBill()
                        false
                    },
                    { _, _ -> false })
            } else if (!it.isNullOrEmpty() && (it.contains("$outDistId") || it.contains("$inDistId"))) {
                DialogUtils.showTipDialog(
                    this@AddStoreAllocationAct,
                    getString(R.string.module_home_warm_tips),
                    mTipsMgs,
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, _ ->
                        saveBill()
                        false
                    },
                    { _, _ -> false })
            } else { // 添加商品
                val bundle = Bundle()
                val goods = QueryFindIdsReq(
                    goods = if (TextUtils.equals(
                            JewelryEnum.OUCH_JEWELRY.value, goodsType
                        )
                    ) goodsTypeList.getOrNull(1)?.id else goodsTypeList.getOrNull(0)?.id
                )
                bundle.putString("allocate_add_goods_show", Gson().toJson(goods))
                bundle.putString("allocate_add_goods_distIdOut", outDistId)
                bundle.putString("allocate_add_goods_distIdIn", inDistId)
                bundle.putString("allocate_add_goods_counterIdOut", outCounterId)
                bundle.putString("allocate_add_goods_counterIdIn", inCounterId)
                bundle.putString("AddAllocateActBizTime", bizTime)
                bundle.putSerializable("allocate_add_goods_goods", goods)
                bundle.putBoolean("allocate_add_goods_intent_edit", false)
                // With no lock reported, the result is handed to JewelryTypeSelectListener created
                // for this activity.
                JewelryTypeSelectListener(this@AddStoreAllocationAct)(it)
            }
        }
    }

    /**
     * 刷新收藏夹信息： 数量等
     * type：1.首饰 2.饰品
     */
    private fun refreshCollectCount(size: Int, type: Int) {
        // An empty list reopens goods-type selection and sets goodsType from the caller's type.
        // Removing the last OUCH_JEWELRY item (type 2) keeps OUCH_JEWELRY; clearing the jewel list
        // (type 1) restores INVENTORY_JEWELRY. In create mode stMx is also hidden.
        if (size == 0) {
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
            updateGoodsTypeTitle()
        } else {
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }
        // The count and tag always follow the size passed in and the goodsType as it stands after
        // the branch above.
        mBinding.stMx.setSelTitle("$size")
        mBinding.stMx.setTagText(
            if (TextUtils.equals(
                    goodsType, JewelryEnum.INVENTORY_JEWELRY.value
                )
            ) {
                "首饰"
            } else {
                "饰品"
            }
        )
        // For an existing bill the goods type row stays hidden even when the list empties, so its
        // type cannot be changed here.
        if (bill != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * 输入内容校验
     */
    private fun isInputValid(): Boolean {
        // Checks run in this order and stop at the first failure with a toast: source distributor,
        // target distributor, target counter, then a non-empty goods list for the current
        // goodsType. A goodsType matching neither value skips both goods checks.
        if (TextUtils.isEmpty(outDistId)) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_outfxserr))
            return false
        }
        if (TextUtils.isEmpty(inDistId)) {
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr5))
            return false
        }
        if (TextUtils.isEmpty(inCounterId)) {
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr4))
            return false
        }
        if (TextUtils.equals(
                goodsType, JewelryEnum.INVENTORY_JEWELRY.value
            )
        ) { //首饰
            if (jewelItems.isEmpty()) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                return false
            }
        }
        if (TextUtils.equals(
                goodsType, JewelryEnum.OUCH_JEWELRY.value
            )
        ) { //饰品
            if (jewelryItems.isEmpty()) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                return false
            }
        }
        return true
    }

    /**
     * 清除单据分类
     */
    private fun clearCategory() {
        // Setting an empty list rather than null still triggers a refetch, because the stFl tap
        // checks isNullOrEmpty.
        cateId = ""
        mBinding.stFl.setSelTitle("")
        cateList = ArrayList()
    }

    /**
     * 清除商品列表
     */
    internal fun clearGoods() {
        // Clears both goods lists in place and drops the bill's barcode-check caches, then resets
        // the count to 0. In edit mode the stMx row stays visible and the type row hidden.
        jewelItems.clear()
        jewelryItems.clear()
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
        updateGoodsTypeTitle()
        if (bill != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * 清除出发方柜组，并重新获取出发方柜组
     */
    internal fun clearOutCounter() {
        // Clears the source counter and, if a source distributor is set, reloads its counters so
        // the default-counter observers can preselect one.
        outCounterId = ""
        mBinding.stOutgz.setSelTitle("")
        outCounterList = ArrayList()
        if (!TextUtils.isEmpty(outDistId)) {
            mViewModel.getCounterByDistIdInit(outDistId!!)
        }
    }

    /**
     * 清除目标方
     */
    internal fun clearInDist() {
        // A fresh empty list means the next stInfxs tap fetches target distributors again.
        inDistId = ""
        mBinding.stInfxs.setSelTitle("")
        inDistList = ArrayList()
    }

    /**
     * 清除目标方柜组
     */
    internal fun clearInCounter() {
        // A fresh empty list means the next stIngz tap calls getCountersPage again.
        inCounterId = ""
        mBinding.stIngz.setSelTitle("")
        inCounterList = ArrayList()
    }

    /**
     * hasUnsavedChanges returns true when nothing changed. A changed bill (and every new bill,
     * since it returns false for those) gets an exit prompt. An unchanged existing bill releases
     * its lock and closes through the deleteBillLock observer.
     */
    private fun handleExit() {
        if (!hasUnsavedChanges()) {
            DialogUtils.showTipDialog(
                this@AddStoreAllocationAct,
                getString(R.string.module_home_storereturns_dialogexittitle),
                getString(R.string.module_home_storereturns_dialogexitcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { dialog, v -> releaseBillLockAndExit(dialog, v) },
                { dialog, v -> onExitCancelDialog(dialog, v) })
        } else {
            if (bill != null) {
                mViewModel.deleteBillLock(bill?.id!!)
            } else {
                finish()
            }
        }
    }

    /**
     * Exit-prompt confirm: an existing bill is closed only after its lock release completes, a new
     * bill closes at once.
     */
    private fun releaseBillLockAndExit(dialog: BaseDialog, v: View): Boolean {
        if (bill != null) {
            mViewModel.deleteBillLock(bill?.id!!)
        } else {
            finish()
        }
        return false
    }

    // 退出弹窗取消
    private fun onExitCancelDialog(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 更新商品类型标题
     */
    private fun updateGoodsTypeTitle() {
        // Keeps the two checked flags and the type title in step with goodsType; any value other
        // than INVENTORY_JEWELRY selects index 1.
        if (TextUtils.equals(
                JewelryEnum.INVENTORY_JEWELRY.value, goodsType
            )
        ) {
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
     * All four express rows are hidden first, then shown again only when detailBill carries
     * logistics info. With ischeck "1" the signed label replaces the time.
     */
    private fun refreshLogisticsInfo() {
        //物流
        mBinding.llExpress.gone()
        mBinding.vExpress.gone()
        mBinding.llExpress2.gone()
        mBinding.vExpress2.gone()
        detailBill?.apply {
            queryLogisticsRspVo?.let {
                mBinding.llExpress.visible()
                mBinding.llExpress2.visible()
                mBinding.ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
                mBinding.ivExpressStatus2.setImageResource(R.mipmap.module_common_express_icon_2)
                if (it.ischeck == "1") { //已签收
                    mBinding.tvExpressStatus.visible()
                    mBinding.tvExpressTime.gone()
                    mBinding.tvExpressStatus.text = "已签收"
                    mBinding.tvExpressStatus2.visible()
                    mBinding.tvExpressTime2.gone()
                    mBinding.tvExpressStatus2.text = "已签收"
                } else {
                    mBinding.tvExpressTime.visible()
                    mBinding.tvExpressStatus.gone()
                    mBinding.tvExpressTime2.visible()
                    mBinding.tvExpressStatus2.gone()
                }
                // Even with logistics info present, an empty or null trace list hides the rows
                // again; otherwise the first trace entry supplies both the text and the time.
                if (it.data.isNullOrEmpty()) {
                    //物流
                    mBinding.llExpress.gone()
                    mBinding.vExpress.gone()
                    mBinding.llExpress2.gone()
                    mBinding.vExpress2.gone()
                } else {
                    //物流
                    mBinding.llExpress.visible()
                    mBinding.vExpress.visible()
                    mBinding.llExpress2.visible()
                    mBinding.vExpress2.visible()
                    val vo = it.data!![0]
                    mBinding.tvExpressInfo.text = vo.context
                    mBinding.tvExpressTime.text = vo.time
                    mBinding.tvExpressInfo2.text = vo.context
                    mBinding.tvExpressTime2.text = vo.time
                }
            }
        }
    }

    /**
     * 有无改动，返回true表示单据没有改动，可直接退出；否则弹出提示
     */
    private fun hasUnsavedChanges(): Boolean {
        // Returns true when the bill looks unchanged, and always false in create mode. In edit
        // mode it first writes the current form ids, express number and trimmed remark into bill
        // itself, so the bill object is changed by this check.
        return if (bill == null) {
            false
        } else {
            bill?.let {
               it.distIdIn = inDistId
               it.distIdOut = outDistId
               it.counterIdIn = inCounterId
               it.counterIdOut = outCounterId
               it.cateId = cateId
               it.emsNo = mBinding.stKdNum.getRightText()
               it.remark = mBinding.etBz.text.toString().trim()
            }
            var jwHashCode = true
            // With goods present, the lists count as unchanged when either list's hash equals the
            // hash stored at load. For example, 3 loaded jewel items stored as hash H; removing
            // one changes jewelItems' hash, so this returns false. With no goods at all the lists
            // count as unchanged.
            if (jewelItems.size > 0 || jewelryItems.size > 0) { //有商品
                if (mViewModel.hashCodeByGoodsList == jewelItems.hashCode() || mViewModel.hashCodeByGoodsList == jewelryItems.hashCode()) {
                    jwHashCode = true
                } else {
                    jwHashCode = false
                }
            } else {
                jwHashCode = true
            }
            // All three must match: the bill hash (now computed over the written-back form
            // values), billBizTime against the bill's bizTime, and the goods check.
            mViewModel.hashCodeByBean == bill.hashCode() && mViewModel.billBizTime == bill?.bizTime && jwHashCode
        }
    }

    /**
     * 显示出发方弹窗
     */
    private fun showOutDistDialog() {
        // With goods already chosen, the warning dialog appears first and the plain picker is not
        // shown.
        if (!checkGoodsBeforeOutDist()) {
            return
        }
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_storeallocation_outfxs),
            outDistListAll,
            { index, item ->
                outDistId = item?.id
                outDistListAll[index].checked = true
                mBinding.stOutfxs.setSelTitle(item?.name ?: "")
                clearOutCounter()
                clearInDist()
                clearInCounter()
            }
        )
    }

    /**
     * 已有商品时先弹出提示
     * @return  是否可以直接弹出出发方选择框
     */
    private fun checkGoodsBeforeOutDist(): Boolean {
        // Only the list matching the current goodsType counts. Stale items in the other list do
        // not trigger the warning.
        if ((TextUtils.equals(
                JewelryEnum.INVENTORY_JEWELRY.value, goodsType
            ) && jewelItems.isNotEmpty()) || (TextUtils.equals(
                JewelryEnum.OUCH_JEWELRY.value, goodsType
            ) && jewelryItems.isNotEmpty())
        ) { //有商品
            DialogUtils.showTipDialog(// 当前出发方商品信息未删除提示
                this@AddStoreAllocationAct,
                getString(R.string.module_home_storereturns_dialogtstitle),
                getString(R.string.module_home_storereturns_dialogfxstscontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { dialog, v -> onOutDistTipsConfirm(dialog, v) },
                { dialog, v -> onOutDistTipsCancel(dialog, v) })
            return false
        }
        return true
    }

    /**
     * After the warning is confirmed, the picker uses showChangeFxsDialogSelect, which also clears
     * the goods, unlike the plain picker above.
     */
    private fun onOutDistTipsConfirm(dialog: BaseDialog, v: View): Boolean {
        BaseListDialog().showSearch(
            this@AddStoreAllocationAct,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            outDistListAll,
            showChangeFxsDialogSelect()
        )
        return false
    }

    private fun onOutDistTipsCancel(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 显示目标方弹窗
     */
    private fun showInDistDialog() {
        // Picking the source distributor as the target is refused: the checked flags are reset so
        // only the current inDistId stays checked, and a toast is shown. For example, with source
        // A and current target B, tapping A leaves B checked.
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_storeallocation_infxs),
            inDistList,
            select@{ index, item ->
                if (TextUtils.equals(outDistId, item?.id)) {
                    // 目标方不能与出发方相同，恢复原选中状态
                    for (bean in inDistList) {
                        bean.checked = TextUtils.equals(inDistId, bean.id)
                    }
                    ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr1))
                    return@select
                }
                inDistId = item?.id
                inDistList[index].checked = true
                mBinding.stInfxs.setSelTitle(item?.name ?: "")
                // The old target counter belongs to the previous distributor, so it is cleared
                // before the new distributor's counters are requested.
                clearInCounter()
                mViewModel.getCountersPage(inDistId!!, true)
            }
        )
    }

    /**
     * 显示目标方柜组弹窗
     */
    private fun showInCounterDialog() {
        // The dialog gets a copy of the list, but the copy holds the same beans, and the checked
        // flag is set by index on the original list.
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storeallocation_ingz),
            inCounterList?.toMutableList()
        ) { index, item ->
            inCounterId = item?.id
            inCounterList?.get(index)?.checked = true
            mBinding.stIngz.setSelTitle(item?.name ?: "")
        }
    }

    /**
     * 显示出库柜组弹窗
     */
    private fun showOutCounterDialog() {
        // With goods already chosen, the warning dialog runs first; after it is confirmed,
        // showChangeGzDialogSelect also clears the goods.
        if (!checkGoodsBeforeOutCounter()) {
            return
        }
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storeallocation_outgz),
            outCounterList?.toMutableList()
        ) { index, item ->
            outCounterId = item?.id
            outCounterList?.get(index)?.checked = true
            mBinding.stOutgz.setSelTitle(item?.name ?: "")
        }
    }

    /**
     * 已有商品时先弹出提示
     * @return  是否可以直接弹出出库柜组选择框
     */
    private fun checkGoodsBeforeOutCounter(): Boolean {
        if ((TextUtils.equals(
                JewelryEnum.INVENTORY_JEWELRY.value, goodsType
            ) && jewelItems.isNotEmpty()) || (TextUtils.equals(
                JewelryEnum.OUCH_JEWELRY.value, goodsType
            ) && jewelryItems.isNotEmpty())
        ) { //有商品
            DialogUtils.showTipDialog(// 当前出库柜组商品信息未删除提示
                this@AddStoreAllocationAct,
                getString(R.string.module_home_storereturns_dialogtstitle),
                getString(R.string.module_home_storereturns_dialoggztscontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { dialog, v -> onOutCounterTipsConfirm(dialog, v) },
                { dialog, v -> onOutCounterTipsCancel(dialog, v) })
            return false
        }
        return true
    }

    /**
     * Uses the same counter list as the plain picker, but the selection handler also clears the
     * goods list.
     */
    private fun onOutCounterTipsConfirm(dialog: BaseDialog, v: View): Boolean {
        BaseListDialog().show(
            this@AddStoreAllocationAct,
            getString(R.string.module_home_storeallocation_outgz),
            outCounterList?.toMutableList(),
            showChangeGzDialogSelect()
        )
        return false
    }

    private fun onOutCounterTipsCancel(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 显示单据分类弹窗
     */
    private fun showCategoryDialog() {
        // The chosen category becomes cateId, which all four save requests send.
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_fl),
            cateList?.toMutableList()
        ) { index, item ->
            cateId = item?.id
            cateList?.get(index)?.checked = true
            mBinding.stFl.setSelTitle(item?.name ?: "")
        }
    }

    /**
     * 显示商品类型弹窗
     */
    private fun showGoodsTypeDialog() {
        // Switching type also switches billKind and the express row, and clears the category,
        // because categories are fetched per kind and type. For a new bill switching to
        // OUCH_JEWELRY, the source distributor's default counter is requested.
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_splb),
            goodsTypeList
        ) { index, item ->
            goodsType = item?.id
            if (TextUtils.equals(
                    item?.id, JewelryEnum.INVENTORY_JEWELRY.value
                )
            ) {
                billKind = StoreReturnsBillKindEnum.JTB.value
                mBinding.stKdNum.visible()
            } else if (TextUtils.equals(
                    item?.id, JewelryEnum.OUCH_JEWELRY.value
                )
            ) {
                billKind = StoreReturnsBillKindEnum.PTB.value
                mBinding.stKdNum.gone()
            }
            // Only the picked entry is set checked here; updateGoodsTypeTitle is what unsets the
            // other entry when the goods list empties or is cleared.
            goodsTypeList[index].checked = true
            mBinding.stSplb.setSelTitle(item?.name ?: "")
            clearCategory()
            if (TextUtils.equals(
                    goodsType, JewelryEnum.OUCH_JEWELRY.value
                )
            ) {
                if (bill == null && !TextUtils.isEmpty(outDistId)) { //  出发方 取默认柜组
                    mViewModel.getCounterByDistIdDefault(outDistId!!)
                }
            }
            mViewModel.setJwrHighLight(mBinding.stOutgz, goodsType)
        }
    }

    /**
     * Opens a year-month-day picker preset to billDate. A picked date is first checked against the
     * month lock for both distributors; a locked date only shows a tip and keeps the previous
     * date.
     */
    private fun showDatePicker() {
        val selectedDate = DateUtil.StringToDate(billDate, DateStyle.YYYY_MM_DD)
        val calendar = Calendar.getInstance()// 设置选中时间
        calendar.time = selectedDate
        timePickerView = TimePickerBuilder(
            this@AddStoreAllocationAct
        ) { date, v ->
            val list = arrayListOf<String>()
            if (!inDistId.isNullOrEmpty()) {
                list.add(inDistId!!)
            }
            if (!outDistId.isNullOrEmpty()) {
                list.add(outDistId!!)
            }
            QueryBillLockDateHelper.doRequest(// 获取单据日期是否被锁定
                this@AddStoreAllocationAct,
                QueryBillLockDateReq(
                    DateUtil.DateToString(date, DateStyle.YYYY_MM_DD),
                    goodsType,
                    list
                )
            ) {
                if (!it.isNullOrEmpty()) {
                    DialogUtils.showTipsSignDialog(// 单据日期是月结日期， 暂时无法保存
                        this@AddStoreAllocationAct,
                        getString(R.string.module_home_warm_tips),
                        getString(
                            R.string.module_home_warm_monthokmsg,
                            DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                        ),
                        getString(com.lanrilia.lib_common.R.string.confirm),
                        false
                    ) { dialog, v -> onMonthLockConfirm(dialog, v) }
                } else {
                    // billDate and bizTime both take the picked date; bizTime keeps a time of day.
                    DateTimeSelectListener(this@AddStoreAllocationAct, date).invoke(it)
                }
            }
        }.setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) {
            // The custom layout's confirm button calls returnData, which fires the date callback
            // above, and then dismisses; cancel only dismisses.
            val confirmAddArea = it.findViewById<TextView>(R.id.confirm_button)
            val cancelAddArea = it.findViewById<TextView>(R.id.cancel_button)
            confirmAddArea.setOnClickListener { v -> onDatePickerConfirm(v) }
            cancelAddArea.setOnClickListener { v -> onDatePickerCancel(v) }
        }.setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0)).setDate(calendar)
            .setLineSpacingMultiplier(2.5f).build()
        timePickerView?.show()
    }

    private fun onDatePickerConfirm(v: View?) {
        timePickerView?.returnData()
        timePickerView?.dismiss()
    }

    private fun onMonthLockConfirm(dialog: BaseDialog, v: View): Boolean {
        // 保持选中时间不变
        return false
    }

    private fun onDatePickerCancel(v: View?) {
        timePickerView?.dismiss()
    }

    /**
     * 保存单据
     */
    private fun saveBill() {
        // Validation comes first. The bill's presence then picks update or add, and goodsType
        // picks the jewel or jewelry request; a goodsType matching neither sends nothing.
        if (!isInputValid()) {
            return
        }
        if (bill != null) {
            if (TextUtils.equals(
                    goodsType, JewelryEnum.INVENTORY_JEWELRY.value
                )
            ) { // 首饰
                updateJewelBill()
            } else if (TextUtils.equals(
                    goodsType, JewelryEnum.OUCH_JEWELRY.value
                )
            ) {
                updateJewelryBill()
            }
        } else {
            if (TextUtils.equals(
                    goodsType, JewelryEnum.INVENTORY_JEWELRY.value
                )
            ) { // 首饰
                submitJewelBill()
            } else if (TextUtils.equals(
                    goodsType, JewelryEnum.OUCH_JEWELRY.value
                )
            ) {
                submitJewelryBill()
            }
        }
    }

    /**
     * 编辑首饰
     */
    private fun updateJewelBill() {
        // Jewel bills are sent as a list of jwNo values; autoRet is always "N" and kind is this
        // page's fixed kind.
        if (jewelItems.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val list: MutableList<String> = arrayListOf()
        for (model in jewelItems) {
            list.add(model.jwNo)
        }
        // The jewel update carries the bill id and the express number from stKdNum; the remark is
        // trimmed.
        val request = UpdateJewelBillDistOutReq().apply {
            this.id = bill?.id
            this.autoRet = "N"
            this.bizTime = this@AddStoreAllocationAct.bizTime
            this.cateId = this@AddStoreAllocationAct.cateId
            this.counterIdIn = this@AddStoreAllocationAct.inCounterId
            this.counterIdOut = this@AddStoreAllocationAct.outCounterId
            this.distIdIn = inDistId
            this.distIdOut = outDistId
            this.kind = billKindValue
            this.emsNo = mBinding.stKdNum.getRightText()
            this.numbers = list
            this.remark = mBinding.etBz.text.toString().trim()
        }
        mViewModel.updateJewelBillDistOut(request)
    }

    /**
     * 饰品编辑
     */
    private fun updateJewelryBill() {
        if (jewelryItems.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        // Jewelry items are sent as detail rows of jwrNo, quantity and weight rather than just
        // numbers.
        val list =
            jewelryItems.map { AddJewelryBillDetails(it.jwrNo, it.quantity, it.weight) }

        // No emsNo is set on the jewelry requests, matching the hidden express row for
        // OUCH_JEWELRY.
        val request = UpdateJewelryBillDistOutReq().apply {
            this.id = bill?.id
            this.autoRet = "N"
            this.bizTime = this@AddStoreAllocationAct.bizTime
            this.cateId = this@AddStoreAllocationAct.cateId
            this.counterIdIn = this@AddStoreAllocationAct.inCounterId
            this.counterIdOut = this@AddStoreAllocationAct.outCounterId
            this.distIdIn = inDistId
            this.distIdOut = outDistId
            this.kind = billKindValue
            this.remark = mBinding.etBz.text.toString().trim()
            details = mutableListOf<AddJewelryBillDetails>().apply {
                addAll(list)
            }
        }
        mViewModel.updateJewelryBillDistOut(request)
    }

    /**
     * 提交首饰
     */
    private fun submitJewelBill() {
        // The new jewel bill is built like the update but without an id; success arrives through
        // addOrEditSuccess, which finishes the page because the bill id is empty.
        if (jewelItems.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val list: MutableList<String> = arrayListOf()
        for (model in jewelItems) {
            list.add(model.jwNo)
        }
        val request = AddJewelBillDistOutReq().apply {
            this.autoRet = "N"
            this.bizTime = this@AddStoreAllocationAct.bizTime
            this.cateId = this@AddStoreAllocationAct.cateId
            this.counterIdIn = this@AddStoreAllocationAct.inCounterId
            this.counterIdOut = this@AddStoreAllocationAct.outCounterId
            this.distIdIn = inDistId
            this.distIdOut = outDistId
            this.kind = billKindValue
            this.emsNo = mBinding.stKdNum.getRightText()
            this.numbers = list
            this.remark = mBinding.etBz.text.toString().trim()
        }
        mViewModel.addJewelBillDistOut(request)
    }

    /**
     * The new jewelry bill mirrors updateJewelryBill without an id: detail rows of jwrNo, quantity
     * and weight, no emsNo.
     */
    private fun submitJewelryBill() {
        if (jewelryItems.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val list =
            jewelryItems.map { AddJewelryBillDetails(it.jwrNo, it.quantity, it.weight) }.toList()

        val request = AddJewelryBillDistReq().apply {
            this.autoRet = "N"
            this.bizTime = this@AddStoreAllocationAct.bizTime
            this.cateId = this@AddStoreAllocationAct.cateId
            this.counterIdIn = this@AddStoreAllocationAct.inCounterId
            this.counterIdOut = this@AddStoreAllocationAct.outCounterId
            this.distIdIn = inDistId
            this.distIdOut = outDistId
            this.kind = billKindValue
            this.remark = mBinding.etBz.text.toString().trim()
            details = mutableListOf<AddJewelryBillDetails>().apply {
                addAll(list)
            }
        }
        mViewModel.addJewelryBillDistOut(request)
    }

    /**
     * 修改出发方：清除出发方柜组、目标方、目标方柜组
     */
    private fun showChangeFxsDialogSelect(): (Int, BaseListDialogBean?) -> Unit =
        { index, item ->
            outDistId = item?.id!!
            outDistListAll[index].checked = true
            mBinding.stOutfxs.setSelTitle(item.name ?: "")
            //清除出发方柜组
            outCounterId = ""
            mBinding.stOutgz.setSelTitle("")
            outCounterList = ArrayList()
            //清除目标方
            inDistId = ""
            mBinding.stInfxs.setSelTitle("")
            inDistList = ArrayList()
            //清除目标方柜组
            inCounterId = ""
            mBinding.stIngz.setSelTitle("")
            inCounterList = ArrayList()
            clearGoods()
        }

    /**
     * 修改出库柜组：清除商品列表
     */
    private fun showChangeGzDialogSelect(): (Int, BaseListDialogBean?) -> Unit =
        { index, item ->
            outCounterId = item?.id
            outCounterList?.get(index)?.checked = true
            mBinding.stOutgz.setSelTitle(item?.name ?: "")
            clearGoods()
        }
}
