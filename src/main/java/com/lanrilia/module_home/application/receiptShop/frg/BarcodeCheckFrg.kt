/*
 * Runs a barcode check for one bill sheet. It loads every detail row of the sheet and splits the
 * rows by their own check state into checked, waiting and submitted lists. It shows these lists as
 * header-plus-grid sections in one RecyclerView under an embedded scanner fragment. A scanned or
 * typed code is matched against the local lists when original-number lookup is off. Otherwise, or
 * when nothing matches locally, the code goes through OriginalNumHelper to handleScanJewelry, and
 * a waiting match moves to the front of checkedList through markItemChecked. The lists are shared
 * mutable state, so every change is followed by refreshAdapters. Submitting sends checkedList to a
 * company or store verify call chosen by checkType, posts the sheet id on the refresh bus and
 * closes the activity.
 */
package com.lanrilia.module_home.application.receiptShop.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistDetailBean
import com.lanrilia.lib_common.entity.JewelOrJewelryCompanyDistBean
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.enum_.BarcodeCheckStateEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.OriginalNumBizTypeEnum
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.receiptShop.viewModel.BarcodeCheckVM
import com.lanrilia.module_home.application.upcodescan.OriginalNumHelper
import com.lanrilia.module_home.databinding.ModuleHomeBarcodeCheckFrgBinding

/**
 * 单据条码核对
 */
@Route(path = "/home/barcode_check_page")
class BarcodeCheckFrg : BaseFragment<ModuleHomeBarcodeCheckFrgBinding, BarcodeCheckVM>() {

    /**
     * 扫描的FRG
     */
    private lateinit var scanFragment: CommonScanFrg
    /**
     * Set to true before a camera lookup and to false before a typed-code lookup. Both result
     * handlers vibrate only while it is true, so typed codes never vibrate there.
     */
    internal var scanTriggered = false
    /**
     * Jewel currently shown in the info card. List cells whose number equals its number, ignoring
     * case, are drawn selected, and undoing such a cell hides the card.
     */
    internal var currentJewelry: InventoryJewelryInfoBean? = null


    /**
     * [VirtualLayoutManager] 对应的外层适配器
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Read from the KEY extra. The value 1 takes the request ids from billDistBean, and any other
     * value takes them from companyDistBean. It is also passed on to resetCheckData.
     */
    private var sourceType = 0
    private var billDistBean: JewelOrJewelryBillDistBean? = null
    private var companyDistBean: JewelOrJewelryCompanyDistBean? = null
    /**
     * Title view of the submitted header (viewType 5), captured when that header is bound. It
     * stays null until then, and onSubmitStockClick reads its window position.
     */
    internal var submitTitleView: TextView? = null
    /**
     * Height of a grid cell, written after layout by every bound detail cell. The tab-jump helpers
     * scroll by 20 times this value, so those extra scrolls move nothing while it is still 0.
     */
    internal var itemHeight = 0
    /**
     * Code being handled. It is first set from the raw scan or typed text, then replaced by the
     * number that a lookup returns.
     */
    internal var currentNumber = ""
    /**
     * The three check-state buckets hold the same bean objects as allList, and splitCheckLists
     * puts each bean into one bucket. A field change made through a bucket is therefore seen
     * through allList as well.
     */
    internal val checkedList = mutableListOf<JewelOrJewelryBillDistDetailBean>()
    internal val waitingList = mutableListOf<JewelOrJewelryBillDistDetailBean>()
    internal val submittedList = mutableListOf<JewelOrJewelryBillDistDetailBean>()
    /**
     * Every detail row of the sheet, loaded once in initView. Whether a found jewel belongs to
     * this sheet is decided by a case-insensitive number match against this list.
     */
    internal val allList = mutableListOf<JewelOrJewelryBillDistDetailBean>()
    /**
     * Sheet id from the extras. It is passed to the row load, the reset and both verify calls, and
     * it is posted on the refresh bus after a successful submit.
     */
    internal var sheetId = ""
    /**
     * Falls back to the COMPANY value when the extra is missing. It chooses jwVerifyOfCompany over
     * jwVerifyOfStore on submit.
     */
    internal var checkType = ""
    /**
     * These four ids are filled in initView from the bean that sourceType selects, and they become
     * empty when that bean or field is null. Every lookup request sends them unchanged.
     */
    internal var distId = ""
    internal var counterId = ""
    internal var locId = ""
    internal var brandId = ""
    /**
     * Reads the launch arguments that initView depends on. The extras must not be null: the safe
     * calls would yield null and the !! on the two strings would then throw.
     */
    override fun getBundleExtras(extras: Bundle?) {
        sourceType = extras?.getInt("KEY") ?: 0
        sheetId = extras?.getString("barcode_check_sheet_id", "")!!
        checkType = extras?.getString(
            "barcode_check_type",
            BarcodeCheckStateEnum.COMPANY.value
        )!!
        billDistBean = extras?.getParcelable("receipt_dist_detail_bean")
        companyDistBean = extras?.getParcelable("receipt_company_detail_bean")
    }

    override fun getContentViewLayoutID(): Int {
        return com.lanrilia.module_home.R.layout.module_home_barcode_check_frg
    }

    /**
     * Prepares the screen in order: scan mark, title, request ids, scanner, the list's layout
     * manager and adapter, then the async row load and the listeners.
     */
    override fun ModuleHomeBarcodeCheckFrgBinding.initView() {
        // Starts with the work mark set to true so onScanResult accepts codes at once. The bus
        // listener in initListeners later copies every posted flag into this mark.
        MmkvUtils.put("stock_check_weather_scan_work_mark", true)
        mBinding.titleBarLayout.titleBar.getCenterTextView()
            .setText(getString(com.lanrilia.module_home.R.string.module_home_receipt_barcode_check))
        // Example: with sourceType 1 and a bill bean whose brandId is null, brandId becomes empty
        // while distId, counterId and locId come from the bill bean's out fields.
        if (sourceType == 1) {
            distId = billDistBean?.distIdOut ?: ""
            counterId = billDistBean?.counterIdOut ?: ""
            locId = billDistBean?.locIdOut?:""
            brandId = billDistBean?.brandId?:""
        } else {
            distId = companyDistBean?.distIdOut ?: ""
            counterId = companyDistBean?.counterIdOut ?: ""
            locId = ""
            brandId = ""
        }
        setupScanFragment()

        //创建VirtualLayoutManager对象
        val layoutManager = VirtualLayoutManager(requireActivity())
        //设置布局管理器
        mBinding.rvContent.layoutManager = layoutManager

        //创建DelegateAdapter对象
        delegateAdapter = DelegateAdapter(layoutManager)
        mBinding.rvContent.adapter = delegateAdapter
        //设置缓存数量
        mBinding.rvContent.setRecycledViewPool(
            RecyclerView.RecycledViewPool().apply
            {
                // Allows up to 40 spare views of viewType 2, the checked-detail cells, in this
                // pool.
                setMaxRecycledViews(2, 40)
            }
        )
        mBinding.rvContent.setRecycledViewPool(
            RecyclerView.RecycledViewPool().apply
            {
                // The same cap of 40 for viewType 4, the waiting-detail cells.
                setMaxRecycledViews(4, 40)
            }
        )
        mBinding.rvContent.setRecycledViewPool(
            RecyclerView.RecycledViewPool().apply
            {
                // The same cap of 40 for viewType 6, the submitted-detail cells.
                setMaxRecycledViews(6, 40)
            }
        )
        // The callback appends the rows only when the result is non-empty, but it always splits
        // and rebuilds. A null or empty result therefore still draws three empty sections with
        // zero counts.
        mViewModel.getBarcodeCheckList(sheetId) {
            if (!CollectionUtils.isEmpty(it)) {
                allList.addAll(it)
            }
            splitCheckLists()
        }
        initListeners(mBinding)
    }

    override fun initRequestData() {
    }

    /**
     * Scanner results go to onScanResult. The jewelryInfo stream, which queryJewelryInfo fills,
     * goes to onJewelryInfoResult. Both observers are tied to this fragment's lifecycle.
     */
    override fun initLiveDataObserve() {
        scanFragment.scanResult.observe(this) {
            onScanResult(it)
        }
        mViewModel.jewelryInfo.observe(this) {
            onJewelryInfoResult(it)
        }
    }

    /**
     * Handles one camera code: it is ignored while scanning is paused, handled locally when lookup
     * mode is off and the code is already in a bucket, and sent to the server otherwise.
     */
    private fun onScanResult(value: String) {
        // Drops the code while the work mark is false, which is the case after a false flag was
        // posted on the scan-work bus.
        if (!MmkvUtils.getBooleanDef("stock_check_weather_scan_work_mark", true)) {
            return
        }
        currentNumber = value
        // With original-number lookup off, the scanned text is a plain number and can be matched
        // locally. With lookup on, the text may need resolving first, so every scan goes to
        // doRequest and handleScanJewelry does the matching on the returned number.
        if (!OriginalNumUtil.isOpen()) {
            //本地列表中已存在时直接处理，无需请求
            checkedList.forEach {
                if (it.number.equals(currentNumber, true)) {
                    if (MmkvUtils.getBooleanDef(
                            "inventory_open_vibrate",
                            true
                        )
                    ) {
                        scanFragment.playVibrate()
                    }
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    return
                }
            }

            submittedList.forEach {
                if (it.number.equals(currentNumber, true)) {
                    if (MmkvUtils.getBooleanDef(
                            "inventory_open_vibrate",
                            true
                        )
                    ) {
                        scanFragment.playVibrate()
                    }
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    return
                }
            }

            // A waiting match is a success. It vibrates only when vibration is on and error-only
            // vibration is off. With both settings at their default of true, a success stays
            // silent.
            waitingList.forEach {
                if (it.number.equals(currentNumber, true)) {
                    if (MmkvUtils.getBooleanDef(
                            "inventory_open_vibrate",
                            true
                        ) && !MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)
                    ) {
                        scanFragment.playVibrate()
                    }
                    // markItemChecked removes this item from waitingList. The return right after
                    // it leaves the loop before it steps to a next element, so the removal does
                    // not disturb the iteration.
                    markItemChecked(it, true)
                    return
                }
            }
        }
        // The code is unknown locally, or lookup mode is on. The server is asked by number or
        // original number with this sheet's ids and the CHECK business type. The callback hands
        // its receiver bean to handleScanJewelry.
        scanTriggered = true
        OriginalNumHelper.doRequest(requireActivity(),
            QueryJewelByNumberOrOrigNoReqVo(value, distId, counterId, locId, brandId, OriginalNumBizTypeEnum.CHECK.value)
        ) {
            handleScanJewelry(this)
        }

    }

    /**
     * Handles the info that queryJewelryInfo loads, after a local check or a cell tap. It
     * vibrates, reports a missing jewel or one outside the sheet, and shows the card when a number
     * exists.
     */
    private fun onJewelryInfoResult(bean: InventoryJewelryInfoBean?) {
        // Vibration rule shared with handleScanJewelry: when error-only vibration is on, only a
        // null result vibrates; when it is off, every camera-started result vibrates. Typed
        // lookups never vibrate here.
        val openVibrate = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
        if (openVibrate && scanTriggered) {
            val isOpenVibrateForResultError =
                MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)
            if (isOpenVibrateForResultError) {
                if (bean == null) {
                    scanFragment.playVibrate()
                }
            } else {
                scanFragment.playVibrate()
            }
        }
        // A bean without a number counts as not found, the same as null, so the card is not
        // touched.
        if (bean?.number == null) {
            mViewModel.showCommonNoticeDialog(
                activity,
                StringUtils.getString(R.string.module_home_receipt_check_fail),
                StringUtils.getString(R.string.module_home_receipt_jw_not_exists)
            )
        } else {
            //珠宝信息显示
            currentJewelry = bean
            currentNumber = currentJewelry?.number!!
            // Matches the whole sheet, not only the waiting bucket, so a checked or submitted
            // jewel also counts as part of the sheet.
            val dto = allList.filter { it.number.equals(currentNumber, true) }
            if (CollectionUtils.isEmpty(dto)) {
                mViewModel.showCommonNoticeDialog(
                    activity,
                    StringUtils.getString(R.string.module_home_receipt_check_fail),
                    getString(com.lanrilia.module_home.R.string.module_home_receipt_jw_not_exists_in),
                )
            } else {
                // Scanning resumes here only for jewels that belong to the sheet.
                // showJewelryDetail below restarts parsing in every found case anyway.
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            showJewelryDetail(bean)
        }
    }

    /**
     * Handles a server lookup result. In lookup mode it first does the local duplicate and waiting
     * matching on the resolved number. It then resumes scanning and reports a missing jewel or one
     * outside the sheet, showing the card whenever a number exists.
     */
    private fun handleScanJewelry(it: InventoryJewelryInfoBean?, checkExisting: Boolean = true) {
        val openVibrate = MmkvUtils.getBooleanDef("inventory_open_vibrate", true)
        if (openVibrate && scanTriggered) {
            val isOpenVibrateForResultError =
                MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)
            if (isOpenVibrateForResultError) {
                if (it == null) {
                    scanFragment.playVibrate()
                }
            } else {
                scanFragment.playVibrate()
            }
        }
        // The resolved number replaces the scanned text, so an original number is matched through
        // the jewel number it maps to. A null bean leaves the code empty.
        currentNumber = it?.number ?: ""
        // Local matching runs here only in lookup mode. In plain mode onScanResult and
        // onInputBarcodeClick already did it before sending the request.
        if (OriginalNumUtil.isOpen() && checkExisting) {
            var isExit = false
            for (item in checkedList) {
                if (item.number.equals(currentNumber, true)) {
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    isExit = true
                    break
                }
            }
            for (item in submittedList) {
                if (item.number.equals(currentNumber, true)) {
                    mViewModel.remindJwRepeat(activity, currentNumber)
                    isExit = true
                    break
                }
            }

            for (item in waitingList) {
                if (item.number.equals(currentNumber, true)) {
                    // markItemChecked removes the item from waitingList. The break right after it
                    // keeps the for loop from reading the changed list.
                    markItemChecked(item, true)
                    isExit = true
                    break
                }
            }
            if (isExit) {
                return
            }
        }
        // Posts true for every result that reaches this line, including not-found results. The bus
        // listener stores the mark and restarts parsing.
        FlowEventBus.with("stock_check_weather_scan_work").post(true)
        if (it?.number == null) {
            mViewModel.showCommonNoticeDialog(
                activity,
                StringUtils.getString(R.string.module_home_receipt_check_fail),
                StringUtils.getString(R.string.module_home_receipt_jw_not_exists)
            )
        } else {
            //珠宝信息显示
            currentJewelry = it
            currentNumber = currentJewelry?.number!!
            val dto = allList.filter { it.number.equals(currentNumber, true) }
            if (CollectionUtils.isEmpty(dto)) {
                mViewModel.showCommonNoticeDialog(
                    activity,
                    StringUtils.getString(R.string.module_home_receipt_check_fail),
                    getString(com.lanrilia.module_home.R.string.module_home_receipt_jw_not_exists_in),
                )
            }
            // The card is shown even for a jewel outside the sheet. No cell matches its number, so
            // every cell is then drawn unselected.
            showJewelryDetail(it)
        }
    }

    /**
     * Asks before a reset. On confirm, resetCheckData runs for the sheet. Its callback resets
     * every bean whose checked flag is not N, rebuilds the buckets from allList and posts an empty
     * string on the list refresh bus. Both listeners return false.
     */
    private fun showResetConfirm() {
        DialogUtils.showTipDialog(
            requireActivity() as AppCompatActivity,
            StringUtils.getString(R.string.reminder_tips),
            "重新核对会清空全部已核对数据（包括已提交的），是否确认重新核对？",
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { dialog, view ->
                mViewModel.resetCheckData(requireActivity(), sheetId, sourceType) {
                    allList.forEach {
                        // Beans whose checked value is N are left as they are. The split below
                        // reads each bean's myChecked to decide its bucket again.
                        if (it.checked != "N") {
                            mViewModel.resetBarcodeCheckState(it)
                        }
                    }
                    // Clearing must come first because splitCheckLists only appends. Without it,
                    // every bean would appear in two buckets.
                    waitingList.clear()
                    submittedList.clear()
                    checkedList.clear()
                    splitCheckLists()
                    FlowEventBus.with("event_tag_refresh_jw_list").post("")
                }
                return@showTipDialog false
            },
            { dialog, view -> false })
    }

    /**
     * 按核对状态拆分为已核对、待核对、已提交列表
     */
    private fun splitCheckLists() {
        // Any state other than UNCHECK or SUBMITTED, including CHECKED and unexpected values, goes
        // to checkedList. Nothing is cleared here, so callers must empty the buckets before a
        // second split.
        allList.forEachIndexed { index, jewelOrJewelryBillDistDetailBean ->
            when (jewelOrJewelryBillDistDetailBean.myChecked) {
                BarcodeCheckStateEnum.UNCHECK.value -> waitingList.add(jewelOrJewelryBillDistDetailBean)
                BarcodeCheckStateEnum.SUBMITTED.value -> submittedList.add(
                    jewelOrJewelryBillDistDetailBean
                )

                else -> checkedList.add(jewelOrJewelryBillDistDetailBean)
            }
        }
        refreshAdapters()
    }

    /**
     * Fills the info card for a jewel and marks the matching cell as selected. Each field is
     * written into three view sets, because the card exists in small, middle and big variants.
     */
    private fun showJewelryDetail(it: InventoryJewelryInfoBean) {
        // Passes 3000 here, while the bus listener and onSupportVisible pass 1000.
        scanFragment.startParseCode(3000)
        // Sets the selected flag across all three buckets so that only cells with the shown number
        // draw bg_selected. The notify below redraws them.
        checkedList.forEach {
            it.selected = it.number.equals(currentJewelry?.number, true)
        }
        waitingList.forEach {
            it.selected = it.number.equals(currentJewelry?.number, true)
        }
        submittedList.forEach {
            it.selected = it.number.equals(currentJewelry?.number, true)
        }
        delegateAdapter?.notifyDataSetChanged()
        val jwName = it.name
        mBinding.tvName.text = jwName
        mBinding.tvName1.text = jwName
        mBinding.tvName2.text = jwName

        val jwStatus = it.status
        mBinding.tvStatus.text = jwStatus
        mBinding.tvStatus1.text = jwStatus
        mBinding.tvStatus2.text = jwStatus
        // The category text is written only when it is non-empty. setTextOrGone then hides the
        // empty case, so text left from an earlier jewel stays but is not visible.
        if (!TextUtils.isEmpty(it.category)) {
            mBinding.tvCategory.text = "分类:${it.category}"
            mBinding.tvCategory1.text = "分类:${it.category}"
            mBinding.tvCategory2.text = "分类:${it.category}"

        }
        setTextOrGone(mBinding.tvCategory, it.category)
        setTextOrGone(mBinding.tvCategory1, it.category)
        setTextOrGone(mBinding.tvCategory2, it.category)


        // Builds the one-line summary. Example: with metWt 2.5, mstnWt 0.3 and mstnQty 1, it holds
        // the net weight label with 2.5, two spaces, then the main stone label with 0.3/1.
        var info = ""
        if (!TextUtils.isEmpty(it.metWt)) {
            info = "净金重 ${it.metWt}  "
            mBinding.tvWeight1.text = "净金重 ${it.metWt}"
            mBinding.tvWeight2.text = "净金重 ${it.metWt}"
        }
        setTextOrGone(mBinding.tvWeight1, it.metWt)
        setTextOrGone(mBinding.tvWeight2, it.metWt)
        if (!TextUtils.isEmpty(it.mstnWt) && it.mstnWt.toDouble() > 0 || !TextUtils.isEmpty(
                it.mstnQty
            ) && it.mstnQty!!.toDouble() > 0
        ) {
            info += "主石(ct/p) ${it.mstnWt}/${it.mstnQty}"
            mBinding.tvType1.text = "主石(ct/p) ${it.mstnWt}/${it.mstnQty}"
            mBinding.tvType2.text = "主石(ct/p) ${it.mstnWt}/${it.mstnQty}"
            mBinding.tvType1.visibility = View.VISIBLE
            mBinding.tvType2.visibility = View.VISIBLE
        } else {
            mBinding.tvType1.visibility = View.GONE
            mBinding.tvType2.visibility = View.GONE
        }

        // Hides the summary when there is neither a weight nor a stone line.
        setTextOrGone(mBinding.tvInfo, info)
        mBinding.tvInfo.text = info
        mBinding.tvPrice.text = it.price
        mBinding.tvPrice1.text = it.price
        mBinding.tvPrice2.text = it.price
        // All three size variants are hidden first, then the one named by the stored image-area
        // setting is shown, with middle as the default. A stored value that matches none of the
        // three leaves only the outer card visible.
        mBinding.clJwInfo0.visibility = View.GONE
        mBinding.clJwInfo1.visibility = View.GONE
        mBinding.clJwInfo2.visibility = View.GONE
        mBinding.clJwInfo.visibility = View.VISIBLE
        val numImgArea = MmkvUtils.getStringDef(
            "inventory_img_area",
            StringUtils.getString(com.lanrilia.module_home.R.string.module_home_jw_img_area_middle)
        )
        if (numImgArea == StringUtils.getString(com.lanrilia.module_home.R.string.module_home_jw_img_area_small)) {
            mBinding.clJwInfo0.visibility = View.VISIBLE
        } else if (numImgArea == StringUtils.getString(com.lanrilia.module_home.R.string.module_home_jw_img_area_middle)) {
            mBinding.clJwInfo1.visibility = View.VISIBLE
        } else if (numImgArea == StringUtils.getString(com.lanrilia.module_home.R.string.module_home_jw_img_area_big)) {
            mBinding.clJwInfo2.visibility = View.VISIBLE
        }
        // Every variant loads the first image URL, and the default icon is used when the list is
        // empty.
        if (!CollectionUtils.isEmpty(it.imgUrls)) {
            ImageHelper.obtainImage(requireContext(), it.imgUrls[0], mBinding.ivJewelry)
            ImageHelper.obtainImage(requireContext(), it.imgUrls[0], mBinding.ivJewelry1)
            ImageHelper.obtainImage(requireContext(), it.imgUrls[0], mBinding.ivJewelry2)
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
        // Tapping any variant's image opens the preview with all of the jewel's URLs.
        bindImageClick(mBinding.ivJewelry, it)
        bindImageClick(mBinding.ivJewelry1, it)
        bindImageClick(mBinding.ivJewelry2, it)

        // Tapping the card outside the images opens the detail page for the jewel bound at this
        // call.
        mBinding.clJwInfo.setOnClickListener { view ->
            openJewelryDetail(it, view)
        }
    }

    /**
     * Changes visibility only; callers set the text themselves. Null and empty text both become
     * GONE.
     */
    private fun setTextOrGone(textView: TextView, text: String?) {
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindImageClick(view: BorderImageView, data: InventoryJewelryInfoBean) {
        view.setOnClickListener {
            openImagePreview(data, it)
        }
    }

    /**
     * Does nothing when the jewel has no images.
     */
    private fun openImagePreview(data: InventoryJewelryInfoBean, view: View) {
        if (!CollectionUtils.isEmpty(data.imgUrls)) {
            // 点击图片放大预览
            postRouterPage(
                "/main/act_image_preview",
                "IMAGE_PREVIEW_POSITION" to view,
                "IMAGE_PREVIEW_DATA" to data.imgUrls
            )
        }
    }

    /**
     * Opens the jewel detail page with the jewel's number and the DEFAULT detail type.
     */
    private fun openJewelryDetail(currentJewelry: InventoryJewelryInfoBean, view: View) {
        val extrasBundle = Bundle()
        extrasBundle.putString("barcode_query_scan_jw_number", currentJewelry.number)
        extrasBundle.putInt(
            "inventory_jw_detail_type",
            InventoryJewelryDetailEnum.DEFAULT.value
        )
        ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
            .with(extrasBundle)
            .navigation()
    }

    /**
     * 分组标题适配器，viewType:
     * 1-已核对
     * 2-已核对 列表
     * 3-待核对
     * 4-待核对 列表
     * 5-已提交
     * 6-已提交 列表
     */
    fun updateStockCheckTitleData(
        string: String,
        viewType: Int,
        size: Int,
        color: Int
    ): BaseDelegateAdapter<String> {
        // Builds a one-row header section (item count 1) with the given viewType. The title shows
        // the label, a space and the count. setForegroundColor and setBold apply to the last
        // append, so only the count is coloured and bold.
        val linearLayoutHelper = LinearLayoutHelper()
        return object : BaseDelegateAdapter<String>(
            requireContext(),
            linearLayoutHelper,
            com.lanrilia.module_home.R.layout.module_home_item_stock_check_title, 1,
            viewType
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tvTitle = holder.getView<TextView>(com.lanrilia.module_home.R.id.tv_title)
                val tvQuestions = holder.getView<AppCompatTextView>(com.lanrilia.module_home.R.id.tv_questions)
                val tvReset = holder.getView<AppCompatTextView>(com.lanrilia.module_home.R.id.tv_reset)
                if(viewType == 5){
                    submitTitleView = tvTitle
                }
                // The reset and question icons appear only on the checked header, and only when
                // something is checked or submitted. INVISIBLE keeps the header's layout size the
                // same in every case.
                if (viewType == 1&&(checkedList.size > 0||submittedList.size>0)) {
                    tvReset.visibility = View.VISIBLE
                    tvQuestions.visibility = View.VISIBLE
                } else {
                    tvReset.visibility = View.INVISIBLE
                    tvQuestions.visibility = View.INVISIBLE
                }
                tvReset.clickNoRepeat {
                    showResetConfirm()
                }
                SpanUtils.with(tvTitle)
                    .append("$string ").append("$size")
                    .setForegroundColor(color).setBold().create()
            }
        }
    }

    private fun createDetailAdapter(
        data: MutableList<JewelOrJewelryBillDistDetailBean>,
        type: Int
    ): BaseDelegateAdapter<JewelOrJewelryBillDistDetailBean> {
        // Two equal columns (weights 50/50) on a white background. Each section's cells fill them
        // row by row.
        val layoutHelper = GridLayoutHelper(2)
        layoutHelper.setBgColor(
            ColorUtils.getColor(R.color.color_ffffff)
        )
        layoutHelper.setWeights(floatArrayOf(50F, 50F))
        return object : BaseDelegateAdapter<JewelOrJewelryBillDistDetailBean>(
            requireContext(),
            layoutHelper,
            com.lanrilia.module_home.R.layout.module_home_item_stock_check_state, data,
            type
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mList!![position]
                val itemView = holder.getView<ConstraintLayout>(com.lanrilia.module_home.R.id.item)
                val tvBarCode = holder.getView<TextView>(com.lanrilia.module_home.R.id.tv_bar_code)
                val icClose = holder.getView<ImageView>(com.lanrilia.module_home.R.id.iv_close)
                val bgSelected = holder.getView<View>(com.lanrilia.module_home.R.id.bg_selected)
                // The measurement is posted so it runs after layout, when measuredHeight is set.
                // Every bind overwrites the shared itemHeight.
                itemView.post {
                    itemHeight = itemView.measuredHeight
                }
                // Waiting cells are grey, submitted cells are dark, and every other state is green
                // with the undo icon, matching the bucket rule in splitCheckLists.
                when (item.myChecked) {
                    //待核对
                    BarcodeCheckStateEnum.UNCHECK.value -> {
                        tvBarCode.background =
                            activity?.getDrawable(com.lanrilia.module_home.R.drawable.module_home_stock_check_state_submit_bg)
                        tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                        icClose.visibility = View.INVISIBLE
                        tvBarCode.text = "${item.number}"
                    }

                    //已提交
                    BarcodeCheckStateEnum.SUBMITTED.value -> {
                        tvBarCode.background =
                            activity?.getDrawable(com.lanrilia.module_home.R.drawable.module_home_stock_check_state_submit_bg)
                        tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        icClose.visibility = View.INVISIBLE
                        tvBarCode.text = "${item.number}"
                    }
                    //已核对
                    else -> {
                        tvBarCode.background =
                            activity?.getDrawable(com.lanrilia.module_home.R.drawable.module_home_stock_check_state_checked_bg)
                        tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        icClose.visibility = View.VISIBLE
                        // The numbering counts down. Example: with 5 checked items, position 0
                        // shows 5 and the last cell shows 1. Because markItemChecked inserts at
                        // index 0, the number follows check order.
                        tvBarCode.text = "${data.size - position}. ${item.number}"
                    }
                }
                if (item.selected) {
                    bgSelected.visible()
                } else {
                    bgSelected.invisible()
                }
                // Tapping an unselected cell loads its info into the card through
                // onJewelryInfoResult. A selected cell is already shown, so the tap does nothing.
                tvBarCode.setOnClickListener {
                    if (!item.selected) {
                        mViewModel.queryJewelryInfo(item.number ?: "")
                    }
                }
                //撤销
                icClose.setOnClickListener {
                    // Undo moves the item from the end of checking back to the end of waitingList.
                    // It clears the item's selection and resets its stored state before the
                    // sections are rebuilt.
                    mViewModel.remindDeleteBarCode(activity) {
                        item.selected = false
                        //重置状态
                        checkedList.remove(item)
                        waitingList.add(item)
                        //刷新列表
                        data.remove(item)
                        // For the checked grid, data is checkedList. The card is hidden when
                        // nothing checked is left, or when the undone jewel is the one being
                        // shown.
                        if (data.size == 0) {
                            mBinding.clJwInfo.visibility = View.GONE
                        } else {
                            if (item.number.equals(currentJewelry?.number, true)) {
                                mBinding.clJwInfo.visibility = View.GONE
                            }
                        }
                        mViewModel.resetBarcodeCheckState(item)
                        refreshAdapters()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all six sections in a fixed order: checked header, checked grid, waiting header,
     * waiting grid, submitted header, submitted grid. With c checked and w waiting items, position
     * 0 is the checked header, c+1 is the waiting header and c+w+2 is the submitted header. The
     * tab jumps depend on this order.
     */
    private fun refreshAdapters() {
        //刷新列表
        delegateAdapter?.clear()
        //已核对
        val checkedAdapter = updateStockCheckTitleData(
            StringUtils.getString(R.string.module_home_receipt_checked),
            1,
            checkedList.size,
            ColorUtils.getColor(R.color.color_00c490)
        )
        delegateAdapter?.addAdapter(checkedAdapter)
        //已核对-详情
        val checkedDetailAdapter = createDetailAdapter(checkedList, 2)
        delegateAdapter?.addAdapter(checkedDetailAdapter)
        //待核对
        val waitingListAdapter = updateStockCheckTitleData(
            StringUtils.getString(R.string.module_home_receipt_waiting),
            3,
            waitingList.size,
            ColorUtils.getColor(R.color.color_ff4c4c)
        )
        delegateAdapter?.addAdapter(waitingListAdapter)
        //待核对-详情
        val waitingDetailAdapter = createDetailAdapter(waitingList, 4)
        delegateAdapter?.addAdapter(waitingDetailAdapter)

        //已提交
        val submitAdapter = updateStockCheckTitleData(
            StringUtils.getString(R.string.module_home_stock_submit),
            5,
            submittedList.size,
            ColorUtils.getColor(R.color.color_07c160)
        )
        delegateAdapter?.addAdapter(submitAdapter)
        //已提交-详情
        val submitDetailAdapter = createDetailAdapter(submittedList, 6)
        delegateAdapter?.addAdapter(submitDetailAdapter)
        delegateAdapter?.notifyDataSetChanged()
        // Keeps the four top counters in step with the buckets after every rebuild.
        updateStockCounts()
    }

    /**
     * Writes label, space and count into each counter, with colour and bold on the count. Example:
     * 10 rows with 3 checked, 5 waiting and 2 submitted show 10, 3, 5 and 2.
     */
    private fun updateStockCounts() {
        SpanUtils.with(mBinding.tvStockAll)
            .append(StringUtils.getString(R.string.module_home_stock_all) + " ")
            .append(allList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .setBold().create()
        SpanUtils.with(mBinding.tvStockChecked)
            .append(StringUtils.getString(R.string.module_home_receipt_checked) + " ")
            .append(checkedList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .setBold().create()
        SpanUtils.with(mBinding.tvStockWaiting)
            .append(StringUtils.getString(R.string.module_home_receipt_waiting) + " ")
            .append(waitingList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff4c4c))
            .setBold().create()
        SpanUtils.with(mBinding.tvStockSubmit)
            .append(StringUtils.getString(R.string.module_home_stock_submit) + " ")
            .append(submittedList.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_07c160))
            .setBold().create()
    }

    /**
     * Creates the scanner fragment, whose back callback goes to handleBackPressed, and sizes its
     * container from the stored scan-area setting before attaching it.
     */
    private fun setupScanFragment() {
        val statusType = StringUtils.getString(com.lanrilia.module_home.R.string.module_home_inventory_count)
        scanFragment = CommonScanFrg(statusType, true) {
            handleBackPressed()
        }
        val layoutParams = mBinding.container.layoutParams
        // The scan area uses its own setting, separate from the card's image-area setting. A
        // missing or unknown value falls back to the middle height.
        val defImgAre = MmkvUtils.getStringDef("inventory_scan_area",StringUtils.getString(R.string.module_home_jw_img_area_middle))
        layoutParams.height = when (defImgAre) {
            StringUtils.getString(R.string.module_home_jw_img_area_small) -> {
                DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_SMALL)
            }

            StringUtils.getString(R.string.module_home_jw_img_area_big) -> {
                DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_BIG)
            }

            else -> {
                DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_MIDDLE)
            }
        }
        // Replaces the camera a rebuilt screen (phone turned) restored, so only the observed one runs.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, scanFragment)
            .commit()

    }

    /**
     * Wires the scan-work bus, the title bar buttons, the three counter tabs and a list scroll
     * listener. The input-code button appears only with permission.
     */
    private fun initListeners(binding: ModuleHomeBarcodeCheckFrgBinding) {
        // Every posted flag is saved as the work mark that onScanResult checks, and it starts or
        // stops code parsing.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").register(this) {
            MmkvUtils.put("stock_check_weather_scan_work_mark", it)
            if (it) {
                scanFragment.startParseCode(1000)
            } else {
                scanFragment.stopParseCode()
            }
        }
        binding.titleBarLayout.titleBar.getLeftTextView().setOnClickListener {
            onBackClick(it)
        }
        binding.tvSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        // Without the permission, the right title text is neither set nor clickable.
        if (mViewModel.hasBarcodeInputPermission()) {
            binding.titleBarLayout.titleBar.getRightTextView()
                .setText(StringUtils.getString(R.string.module_home_input_bar_code))
            binding.titleBarLayout.titleBar.getRightTextView().setOnClickListener {
                onInputBarcodeClick(it)
            }
        }
        binding.tvStockChecked.setOnClickListener {
            onCheckedTabClick(binding, it)
        }
        binding.tvStockWaiting.setOnClickListener {
            onWaitingTabClick(binding, it)
        }
        binding.tvStockSubmit.setOnClickListener {
            onSubmitStockClick(binding, it)
        }
        // 监听滑动状态，finished(滑动结束)
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Rebinds all cells whenever scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    delegateAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Jumps toward the submitted section, and does nothing when nothing is submitted.
     */
    private fun onSubmitStockClick(binding: ModuleHomeBarcodeCheckFrgBinding, v: View) {
        if (submittedList.size > 0) {
            // When fewer than 40 items sit above the submitted section, it only scrolls to the
            // top.
            if (checkedList.size+waitingList.size < 40) {
                binding.rvContent.scrollToPosition(0)
            } else {
                // If the submitted header's top minus its height is below the window's top edge,
                // the header counts as already in view and nothing scrolls. For example, top 600
                // and height 50 give 550, so the method returns.
                if(submitTitleView!=null){
                    if(getWindowY(submitTitleView!!,true)>0){
                        return
                    }
                }
                // Each step is posted 10 ms after the previous one, so every scroll is laid out
                // before the next one is measured: first the top, then position c+w, then 20 cell
                // heights.
                binding.rvContent.scrollToPosition(0)
                binding.rvContent.postDelayed({
                    scrollToSubmitStep(binding)
                }, 10)
            }
        }
    }
    //滚动到"已提交"位置
    private fun scrollToSubmitStep(binding: ModuleHomeBarcodeCheckFrgBinding) {
        // Position c+w falls inside the waiting grid, just before the submitted header at c+w+2.
        binding.rvContent.scrollToPosition( checkedList.size+waitingList.size)
        binding.rvContent.postDelayed({
            scrollByItemHeight(binding)
        }, 10)
    }
    //滚动到"已提交"+20个item位置
    private fun scrollByItemHeight(binding: ModuleHomeBarcodeCheckFrgBinding) {
        // Adds 20 measured cell heights after the position jump. With itemHeight 0, this scroll
        // does not move the list.
        binding.rvContent.scrollBy(0,itemHeight*20)
        delegateAdapter?.notifyDataSetChanged()
    }

    /**
     * Jumps toward the waiting section, and does nothing when nothing is waiting. With fewer than
     * 40 checked items it only scrolls to the top.
     */
    private fun onWaitingTabClick(binding: ModuleHomeBarcodeCheckFrgBinding, v: View) {
        if (waitingList.size > 0) {
            if (checkedList.size < 40) {
                binding.rvContent.scrollToPosition(0)
            } else {
                // Position c is the last checked cell. A further scroll of 20 cell heights follows
                // 10 ms later.
                binding.rvContent.scrollToPosition(checkedList.size)
                if (checkedList.size >= 40) {
                    binding.rvContent.postDelayed({
                        scrollWaitingByItemHeight(binding)
                    }, 10)
                }
            }
        }
    }
    //滚动到"待核对+20个item位置
    private fun scrollWaitingByItemHeight(binding: ModuleHomeBarcodeCheckFrgBinding) {
        binding.rvContent.scrollBy(0,itemHeight*20)
    }

    /**
     * The checked header is always at position 0, so the top is its place.
     */
    private fun onCheckedTabClick(binding: ModuleHomeBarcodeCheckFrgBinding, v: View) {
        binding.rvContent.scrollToPosition(0)
    }

    /**
     * Handles a code typed into the input dialog. The matching is the same as for a scan, but
     * there is no vibration and the scan work mark is not checked.
     */
    private fun onInputBarcodeClick(v: View) {
        mViewModel.inputBarCode(activity) { barCode: String ->
            currentNumber=barCode
            // The return@inputBarCode labels leave only the dialog callback, and they stop the
            // request from being sent for a local match.
            if(!OriginalNumUtil.isOpen()){
                checkedList.forEach {
                    if (it.number.equals(currentNumber, true)) {
                        mViewModel.remindJwRepeat(activity, currentNumber)
                        return@inputBarCode
                    }
                }
                submittedList.forEach {
                    if (it.number.equals(currentNumber, true)) {
                        mViewModel.remindJwRepeat(activity, currentNumber)
                        return@inputBarCode
                    }
                }
                waitingList.forEach {
                    if (it.number.equals(currentNumber, true)) {
                        markItemChecked(it, true)
                        return@inputBarCode
                    }
                }
            }
            // Marks the lookup as typed so that both result handlers skip vibration.
            scanTriggered = false
            OriginalNumHelper.doRequest(requireActivity(),
                QueryJewelByNumberOrOrigNoReqVo(currentNumber, distId, counterId, locId, brandId, OriginalNumBizTypeEnum.CHECK.value)
            ) {
                handleScanJewelry(this)
            }
        }
    }

    /**
     * Saves the checked items and closes the screen. When items are still waiting, the user
     * confirms through remindSubmit first. Only checkedList is sent, never the submitted bucket.
     */
    private fun onSubmitClick(v: View) {
        // With nothing checked, both branches close without any request. After a successful
        // verify, the sheet id is posted so listening lists reload, then the screen closes.
        if (waitingList.size > 0) {
            mViewModel.remindSubmit(activity) {
                if (checkedList.size > 0) {
                    if (checkType == BarcodeCheckStateEnum.COMPANY.value) {
                        //总公司
                        mViewModel.jwVerifyOfCompany(sheetId, checkedList) {
                            FlowEventBus.with("event_tag_refresh_jw_list")
                                .post(sheetId)
                            activity?.finish()
                        }
                    } else {
                        mViewModel.jwVerifyOfStore(sheetId, checkedList) {
                            FlowEventBus.with("event_tag_refresh_jw_list")
                                .post(sheetId)
                            activity?.finish()
                        }
                    }
                }else{
                    activity?.finish()
                }
            }
        } else {
            if (checkedList.size > 0) {
                if (checkType == BarcodeCheckStateEnum.COMPANY.value) {
                    //总公司
                    mViewModel.jwVerifyOfCompany(sheetId, checkedList) {
                        FlowEventBus.with("event_tag_refresh_jw_list")
                            .post(sheetId)
                        activity?.finish()
                    }
                } else {
                    mViewModel.jwVerifyOfStore(sheetId, checkedList) {
                        FlowEventBus.with("event_tag_refresh_jw_list")
                            .post(sheetId)
                        activity?.finish()
                    }
                }
            }else{
                activity?.finish()
            }
        }
    }

    private fun onBackClick(v: View) {
        handleBackPressed()
    }

    /**
     * Closes at once when nothing is checked or waiting, even if submitted items exist. Otherwise
     * it asks through remindExitCheck first.
     */
    private fun handleBackPressed() {
        if (checkedList.size <= 0 && waitingList.size <= 0) {
            activity?.finish()
        } else {
            mViewModel.remindExitCheck(activity) {
                activity?.finish()
            }
        }
    }

    /**
     * item选中控制
     */
    private fun markItemChecked(
        it: JewelOrJewelryBillDistDetailBean,
        isHide: Boolean
    ) {
        //更新状态
        it.checked = BarcodeCheckStateEnum.CHECKED.value
        // Moves a waiting bean to checking. Callers pass only beans found in waitingList; the
        // index comes from a case-insensitive number match, and a missing match would make
        // removeAt throw. Both state fields become CHECKED, and the bean is inserted at index 0 so
        // the newest check is first.
        it.myChecked = BarcodeCheckStateEnum.CHECKED.value
        //移动位置
        val index = waitingList.indexOfFirst { item ->
            it.number.equals(item.number, true)
        }
        // Removes by the index of the first number match, which may be a different object with the
        // same number than the one passed in.
        waitingList.removeAt(index)
        checkedList.add(0, it)
        delegateAdapter?.notifyDataSetChanged()
        mBinding.rvContent.scrollToPosition(0)
        // Passes the changed bean to the view model. When isHide is true, the card is then filled
        // through a lookup on currentNumber, which every caller has already set to this code.
        mViewModel.updateBarcodeCheckState(it)
        if (isHide) {
            mViewModel.queryJewelryInfo(currentNumber)
        }
        //刷新列表
        refreshAdapters()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Visibility can change before initView has created the scanner, so parsing is started
        // only once it exists.
        if (::scanFragment.isInitialized) {
            scanFragment.startParseCode(1000)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        scanFragment.stopParseCode()
    }

    /**
     * 获取控件在窗口中的Y坐标
     */
    private  fun getWindowY(view: View, isTop: Boolean): Int {
        // Returns the view's top in window coordinates minus its height when isTop is true, and
        // its bottom otherwise. Example: top 600 and height 50 give 550 or 650.
        val positions = IntArray(2)
        //获取控件在窗口中的位置
        view.getLocationInWindow(positions)
        // 距离顶部的距离
        val topY = positions[1]
        // 底部的距离
        val bottomY = topY + view.measuredHeight
        return if (isTop) topY -view.measuredHeight else bottomY
    }

}
