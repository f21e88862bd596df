/*
 * Runs an offline stock-count page where barcodes come from an embedded scan fragment or a manual
 * input dialog. Each code is checked against the already-counted list and looked up through
 * OriginalNumHelper, and handleScanResult turns the result into a new entry at the head of
 * stockCheckStates and, for found items, a detail card. The list is mirrored into an offline cache
 * held by the view model; initView restores it and row deletion trims it. A persisted flag under
 * "stock_check_weather_scan_work_mark", driven over the FlowEventBus channel of the same stem,
 * gates both scan handling and scanner parsing. The fields isFromScan, shouldSaveCache,
 * currentNumber and selectedState are shared by the scan path, the view-model LiveData path and
 * the list's click handlers, so each entry point sets them before it starts a lookup.
 */
package com.lanrilia.module_home.application.stock.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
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
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.lanrilia.module_home.application.stock.vm.StockCheckVM
import com.lanrilia.module_home.application.upcodescan.OriginalNumHelper
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckOfflineFrgBinding

/**
 * 离线盘点
 */

@Route(path = "/home/stock_check_offline_page")
class StockCheckOfflineFrg : BaseFragment<ModuleHomeStockCheckOfflineFrgBinding, StockCheckVM>() {

    /**
     * Created in initScanFragment, which initView calls; observing its scanResult in
     * initLiveDataObserve relies on that having already happened.
     */
    private lateinit var scanFrg: CommonScanFrg

    /**
     * True for camera scans and false for typed codes. It decides whether a lookup result
     * vibrates, and it is passed on to jwNotExists.
     */
    var isFromScan = false

    /**
     * The found item currently on the detail card; the delete handler compares a removed row
     * against it to decide whether to hide the card.
     */
    var currentJewelry: InventoryJewelryInfoBean? = null

    /**
     * Number of the not-found entry to highlight. While it is set, rows marked check lose their
     * highlight and the matching not-found row gets it instead.
     */
    var currentNumber: String? = null

    /**
     * Last tapped list row; tapping a row with the same number again does nothing. It is reset to
     * null whenever a new lookup result arrives.
     */
    var selectedState: StockCheckState? = null

    /**
     * Code of the lookup in progress. handleScanResult replaces it with the number the lookup
     * returns, so the repeat check and the cached entry use the resolved number.
     */
    var currentBarCode : String = ""

    /**
     * When true, a found result is added to the list and cache as CHECKED. Row taps and not-found
     * callbacks set it false, so the next jewelryInfo result only refreshes the card and does not
     * add a duplicate row.
     */
    var shouldSaveCache = true

    /**
     * Newest first, because entries are inserted at index 0. The adapter is given this same list
     * instance, so a mutation followed by a notify call updates the screen. Its size is compared
     * with maxStockCheckOneSize to block further entries.
     */
    @JvmField
    val stockCheckStates = mutableListOf<StockCheckState>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_offline_frg
    }

    override fun ModuleHomeStockCheckOfflineFrgBinding.initView() {

        // Reset to true on every open so a paused state left by an earlier session does not block
        // scanning.
        MmkvUtils.put("stock_check_weather_scan_work_mark", true)

        // refreshStockList is only called when cached rows exist, and it is also what creates the
        // adapter, so an empty start leaves the list without an adapter until the first entry
        // arrives.
        var stockCheckOfflineCacheList = mViewModel.getStockCheckOfflineCacheList()
        if (stockCheckOfflineCacheList.size>0) {
            stockCheckStates.addAll(stockCheckOfflineCacheList)
            refreshStockList()
        }

        // Shows the restored count, for example the label followed by " 3" for three cached rows;
        // this also covers the empty case, where refreshStockList is never called.
        SpanUtils.with(mBinding.tvStockCheckedTitle)
            .append(StringUtils.getString(R.string.module_home_stock_checked)+" ")
            .append(stockCheckStates.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .setBold()
            .create()

        mBinding.titleBarLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_inventory_count)
        // Manual entry is offered only with permission; without it the right title text gets no
        // click listener.
        if (mViewModel.hasBarcodeInputPermission()) {
            mBinding.titleBarLayout.titleBar.rightTextView.text =
                StringUtils.getString(R.string.module_home_input_bar_code)
            mBinding.titleBarLayout.titleBar.rightTextView.setOnClickListener(this@StockCheckOfflineFrg::onInputBarCodeClick)
        }
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener(this@StockCheckOfflineFrg::onExitClick)
        mBinding.tvSubmit.setOnClickListener(this@StockCheckOfflineFrg::onSubmitClick)
        initScanFragment()

        // Persists the flag and starts or stops parsing to match. handleScanResult posts true
        // after every result, which re-enables scanning through this listener.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work")
            .register(this@StockCheckOfflineFrg) {
                MmkvUtils.put("stock_check_weather_scan_work_mark", it)
                if (it) {
                    scanFrg.startParseCode(1000L)
                } else {
                    scanFrg.stopParseCode()
                }
            }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        // Scans arrive through scanResult. Row taps call queryJewelryInfo, and that answer arrives
        // through jewelryInfo.
        scanFrg.scanResult.observe(this, this@StockCheckOfflineFrg::onScanResultChanged)
        mViewModel.jewelryInfo.observe(this, this@StockCheckOfflineFrg::onJewelryInfoChanged)
    }

    private fun onScanResultChanged(barCode: String) {
        // The cap is checked first: at or above maxStockCheckOneSize the scan is dropped, and the
        // dialog's action opens sheet selection.
        if (stockCheckStates.size>=mViewModel.maxStockCheckOneSize){
            mViewModel.showMaxSizeDialog(requireActivity()) {
                start(StockCheckSelectSheetFrg())
            }
            return
        }
        // With the work flag off the scan is ignored silently, after the cap check but before any
        // duplicate check.
        if (!MmkvUtils.getBooleanDef(
                "stock_check_weather_scan_work_mark",
                true
            )
        ) {
            return
        }
        currentBarCode = barCode

        // When original-number lookup is off, the scanned code is compared directly and
        // case-insensitively, so "ab12" matches an entry "AB12". When it is on, the check waits
        // until handleScanResult has resolved the number.
        if(!OriginalNumUtil.isOpen()){
            /** -----------------首先判断条码是否已经在集合中----------------**/
            stockCheckStates.forEach {
                if(it.number.equals(currentBarCode, ignoreCase = true)){
                    if (MmkvUtils.getBooleanDef(
                            "inventory_open_vibrate",
                            true
                        )
                    ){
                        // A duplicate vibrates only when global vibration is enabled; the
                        // error-only setting is not consulted here.
                        scanFrg.playVibrate()
                    }
                    mViewModel.remindJwRepeat(activity,currentBarCode)
                    return
                }
            }
        }
        isFromScan = true

        shouldSaveCache = true

        // STOCK_TYPE_CODE 0 selects DIST_BLIND, and any other value selects LOC_BLIND.
        val bizType = if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) OriginalNumBizTypeEnum.DIST_BLIND.value else OriginalNumBizTypeEnum.LOC_BLIND.value
        // The lambda's receiver is the lookup result, handed on with checkRepeat true so the
        // deferred duplicate check can run.
        OriginalNumHelper.doRequestV2(requireActivity(), QueryJewelByNumberOrOrigNoReqVo(barCode, type = bizType)){
            handleScanResult(this,true)
        }

    }

    /**
     * 扫码results
     */
    private fun onJewelryInfoChanged(bean: InventoryJewelryInfoBean?) {


        // Vibration applies only to scans with global vibration on. With the error-only setting
        // on, only a null result vibrates; with it off, every result does. For example, with both
        // settings true, a found item stays silent.
        if (MmkvUtils.getBooleanDef(
                "inventory_open_vibrate",
                true
            )
        ) {
            if(isFromScan){
                if (MmkvUtils.getBooleanDef(
                        "inventory_open_vibrate_on_error",
                        true
                    )
                ) {
                    if (bean == null) {
                        // 查询失败的时候震动.
                        scanFrg.playVibrate()
                    }
                } else {
                    scanFrg.playVibrate()
                }
            }
        }

        // A null bean or a bean without a number counts as not found, and jwNotExists supplies the
        // entry to record.
        if (bean == null || bean.number == null) {
            mViewModel.jwNotExists(activity,stockCheckStates,currentBarCode,isFromScan){
                if (it.status == StockCheckStateEnum.NOT_EXIST.value ||
                    it.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value){
                    // Only these two statuses become the highlighted not-found number.
                    currentNumber = it.number
                }

                // Cleared so that a later jewelryInfo result does not add another row until the
                // next scan or input sets it back to true.
                shouldSaveCache = false
                mViewModel.saveStockCheckOfflineCache(it.number,it.status)
                stockCheckStates.add(0,it)
                refreshStockList()
            }
        } else {
            currentJewelry = bean
            // A found item is added only when shouldSaveCache is true, so a re-query started by a
            // row tap refreshes the card without duplicating the row.
            if(shouldSaveCache){
                stockCheckStates.add(0,mViewModel.saveStockCheckOfflineCache(currentBarCode, StockCheckStateEnum.CHECKED.value))
                refreshStockList()
            }
            showJewelryInfo(bean)
        }
    }

    /**
     * Manual entry follows the scan rules for the cap and duplicates, but it skips the work-flag
     * check and never vibrates on a duplicate.
     */
    private fun onInputBarCodeClick(v: View?) {
        if (stockCheckStates.size>=mViewModel.maxStockCheckOneSize){
            mViewModel.showMaxSizeDialog(requireActivity()) {
                start(StockCheckSelectSheetFrg())
            }
            return
        }
        mViewModel.inputBarCode(activity) {
            currentBarCode = it
            if(!OriginalNumUtil.isOpen()){
                /** -----------------首先判断条码是否已经在集合中----------------**/
                stockCheckStates.forEach {
                    if(it.number.equals(currentBarCode, ignoreCase = true)){
                        mViewModel.remindJwRepeat(activity,currentBarCode)
                        // Leaves only the input callback, so no lookup starts for a duplicate
                        // code.
                        return@inputBarCode
                    }
                }
            }

            // Marks the lookup as typed, which keeps the result handling from vibrating.
            isFromScan = false
            shouldSaveCache = true

            val bizType = if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) OriginalNumBizTypeEnum.DIST_BLIND.value else OriginalNumBizTypeEnum.LOC_BLIND.value
            OriginalNumHelper.doRequestV2(requireActivity(), QueryJewelByNumberOrOrigNoReqVo(currentBarCode, type = bizType)){
                handleScanResult(this,true)
            }

        }
    }

    private fun onExitClick(v: View?) {
        // Closing through the title bar uses the same confirmation as the scanner's own close
        // callback.
        exitPage()
    }

    private fun onSubmitClick(v: View?) {
        // tvSubmit is enabled only while the list is non-empty, and refreshStockList keeps it that
        // way.
        start(StockCheckSelectSheetFrg())
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Guarded because the scanner is created in initView. Parsing resumes when the page comes
        // back to the front, for example after returning from sheet selection.
        if (this::scanFrg.isInitialized) {
            scanFrg.startParseCode(1000)
            FlowEventBus.with<Boolean>("stop_scan").post(false)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Stops parsing while another page covers this one, so codes read there are not counted.
        scanFrg.stopParseCode()
    }

    private fun initScanFragment() {
        val title: String = StringUtils.getString(R.string.module_home_inventory_count)
        // The scanner's close callback routes to exitPage, so it follows the same exit
        // confirmation.
        scanFrg = CommonScanFrg(title, true) { exitPage() }

        //调整扫描区域
        val lp = mBinding.container.layoutParams
        val img_area_middle = StringUtils.getString(R.string.module_home_jw_img_area_middle)

        // The stored label is compared with the localized small and big strings, and any other or
        // missing value falls back to the middle height. Changing those strings therefore changes
        // which saved values match.
        val inventory_scan_area = MmkvUtils.getStringDef("inventory_scan_area", img_area_middle)
        lp.height = if (inventory_scan_area == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_SMALL)
        } else if (inventory_scan_area == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_BIG)
        } else {
            DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_CONTAINER_MIDDLE)
        }
        // The scan fragment goes through this page's child fragment manager into this page's
        // container, replacing the camera a rebuilt screen (phone turned) restored.
        childFragmentManager.beginTransaction().replace(R.id.container, scanFrg).commit()
    }

    private fun exitPage() {
        // Confirmation is asked only when counted entries exist; an empty list closes the activity
        // directly.
        if (stockCheckStates.size > 0) {
            mViewModel.remindExitCheck(activity) { activity?.finish() }
        } else {
            activity?.finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showJewelryInfo(bean: InventoryJewelryInfoBean) {
        val binding = mBinding

        //重置延迟
        scanFrg.startParseCode(3000)

        // Every row whose number matches the shown item, ignoring case, gets check true and all
        // others get false; the adapter uses this flag for highlighting.
        stockCheckStates.forEach {
            it.check = it.number.equals(bean.number, ignoreCase = true)
        }
        binding.rvStockChecked.adapter?.notifyDataSetChanged()

        binding.tvName.text = bean.name
        binding.tvName1.text = bean.name
        binding.tvName2.text = bean.name

        binding.tvStatus.text = bean.status
        binding.tvStatus1.text = bean.status
        binding.tvStatus2.text = bean.status

        // A blank category leaves the old text in place, but the calls below hide those views
        // anyway.
        if (!TextUtils.isEmpty(bean.category)) {
            binding.tvCategory.text = "分类:" + bean.category
            binding.tvCategory1.text = "分类:" + bean.category
            binding.tvCategory2.text = "分类:" + bean.category
        }

        setVisibleIfNotEmpty(binding.tvCategory, bean.category)
        setVisibleIfNotEmpty(binding.tvCategory1, bean.category)
        setVisibleIfNotEmpty(binding.tvCategory2, bean.category)

        // Builds a one-line summary for tvInfo. For example, metWt "3.2" with mstnWt "0.5" and
        // mstnQty "1" gives "净金重 3.2  主石(ct/p) 0.5/1".
        var info = ""
        if (!TextUtils.isEmpty(bean.metWt)) {
            info += "净金重 " + bean.metWt + "  "

            binding.tvWeight1.text = "净金重 " + bean.metWt
            binding.tvWeight2.text = "净金重 " + bean.metWt
        }
        setVisibleIfNotEmpty(binding.tvWeight1, bean.metWt)
        setVisibleIfNotEmpty(binding.tvWeight2, bean.metWt)

        //如果材质主石克拉和主石数都是0，则不显示主石信息
        if (!TextUtils.isEmpty(bean.mstnWt) && bean.mstnWt.toDouble() > 0 ||
            !TextUtils.isEmpty(bean.mstnQty) && bean.mstnQty.toDouble() > 0
        ) {
            info += "主石(ct/p) " + bean.mstnWt + "/" + bean.mstnQty

            binding.tvType1.text = "主石(ct/p) " + bean.mstnWt + "/" + bean.mstnQty
            binding.tvType2.text = "主石(ct/p) " + bean.mstnWt + "/" + bean.mstnQty

            binding.tvType1.visibility = View.VISIBLE
            binding.tvType2.visibility = View.VISIBLE
        } else {
            binding.tvType1.visibility = View.GONE
            binding.tvType2.visibility = View.GONE
        }

        // tvInfo is hidden when neither the weight nor the main-stone part was added.
        setVisibleIfNotEmpty(binding.tvInfo, info)
        binding.tvInfo.text = info

        binding.tvPrice.text = bean.price
        binding.tvPrice1.text = bean.price
        binding.tvPrice2.text = bean.price

        // All three variants are hidden before one is shown. A stored value matching none of the
        // labels leaves clJwInfo visible with no variant shown.
        binding.clJwInfo0.visibility = View.GONE
        binding.clJwInfo1.visibility = View.GONE
        binding.clJwInfo2.visibility = View.GONE
        binding.clJwInfo.visibility = View.VISIBLE
        val img_area_middle = StringUtils.getString(R.string.module_home_jw_img_area_middle)
        val inventory_img_area = MmkvUtils.getStringDef("inventory_img_area", img_area_middle)

        if (inventory_img_area == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
            binding.clJwInfo0.visibility = View.VISIBLE
        } else if (inventory_img_area == StringUtils.getString(
                R.string.module_home_jw_img_area_middle
            )
        ) {
            binding.clJwInfo1.visibility = View.VISIBLE
        } else if (inventory_img_area == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
            binding.clJwInfo2.visibility = View.VISIBLE
        }

        // Only the first image is loaded; an empty list falls back to the default icon in all
        // three views.
        if (!CollectionUtils.isEmpty(bean.imgUrls)) {
            ImageHelper.obtainImage(requireContext(), bean.imgUrls[0], binding.ivJewelry)
            ImageHelper.obtainImage(requireContext(), bean.imgUrls[0], binding.ivJewelry1)
            ImageHelper.obtainImage(requireContext(), bean.imgUrls[0], binding.ivJewelry2)
        } else {
            ImageHelper.obtainResourceImage(
                requireContext(),
                R.mipmap.common_default_big_icon,
                binding.ivJewelry
            )
            ImageHelper.obtainResourceImage(
                requireContext(),
                R.mipmap.common_default_big_icon,
                binding.ivJewelry1
            )
            ImageHelper.obtainResourceImage(
                requireContext(),
                R.mipmap.common_default_big_icon,
                binding.ivJewelry2
            )
        }

        bindImageClick(binding.ivJewelry, bean)
        bindImageClick(binding.ivJewelry1, bean)
        bindImageClick(binding.ivJewelry2, bean)
        // Tapping the card opens the detail page for this number with the DEFAULT detail type.
        binding.clJwInfo.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putString("barcode_query_scan_jw_number", bean.number)
            bundle.putInt(
                "inventory_jw_detail_type",
                InventoryJewelryDetailEnum.DEFAULT.value
            )
            ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
                .with(bundle).navigation()
        }
    }

    private fun setVisibleIfNotEmpty(view: TextView, text: String?) {
        view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    //商品图片点击
    private fun bindImageClick(view: BorderImageView, bean: InventoryJewelryInfoBean) {
        view.setOnClickListener { v -> openImagePreview(bean, v) }
    }

    private fun openImagePreview(bean: InventoryJewelryInfoBean, position: View) {
        // The preview opens at the first image with the full list; with no images the tap does
        // nothing.
        if (!CollectionUtils.isEmpty(bean.imgUrls)) {
            postRouterPage(
                "/main/act_image_preview",
                "IMAGE_PREVIEW_POSITION" to 0,
                "IMAGE_PREVIEW_DATA" to bean.imgUrls
            )
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    private fun refreshStockList(){
        // Submit is enabled exactly when the list is non-empty.
        mBinding.tvSubmit.isEnabled = stockCheckStates.size != 0

        SpanUtils.with(mBinding.tvStockCheckedTitle)
            .append(StringUtils.getString(R.string.module_home_stock_checked)+" ")
            .append(stockCheckStates.size.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .setBold()
            .create()

        // The adapter is built once and bound to stockCheckStates itself; later calls only notify
        // it.
        if(mBinding.rvStockChecked.adapter==null){
            mBinding.rvStockChecked.adapter = object : BaseDelegateAdapter<StockCheckState>(
                requireContext(), LinearLayoutHelper(), R.layout.module_home_item_stock_check_state, stockCheckStates, LinearLayout.VERTICAL
            ){
                override fun onBindViewHolder(
                    holder: BaseViewHolder,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    val item = mList!![position]
                    val barCodeTv = holder.getView<TextView>(R.id.tv_bar_code)
                    val closeIcon = holder.getView<ImageView>(R.id.iv_close)
                    val bgSelected = holder.getView<View>(R.id.bg_selected)
                    // Numbers count down because the newest entry is at index 0. With 5 rows,
                    // position 0 shows "5. " and position 4 shows "1. ".
                    barCodeTv.text = (stockCheckStates.size - position).toString() +". "+ item.number

                    // Only CHECKED and NOT_EXIST rows show the delete icon; SUBMITTED and every
                    // other status hide it and differ only in text color.
                    if (item.status==StockCheckStateEnum.CHECKED.value) {
                        barCodeTv.background = activity?.getDrawable(R.drawable.module_home_stock_check_state_checked_bg)
                        barCodeTv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        closeIcon.visibility = View.VISIBLE
                    } else if (item.status==StockCheckStateEnum.NOT_EXIST.value) {
                        barCodeTv.background = activity?.getDrawable(R.drawable.module_home_stock_check_state_not_exit_bg)
                        barCodeTv.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                        closeIcon.visibility = View.VISIBLE
                    } else if (item.status==StockCheckStateEnum.SUBMITTED.value) {
                        //已提交
                        barCodeTv.background = activity?.getDrawable(R.drawable.module_home_stock_check_state_waiting_bg)
                        closeIcon.visibility = View.GONE
                        barCodeTv.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    } else {
                        barCodeTv.background = activity?.getDrawable(R.drawable.module_home_stock_check_state_waiting_bg)
                        closeIcon.visibility = View.GONE
                        barCodeTv.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                    }
                    // A checked row is highlighted only when no not-found number is selected. A
                    // not-found row whose number equals currentNumber is highlighted in either
                    // case.
                    if (item.check) {
                        if (currentNumber.isNullOrEmpty()) {
                            bgSelected.visible()
                        } else {
                            bgSelected.invisible()
                        }
                    } else {
                        bgSelected.invisible()
                    }
                    if ((item.status == StockCheckStateEnum.NOT_EXIST.value ||
                                item.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value) &&
                        item.number == currentNumber
                    ) {
                        bgSelected.visible()
                    }
                    barCodeTv.setOnClickListener {
                        if (selectedState?.number != item.number) {
                            selectedState = item
                            // A NOT_EXIST row has nothing to show, so it hides the card and shows
                            // a toast without querying.
                            if (item.status == StockCheckStateEnum.NOT_EXIST.value) {
                                mBinding.clJwInfo.gone()
                                currentNumber = item.number
                                LightToastUtil.getInstance().showFailureToastTips(StringUtils.getString(R.string.module_home_stock_not_exists_tips2), activity!!)
                            }else{
                                // Any other row clears the not-found highlight and re-queries its
                                // number with caching off; the answer reaches
                                // onJewelryInfoChanged.
                                currentNumber = null
                                item.check
                                shouldSaveCache = false
                                mViewModel.queryJewelryInfo(null,item.number)
                            }
                            // Rebinds every row so the highlight follows the new selection.
                            notifyDataSetChanged()
                        }
                    }
                    closeIcon.setOnClickListener {
                        // Deletion runs only after the confirmation dialog.
                        mViewModel.remindDeleteBarCode(activity){
                            if (item.number
                                    .equals(currentJewelry?.number, ignoreCase = true)
                            ) {
                                // Hides the card when the removed row is the item being shown.
                                mBinding.clJwInfo.visibility = View.GONE
                            }
                            stockCheckStates.remove(item)
                            // The range change renumbers the remaining rows, whose countdown
                            // labels depend on the list size.
                            mBinding.rvStockChecked.adapter!!.notifyItemRemoved(position)
                            mBinding.rvStockChecked.adapter!!.notifyItemRangeChanged(position, mList!!.size)
                            // Removing the entry from the cache keeps the restored list in step
                            // with this one the next time initView runs.
                            mViewModel.removeStockCheckOfflineCache(item)
                            if (stockCheckStates.size == 0) {
                                mBinding.tvSubmit.isEnabled = false
                                mBinding.clJwInfo.visibility = View.GONE
                            } else {
                                mBinding.tvSubmit.isEnabled = true
                            }
                            // The count title is rebuilt here directly rather than through
                            // refreshStockList.
                            SpanUtils.with(mBinding.tvStockCheckedTitle)
                                .append(StringUtils.getString(R.string.module_home_stock_checked)+" ")
                                .append(stockCheckStates.size.toString())
                                .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                                .create()
                        }
                    }
                }
            }
        }else{
            mBinding.rvStockChecked.adapter!!.notifyDataSetChanged()
        }


    }

    /**
     * Receives lookup results for both scanned and typed codes. Vibration, duplicate checking,
     * list insertion and the detail card all happen here.
     */
    fun handleScanResult(bean: InventoryJewelryInfoBean?, checkRepeat: Boolean){
        if (MmkvUtils.getBooleanDef(
                "inventory_open_vibrate",
                true
            )
        ) {
            if(isFromScan){
                if (MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error",true)
                ) {
                    if (bean == null) {
                        // 查询失败的时候震动.
                        scanFrg.playVibrate()
                    }
                } else {
                    scanFrg.playVibrate()
                }
            }
        }
        // When the lookup returns a number, it replaces the code that was entered.
        if(!bean?.number.isNullOrEmpty()){
            currentBarCode = bean?.number ?: ""
        }

        // With original-number lookup on, duplicates can only be judged after resolution, so the
        // check happens here; passing checkRepeat false skips it.
        if(OriginalNumUtil.isOpen() && checkRepeat){
            /** -----------------首先判断条码是否已经在集合中----------------**/
            stockCheckStates.forEach {
                if(it.number.equals(currentBarCode, ignoreCase = true)){
                    mViewModel.remindJwRepeat(activity,currentBarCode)
                    return
                }
            }
        }

        // Re-enables the work flag and restarts parsing for found and not-found results alike.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
        // Cleared so the next tap on any row triggers its action.
        selectedState = null
        if (bean == null || bean.number == null) {
            mViewModel.jwNotExists(activity,stockCheckStates,currentBarCode,isFromScan){
                if (it.status == StockCheckStateEnum.NOT_EXIST.value ||
                    it.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value){
                    // A not-found result hides the card of any earlier item.
                    mBinding.clJwInfo.gone()
                    currentNumber = it.number
                }

                shouldSaveCache = false
                mViewModel.saveStockCheckOfflineCache(it.number,it.status)
                stockCheckStates.add(0,it)
                refreshStockList()
            }
        } else {
            currentJewelry = bean
            // Callers set shouldSaveCache to true before a lookup, so a found item is recorded as
            // CHECKED under the resolved number.
            if(shouldSaveCache){
                stockCheckStates.add(0,mViewModel.saveStockCheckOfflineCache(currentBarCode, StockCheckStateEnum.CHECKED.value))
                refreshStockList()
            }
            showJewelryInfo(bean)
        }
    }
}
