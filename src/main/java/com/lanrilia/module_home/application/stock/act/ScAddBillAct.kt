/*
 * Builds and submits one of two kinds of new stock-check bill, picked by the "KEY" extra. The
 * store mode uses kind DIST and type JPD and sends SaveInventoryBillInfoReq through
 * saveInventoryBillInfo. The general mode uses kind CMP and type JKP and sends
 * SaveLocInventoryBillInfoReq through saveLocInventoryBillInfo. Each picker row either reopens a
 * cached list or asks the view model to load one, and the matching LiveData observer caches the
 * list and opens the dialog. Dialog picks and the scope from the scope page, which arrives over
 * FlowEventBus, are written into fields and both request bodies. A successful save posts a refresh
 * event and closes the screen.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.QueryStockCheckScopeCzBean
import com.lanrilia.lib_common.entity.SaveInventoryBillInfoReq
import com.lanrilia.lib_common.entity.SaveLocInventoryBillInfoReq
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.TextViewLinesUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckAddbillBinding
import com.kongzue.dialog.util.BaseDialog

/**
 * 新建普通盘点单，新建门店盘点单
 * */
@Route(path = "/home/STOCKCHECK_ADDBILL")
class ScAddBillAct : BaseActivity<ModuleHomeStockCheckAddbillBinding, AddStockCheckVM>() {
    /*** 盘点类型 ***/
    private var stockCheckType: String = ""

    /**
     * Cached options for the picker dialogs. The click handlers load from the server while a cache
     * is null or empty and reopen the dialog otherwise. Observers store only non-empty results,
     * except the initial location list, which is stored as delivered.
     */
    private var supplierList: MutableList<BaseListDialogBean>? = null
    private var locationList: MutableList<BaseListDialogBean>? = null
    private var categoryList: MutableList<BaseListDialogBean>? = null

    /**
     * Starts as the home store in initView and changes through the store dialog. In store mode,
     * both saving and loading counters are refused while it is empty.
     */
    private var distId: String? = null//门店ID
    private var counterId: String? = null//盘点柜组ID
    private var supplierId: String? = null//供应商ID
    private var locationId: String? = null//总库库位ID

    private var categoryId: String? = null//单据分类ID
    /**
     * Always set in initView, which is why the category picker can use it with a non-null
     * assertion.
     */
    private var checkTypeCode: String? = null// 单据类型
    /**
     * Read only when building the remark query for the remark dialog.
     */
    private var kindCode: String? = null  //门店盘点：DIST 普通盘点：CMP

    /**
     * The last scope received from the scope page. It is passed back to that page so the page
     * reopens with the earlier choices; a fresh bean is sent the first time.
     */
    private var scopeBean: QueryStockCheckScopeCzBean? = null

    /**
     * The day shown in the date row. bizTime is the full timestamp that is sent on save.
     */
    private var bizDate: String = ""
    private var bizTime: String = ""
    /**
     * Filled only in store mode, by loadDistList.
     */
    private val distList = arrayListOf<BaseListDialogBean>() //门店列表

    //盘点柜组
    private var groupList: ArrayList<BaseListDialogBean> = arrayListOf()

    /**
     * An absent extra leaves an empty string, and any value other than the store-check value
     * selects the general mode.
     */
    override fun getBundleExtras(extras: Bundle?) {
        stockCheckType = extras?.getString("KEY") ?: ""
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_stock_check_addbill

    override fun initLiveDataObserve() {
        // Counter list observer. A non-empty result replaces the cache and gets a trailing "无"
        // entry with an empty id, so the user can clear the counter. The dialog opens even when
        // the result is empty.
        mViewModel.baseListDialogBeanGz.observe(this) { list ->
            if (list.isNotEmpty()) {
                groupList = list as ArrayList<BaseListDialogBean>
                groupList.add(BaseListDialogBean("", "无", false))
            }

            showGroupDialog()
        }
        mViewModel.baseListDialogBeanGys.observe(this) {
            if (it.isNotEmpty()) {
                supplierList = it
            }
            showSupplierDialog()
        }
        mViewModel.baseListDialogBeanKw.observe(this) {
            if (it.isNotEmpty()) {
                locationList = it
            }
            showLocationDialog()
        }
        // Fired by getLocationInit in initView. It preselects the first location into the general
        // request and the location row without opening a dialog.
        mViewModel.baseListDialogBeanKwInit.observe(this) {
            locationList = it
            locationId = locationList?.get(0)?.id
            locInventoryBillReq.locId = locationId
            locationList?.get(0)?.checked = true
            mBinding.stKw.setSelTitle(locationList?.get(0)?.name ?: "")
        }
        mViewModel.baseListDialogBeanDjfl.observe(this) {
            if (it.isNotEmpty()) {
                categoryList = it
            }
            showCategoryDialog()
        }

        // Handles success for both save calls. Other listeners on "stock_sheet_refresh_data" get
        // an empty payload, and then the screen closes.
        mViewModel.addBillSuccess.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
            //刷新盘点列表
            FlowEventBus.with("stock_sheet_refresh_data").post("")
            finish()
        }
    }

    override fun initRequestData() {

    }

    /**
     * The back key opens the exit confirmation instead of reaching super, so the screen only
     * closes from that dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            showExitDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /*** 退出弹框 ***/
    private fun showExitDialog() {
        // Of the two button listeners, one finishes the activity and the other only returns false.
        DialogUtils.showTipDialog(this,
            getString(R.string.module_home_storereturns_dialogexittitle),
            getString(R.string.module_home_storereturns_dialogexitcontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
            false,
            { _: BaseDialog, _: View ->
                finish()
                false
            },
            { _: BaseDialog, _: View ->
                false
            })
    }

    override fun ModuleHomeStockCheckAddbillBinding.initView() {
        mBinding?.apply {
            //门店盘点单
            if (TextUtils.equals(stockCheckType, AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)) {
                //单据类型固定为 JPD
                checkTypeCode = StockCheckEnum.JPD.value
                // In store mode the store row is shown and the main-warehouse location row is
                // hidden. The general mode does the reverse.
                kindCode = StoreReturnsKindEnum.DIST.value
                titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_stock_check_addstore)
                // The store list is requested only here, so in general mode distList stays empty.
                loadDistList()
                layoutStore.visible()
                layoutTotalk.gone() //总库库位

            } else {
                //新建普通盘点 普通盘点单的单据类型固定为 JKP
                checkTypeCode = StockCheckEnum.JKP.value
                kindCode = StoreReturnsKindEnum.CMP.value
                titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_stock_check_addgeneral)
                layoutStore.gone()
                layoutTotalk.visible() //总库库位
            }
            titleLayout.titleBar.leftTextView.setOnClickListener(onLeftClick())

            // Defaults to today. bizTime gets the current full timestamp, so it can be saved even
            // if no date is picked.
            bizDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
            bizTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))

            stDate.setSelTitle(bizDate)
            // The home store is preselected, but only into the store request. Nothing in this
            // class sets a store id on the general request.
            distId = HomeBeanUtil.getHomeDist()?.distId
            inventoryBillReq.distId = distId

            if (!TextUtils.isEmpty(HomeBeanUtil.getHomeDist()?.distName)) {
                stStore.setSelTitle(HomeBeanUtil.getHomeDist()?.distName!!)
            }
            // Runs in both modes. The result lands in the baseListDialogBeanKwInit observer.
            mViewModel.getLocationInit()

            stDate.rightTextClick() {
                mViewModel.showDateDialog(this@ScAddBillAct, bizDate) { it: String ->
                    bizDate = it
                    // The picked day is joined with the current clock time. For example, a picked
                    // day plus a clock reading of 14:05:09 gives "<day> 14:05:09".
                    bizTime = bizDate + " " + TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.HH_MM_SS.value))
                    stDate.setSelTitle(it)
                }
            }

            //盘点范围设置
            layoutSetting.clickNoRepeat {
                // Only store mode needs a store before the scope page can open.
                if (TextUtils.equals(stockCheckType, AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value) && TextUtils.isEmpty(
                        distId
                    )
                ) {
                    toast("请先选择门店")
                } else {
                    // The scope page returns its result through the
                    // "event_tag_refresh_sc_settingscope" subscription registered below.
                    postRouterPage(
                        "/home/STOCKCHECK_SETTING_SCOPE", "KEY" to (scopeBean ?: QueryStockCheckScopeCzBean())
                    )
                }
            }

            btnSave.clickNoRepeat {
                // The mode decides which request body is completed and which save call is made.
                if (TextUtils.equals(stockCheckType, AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)) {
                    if (TextUtils.isEmpty(distId)) {
                        toast("门店不能为空")
                    } else {
                        inventoryBillReq.bizTime = bizTime
                        // The remark is trimmed, and rangeDesc is the scope text currently shown.
                        // isPrepared is "N" when the offline radio is checked and "Y" otherwise.
                        inventoryBillReq.remark = etBz.text.toString().trim()
                        inventoryBillReq.rangeDesc = tvPdfw.text.toString()
                        if (rbOffline.isChecked) {
                            inventoryBillReq.isPrepared = "N"
                        } else {
                            inventoryBillReq.isPrepared = "Y"
                        }
                        mViewModel.saveInventoryBillInfo(inventoryBillReq)
                    }
                } else {
                    // The general mode has no store check before sending.
                    locInventoryBillReq.bizTime = bizTime
                    locInventoryBillReq.remark = etBz.text.toString().trim()
                    locInventoryBillReq.rangeDesc = tvPdfw.text.toString()
                    if (rbOffline.isChecked) {
                        locInventoryBillReq.isPrepared = "N"
                    } else {
                        locInventoryBillReq.isPrepared = "Y"
                    }
                    mViewModel.saveLocInventoryBillInfo(locInventoryBillReq)
                }

            }

            //门店切换
            stStore.rightTextClick() {
                showStoreDialog()
            }
            //柜组
            stGroup.rightTextClick() {
                // The cache is empty on first use and again after a store change, so counters are
                // loaded for the current store. The response reaches the baseListDialogBeanGz
                // observer, which opens the dialog.
                if (groupList.isNullOrEmpty()) {// 界面没有选择过这个筛选项
                    //如果门店id不为空，可以进行加载柜组
                    if (!TextUtils.isEmpty(distId)) {
                        mViewModel.getCounterByDistId(distId!!)
                    } else {
                        ToastUtils.showShort("请先选择门店")
                    }
                } else {
                    showGroupDialog()
                }
            }
            //供应商
            stGys.rightTextClick() {
                // Same load-or-reopen pattern as the counter row, with no precondition.
                if (supplierList.isNullOrEmpty()) { // 界面没有选择过这个筛选项
                    mViewModel.querySupplierlist()
                } else {
                    showSupplierDialog()
                }
            }
            //库位
            stKw.rightTextClick() {
                // The initial location load usually fills this cache already, so a click normally
                // reopens the dialog directly.
                if (locationList.isNullOrEmpty()) { // 界面没有选择过这个筛选项
                    mViewModel.getLocation()
                } else {
                    showLocationDialog()
                }
            }
            //单据分类
            stFl.rightTextClick() {
                if (categoryList.isNullOrEmpty()) { // 界面没有选择过这个筛选项
                    // Categories are requested for this bill type and the inventory-jewelry kind.
                    mViewModel.getBillCategory(checkTypeCode!!, JewelryEnum.INVENTORY_JEWELRY.value)
                } else {
                    showCategoryDialog()
                }
            }

            //备注列表搜索
            brBz.click {
                // Remarks are queried by kind, bill type, store and kindCode. The chosen text
                // replaces the remark field, and the caret moves to its end.
                QueryBillRemarkDialog(this@ScAddBillAct,
                    QueryBillRemarkReqVo(JewelryEnum.INVENTORY_JEWELRY.value, checkTypeCode, distId, kindCode), { s: String? ->
                        etBz.setText(s)
                        etBz.setSelection(etBz.text.length)
                    }).show()
            }

            //监听盘点范围设置
            FlowEventBus.with("event_tag_refresh_sc_settingscope").register(this@ScAddBillAct) { bean: QueryStockCheckScopeCzBean ->
                logD("ScAddBillAct 设置盘点范围成功: $bean")
                // The bean is stored before the text is built, so reopening the scope page shows
                // these choices even when they produce empty text.
                scopeBean = bean
                // Empty text from the view model is treated as no scope: the scope box is hidden
                // and every scope list in both requests is cleared.
                mViewModel.getStockCheckScopeTxt(bean) {
                    if (!TextUtils.isEmpty(it)) {
                        layoutShowscope.visible()
                        viewScopeLine.visible()
                        mBinding.tvPdfw.text = it
                        // Lines are counted at the screen width minus 32dp. The box is sized to
                        // that many lines, capped at five, plus 23dp. With a 40px line height, 8
                        // lines give 200px plus 23dp, and 3 lines give 120px plus 23dp.
                        val lines: Int =
                            TextViewLinesUtil.getTextViewLines(mBinding.tvPdfw, getScreenWidth() - dp2px(32))
                        if (lines > 5) {
                            val height = mBinding.tvPdfw.lineHeight * 5 + dp2px(23)
                            mBinding.nsvScope.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                height
                            )
                        } else {
                            val height = mBinding.tvPdfw.lineHeight * lines + dp2px(23)
                            mBinding.nsvScope.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                height
                            )
                        }

                        // Category and brand entries contribute their id, status entries their
                        // code, and all other lists their name. A null value is added as "", so
                        // list sizes match the bean's lists.
                        val categoryIds: ArrayList<String> = arrayListOf()
                        val bigCategoryIds: ArrayList<String> = arrayListOf()
                        val clsIds: ArrayList<String> = arrayListOf()
                        val statusCodes: ArrayList<String> = arrayListOf()
                        val jwSeriesIds: ArrayList<String> = arrayListOf()
                        val stSeriesIds: ArrayList<String> = arrayListOf()
                        val brandIds: ArrayList<String> = arrayListOf()
                        val metalTypeIds: ArrayList<String> = arrayListOf()
                        val metalCtnIds: ArrayList<String> = arrayListOf()

                        bean.categoryList?.forEach { basicShopInfoVO ->
                            categoryIds.add(basicShopInfoVO.id ?: "")
                        }

                        bean.bigCategoryList?.forEach { basicShopInfoVO ->
                            bigCategoryIds.add(basicShopInfoVO.name ?: "")
                        }

                        bean.clsList?.forEach { basicShopInfoVO ->
                            clsIds.add(basicShopInfoVO.name ?: "")
                        }

                        bean.statusList?.forEach { basicShopInfoVO ->
                            statusCodes.add(basicShopInfoVO.code ?: "")
                        }

                        bean.jwSeriesList?.forEach { basicShopInfoVO ->
                            jwSeriesIds.add(basicShopInfoVO.name ?: "")
                        }

                        bean.stSeriesList?.forEach { basicShopInfoVO ->
                            stSeriesIds.add(basicShopInfoVO.name ?: "")
                        }

                        bean.brandList?.forEach { basicShopInfoVO ->
                            brandIds.add(basicShopInfoVO.id ?: "")
                        }

                        bean.metalTypeList?.forEach { basicShopInfoVO ->
                            metalTypeIds.add(basicShopInfoVO.name ?: "")
                        }

                        bean.metalCtnList?.forEach { basicShopInfoVO ->
                            metalCtnIds.add(basicShopInfoVO.name ?: "")
                        }

                        // Both requests get the same list instances, so whichever save runs
                        // carries the current scope.
                        inventoryBillReq.categoryList = categoryIds
                        inventoryBillReq.bigCategoryList = bigCategoryIds
                        inventoryBillReq.clsList = clsIds
                        inventoryBillReq.statusList = statusCodes
                        inventoryBillReq.jwSeriesList = jwSeriesIds
                        inventoryBillReq.stSeriesList = stSeriesIds
                        inventoryBillReq.brandList = brandIds
                        inventoryBillReq.metalTypeList = metalTypeIds
                        inventoryBillReq.metalCtnList = metalCtnIds

                        locInventoryBillReq.categoryList = categoryIds
                        locInventoryBillReq.bigCategoryList = bigCategoryIds
                        locInventoryBillReq.clsList = clsIds
                        locInventoryBillReq.statusList = statusCodes
                        locInventoryBillReq.jwSeriesList = jwSeriesIds
                        locInventoryBillReq.stSeriesList = stSeriesIds
                        locInventoryBillReq.brandList = brandIds
                        locInventoryBillReq.metalTypeList = metalTypeIds
                        locInventoryBillReq.metalCtnList = metalCtnIds
                    } else {
                        // Clears the shown text too, so a store-mode save sends an empty
                        // rangeDesc.
                        layoutShowscope.gone()
                        viewScopeLine.gone()
                        mBinding.tvPdfw.text = ""
                        inventoryBillReq.categoryList = arrayListOf()
                        inventoryBillReq.bigCategoryList = arrayListOf()
                        inventoryBillReq.clsList = arrayListOf()
                        inventoryBillReq.statusList = arrayListOf()
                        inventoryBillReq.jwSeriesList = arrayListOf()
                        inventoryBillReq.stSeriesList = arrayListOf()
                        inventoryBillReq.brandList = arrayListOf()
                        inventoryBillReq.metalTypeList = arrayListOf()
                        inventoryBillReq.metalCtnList = arrayListOf()

                        locInventoryBillReq.categoryList = arrayListOf()
                        locInventoryBillReq.bigCategoryList = arrayListOf()
                        locInventoryBillReq.clsList = arrayListOf()
                        locInventoryBillReq.statusList = arrayListOf()
                        locInventoryBillReq.jwSeriesList = arrayListOf()
                        locInventoryBillReq.stSeriesList = arrayListOf()
                        locInventoryBillReq.brandList = arrayListOf()
                        locInventoryBillReq.metalTypeList = arrayListOf()
                        locInventoryBillReq.metalCtnList = arrayListOf()
                    }
                }
            }
        }
    }

    /*** 新建盘点单请求体 ***/
    var inventoryBillReq = SaveInventoryBillInfoReq()

    /*** 新建门店盘点单请求体 ***/
    var locInventoryBillReq = SaveLocInventoryBillInfoReq()

    /*** 供应商弹框 ***/
    private fun showSupplierDialog() {
        // The supplier goes only into the general request.
        BaseListDialog().show(this, "供应商", supplierList) { i, bean ->
            supplierId = bean?.id
            locInventoryBillReq.suppId = supplierId
            supplierList?.get(i)?.checked = true
            mBinding.stGys.setSelTitle(bean?.name ?: "")
        }
    }

    /*** 柜组筛选弹框 ***/
    private fun showGroupDialog() {
        // The counter goes only into the store request. Picking "无" sets counterId to that entry's
        // empty id, unchecks the entry and blanks the row title.
        BaseListDialog().show(this, "盘点柜组", groupList) { i, bean ->
            this.counterId = bean?.id
            inventoryBillReq.counterId = counterId
            if (TextUtils.equals("无", bean?.name)) {
                groupList[i].checked = false
                mBinding.stGroup.setSelTitle("")
            } else {
                groupList[i].checked = true
                mBinding.stGroup.setSelTitle(bean?.name ?: "")
            }
        }
    }

    /*** 库位筛选弹框 ***/
    private fun showLocationDialog() {
        // Sets the checked flag on the chosen entry and shows its name in the location row.
        BaseListDialog().show(this, "总库库位", locationList) { i, bean ->
            this.locationId = bean?.id
            // The location is sent only in the general check request.
            locInventoryBillReq.locId = locationId
            locationList?.get(i)?.checked = true
            mBinding.stKw.setSelTitle(bean?.name ?: "")
        }
    }

    //加载门店list
    private fun loadDistList() {
        // Appends to distList without clearing it, and runs once from initView. The entry whose
        // name equals the home store's name starts checked. A null result leaves the list
        // unchanged.
        mDistViewModel.getDistInfoList() {
            if (it != null) {
                for (i in it.indices) {
                    val basicShopInfoVO: BaseListDialogBean =
                        BaseListDialogBean(
                            it[i].distId,
                            it[i].distName,
                            TextUtils.equals(HomeBeanUtil.getHomeDist()?.distName, it[i].distName)
                        )
                    distList.add(basicShopInfoVO)
                }
            }
        }
    }

    /*** 分类筛选弹框 ***/
    private fun showCategoryDialog() {
        // The category goes into both requests, whichever mode is active.
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_fl),
            categoryList
        ) { i, bean ->
            categoryId = bean?.id
            inventoryBillReq.cateId = categoryId
            locInventoryBillReq.cateId = categoryId
            categoryList?.get(i)?.checked = true
            mBinding.stFl.setSelTitle(bean?.name ?: "")
        }
    }

    /*** 门店切换弹框 ***/
    private fun showStoreDialog() {
        // A searchable list over distList. It is empty in general mode, where the store row is
        // hidden.
        BaseListDialog().showSearch(this, "请选择门店", distList, { i, bean ->
            // Counters belong to a store, so another store drops the picked counter and its list.
            if (!TextUtils.equals(distId, bean?.id)) {
                counterId = null
                inventoryBillReq.counterId = counterId
                groupList = arrayListOf()
                mBinding.stGroup.setSelTitle("")
            }
            // Choosing the same store again keeps the counter and its cached list, since the reset
            // above runs only when the id differs.
            distId = bean?.id
            inventoryBillReq.distId = distId
            distList[i].checked = true
            mBinding.stStore.setSelTitle(bean?.name ?: "")
        })
    }

    /*** 左边返回键 ***/
    private fun onLeftClick() = View.OnClickListener {
        showExitDialog()
    }
}
