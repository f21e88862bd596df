/*
 * Screen that collects jewellery items into a list. Codes come from an embedded camera scanner or
 * a typed-in dialog, are looked up through OriginalNumHelper, checked against the items already
 * listed and against the store id, then inserted at the top of the list while the item's details
 * are shown. The list starts from the passed-in extras when there is no bill id, or from
 * TrafficRegisterVM's cache for that bill. checkedJewels is shared by the lookup handlers, the
 * RecyclerView adapter and the submit button, and needAdd and fromScanner are set before each
 * lookup so the result handler knows whether to insert and whether to vibrate. Submitting saves
 * the list to the cache for a bill and posts it on the event bus before closing.
 */
package com.lanrilia.module_home.application.trafficregister.frg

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
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.application.upcodescan.OriginalNumHelper
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgAddgoodsBinding

@Route(path = "/home/TRAFFICREGISTER_ADDGOODS")
class TrAddGoodsFrag : BaseFragment<ModuleHomeTrafficregisterFrgAddgoodsBinding, TrafficRegisterVM>() {
    /**
     * Assigned in setupScanFragment from initView; onSupportVisible checks isInitialized before
     * using it.
     */
    private lateinit var scanFrg: CommonScanFrg
    var dataChanged = false  // 执行成功后通知上一页列表刷新用的标识
    var fromScanner = false  // 调用后端接口的来源是否为扫描
    /**
     * Backing list for jewelList; holds the list received in the extras, or an empty list when
     * none was passed.
     */
    private var initialJewelList: List<JewelList>? = null
    /**
     * Last item whose details were shown; deleting a row with the same number hides the detail
     * panel.
     */
    var currentBean: InventoryJewelryInfoBean? = null
    /**
     * Code being processed: first the scanned or typed text, then replaced in applyBean by the
     * number the lookup returned, or "" when nothing was found.
     */
    var currentNumber = ""
    /**
     * True when the next lookup result should be inserted into the list; row taps set it false so
     * the result only shows details.
     */
    var needAdd = true
    /**
     * Newest first, because every insert goes to index 0; the adapter holds this same list object,
     * so any change to it needs a notify on the adapter.
     */
    var checkedJewels: MutableList<JewelList> = ArrayList() // 首饰列表信息
    /**
     * Bill id from the extras; empty means the list came from the extras and is not written to the
     * cache on submit.
     */
    private var billId = ""
    //门店编码
    var distId = ""

    /**
     * Plain proxy for initialJewelList with no extra logic.
     */
    var jewelList: List<JewelList>?
        set(value) {
            initialJewelList = value
        }
        get() {
            return initialJewelList
        }

    /**
     * Reads the store id, bill id and passed item list; a missing bundle or key gives "" or an
     * empty list rather than null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        distId = extras?.getString("add_inventory_jw_distidout_id", "") ?: ""
        billId = extras?.getString("add_inventory_jw_bill_id", "") ?: ""
        jewelList = extras?.getParcelableArrayList("storereturns_detail_list_jw") ?: ArrayList()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_trafficregister_frg_addgoods
    }

    /**
     * Wires the two lookup paths: camera results go through OriginalNumHelper to applyBean, while
     * getJewelryInfo delivers the results of queryJewelryInfo, which a row tap starts.
     */
    override fun initLiveDataObserve() {
        // Results are dropped while the stored scan flag is false; that flag is set by the
        // stock_check_weather_scan_work event and reset to true in initView.
        scanFrg.scanResult.observe(this) {
            //这里判断下如果没有激活扫码功能则不走这些
            if (!MmkvUtils.getBooleanDef(
                    "stock_check_weather_scan_work_mark", true)
            ) return@observe
            currentNumber = it
            // When OriginalNumUtil is off, the scanned text is compared with the listed numbers
            // before any request, ignoring case; when on, this check is skipped and applyBean
            // compares the number the lookup returns instead.
            if (!OriginalNumUtil.isOpen()) {
                checkedJewels.forEach {
                    if (it.jwNo.equals(currentNumber, true)) {
                        if (MmkvUtils.getBooleanDef("inventory_open_vibrate", true)) {
                            scanFrg.playVibrate()
                        }
                        mViewModel.remindJwRepeat(activity, currentNumber)
                        // Returns from the observer lambda, so a duplicate sends no request.
                        return@observe
                    }
                }
            }
            // Marks the lookup as scanner-started so the result may vibrate, and asks for the
            // result to be inserted.
            fromScanner = true
            needAdd = true
            val requestCode = QueryJewelByNumberOrOrigNoReqVo(it, distId)
            // The callback's receiver is the lookup result, which applyBean handles with its
            // duplicate check enabled.
            OriginalNumHelper.doRequest(requireActivity(), requestCode, false) {
                applyBean(this,true)
            }
        }

        // Receives lookup results; bean may be null when nothing matched.
        mViewModel.getJewelryInfo().observe(this) { bean ->
            val openVibrate =
                MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
            // Vibration happens only for scanner-started lookups with vibration on: with the
            // vibrate-on-error option on, it vibrates only for a null result; with that option
            // off, it vibrates for every result.
            if (openVibrate && fromScanner) {
                // 是否震动提示
                if (MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)) {
                    // 是否扫描错误也震动
                    if (bean == null) scanFrg.playVibrate() // 无对应货号
                } else {
                    scanFrg.playVibrate()
                }
            }
            // A null bean and a bean without a number both count as not found.
            if (bean?.number == null) {
                // 未查到首饰货号信息
                mViewModel.showCommonNoticeDialog(
                    activity,
                    getString(R.string.module_home_returns_jw_add_fail),
                    getString(R.string.module_home_returns_jw_not_exist)
                )
            } else {
                // 查询到首饰货号信息
                currentBean = bean
                // False after a row tap, so the item is only displayed, not added again.
                if (needAdd) {
                    // Items whose distId differs from this page's store id are refused with a
                    // notice and not added.
                    if (distId == bean.distId) { // 检验扫描到的首饰是否属于门店内
                        // Copies the bean into a list entry at index 0, using the first image URL
                        // or "" when there are none, and the price with "¥" removed, e.g. "¥1280"
                        // becomes "1280".
                        checkedJewels.add(0,
                            JewelList(
                                billId,
                                bean.category,
                                if (bean.imgUrls.isNullOrEmpty()) "" else bean.imgUrls!![0],
                                bean.id,
                                bean.number,
                                bean.metWt,
                                bean.mstnQty,
                                bean.mstnWt,
                                bean.name,
                                bean.price.replace("¥", ""),
                                bean.price2,
                                bean.remark,
                                bean.status,
                                bean.totalWt,
                                bean.cateId,
                                bean.cls
                            )
                        )
                        refreshCheckedList()
                        // Makes submit publish the list.
                        dataChanged = true
                    } else {
                        mViewModel.showCommonNoticeDialog(
                            activity,
                            getString(R.string.module_home_returns_jw_add_fail),
                            getString(R.string.module_home_returns_jw_not_belong_to_store)
                        )
                    }
                }
                // Runs for both inserted and display-only results, including items refused for
                // another store.
                showBeanDetail(bean)
            }
        }
    }

    /**
     * Stops code parsing while the page is hidden so scans are not handled in the background.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        scanFrg.stopParseCode()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Skips the restart until setupScanFragment has assigned scanFrg.
        if (this::scanFrg.isInitialized) {
            scanFrg.startParseCode(1000)
            // Posts false on stop_scan each time the page becomes visible.
            FlowEventBus.with("stop_scan").post(false)
        }
    }

    /**
     * Turns the scan flag on, seeds the list, sets up the title bar, the submit button and the
     * scanner, and subscribes to the event that pauses and resumes scanning.
     */
    override fun ModuleHomeTrafficregisterFrgAddgoodsBinding.initView() {
        // Re-enables scan handling on entry, since a false value saved earlier would make the
        // observer ignore every scan.
        MmkvUtils.put("stock_check_weather_scan_work_mark", true)
        // Without a bill id, the passed list itself becomes checkedJewels through a cast, so items
        // added here go into that same list object.
        if (TextUtils.isEmpty(billId)) {
            checkedJewels = jewelList as MutableList<JewelList>
            // With items present the adapter is built; otherwise only the title is drawn, with a
            // count of 0.
            if (checkedJewels.size > 0) {
                refreshCheckedList()
            } else {
                SpanUtils.with(mBinding.tvStockCheckedTitle)
                    .append(getString(R.string.module_home_returns_jw_added))
                    .append(" " + checkedJewels.size)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                    .setBold()
                    .create()
            }
        } else {
            // 批次号不为空 查询缓存中是否存在
            val jwList = TrafficRegisterVM.getCacheJwList(billId)
            // Cached entries are appended to the still-empty list, so the adapter later works on
            // the same checkedJewels object.
            if (jwList.size > 0) {
                checkedJewels.addAll(jwList)
                refreshCheckedList()
            } else {
                SpanUtils.with(mBinding.tvStockCheckedTitle)
                    .append(getString(R.string.module_home_returns_jw_added))
                    .append(" " + checkedJewels.size)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                    .setBold()
                    .create()
            }
        }
        mBinding.titleBarLayout.titleBar.centerTextView.text = getString(R.string.module_home_tr_trialwear_add_title)
        mBinding.titleBarLayout.titleBar.rightTextView.text = StringUtils.getString(R.string.module_home_input_bar_code)
        // Typed codes follow the scan path, but fromScanner is false, so nothing vibrates, and a
        // duplicate only shows the reminder.
        mBinding.titleBarLayout.titleBar.rightTextView.setOnClickListener {
            mViewModel.inputBarCode(activity) {
                currentNumber = it
                if (!OriginalNumUtil.isOpen()) {
                    checkedJewels.forEach {
                        if (it.jwNo.equals(currentNumber, true)) {
                            mViewModel.remindJwRepeat(activity, currentNumber)
                            // Returns from the inputBarCode callback, so no request is sent.
                            return@inputBarCode
                        }
                    }
                }
                fromScanner = false
                needAdd = true
                val requestCode = QueryJewelByNumberOrOrigNoReqVo(currentNumber, distId)
                OriginalNumHelper.doRequest(requireActivity(), requestCode, false) {
                    applyBean(this,true)
                }
            }
        }
        // Back asks for confirmation when the list is not empty.
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener {
            finishPage()
        }
        // An unchanged list is not published; the page closes either way.
        mBinding.tvSubmit.setOnClickListener {
            if (dataChanged) {
                // Only a bill-bound list is saved to TrafficRegisterVM's cache; a list from the
                // extras is only posted on the bus.
                if (billId!=""){
                    TrafficRegisterVM.saveJwList(billId,checkedJewels)
                }
                FlowEventBus.with("TRAFFICREGISTER_ADDGOODS_LIST").post(checkedJewels)
            }
            activity?.finish()
        }
        // Runs before the registration below so that scanFrg is assigned when its handler calls
        // it.
        setupScanFragment()
        // 按事件开启或暂停扫码
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work")
            .register(this@TrAddGoodsFrag) {
                // Stores the flag so the scan observer also drops results while paused; true
                // restarts parsing and false stops it.
                MmkvUtils.put("stock_check_weather_scan_work_mark", it)
                if (it) {
                    scanFrg.startParseCode(1000)
                } else {
                    scanFrg.stopParseCode()
                }
            }
    }

    /**
     * Handles a lookup result from OriginalNumHelper in order: vibration, a duplicate check on the
     * returned number, re-enabling scanning, then insertion or a notice, and finally the detail
     * view.
     */
    private fun applyBean(bean: InventoryJewelryInfoBean?, needAdd: Boolean) {
        val openVibrate =
            MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
        // Same vibration rule as the getJewelryInfo observer.
        if (openVibrate && fromScanner) {
            // 是否震动提示
            if (MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)) {
                // 是否扫描错误也震动
                if (bean == null) scanFrg.playVibrate() // 无对应货号
            } else {
                scanFrg.playVibrate()
            }
        }
        // From here on, currentNumber holds the number the lookup returned, so the check below
        // compares list entries with that number rather than with the scanned text.
        currentNumber = bean?.number ?: ""
        // The parameter needAdd gates this duplicate check, while the insert further down reads
        // the field this.needAdd.
        if (OriginalNumUtil.isOpen() && needAdd) {
            checkedJewels.forEach {
                if (it.jwNo.equals(currentNumber, true)) {
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    // Returns from applyBean, so a duplicate neither re-enables scanning nor shows
                    // details.
                    return
                }
            }
        }
        //不管有没有扫描到数据都需要激活扫描
        FlowEventBus.with("stock_check_weather_scan_work").post(true)
        // Not found when the bean is null or has no number; the notice comes after scanning has
        // been re-enabled.
        if (bean?.number == null) {
            // 未查到首饰货号信息
            mViewModel.showCommonNoticeDialog(
                activity,
                getString(R.string.module_home_returns_jw_add_fail),
                getString(R.string.module_home_returns_jw_not_exist)
            )
        } else {
            // 查询到首饰货号信息
            currentBean = bean
            // The field, which both request paths set to true before sending.
            if (this.needAdd) {
                // 检验扫描到的首饰是否属于门店内
                if (distId == bean.distId) {
                    // Builds the same entry as in the observer (first image or "", price without
                    // "¥") and inserts it at the top.
                    checkedJewels.add(
                        0,
                        JewelList(
                            billId,
                            bean.category,
                            if (bean.imgUrls.isNullOrEmpty()) "" else bean.imgUrls!![0],
                            bean.id,
                            bean.number,
                            bean.metWt,
                            bean.mstnQty,
                            bean.mstnWt,
                            bean.name,
                            bean.price.replace("¥", ""),
                            bean.price2,
                            bean.remark,
                            bean.status,
                            bean.totalWt,
                            bean.cateId,
                            bean.cls
                        )
                    ) // 属于门店下 增添至本次批次中
                    refreshCheckedList()
                    dataChanged = true
                } else mViewModel.showCommonNoticeDialog(
                    activity,
                    getString(R.string.module_home_returns_jw_add_fail),
                    getString(R.string.module_home_returns_jw_not_belong_to_store)
                ) // 不属于 提示
            }
            // 显示首饰信息
            showBeanDetail(bean)
        }
    }

    /**
     * Builds the embedded scanner, whose close callback runs finishPage, and sizes its container
     * from the saved scan-area setting.
     */
    private fun setupScanFragment() {
        scanFrg = CommonScanFrg(StringUtils.getString(R.string.module_home_inventory_count),true) {
            finishPage()
        }
        val layoutParams = mBinding.container.layoutParams
        val stringDef = MmkvUtils.getStringDef(
            "inventory_scan_area",
            StringUtils.getString(R.string.module_home_jw_img_area_middle)
        )
        // The saved text is matched against the small and big labels; any other value, including
        // the default middle label, gives the middle height.
        layoutParams.height = if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_SMALL)
        } else if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_BIG)
        } else {
            DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_MIDDLE)
        }
        // Replaces the camera a rebuilt screen (phone turned) restored, so only the observed one runs.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, scanFrg)
            .commit()
    }

    /**
     * Redraws the title with the item count and creates the adapter on the first call; later calls
     * only notify it.
     */
    private fun refreshCheckedList() {
        SpanUtils.with(mBinding.tvStockCheckedTitle)
            .append(getString(R.string.module_home_returns_jw_added))
            .append(" " + checkedJewels.size)
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .setBold()
            .create()
        // The adapter keeps a reference to checkedJewels, so inserts and removals on that list
        // appear after a notify.
        if (mBinding.rvStockChecked.adapter == null) {
            object : BaseDelegateAdapter<JewelList>(
                requireContext(),
                LinearLayoutHelper(),
                R.layout.module_home_item_stock_check_state,
                checkedJewels,
                1
            ) {

                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val bean = mList!![position]
                    val tvState = holder.getView(R.id.tv_bar_code) as TextView
                    val ivClose = holder.getView(R.id.iv_close) as ImageView
                    val bgSelected = holder.getView<View>(R.id.bg_selected)
                    // Numbering counts down from the top: with 3 items, position 0 shows "3." and
                    // position 2 shows "1.", which matches insertion order since new items go to
                    // index 0.
                    tvState.text = "${checkedJewels.size - position}. ${bean.jwNo}"
                    tvState.background = activity?.getDrawable(R.drawable.module_home_stock_check_state_checked_bg)
                    tvState.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    ivClose.visibility = View.VISIBLE
                    // The highlight marks the item whose details are shown; showBeanDetail sets
                    // the selected flags.
                    if (bean.selected) {
                        bgSelected.visible()
                    } else {
                        bgSelected.invisible()
                    }
                    tvState.setOnClickListener { v -> // 查看首饰详情
                        if (!bean.selected) {
                            // Tapping an unselected row looks it up again only to show details;
                            // the result arrives in the getJewelryInfo observer with needAdd
                            // false.
                            needAdd = false
                            mViewModel.queryJewelryInfo(bean.jwNo)
                        }
                    }
                    // After confirmation, the entry is removed from the list and the cache, and
                    // the detail panel is hidden if it showed this item or if the list is now
                    // empty.
                    ivClose.setOnClickListener { v ->
                        mViewModel.remindDeleteBarCode(activity) {
                            // 删除 动画
                            if (bean.jwNo.equals(currentBean?.number, true)) {
                                mBinding.clJwInfo.visibility = View.GONE
                            }
                            checkedJewels.remove(bean)
                            mBinding.rvStockChecked.adapter!!.notifyItemRemoved(position)
                            // Rebinds the rows after the removed one so their countdown numbers
                            // and captured positions update.
                            mBinding.rvStockChecked.adapter!!.notifyItemRangeChanged(position, mList!!.size)
                            TrafficRegisterVM.deleteCache(bean)
                            if (checkedJewels.size == 0) {
                                mBinding.clJwInfo.visibility = View.GONE
                            }
                            // Deleting counts as a change, so submit publishes the shorter list.
                            dataChanged = true
                            SpanUtils.with(mBinding.tvStockCheckedTitle)
                                .append(getString(R.string.module_home_returns_jw_added))
                                .append(" " + checkedJewels.size)
                                .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                                .create()
                        }
                    }
                }
            }.also {
                mBinding.rvStockChecked.adapter = it
            }
        } else {
            mBinding.rvStockChecked.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * True when the status text equals any of six status strings from resources.
     */
    private fun isFinishedStatus(bean: InventoryJewelryInfoBean): Boolean {
        return (bean.status == getString(R.string.module_home_returns_jw_yfh) ||
                bean.status == getString(R.string.module_home_returns_jw_yhh) ||
                bean.status == getString(R.string.module_home_returns_jw_ydg) ||
                bean.status == getString(R.string.module_home_returns_jw_yxt) ||
                bean.status == getString(R.string.module_home_returns_jw_yjj) ||
                bean.status == getString(R.string.module_home_returns_jw_yfg))
    }

    /**
     * Hides the view for null or empty text and shows it otherwise; it does not set the text.
     */
    private fun setVisibleIfNotEmpty(view: TextView, s: String?) {
        view.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
    }

    /**
     * Opens the image preview route with the item's image list; taps do nothing when the item has
     * no images.
     */
    private fun bindImageClick(view: BorderImageView, bean: InventoryJewelryInfoBean) {
        view.setOnClickListener {
            // 查看图片大图
            if (!CollectionUtils.isEmpty(bean.imgUrls)) {
                postRouterPage(
                    "/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to it,
                    "IMAGE_PREVIEW_DATA" to bean.imgUrls
                )
            }
        }
    }

    /**
     * Restarts parsing, highlights matching rows, fills the detail views of all three size
     * variants and shows the one chosen by the image-area setting.
     */
    private fun showBeanDetail(bean: InventoryJewelryInfoBean) {
        scanFrg.startParseCode(3000)

        // 查询结果显示首饰列表中
        checkedJewels.forEach {
            // Matching ignores case; rows with this number are highlighted and every other row is
            // cleared.
            it.selected = it.jwNo.equals(bean.number, true)
        }
        mBinding.rvStockChecked.adapter?.notifyDataSetChanged()

        // 详情页面展示
        mBinding.tvName.text = bean.name
        mBinding.tvName1.text = bean.name
        mBinding.tvName2.text = bean.name
        mBinding.tvStatus.text = bean.status
        mBinding.tvStatus1.text = bean.status
        mBinding.tvStatus2.text = bean.status
        // Category text is only written when present; when it is empty the views are hidden below,
        // so any older text stays out of sight.
        if (!TextUtils.isEmpty(bean.category)) {
            mBinding.tvCategory.text = "分类:" + bean.category
            mBinding.tvCategory1.text = "分类:" + bean.category
            mBinding.tvCategory2.text = "分类:" + bean.category
        }
        setVisibleIfNotEmpty(mBinding.tvCategory, bean.category)
        setVisibleIfNotEmpty(mBinding.tvCategory1, bean.category)
        setVisibleIfNotEmpty(mBinding.tvCategory2, bean.category)
        // Builds a summary line, e.g. metal weight "5.2" with stone "0.3"/"1" gives "净金重 5.2
        // 主石(ct/p) 0.3/1"; it stays empty when neither part applies.
        var info = ""
        if (!TextUtils.isEmpty(bean.metWt)) {
            info = "净金重 " + bean.metWt + "  "
            mBinding.tvWeight1.text = "净金重 " + bean.metWt
            mBinding.tvWeight2.text = "净金重 " + bean.metWt
        }
        setVisibleIfNotEmpty(mBinding.tvWeight1, bean.metWt)
        setVisibleIfNotEmpty(mBinding.tvWeight2, bean.metWt)
        // The stone line appears when either value parses above zero, e.g. weight "0" with count
        // "2" still shows it.
        if (!TextUtils.isEmpty(bean.mstnWt) && bean.mstnWt!!.toDouble() > 0 ||
            !TextUtils.isEmpty(bean.mstnQty) && bean.mstnQty!!.toDouble() > 0
        ) {
            info = info + "主石(ct/p) " + bean.mstnWt + "/" + bean.mstnQty
            mBinding.tvType1.text = "主石(ct/p) " + bean.mstnWt + "/" + bean.mstnQty
            mBinding.tvType2.text = "主石(ct/p) " + bean.mstnWt + "/" + bean.mstnQty
            mBinding.tvType1.visibility = View.VISIBLE
            mBinding.tvType2.visibility = View.VISIBLE
        } else {
            mBinding.tvType1.visibility = View.GONE
            mBinding.tvType2.visibility = View.GONE
        }
        setVisibleIfNotEmpty(mBinding.tvInfo, info)
        mBinding.tvInfo.text = info
        mBinding.tvPrice.text = bean.price
        mBinding.tvPrice1.text = bean.price
        mBinding.tvPrice2.text = bean.price
        // All three variants are hidden before one is shown; a setting that matches none of the
        // three labels leaves only the outer panel visible.
        mBinding.clJwInfo0.visibility = View.GONE
        mBinding.clJwInfo1.visibility = View.GONE
        mBinding.clJwInfo2.visibility = View.GONE
        mBinding.clJwInfo.visibility = View.VISIBLE
        // 加载首饰图片
        val stringDef = MmkvUtils.getStringDef(
            "inventory_img_area",
            StringUtils.getString(R.string.module_home_jw_img_area_middle)
        )
        if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            mBinding.clJwInfo0.visibility = View.VISIBLE
        } else if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_middle)) {
            mBinding.clJwInfo1.visibility = View.VISIBLE
        } else if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            mBinding.clJwInfo2.visibility = View.VISIBLE
        }
        // The first image goes into all three variants; without images, each gets the default
        // icon.
        if (!CollectionUtils.isEmpty(bean.imgUrls)) {
            ImageHelper.obtainImage(requireContext(), bean.imgUrls!![0], mBinding.ivJewelry)
            ImageHelper.obtainImage(requireContext(), bean.imgUrls!![0], mBinding.ivJewelry1)
            ImageHelper.obtainImage(requireContext(), bean.imgUrls!![0], mBinding.ivJewelry2)
        } else {
            ImageHelper.obtainResourceImage(
                requireContext(),
                R.mipmap.common_default_big_icon,
                mBinding.ivJewelry
            )
            ImageHelper.obtainResourceImage(
                requireContext(),
                R.mipmap.common_default_big_icon,
                mBinding.ivJewelry1
            )
            ImageHelper.obtainResourceImage(
                requireContext(),
                R.mipmap.common_default_big_icon,
                mBinding.ivJewelry2
            )
        }
        bindImageClick(mBinding.ivJewelry, bean)
        bindImageClick(mBinding.ivJewelry1, bean)
        bindImageClick(mBinding.ivJewelry2, bean)
        // Tapping the panel opens the inventory detail page for this number with the DEFAULT
        // detail type.
        mBinding.clJwInfo.setOnClickListener { // 跳转至库存货号详情上
            val bundle = Bundle()
            bundle.putString("barcode_query_scan_jw_number", bean.number)
            bundle.putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value)
            ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page").with(bundle).navigation()
        }
    }

    /**
     * Nothing is requested at start; the list comes from the extras or the cache in initView.
     */
    override fun initRequestData() {

    }

    /**
     * A non-empty list needs confirmation before the activity closes; an empty one closes at once.
     */
    private fun finishPage() {
        if (checkedJewels.size > 0) {
            mViewModel.remindExitCheck(activity) {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }
}
