/*
 * Lets a user create or edit a store return bill for either inventory jewelry or ornament goods,
 * and shows a read-only view of the bill once its detail has been reloaded. getBundleExtras takes
 * an optional bill and the auto-return permissions, initView wires the pickers, the save button
 * and two event-bus listeners, and initRequestData fills the form either with defaults or from the
 * bill. The observers in initLiveDataObserve then receive counter, location and category lists,
 * save results and the reloaded detail. Store, counter, location, category, goods type, bill kind,
 * auto-return flag and the two goods lists are shared fields that every picker, check and submit
 * method reads. Saving picks one of four submit methods from whether a bill exists and from
 * goodsType; on success it broadcasts a list refresh, releases the bill lock when editing, and
 * finishes.
 */
package com.lanrilia.module_home.application.storereturns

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
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.AddJewelBillDistOutReq
import com.lanrilia.lib_common.entity.AddJewelryBillDetails
import com.lanrilia.lib_common.entity.AddJewelryBillDistReq
import com.lanrilia.lib_common.entity.AutoReturnPermissionRsp
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.LogisticsDetailRspVo
import com.lanrilia.lib_common.entity.NewCompanyReceiptPageReq
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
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
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActAddBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@Route(path = "/home/storereturns_add")
class AddStoreReturnsAct :
    BaseActivity<ModuleHomeStorereturnsActAddBinding, StoreReturnsVModel>() {

    /**
     * Bill passed in for editing; null means a new bill is being created. Most branches in this
     * class switch on this null check.
     */
    var bill: JewelBillDistOutRsp? = null
    /**
     * Source of the logistics data for the express dialogs and refreshExpressInfo; set from bill
     * in initRequestData and replaced by each detail response.
     */
    private var loadedBill: JewelBillDistOutRsp? = null //详情的有值
    var distId: String? = null
    /**
     * Bill kind sent to the category and remark queries; kept in step with goodsType, JTH for
     * inventory jewelry and PTH for ornaments.
     */
    private var billKind: String? = null
    var goodsType: String? = null
    var counterId: String? = null
    private var locationId: String? = null
    private var categoryId: String? = null

    var timePickerView: TimePickerView? = null
    var counterList: List<BaseListDialogBean>? = null
    private var locationList: List<BaseListDialogBean>? = null
    private var categoryList: List<BaseListDialogBean>? = null

    /**
     * Becomes true once a detail response arrives and the read-only view is shown; from then on
     * back simply finishes instead of asking to discard changes.
     */
    private var billLoaded = false
    private var autoReturnPermission: AutoReturnPermissionRsp? = null

    /**
     * Barcode goods of an inventory jewelry bill; only its jwNo values are sent on save.
     */
    var jewelList: ArrayList<JewelList> = ArrayList() //首饰列表
    /**
     * Ornament goods; each entry is sent as number, quantity and weight on save.
     */
    var jewelryList: ArrayList<JewelryList> = ArrayList() //饰品列表
    /**
     * Every request built here carries this fixed kind value, whatever the goods type.
     */
    private val kind = StoreReturnsKindEnum.CMP.value
    /**
     * Filled asynchronously by loadDistList; picker callbacks mark the chosen entry checked in
     * place.
     */
    val distList: ArrayList<BaseListDialogBean> = ArrayList()
    private var goodsTypeList: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * Day-only date shown in the date field and used for lock-date checks, while bizTime holds the
     * full timestamp sent on save.
     */
    var bizDate = ""
    var bizTime = ""
    /**
     * Held as the text "Y" or "N" and sent as autoRet; every icon choice treats any value other
     * than "N" as on.
     */
    private var autoReturn = "N"//是否自动入库

    override fun getBundleExtras(extras: Bundle?) {
        // Holds the jewelry and ornament privileges that decide whether the auto-return switch can
        // be toggled.
        autoReturnPermission = extras?.getParcelable("storereturns_autoreturnpermission_bean")

        bill = extras?.getParcelable("storereturns_detail_bean")
        // Baseline for change detection in isBillUnchanged. For a new bill Kotlin's hashCode of
        // null is 0, but that path never compares it.
        mViewModel.hashCodeByBean = bill.hashCode()
        bill?.run {
            JqzLogUtils.eTag(
                "LogHttpInfo",
                "jsonStr = ${GsonFactory.getSingletonGson().toJson(this)}"
            )
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storereturns_act_add
    }

    override fun ModuleHomeStorereturnsActAddBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@AddStoreReturnsAct)
        // The icon below is chosen from this value, so it has to be set before the binding block
        // runs; a missing flag counts as off.
        autoReturn = bill?.autoRet ?: "N"
        mBinding.apply {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_storereturns_title)
            titleLayout.titleBar
                .leftTextView
                .setOnClickListener {
                    // Once the bill is shown read-only there is nothing to discard, so the title's
                    // back button closes straight away.
                    if (billLoaded) {
                        finish()
                    } else {
                        confirmExit()
                    }
                }

            // Both lists must be ready before the store and goods type pickers open; the store
            // list arrives later via a callback.
            loadDistList()
            initGoodsTypeList()

            //日期
            stRq.rightTextClick {
                showDatePicker()
            }

            //门店
            stFxs.rightTextClick {
                showDistDialog()
            }

            //商品类别
            stSplb.rightTextClick {
                showGoodsTypeDialog()
            }

            //柜组
            stGz.rightTextClick {
                // Counter choices depend on the store, so the list is fetched on first tap; the
                // observer of baseListDialogBeanGz opens the dialog once it arrives.
                if (counterList.isNullOrEmpty()) {
                    if (!TextUtils.isEmpty(distId)) {
                        mViewModel.getCounterByDistId(distId!!)
                    } else {
                        ToastUtils.showShort(getString(R.string.module_home_storereturns_intfxserr))
                    }
                } else {
                    showCounterDialog()
                }
            }

            //库位
            stKw.rightTextClick {
                // Locations are fetched only when none are cached; the baseListDialogBeanKw
                // observer then opens the picker.
                if (locationList.isNullOrEmpty()) {
                    mViewModel.getLocation()
                } else {
                    showLocationDialog()
                }
            }

            //单据分类
            stFl.rightTextClick {
                if (categoryList.isNullOrEmpty()) {
                    // Categories depend on both bill kind and goods type, which is why
                    // resetCategory empties this list whenever the goods type changes.
                    mViewModel.getBillCategory(billKind!!, goodsType!!)
                } else {
                    showCategoryDialog()
                }
            }

            // 自动入库
            ivAutoRet.setImageResource(
                if ("N" == autoReturn) {
                    R.mipmap.module_home_storereturns_close
                } else {
                    R.mipmap.module_home_storereturns_open
                }
            )

            // 添加商品
            tvAddgoods.setOnClickListener {
                onAddGoods()
            }

            //查看明细列表
            stMx.rightTextClick {
                // The detail list opens with delete enabled here, unlike the read-only view, which
                // passes false.
                val bundle = Bundle()
                bundle.putBoolean("storereturns_detail_list_showdelete", true)

                //首饰
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList)
                    ARouter.getInstance().build("/home/storereturns_detail_list")
                        .with(bundle)
                        .navigation()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {

                    //饰品
                    bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryList)
                    ARouter.getInstance().build("/home/storereturns_detail_list")
                        .with(bundle)
                        .navigation()
                }
            }

            //保存
            btnSave.clickNoRepeat {
                // Editing versus creating decides between update and add requests, and goodsType
                // decides between barcode numbers and quantity-weight details; any other goodsType
                // saves nothing.
                if (bill != null) {
                    if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        submitUpdateInventoryBill()
                    } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                        submitUpdateOuchBill()
                    }
                } else {
                    if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        submitNewInventoryBill()
                    } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                        submitNewOuchBill()
                    }
                }
            }

            ivAutoRet.clickNoRepeat {
                // Enabled state is recomputed on every tap from the privilege matching the current
                // bill kind, e.g. PTH with jwrPrivilege "N" leaves the switch disabled and the tap
                // is ignored.
                if (TextUtils.equals(
                        billKind,
                        StoreReturnsBillKindEnum.JTH.value
                    )
                ) {//首饰类别，看首饰权限；如果是否，说明没权限
                    ivAutoRet.isEnabled =
                        TextUtils.equals(autoReturnPermission?.jwPrivilege, "Y")
                } else if (TextUtils.equals(
                        billKind,
                        StoreReturnsBillKindEnum.PTH.value
                    )
                ) {//饰品类别，看饰品权限；如果是否，说明没权限
                    ivAutoRet.isEnabled =
                        TextUtils.equals(autoReturnPermission?.jwrPrivilege, "Y")
                }
                if (!ivAutoRet.isEnabled) {
                    return@clickNoRepeat
                }
                // Flips between "N" and "Y"; any value other than "N" counts as on and becomes
                // "N".
                autoReturn = if ("N" != autoReturn) {
                    "N"
                } else {
                    "Y"
                }
                ivAutoRet.setImageResource(
                    if ("N" == autoReturn) {
                        R.mipmap.module_home_storereturns_close
                    } else {
                        R.mipmap.module_home_storereturns_open
                    }
                )
            }

            // Both express number rows and both logistics rows open the same dialog with the row's
            // number and the loaded bill's logistics data, which is null for a new bill.
            stKdNum2.rightTextClick {
                val expressNo = stKdNum2.getRightText()
                JqzExpressInfoDialog(
                    this@AddStoreReturnsAct,
                    expressNo,
                    loadedBill?.queryLogisticsRspVo
                )
                    .show()
            }

            stKdNum.rightTextClick {
                val expressNo = stKdNum.getRightText()
                JqzExpressInfoDialog(
                    this@AddStoreReturnsAct,
                    expressNo,
                    loadedBill?.queryLogisticsRspVo
                )
                    .show()
            }

            // Visible by default because a new bill starts as inventory jewelry;
            // showGoodsTypeDialog hides it for ornaments.
            stKdNum.visible()

            mBinding.llExpress.clickNoRepeat {
                val expressNo = stKdNum.getRightText()
                JqzExpressInfoDialog(
                    this@AddStoreReturnsAct,
                    expressNo,
                    loadedBill?.queryLogisticsRspVo
                )
                    .show()
            }

            mBinding.llExpress2.clickNoRepeat {
                val expressNo = stKdNum2.getRightText()
                JqzExpressInfoDialog(
                    this@AddStoreReturnsAct,
                    expressNo,
                    loadedBill?.queryLogisticsRspVo
                )
                    .show()
            }

            //单据详情的单号长按可以复制
            stDh.setRightTvCopyParam()
            // Shows a copy popup for the bill number and returns false, so the long click is not
            // reported as consumed.
            stDh.setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(
                    this@AddStoreReturnsAct,
                    stDh.getRightTView(),
                    bill?.number ?: ""
                )
                false
            }
            stDh2.setRightTvCopyParam()
            stDh2.setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(
                    this@AddStoreReturnsAct,
                    stDh2.getRightTView(),
                    bill?.number ?: ""
                )
                false
            }

            //备注
            brBz.click {
                // Remark templates are looked up by goods type, bill kind, store and a DIST kind,
                // which differs from the CMP kind used when saving.
                val queryBillRemarkReqVo =
                    QueryBillRemarkReqVo(
                        goodsType,
                        billKind,
                        distId,
                        StoreReturnsKindEnum.DIST.value
                    )
                val queryBillRemarkCallback = object : QueryBillRemarkDialog.Callback {
                    override fun remark(brLocalBoolean: Boolean, text: String) {
                        // The old length is kept to restore the cursor after replacing the text.
                        val brBs = etBz.length()
                        etBz.setText(text)
                        // When the flag is true the cursor goes to the start; otherwise it returns
                        // to the old length clamped to the new text, e.g. old 10 characters and
                        // new 6 puts it at 6.
                        if (brLocalBoolean) {
                            etBz.setSelection(0)
                        } else {
                            etBz.setSelection(if ((brBs) == -1) 0 else minOf(brBs, etBz.length()))
                        }
                        val s = etBz.text.toString().trim()
                        // Mirrors the trimmed remark into the remark row so it shows what will be
                        // saved.
                        brBz.setVisibleText(s)
                    }
                }
                QueryBillRemarkDialog(
                    this@AddStoreReturnsAct,
                    queryBillRemarkReqVo,
                    queryBillRemarkCallback
                ).show()
            }
        }

        //更新首饰-商品列表
        FlowEventBus.with<List<JewelList>>("event_tag_refresh_jw_list")
            .register(this@AddStoreReturnsAct) {
                logD("AddStoreReturnsAct 首饰-商品列表: $it")
                // An empty post clears the list in place; a non-empty post replaces the field with
                // the posted list itself through the cast, so both sides share one list object.
                if (it.isEmpty()) {
                    jewelList.clear()
                } else {
                    jewelList = it as ArrayList<JewelList>
                }
                // Type 1 tells updateCollectState this is the jewelry list, and with zero items it
                // falls back to jewelry as the goods type.
                updateCollectState(jewelList.size, 1)
                mViewModel.refreshJwCollectAdapter(this@AddStoreReturnsAct, mBinding.rvCollect, jewelList)
            }

        //更新饰品-商品列表
        FlowEventBus.with<List<JewelryList>>("event_tag_refresh_jwr_list")
            .register(this@AddStoreReturnsAct) {
                logD("AddStoreReturnsAct 饰品-商品列表: $it")
                if (it.isEmpty()) {
                    jewelryList.clear()
                } else {
                    // Same handling as the jewelry listener, with type 2 for ornaments.
                    jewelryList = it as ArrayList<JewelryList>
                }
                updateCollectState(jewelryList.size, 2)
                mViewModel.refreshJwrCollectAdapter(this@AddStoreReturnsAct, mBinding.rvCollect, jewelryList)
            }
    }

    override fun initRequestData() {
        // A new bill defaults to inventory jewelry with bill kind JTH, today's date and the home
        // store, then loads that store's counters and the default location.
        if (bill == null) {
            billKind = StoreReturnsBillKindEnum.JTH.value
            goodsType = JewelryEnum.INVENTORY_JEWELRY.value
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            // bizDate holds only the day; bizTime holds the current full time and is what gets
            // saved.
            bizDate =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
            bizTime =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            mBinding.stRq.setSelTitle(bizDate)

            val homeBean = HomeBeanUtil.homeDist
            if (!TextUtils.isEmpty(homeBean?.distName)) {
                mBinding.stFxs.setSelTitle(homeBean?.distName!!)
                // The shown name comes from homeDist while the id comes from HomeBeanUtil.dist;
                // the counter load below runs only when that id is non-empty.
                distId = HomeBeanUtil.dist?.distId
            }
            if (!TextUtils.isEmpty(distId)) {
                mViewModel.getCounterByDistIdInit(distId!!)
            }
            mViewModel.getLocationInit()

            //处理首饰物流
            mBinding.llExpress.visibility = View.GONE
            mBinding.vExpress.visibility = View.GONE

        } else {
            //处理首饰物流
            mBinding.llExpress.visibility = View.VISIBLE
            mBinding.vExpress.visibility = View.VISIBLE
        }

        // Inside run the bill's own properties, such as bizTime and jewelList, resolve before the
        // activity's fields, which is why the activity's fields are written through
        // this@AddStoreReturnsAct.
        bill?.run {

            loadedBill = this

            mBinding.stDh.visible()
            mBinding.stZt.visible()
            mBinding.stDh.setSelTitle(number ?: " ")

            // Full-format copy of the bill's time kept as the baseline that isBillUnchanged
            // compares against.
            mViewModel.billBizTime =
                DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""

            bizDate = DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD) ?: ""
            this@AddStoreReturnsAct.bizTime = this.bizTime ?: ""

            mBinding.stRq.setSelTitle(bizDate)
            mBinding.stFxs.setSelTitle(distNameOut ?: "")
            mBinding.stGz.setSelTitle(counterNameOut ?: "")
            mBinding.stKw.setSelTitle(locNameIn ?: "")

            // An existing bill's goods type cannot be switched, so the goods type row is hidden.
            mBinding.stSplb.gone()
            mBinding.etBz.setText(remark ?: "")

            mBinding.stMx.visible()
            // These are the bill's own goods lists, so the summary shows only when the server
            // returned goods.
            if (!jewelList.isNullOrEmpty() || !jewelryList.isNullOrEmpty()) {
                mBinding.layoutCollect.visible()
                mViewModel
                    .setGoodsCollectAdapter(
                        this@AddStoreReturnsAct,
                        mBinding.rvCollect,
                        this
                    )
            }

            mBinding.layoutZdrinfo.visible()
            mBinding.stZdsj.setSelTitle(createTime ?: "")
            mBinding.stZdr.setSelTitle(createUser ?: "")
            mBinding.stFl.setSelTitle(cateName ?: "")
            mBinding.stKdNum.setEtTet(emsNo ?: "")

            // With no express number the row shows its hint; otherwise it shows the arrow that
            // leads to the express dialog.
            if (emsNo.isNullOrEmpty()) {
                mBinding.stKdNum.setJtHint()
            } else {
                mBinding.stKdNum.setJtShow()
            }

            this@AddStoreReturnsAct.distId = distIdOut
            goodsType = type
            // The bill's type sets goodsType and billKind together, e.g. an ornament bill gets PTH
            // and hides the express number row.
            if (TextUtils.equals(type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                mBinding.stMx.setSelTitle("${jewelList?.size}")

                billKind = StoreReturnsBillKindEnum.JTH.value

                //快递
                mBinding.stKdNum.visible()
            } else if (TextUtils.equals(type, JewelryEnum.OUCH_JEWELRY.value)) {
                mBinding.stMx.setSelTitle("${jewelryList?.size}")

                billKind = StoreReturnsBillKindEnum.PTH.value

                //快递
                mBinding.stKdNum.gone()
            }

            mBinding.stMx.setTagText(
                if (this@run.type == JewelryEnum.INVENTORY_JEWELRY.value) {
                    "首饰"
                } else {
                    "饰品"
                }
            )

            // Counter and location rows are highlighted according to the goods type.
            mViewModel.setJwrHighLight(mBinding.stGz, type)
            mViewModel.setJwrHighLight(mBinding.stKw, type)
            counterId = counterIdOut
            locationId = locIdIn
            // These ids preselect the matching entries when the counter, location and category
            // observers receive their lists.
            categoryId = cateId

            //如果是修改，则需要先清除明细表，然后加载明细表，需要入库的数据，故需要先把原来的数据清理一下；
            //否则，之前缓存的数据就会导致数据重复累加
            AddInventoryJwVM.deleteBarcodeCheckList(id ?: "")
            AddInventoryJwrVM.deleteBarcodeCheckList(id ?: "")

            //如果是首饰，则需要保存单据上的明细数据到本地，方便继续操作；同时需要加载明细缓存数据，刷新明细表
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {

                if (!jewelList.isNullOrEmpty()) {
                    // The server's goods are written to the cache under the bill id and then read
                    // back, so the screen works on the cached list; the deletes just above keep
                    // this from doubling earlier entries.
                    AddInventoryJwVM.saveJwList(this.id!!, jewelList!!)
                }
                (AddInventoryJwVM.getCacheJwList(bill?.id!!) as ArrayList<JewelList>?)?.let {

                    if (it.isNotEmpty()) {
                        this@AddStoreReturnsAct.jewelList = it
                        mBinding.stMx.setSelTitle("${it.size}")
                        // Baseline hash for isBillUnchanged; it is set only when the cached list
                        // is non-empty.
                        mViewModel.hashCodeByGoodsList = this@AddStoreReturnsAct.jewelList.hashCode()
                    }
                }
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {

                if (!jewelryList.isNullOrEmpty()) {
                    AddInventoryJwrVM.saveJwrList(this.id!!, jewelryList!!.toMutableList())
                }
                (AddInventoryJwrVM.getCacheJwrList(bill?.id!!) as ArrayList<JewelryList>?)?.let {

                    if (it.isNotEmpty()) {
                        this@AddStoreReturnsAct.jewelryList = it
                        mBinding.stMx.setSelTitle("${it.size}")
                        mViewModel.hashCodeByGoodsList = this@AddStoreReturnsAct.jewelryList.hashCode()
                    }
                }
            }
        }

        // For an edited bill this may show the logistics summary at once; for a new one it only
        // hides the rows.
        refreshExpressInfo()
    }

    override fun initLiveDataObserve() {

        //加锁失败
        mViewModel.billLockDate.observe(this) {
            // Shows the lock message from the view model in a one-button dialog.
            DialogUtils.showTipsSignDialog(
                this@AddStoreReturnsAct,
                "月结锁定",
                it,
                "确定",
                false
            ) { _, _ ->
                false
            }
        }

        //加载柜组
        mViewModel.baseListDialogBeanGz.observe(this) {
            // Entries matching the bill's counterId are checked only when editing; the dialog
            // opens even for an empty list, but it goes through checkCanChangeCounter first.
            if (it.isNotEmpty()) {
                counterList = it
                if (bill != null) {
                    if (!TextUtils.isEmpty(counterId)) {
                        for (bean in counterList!!) {
                            if (TextUtils.equals(counterId, bean.id)) {
                                bean.checked = true
                            }
                        }
                    }
                }
            }
            showCounterDialog()
        }

        //加载库位
        mViewModel.baseListDialogBeanKw.observe(this) {
            if (it.isNotEmpty()) {
                locationList = it
                if (bill != null) {
                    if (!TextUtils.isEmpty(locationId)) {
                        for (bean in locationList!!) {
                            if (TextUtils.equals(locationId, bean.id)) {
                                bean.checked = true
                            }
                        }
                    }
                }
            }
            // Opens the location picker after any fetch, even when nothing came back.
            showLocationDialog()
        }

        //加载单据分类
        mViewModel.baseListDialogBeanDjfl.observe(this) {
            if (it.isNotEmpty()) {
                categoryList = it
                if (bill != null) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        for (bean in categoryList!!) {
                            if (TextUtils.equals(categoryId, bean.id)) {
                                bean.checked = true
                            }
                        }
                    }
                }
            }
            showCategoryDialog()
        }

        //删除单据锁定
        mViewModel.deleteBillLock.observe(this) {
            // Finishing waits for the lock release, so both the exit path and the save path go
            // through this observer when editing.
            finish()
        }

        //新增或修改成功
        mViewModel.addOrEditSuccess.observe(this) {

            // Listeners on these two event-bus tags refresh the return list and the home to-do
            // count.
            ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))

            //通知列表页面刷新数据
            val pageQueryBean = NewCompanyReceiptPageReq(null, null, null)
            val flowEventBus = FlowEventBus.with<Any>("HOME_STORERETURNS_SEARCH")
            flowEventBus.post(pageQueryBean)

            //通知首页代办处理刷新数量
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")

            // An edited bill finishes only after its lock is deleted, through the deleteBillLock
            // observer; a new bill has no lock and finishes now.
            if (bill != null && !bill?.id.isNullOrEmpty()) {
                //删除账单锁定
                var id = bill?.id ?: ""
                mViewModel.deleteBillLock(id)
            } else {
                finish()
            }
        }

        //加载默认柜组
        mViewModel.baseListDialogBeanGzDef.observe(this) {

            // The first counter returned becomes the default and is preselected.
            if (!it.isNullOrEmpty()) {
                counterList = it
                counterId = counterList?.get(0)?.id
                counterList?.get(0)?.checked = true
                mBinding.stGz.setSelTitle(counterList?.get(0)?.name!!)
            }
        }

        //初始化加载默认库位
        mViewModel.baseListDialogBeanKwInit.observe(this) {
            locationList = it
            // One location is taken as is; otherwise the first entry whose isDefault is Y wins,
            // and with none flagged the first entry is used, e.g. three locations with only the
            // second flagged picks index 1.
            if (locationList?.size == 1) {
                locationId = locationList?.get(0)?.id
                locationList?.get(0)?.checked = true
                mBinding.stKw.setSelTitle(locationList?.get(0)?.name ?: "")
            } else {
                var defLocIndex = -1
                for (index in locationList!!.indices) {
                    val bean = locationList!![index]
                    if (YesOrNoEnum.Y.value == bean.isDefault) {
                        defLocIndex = index
                        break
                    }
                }
                if (-1 != defLocIndex) {
                    locationId = locationList?.get(defLocIndex)?.id
                    locationList?.get(defLocIndex)?.checked = true
                    mBinding.stKw.setSelTitle(locationList?.get(defLocIndex)?.name ?: "")
                } else {
                    locationId = locationList?.get(0)?.id
                    locationList?.get(0)?.checked = true
                    mBinding.stKw.setSelTitle(locationList?.get(0)?.name ?: "")
                }
            }
        }

        //状态改变
        mViewModel.statusChange.observe(this) {
            DialogUtils.showTipsSignDialog(
                this@AddStoreReturnsAct,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                getString(R.string.module_home_confirm),
                false
            ) { _, _ ->

                if (bill != null) {
                    // Reloads the bill with false as the last argument; the response lands in the
                    // detail observer below and switches the screen to read-only.
                    mViewModel.getCompanyReceiptById(bill?.id ?: "", bill?.type ?: "", false)
                }
                false
            }
        }

        //单据详情
        mViewModel.ewelBillDistOutRsp.observe(this) { rsp ->

            loadedBill = rsp
            // A loaded detail switches to the second scroll view and hides the save bar;
            // billLoaded then makes back close without asking.
            rsp?.run {

                //通知列表页面刷新数据
                val pageQueryBean = NewCompanyReceiptPageReq(null, null, null)
                val flowEventBus = FlowEventBus.with<Any>("HOME_STORERETURNS_SEARCH")
                flowEventBus.post(pageQueryBean)

                billLoaded = true
                //显示详情
                mBinding.layoutBottom.gone()
                mBinding.nsvMain.gone()
                mBinding.nsvMain2.visible()

                autoReturn = autoRet ?: "N"
                mBinding.ivAutoRet.setImageResource(
                    if ("N" == autoReturn) {
                        R.mipmap.module_home_storereturns_close
                    } else {
                        R.mipmap.module_home_storereturns_open
                    }
                )

                //单号
                mBinding.stDh2.setSelTitle(number ?: " ")
                mBinding.stRq2.setSelTitle(DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD) ?: "")
                mBinding.stFxs2.setSelTitle(distNameOut ?: " ")
                mBinding.stGz2.setSelTitle(counterNameOut ?: " ")
                mBinding.stKw2.setSelTitle(locNameIn ?: " ")
                if (!TextUtils.isEmpty(cateName)) {
                    mBinding.layoutDjfl2.visible()
                }
                mBinding.stFl2.setSelTitle(cateName ?: " ")
                mBinding.tvBz2.setText(remark ?: " ")

                // The detail count comes from whichever list matches the bill's type.
                if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, rsp?.type)) {
                    mBinding.stMx2.setSelTitle("${rsp?.jewelList?.size}")
                } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, rsp?.type)) {
                    mBinding.stMx2.setSelTitle("${rsp?.jewelryList?.size}")
                }
                mBinding.stMx2.setTagText(
                    if (rsp?.type == JewelryEnum.INVENTORY_JEWELRY.value) {
                        "首饰"
                    } else {
                        "饰品"
                    }
                )

                //状态
                if (TextUtils.equals(
                        StoreReturnsStatusEnum.NEW.value,
                        rsp.status
                    )
                ) {
                    mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    mBinding.stZt2.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                    mBinding.stQrr2.visibility = View.GONE
                    mBinding.stQrsj2.visibility = View.GONE
                } else if (TextUtils.equals(
                        StoreReturnsStatusEnum.CFD.value,
                        rsp.status
                    ) || TextUtils.equals(
                        StoreReturnsStatusEnum.ADT.value,
                        rsp.status
                    )
                ) {
                    mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                    if (TextUtils.equals(
                            StoreReturnsStatusEnum.CFD.value,
                            rsp.status
                        )
                    ) {
                        mBinding.stZt2.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                    } else if (TextUtils.equals(
                            StoreReturnsStatusEnum.ADT.value,
                            rsp.status
                        )
                    ) {
                        mBinding.stZt2.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                    }

                    mBinding.stQrr2.setSelTitle(rsp.confirmUser ?: " ")
                    mBinding.stQrsj2.setSelTitle(rsp.confirmTime ?: " ")

                    //已确认或已审核，清空明细缓存
                    AddInventoryJwVM.deleteBarcodeCheckList(id ?: "")
                    AddInventoryJwrVM.deleteBarcodeCheckList(id ?: "")
                }

                mBinding.stZdr2.setSelTitle(rsp?.createUser ?: " ")
                mBinding.stZdsj2.setSelTitle(rsp?.createTime ?: " ")
                // Written for every status, but the confirmer rows stay hidden for NEW.
                mBinding.stQrr2.setSelTitle(rsp?.confirmUser ?: " ")
                mBinding.stQrsj2.setSelTitle(rsp?.confirmTime ?: " ")

                //快递
                mBinding.stKdNum2.setSelTitle(rsp.emsNo ?: " ")
                if (rsp.emsNo.isNullOrEmpty()) {
                    mBinding.stKdNum2.setJtHint()
                } else {
                    mBinding.stKdNum2.setJtShow()
                }
                mBinding.stKdNum2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                // The express number is shown only for inventory jewelry bills.
                mBinding.stKdNum2.visibility =
                    if (rsp.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE

                //查看明细
                mBinding.stMx2.rightTextClick {
                    val bundle = Bundle()
                    // Read-only detail list, so deleting is turned off and the lists come from the
                    // response, not from the cache.
                    bundle.putBoolean("storereturns_detail_list_showdelete", false)
                    if (TextUtils.equals(rsp.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jw",
                            rsp.jewelList as ArrayList<JewelList>
                        )
                        ARouter.getInstance().build("/home/storereturns_detail_list")
                            .with(bundle)
                            .navigation()
                    } else if (TextUtils.equals(rsp.type, JewelryEnum.OUCH_JEWELRY.value)) {
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jwr",
                            rsp.jewelryList as ArrayList<JewelryList>
                        )
                        ARouter.getInstance().build("/home/storereturns_detail_list")
                            .with(bundle)
                            .navigation()
                    }
                }

                //商品汇总列表
                mViewModel.setGoodsCollectAdapter(
                    this@AddStoreReturnsAct,
                    mBinding.rvCollect2,
                    rsp
                )
            }

            // 刷新物流数据
            refreshExpressInfo()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled here instead of passing to super, so the default finish never runs and
        // confirmExit can ask first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (billLoaded) {
                finish()
            } else {
                confirmExit()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showDistDialog() {//弹窗
        // While goods are selected, changing the store asks for confirmation first and the picker
        // opens from that dialog instead.
        if (!checkCanChangeDist()) {
            return
        }
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            distList,
            { index, beanDialog ->
                distId = beanDialog?.id
                distList[index].checked = true
                mBinding.stFxs.setSelTitle((beanDialog?.name ?: ""))
                // A new store clears the chosen counter and loads that store's counters.
                resetCounterAndLoad()
            }
        )
    }

    private fun checkCanChangeDist(): Boolean {
        // && binds tighter than ||, so this is true when the current goods type has a non-empty
        // list of its own kind, e.g. ornaments with two items.
        if (
            TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)
            && jewelList.isNotEmpty()
            || TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)
            && jewelryList.isNotEmpty()
        ) {
            DialogUtils.showTipDialog(
                this@AddStoreReturnsAct,
                getString(R.string.module_home_storereturns_dialogtstitle),
                getString(R.string.module_home_storereturns_dialogfxstscontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { _, _ ->
                    showDistSearch()
                    false
                },
                { _, _ ->
                    false
                }
            )
            // Returning false stops the caller from opening the picker directly; the dialog
            // callback that calls showDistSearch opens it after the user responds.
            return false
        }
        return true
    }

    private fun showDistSearch() {  //选择门店
        BaseListDialog().showSearch(
            this@AddStoreReturnsAct,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            distList,
            { index, beanDialog ->

                distId = beanDialog?.id
                distList[index].checked = true
                mBinding.stFxs.setSelTitle((beanDialog?.name ?: ""))

                resetCounterAndLoad()
            }
        )
    }

    /**
     * Clearing counterList makes the next tap on the counter row fetch again for the new store.
     */
    internal fun resetCounterAndLoad() {
        counterId = ""
        mBinding.stGz.setSelTitle(counterId!!)
        counterList = ArrayList()
        if (!TextUtils.isEmpty(distId)) {
            mViewModel.getCounterByDistIdInit(distId!!)
        }
    }

    private fun loadDefaultCounter() {
        // Default counters are loaded only for a new bill with a store; an edited bill keeps its
        // own counter.
        if (bill == null && !TextUtils.isEmpty(distId)) {
            mViewModel.getCounterByDistIdDefault(distId!!)
        }
    }

    private fun loadDistList() {
        //获取门店列表
        mDistViewModel.getDistInfoList {
            var billDistId: String? = null
            // Preselects the bill's store when editing, or the home store for a new bill, by
            // marking the matching entry checked.
            if (bill != null) {
                billDistId = bill?.distIdOut
            } else {
                billDistId = HomeBeanUtil.homeDist?.distId
            }
            if (it != null) {
                for (dist in it) {
                    val active: Boolean = TextUtils.equals(billDistId, dist.distId)
                    distList.add(BaseListDialogBean(dist.distId, dist.distName, active))
                }
            }
        }
    }

    private fun initGoodsTypeList() {
        // Index 0 is jewelry and index 1 is ornaments; refreshGoodsTypeSelection depends on this
        // order.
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

    private fun showGoodsTypeDialog() {//弹窗

        BaseListDialog().show(
            this@AddStoreReturnsAct,
            getString(R.string.module_home_storereturns_splb),
            goodsTypeList
        ) { index, bean ->
            goodsType = bean?.id
            // Jewelry shows the express number with bill kind JTH; ornaments hide it, switch to
            // PTH and fetch a jewelry location when none is chosen.
            if (TextUtils.equals(bean?.id, JewelryEnum.INVENTORY_JEWELRY.value)) {
                mBinding.stKdNum.visible()
                billKind = StoreReturnsBillKindEnum.JTH.value
            } else if (TextUtils.equals(bean?.id, JewelryEnum.OUCH_JEWELRY.value)) {
                mBinding.stKdNum.gone()
                billKind = StoreReturnsBillKindEnum.PTH.value

                //判断饰品是否有默认库位
                if (TextUtils.isEmpty(locationId)) {
                    mViewModel.getLocationByJewelry()
                }
            }

            goodsTypeList[index].checked = true
            mBinding.stSplb.setSelTitle(bean?.name ?: "")

            //重置单据分类
            resetCategory()

            //设置默认柜组
            if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                loadDefaultCounter()
            }

            //设置是否高亮
            mViewModel.setJwrHighLight(mBinding.stGz, goodsType)
            mViewModel.setJwrHighLight(mBinding.stKw, goodsType)

            //设置自动入库状态
            autoReturn = "N"
            mBinding.ivAutoRet.setImageResource(R.mipmap.module_home_storereturns_close)
            if (TextUtils.equals(billKind, StoreReturnsBillKindEnum.JTH.value)) {
                mBinding.ivAutoRet.isEnabled =
                    TextUtils.equals(autoReturnPermission?.jwPrivilege, "Y")
            } else if (TextUtils.equals(billKind, StoreReturnsBillKindEnum.PTH.value)) {
                mBinding.ivAutoRet.isEnabled =
                    TextUtils.equals(autoReturnPermission?.jwrPrivilege, "Y")
            }
        }
    }

    private fun resetCategory() {
        categoryId = ""
        mBinding.stFl.setSelTitle(categoryId!!)
        categoryList = ArrayList()
    }

    /**
     * Same guard as the store picker: selected goods make the user confirm before the counter can
     * change.
     */
    private fun showCounterDialog() {

        if (!checkCanChangeCounter()) {
            return
        }
        BaseListDialog().show(
            this@AddStoreReturnsAct,
            getString(R.string.module_home_storereturns_gz),
            counterList?.toMutableList()
        ) { index, bean ->
            counterId = bean?.id
            counterList?.get(index)?.checked = true
            mBinding.stGz.setSelTitle(bean?.name ?: "")
        }
    }

    private fun checkCanChangeCounter(): Boolean {
        if (
            TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)
            && jewelList.isNotEmpty()
            || TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)
            && jewelryList.isNotEmpty()
        ) {
            DialogUtils.showTipDialog(
                this@AddStoreReturnsAct,
                getString(R.string.module_home_storereturns_dialogtstitle),
                getString(R.string.module_home_storereturns_dialoggztscontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { _, _ ->
                    showCounterSearch()
                    false
                },
                { _, _ ->
                    false
                }
            )
            // False keeps the caller from opening the picker; showCounterSearch opens it from the
            // dialog callback.
            return false
        }
        return true
    }

    private fun showCounterSearch() {

        BaseListDialog().show(
            this@AddStoreReturnsAct,
            getString(R.string.module_home_storereturns_gz),
            counterList?.toMutableList()
        ) { index, bean ->
            counterId = bean?.id
            counterList!![index].checked = true
            mBinding.stGz.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * Location and category pickers have no guard, so they can change while goods are selected.
     */
    private fun showLocationDialog() {//弹窗

        BaseListDialog().show(
            this@AddStoreReturnsAct,
            getString(R.string.module_home_storereturns_kw),
            locationList?.toMutableList()
        ) { index, bean ->
            locationId = bean?.id
            locationList?.get(index)?.checked = true
            mBinding.stKw.setSelTitle(bean?.name ?: "")
        }
    }

    private fun showCategoryDialog() {//弹窗
        BaseListDialog().show(
            this@AddStoreReturnsAct,
            getString(R.string.module_home_storereturns_fl),
            categoryList?.toMutableList()
        ) { index, bean ->
            categoryId = bean?.id
            categoryList?.get(index)?.checked = true
            mBinding.stFl.setSelTitle(bean?.name ?: "")
        }
    }

    private fun showDatePicker() {

        val selectedDate = Calendar.getInstance()
        // The picker opens on the day currently in bizDate.
        selectedDate.time = DateUtil.StringToDate(bizDate, DateStyle.YYYY_MM_DD)
        timePickerView =
            TimePickerBuilder(
                this,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {

                        // A picked date is checked against the lock date for this store and goods
                        // type before being applied.
                        val distIds = ArrayList<String>()
                        distIds.add(distId ?: "")
                        QueryBillLockDateHelper.doRequest(
                            this@AddStoreReturnsAct,
                            QueryBillLockDateReq(
                                DateUtil.DateToString(date, DateStyle.YYYY_MM_DD),
                                goodsType,
                                distIds
                            )
                        ) {
                            // Both bizDate and bizTime take the chosen date; bizTime keeps a time of day.
                            TimeSelectHandler(this@AddStoreReturnsAct, date!!).invoke(it)
                        }
                    }
                }
            )
                .setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v: View ->

                    val submit = v.findViewById<View>(R.id.confirm_button) as TextView
                    val cancel = v.findViewById<View>(R.id.cancel_button) as TextView
                    // Confirm hands the wheel's date to onTimeSelect through returnData and then
                    // closes the picker; cancel only closes it.
                    submit.setOnClickListener {
                        timePickerView?.returnData()
                        timePickerView?.dismiss()
                    }
                    cancel.setOnClickListener {
                        timePickerView?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.5f)
                .build()

        timePickerView?.show()
    }

    private fun updateCollectState(count: Int, type: Int) {
        // With no goods left, the goods type row returns so the type can be switched, and for a
        // new bill the detail row hides too.
        if (count == 0) {
            mBinding.layoutCollect.gone()
            mBinding.stSplb.visible()
            if (bill == null) {
                mBinding.stMx.gone()
            }
            // Type 1 picks inventory jewelry and anything else ornaments, then the type picker's
            // checks are updated to match.
            goodsType =
                if (1 == type) JewelryEnum.INVENTORY_JEWELRY.value else JewelryEnum.OUCH_JEWELRY.value
            refreshGoodsTypeSelection()
        } else {
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }
        mBinding.stMx.setSelTitle("$count")
        mBinding.stMx.setTagText(if (goodsType == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")

        // Runs after the branches, so the goods type row stays hidden for an edited bill even when
        // its count drops to zero.
        if (bill != null) {
            //编辑单据时不显示商品类别
            mBinding.stSplb.gone()
        }
    }

    /**
     * Keeps exactly one of the two goods type entries checked, matching goodsType; anything other
     * than jewelry counts as ornaments.
     */
    private fun refreshGoodsTypeSelection() {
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

    private fun onAddGoods() {

        val distList = ArrayList<String>()
        distList.add(distId ?: "")
        // Adding goods also waits for the lock date check against the current bizDate and store.
        QueryBillLockDateHelper.doRequest(
            this@AddStoreReturnsAct,
            QueryBillLockDateReq(
                DateUtil.DateToString(bizDate, DateStyle.YYYY_MM_DD),
                goodsType,
                distList
            )
        ) {
            // Only the two known goods types continue to GoodsTypePermissionHandler; any other
            // value shows a toast.
            if (
                goodsType == JewelryEnum.INVENTORY_JEWELRY.value
                || goodsType == JewelryEnum.OUCH_JEWELRY.value
            ) {
                GoodsTypePermissionHandler(this@AddStoreReturnsAct)(it)
            } else {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_thlr))  //提示：退货类型！
            }
        }
    }

    private fun submitNewInventoryBill() {
        // A new jewelry bill needs a store and at least one item; counter, location and category
        // may be empty.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }

        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        // Jewelry goods are sent only by their barcode numbers, e.g. three scanned items give
        // three jwNo strings.
        val numbers = ArrayList<String>()
        for (jewelListBean in jewelList) {
            numbers.add(jewelListBean.jwNo)
        }

        val jewelBillDistOutReq = AddJewelBillDistOutReq()
        jewelBillDistOutReq.autoRet = autoReturn
        jewelBillDistOutReq.bizTime = bizTime
        jewelBillDistOutReq.cateId = categoryId
        jewelBillDistOutReq.counterIdOut = counterId
        jewelBillDistOutReq.distIdOut = distId
        jewelBillDistOutReq.kind = kind
        jewelBillDistOutReq.locIdIn = locationId
        jewelBillDistOutReq.numbers = numbers
        // Only jewelry bills carry an express number, taken from the row's current text.
        jewelBillDistOutReq.emsNo = mBinding.stKdNum.getRightText()
        jewelBillDistOutReq.remark = mBinding.etBz.text.toString().trim()

        mViewModel.addJewelBillDistOut(jewelBillDistOutReq)
    }

    private fun submitNewOuchBill() {
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }

        // Ornament bills also need a head-office location, checked before the goods list.
        if (TextUtils.isEmpty(locationId)) {
            ToastUtils.showShort("请选择总库库位")
            return
        }

        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        // Each ornament becomes number, quantity and weight, in list order.
        val detailsVoList: ArrayList<AddJewelryBillDetails> = ArrayList()
        for (jewelryListVo in jewelryList) {
            val detailReqVo =
                AddJewelryBillDetails(
                    jewelryListVo.jwrNo,
                    jewelryListVo.quantity,
                    jewelryListVo.weight
                )
            detailsVoList.add(detailReqVo)
        }

        val jewelBillDistOutReq = AddJewelryBillDistReq()
        jewelBillDistOutReq.autoRet = autoReturn
        jewelBillDistOutReq.bizTime = bizTime
        jewelBillDistOutReq.cateId = categoryId
        jewelBillDistOutReq.counterIdOut = counterId
        jewelBillDistOutReq.distIdOut = distId
        jewelBillDistOutReq.kind = kind
        jewelBillDistOutReq.locIdIn = locationId
        jewelBillDistOutReq.remark = mBinding.etBz.text.toString().trim()
        jewelBillDistOutReq.details = detailsVoList

        mViewModel.addJewelryBillDistOut(jewelBillDistOutReq)
    }

    /**
     * Updating has no store check, because an edited bill's store comes from the bill.
     */
    private fun submitUpdateInventoryBill() {
        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        val numbers = ArrayList<String>()
        for (jewelListBean in jewelList) {
            numbers.add(jewelListBean.jwNo)
        }

        val jewelBillDistOutReq = UpdateJewelBillDistOutReq()
        // The bill id tells the server which bill to update; the remaining fields mirror
        // submitNewInventoryBill.
        jewelBillDistOutReq.id = bill?.id
        jewelBillDistOutReq.autoRet = autoReturn
        jewelBillDistOutReq.bizTime = bizTime
        jewelBillDistOutReq.cateId = categoryId
        jewelBillDistOutReq.counterIdOut = counterId
        jewelBillDistOutReq.distIdOut = distId
        jewelBillDistOutReq.kind = kind
        jewelBillDistOutReq.locIdIn = locationId
        jewelBillDistOutReq.numbers = numbers
        jewelBillDistOutReq.emsNo = mBinding.stKdNum.getRightText()
        jewelBillDistOutReq.remark = mBinding.etBz.text.toString().trim()

        mViewModel.updateJewelBillDistOut(jewelBillDistOutReq)
    }

    private fun submitUpdateOuchBill() {
        if (TextUtils.isEmpty(locationId)) {
            ToastUtils.showShort("请选择总库库位")
            return
        }

        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        val detailsVoList: ArrayList<AddJewelryBillDetails> = ArrayList()
        for (jewelryListVo in jewelryList) {
            val detailReqVo =
                AddJewelryBillDetails(
                    jewelryListVo.jwrNo,
                    jewelryListVo.quantity,
                    jewelryListVo.weight
                )
            detailsVoList.add(detailReqVo)
        }

        //保存
        val jewelBillDistOutReq = UpdateJewelryBillDistOutReq()
        // Same payload as submitNewOuchBill plus the bill id.
        jewelBillDistOutReq.id = bill?.id
        jewelBillDistOutReq.autoRet = autoReturn
        jewelBillDistOutReq.bizTime = bizTime
        jewelBillDistOutReq.cateId = categoryId
        jewelBillDistOutReq.counterIdOut = counterId
        jewelBillDistOutReq.distIdOut = distId
        jewelBillDistOutReq.kind = kind
        jewelBillDistOutReq.locIdIn = locationId
        jewelBillDistOutReq.remark = mBinding.etBz.text.toString().trim()
        jewelBillDistOutReq.details = detailsVoList

        mViewModel.updateJewelryBillDistOut(jewelBillDistOutReq)
    }

    /**
     * Empties both goods lists and, for an edited bill, its cached goods, then resets the rows to
     * the empty state.
     */
    internal fun clearGoodsLists() {
        jewelList.clear()
        jewelryList.clear()
        bill?.run {
            AddInventoryJwVM.deleteBarcodeCheckList(id!!)
            AddInventoryJwrVM.deleteBarcodeCheckList(id!!)
        }
        mBinding.stSplb.visible()
        mBinding.stMx.setSelTitle("0")
        mBinding.layoutCollect.gone()
        if (bill == null) {
            mBinding.stMx.gone()
        }
        refreshGoodsTypeSelection()

        if (bill != null) {
            //编辑单据时不显示商品类别
            mBinding.stSplb.gone()
        }
    }

    private fun isBillUnchanged(): Boolean {
        // A new bill always counts as changed, so leaving always asks.
        return if (bill != null) {
            // The current form values are written into bill so that its hashCode can be compared
            // with the value saved in getBundleExtras.
            bill?.apply {
                distIdOut = this@AddStoreReturnsAct.distId
                counterIdOut = counterId
                locIdIn = locationId
                cateId = categoryId
                autoRet = autoReturn
                emsNo = mBinding.stKdNum.getRightText()
                remark = mBinding.etBz.text.toString().trim()
            }
            (jewelList.size <= 0 && jewelryList.size <= 0
                    || mViewModel.hashCodeByGoodsList == jewelList.hashCode()
                    || mViewModel.hashCodeByGoodsList == jewelryList.hashCode())
                    && (mViewModel.hashCodeByBean == bill.hashCode()
                    && mViewModel.billBizTime == bill?.bizTime)
        } else {
            false
        }
    }

    private fun confirmExit() {
        // When nothing changed, an edited bill releases its lock and closes through the
        // deleteBillLock observer, and a new one closes at once.
        if (isBillUnchanged()) {
            if (bill != null) {
                //删除账单锁定
                mViewModel.deleteBillLock(bill?.id!!)
            } else {
                finish()
            }
        } else {
            // Otherwise a dialog asks whether to discard; one callback releases the lock or
            // finishes, the other leaves the screen open.
            DialogUtils.showTipDialog(
                this@AddStoreReturnsAct,
                getString(R.string.module_home_storereturns_dialogexittitle),
                getString(R.string.module_home_storereturns_dialogexitcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { _, _ ->
                    if (bill != null) {
                        //删除账单锁定
                        mViewModel.deleteBillLock(bill?.id!!)
                    } else {
                        finish()
                    }
                    false
                },
                { _, _ ->
                    //  cancel
                    false
                }
            )
        }
    }

    private fun refreshExpressInfo() {
        // All four express rows start hidden and are shown only when the loaded bill has logistics
        // data.
        mBinding.llExpress.gone()
        mBinding.vExpress.gone()
        mBinding.llExpress2.gone()
        mBinding.vExpress2.gone()

        loadedBill?.run {
            queryLogisticsRspVo?.run {

                //首饰展示物流轨迹
                mBinding.llExpress.visible()
                mBinding.llExpress2.visible()

                mBinding.ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
                mBinding.ivExpressStatus2.setImageResource(R.mipmap.module_common_express_icon_2)

                // An ischeck of "1" shows the signed label instead of the time on both views.
                if ("1" == queryLogisticsRspVo?.ischeck) {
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

                // With no logistics entries the rows are hidden again; otherwise the first entry's
                // text and time are shown, e.g. three entries show only data[0].
                if (queryLogisticsRspVo?.data.isNullOrEmpty()) {
                    mBinding.llExpress.gone()
                    mBinding.vExpress.gone()

                    mBinding.llExpress2.gone()
                    mBinding.vExpress2.gone()
                } else {
                    mBinding.llExpress.visible()
                    mBinding.vExpress.visible()

                    mBinding.llExpress2.visible()
                    mBinding.vExpress2.visible()

                    val listRsp: List<LogisticsDetailRspVo>? = queryLogisticsRspVo?.data
                    val rspVo = listRsp!![0]

                    mBinding.tvExpressInfo.text = rspVo.context
                    mBinding.tvExpressTime.text = (rspVo.time)

                    mBinding.tvExpressInfo2.text = rspVo.context
                    mBinding.tvExpressTime2.text = (rspVo.time)
                }
            }
        }
    }
}
