/*
 * Runs a screen that creates, edits or displays a transfer of goods between two storage locations.
 * With no detail bean it is in add mode: it sets defaults and asks the view model for the starting
 * locations. With a bean it is in edit mode: it fills the form from the bean and saves the bean's
 * goods under the bill id before reading them back. The picker dialogs for goods type, out
 * location, in location and category write the chosen ids into activity fields, and submit()
 * copies those fields into an add or update request chosen by mode and jewelryType. View-model
 * LiveData returns location and category lists and reports the save, confirm, lock and status
 * results, and two FlowEventBus tags deliver edited goods lists. On exit, hash codes recorded at
 * load time decide whether to warn before leaving, and an existing bill ends through
 * deleteBillLock rather than a direct finish.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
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
import com.lanrilia.lib_common.entity.AddJwTransferReqVo
import com.lanrilia.lib_common.entity.AddJwrTransferReqVo
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.LocOutJwrBean
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.entity.TransferPageReqVoByScreen
import com.lanrilia.lib_common.entity.UpdateJwTransferReqVo
import com.lanrilia.lib_common.entity.UpdateJwrTransferReqVo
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
import com.lanrilia.module_home.application.companyloctransfer.viewmodel.CompanyLocTransferVModel
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferAddBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 公司调库-新增/编辑/详情
 */
@Route(path = "/home/companyloctransfer_add")
class CompanyLocTransferAddAct : BaseActivity<ModuleHomeActCompanyloctransferAddBinding, CompanyLocTransferVModel>() {
    /**
     * Null means add mode and non-null means edit mode; many branches below test this. isUnchanged
     * also writes the current form values into this same object.
     */
    var transferDetail: TransferDetailRspVo? = null

    override fun getBundleExtras(extras: Bundle?) {
        // If the key is absent this stays null. Kotlin's nullable hashCode() then returns 0, so
        // the baseline for add mode is 0.
        transferDetail = extras?.getParcelable("storereturns_detail_bean")
        // Baseline for isUnchanged, which later copies the form's ids and remark into this object
        // and compares its hash to this value.
        mViewModel.hashCodeByBean = transferDetail.hashCode()
    }

    /**----------------------------------逻辑区域----------------------------------------*/

    var outLocId: String? = null

    // 调入库位ID
    var inLocId: String? = null


    // 业务日期
    var bizDate: String = ""
    /**
     * In add mode both fields start as the current time in full date-time format. After a date is
     * picked, bizDate holds only the day format while bizTime keeps the full format. Requests send
     * bizTime, while bizDate seeds the lock-date checks and the picker's starting date.
     */
    var bizTime: String = ""

    /**
     * Set to JKT for INVENTORY_JEWELRY and to PKT for OUCH_JEWELRY, both here and in
     * showGoodsTypeDialog. It is passed to the category fetch and the remark query.
     */
    private var billKind: String? = null    // 单据种类
    private var cateId: String? = null    // 最小分类ID

    // 最小分类集合
    private var cateList: List<BaseListDialogBean>? = null

    // 商品类型 (首饰/饰品)
    var jewelryType: String? = null
    /**
     * These lists load lazily. When a list is null or empty, a click asks the view model for it,
     * and the matching observer stores the result and opens the dialog. The checked flag on each
     * bean marks the current choice.
     */
    var outLocList: List<BaseListDialogBean>? = null
    var inLocList: List<BaseListDialogBean>? = null

    // 首饰-商品列表
    var jewelList: ArrayList<JewelList> = arrayListOf()

    // 饰品-商品列表
    var jewelryList: ArrayList<JewelryList> = arrayListOf()


    // 商品种类集合
    private var goodsTypeList: ArrayList<BaseListDialogBean> = ArrayList()


    /** 是否进入详情模式 */
    private var detailLoaded = false
    /**
     * Kept as a field so the button handlers in bindPickerButtons can reach the picker that
     * showDatePicker builds.
     */
    var timePickerView: TimePickerView? = null

    //region 回调
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key follows the same rule as the title bar's left button: in detail view it
        // finishes at once, and otherwise it goes through handleExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (detailLoaded) {
                finish()
            } else {
                handleExit()
            }

            // For the back key super is never called, so the framework's default back handling is
            // skipped and only the branch above decides what happens.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    //endregion

    //region 请求区域
    override fun initRequestData() {
        // Add mode sets jewelry as the default goods type, with billKind JKT, and today as the
        // business date.
        if (transferDetail == null) {
            mBinding.stDh.gone()
            billKind = StoreReturnsBillKindEnum.JKT.value
            jewelryType = JewelryEnum.INVENTORY_JEWELRY.value


            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))

            // Both fields hold the same full timestamp. The day-only text shown to the user is
            // derived on the next lines.
            bizDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            bizTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))


            mBinding.stRq.setSelTitle(DateUtil.StringToString(bizDate, DateStyle.YYYY_MM_DD) ?: "")

            // The default locations come back through the baseListDialogBeanKwInit and
            // baseListDialogBeanKwInitJwr observers below.
            mViewModel.getLocationInit()
        }

        // Inside this run block, bare names such as number, bizTime, type, id, cateId and
        // jewelList refer to the bean. The this@ qualifier is needed wherever the activity's field
        // of the same name is meant.
        transferDetail?.run {
            mBinding.layoutEditbottom.visible()
            // Without the confirm permission the confirm button is hidden, and the save button is
            // restyled to stand alone.
            if (!UserUtil.checkHasFuncPermission("app_companyloctransfer", "confirmPermission")) {
                mBinding.tvConfirm.gone()
                mBinding.tvSave.setBackgroundResource(R.drawable.common_btn_selector)
                mBinding.tvSave.setTextColor(ColorUtils.getColor(R.color.white))
            }
            mBinding.btnSave.gone()
            mBinding.stDh.visible()
            mBinding.layoutZt.visible()
            mBinding.stDh.setSelTitle(number ?: "")

            // The view model's billBizTime and the activity's bizTime come from the same
            // conversion, so they start out equal. isUnchanged treats any later difference as an
            // edit.
            mViewModel.billBizTime = DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            bizDate = DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            this@CompanyLocTransferAddAct.bizTime = DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            mBinding.stRq.setSelTitle(DateUtil.StringToString(bizDate, DateStyle.YYYY_MM_DD) ?: "")
            mBinding.stOutkw.setSelTitle(locNameOut ?: "")
            mBinding.stInkw.setSelTitle(locNameIn ?: "")

            mBinding.stSplb.gone()
            mBinding.etBz.setText(remark ?: "")

            mBinding.stMx.visible()
            // This tests the bean's lists, not the activity's. The summary list is shown only if
            // the bill already has goods.
            if (!jewelList.isNullOrEmpty() || !jewelryList.isNullOrEmpty()) {
                mBinding.layoutCollect.visible()
                mViewModel.setGoodsCollectAdapter(this@CompanyLocTransferAddAct, mBinding.rvCollect, this)
            }

            mBinding.layoutZdrinfo.visible()
            mBinding.stZdsj.setSelTitle(createTime ?: "")
            mBinding.stZdr.setSelTitle(createUser ?: "")

            mBinding.stFl.setSelTitle(cateName ?: "")
            this@CompanyLocTransferAddAct.jewelryType = type
            // A type that matches neither value leaves billKind unchanged.
            if (TextUtils.equals(type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.JKT.value
            } else if (TextUtils.equals(type, JewelryEnum.OUCH_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.PKT.value
            }

            mBinding.stMx.setTagText(if (type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")

            // The bean's jewelList count is used if that list is non-empty, otherwise the
            // jewelryList count. For example, an empty jewelList and three jewelryList items show
            // "3".
            var size: Int = 0
            if (jewelList.isNullOrEmpty()) {
                size = jewelryList?.size ?: 0
            } else {
                size = jewelList?.size ?: 0
            }
            mBinding.stMx.setSelTitle("$size")
            mViewModel.setJwrHighLight(mBinding.stOutkw, type)
            // These ids are copied so that the location and category dialogs can mark the current
            // entries and submit() can send them.
            inLocId = locIdIn
            outLocId = locIdOut
            this@CompanyLocTransferAddAct.cateId = cateId

            // Called with the bill id for both goods kinds before the bean's list is saved and
            // read back below.
            AddInventoryJwVM.deleteBarcodeCheckList(id)
            AddInventoryJwrVM.deleteBarcodeCheckList(id)

            if (TextUtils.equals(this@CompanyLocTransferAddAct.jewelryType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                if (!jewelList.isNullOrEmpty()) {
                    // The bean's goods are saved under the bill id and then read back from the
                    // cache. The activity's list is replaced only if the cached copy is non-empty,
                    // and its hash becomes the goods baseline for isUnchanged.
                    AddInventoryJwVM.saveJwList(id!!, jewelList!!)
                }

                val list = AddInventoryJwVM.getCacheJwList(id) as ArrayList<JewelList>?
                if (!list.isNullOrEmpty()) {
                    this@CompanyLocTransferAddAct.jewelList = list
                    mBinding.stMx.setSelTitle("" + list.size)
                    mViewModel.hashCodeByGoodsList = this@CompanyLocTransferAddAct.jewelList.hashCode()
                }
            } else if (TextUtils.equals(this@CompanyLocTransferAddAct.jewelryType, JewelryEnum.OUCH_JEWELRY.value)) {
                if (!jewelryList.isNullOrEmpty()) {
                    // This is the same save and read-back as above, for the ornament list.
                    AddInventoryJwrVM.saveJwrList(id!!, jewelryList!!.toMutableList())
                }

                val list = AddInventoryJwrVM.getCacheJwrList(id) as ArrayList<JewelryList>?
                if (!list.isNullOrEmpty()) {
                    this@CompanyLocTransferAddAct.jewelryList = list
                    mBinding.stMx.setSelTitle("" + list.size)
                    mViewModel.hashCodeByGoodsList = this@CompanyLocTransferAddAct.jewelryList.hashCode()
                }
            }
        }
    }


    override fun initLiveDataObserve() {

        // Shows the lock message from the view model in a single-button tip dialog.
        mViewModel.billLockDate.observe(this) {
            DialogUtils.showTipsSignDialog(this, "月结锁定", it, "确定", false) { baseDialog, v ->
                return@showTipsSignDialog false
            }
        }
        // A non-empty result replaces inLocList, and in edit mode the entry whose id equals
        // inLocId is marked. The dialog opens even when the result is empty, in which case it
        // shows the previously stored list.
        mViewModel.baseListDialogBeanKwIn.observe(this) {
            if (it.isNotEmpty()) {
                this.inLocList = it
                // 编辑时标记当前调入库位
                if (transferDetail != null && !TextUtils.isEmpty(inLocId)) {
                    inLocList?.firstOrNull { bean -> TextUtils.equals(inLocId, bean.id) }?.checked = true
                }
            }
            showInLocDialog()
        }
        // This mirrors the in-location observer for the out-location list and outLocId.
        mViewModel.baseListDialogBeanKwOut.observe(this) {
            if (it.isNotEmpty()) {
                this.outLocList = it
                // 编辑时标记当前调出库位
                if (transferDetail != null && !TextUtils.isEmpty(outLocId)) {
                    outLocList?.firstOrNull { bean -> TextUtils.equals(outLocId, bean.id) }?.checked = true
                }
            }
            showOutLocDialog()
        }
        // This mirrors the location observers for the category list and cateId.
        mViewModel.baseListDialogBeanDjfl.observe(this) {
            if (it.isNotEmpty()) {
                this.cateList = it
                // 编辑时标记当前分类
                if (transferDetail != null && !TextUtils.isEmpty(cateId)) {
                    cateList?.firstOrNull { bean -> TextUtils.equals(cateId, bean.id) }?.checked = true
                }
            }
            showCateDialog()
        }
        // This is the final step for an existing bill, both on exit and after a save.
        mViewModel.deleteBillLock.observe(this) {
            this.finish()
        }

        // After a save, a refresh event with an all-null filter is posted. An existing bill then
        // releases its lock, and the observer above finishes the screen; a new bill finishes
        // directly.
        mViewModel.addOrEditSuccess.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
            FlowEventBus.with("HOME_STORERETURNS_SEARCH").post(TransferPageReqVoByScreen(null, null, null, null))
            if (transferDetail != null && !transferDetail?.id.isNullOrEmpty()) {
                mViewModel.deleteBillLock(transferDetail?.id ?: "")
            } else {
                finish()
            }
        }



        // Choosing the default index: a single-item list uses 0. Otherwise the first bean whose
        // isDefault equals Y is used, or 0 if none does. For example, beans flagged N, Y, N give
        // index 1.
        mViewModel.baseListDialogBeanKwInit.observe(this) {
            this.inLocList = it

            val defaultPosition = if (it.size != 1) {
                it.indexOfFirst { bean -> YesOrNoEnum.Y.value == bean.isDefault }.let { pos -> if (pos == -1) 0 else pos }
            } else {
                0
            }
            this.inLocId = it[defaultPosition]?.id
            it[defaultPosition]?.checked = true
            mBinding.stInkw.setSelTitle(it[defaultPosition]?.name ?: "")
        }

        // This is the same default-picking rule as above, applied to the out-location list and
        // outLocId.
        mViewModel.baseListDialogBeanKwInitJwr.observe(this) {
            this.outLocList = it

            val defaultPosition = if (it.size != 1) {
                it.indexOfFirst { bean -> YesOrNoEnum.Y.value == bean.isDefault }.let { pos -> if (pos == -1) 0 else pos }
            } else {
                0
            }
            this.outLocId = it[defaultPosition]?.id
            it[defaultPosition]?.checked = true

            mBinding.stOutkw.setSelTitle(it[defaultPosition]?.name ?: "")
        }


        // Posts the bill id on the confirm-success tag, then closes the screen.
        mViewModel.updateLocOutStatus.observe(this) {
            FlowEventBus.with("home_storereturns_confirm_document_success").post(transferDetail?.id!!)
            ToastUtils.showShort(getString(R.string.module_home_confirm_success))
            finish()
        }
        // The dialog's button fetches the bill again by id and type. The result arrives in the
        // getBillDetailById observer below.
        mViewModel.statusChange.observe(this) {
            DialogUtils.showTipsSignDialog(this@CompanyLocTransferAddAct, "单据状态已改变", "单据状态已改变，请刷新后重试!", getString(R.string.module_home_confirm), false, { baseDialog, v ->
                if (transferDetail != null) {
                    mViewModel.getTransferById(transferDetail?.id ?: "", transferDetail!!.type ?: "", false)
                }
                false
            })
        }

        // Switches to the read-only layout. A null emission is ignored. Setting detailLoaded makes
        // both the back key and the title button finish directly instead of running handleExit.
        mViewModel.getBillDetailById.observe(this) {
            it ?: return@observe
            FlowEventBus.with("HOME_STORERETURNS_SEARCH").post(TransferPageReqVoByScreen(null, null, null, null))

            detailLoaded = true
            mBinding.run {
                layoutBottom.gone()
                nsvMain.gone()
                nsvMain2.visible() // 显示详情ui

                stDh2.setSelTitle(it.number ?: "")
                stRq2.setSelTitle(DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: "")
                stOutkw2.setSelTitle(it.locNameOut ?: " ")
                stInkw2.setSelTitle(it.locNameIn ?: " ")

                if (!TextUtils.isEmpty(it.cateName)) {
                    layoutDjfl2.visible()
                }

                stFl2.setSelTitle(it.cateName ?: " ")
                tvBz2.text = it.remark ?: " "

                // The list is typed Any only for counting. jewelList is used when it is non-empty,
                // otherwise jewelryList.
                val list: List<Any>? = if (!it.jewelList.isNullOrEmpty()) it.jewelList else it.jewelryList
                stMx2.setSelTitle("${list?.size ?: 0}")
                stMx2.setTagText(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")

                // NEW hides the confirmer rows. CFD and ADT get the green colour and their own
                // title, and the barcode check lists for the id are deleted. Any other status
                // keeps the layout's default status title.
                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status)) {
                    stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    stZt2.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                    stQrr2.visibility = View.GONE
                    stQrsj2.visibility = View.GONE
                } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                    stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))

                    if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                        stZt2.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                    } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                        stZt2.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                    }


                    stQrr2.setSelTitle(it.confirmUser ?: " ")
                    stQrsj2.setSelTitle(it.confirmTime ?: " ")

                    AddInventoryJwVM.deleteBarcodeCheckList(it.id)
                    AddInventoryJwrVM.deleteBarcodeCheckList(it.id)
                }

                stZdr2.setSelTitle(it.createUser ?: " ")
                stZdsj2.setSelTitle(it.createTime ?: " ")

                // These titles are set for every status, including NEW, where the rows were just
                // hidden.
                stQrr2.setSelTitle(it.confirmUser ?: " ")
                stQrsj2.setSelTitle(it.confirmTime ?: " ")

                // Opens the goods list without delete, using the fetched detail's own lists rather
                // than the activity's.
                stMx2.rightTextClick {
                    var bundle = Bundle()
                    bundle.putBoolean("storereturns_detail_list_showdelete", false)

                    if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jw", it.jewelList as ArrayList<JewelList>)
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
                    } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jwr", it.jewelryList as ArrayList<JewelryList>)
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
                    }
                }

                mViewModel.setGoodsCollectAdapter(this@CompanyLocTransferAddAct, rvCollect2, it)
            }
        }
    }


    //endregion

    //region 视图初始化


    override fun ModuleHomeActCompanyloctransferAddBinding.initView() {
        val binding = mBinding
        mBinding.titleLayout.titleBar.centerTextView.text = "公司调库"
        // Same exit rule as onKeyDown.
        binding.titleLayout.titleBar.leftTextView.setOnClickListener {
            if (detailLoaded) {
                finish()
            } else {
                handleExit()
            }
        }

        initGoodsTypes()

        // 日期选择器
        binding.stRq.rightTextClick {
            showDatePicker()
        }

        // 调出库位
        binding.stOutkw.rightTextClick {
            // The first click fetches the list through the view model; later clicks reuse the
            // stored list.
            if (outLocList.isNullOrEmpty()) {
                mViewModel.getLocationOut()
            } else {
                showOutLocDialog()
            }
        }

        // 商品种类
        binding.stSplb.rightTextClick {
            showGoodsTypeDialog()
        }

        // 调入库位
        binding.stInkw.rightTextClick {
            if (inLocList.isNullOrEmpty()) {
                mViewModel.getLocationIn()
            } else {
                showInLocDialog()
            }
        }
        // 单据分类
        binding.stFl.rightTextClick {
            if (cateList.isNullOrEmpty()) {
                // The non-null assertions rely on billKind and jewelryType having been set by
                // initRequestData or showGoodsTypeDialog.
                mViewModel.getBillCategory(billKind!!, jewelryType!!)
            } else {
                showCateDialog()
            }
        }

        // 新增商品
        binding.tvAddgoods.setOnClickListener {
            // Ornament bills need an out location, while every bill needs an in location. Each
            // failure shows a toast and stops before the lock-date check.
            if (TextUtils.equals(jewelryType, JewelryEnum.OUCH_JEWELRY.value) && TextUtils.isEmpty(outLocId)) {
                ToastUtils.showShort("请选择调出库位")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(inLocId)) {
                ToastUtils.showShort("请选择调入库位")
                return@setOnClickListener
            }

            var list: ArrayList<String> = arrayListOf()

            // The lock-date check uses the business date in day format, an empty list and the CMP
            // kind. The block below runs only when the helper calls it back.
            var req = QueryBillLockDateReq(DateUtil.DateToString(bizDate, DateStyle.YYYY_MM_DD), jewelryType, list, StoreReturnsKindEnum.CMP.value)


            QueryBillLockDateHelper.doRequest(this@CompanyLocTransferAddAct, req) {
                var bundle = Bundle()
                bundle.putString("billKind", StoreReturnsBillKindEnum.JKT.value)
                bundle.putString("jewelryType", this@CompanyLocTransferAddAct.jewelryType)
                bundle.putString("cateId", this@CompanyLocTransferAddAct.cateId)
                bundle.putString("locId", this@CompanyLocTransferAddAct.inLocId)
                bundle.putString("locIdOut", this@CompanyLocTransferAddAct.outLocId)
                bundle.putString("bizDate", this@CompanyLocTransferAddAct.bizDate)

                InventoryPermissionCheck(this@CompanyLocTransferAddAct)(it)
            }
        }


        // 商品列表
        binding.stMx.rightTextClick {
            // Opens the goods list with delete enabled, passing whichever of the activity's lists
            // matches jewelryType. Any other type does nothing.
            var bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", true)

            if (TextUtils.equals(jewelryType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList)
                ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
            } else if (TextUtils.equals(jewelryType, JewelryEnum.OUCH_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryList)
                ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
            }
        }


        // Both save buttons lead to submit(). btnSave is hidden in edit mode, where tvSave is
        // used.
        binding.btnSave.clickNoRepeat { submit() }

        binding.tvSave.clickNoRepeat { submit() }

        // After confirmation the view model's status update is called with the detail's id and
        // type. Cancelling only closes the dialog.
        binding.tvConfirm.clickNoRepeat {
            var title = getString(R.string.module_home_warm_tips)
            var hintMsg = "是否确认该调库单?"
            var leftBtn = getString(com.lanrilia.lib_common.R.string.cancel)
            var rightBtn = getString(com.lanrilia.lib_common.R.string.confirm)
            DialogUtils.showTipDialog(
                this@CompanyLocTransferAddAct, title, hintMsg, leftBtn, rightBtn, false, { baseDialog, v ->
                    mViewModel.updateTransferStatus(transferDetail?.id!!, transferDetail?.type!!)
                    return@showTipDialog false
                }, { baseDialog, v ->
                    return@showTipDialog false
                }
            )
        }

        // A long press on either bill-number row shows the copy popup for the detail's number, or
        // for an empty string in add mode.
        binding.stDh.setRightTvCopyParam()
        binding.stDh.setOnLongClickListener {
            var tv = binding.stDh.getRightTView()
            var number = transferDetail?.number ?: ""
            CopyNumberUtil.showCopyNumberPop(this@CompanyLocTransferAddAct, tv, number)
            return@setOnLongClickListener false
        }
        binding.stDh2.setRightTvCopyParam()
        binding.stDh2.setOnLongClickListener {
            var tv = binding.stDh2.getRightTView()
            var number = transferDetail?.number ?: ""
            CopyNumberUtil.showCopyNumberPop(this@CompanyLocTransferAddAct, tv, number)
            return@setOnLongClickListener false
        }
        //备注
        binding.brBz.click {
            // The chosen remark replaces the text, the cursor at its end.
            val qbbvo = QueryBillRemarkReqVo(jewelryType, billKind, null, StoreReturnsKindEnum.CMP.value)
            QueryBillRemarkDialog(this@CompanyLocTransferAddAct, qbbvo, RemarkTextSetter(binding)).show()
        }

        // An empty event clears the existing list in place, keeping the same object. A non-empty
        // event replaces the field with the posted list cast to ArrayList. Type 1 tells
        // updateCollectMode which goods kind an empty list belongs to.
        FlowEventBus.with<List<JewelList>>("event_tag_refresh_jw_list").register(this@CompanyLocTransferAddAct) {
            logD("CompanyLocTransferAddAct 首饰-商品列表: " + it)
            if (it.isEmpty()) {
                jewelList.clear()
            } else {
                jewelList = it as ArrayList<JewelList>
            }
            updateCollectMode(jewelList.size, 1)
            mViewModel.refreshJwCollectAdapter(this@CompanyLocTransferAddAct, mBinding.rvCollect, jewelList)
        }

        // Same handling for ornaments, with type 2.
        FlowEventBus.with<List<JewelryList>>("event_tag_refresh_jwr_list").register(this@CompanyLocTransferAddAct) {
            logD("CompanyLocTransferAddAct 饰品-商品列表: " + it)
            if (it.isEmpty()) {
                jewelryList.clear()
            } else {
                jewelryList = it as ArrayList<JewelryList>
            }
            updateCollectMode(jewelryList.size, 2)
            mViewModel.refreshJwrCollectAdapter(this@CompanyLocTransferAddAct, mBinding.rvCollect, jewelryList)
        }
    }


    //endregion

    //region 自定义

    private fun handleExit() {
        // An unchanged bill exits without a prompt. Otherwise a confirm dialog guards the exit. In
        // edit mode both paths release the lock through deleteBillLock, whose observer finishes
        // the screen.
        if (isUnchanged()) { // 未改变
            if (transferDetail != null) {
                mViewModel.deleteBillLock(transferDetail!!.id!!)
            } else {
                finish()
            }

            return
        }

        var title = getString(R.string.module_home_storereturns_dialogexittitle)
        var hintMsg = getString(R.string.module_home_storereturns_dialogexitcontent)
        var leftBtn = getString(com.lanrilia.lib_common.R.string.cancel)
        var rightBtn = getString(com.lanrilia.lib_common.R.string.common_updateversion_exit)
        DialogUtils.showTipDialog(this, title, hintMsg, leftBtn, rightBtn, false, { baseDialog, v ->
            if (transferDetail != null) {
                mViewModel.deleteBillLock(transferDetail!!.id!!)
            } else {
                finish()
            }

            return@showTipDialog false
        }, { baseDialog, v ->
            return@showTipDialog false
        })
    }

    /**
     * Returns true only in edit mode, so add mode always shows the exit prompt. It also mutates
     * transferDetail by writing the current out and in location ids, category and trimmed remark
     * into it. The goods count as unchanged when both lists are empty or either list's hash equals
     * the baseline: for example, deleting one of three recorded items changes the hash and forces
     * the prompt.
     */
    private fun isUnchanged(): Boolean {
        var unChanged = false

        transferDetail?.run {
            var bean = this
            bean.locIdOut = outLocId
            bean.locIdIn = inLocId
            bean.cateId = this@CompanyLocTransferAddAct.cateId
            bean.remark = mBinding.etBz.getText().toString().trim()

            var goodsUnChanged = (this@CompanyLocTransferAddAct.jewelList.isEmpty() && this@CompanyLocTransferAddAct.jewelryList.isEmpty()) || (mViewModel.hashCodeByGoodsList == this@CompanyLocTransferAddAct.jewelList.hashCode() || mViewModel.hashCodeByGoodsList == this@CompanyLocTransferAddAct.jewelryList.hashCode())

            unChanged = (mViewModel.hashCodeByBean == bean.hashCode()) && mViewModel.billBizTime == this@CompanyLocTransferAddAct.bizTime && goodsUnChanged
        }

        return unChanged
    }

    /**
     * Wires the custom picker layout's buttons. Confirm calls returnData, which reports the chosen
     * date to the OnTimeSelectListener, and then dismisses; cancel only dismisses.
     */
    private fun bindPickerButtons(act: CompanyLocTransferAddAct, pickerbview: View) {

        val btnSubmit: TextView =  pickerbview.findViewById(R.id.confirm_button)
        val btnCancel: TextView =  pickerbview.findViewById(R.id.cancel_button)



        btnSubmit.setOnClickListener {
            act.timePickerView?.returnData()
            act.timePickerView?.dismiss()
        }


        btnCancel.setOnClickListener {
            act.timePickerView?.dismiss()
        }
    }

    private fun showDatePicker() {
        // The picker opens on the current bizDate and shows only the year, month and day columns,
        // the first three flags.
        var selectDate = Calendar.getInstance()
        selectDate.time = DateUtil.StringToDate(bizDate, DateStyle.YYYY_MM_DD)

        timePickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // 进行月结检测
                var list: ArrayList<String> = arrayListOf()

                // The chosen date is checked against the month-end lock first. bizDate, bizTime
                // and the displayed date change only inside the helper's callback.
                var req = QueryBillLockDateReq(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD), jewelryType, list, StoreReturnsKindEnum.CMP.value)


                QueryBillLockDateHelper.doRequest(this@CompanyLocTransferAddAct, req) {
                    bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD).toString()
                    bizTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS).toString()
                    mBinding.stRq.setSelTitle(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD))
                }
            }
        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { bindPickerButtons(this, it) }.setType(
            booleanArrayOf(
                true, true, true, false, false, false
            )
        ).isCenterLabel(false).setDividerColor(ColorUtils.getColor(R.color.color_ebedf0)).setDate(selectDate).setLineSpacingMultiplier(2.5f).build()

        timePickerView?.show()
    }

    /**
     *  提交数据
     */
    private fun submit() {
        // The mode comes from whether a detail exists, and the goods kind from jewelryType. Any
        // other jewelryType submits nothing.
        if (transferDetail != null) { // 编辑
            if (TextUtils.equals(jewelryType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                submitJwUpdate()
            } else if (TextUtils.equals(jewelryType, JewelryEnum.OUCH_JEWELRY.value)) {
                submitJwrUpdate()
            }
        } else { // 新增
            if (TextUtils.equals(jewelryType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                submitJwAdd()
            } else if (TextUtils.equals(jewelryType, JewelryEnum.OUCH_JEWELRY.value)) {
                submitJwrAdd()
            }
        }
    }

    /**
     * Updating an ornament bill requires both locations and at least one item. Each failure shows
     * a toast and returns before any request is built.
     */
    private fun submitJwrUpdate() {
        if (TextUtils.isEmpty(outLocId)) {
            ToastUtils.showShort("请选择调出库位")
            return
        } else if (TextUtils.isEmpty(inLocId)) {
            ToastUtils.showShort("请选择调入库位")
            return
        }


        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        // Each ornament is sent as its number with its quantity and weight, whereas the jewelry
        // paths send only jwNo strings.
        var jewelList = ArrayList<LocOutJwrBean>()
        for (item in jewelryList) {
            jewelList.add(LocOutJwrBean(item.jwrNo, item.quantity, item.weight))
        }

        var req = UpdateJwrTransferReqVo()
        req.id = transferDetail?.id
        req.bizTime = bizTime

        req.cateId = cateId

        req.locIdOut = outLocId
        req.locIdIn = inLocId

        req.list = jewelList

        req.remark = mBinding.etBz.getText().toString().trim()

        // 更新饰品单据
        mViewModel.updateJwrTransfer(req)
    }

    /**
     * Jewelry updates require only an in location and a non-empty list. outLocId is sent as it
     * stands, even if null.
     */
    private fun submitJwUpdate() {
        if (TextUtils.isEmpty(inLocId)) {
            ToastUtils.showShort("请选择调入库位")
            return
        }


        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        var cnoList = ArrayList<String>()
        for (item in jewelList) {
            cnoList.add(item.jwNo)
        }


        var req = UpdateJwTransferReqVo()
        req.id = transferDetail?.id
        req.bizTime = bizTime
        req.cateId = cateId
        req.locIdOut = outLocId
        req.locIdIn = inLocId
        req.list = cnoList
        req.remark = mBinding.etBz.getText().toString().trim()

        // 更新首饰单据
        mViewModel.updateJwTransfer(req)
    }


    /**
     * 新增 首饰单据
     */
    private fun submitJwAdd() {
        // A jewelry add does not require an out location. Because the in location has already been
        // checked as non-empty, the equality test rejects only two identical non-empty ids.
        if (TextUtils.isEmpty(inLocId)) {
            ToastUtils.showShort("请选择调入库位")
            return
        } else if (TextUtils.equals(outLocId, inLocId)) {
            ToastUtils.showShort("调出库位不能与调入库位相同")
            return
        }

        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        var cnoList = ArrayList<String>()
        for (item in jewelList) {
            cnoList.add(item.jwNo)
        }


        var req = AddJwTransferReqVo()
        req.bizTime = bizTime
        req.cateId = cateId
        req.locIdOut = outLocId
        req.locIdIn = inLocId
        req.list = cnoList
        req.remark = mBinding.etBz.getText().toString().trim()

        // 新增首饰单据
        mViewModel.addJwTransfer(req)
    }

    /**
     * 新增 饰品单据
     */
    private fun submitJwrAdd() {
        // For ornament adds, the checks run in order: out location, in location, the same-location
        // rule and then a non-empty list.
        if (TextUtils.isEmpty(outLocId)) {
            ToastUtils.showShort("请选择调出库位")
            return
        } else if (TextUtils.isEmpty(inLocId)) {
            ToastUtils.showShort("请选择调入库位")
            return
        } else if (TextUtils.equals(outLocId, inLocId)) {
            ToastUtils.showShort("调出库位不能与调入库位相同")
            return
        }


        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }


        var jewelList = ArrayList<LocOutJwrBean>()
        for (item in jewelryList) {
            jewelList.add(LocOutJwrBean(item.jwrNo, item.quantity, item.weight))
        }



        var req = AddJwrTransferReqVo()
        req.bizTime = bizTime
        req.cateId = cateId
        req.locIdOut = outLocId
        req.locIdIn = inLocId
        req.list = jewelList
        req.remark = mBinding.etBz.getText().toString().trim()

        // 新增饰品单据
        mViewModel.addJwrTransfer(req)
    }


    /**
     * 检查调入库位是否有改变
     */
    private fun checkInLocChange(): Boolean {
        // 如果调入库位有改变, 当首饰/饰品列表都为空时直接改变, 否则需要弹框提示
        if ((TextUtils.equals(jewelryType, JewelryEnum.INVENTORY_JEWELRY.value) && jewelList.isNotEmpty()) || (TextUtils.equals(jewelryType, JewelryEnum.OUCH_JEWELRY.value) && jewelryList.isNotEmpty())) {
            // Reached only when goods of the current kind are selected. Confirming opens the list,
            // and picking any entry clears the goods and category before the same-location test,
            // so a rejected pick still clears them. Returning false stops showInLocDialog from
            // opening its own dialog; true means no goods are selected and the plain dialog
            // follows.
            var title = getString(R.string.module_home_storereturns_dialogtstitle)
            var hintMsg = "更改库位会清空已选择的商品,是否确定更改?"
            var leftBtn = getString(com.lanrilia.lib_common.R.string.cancel)
            var rightBtn = getString(com.lanrilia.lib_common.R.string.confirm)
            DialogUtils.showTipDialog(this, title, hintMsg, leftBtn, rightBtn, false, { baseDialog, v ->
                //弹出调入库位弹窗
                BaseListDialog().show(this, "调入库位", inLocList?.toMutableList()) { position, bean ->
                    resetForm()

                    // 清空已选择的货品
                    resetCate()

                    // 更新选中的调入库位
                    if (TextUtils.equals(bean?.id, outLocId)) {
                        inLocList?.forEach {
                            it.checked = TextUtils.equals(inLocId, it.id)
                        }
                        ToastUtils.showShort("调入库位不能与调出库位相同")
                        return@show
                    }

                    this.inLocId = bean?.id
                    inLocList?.forEachIndexed { i, item -> item.checked = i == position }

                    mBinding.stInkw.setSelTitle(bean?.name ?: "")
                }
                return@showTipDialog false
            }, { baseDialog, v ->
                return@showTipDialog false
            })
            return false
        }
        return true
    }


    /**
     * 检查调出库位是否有改变
     */
    private fun checkOutLocChange(): Boolean {
        // 如果调出库位有改变, 当首饰/饰品列表都为空时直接改变,否则需要弹框提示
        if ((TextUtils.equals(jewelryType, JewelryEnum.INVENTORY_JEWELRY.value) && jewelList.isNotEmpty()) || (TextUtils.equals(jewelryType, JewelryEnum.OUCH_JEWELRY.value) && jewelryList.isNotEmpty())) {
            // This mirrors checkInLocChange for the out location. A pick equal to inLocId is
            // rejected after the goods and category have already been cleared.
            var title = getString(R.string.module_home_storereturns_dialogtstitle)
            var hintMsg = "更改库位会清空已选择的商品,是否确定更改?"
            var leftBtn = getString(com.lanrilia.lib_common.R.string.cancel)
            var rightBtn = getString(com.lanrilia.lib_common.R.string.confirm)
            DialogUtils.showTipDialog(this, title, hintMsg, leftBtn, rightBtn, false, { baseDialog, v ->
                BaseListDialog().show(this, "调出库位", outLocList?.toMutableList()) { position, bean ->
                    resetForm()

                    // 清空已选择的货品
                    resetCate()

                    // 更新选中的调出库位
                    if (TextUtils.equals(bean?.id, inLocId)) {
                        outLocList?.forEach {
                            it.checked = TextUtils.equals(outLocId, it.id)
                        }
                        ToastUtils.showShort("调出库位不能与调入库位相同")
                        return@show
                    }

                    this.outLocId = bean?.id
                    outLocList?.forEachIndexed { i, item -> item.checked = i == position }

                    mBinding.stOutkw.setSelTitle(bean?.name ?: "")
                }
                return@showTipDialog false
            }, { baseDialog, v ->
                return@showTipDialog false
            })
            return false
        }
        return true
    }


    /**
     * Index 0 is jewelry and index 1 is ornaments; updateGoodsTypeSelection relies on this order.
     * Only initView calls this, because each call appends two more entries.
     */
    private fun initGoodsTypes() {
        goodsTypeList.add(BaseListDialogBean(JewelryEnum.INVENTORY_JEWELRY.value, getString(R.string.module_home_jewelry), true))
        goodsTypeList.add(BaseListDialogBean(JewelryEnum.OUCH_JEWELRY.value, getString(R.string.module_home_ornaments), false))
    }

    /**
     * 清空已选择的商品，并重置商品种类及明细的显示
     */
    internal fun resetForm() {
        // 1. 清空已选择的商品
        jewelList.clear()
        // Both lists are cleared in place. In edit mode the barcode check lists keyed by the bill
        // id are also deleted.
        jewelryList.clear()
        transferDetail?.run {
            AddInventoryJwVM.deleteBarcodeCheckList(id!!)
            AddInventoryJwrVM.deleteBarcodeCheckList(id!!)
        }

        // 2. 重置商品种类及明细的显示
        mBinding.stSplb.visible()
        mBinding.stMx.setSelTitle("0")
        mBinding.layoutCollect.gone()

        // In add mode the goods row is hidden until goods exist. In edit mode the type selector,
        // shown just above, is hidden again because a bill's type is fixed.
        if (transferDetail == null) {
            mBinding.stMx.gone()
        }


        updateGoodsTypeSelection()

        if (transferDetail != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * 切换商品种类时，清空所选最小分类
     */
    private fun resetCate() {

        // 清空已选择的最小分类
        cateId = ""
        // Emptying cateList makes the next category click fetch again for the current billKind and
        // jewelryType.
        mBinding.stFl.setSelTitle("")
        cateList = arrayListOf()

    }


    /** 显示商品种类选择弹窗 */
    private fun showGoodsTypeDialog() {
        // Sets jewelryType and billKind from the picked entry. For ornaments with no out location
        // yet, it also fetches the ornament locations. The category is reset because categories
        // depend on the bill kind, but the selected goods are left as they are.
        var dialog = BaseListDialog()
        dialog.show(this, getString(R.string.module_home_storereturns_splb), goodsTypeList) { position, bean ->
            jewelryType = bean?.id
            if (TextUtils.equals(bean?.id, JewelryEnum.INVENTORY_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.JKT.value
            } else if (TextUtils.equals(bean?.id, JewelryEnum.OUCH_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.PKT.value

                // 获取调出库位信息(饰品)
                if (TextUtils.isEmpty(outLocId)) {
                    mViewModel.getLocationByJewelry()
                }
            }
            goodsTypeList.forEachIndexed { i, item -> item.checked = i == position }
            mBinding.stSplb.setSelTitle(bean?.name ?: "")
            resetCate()

            // 饰品-高亮显示
            mViewModel.setJwrHighLight(mBinding.stOutkw, jewelryType)

        }

    }

    /**
     * 品类数据列表弹窗
     *
     * 当前选择品类高亮显示
     */
    private fun showCateDialog() {
        var dialog = BaseListDialog()
        // Stores the picked id and moves the checked flag to that position so the next opening
        // highlights it.
        dialog.show(this, getString(R.string.module_home_storereturns_fl), cateList?.toMutableList()) { position, bean ->
            this.cateId = bean?.id
            this.cateList?.forEachIndexed { i, item -> item.checked = i == position }

            mBinding.stFl.setSelTitle(bean?.name ?: "")
        }
    }

    private fun showInLocDialog() {
        // When goods are selected, checkInLocChange shows its own warning and dialog instead.
        if (!checkInLocChange()) {
            return
        }
        BaseListDialog().show(this, "调入库位", this.inLocList?.toMutableList()) { position, bean ->
            if (TextUtils.equals(outLocId, bean?.id)) {
                this.inLocList?.forEach {
                    it.checked = TextUtils.equals(inLocId, it.id)
                }
                ToastUtils.showShort("调入库位不能与调出库位相同")
                return@show
            }
            this.inLocId = bean?.id
            this.inLocList?.forEachIndexed { i, item -> item.checked = i == position }

            mBinding.stInkw.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * 调出库位弹窗
     */
    private fun showOutLocDialog() {
        // Same gate as showInLocDialog, using checkOutLocChange.
        if (!checkOutLocChange()) {
            return
        }

        //弹出调出库位弹窗
        BaseListDialog().show(this, "调出库位", outLocList?.toMutableList()) { position, bean ->

            if (TextUtils.equals(inLocId, bean?.id)) {
                this.outLocList?.forEach {
                    it.checked = TextUtils.equals(outLocId, it.id)
                }
                ToastUtils.showShort("调出库位不能与调入库位相同")
                return@show
            }

            this.outLocId = bean?.id
            this.outLocList?.forEachIndexed { i, item -> item.checked = i == position }

            mBinding.stOutkw.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * 根据商品类型更新选中状态
     */
    private fun updateGoodsTypeSelection() {
        // Any value other than jewelry, including null, selects the ornaments entry.
        if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, jewelryType)) {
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
     * 更新商品集合的数量以及可见性
     *
     * 根据商品集合的大小动态更新和商品类别相关的 UI 元素，包括：
     *      - 设置列表集合的数量显示，并根据商品种类更新对应的标签文本
     *      - 根据商品集合的大小决定是否隐藏/显示商品类别和商品集合视图
     *      - 如果是编辑状态，隐藏商品类型选择
     */
    private fun updateCollectMode(newSize: Int, type: Int) {
        // An empty list resets jewelryType to that list's kind, 1 for jewelry and anything else
        // for ornaments, and shows the type selector again. For example, deleting the last
        // ornament sets OUCH_JEWELRY and, in add mode, hides the goods row.
        if (newSize == 0) {
            mBinding.layoutCollect.gone()
            mBinding.stSplb.visible()

            if (transferDetail == null) {
                mBinding.stMx.gone()
            }
            jewelryType = if (type == 1) JewelryEnum.INVENTORY_JEWELRY.value else JewelryEnum.OUCH_JEWELRY.value
            updateGoodsTypeSelection()
        } else {
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }

        // The count and tag are updated in both branches. The tag reads the jewelryType that may
        // have just been reset.
        mBinding.stMx.setSelTitle("$newSize")
        mBinding.stMx.setTagText(if (jewelryType == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")

        // In edit mode the type selector stays hidden, even though the empty-list branch shows it.
        if (transferDetail != null) {
            mBinding.stSplb.gone()
        }
    }
    //endregion


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_companyloctransfer_add
    }


}
