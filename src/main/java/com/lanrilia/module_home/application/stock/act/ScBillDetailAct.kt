/*
 * Shows and edits the header of one inventory count bill, either a store count or a warehouse
 * location count, picked by the checkType extra. getBundleExtras supplies the type, bill id and
 * lock flag. initView sets up the layout for that type, and initRequestData asks the view model
 * for the detail. The detail comes back through the observers in initLiveDataObserve, which record
 * its hashCode as the unchanged baseline, run updateStatusView and then bind the views. Picker
 * lists are fetched on the first tap and cached in fields, and the chosen ids live in fields that
 * the save requests and hasNoChanges read.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.AppInventoryBillRspVo
import com.lanrilia.lib_common.entity.AppLocInventoryBillRspVo
import com.lanrilia.lib_common.entity.CountInventoryBillResp
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.UpdateInventoryBillInfoReq
import com.lanrilia.lib_common.entity.UpdateLocInventoryBillInfoReq
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.TextViewLinesUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckBilldetailBinding

@Route(path = "/home/STOCKCHECK_BILLDETAIL")
class ScBillDetailAct : BaseActivity<ModuleHomeStockCheckBilldetailBinding, AddStockCheckVM>() {

    //门店盘点bean
    var storeBill: AppInventoryBillRspVo? = null

    //总库盘点bean
    private var locBill: AppLocInventoryBillRspVo? = null

    //供应商集合
    var supplierList: MutableList<BaseListDialogBean>? = null

    //库位集合
    var locationList: MutableList<BaseListDialogBean>? = null
    /**
     * Cached bill category choices. This stays null or empty until the first tap on the category
     * row triggers a fetch.
     */
    private var categoryList: MutableList<BaseListDialogBean>? = null

    //门店id
    var distId: String? = null
    /**
     * Ids for the selected counter, supplier, location and category. bindStoreBill or bindLocBill
     * seeds them from the loaded bill, the picker dialogs replace them, and the save requests send
     * them back.
     */
    private var counterId: String? = null
    private var suppId: String? = null
    private var locId: String? = null
    private var cateId: String? = null

    //单据类型及类别
    private var billType: String? = null
    /**
     * Both values are set in initView from checkType and reused by the category fetch and the
     * remark query. billType is read with !! when the category row is tapped, so initView must
     * have run first.
     */
    private var billKind: String? = null

    /**
     * Comes from the STOCK_ZK_BILL_LOCK extra. When true, a bill awaiting confirmation is shown
     * read-only with the confirm area hidden.
     */
    private var locked: Boolean = false

    //门店盘点、总库库存盘点的标识
    private var checkType: String = ""

    //门店盘点、总库库存盘点的id
    private var billId: String = ""

    /**
     * bizDate is the picked date as displayed; bizDateTime is the full date-time sent in save
     * requests. Both start as now in initView and are replaced when the detail is bound.
     */
    var bizDate: String = ""
    var bizDateTime: String = ""
    /**
     * Store choices for the searchable store dialog, refilled by loadStoreList.
     */
    private val storeList = arrayListOf<BaseListDialogBean>()
    /**
     * Counter choices for the current store. It is reset to empty whenever a different store is
     * picked, so the next tap on the counter row fetches counters for the new store.
     */
    var groupList = arrayListOf<BaseListDialogBean>()

    /**
     * When false, leaving skips the unsaved-changes prompt. It is cleared whenever the page
     * becomes read-only.
     */
    private var exitCheckEnabled = true

    /**
     * Sends the current store-count header for the loaded billId: date-time, category, counter,
     * store and trimmed remark. Success comes back through editSuccess, which shows a toast and
     * closes the page.
     */
    private fun submitStoreBillInfo() {
        val req = UpdateInventoryBillInfoReq(
            billId,
            bizDateTime,
            cateId,
            counterId,
            distId,
            mBinding.etBz.text.toString().trim()
        )
        mViewModel.updateInventoryBillInfo(req)
    }

    /**
     * Same as submitStoreBillInfo, but for a location count: it sends the location and supplier
     * ids instead of the counter and store ids.
     */
    private fun submitLocBillInfo() {
        val req = UpdateLocInventoryBillInfoReq(
            billId,
            bizDateTime,
            cateId,
            locId,
            suppId,
            mBinding.etBz.text.toString().trim()
        )
        mViewModel.updateLocInventoryBillInfo(req)
    }

    /**
     * Sizes the scroll box around the count-scope text to fit up to five lines. Lines are counted
     * against the screen width minus 32dp, and 23dp is added to the line-height total. Example
     * with a 40px line height: 3 lines give 120px plus 23dp, while 8 lines are capped at 5 and
     * give 200px plus 23dp, so longer text scrolls inside the box. This must run after tvPdfw.text
     * is set.
     */
    private fun resizeScopeLayout() {
        val numLines = TextViewLinesUtil.getTextViewLines(
            mBinding.tvPdfw, getScreenWidth(this) - dp2px(this, 32)
        )
        if (numLines > 5) {
            val height =
                mBinding.tvPdfw.lineHeight * 5 + dp2px(this@ScBillDetailAct, 23)
            mBinding.nsvScope.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
        } else {
            val height =
                mBinding.tvPdfw.lineHeight * numLines + dp2px(
                    this@ScBillDetailAct,
                    23
                )
            mBinding.nsvScope.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
        }
    }

    /**
     * Copies a loaded store bill into the id fields, the date fields and the views. billBizTime
     * gets the full-format time here, and hasNoChanges compares against it later. The long-press
     * on the bill number opens a copy popup and returns false, so the press is not reported as
     * consumed.
     */
    private fun bindStoreBill(vo: AppInventoryBillRspVo) {
        //保存vo信息中门店，柜组，分类id
        distId = vo.distId
        counterId = vo.counterId
        cateId = vo.cateId
        mViewModel.billBizTime = DateUtil.StringToString(vo.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        bizDate = DateUtil.StringToString(vo.bizTime, DateStyle.YYYY_MM_DD) ?: ""
        bizDateTime = DateUtil.StringToString(vo.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        mBinding.stDh.setSelTitle(vo.billNo ?: " ")
        mBinding.stDh.setRightTvCopyParam()
        mBinding.stDh.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@ScBillDetailAct, mBinding.stDh.getRightTView(), vo.billNo ?: "")
            false
        }
        mBinding.stDate.setSelTitle(bizDate)
        mBinding.stStore.setSelTitle(vo.distName ?: " ")
        mBinding.stGroup.setSelTitle(vo.counterName ?: " ")
        mBinding.stFl.setSelTitle(vo.category ?: " ")
        mBinding.etBz.setText(vo.remark)
        mBinding.tvBz.setText(vo.remark)
        // The count-mode label reads 盲盘 when isMp() is true and 在线盘 otherwise.
        if (vo.isMp()) {
            mBinding.rbOffline.text = "盲盘"
        } else {
            mBinding.rbOffline.text = "在线盘"
        }
        // String concatenation turns the numeric totals into text for the views.
        mBinding.stMx.setSelTitle("" + vo.total)
        mBinding.tvPdNum.text = "" + vo.normalNum
        mBinding.tvPkNum.text = "" + vo.loseNum
        mBinding.tvPyNum.text = "" + vo.profitNum
        mBinding.tvPdfw.text = vo.rangeDesc
        // Called only after tvPdfw has its new text, so the line count matches it.
        resizeScopeLayout()
        mBinding.stZdr.setSelTitle(vo.createUser ?: " ")
        mBinding.stZdsj.setSelTitle(vo.createTime ?: " ")
        mBinding.stQrr.setSelTitle(vo.confirmUser ?: " ")
        mBinding.stQrsj.setSelTitle(vo.confirmTime ?: " ")
    }

    /**
     * Location-count twin of bindStoreBill. It keeps the supplier, location and category ids
     * instead of store and counter, and fills the supplier and location rows.
     */
    private fun bindLocBill(vo: AppLocInventoryBillRspVo) {
        //保存vo信息中供应商，库位，分类id
        suppId = vo.suppId
        locId = vo.locId
        cateId = vo.cateId
        //单据日期
        mViewModel.billBizTime = DateUtil.StringToString(vo.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        bizDate = DateUtil.StringToString(vo.bizTime, DateStyle.YYYY_MM_DD) ?: ""
        bizDateTime = DateUtil.StringToString(vo.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        mBinding.stDh.setSelTitle(vo.billNo ?: " ")
        mBinding.stDh.setRightTvCopyParam()
        mBinding.stDh.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@ScBillDetailAct, mBinding.stDh.getRightTView(), vo.billNo ?: "")
            false
        }
        mBinding.stDate.setSelTitle(bizDate)
        mBinding.stGys.setSelTitle(vo.suppName ?: " ")
        mBinding.stKw.setSelTitle(vo.locName ?: " ")
        mBinding.stFl.setSelTitle(vo.category ?: " ")
        mBinding.etBz.setText(vo.remark)
        mBinding.tvBz.setText(vo.remark)
        if (vo.isMp()) {
            mBinding.rbOffline.text = "盲盘"
        } else {
            mBinding.rbOffline.text = "在线盘"
        }
        mBinding.stMx.setSelTitle("" + vo.total)
        mBinding.tvPdNum.text = "" + vo.normalNum
        mBinding.tvPkNum.text = "" + vo.loseNum
        mBinding.tvPyNum.text = "" + vo.profitNum
        mBinding.tvPdfw.text = vo.rangeDesc
        resizeScopeLayout()
        mBinding.stZdr.setSelTitle(vo.createUser ?: " ")
        mBinding.stZdsj.setSelTitle(vo.createTime ?: " ")
        mBinding.stQrr.setSelTitle(vo.confirmUser ?: " ")
        mBinding.stQrsj.setSelTitle(vo.confirmTime ?: " ")
    }

    /**
     * Shows the cached categoryList. A pick stores its id in cateId, marks that entry checked so
     * the next opening shows it, and puts its name in the category row.
     */
    private fun showCategoryDialog() {
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_fl),
            categoryList
        ) { index, bean ->
            cateId = bean?.id
            categoryList?.get(index)?.checked = true
            mBinding.stFl.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * Searchable store picker. Picking a store other than the current distId clears the counter
     * id, the cached counter list and the counter row, because counters are fetched per store.
     * Picking the same store again keeps them.
     */
    fun showStoreDialog() {
        var beans = BaseListDialog()
        beans.showSearch(
            this,
            "请选择门店",
            storeList, { index, bean ->
            if (!TextUtils.equals(distId, bean?.id)) {
                counterId = null
                groupList = arrayListOf()
                mBinding.stGroup.setSelTitle("")
            }
            distId = bean?.id
            storeList[index].checked = true
            mBinding.stStore.setSelTitle(bean?.name ?: "")
        })
    }

    /**
     * Searchable supplier picker over supplierList. A pick sets suppId, marks the entry checked
     * and updates the supplier row.
     */
    fun showSupplierDialog() {
        val dialog = BaseListDialog()
        dialog.showSearch(
            this,
            "供应商",
            supplierList, { index, bean ->
            suppId = bean?.id
            supplierList?.get(index)?.checked = true
            mBinding.stGys.setSelTitle(bean?.name ?: "")
        })
    }

    /**
     * Counter picker. The 无 entry, added only for blind-count bills, has an empty id. Choosing it
     * sets counterId to an empty string, leaves the entry unchecked through haveWzBean (false) and
     * blanks the row. Any other choice is marked checked and shown.
     */
    fun showGroupDialog() {
        val haveWzBean = false
        BaseListDialog().show(
            this,
            "盘点柜组",
            groupList
        ) { index, bean ->
            counterId = bean?.id
            if (TextUtils.equals("无", bean?.name)) {
                groupList[index]?.checked = haveWzBean
                mBinding.stGroup.setSelTitle("")
            } else {
                groupList[index]?.checked = true
                mBinding.stGroup.setSelTitle(bean?.name ?: "")
            }
        }
    }

    /**
     * Location picker over locationList. A pick sets locId, marks the entry checked and updates
     * the location row.
     */
    fun showLocationDialog() {
        BaseListDialog().show(
            this,
            "总库库位",
            locationList
        ) { index, bean ->
            locId = bean?.id
            locationList?.get(index)?.checked = true
            mBinding.stKw.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * Both the back key and the title bar's left text land here. If the prompt is enabled and
     * hasNoChanges finds edits, a dialog offers cancel or exit, and only the exit button finishes
     * the page. Otherwise the page closes at once.
     */
    private fun confirmExit() {
        if (exitCheckEnabled && !hasNoChanges()) {
            val content = getString(R.string.module_home_storereturns_dialogexitcontent)
            DialogUtils.showTipDialog(
                this,
                getString(R.string.module_home_storereturns_dialogexittitle),
                content,
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { _, _ ->
                    //退出页面
                    finish()
                    false
                },
                { _, _ ->
                    //隐藏弹窗
                    false
                })
        } else {
            finish()
        }
    }

    /**
     * Makes the page read-only. All six selector rows stop reacting to taps, the remark edit box
     * gives way to the plain remark text, the remark lookup is hidden, the bottom bar disappears
     * and the exit prompt is switched off. hideConfirm is true for a locked bill awaiting
     * confirmation and false for a confirmed bill, whose confirm layout stays visible.
     */
    private fun lockEditFields(hideConfirm: Boolean) {

        mBinding.stDate.rightTextClickEnabled(false)
        mBinding.stDate.setJtHint()

        mBinding.stStore.rightTextClickEnabled(false)
        mBinding.stStore.setJtHint()

        mBinding.stGroup.rightTextClickEnabled(false)
        mBinding.stGroup.setJtHint()

        mBinding.stGys.rightTextClickEnabled(false)
        mBinding.stGys.setJtHint()

        mBinding.stKw.rightTextClickEnabled(false)
        mBinding.stKw.setJtHint()

        mBinding.stFl.rightTextClickEnabled(false)
        mBinding.stFl.setJtHint()

        mBinding.etBz.gone()
        mBinding.tvBz.visible()
        mBinding.tvBztitle.visible()
        mBinding.brBz.gone()

        mBinding.layoutConfirm.visibleOrGone(!hideConfirm)
        mBinding.layoutBottom.gone()
        exitCheckEnabled = false
    }

    /**
     * Returns true when the loaded bill looks unedited. It first writes the current ids and the
     * trimmed remark into the loaded bean itself. It then compares the bean's hashCode with the
     * value the view model stored when the detail arrived, and compares billBizTime with the
     * bean's bizTime. With no bean loaded, the hash side falls back to 0.
     */
    private fun hasNoChanges(): Boolean {
        var noChangeZt = false
        if (TextUtils.equals(checkType, AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)) {
            storeBill?.distId = distId
            storeBill?.counterId = counterId
            storeBill?.cateId = cateId
            storeBill?.remark = mBinding.etBz.text.toString().trim()
            if (mViewModel.hashCodeByBean == (storeBill?.hashCode() ?: 0) && mViewModel.billBizTime == storeBill?.bizTime) noChangeZt =
                true
        } else {
            locBill?.suppId = suppId
            locBill?.locId = locId
            locBill?.cateId = cateId
            locBill?.remark = mBinding.etBz.text.toString().trim()
            if (mViewModel.hashCodeByBean == (locBill?.hashCode() ?: 0) && mViewModel.billBizTime == locBill?.bizTime) noChangeZt =
                true
        }
        return noChangeZt
    }

    /**
     * Marks the store whose name matches the loaded bill, so the search dialog opens with it
     * selected. Each delivered result replaces the list.
     */
    private fun loadStoreList() {
        // A null result leaves the previous list untouched. Matching is by name against storeBill,
        // so the bill must already be loaded; this method is only called from updateStatusView,
        // after storeBill is set.
        mDistViewModel.getDistInfoList{ it ->
            if (it != null) {
                storeList.clear()
                for (data in it) {
                    storeList.add(
                        BaseListDialogBean(data.distId,data.distName,
                        TextUtils.equals(storeBill?.distName,data.distName))
                    )
                }
            }
        }
    }

    /**
     * Registers all view model observers. Each detail observer stores the bean, records its
     * hashCode as the unchanged baseline, runs updateStatusView and then binds the views. The
     * order matters because updateStatusView reads storeBill and locBill to decide which rows to
     * wire.
     */
    override fun initLiveDataObserve() {
        mBinding.stStore.showHighlightRed()
        //门店盘点详情
        mViewModel.storeScDetailBean.observe(this) {
            if (it != null) {
                storeBill = it
                mViewModel.hashCodeByBean = storeBill?.hashCode() ?: 0
                updateStatusView(it.status ?: "")
                bindStoreBill(it)
            }
        }
        //总库盘点详情
        mViewModel.zkScDetailBean.observe(this) {
            if (it != null) {
                locBill = it
                mViewModel.hashCodeByBean = locBill?.hashCode() ?: 0
                updateStatusView(it.status ?: "")
                bindLocBill(it)
            }
        }
        //盘点柜组
        mViewModel.baseListDialogBeanGz.observe(this) { data ->
            if (data.isNotEmpty()) {
                // The 无 entry is appended only for blind-count store bills, which lets the counter
                // be left empty. The current counterId is then pre-checked.
                groupList = data as ArrayList<BaseListDialogBean>
                if (storeBill?.isMp() == true) {
                    groupList.add(BaseListDialogBean("", "无", false))
                }
                if (storeBill != null && !TextUtils.isEmpty(counterId)) {
                    groupList.forEach {
                        if (TextUtils.equals(counterId, it.id)) {
                            it.checked = true
                        }
                    }
                }
            }
            // The dialog opens even when the fetch returned nothing, showing whatever groupList
            // held before.
            showGroupDialog()
        }
        //供应商
        mViewModel.baseListDialogBeanGys.observe(this) { data ->
            if (data.isNotEmpty()) {
                // The supplier list is kept only when non-empty, and the current suppId is
                // pre-checked for a loaded location bill.
                supplierList = data
                if (locBill != null && !TextUtils.isEmpty(suppId)) {
                    supplierList?.forEach {
                        if (TextUtils.equals(suppId, it.id)) {
                            it.checked = true
                        }
                    }
                }
            }
            // Opens on every delivery, because this observer completes the fetch started by a tap
            // on the supplier row.
            showSupplierDialog()
        }
        //库位
        mViewModel.baseListDialogBeanKw.observe(this) { data ->
            if (data.isNotEmpty()) {
                // Same pattern as suppliers: a non-empty result replaces the cache and the current
                // locId is pre-checked.
                locationList = data
                if (locBill != null && !TextUtils.isEmpty(locId)) {
                    locationList?.forEach {
                        if (TextUtils.equals(locId, it.id)) {
                            it.checked = true
                        }
                    }
                }
            }
            showLocationDialog()
        }
        //单据分类
        mViewModel.baseListDialogBeanDjfl.observe(this) { data ->
            if (data.isNotEmpty()) {
                categoryList = data
                // Unlike the other lists, category pre-checking does not depend on which bill type
                // is loaded.
                if (!TextUtils.isEmpty(cateId)) {
                    categoryList?.forEach {
                        if (TextUtils.equals(cateId, it.id)) {
                            it.checked = true
                        }
                    }
                }
            }
            showCategoryDialog()
        }
        //单据状态已改变
        mViewModel.statusChange.observe(this) {
            // Shown when the view model reports that the bill's status changed. Confirming reloads
            // the detail through initRequestData, which runs the detail observers again and resets
            // the change baseline.
            DialogUtils.showTipsSignDialog(
                this@ScBillDetailAct,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                getString(R.string.module_home_confirm),
                false
            ) { _, _ ->
                initRequestData()
                false
            }
        }
        //确认门店盘点
        mViewModel.storeConfirm.observe(this) {
            if (it == true) {
                // Posts an empty payload on the stock_sheet_refresh_data channel for any
                // registered listener, then closes the page.
                FlowEventBus.with("stock_sheet_refresh_data").post("")
                ToastUtils.showShort(getString(R.string.module_home_confirm_success))
                finish()
            }
        }
        //确认总库盘点
        mViewModel.zkConfirm.observe(this) {
            if (it == true) {
                FlowEventBus.with("stock_sheet_refresh_data").post("")
                ToastUtils.showShort(getString(R.string.module_home_confirm_success))
                finish()
            }
        }
        //保存成功
        mViewModel.editSuccess.observe(this) {
            // The save finished: show a toast and close.
            if (it == true) {
                ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
                finish()
            }
        }
    }

    /**
     * Loads the detail for billId. Any checkType other than the store value is treated as a
     * location count.
     */
    override fun initRequestData() {
        if (TextUtils.equals(checkType, AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)) {
            //门店盘点详情
            mViewModel.queryInventoryBillJewelDetail(billId)
        } else {
            //总库盘点详情
            mViewModel.queryLocInventoryBillJewelDetail(billId)
        }
    }

    /**
     * The back key is routed to confirmExit, and super is not called for that key, so the base
     * class's default back handling in onKeyDown does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_billdetail
    }

    /**
     * Reads the count type, bill id and lock flag. Missing extras become empty strings and false.
     */
    override fun getBundleExtras(extras: Bundle?) {
        //盘点类型
        checkType = extras?.getString("KEY") ?: ""
        //盘点id
        billId = extras?.getString("STOCK_BILLID") ?: ""
        //单据是否锁定
        locked = extras?.getBoolean("STOCK_ZK_BILL_LOCK") ?: false
    }

    /**
     * Branches on checkType, so the extras must already be read when this runs.
     */
    override fun ModuleHomeStockCheckBilldetailBinding.initView() {
        val bottomEnable = UserUtil.checkHasFuncPermission(
            HomeStockCheckAct.returnHomeStockRouterPath(),
            "editPermission"
        )
        val confirmEnable = UserUtil.checkHasFuncPermission(
            HomeStockCheckAct.returnHomeStockRouterPath(),
            "confirmPermission"
        )
        mBinding.tvSave.visibleOrGone(bottomEnable)
        mBinding.tvConfirm.visibleOrGone(confirmEnable)
        // When either permission is missing, both buttons get the
        // module_home_stock_check_submit_enable background and the save button gets white text.
        if (!bottomEnable || !confirmEnable) {
            mBinding.tvSave.setBackgroundResource(R.drawable.module_home_stock_check_submit_enable)
            mBinding.tvSave.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvConfirm.setBackgroundResource(R.drawable.module_home_stock_check_submit_enable)
        }

        // Store counts use JPD and DIST, location counts JKP and CMP. These values feed the
        // category fetch and the remark query.
        if (TextUtils.equals(checkType, AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)) {
            billType = StockCheckEnum.JPD.value
            billKind = StoreReturnsKindEnum.DIST.value
            mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_stock_check_addstore)
            mBinding.layoutStore.visible()
            mBinding.layoutTotalk.gone()
        } else {
            billType = StockCheckEnum.JKP.value
            billKind = StoreReturnsKindEnum.CMP.value
            mBinding.titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_stock_check_addgeneral)
            mBinding.layoutStore.gone()
            mBinding.layoutTotalk.visible()
        }
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            confirmExit()
        }
        //单据日期
        bizDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
        bizDateTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
        mBinding.stDate.setSelTitle(bizDate)
        mBinding.stDate.rightTextClick {
            mViewModel.showDateDialog(this@ScBillDetailAct, bizDate) {
                bizDate = it
                // When storeBill has no id, which includes every location count because storeBill
                // stays null, the picked day gets the current time of day. For a loaded store
                // bill, it keeps the HH:mm:ss from bizDateTime and swaps in the picked day.
                if (storeBill?.id.isNullOrEmpty()) {
                    bizDateTime = it + " " + (DateUtil.getTime(TimeUtils.getNowString()) ?: "")
                } else {
                    var date = DateUtil.StringToDate(bizDateTime, DateStyle.YYYY_MM_DD_HH_MM_SS.value)
                    bizDateTime = bizDate + " " + DateUtil.DateToString(date, DateStyle.HH_MM_SS.value)
                }
                mBinding.stDate.setSelTitle(it)
            }
        }
        mBinding.stDate.showHighlightRed()
        //盘点明细
        mBinding.stMx.clickNoRepeat {
            // Both bean extras are always non-null: the one for the bill type that is not loaded
            // is a freshly constructed empty bean.
            postRouterPage(
                "/home/STOCKCHECK_GOODSDETAIL",
                "KEY" to checkType,
                "STOCK_BILLID" to billId,
                "STOCK_STORE_BILL_BEAN" to (storeBill ?: AppInventoryBillRspVo()),
                "STOCK_ZK_BILL_BEAN" to (locBill ?: AppLocInventoryBillRspVo())
            )
        }
        //确认盘点
        mBinding.tvConfirm.clickNoRepeat {
            // Confirming first asks in a dialog. The result comes back through storeConfirm or
            // zkConfirm, which close the page on success.
            DialogUtils.showTipDialog(
                this@ScBillDetailAct,
                getString(R.string.module_home_warm_tips),
                "是否确认盘点单？",
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { _, _ ->
                    if (TextUtils.equals(
                            checkType,
                            AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value
                        )
                    ) {
                        //门店盘点
                        mViewModel.updateInventoryBillStatusCfd(billId)
                    } else {
                        //总库盘点
                        mViewModel.updateLocInventoryBillStatusCfd(billId)
                    }
                    false
                },
                { _, _ ->
                    false
                })
        }

        //查询单据备注
        mBinding.brBz.click {
            // Queries saved remarks for this bill type, kind and store. The chosen text replaces
            // the remark, and the cursor moves to its end so typing continues after it.
            QueryBillRemarkDialog(
                this@ScBillDetailAct,
                QueryBillRemarkReqVo(
                    JewelryEnum.INVENTORY_JEWELRY.value,
                    billType,
                    distId,
                    billKind
                )
            ) {
                mBinding.etBz.setText(it)
                mBinding.etBz.setSelection(mBinding.etBz.text.length)
            }.show()
        }
        //盘点明细数量变化时刷新
        FlowEventBus.with("event_tag_refresh_sc_goodsdetail_num").register(this@ScBillDetailAct) { count: CountInventoryBillResp ->
            mBinding.stMx.setSelTitle("" + count.total)
            mBinding.tvPdNum.text = "" + count.normalNum
            mBinding.tvPkNum.text = "" + count.loseNum
            mBinding.tvPyNum.text = "" + count.profitNum
        }
    }

    /**
     * NEW means awaiting confirmation: the status shows in orange, the bottom bar appears and tap
     * handlers are wired for the editable rows. Any other status locks the page. This runs before
     * the bind method on every detail delivery, so the handlers are registered again after each
     * reload.
     */
    private fun updateStatusView(status: String) {
        if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, status)) {
            //待确认
            mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            mBinding.stZt.setSelTitle(getString(R.string.module_home_changeshifts_status2))
            mBinding.layoutBottom.visible()

            if (locked) {
                //锁定全不能编辑
                lockEditFields(true)
            }
            //单据分类
            mBinding.stFl.rightTextClick {
                // The first tap fetches categories, and the baseListDialogBeanDjfl observer opens
                // the dialog when they arrive. Later taps reuse the cache.
                if (categoryList.isNullOrEmpty()) {
                    mViewModel.getBillCategory(
                        billType!!,
                        JewelryEnum.INVENTORY_JEWELRY.value
                    )
                } else {
                    showCategoryDialog()
                }
            }
            //保存
            mBinding.tvSave.clickNoRepeat {
                if (TextUtils.equals(
                        checkType,
                        AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value
                    )
                ) {
                    //门店盘点
                    submitStoreBillInfo()
                } else {
                    //总库盘点
                    submitLocBillInfo()
                }
            }
            // A non-null storeBill marks this as a store count.
            if (null != storeBill) {
                // A total above zero means the bill already has item detail. That blocks changing
                // the store and, except on blind-count bills, the counter.
                val hasShopJewelry = (storeBill?.total ?: 0) > 0
                // The store list is only fetched while the store can still be changed.
                if (!hasShopJewelry) {
                    //获取门店
                    loadStoreList()
                }
                mBinding.stStore.rightTextClick {
                    //门店
                    if (hasShopJewelry) {
                        toast("已存在商品明细，不能再修改【门店】")
                    } else {
                        showStoreDialog()
                    }
                }
                mBinding.stGroup.rightTextClick {
                    //盘点柜组
                    if (hasShopJewelry && !storeBill!!.isMp()) {
                        toast("已存在商品明细，不能再修改【柜组】")
                        return@rightTextClick
                    }
                    // Counters are fetched for distId on the first tap and shown by the
                    // baseListDialogBeanGz observer. Without a store there is nothing to fetch.
                    if (groupList.isNullOrEmpty()) {
                        if (!TextUtils.isEmpty(distId)) {
                            mViewModel.getCounterByDistId(distId!!)
                        } else {
                            ToastUtils.showShort("请先选择门店")
                        }
                    } else {
                        showGroupDialog()
                    }
                }
            } else {
                // For location counts, any item detail blocks changes to both supplier and
                // location.
                val hasShopJewelry = (locBill?.total ?: 0) > 0
                mBinding.stGys.rightTextClick {
                    // 供应商
                    if (hasShopJewelry) {
                        toast("已存在商品明细，不能再修改【供应商】")
                    } else {
                        if (supplierList.isNullOrEmpty()) {
                            mViewModel.querySupplierlist()
                        } else {
                            showSupplierDialog()
                        }
                    }
                }
                mBinding.stKw.rightTextClick {
                    // 库位
                    if (hasShopJewelry) {
                        toast("已存在商品明细，不能再修改【库位】")
                    } else {
                        if (locationList.isNullOrEmpty()) {
                            mViewModel.getLocation()
                        } else {
                            showLocationDialog()
                        }
                    }
                }
            }

            // Without edit permission, the same rows are disabled and the remark becomes
            // read-only. The bottom bar and confirm layout stay as they are, so the confirm button
            // still follows confirmPermission.
            if (!UserUtil.checkHasFuncPermission(
                    HomeStockCheckAct.returnHomeStockRouterPath(),
                    "editPermission"
                )
            ) {
                //锁定不能编辑单据日期/门店/盘点柜组/供应商/库位/单据分类/单据备注
                mBinding.stDate.rightTextClickEnabled(false)
                mBinding.stStore.rightTextClickEnabled(false)
                mBinding.stGroup.rightTextClickEnabled(false)
                mBinding.stGys.rightTextClickEnabled(false)
                mBinding.stKw.rightTextClickEnabled(false)
                mBinding.stFl.rightTextClickEnabled(false)
                mBinding.etBz.gone()
                mBinding.tvBz.visible()
                mBinding.tvBztitle.visible()
                mBinding.brBz.gone()
                exitCheckEnabled = false
            }
        } else {
            //已确认
            mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
            // Every status other than NEW is shown as confirmed in green and fully locked, with
            // the confirm layout left visible.
            mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))

            //锁定全不能编辑
            lockEditFields(false)
        }
    }


}
