/*
 * Collects item barcodes into a list for a return or transfer-out bill. Codes arrive from the
 * embedded CommonScanFrg scanner (onScanResult) or from a typed-input dialog
 * (onInputBarCodeClick). Each code goes through OriginalNumHelper.doRequest, and the result lands
 * in handleScanResult. That method checks the item against the ids taken from the bundle, prepends
 * a JewelList to stockList, and redraws the count and the list. Tapping a list row uses a second
 * path: mViewModel.queryJewelryInfo runs with autoAdd false, and its LiveData result reaches
 * onJewelryQueried, which only displays the item. Submit caches the list per bill and posts it on
 * the event bus when dataChanged is set. Scanning is paused and resumed on visibility changes and
 * through the "stock_check_weather_scan_work" event, whose value is also saved in MMKV as the
 * switch that onScanResult reads.
 */
package com.lanrilia.module_home.application.storereturns.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.OriginalNumBizTypeEnum
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.upcodescan.OriginalNumHelper
import com.lanrilia.module_home.databinding.ModuleHomeAddInventoryJwFrgBinding

/**
 * Registered under this router path. Callers open the screen by path and supply the bundle keys
 * read in getBundleExtras.
 */
@Route(path = "/home/add_inventory_jw_page")
class AddInventoryJwFrg : BaseFragment<ModuleHomeAddInventoryJwFrgBinding, AddInventoryJwVM>() {

    /** 是否有数据变化需要回传 */
    var dataChanged = false

    /** 是否来自扫码（走扫码流程时为true，输码时为false），影响震动提示 */
    var fromScan = false

    /** 传入的初始商品列表 */
    var jewelList: List<JewelList>? = null

    /** 当前正在展示的商品信息（可能为空） */
    var currentJewelry: InventoryJewelryInfoBean? = null

    /** 原编号业务类型枚举值 */
    var bizType: String? = null

    /** 扫码或输入的条码 */
    var scanCode = ""

    /** 公共扫码组件 */
    private lateinit var scanFrg: CommonScanFrg

    /** 扫码结果回调 */
    private fun onScanResult(code: String) {
        // 检查总开关：当为false时，完全不走扫码逻辑
        if (MmkvUtils.getBooleanDef("stock_check_weather_scan_work_mark", true)) {
            // Stored before the repeat check so that remindJwRepeat gets the code.
            // handleScanResult later overwrites it with the number the lookup returns.
            scanCode = code

            // With original-number mode off, the code is compared case-insensitively with every
            // added barcode, and a repeat stops here. With the mode on, this check is skipped and
            // handleScanResult compares the number returned by the lookup instead.
            if (!OriginalNumUtil.isOpen()) {
                for (jw in stockList) {
                    if (jw.jwNo.equals(scanCode, true)) {
                        if (MmkvUtils.getBooleanDef("inventory_open_vibrate", true)) {
                            // This vibration depends only on the general vibrate switch, not on
                            // the error-only switch used for lookup results.
                            scanFrg.playVibrate()
                        }
                        mViewModel.remindJwRepeat(activity, scanCode)
                        return
                    }
                }
            }
            // fromScan true lets handleScanResult vibrate. autoAdd true makes it validate and add
            // the item instead of only displaying it.
            fromScan = true
            autoAdd = true
            // The request carries every ownership filter plus bizType. The callback runs with the
            // looked-up bean as its receiver and passes it, possibly null, to handleScanResult.
            OriginalNumHelper.doRequest(requireActivity(), QueryJewelByNumberOrOrigNoReqVo(code, distOutId, counterOutId, locId, brandId, bizType)) {
                handleScanResult(this)
            }
        }
    }

    // 业务相关字段
    /** 查询后是否校验并添加到列表（点击列表项查看详情时为false） */
    var autoAdd = true

    /** 已添加的商品列表 */
    var stockList: MutableList<JewelList> = mutableListOf()

    /** 出货机构id */
    var distOutId = ""

    /** 单据id，非空时列表缓存到本地 */
    private var billId = ""

    /** 柜台id */
    var counterOutId = ""
    /**
     * Return kind from the bundle. CMP and LOC_OUT select the location, brand and supplier checks
     * and set a bizType. Any other value selects the store and counter checks with an empty
     * bizType.
     */
    private var addKind = ""
    /**
     * An empty locId or brandId disables that filter in the CMP and LOC_OUT checks. Both values
     * are also sent with every lookup request.
     */
    var locId = ""
    var brandId = ""

    /** 供应商id，用于添加商品时校验 */
    private var suppId = ""

    /**
     * A bundle must be passed. The first read asserts it is non-null, and the later reads use it
     * directly after that. Missing string keys fall back to "".
     */
    override fun getBundleExtras(bundle: Bundle?) {
        distOutId = bundle?.getString("add_inventory_jw_distidout_id", "")!!
        counterOutId = bundle.getString("add_inventory_jw_counteridout_id", "")!!
        billId = bundle.getString("add_inventory_jw_bill_id", "")!!
        // Used only when billId is empty; initView takes this list as stockList.
        jewelList = bundle.getParcelableArrayList("storereturns_detail_list_jw")
        addKind = bundle.getString("add_inventory_kind", "").orEmpty()

        locId = bundle.getString("add_inventory_jwr_loc_id", "").orEmpty()
        brandId = bundle.getString("add_inventory_jwr_brand_id", "").orEmpty()
        suppId = bundle.getString("companylocout_add_suppid", "").orEmpty()
    }

    override fun getContentViewLayoutID() = R.layout.module_home_add_inventory_jw_frg


    /**
     * scanFrg is lateinit and is assigned only in initScanFragment, so these observers can be
     * registered only after initView has run. Scanner output goes to onScanResult, and ViewModel
     * lookups from row taps go to onJewelryQueried.
     */
    override fun initLiveDataObserve() {

        scanFrg.scanResult.observe(this) { onScanResult(it) }
        mViewModel.jewelryInfo.observe(this) {
            onJewelryQueried(it)
        }
    }

    /**
     * Handles the result of mViewModel.queryJewelryInfo. It applies the same vibration rule and
     * the same ownership and status checks as handleScanResult, but has no repeat check and posts
     * no scan-restart event. Any change to the add rules must be made in both places.
     */
    private fun onJewelryQueried(bean: InventoryJewelryInfoBean?) {
        // Vibrates only when fromScan is true. With the error-only switch on (the default), it
        // vibrates only for a null bean. With that switch off, it vibrates for every result.
        // Example: vibrate on, error-only on, item found gives no vibration.
        if (MmkvUtils.getBooleanDef("inventory_open_vibrate", true) && fromScan) {

            if (MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)) {
                if (bean == null) {
                    scanFrg.playVibrate()
                }
            } else {
                scanFrg.playVibrate()
            }
        }
        // A null bean and a bean without a number are both treated as "not found", and nothing
        // else runs.
        if (bean == null || bean.number == null) {
            mViewModel.showCommonNoticeDialog(
                activity,
                getString(R.string.module_home_returns_jw_add_fail),
                getString(R.string.module_home_returns_jw_not_exist)
            )
        } else {
            // Set even if validation then refuses the item, so the close button can tell whether
            // the removed row is the one on display.
            currentJewelry = bean
            // 校验归属与状态
            if (autoAdd) {
                // Company and location transfer-out kinds check location, brand and supplier, then
                // the stock statuses.
                if (addKind == StoreReturnsKindEnum.CMP.value || addKind == StoreReturnsKindEnum.LOC_OUT.value) {
                    // 公司/库位调出：校验库位、品牌、供应商归属及商品状态
                    when {
                        // Only the first failing check shows a message, and an empty filter id
                        // skips its check. Example: locId "", brandId "B1", bean.brandId "B2"
                        // shows the brand message, and the supplier and status checks are never
                        // reached.
                        locId.isNotEmpty() && locId != bean.locId -> {
                            mViewModel.showCommonNoticeDialog(activity, "添加失败", "当前条码不属于指定库位，请检查后重新添加")
                        }

                        brandId.isNotEmpty() && brandId != bean.brandId -> {
                            mViewModel.showCommonNoticeDialog(activity, "添加失败", "当前条码不属于指定品牌，请检查后重新添加")
                        }

                        suppId.isNotEmpty() && suppId != bean.suppId -> {
                            mViewModel.showCommonNoticeDialog(activity, "添加失败", "当前条码不属于指定供应商，请检查后重新添加")
                        }

                        // The status must be one of isStockedStatus's four literals. Even then, an
                        // item whose repair status is the repair literal is refused with that
                        // status name.
                        isStockedStatus(bean) -> {
                            if (isUnderRepair(bean)) {
                                mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.repairStatus?.name}的商品不能添加")
                            } else {
                                // The new item is inserted at index 0 so the newest row is on top.
                                // The image is the first URL or "". A "g" is stripped from the
                                // weight and a "¥" from the price, leaving bare numbers in the
                                // list entry.
                                stockList.add(0, JewelList(billId, bean.category, bean.imgUrls.takeIf { it.isNotEmpty() }?.get(0).orEmpty(), bean.id, bean.number, bean.metWt.replace("g", ""), bean.mstnQty, bean.mstnWt, bean.name, bean.price.replace("¥", ""), bean.price2, bean.remark, bean.status, bean.totalWt))
                                updateStockList()
                                // Marks the list as changed so that submit saves and posts it.
                                dataChanged = true
                            }
                        }

                        else -> {
                            mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.status}的商品不能添加")
                        }
                    }
                } else {
                    // 校验门店、柜台归属及商品状态
                    if (distOutId == bean.distId) {
                        // The store must match exactly, so an empty distOutId fails against any
                        // non-empty bean.distId. The counter is checked only when counterOutId is
                        // set. The allowed statuses come from string resources through
                        // isShippedStatus.
                        when {
                            counterOutId.isNotEmpty() && counterOutId != bean.counterId -> {
                                mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), getString(R.string.module_home_returns_jw_not_belong_to_counter))
                            }

                            isShippedStatus(bean) -> {
                                if (isUnderRepair(bean)) {
                                    mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.repairStatus?.name}的商品不能添加")
                                } else {
                                    stockList.add(0, JewelList(billId, bean.category, bean.imgUrls.takeIf { it.isNotEmpty() }?.get(0).orEmpty(), bean.id, bean.number, bean.metWt.replace("g", ""), bean.mstnQty, bean.mstnWt, bean.name, bean.price.replace("¥", ""), bean.price2, bean.remark, bean.status, bean.totalWt))
                                    updateStockList()
                                    dataChanged = true
                                }
                            }

                            else -> {
                                mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.status}的商品不能添加")
                            }
                        }
                    } else {
                        // Reached when the item belongs to a different store; no counter or status
                        // check runs.
                        mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), getString(R.string.module_home_returns_jw_not_belong_to_store))
                    }
                }
            }
            // Runs for every found bean, whether it was added, refused or only viewed. A refused
            // item still shows its details and highlights any row with the same number.
            showJewelryInfo(bean)
        }

    }

    /**
     * Stops decoding while another screen covers this one, so codes read meanwhile are not
     * handled.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        scanFrg.stopParseCode()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Guarded because this can run before initView has created the scanner. Decoding restarts
        // with the argument 1000, and false is posted on "stop_scan" for its listeners.
        if (this::scanFrg.isInitialized) {
            scanFrg.startParseCode(1000)
            FlowEventBus.with<Boolean>("stop_scan").post(false)
        }
    }

    override fun ModuleHomeAddInventoryJwFrgBinding.initView() {
        // Resets the saved scan switch on every entry. Otherwise a false saved by the bus handler
        // below would leave onScanResult ignoring codes.
        MmkvUtils.put("stock_check_weather_scan_work_mark", true)
        // 根据addKind设置bizType
        bizType = when (addKind) {
            StoreReturnsKindEnum.CMP.value -> OriginalNumBizTypeEnum.APP_SEND.value
            StoreReturnsKindEnum.LOC_OUT.value -> OriginalNumBizTypeEnum.LOC_OUT.value
            else -> ""
        }
        // Without a billId, stockList becomes the bundle's list object itself. With a billId, the
        // list cached for that bill is appended to the empty stockList.
        if (TextUtils.isEmpty(billId)) {
            stockList = jewelList as MutableList<JewelList>
            // With items, updateStockList draws the title and builds the adapter. When empty, only
            // the "added 0" title is drawn, and the adapter is built on the first add.
            if (stockList.size > 0) {
                updateStockList()
            } else {
                SpanUtils.with(mBinding.tvStockCheckedTitle)
                    .append(getString(R.string.module_home_returns_jw_added))
                    .append(" ${stockList.size}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)) // 设置颜色
                    .setBold()  // 加粗
                    .create()

            }
        } else {
            val list = mViewModel.getCacheList(billId)
            if (list.size > 0) {
                stockList.addAll(list)
                updateStockList()
            }else{
                SpanUtils.with(mBinding.tvStockCheckedTitle)
                    .append(getString(R.string.module_home_returns_jw_added))
                    .append(" ${stockList.size}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)) // 设置颜色
                    .setBold()  // 加粗
                    .create()
            }
        }

        mBinding.titleBarLayout.titleBar.centerTextView.text = getString(R.string.module_home_returns_jw_add_title)
        // The typed-input entry is wired only when the ViewModel reports the permission. Otherwise
        // the right title text keeps its layout default and has no click handler.
        if (mViewModel.hasBarcodeInputPermission()) {
            mBinding.titleBarLayout.titleBar.rightTextView.text = StringUtils.getString(com.lanrilia.module_home.R.string.module_home_input_bar_code)
            mBinding.titleBarLayout.titleBar.rightTextView.setOnClickListener { onInputBarCodeClick(it) }
        }
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }
        mBinding.tvSubmit.setOnClickListener { onSubmitClick(it) }

        // Must come before the bus registration, whose handler uses scanFrg.
        initScanFragment()
        // Each event both starts or stops decoding immediately and saves the flag that
        // onScanResult checks. handleScanResult posts true after every lookup, so any result
        // re-enables scanning.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work")
            .register(this@AddInventoryJwFrg) {
                MmkvUtils.put("stock_check_weather_scan_work_mark", it)
                if (it) {
                    scanFrg.startParseCode(1000)
                } else {
                    scanFrg.stopParseCode()
                }
            }
    }

    override fun initRequestData() {

    }


    /**
     * 展示商品信息，并高亮列表中对应的条码
     */
    private fun showJewelryInfo(bean: InventoryJewelryInfoBean) {
         // Restarts decoding with the argument 3000 each time an item is displayed.
         scanFrg.startParseCode(3000L)
        // Every row is re-flagged: rows whose barcode equals the number case-insensitively are
        // selected, and all others are cleared. If no adapter exists yet (the list was never
        // filled), the refresh is skipped.
        for (selectedJwInfo in stockList) {
            selectedJwInfo.selected = selectedJwInfo.jwNo.equals(bean.number, true)
        }
        mBinding.rvStockChecked.adapter?.notifyDataSetChanged()

        mBinding.tvName.text = bean.name
        mBinding.tvName1.text = bean.name
        mBinding.tvName2.text = bean.name

        mBinding.tvStatus.text = bean.status
        mBinding.tvStatus1.text = bean.status
        mBinding.tvStatus2.text = bean.status

        // Text is written only when present, and setTextOrHide then hides the views when the value
        // is empty. A previous item's text can stay on a view, but the view is hidden.
        if (!TextUtils.isEmpty(bean.category)) {
            mBinding.tvCategory.text = "分类:${bean.category}"
            mBinding.tvCategory1.text = "分类:${bean.category}"
            mBinding.tvCategory2.text = "分类:${bean.category}"
        }

        setTextOrHide(mBinding.tvCategory, bean.category)
        setTextOrHide(mBinding.tvCategory1, bean.category)
        setTextOrHide(mBinding.tvCategory2, bean.category)

        // Joins weight and main-stone parts for the single tvInfo line. The weight part ends in
        // two spaces so the stone part follows with a gap.
        var resultText: String = ""


        if (!TextUtils.isEmpty(bean.metWt)) {
            resultText = "净金重 ${bean.metWt}  "
            mBinding.tvWeight1.text = "净金重 ${bean.metWt}"
            mBinding.tvWeight2.text = "净金重 ${bean.metWt}"
        }

        setTextOrHide(mBinding.tvWeight1, bean.metWt)
        setTextOrHide(mBinding.tvWeight2, bean.metWt)

        // The main stone is shown if either its weight or its count is above zero. Example: mstnWt
        // "0.5" and mstnQty "0" shows "0.5/0", while "0" and "0" hides the stone views.
        if ((!TextUtils.isEmpty(bean.mstnWt) && bean.mstnWt.toDouble() > 0)
            || (!TextUtils.isEmpty(bean.mstnQty) && bean.mstnQty.toDouble() > 0)) {
            resultText = resultText + "主石(ct/p) ${bean.mstnWt}/${bean.mstnQty}"


            mBinding.tvType1.text = "主石(ct/p) ${bean.mstnWt}/${bean.mstnQty}"
            mBinding.tvType2.text = "主石(ct/p) ${bean.mstnWt}/${bean.mstnQty}"

            mBinding.tvType1.visibility = View.VISIBLE
            mBinding.tvType2.visibility = View.VISIBLE
        }else{
            mBinding.tvType1.visibility = View.GONE
            mBinding.tvType2.visibility = View.GONE
        }



        // tvInfo is hidden only when both the weight and the stone parts are absent.
        setTextOrHide(mBinding.tvInfo, resultText);
        mBinding.tvInfo.text = resultText;


        mBinding.tvPrice.text = bean.price
        mBinding.tvPrice1.text = bean.price
        mBinding.tvPrice2.text = bean.price
        // All three panel sizes are hidden, then one is shown by comparing the saved image-area
        // setting with the small, middle and big strings (default middle). A stored value matching
        // none of them leaves all three hidden while clJwInfo is shown.
        mBinding.clJwInfo0.visibility = View.GONE
        mBinding.clJwInfo1.visibility = View.GONE
        mBinding.clJwInfo2.visibility = View.GONE
        mBinding.clJwInfo.visibility = View.VISIBLE
        val areaSize = MmkvUtils.getStringDef("inventory_img_area", StringUtils.getString(R.string.module_home_jw_img_area_middle))
        if (areaSize == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            mBinding.clJwInfo0.visibility = View.VISIBLE
        } else if (areaSize == StringUtils.getString(R.string.module_home_jw_img_area_middle)) {
            mBinding.clJwInfo1.visibility = View.VISIBLE
        } else if (areaSize == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            mBinding.clJwInfo2.visibility = View.VISIBLE
        }

        // All three image views get the first URL, or the default icon when there are no images.
        if (!CollectionUtils.isEmpty(bean.imgUrls)) {
            ImageHelper.obtainImage(requireContext(), bean.imgUrls[0], mBinding.ivJewelry)
            ImageHelper.obtainImage(requireContext(), bean.imgUrls[0], mBinding.ivJewelry1)
            ImageHelper.obtainImage(requireContext(), bean.imgUrls[0], mBinding.ivJewelry2)
        } else {
            ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, mBinding.ivJewelry)
            ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, mBinding.ivJewelry1)
            ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, mBinding.ivJewelry2)
        }

        // Listeners are rebound on every display, so the preview and detail clicks always use the
        // latest bean.
        bindImageClick(mBinding.ivJewelry, bean)
        bindImageClick(mBinding.ivJewelry1, bean)
        bindImageClick(mBinding.ivJewelry2, bean)

        mBinding.clJwInfo.setOnClickListener { openJewelryDetail(bean, it) }

    }

    /**
     * Opens the detail page by router path, passing only the number and the DEFAULT detail type.
     */
    private fun openJewelryDetail(bean: InventoryJewelryInfoBean, view: View) {
        val bundle = Bundle().apply {
            putString("barcode_query_scan_jw_number", bean.number)
            putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value)
        }
        ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
            .with(bundle)
            .navigation()
    }


    /**
     * Result handler for both the scanner and typed lookups. autoAddFlag only gates the repeat
     * check, which runs only in original-number mode. Whether the item is added still follows the
     * autoAdd field set by the caller.
     */
    fun handleScanResult(bean: InventoryJewelryInfoBean?, autoAddFlag: Boolean = true) {
        // 震动提示：扫码震动受独立开关控制，异常时也可单独开启
        if (MmkvUtils.getBooleanDef("inventory_open_vibrate", true) && fromScan) {

            if (MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)) {
                if (bean == null) {
                    scanFrg.playVibrate()
                }
            } else {
                scanFrg.playVibrate()
            }
        }
        // "" when the lookup found nothing, so the repeat loop below cannot match.
        scanCode = bean?.number ?: ""

        // Original-number mode compares only the resolved number, which is why onScanResult
        // skipped its own check. A repeat returns here before scanning is re-enabled.
        if (OriginalNumUtil.isOpen() && autoAddFlag) {
            // 检查是否已经添加了
            for (selectedJwInfo in stockList) {
                if (selectedJwInfo.jwNo.equals(scanCode, true)) {
                    mViewModel.remindJwRepeat(activity, scanCode)
                    return
                }
            }
        }

        // Goes through the bus handler in initView, which saves true and restarts decoding for
        // every result that gets this far, found or not.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)

        if (bean == null || bean.number == null) {
            mViewModel.showCommonNoticeDialog(
                activity,
                getString(R.string.module_home_returns_jw_add_fail),
                getString(R.string.module_home_returns_jw_not_exist)
            )
        } else {
            currentJewelry = bean
            // 校验归属与状态
            if (autoAdd) {
                // Same ordered checks as in onJewelryQueried: location, brand, supplier, then
                // stock status.
                if (addKind == StoreReturnsKindEnum.CMP.value || addKind == StoreReturnsKindEnum.LOC_OUT.value) {
                    // 公司/库位调出：校验库位、品牌、供应商归属及商品状态
                    when {
                        locId.isNotEmpty() && locId != bean.locId -> {
                            mViewModel.showCommonNoticeDialog(activity, "添加失败", "当前条码不属于指定库位，请检查后重新添加")
                        }

                        brandId.isNotEmpty() && brandId != bean.brandId -> {
                            mViewModel.showCommonNoticeDialog(activity, "添加失败", "当前条码不属于指定品牌，请检查后重新添加")
                        }

                        suppId.isNotEmpty() && suppId != bean.suppId -> {
                            mViewModel.showCommonNoticeDialog(activity, "添加失败", "当前条码不属于指定供应商，请检查后重新添加")
                        }

                        isStockedStatus(bean) -> {
                            if (isUnderRepair(bean)) {
                                mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.repairStatus?.name}的商品不能添加")
                            } else {
                                // Prepends the item for a newest-first list, with the same field
                                // clean-up as in onJewelryQueried.
                                stockList.add(0, JewelList(billId, bean.category, bean.imgUrls.takeIf { it.isNotEmpty() }?.get(0).orEmpty(), bean.id, bean.number, bean.metWt.replace("g", ""), bean.mstnQty, bean.mstnWt, bean.name, bean.price.replace("¥", ""), bean.price2, bean.remark, bean.status, bean.totalWt))
                                updateStockList()
                                dataChanged = true
                            }
                        }

                        else -> {
                            mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.status}的商品不能添加")
                        }
                    }
                } else {
                    // 校验门店、柜台归属及商品状态
                    if (distOutId == bean.distId) {
                        // Store must match exactly; the counter is checked only when set; then the
                        // shipped statuses apply.
                        when {
                            counterOutId.isNotEmpty() && counterOutId != bean.counterId -> {
                                mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), getString(R.string.module_home_returns_jw_not_belong_to_counter))
                            }

                            isShippedStatus(bean) -> {
                                if (isUnderRepair(bean)) {
                                    mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.repairStatus?.name}的商品不能添加")
                                } else {
                                    stockList.add(0, JewelList(billId, bean.category, bean.imgUrls.takeIf { it.isNotEmpty() }?.get(0).orEmpty(), bean.id, bean.number, bean.metWt.replace("g", ""), bean.mstnQty, bean.mstnWt, bean.name, bean.price.replace("¥", ""), bean.price2, bean.remark, bean.status, bean.totalWt))
                                    updateStockList()
                                    dataChanged = true
                                }
                            }

                            else -> {
                                mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), "${bean.status}的商品不能添加")
                            }
                        }
                    } else {
                        mViewModel.showCommonNoticeDialog(activity, getString(R.string.module_home_returns_jw_add_fail), getString(R.string.module_home_returns_jw_not_belong_to_store))
                    }
                }
            }
            // Shown even when the item was refused, so the user can see why.
            showJewelryInfo(bean)
        }
    }

    /**
     * Redraws the "added N" title, then builds the adapter once over stockList. Later calls only
     * notify the existing adapter.
     */
    private fun updateStockList() {
        SpanUtils.with(mBinding.tvStockCheckedTitle)
            .append(getString(R.string.module_home_returns_jw_added))
            .append(" ${stockList.size}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)) // 设置颜色
            .setBold()  // 加粗
            .create()

        // 更新RecyclerView适配器
        if (mBinding.rvStockChecked.adapter == null) {
            mBinding.rvStockChecked.adapter =
                object : BaseDelegateAdapter<JewelList>(
                    requireContext(),
                    LinearLayoutHelper(),
                    R.layout.module_home_item_stock_check_state,
                    stockList,
                    1
                ) {
                    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        val item = mList!![position]

                        // Rows are numbered size minus position, so the newest row at the top gets
                        // the highest number. Example: with 3 items, positions 0, 1 and 2 show
                        // "3.", "2." and "1.".
                        val tvItemValue = holder.getView<TextView>(R.id.tv_bar_code)
                        val ivClose = holder.getView<ImageView>(R.id.iv_close)
                        val bgSelected = holder.getView<View>(R.id.bg_selected)

                        // tag序号
                        tvItemValue.text = "${stockList.size - position}. ${item.jwNo}"

                        // 设置背景
                        tvItemValue.background = activity?.getDrawable(R.drawable.module_home_stock_check_state_checked_bg)
                        // Every row gets the checked style and a visible close button; only the
                        // highlight layer differs.
                        tvItemValue.setTextColor(ColorUtils.getColor(R.color.color_00c490))

                        ivClose.visibility = View.VISIBLE

                        // 展示选中高亮
                        if (item.selected) {
                            // invisible rather than gone keeps the row size the same when the
                            // highlight toggles.
                            bgSelected.visible()
                        } else {
                            bgSelected.invisible()
                        }
                        // 整区域点击（文本）查看详情
                        tvItemValue.setOnClickListener {
                            // Tapping an unselected row looks the item up with autoAdd false, so
                            // onJewelryQueried only displays it. Tapping the highlighted row does
                            // nothing. autoAdd stays false until the next scan or typed code sets
                            // it back to true.
                            if (!item.selected) {
                                autoAdd = false
                                mViewModel.queryJewelryInfo(item.jwNo)
                            }
                        }
                        // 关闭按钮：移除并刷新列表
                        ivClose.setOnClickListener {
                            // Removal runs only after the ViewModel's confirmation dialog calls
                            // back.
                            mViewModel.remindDeleteBarCode(activity) {
                                // Hides the detail panel when the removed row is the displayed
                                // item, compared case-insensitively.
                                if (item.jwNo.equals(currentJewelry?.number, true)) {
                                    mBinding.clJwInfo.visibility = View.GONE
                                }
                                stockList.remove(item)
                                mBinding.rvStockChecked.adapter!!.notifyItemRemoved(position)
                                // position was captured at bind time. The range change rebinds
                                // every remaining row, so their numbers and captured positions
                                // match the shortened list.
                                mBinding.rvStockChecked.adapter!!.notifyItemRangeChanged(0, mList!!.size)
                                // Drops the item from the ViewModel's cache as well, separately
                                // from the save done on submit.
                                AddInventoryJwVM.deleteCache(item)
                                if (stockList.size == 0) {
                                    mBinding.clJwInfo.visibility = View.GONE
                                }
                                // Set so that submit posts the shorter list even if nothing was
                                // added.
                                dataChanged = true

                                SpanUtils.with(mBinding.tvStockCheckedTitle)
                                    .append(getString(R.string.module_home_returns_jw_added))
                                    .append(" ${stockList.size}")
                                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)) // 设置颜色
                                    .create()
                            }
                        }

                    }
                }
        } else {
            // The adapter already exists, so the whole list is redrawn, including the item just
            // inserted at the top.
            mBinding.rvStockChecked.adapter!!.notifyDataSetChanged()
        }
    }


    private fun initScanFragment() {
        val hint = StringUtils.getString(R.string.module_home_inventory_count)
        // The trailing lambda passed to the scanner runs tryExit, the same exit path as the back
        // button.
        scanFrg = CommonScanFrg(hint, true) {
            tryExit()
        }
        // Container height comes from the saved scan-area setting. Small and big map to their
        // constants; any other value, including middle and the default, maps to the middle
        // constant.
        val lp = mBinding.container.layoutParams
        val areaSize = MmkvUtils.getStringDef("inventory_scan_area", StringUtils.getString(R.string.module_home_jw_img_area_middle))
        if (areaSize == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            lp.height = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_SMALL)
        } else if (areaSize == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            lp.height = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_BIG)
        } else {
            lp.height = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_MIDDLE)
        }
        // Replaces the camera a rebuilt screen (phone turned) restored, so only the observed one runs.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, scanFrg)
            .commit()
    }


    /**
     * Typed-code path, parallel to onScanResult. It runs the same pre-lookup repeat check, without
     * vibration and without the MMKV scan switch.
     */
    private fun onInputBarCodeClick(view: View) {
        mViewModel.inputBarCode(activity) {
            scanCode = it
            if (!OriginalNumUtil.isOpen()) {
                for (selectedJwInfo in stockList) {
                    if (selectedJwInfo.jwNo.equals(scanCode, true)) {
                        mViewModel.remindJwRepeat(activity, scanCode)
                        // Leaves only the dialog callback; no lookup is made for a repeated code.
                        return@inputBarCode
                    }
                }
            }
            // fromScan false means handleScanResult never vibrates for typed codes.
            fromScan = false
            autoAdd = true
            OriginalNumHelper.doRequest(requireActivity(), QueryJewelByNumberOrOrigNoReqVo(scanCode, distOutId, counterOutId, locId, brandId, bizType)) {
                handleScanResult(this)
            }
        }
    }


    private fun onBackClick(view: View) {
        // Back goes through the same confirmation as the scanner's exit callback.
        tryExit()
    }

    /**
     * With no change, the screen just finishes. Otherwise the list is saved for the bill when
     * billId is set, then posted on "event_tag_refresh_jw_list", and the screen finishes.
     */
    private fun onSubmitClick(view: View) {
        // 返回时回传最新列表（无修改则不回传）
        if (dataChanged) {
            if (billId != "") {
                AddInventoryJwVM.saveJwList(billId, stockList)
            }
            FlowEventBus.with<List<JewelList>>("event_tag_refresh_jw_list").post(stockList)
        }; activity?.finish()
    }

    // region 视图绑定与布局工具

    /**
     * 值为空时隐藏，否则显示
     */
    private fun setTextOrHide(view: TextView, value: String?) {
        // Changes only visibility; callers set the text themselves.
        view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 绑定图片点击预览
     */
    private fun bindImageClick(image: com.lanrilia.core.image.BorderImageView, bean: InventoryJewelryInfoBean) {
        image.setOnClickListener { openImagePreview(bean, it) }
    }

    /**
     * 打开图片预览页面
     */
    private fun openImagePreview(bean: InventoryJewelryInfoBean, v: View?) {
        // Preview opens only when there are images, passing the clicked view and the full URL
        // list.
        if (!CollectionUtils.isEmpty(bean.imgUrls)) {
            postRouterPage("/main/act_image_preview", "IMAGE_PREVIEW_POSITION" to v, "IMAGE_PREVIEW_DATA" to bean.imgUrls)
        }
    }

    // endregion

    // region 业务状态判断


    /**
     * 判断商品是否处于允许添加的状态：已入库/已退货/已调库/已总改
     */
    private fun isStockedStatus(bean: InventoryJewelryInfoBean): Boolean {
        // Exact, case-sensitive match against four literal status names.
        return bean.status == "已入库" || bean.status == "已退货" || bean.status == "已调库" || bean.status == "已总改"
    }

    /**
     * 判断商品是否处于允许添加到出货单的状态
     */
    private fun isShippedStatus(bean: InventoryJewelryInfoBean): Boolean {
        // The six allowed names are read from string resources on every call, so this follows the
        // current locale's strings.
        return bean.status == getString(R.string.module_home_returns_jw_yfh) || bean.status == getString(R.string.module_home_returns_jw_yhh) || bean.status == getString(R.string.module_home_returns_jw_ydg) || bean.status == getString(R.string.module_home_returns_jw_yxt) || bean.status == getString(R.string.module_home_returns_jw_yjj) || bean.status == getString(R.string.module_home_returns_jw_yfg)
    }

    /**
     * 是否在维修状态（维修中不允许添加）
     */
    private fun isUnderRepair(bean: InventoryJewelryInfoBean): Boolean {
        // A null repairStatus counts as not under repair.
        return bean.repairStatus?.name == "维修中"
    }

    // endregion

    // region 页面交互

    /**
     * 点击退出：若列表无数据直接退出，否则二次确认
     */
    private fun tryExit() {
        // Any non-empty list asks for confirmation, even when nothing changed. An empty list
        // finishes immediately.
        if (stockList.size > 0) {
            // 已有列表：二次确认
            mViewModel.remindExitCheck(activity) {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    // endregion
}
