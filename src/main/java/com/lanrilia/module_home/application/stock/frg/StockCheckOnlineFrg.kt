/*
 * Runs one online stock-count sheet: it loads the sheet's rows, sorts them into checked, waiting
 * and submitted lists, and lets the user mark items by camera scan or by typed barcode. A scan or
 * typed code is first checked against the local lists. If that does not settle it, the code goes
 * through OriginalNumHelper to the view model's jewelry query, and the jewelryInfo observer then
 * decides whether to move, add or only display the item. Every list change is saved through the
 * view model and redrawn by refreshAdapters, which rebuilds the title and grid sections for all
 * three lists. The "stock_check_weather_scan_work" bus event pauses or resumes the child
 * CommonScanFrg and stores a flag in MMKV that the scan observer obeys.
 */
package com.lanrilia.module_home.application.stock.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.OriginalNumBizTypeEnum
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.stock.vm.StockCheckVM
import com.lanrilia.module_home.application.upcodescan.OriginalNumHelper
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckOnlineFrgTBinding

/**
 * The rows in allList are the same objects placed in the three status lists, so a status change
 * made through one list shows up in allList too.
 */
class StockCheckOnlineFrg() : BaseFragment<ModuleHomeStockCheckOnlineFrgTBinding, StockCheckVM>() {
    /**
     * Only this class can set the sheet id; getBundleExtras fills it from the fragment arguments.
     */
    var sheetId: String = ""
        private set
    private var useCache = false
    private var stockLoc = false
    private var distOrLocId = ""

    /**
     * Puts the values in the arguments rather than only in fields, so a fragment the system
     * rebuilds through the empty constructor gets them back in getBundleExtras.
     */
    constructor(sheetId: String, useCache: Boolean, stockLoc: Boolean, distOrLocId: String) : this() {
        arguments = Bundle().apply {
            putString("sheetId", sheetId)
            putBoolean("useCache", useCache)
            putBoolean("stockLoc", stockLoc)
            putString("distOrLocId", distOrLocId)
        }
    }
    /**
     * Set only by addScanFragment, which initView calls; any use before that throws, because the
     * property is lateinit.
     */
    private lateinit var scanFrg: CommonScanFrg
    /**
     * Set to true before each query that starts from a scan or a typed code; the vibration rules
     * in processJewelryDetail and the jewelryInfo observer only fire while it is true.
     */
    var requesting = false
    /**
     * The jewelry bean most recently returned by a query; addNewState and processJewelry read its
     * number with !!, so they must run only after it is set.
     */
    var currentJewelry: InventoryJewelryInfoBean? = null
    var adapter: DelegateAdapter? = null
    var distId: String? = null
    var locId: String? = null
    var bizType: String? = null
    var lastNumber: String? = null
    var pendingState: StockCheckState? = null
    /**
     * When set, the submitted-count click checks how far this view sits from the top before it
     * scrolls.
     */
    var anchorView: TextView? = null
    /**
     * Multiplied by 20 to get the extra pixel offset for the delayed scrollBy calls in the count
     * click handlers.
     */
    var scrollStep = 0
    var currentNumber = ""
    /**
     * Turned on before each query and off once a not-found result has been added, so one query
     * adds at most one new row through the not-found path.
     */
    var canAddNew = true
    /**
     * Index 0 always holds the newest entry, because every add in this class inserts at the front.
     */
    val checkedList: MutableList<StockCheckState> = mutableListOf() //已盘点
    val waitingList: MutableList<StockCheckState> = mutableListOf() //待盘点
    val submittedList: MutableList<StockCheckState> = mutableListOf() //已提交
    val allList: MutableList<StockCheckState> = mutableListOf() //全部


    /**
     * 处理和判断盘点的新增逻辑
     */
    private fun addNewState(bean: InventoryJewelryInfoBean) {
        // Does nothing to the lists when canAddNew is false; in either case the bean is still
        // shown by bindJewelryInfo.
        if (canAddNew) {
            // Unlike most lookups here, this match is case-sensitive and uses currentJewelry's
            // number, while the new row stores currentNumber.
            val list = allList.filter { it.number == currentJewelry!!.number }
            val state =
                if (CollectionUtils.isEmpty(list)) {
                    StockCheckState(currentNumber, StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value)
                } else {
                    StockCheckState(currentNumber, StockCheckStateEnum.CHECKED.value)
                }
            // The row goes to the front of both checkedList and allList, is saved for the sheet,
            // and then every section is redrawn.
            checkedList.add(0, state)
            allList.add(0, state)
            mViewModel.addStockCheckOnlineData(state, sheetId)
            refreshAdapters()
        }
        bindJewelryInfo(bean)
    }

    /**
     * 底部信息TextView数量
     */
    private fun updateCountTexts() {
        // Each label is built as the resource text, a space, then the count in bold and the
        // section's color, e.g. the waiting label followed by "12" in red.
        SpanUtils.with(mBinding.tvStockAll)
            .append(StringUtils.getString(R.string.module_home_stock_all) + " ")
            .append(allList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .setBold()
            .create()
        SpanUtils.with(mBinding.tvStockChecked)
            .append(StringUtils.getString(R.string.module_home_stock_checked) + " ")
            .append(checkedList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .setBold()
            .create()
        SpanUtils.with(mBinding.tvStockWaiting)
            .append(StringUtils.getString(R.string.module_home_stock_waiting) + " ")
            .append(waitingList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff4c4c))
            .setBold()
            .create()
        SpanUtils.with(mBinding.tvStockSubmit)
            .append(StringUtils.getString(R.string.module_home_stock_submit) + " ")
            .append(submittedList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_07c160))
            .setBold()
            .create()
        // This only ever enables the submit button; refreshAdapters sets it both ways before
        // calling this method.
        if (checkedList.size > 0) {
            mBinding.tvSubmit.isEnabled = true
        }
    }


    /**
     * 处理查询到的条码信息
     *
     * @param m
     * @param checkWaiting 是否检查条码已在各个列表中
     * @param canAddNew 是否直接新增盘点
     */
    fun processJewelryDetail(m: InventoryJewelryInfoBean?, checkWaiting: Boolean = true, canAddNew: Boolean = false) {
        //处理线下盘点声音播放
        val playSoundSuccess = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
        // With vibration on and a query in flight, the on-error setting makes it vibrate only for
        // a null result; with that setting off, it vibrates for every result.
        if (playSoundSuccess && requesting) {
            val noExitsPlay = MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)
            if (noExitsPlay) {
                if (m == null) {
                    scanFrg.playVibrate()
                }
            } else {
                scanFrg.playVibrate()
            }
        }
        //更新当前条码
        if (!m?.number.isNullOrEmpty()) {
            // Keeps the previous currentNumber when the bean has no number, so a not-found result
            // is still reported under the code that was scanned.
            currentNumber = m?.number ?: ""
        }
        val open = OriginalNumUtil.isOpen()
        // When OriginalNumUtil.isOpen() is true, the repeat and waiting checks are done here
        // rather than in the scan observer. A code found in checked or submitted gets a repeat
        // warning; one found in waiting is moved to checked and its info is queried again.
        if (open && checkWaiting) {
            var handled = false
            //首先判断是否在已经检查的列表中
            val indexInChecked = checkedList.find { it.number.equals(currentNumber, true) }
            if (indexInChecked != null) {
                //如果已经检查过
                mViewModel.remindJwRepeat(activity, currentNumber)
                handled = true
            }
            //需要判断是否在已提交的列表中，需要给出提示
            val submit = submittedList.find { it.number.equals(currentNumber, true) }
            if (submit != null) {
                mViewModel.remindJwRepeat(activity, currentNumber)
                handled = true
            }
            //只有这个条码在waiting列表中，然后扫描一下直接将其放到已经检查的列表中，但是需要通知模块相应下
            val indexInWaiting = waitingList.find { it.number.equals(currentNumber, true) }
            if (indexInWaiting != null) {
                //如果在待盘点列表中
                moveToChecked(indexInWaiting, true)
                handled = true
            }
            // A match in any of the three lists ends processing here, so no query result is bound
            // for it.
            if (handled) {
                return
            }
        }
        // Posting true restarts scanning and sets the MMKV mark that lets the scan observer accept
        // new codes.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
        if (m?.number == null) {
            //处理一下不存在的条码逻辑
            if (this.canAddNew) {
                //只有这种情况会由用户自己选择是否新增
                val collectList = mutableListOf<StockCheckState>()
                collectList.addAll(checkedList)
                collectList.addAll(submittedList)

                // The checked and submitted rows are passed together so the view model sees every
                // code already counted. The callback receives the state the user chose for the
                // unknown code.
                mViewModel.jwNotExists(activity, collectList, currentNumber, requesting) {
                    if (it.status == StockCheckStateEnum.NOT_EXIST.value || it.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value) {
                        lastNumber = it.number
                    }
                    // Cleared before the row is added, so a second answer for the same query
                    // cannot add another row.
                    this.canAddNew = false
                    //如果用户给了正确的响应，就判断一下待盘点里面有没有，如果有就放在已盘点里面
                    val idx = waitingList.indexOfFirst { t -> t.number == it.number }
                    if (idx != -1) {
                        moveToChecked(waitingList[idx], false)
                    } else {
                        checkedList.add(0, it)
                        allList.add(0, it)
                        mViewModel.addStockCheckOnlineData(it, sheetId)
                        refreshAdapters()
                    }
                }
            } else {
                LightToastUtil.getInstance().showFailureToastTips(StringUtils.getString(R.string.module_home_stock_not_exists_tips2), requireContext())
            }
        } else {
            this.currentJewelry = m
            currentNumber = this.currentJewelry!!.number
            // This checks the parameter, not the field of the same name: passing true adds the row
            // without asking. The not-found branch above uses the field through this.canAddNew
            // instead.
            if (canAddNew) {
                addNewState(m)
            } else {
                // A case-insensitive match in allList means the item is already on the sheet, so
                // it is only displayed; otherwise the user is asked before addNewState adds it.
                val list = allList.filter { it.number.equals(currentNumber, true) }
                if (CollectionUtils.isEmpty(list)) {
                    //提示一下条码不存在当前待盘点表中
                    mViewModel.remindJwNotExistInCurrentSheet(activity, currentNumber) {
                        addNewState(m)
                    }
                } else {
                    bindJewelryInfo(m)
                }
            }
        }
    }

    /**
     * 提交线下盘点的数据
     */
    fun submit() {
        // Asks for confirmation only while waiting rows remain; with none left it opens the submit
        // page right away with the same sheet id and location mode.
        if (waitingList.size > 0) {
            mViewModel.remindSubmit(activity) {
                start(StockCheckSubmitFrg(sheetId, true, this.stockLoc))
            }
        } else {
            start(StockCheckSubmitFrg(sheetId, true, this.stockLoc))
        }
    }

    /**
     * 创建每个状态的列表适配器
     */
    private fun createStateAdapter(list: MutableList<StockCheckState>, status: Int): BaseDelegateAdapter<StockCheckState> {
        // Two columns of equal weight on a white background, so each status list shows as a
        // two-wide grid.
        val layoutHelper = GridLayoutHelper(2)
        layoutHelper.bgColor = ColorUtils.getColor(R.color.color_ffffff)
        layoutHelper.setWeights(floatArrayOf(50f, 50f))
        return StockCheckStateAdapter(layoutHelper, list, status, this, requireContext(), R.layout.module_home_item_stock_check_state)
    }

    /**
     * 刷新适配器数据
     */
    fun refreshAdapters() {
        // Redraws every section from scratch, so it must run after any change to the lists.
        mBinding.tvSubmit.isEnabled = checkedList.size != 0
        adapter?.clear()
        //已盘点
        adapter?.addAdapter(updateStockCheckTitleData("已盘点", 1, checkedList.size, ColorUtils.getColor(R.color.color_00c490)))
        adapter?.addAdapter(createStateAdapter(checkedList, 2))
        //待盘点
        adapter?.addAdapter(updateStockCheckTitleData("待盘点", 3, waitingList.size, ColorUtils.getColor(R.color.color_ff4c4c)))
        adapter?.addAdapter(createStateAdapter(waitingList, 4))
        //已提交
        adapter?.addAdapter(updateStockCheckTitleData("已提交", 5, submittedList.size, ColorUtils.getColor(R.color.color_07c160)))
        adapter?.addAdapter(createStateAdapter(submittedList, 6))
        // Recounts after the rebuild, so the bottom labels match the lists just shown.
        adapter?.notifyDataSetChanged()
        updateCountTexts()
    }

    private fun initListeners(binding: ModuleHomeStockCheckOnlineFrgTBinding) {
        // Every post on this bus is handled here. true restarts parsing with 1000, false stops it,
        // and both values are saved to the "stock_check_weather_scan_work_mark" key that the scan
        // observer reads.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").register(this) {
            MmkvUtils.put("stock_check_weather_scan_work_mark", it)
            if (it) {
                scanFrg.startParseCode(1000)
            } else {
                scanFrg.stopParseCode()
            }
        }
        binding.titleBarLayout.titleBar.leftTextView.setOnClickListener {
            //关闭页面之前检查一下
            finishPage()
        }
        binding.tvSubmit.setOnClickListener { submit() }
        // The manual barcode entry button in the title bar only appears when the view model allows
        // barcode input.
        if (mViewModel.hasBarcodeInputPermission()) {
            binding.titleBarLayout.titleBar.rightTextView.text = StringUtils.getString(R.string.module_home_input_bar_code)
            binding.titleBarLayout.titleBar.rightTextView.setOnClickListener { inputBarCode() }
        }
        //已盘点
        binding.tvStockChecked.setOnClickListener {
            binding.rvContent.scrollToPosition(0)
        }
        binding.tvStockWaiting.setOnClickListener {
            if (waitingList.size > 0) {
                // With fewer than 40 checked rows the waiting section is near the top, so
                // scrolling to 0 is enough. With 50 checked rows it first jumps to position 50 and
                // then nudges down by scrollStep * 20 pixels.
                if (checkedList.size < 40) {
                    binding.rvContent.scrollToPosition(0)
                } else {
                    //已盘点超过40条，先滚动到待盘点的位置
                    binding.rvContent.scrollToPosition(checkedList.size)
                    // Always true in this branch; the 10 ms delay lets the jump above lay out
                    // before the extra scrollBy.
                    if (checkedList.size >= 40) {
                        binding.rvContent.postDelayed({
                            binding.rvContent.scrollBy(0, scrollStep * 20)
                        }, 10)
                    }
                }
            }
        }
        binding.tvStockSubmit.setOnClickListener {
            if (submittedList.size > 0) {
                if (anchorView != null) {
                    val gap = computeViewEdge(anchorView!!, true)
                    // computeViewEdge returns the anchor's window y minus its height. For example,
                    // y 300 and height 40 give 260; any positive value makes the click return
                    // without scrolling.
                    if (gap > 0) {
                        return@setOnClickListener
                    }
                }
                binding.rvContent.scrollToPosition(0)
                binding.rvContent.postDelayed({
                    // Goes back to 0 first, then after 10 ms jumps to checked plus waiting counts,
                    // e.g. 10 and 5 give position 15. After another 10 ms it applies the
                    // scrollStep * 20 offset and rebinds all rows.
                    binding.rvContent.scrollToPosition(checkedList.size + waitingList.size)
                    binding.rvContent.postDelayed({
                        binding.rvContent.scrollBy(0, scrollStep * 20)
                        adapter?.notifyDataSetChanged()
                    }, 10)
                }, 10)
            }
        }
        //停止滚动时刷新一次列表
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Rebinds all rows whenever a scroll comes to rest, including the scrolls started
                // by the count labels.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Bundle.getBoolean returns false for a missing key, so the boolean fallbacks only apply
        // when extras itself is null; missing strings fall back to the current field values.
        sheetId = extras?.getString("sheetId") ?: sheetId
        useCache = extras?.getBoolean("useCache") ?: useCache
        stockLoc = extras?.getBoolean("stockLoc") ?: stockLoc
        distOrLocId = extras?.getString("distOrLocId") ?: distOrLocId
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_online_frg_t
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Stops camera parsing whenever this page is hidden; onSupportVisible restarts it.
        scanFrg.stopParseCode()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Visibility can be reported before initView has created the scan fragment, so the
        // lateinit field is checked first.
        if (this::scanFrg.isInitialized) {
            scanFrg.startParseCode(1000)
        }
    }

    override fun initLiveDataObserve() {
        // Uses scanFrg, so addScanFragment must already have run. Once checked rows reach the view
        // model's maximum, every scan only shows the limit dialog.
        scanFrg.scanResult.observe(this) { number ->
            if (checkedList.size >= mViewModel.maxStockCheckOneSize) {
                //则弹窗
                mViewModel.showMaxSizeDialog(requireActivity()) {
                }
                return@observe
            }
            // Codes that arrive while the mark is false are dropped, e.g. while a typed barcode is
            // being handled or before a not-found result has been answered.
            if (!MmkvUtils.getBooleanDef("stock_check_weather_scan_work_mark", true)) {
                return@observe
            }
            currentNumber = number
            // This local lookup only happens when OriginalNumUtil.isOpen() is false; otherwise
            // every scan goes straight to the query below. All matches ignore case.
            if (!OriginalNumUtil.isOpen()) {
                val repeatState = checkedList.find { it.number.equals(currentNumber, true) }
                if (repeatState != null) {
                    //需要重新扫描
                    val playSoundError = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
                    if (playSoundError) {
                        scanFrg.playVibrate()
                    }
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    return@observe
                }
                //判断一下是不是在已提交里面
                val repeatSubmit = submittedList.find { it.number.equals(currentNumber, true) }
                if (repeatSubmit != null) {
                    val playSoundError = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
                    if (playSoundError) {
                        scanFrg.playVibrate()
                    }
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    return@observe
                }
                //去waiting列表去找
                val waiting = waitingList.find { it.number.equals(currentNumber, true) }
                if (waiting != null) {
                    //只有这个条码在waiting列表中，然后扫描一下直接将其放到已经检查的列表中，但是需要通知模块相应下
                    val sharedVibrate = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
                    val disallowVibrateOnError = MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)
                    // Vibrates for a waiting hit only when vibration is on and the on-error
                    // setting is off, which matches the success vibration rule in the jewelryInfo
                    // observer.
                    if (sharedVibrate && !disallowVibrateOnError) {
                        scanFrg.playVibrate()
                    }
                    moveToChecked(waiting, true)
                    return@observe
                }
            }
            // Both flags are set before the query, so the result observer plays its vibration and
            // may add a new row.
            requesting = true
            canAddNew = true
            // The lambda's receiver is the bean that doRequestV2 resolved and may be null. Its
            // number is preferred, with the raw scanned code as the fallback, and the query uses
            // the location or warehouse bizType chosen in initView.
            OriginalNumHelper.doRequestV2(requireActivity(), QueryJewelByNumberOrOrigNoReqVo(currentNumber, distId, null, locId, type = bizType)) {
                mViewModel.queryJewelryInfo(bizType, this?.number ?: number)
            }
        }
        mViewModel.jewelryInfo.observe(this) { m ->
            val playSoundSuccess = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
            // Same vibration rule as processJewelryDetail: with the on-error setting on, only a
            // null result vibrates.
            if (playSoundSuccess && requesting) {
                val noExitsPlay = MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)
                if (noExitsPlay) {
                    if (m == null) {
                        scanFrg.playVibrate()
                    }
                } else {
                    scanFrg.playVibrate()
                }
            }
            if (m?.number == null) {
                //条码不存在
                if (canAddNew) {
                    val collectList = mutableListOf<StockCheckState>()
                    collectList.addAll(checkedList)
                    collectList.addAll(submittedList)

                    // Checked and submitted rows go to the not-exists dialog together; the
                    // callback gets the state the user confirmed for the unknown code.
                    mViewModel.jwNotExists(activity, collectList, currentNumber, requesting) {
                        if (it.status == StockCheckStateEnum.NOT_EXIST.value || it.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value) {
                            lastNumber = it.number
                        }
                        // Cleared before adding, so the row from this query is added only once
                        // even if another answer arrives.
                        canAddNew = false
                        //如果用户给了正确的响应，就判断一下待盘点里面有没有，如果有就放在已盘点里面
                        val idx = waitingList.indexOfFirst { t -> t.number == it.number }
                        if (idx != -1) {
                            moveToChecked(waitingList[idx], false)
                        } else {
                            checkedList.add(0, it)
                            allList.add(0, it)
                            mViewModel.addStockCheckOnlineData(it, sheetId)
                            refreshAdapters()
                        }
                    }
                } else {
                    // When adding is not allowed, scanning is resumed before the failure toast, so
                    // the next code can still be read.
                    FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
                    LightToastUtil.getInstance().showFailureToastTips(StringUtils.getString(R.string.module_home_stock_not_exists_tips2), requireContext())
                }
            } else {
                m.let {
                    currentJewelry = it
                    currentNumber = currentJewelry!!.number
                    //看一下这个条码是否在allList里面
                    val list = allList.filter { i -> i.number.equals(currentNumber, true) }
                    // No case-insensitive match in allList means the item is not on this sheet. If
                    // distId is set, differs from the item's, and alwDiffDistInventory is "Y", it
                    // is added at once with no prompt. For example, distId "A" with item distId
                    // "B" and "Y" is added directly. In location mode distId is empty, so the user
                    // is always asked.
                    if (CollectionUtils.isEmpty(list)) {
                        //如果不在这个表里的话，就判断是否允许不同distId的盘点
                        if (distId.isNullOrEmpty().not() && distId != it.distId) {
                            //如果允许，直接新增一条盘点
                            if (it.alwDiffDistInventory == "Y") {
                                processJewelry(it)
                                return@let
                            }
                        }
                        //如果不是，则需要提示这个条码不在当前表中，是否允许新增
                        mViewModel.remindJwNotExistInCurrentSheet(activity, currentNumber) {
                            // canAddNew is checked again when the user confirms, because another
                            // result may have cleared it while the dialog was open.
                            if (canAddNew) {
                                val state = StockCheckState(currentNumber, StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value)
                                checkedList.add(0, state)
                                allList.add(0, state)
                                mViewModel.addStockCheckOnlineData(state, sheetId)
                                refreshAdapters()
                            }
                            bindJewelryInfo(m)
                        }
                    } else {
                        // Already on the sheet: scanning resumes and the item is only displayed,
                        // with no list change.
                        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
                        bindJewelryInfo(m)
                    }
                }
            }
        }
    }

    /**
     * 允许不同distId盘点时，新增一条盘点记录
     */
    fun processJewelry(it: InventoryJewelryInfoBean) {
        // Same steps as addNewState: a case-sensitive match in allList gives CHECKED, none gives
        // NOT_EXITS_IN_CURRENT_SHEET. The row goes to the front of checked and all, and the bean
        // is shown either way.
        if (canAddNew) {
            val list = allList.filter { i -> i.number == currentJewelry!!.number }
            val state =
                if (CollectionUtils.isEmpty(list)) {
                    StockCheckState(currentNumber, StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value)
                } else {
                    //如果在allList中的话，就直接进来
                    StockCheckState(currentNumber, StockCheckStateEnum.CHECKED.value)
                }
            checkedList.add(0, state)
            allList.add(0, state)
            mViewModel.addStockCheckOnlineData(state, sheetId)
            refreshAdapters()
        }
        bindJewelryInfo(it)
    }

    override fun initRequestData() {
    }

    override fun ModuleHomeStockCheckOnlineFrgTBinding.initView() {
        // Resets the scan mark on each view creation, so a false value left in MMKV from an
        // earlier session does not block scans.
        MmkvUtils.put("stock_check_weather_scan_work_mark", true)
        val binding = mBinding
        binding.titleBarLayout.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_inventory_count)
        // One id argument serves both modes: in location mode it becomes locId and distId is
        // empty, otherwise the reverse. For example, stockLoc true with "L1" gives locId "L1" and
        // distId "".
        bizType = if (stockLoc) {
            OriginalNumBizTypeEnum.LOC.value
        } else {
            OriginalNumBizTypeEnum.DIST.value
        }
        distId = if (stockLoc) "" else distOrLocId
        locId = if (stockLoc) distOrLocId else ""
        addScanFragment()
        val layoutManager = VirtualLayoutManager(requireActivity())
        binding.rvContent.layoutManager = layoutManager
        adapter = DelegateAdapter(layoutManager)
        binding.rvContent.adapter = adapter
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(2, 40)
        mBinding.rvContent.setRecycledViewPool(pool)
        val waitingPool = RecyclerView.RecycledViewPool()
        waitingPool.setMaxRecycledViews(4, 40)
        mBinding.rvContent.setRecycledViewPool(waitingPool)
        val submitPool = RecyclerView.RecycledViewPool()
        submitPool.setMaxRecycledViews(6, 40)
        mBinding.rvContent.setRecycledViewPool(submitPool)
        //请求接口过来加载数据
        mViewModel.getStockCheckOnlineList(useCache, sheetId, stockLoc) {
            // The sheet is now stored on the phone with every count made after this, so a rebuilt
            // screen (phone turned) reads it back instead of fetching it again over those counts.
            arguments?.putBoolean("useCache", true)
            // Rows are appended to allList and then split by status: UNCHECK goes to waiting,
            // SUBMITTED to submitted, and any other status to checked.
            if (!CollectionUtils.isEmpty(it)) {
                allList.addAll(it)
            }
            allList.forEach { item ->
                when (item.status) {
                    //处理一下三个列表
                    StockCheckStateEnum.UNCHECK.value -> {
                        waitingList.add(item)
                    }
                    StockCheckStateEnum.SUBMITTED.value -> {
                        submittedList.add(item)
                    }
                    else -> {
                        checkedList.add(item)
                    }
                }
            }
            refreshAdapters()
        }
        initListeners(binding)
    }

    //绑定具体的数据
    private fun bindJewelryInfo(jewelryInfoBean: InventoryJewelryInfoBean) {
        val binding = mBinding
        // Restarts parsing with 3000, then flags only the rows whose number matches the shown
        // item, ignoring case, in all three lists.
        scanFrg.startParseCode(3000)
        //根据当前的number遍历整个列表，处理checked
        checkedList.forEach { item ->
            item.check = item.number.equals(jewelryInfoBean.number, true)
        }
        waitingList.forEach { item ->
            item.check = item.number.equals(jewelryInfoBean.number, true)
        }
        submittedList.forEach { item ->
            item.check = item.number.equals(jewelryInfoBean.number, true)
        }
        adapter?.notifyDataSetChanged()
        binding.tvName.text = jewelryInfoBean.name
        binding.tvName1.text = jewelryInfoBean.name
        binding.tvName2.text = jewelryInfoBean.name
        binding.tvStatus.text = jewelryInfoBean.status
        binding.tvStatus1.text = jewelryInfoBean.status
        binding.tvStatus2.text = jewelryInfoBean.status
        setTextVisibility(binding.tvCategory, jewelryInfoBean.category)
        setTextVisibility(binding.tvCategory1, jewelryInfoBean.category)
        setTextVisibility(binding.tvCategory2, jewelryInfoBean.category)
        // The category prefix is added only when a category exists; setTextVisibility above has
        // already hidden the empty views.
        if (!TextUtils.isEmpty(jewelryInfoBean.category)) {
            //分类
            binding.tvCategory.text = "分类:${jewelryInfoBean.category}"
            binding.tvCategory1.text = "分类:${jewelryInfoBean.category}"
            binding.tvCategory2.text = "分类:${jewelryInfoBean.category}"
        }
        setTextVisibility(binding.tvWeight1, jewelryInfoBean.metWt)
        setTextVisibility(binding.tvWeight2, jewelryInfoBean.metWt)
        var weightInfoStr = ""
        if (!TextUtils.isEmpty(jewelryInfoBean.metWt)) {
            weightInfoStr += "净金重 " + jewelryInfoBean.metWt + "  " //净金重
            binding.tvWeight1.text = "净金重 " + jewelryInfoBean.metWt //净金重
            binding.tvWeight2.text = "净金重 " + jewelryInfoBean.metWt //净金重
        }
        //主石
        if ((!TextUtils.isEmpty(jewelryInfoBean.mstnWt)
                        && java.lang.Double.parseDouble(jewelryInfoBean.mstnWt) > 0) || (!TextUtils.isEmpty(jewelryInfoBean.mstnQty)
                        && java.lang.Double.parseDouble(jewelryInfoBean.mstnQty) > 0)
        ) {
            // Reached when either the main stone weight or quantity parses above zero. For
            // example, metWt "5.2", mstnWt "0.35" and mstnQty "1" give a summary of "净金重 5.2
            // 主石(ct/p) 0.35/1".
            weightInfoStr += ("主石(ct/p) " + jewelryInfoBean.mstnWt + "/"
                    + jewelryInfoBean.mstnQty) //主石
            binding.tvType1.text =
                    "主石(ct/p) " + jewelryInfoBean.mstnWt + "/" + jewelryInfoBean.mstnQty
            binding.tvType2.text =
                    "主石(ct/p) " + jewelryInfoBean.mstnWt + "/" + jewelryInfoBean.mstnQty
            binding.tvType1.visibility = View.VISIBLE
            binding.tvType2.visibility = View.VISIBLE
        } else {
            binding.tvType1.visibility = View.GONE
            binding.tvType2.visibility = View.GONE
        }
        // The summary view is hidden when neither the metal weight nor the main stone text was
        // added.
        setTextVisibility(binding.tvInfo, weightInfoStr)
        binding.tvInfo.text = weightInfoStr
        //价格信息显示
        binding.tvPrice.text = jewelryInfoBean.price
        binding.tvPrice1.text = jewelryInfoBean.price
        binding.tvPrice2.text = jewelryInfoBean.price
        //根据配置的图片区域大小显示对应的视图
        binding.clJwInfo0.visibility = View.GONE
        binding.clJwInfo1.visibility = View.GONE
        binding.clJwInfo2.visibility = View.GONE
        binding.clJwInfo.visibility = View.VISIBLE
        // The stored image area setting picks one of three layouts that were all filled the same
        // way above. The default is the middle layout.
        val type = MmkvUtils.getStringDef("inventory_img_area", StringUtils.getString(R.string.module_home_jw_img_area_middle))
        // A setting that matches none of the three strings leaves all three layouts hidden, while
        // the outer clJwInfo container stays visible.
        if (type == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            binding.clJwInfo0.visibility = View.VISIBLE
        } else if (type == StringUtils.getString(R.string.module_home_jw_img_area_middle)) {
            binding.clJwInfo1.visibility = View.VISIBLE
        } else if (type == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            binding.clJwInfo2.visibility = View.VISIBLE
        }

        // Only the first image URL is loaded into the views; when there is none, each view gets
        // the default placeholder.
        if (!CollectionUtils.isEmpty(jewelryInfoBean.imgUrls)) {
            ImageHelper.obtainImage(requireContext(), jewelryInfoBean.imgUrls[0], binding.ivJewelry)
            ImageHelper.obtainImage(requireContext(), jewelryInfoBean.imgUrls[0], binding.ivJewelry1)
            ImageHelper.obtainImage(requireContext(), jewelryInfoBean.imgUrls[0], binding.ivJewelry2)
        } else {
            //显示默认占位图
            ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, binding.ivJewelry)
            ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, binding.ivJewelry1)
            ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, binding.ivJewelry2)
        }
        // Each image opens the full preview list starting at index 0, and only when the item has
        // at least one URL.
        bindImageClick(binding.ivJewelry, jewelryInfoBean)
        bindImageClick(binding.ivJewelry1, jewelryInfoBean)
        bindImageClick(binding.ivJewelry2, jewelryInfoBean)
        //直接点击进入详情页面
        binding.clJwInfo.setOnClickListener { v: View? ->
            val bundle = Bundle()
            // Tapping the info panel opens the inventory detail page for this item's number with
            // the DEFAULT detail type.
            bundle.putString("barcode_query_scan_jw_number", jewelryInfoBean.number)
            bundle.putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value)
            ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
                    .with(bundle)
                    .navigation()
        }
    }

    /**
     * 设置视图可见性
     */
    private fun setTextVisibility(view: TextView, str: String?) {
        // Null and empty strings both hide the view, as TextUtils.isEmpty treats them the same.
        view.visibility =
                if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
    }

    /**
     * 绑定图片点击事件
     *
     * @param imageView 要绑定点击事件的ImageView
     * @param jewelryInfoBean 包含图片URL列表的珠宝信息对象
     */
    private fun bindImageClick(imageView: BorderImageView, jewelryInfoBean: InventoryJewelryInfoBean) {
        // The click handler reads the bean given at bind time, so a later bind replaces it with
        // the new item.
        imageView.setOnClickListener { v: View ->
            if (!CollectionUtils.isEmpty(jewelryInfoBean.imgUrls)) {
                //跳转到大图预览
                postRouterPage("/main/act_image_preview", "IMAGE_PREVIEW_POSITION" to 0, "IMAGE_PREVIEW_DATA" to jewelryInfoBean.imgUrls)
            }
        }
    }

    /**
     * 把某个条码移动到已盘点列表中，同时更新底部TextView数量
     */
    fun moveToChecked(waiting: StockCheckState, needQueryInfo: Boolean) {
        // The status is changed on the shared object, so allList sees CHECKED without being edited
        // and keeps its order.
        waiting.status = StockCheckStateEnum.CHECKED.value
        val idx = waitingList.indexOfFirst { waiting.number.equals(it.number, true) }
        // The index is found by a case-insensitive number match, and that entry is removed before
        // the row is put at the front of checkedList.
        waitingList.removeAt(idx)
        checkedList.add(0, waiting)
        adapter?.notifyDataSetChanged()
        mBinding.rvContent.scrollToPosition(0)
        mViewModel.updateStockCheckOnlineState(waiting)
        if (needQueryInfo) {
            // The query uses currentNumber, not the moved row's number; the two match on the scan
            // and processJewelryDetail paths that pass true.
            mViewModel.queryJewelryInfo(bizType, currentNumber)
        }
        // Redraws all sections and counts after the first notify above, so the moved row and the
        // new counts appear together.
        refreshAdapters()
    }

    /**
     * 添加扫码视图
     */
    private fun addScanFragment() {
        //实例化扫描码的view
        scanFrg = CommonScanFrg(StringUtils.getString(R.string.module_home_inventory_count), true) { finishPage() }
        //扫描模块需要根据需要的区域显示不同的区域
        val layoutParams = mBinding.container.layoutParams
        // The stored scan area setting sets the container height: small and big map to their
        // constants, and any other value uses the middle height.
        val type = MmkvUtils.getStringDef("inventory_scan_area", StringUtils.getString(R.string.module_home_jw_img_area_middle))
        if (type == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            layoutParams.height = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_SMALL)
        } else if (type == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            layoutParams.height = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_BIG)
        } else {
            //显示middle的值
            layoutParams.height = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_MIDDLE)
        }
        // Replaces the camera a rebuilt screen (phone turned) restored, so only the observed one runs.
        childFragmentManager.beginTransaction()
                .replace(R.id.container, scanFrg)
                .commit()
    }

    /**
     * 手工输入条码
     */
    private fun inputBarCode() {
        // Same limit as the scan path: once checked rows reach the maximum, typing a code only
        // shows the limit dialog.
        if (checkedList.size >= mViewModel.maxStockCheckOneSize) {
            //则弹窗
            mViewModel.showMaxSizeDialog(requireActivity()) {
            }
            return
        }
        mViewModel.inputBarCode(activity) {
            //处理手输逻辑
            FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(false)
            // Scanning was paused by the post just above, and the typed code becomes the current
            // number for every check below.
            currentNumber = it
            val open = OriginalNumUtil.isOpen()
            // As with scans, local list checks run only when OriginalNumUtil.isOpen() is false. A
            // repeat only warns and leaves scanning paused.
            if (!open) {
                val indexInChecked = checkedList.find { t -> t.number.equals(currentNumber, true) }
                if (indexInChecked != null) {
                    //如果已经检查过
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    return@inputBarCode
                }
                //需要判断是否在已提交的列表中，需要给出提示
                val submit = submittedList.find { t -> t.number.equals(currentNumber, true) }
                if (submit != null) {
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    return@inputBarCode
                }
                //只有这个条码在waiting列表中，然后扫描一下直接将其放到已经检查的列表中，但是需要通知模块相应下
                val indexInWaiting = waitingList.find { t -> t.number.equals(currentNumber, true) }
                if (indexInWaiting != null) {
                    //如果在待盘点列表中
                    val index =
                        waitingList.indexOfFirst { t -> t.number.equals(indexInWaiting.number, true) }
                    // Unlike the scan path, the move passes false, so no item details are queried
                    // or shown for a typed code found in waiting.
                    moveToChecked(waitingList[index], false)
                    return@inputBarCode
                }
            }
            //设置requesting，否则不播放提示
            requesting = true
            // Scanning stays paused while this query runs; it is resumed by a later true post,
            // such as in the result observer or processJewelryDetail.
            canAddNew = true
            OriginalNumHelper.doRequestV2(requireActivity(), QueryJewelByNumberOrOrigNoReqVo(currentNumber, distId, null, locId, type = bizType)) {
                    //通过条码获取商品信息
                    mViewModel.queryJewelryInfo(bizType, this?.number ?: currentNumber)
            }
        }
    }

    /**
     * 关闭页面
     */
    private fun finishPage() {
        //如果已盘点或者待盘点数量大于0的话，需要提示用户确认退出
        if (checkedList.size > 0 || waitingList.size > 0) {
            // Asks before closing while checked or waiting rows exist; with only submitted rows,
            // or none, the activity closes at once.
            mViewModel.remindExitCheck(activity) {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * 计算某个View到顶部或底部的距离
     *
     * @param view ：计算的View
     * @param isTop ：顶部或底部
     */
    private fun computeViewEdge(view: View, isTop: Boolean): Int {
        // The y value comes from getLocationInWindow, so it is measured from the window's top
        // edge. For example, y 300 and height 40 give 260 for the top and 340 for the bottom.
        val visibleLocation = IntArray(2)
        view.getLocationInWindow(visibleLocation)
        val yAxle = visibleLocation[1]
        return if (isTop) {
            yAxle - view.measuredHeight
        } else {
            yAxle + view.measuredHeight
        }
    }

    // 创建一个函数，用于更新盘点单的标题数据
    fun updateStockCheckTitleData(
        string: String,
        viewType: Int,
        size: Int,
        color: Int
    ): BaseDelegateAdapter<String> {
        // 创建标题数据适配器
        return StockCheckTitleAdapter(viewType, this, string, size, color, requireContext(), LinearLayoutHelper(), R.layout.module_home_item_stock_check_title)
    }
}
