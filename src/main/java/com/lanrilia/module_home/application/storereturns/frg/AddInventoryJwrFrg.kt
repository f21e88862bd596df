/*
 * A screen for adding jewelry items to a return bill: barcodes come from a camera scanner child
 * fragment or a typed-input dialog, each is looked up through the view model, and a count dialog
 * turns the result into a row of an on-screen list. Codes already in checkedList are rejected
 * before any lookup. Every lookup answer arrives in one observer, which reads the addMode,
 * fromScan and selectedItem fields set just before the query to decide between adding an item and
 * only showing a tapped row's details. Submit caches the list under billId when there is one and
 * posts it on an event bus, but only after an add or delete.
 */
package com.lanrilia.module_home.application.storereturns.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.JewelryCheckInfoBean
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeAddInventoryJwrFrgBinding

/**
 * The unchecked-cast suppression covers the cast of jewelryList to a mutable list in initView.
 */
@Suppress("UNCHECKED_CAST")
@Route(path = "/home/add_inventory_jwr_page")
class AddInventoryJwrFrg :
    BaseFragment<ModuleHomeAddInventoryJwrFrgBinding, AddInventoryJwrVM>() {

    /**
     * Created in initScanFragment, called from initView; showCheckInfo and the scan observer use
     * it directly and need it to be set already.
     */
    private lateinit var scanFrg: CommonScanFrg
    /**
     * Set to true on every add or delete; Submit only caches and posts the list when this is true.
     */
    var listChanged = false
    /**
     * True for camera scans and false for typed codes; the lookup observer vibrates only when this
     * is true.
     */
    var fromScan = false
    /**
     * Taken from the bundle and used as checkedList when no billId was passed.
     */
    var jewelryList: List<JewelryList>? = null

    /**
     * The last non-null lookup result; the detail page reads its quantity and weight, and deleting
     * its row hides the info panel.
     */
    var checkInfo: JewelryCheckInfoBean? = null
    /**
     * The row tapped in the list; when addMode is false, its quantity and weight replace the
     * lookup's values.
     */
    var selectedItem: JewelryList? = null
    private var inputDialogTitle: String? = null
    var scannedCode = ""
    /**
     * True for scanned or typed codes, so the count dialog opens; a row tap sets it to false so
     * the lookup only shows that row's details.
     */
    var addMode = true

    /**
     * Added items with the newest at index 0; initView may replace it with the list passed in
     * before the adapter is built over it.
     */
    var checkedList: MutableList<JewelryList> = mutableListOf()
    var distributorOutId = ""      //公司ID
    var billId = ""                //单据ID
    var counterOutId = ""          //部门ID
    private var addKind = ""       //单据类型
    var locId = ""                 //库位id
    private var brandId = ""         //品牌 id


    /**
     * The first three reads end in !!, so a null bundle throws here; the later keys fall back to
     * empty strings, and the dialog title may stay null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        distributorOutId = extras?.getString("add_inventory_jw_distidout_id", "")!!
        counterOutId = extras?.getString("add_inventory_jw_counteridout_id", "")!!
        billId = extras?.getString("add_inventory_jw_bill_id", "")!!
        jewelryList = extras?.getParcelableArrayList("storereturns_detail_list_jwr")
        addKind = extras?.getString("add_inventory_kind", "") ?: ""
        locId = extras?.getString("add_inventory_jwr_loc_id", "") ?: ""
        brandId = extras?.getString("add_inventory_jwr_brand_id", "") ?: ""
        inputDialogTitle = extras?.getString("add_inventory_jwr_inputdialog_title", "")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_add_inventory_jwr_frg
    }

    /**
     * For the quantity rows the text comes from toString(), which is never empty, so those rows
     * always stay visible.
     */
    private fun setVisibleIfNotEmpty(view: TextView, s: String?) {
        view.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Restarts the scanner with 3000 (the page passes 1000 when it reappears) and highlights the
     * matching row. It fills three panel layouts with the same data and shows only the one chosen
     * by the stored image-area setting.
     */
    fun showCheckInfo(it: JewelryCheckInfoBean) {
        scanFrg.startParseCode(3000L)

        // Every row's flag is rewritten, so only rows whose jwrNo equals the number, ignoring
        // case, stay highlighted.
        checkedList.forEach { item ->
            item.selected = item.jwrNo.equals(it.number, true)
        }
        mBinding.rvStockChecked.adapter?.notifyDataSetChanged()
        mBinding.tvName.text = it.name
        mBinding.tvName1.text = it.name
        mBinding.tvName2.text = it.name

        mBinding.tvStatus.visibility = View.INVISIBLE
        mBinding.tvStatus1.visibility = View.INVISIBLE
        mBinding.tvStatus2.visibility = View.INVISIBLE

        mBinding.tvInfo.text = "${it.category} 件数 ${it.quantity} 重量 ${
            StringUtilExt.getWith4Decimal(
                it.weight
            )
        }g"

        mBinding.tvCategory.text = "分类:${it.category}"
        mBinding.tvCategory1.text = "分类:${it.category}"
        mBinding.tvCategory2.text = "分类:${it.category}"


        setVisibleIfNotEmpty(mBinding.tvCategory, it.category)
        setVisibleIfNotEmpty(mBinding.tvCategory1, it.category)
        setVisibleIfNotEmpty(mBinding.tvCategory2, it.category)
        mBinding.tvType1.text = "件数:${it.quantity}"
        mBinding.tvType2.text = "件数:${it.quantity}"
        setVisibleIfNotEmpty(mBinding.tvType1, it.quantity.toString())
        setVisibleIfNotEmpty(mBinding.tvType2, it.quantity.toString())


        mBinding.tvWeight1.text = "重量:${StringUtilExt.getWith4Decimal(it.weight)}g"
        mBinding.tvWeight2.text = "重量:${StringUtilExt.getWith4Decimal(it.weight)}g"

        mBinding.tvPrice.text = "${StringUtils.getString(R.string.common_rmb)}${it.price}"
        mBinding.tvPrice1.text = "${StringUtils.getString(R.string.common_rmb)}${it.price}"
        mBinding.tvPrice2.text = "${StringUtils.getString(R.string.common_rmb)}${it.price}"


        // All three layouts are hidden first; if the stored setting matches none of the three
        // strings, none of them is shown even though the outer panel is visible.
        mBinding.clJwInfo0.visibility = View.GONE
        mBinding.clJwInfo1.visibility = View.GONE
        mBinding.clJwInfo2.visibility = View.GONE

        mBinding.clJwInfo.visibility = View.VISIBLE

        // With nothing stored, the middle layout is used.
        val imageAreaType = MmkvUtils.getStringDef(
            "inventory_img_area",
            StringUtils.getString(R.string.module_home_jw_img_area_middle)
        )
        if (imageAreaType == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            mBinding.clJwInfo0.visibility = View.VISIBLE
        } else if (imageAreaType == StringUtils.getString(R.string.module_home_jw_img_area_middle)) {
            mBinding.clJwInfo1.visibility = View.VISIBLE
        } else if (imageAreaType == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            mBinding.clJwInfo2.visibility = View.VISIBLE
        }

        // A null or empty image list shows the default icon; otherwise each layout loads only the
        // first URL.
        if (CollectionUtils.isEmpty(it.imgUrls)) {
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
        } else {
            ImageHelper.obtainImage(requireContext(), it.imgUrls?.get(0), mBinding.ivJewelry)
            ImageHelper.obtainImage(requireContext(), it.imgUrls?.get(0), mBinding.ivJewelry1)
            ImageHelper.obtainImage(requireContext(), it.imgUrls?.get(0), mBinding.ivJewelry2)
        }

        bindImageClick(mBinding.ivJewelry, it)
        bindImageClick(mBinding.ivJewelry1, it)
        bindImageClick(mBinding.ivJewelry2, it)

        // A null number opens the detail page with an empty string.
        mBinding.clJwInfo.setOnClickListener { view ->
            goJewelryDetail(it.number ?: "")
        }
    }

    private fun bindImageClick(imageView: BorderImageView, checkInfo: JewelryCheckInfoBean) {
        imageView.setOnClickListener { view ->
            openImagePreview(checkInfo, view)
        }
    }

    /**
     * Does nothing when there are no images; otherwise it passes the tapped view along with the
     * full URL list to the preview page.
     */
    private fun openImagePreview(checkInfo: JewelryCheckInfoBean, view: View) {
        if (CollectionUtils.isEmpty(checkInfo.imgUrls)) {
            return
        }
        postRouterPage(
            "/main/act_image_preview", Pair("IMAGE_PREVIEW_POSITION", view), Pair(
                "IMAGE_PREVIEW_DATA", checkInfo.imgUrls!!
            )
        )
    }

    override fun initRequestData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // Each scanned code is checked against the added rows, ignoring case; a repeat vibrates if
        // enabled, shows a reminder, and return@observe leaves the observer so no lookup is sent.
        scanFrg.scanResult.observe(this) {
            scannedCode = it

            checkedList.forEach { item ->
                if (item.jwrNo.equals(scannedCode, true)) {
                    if (MmkvUtils.getBooleanDef("inventory_open_vibrate", true)) {
                        scanFrg.playVibrate()
                    }
                    mViewModel.remindJwRepeat(activity)
                    return@observe
                }
            }
            // Both flags must be set before the query, because the jewelryCheckInfo observer reads
            // them when the answer arrives.
            fromScan = true
            addMode = true
            mViewModel.queryJewelryCheckInfo(counterOutId, distributorOutId, it, locId)
        }

        // The vibrate setting applies only to camera scans. With the error-only setting on, a
        // missing item vibrates and a found one does not. With it off, every answer vibrates.
        mViewModel.jewelryCheckInfo.observe(this) {
            if (MmkvUtils.getBooleanDef("inventory_open_vibrate", true) && fromScan) {
                if (MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error", true)) {
                    if (it == null) {
                        scanFrg.playVibrate()
                    }
                } else {
                    scanFrg.playVibrate()
                }
            }

            // A null result means the barcode is unknown; nothing is added and the panel keeps its
            // previous contents.
            if (it == null) {
                mViewModel.showCommonNoticeDialog(
                    activity,
                    getString(R.string.module_home_returns_jw_add_fail),
                    getString(R.string.module_home_returns_jw_not_exist)
                )
            } else {
                checkInfo = it
                if (addMode) {
                    // A quantity of zero or less means nothing can be added. The count dialog
                    // opens only for positive stock of the required brand. The non-null assertion
                    // requires the lookup to return a quantity.
                    val quantity = it.quantity!!
                    // A mismatch requires a CMP bill, a non-empty brandId and a different brand on
                    // the lookup result.
                    val brandMismatch = TextUtils.equals(StoreReturnsKindEnum.CMP.value, addKind) &&
                        brandId.isNotEmpty() && !TextUtils.equals(brandId, it.brandId)
                    if (quantity > 0 && !brandMismatch) {
                        // The dialog receives the stock quantity and weight as limits; its
                        // callback receives the entered count and weight, which build the new row.
                        mViewModel.showInputReturnsConutDialog(
                            quantity,
                            it.weight!!,
                            activity,
                            inputDialogTitle ?: ""
                        ) { count, weight ->
                            if (!it.imgUrls.isNullOrEmpty()) {
                                val url = it.imgUrls!![0]
                            }

                            // The row takes billId, the lookup's fields, and the entered count and
                            // weight. Its total comes from countTotalSale with the count as Int
                            // and the weight as Double.
                            val item = JewelryList(
                                billId,
                                it.category,
                                "",
                                "",
                                it.imgNo,
                                "",
                                it.number,
                                it.name,
                                it.price,
                                count,
                                it.remark,
                                "",
                                "",
                                "",
                                weight.toDouble(),
                                it.countTotalSale(count.toInt(), weight.toDouble())
                            )

                            // Inserted at the head, so the newest row is at the top and gets the
                            // highest number in the list.
                            checkedList.add(0, item)
                            refreshStockList()
                            listChanged = true
                            // The lookup object now holds the entered count and weight, so
                            // showCheckInfo displays what was added and not the stock on hand.
                            it.quantity = URegex.convertInt(count)
                            it.weight = URegex.convertDouble(weight)

                            showCheckInfo(it)
                        }
                    } else if (quantity <= 0) {
                        if (TextUtils.equals(
                                StoreReturnsKindEnum.CMP.value,
                                addKind
                            ) || TextUtils.equals(StoreReturnsKindEnum.LOC_OUT.value, addKind)
                        ) {
                            mViewModel.showCommonNoticeDialog(
                                activity,
                                "添加失败",
                                "该条码在当前库位没有库存，请检查后重新添加"
                            )
                        } else {
                            mViewModel.showCommonNoticeDialog(
                                activity,
                                getString(R.string.module_home_returns_jw_add_fail),
                                getString(R.string.module_home_storereturns_jwrts)
                            )
                        }
                        showCheckInfo(it)
                    }

                    // The brand check applies only to CMP returns and is skipped when no brandId
                    // was passed. A mismatch shows a notice and keeps the count dialog closed.
                    if (TextUtils.equals(StoreReturnsKindEnum.CMP.value, addKind)) {
                        if (brandId.isNotEmpty() && !TextUtils.equals(brandId, it.brandId)) {
                            mViewModel.showCommonNoticeDialog(
                                activity,
                                "添加失败",
                                "当前条码不属于指定品牌，请检查后重新添加"
                            )
                        }
                    }
                } else {
                    // A row tap re-queried an existing item. Because checkInfo is the same object
                    // as it, the row's quantity (converted to Int) and weight, or 0.0 without a
                    // row, appear in both the panel and the detail page.
                    val weight = selectedItem?.quantity ?: ""

                    it.quantity = URegex.convertInt(weight)
                    it.weight = selectedItem?.weight ?: 0.0
                    checkInfo?.quantity = it.quantity
                    checkInfo?.weight = it.weight
                }
                // Runs for every non-null answer, so with positive stock the panel first shows the
                // lookup's values and is shown again after the dialog is confirmed.
                showCheckInfo(it)
            }
        }
    }

    /**
     * Builds a statistics bean for the number, then overrides its quantity and weight with
     * checkInfo's values, defaulting to 0 and 0.0, before opening the detail page.
     */
    private fun goJewelryDetail(number: String) {
        val statisticsImageBean = HomeSalesStockStatisticsImageBean.getStatisticsImageBean(
            JewelryEnum.OUCH_JEWELRY.value,
            number,
            6
        )
        statisticsImageBean.quantity = checkInfo?.quantity ?: 0
        statisticsImageBean.weight = checkInfo?.weight ?: 0.0
        OuchJewelryDetailAct.goOuchJewelryDetailDetail(
            number,
            statisticsImageBean.quantity,
            statisticsImageBean.weight(),
            InventoryJewelryDetailEnum.DEFAULT.value
        )
    }

    /**
     * Updates the bold title count, then builds the adapter over checkedList on the first call;
     * later calls only ask the existing adapter to redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshStockList() {
        SpanUtils.with(mBinding.tvStockCheckedTitle).append(
            getString(R.string.module_home_returns_jw_added)
        )
            .append(" ${checkedList.size}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .setBold()
            .create()

        if (mBinding.rvStockChecked.adapter == null) {
            mBinding.rvStockChecked.adapter = object : BaseDelegateAdapter<JewelryList>(
                requireContext(),
                LinearLayoutHelper(),
                R.layout.module_home_item_stock_check_state_jwr,
                checkedList,
                1
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val list = mList!![position]
                    val barCodeText = holder.getView<TextView>(R.id.tv_bar_code)
                    val closeImageView = holder.getView<ImageView>(R.id.iv_close)
                    val layoutMain = holder.getView<RelativeLayout>(R.id.layout_main)

                    holder.setText(
                        R.id.tv_quantity,
                        "${list.quantity}${getString(R.string.module_home_count)}"
                    )
                    holder.setText(
                        R.id.tv_wt,
                        "${StringUtilExt.getWith4Decimal(list.weight)}g"
                    )
                    // The shown number counts down from the top: with 3 rows, position 0 shows
                    // "3." and position 2 shows "1.".
                    barCodeText.text = "${checkedList.size - position}. ${list.jwrNo}"
                    barCodeText.setTextColor(
                        ColorUtils.getColor(R.color.color_00c490)
                    )
                    closeImageView.visibility = View.VISIBLE

                    if (list.selected) {
                        layoutMain.background = activity?.getDrawable(
                            R.drawable.module_home_stock_check_item_selected_bg_jwr
                        )
                    } else {
                        layoutMain.background = activity?.getDrawable(
                            R.drawable.module_home_stock_check_state_checked_bg
                        )
                    }

                    // Tapping an unhighlighted row turns off add mode and looks the code up again,
                    // so the answer only refreshes the panel; tapping the highlighted row does
                    // nothing.
                    layoutMain.setOnClickListener {
                        if (!list.selected) {
                            addMode = false
                            selectedItem = list
                            mViewModel.queryJewelryCheckInfo(
                                counterOutId,
                                distributorOutId,
                                list.jwrNo ?: "",
                                locId
                            )
                        }
                    }

                    // After confirmation, the panel is hidden if it shows the deleted code (or if
                    // the list is now empty), the row and its cache entry are removed, and the
                    // title count is redrawn without bold.
                    closeImageView.setOnClickListener {
                        mViewModel.remindDeleteBarCode(activity) {
                            if (list.jwrNo.equals(checkInfo?.number, true)) {
                                mBinding.clJwInfo.visibility = View.GONE
                            }
                            checkedList.remove(list)
                            // Position is captured at bind time; the range change that follows
                            // rebinds the later rows so their numbers and captured positions match
                            // the shortened list.
                            mBinding.rvStockChecked.adapter!!.notifyItemRemoved(position)
                            mBinding.rvStockChecked.adapter!!.notifyItemRangeChanged(
                                position, mList!!.size
                            )
                            //删除缓存
                            AddInventoryJwrVM.deleteCache(list)
                            if (checkedList.size == 0) {
                                mBinding.clJwInfo.visibility = View.GONE
                            }
                            listChanged = true
                            SpanUtils.with(mBinding.tvStockCheckedTitle).append(
                                getString(R.string.module_home_returns_jw_added)
                            )
                                .append(" ${checkedList.size}")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                                .create()
                        }
                    }

                }
            }
        } else {
            mBinding.rvStockChecked.adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Scanning stops whenever the page is hidden.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        scanFrg.stopParseCode()
    }

    /**
     * The isInitialized check covers a visibility callback that arrives before initView has
     * created the scanner; after restarting, false is posted on the stop_scan channel.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        if (this::scanFrg.isInitialized) {
            scanFrg.startParseCode(1000L)
            FlowEventBus.with("stop_scan").post(false)
        }
    }

    /**
     * Without a billId, the list passed in becomes checkedList; a null list there makes the cast
     * throw. With a billId, cached rows for that bill are loaded, and an empty result still draws
     * the title with count 0.
     */
    override fun ModuleHomeAddInventoryJwrFrgBinding.initView() {

        if (TextUtils.isEmpty(billId)) {
            checkedList = jewelryList as MutableList<JewelryList>

            if (checkedList.size > 0) {
                refreshStockList()
            } else {
                SpanUtils.with(mBinding.tvStockCheckedTitle).append(
                    getString(R.string.module_home_returns_jw_added)
                )
                    .append(" ${checkedList.size}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                    .setBold()
                    .create()
            }
        } else {
            val list = mViewModel.getCacheList(billId)
            if (list.size > 0) {
                checkedList.addAll(list)
                refreshStockList()
            } else {
                SpanUtils.with(mBinding.tvStockCheckedTitle).append(
                    getString(R.string.module_home_returns_jw_added)
                )
                    .append(" ${checkedList.size}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                    .setBold()
                    .create()
            }
        }

        mBinding.titleBarLayout.titleBar.centerTextView.text =
            getString(R.string.module_home_returns_jw_add_title)
        // Typed input is offered only with the barcode-input permission.
        if (mViewModel.hasBarcodeInputPermission()) {
            mBinding.titleBarLayout.titleBar.rightTextView.text =
                StringUtils.getString(R.string.module_home_input_bar_code)
            mBinding.titleBarLayout.titleBar.rightTextView.setOnClickListener {
                mViewModel.inputBarCode(activity) {
                    scannedCode = it

                    // A repeat ends the input callback through return@inputBarCode, with a
                    // reminder but no vibration.
                    checkedList.forEach { item ->
                        if (item.jwrNo.equals(scannedCode, true)) {
                            mViewModel.remindJwRepeat(activity)
                            return@inputBarCode
                        }
                    }
                    // A typed code counts as not scanned, so its lookup answer never vibrates.
                    fromScan = false
                    addMode = true
                    mViewModel.queryJewelryCheckInfo(
                        counterOutId,
                        distributorOutId,
                        scannedCode,
                        locId
                    )
                }
            }
        }

        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener {
            exitPage()
        }

        // Without a billId nothing is cached, but the list is still posted for the previous page;
        // with no change the page just closes.
        mBinding.tvSubmit.setOnClickListener {
            if (listChanged) {
                if (billId != "") {
                    AddInventoryJwrVM.saveJwrList(billId, checkedList)
                }
                FlowEventBus.with("event_tag_refresh_jwr_list").post(checkedList)
            }
            activity?.finish()
        }

        initScanFragment()

        // Other screens can pause or resume the scanner through this channel; true restarts it
        // with 1000.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").register(
            this@AddInventoryJwrFrg
        ) {
            if (it) scanFrg.startParseCode(1000L) else scanFrg.stopParseCode()
        }

    }

    /**
     * Builds the scanner, whose close callback leaves through exitPage. It sets the container
     * height from the stored scan-area setting: small and big map to their constants, and any
     * other value, including the default, uses the middle height.
     */
    private fun initScanFragment() {
        scanFrg = CommonScanFrg(StringUtils.getString(R.string.module_home_inventory_count), true) {
            exitPage()
        }
        mBinding.container.layoutParams.height =
            when (MmkvUtils.getStringDef(
                "inventory_scan_area",
                StringUtils.getString(R.string.module_home_jw_img_area_middle)
            )) {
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
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, scanFrg)
            .commit()
    }

    /**
     * Asks for confirmation only when rows exist; an empty list closes the page at once.
     */
    private fun exitPage() {
        if (checkedList.size > 0) {
            mViewModel.remindExitCheck(activity) {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }
}
