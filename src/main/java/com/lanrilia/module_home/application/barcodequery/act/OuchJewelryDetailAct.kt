/*
 * Shows the detail page for one jewelry item, chosen by number, and lets the user supplement its
 * data or upload images. getBundleExtras fills the fields that decide the page mode: detailType
 * and fromScan. initRequestData then asks the view model for the item, and the observer in
 * initLiveDataObserve passes the result to onJewelryLoaded, which builds the header fragment and
 * both tag lists. The bottom button leads either to the supplement flow or to a camera/album
 * dialog whose picks go to the upload page through ARouter. The companion functions build the
 * Bundles whose keys getBundleExtras reads back.
 */
package com.lanrilia.module_home.application.barcodequery.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.OuchJewelryBean
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoFrg
import com.lanrilia.module_home.application.barcodequery.vm.OuchJewelryDetailVM
import com.lanrilia.module_home.databinding.ModuleHomeFragOuchJwDetailBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 首饰详情
 */
@Route(path = "/home/bar_code_query_ouch_jewelry_detail_page")
class OuchJewelryDetailAct: BaseActivity<ModuleHomeFragOuchJwDetailBinding, OuchJewelryDetailVM>() {
    /**
     * True only when the caller is goOuchJewelryDetailDetailUpByScan. It turns on the image-update
     * subscription and the scan-specific quantity and weight text.
     */
    private var fromScan = false                                    //是否是从扫描页面进来的
    private var jewelryNumber = ""                                  //首饰编号
    /**
     * These three values come from the caller, not from the loaded bean. They are shown only in
     * the branches that read the passed-in figures instead of bean fields.
     */
    private var quantity = 0                                        //数量
    private var weight = ""                                         //重量
    private var laborCostAmt = ""                                   //工费成本
    private var totalCostAmt = ""                                   //成本总额
    /**
     * Compared against InventoryJewelryDetailEnum values throughout. It picks which quantity,
     * weight and sale rows appear and whether the quantity row gets a clickable link.
     */
    private var detailType = InventoryJewelryDetailEnum.DEFAULT.value    //详情类型
    /**
     * Not used on this page. It is passed to the upload page as "upcode_upimg_position2".
     */
    private var imagePosition = -1                                  //点击的图片下标
    private var jewelryBean: OuchJewelryBean? = null        //首饰基本信息
    /**
     * Set only by goOuchJewelryDetailBySalesProfit. appendProfitInfo adds nothing while it is
     * null.
     */
    private var salesStatsBean: HomeSalesStockStatisticsImageBean? = null
    /**
     * Stays null until the first load arrives, so image updates posted before then reach only
     * jewelryBean.
     */
    private var headerFrag: JwHeaderInfoFrg? = null         //头部轮播图tag
    /**
     * Holds the picker result only for the duration of one openUpimgPage call, then is reset to an
     * empty list.
     */
    private var selectedMedia: List<LocalMedia> = mutableListOf()          //照片或相册选择的资源

    override fun getBundleExtras(extras: Bundle?) {
        // Extras that a caller does not set fall back to these defaults. For example, the first
        // companion function leaves both cost amounts empty.
        jewelryNumber = extras?.getString("barcode_query_scan_jw_number") ?: ""
        quantity = extras?.getInt("barcode_query_scan_jw_quantity") ?: 0
        weight = extras?.getString("barcode_query_scan_jw_weight") ?: ""
        laborCostAmt = extras?.getString("barcode_query_scan_jw_labor_cost_amt") ?: ""
        totalCostAmt = extras?.getString("barcode_query_scan_jw_total_cost_amt") ?: ""
        detailType = extras?.getInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value) ?: 0
        fromScan = extras?.getBoolean("KEY", false) ?: false
        imagePosition = extras?.getInt("upcode_upimg_position", -1)!!
        // The nullable cast yields null for every entry point except the sales-profit one.
        salesStatsBean = extras?.getSerializable("salesprofit_detail_bean") as HomeSalesStockStatisticsImageBean?
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_ouch_jw_detail

    override fun initLiveDataObserve() {
        // Every emission replaces jewelryBean and rebuilds the header and both tag lists. A null
        // value leaves the page unchanged.
        mViewModel.data.observe(this) {
            onJewelryLoaded(it)
        }
        // Only scan entries subscribe, because only they show the image upload dialog.
        if (fromScan) {
            FlowEventBus.with("upcode_upimg_event_tag_detail")
                .register(this) { imgUrls: List<String> ->
                    jewelryBean?.imgUrls = imgUrls as ArrayList<String>
                    headerFrag?.updateBanner(imgUrls)
                }
        }
    }

    override fun initRequestData() {
        // Before data arrives, the page relies on jewelryNumber. openUpimgPage also falls back to
        // it.
        mViewModel.queryOuchJewelryInfo(jewelryNumber)
    }

    override fun ModuleHomeFragOuchJwDetailBinding.initView() {
        setTitleBar(mBinding.titleBarLayout.titleBar)
        mBinding.titleBarLayout.titleBar.centerTextView.text = getString(R.string.module_home_ouch_jw_detail)
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }
        //条码查询下需有编辑权限才显示补录
        val hasPermission = UserUtil.checkHasFuncPermission("app_barcode", "editPermission")
        // The bottom bar shows for scan entries, or for barcode entries when the user holds the
        // edit permission. Every other mode hides it.
        mBinding.layoutBottom.visibleOrGone(fromScan || (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value && hasPermission))
        if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value && hasPermission) {
            mBinding.btnUppic.text = "补录资料"
        }
        // The branch repeats the visibility condition. The scan case therefore always opens the
        // image dialog unless it is also a permitted barcode entry.
        mBinding.btnUppic.clickNoRepeat {
            //补录资料，否则上传或者编辑图片
            if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value && hasPermission) {
                showAddInfoTips()
            } else {
                showUpimgDialog()
            }
        }
    }

    /**
     * 关闭页面
     */
    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 展示补录资料规则提示
     */
    private fun showAddInfoTips() {
        // The rules dialog appears only on the first use, tracked by a stored flag that defaults
        // to true. The flag is cleared before the dialog shows, so closing it still counts as
        // seen.
        val showTips = MmkvUtils.getBooleanDef("SHOW_JW_ADD_TIPS", true)
        if (showTips) {
            MmkvUtils.put("SHOW_JW_ADD_TIPS", false)
            DialogUtils.showLeftTipsDialog(this, "货品补录资料",
                "1.支持首饰品资料补录，仅限于信息为空的字段进行补录，对已经有内容的字段不允许修改。\n\n2.目前只支持对内部款号、外部款号、款式名称、系列名称补录信息。",
                "我知道了", false) {_, _ ->
                mViewModel.querySalesParam(this)
                false
            }
        } else {
            mViewModel.querySalesParam(this)
        }
    }

    //============================VM数据监听============================
    private fun onJewelryLoaded(data: OuchJewelryBean?) {
        if (data != null) {
            jewelryBean = data
            showHeaderFragment(data)
            setJwInfoData(data)
            setSaleInfoData(data)
        }
    }

    /**
     * 显示头部轮播图Fragment
     */
    private fun showHeaderFragment(bean: OuchJewelryBean) {
        // A new fragment is created on each load. The replace swaps out any earlier one instead of
        // stacking them.
        headerFrag = JwHeaderInfoFrg(bean.name, bean.number, "", bean.imgUrls)
        supportFragmentManager.beginTransaction().replace(R.id.container, headerFrag!!).commit()
    }

    /**
     * 首饰基本信息
     */
    @SuppressLint("SetTextI18n")
    private fun setJwInfoData(bean: OuchJewelryBean) {
        val binding = mBinding
        // Every tag is built as "label：value" so that the adapter below can split on the
        // full-width colon. The optional fields appear only when they are non-empty.
        val tagList = ArrayList<String>()
        if (!TextUtils.isEmpty(bean.category)) tagList.add("${getString(R.string.module_home_jw_ouch_category)}${bean.category}")
        if (!TextUtils.isEmpty(bean.brandName)) tagList.add("${getString(R.string.module_home_jw_ouch_brandName)}${bean.brandName}")
        if (!TextUtils.isEmpty(bean.styleOutNo)) tagList.add("${getString(R.string.module_home_jw_styleOutNo)}${bean.styleOutNo}")
        if (!TextUtils.isEmpty(bean.styleNo)) tagList.add("${getString(R.string.module_home_jw_styleInNo)}${bean.styleNo}")
        if (!TextUtils.isEmpty(bean.certNo)) tagList.add("${getString(R.string.module_home_jw_certNo)}${bean.certNo}")
        if (!TextUtils.isEmpty(bean.origNo)) tagList.add("${getString(R.string.module_home_jw_origNo)}${bean.origNo}")
        if (!TextUtils.isEmpty(bean.style)) tagList.add("${getString(R.string.module_home_jw_style)}${bean.style}")
        if (!TextUtils.isEmpty(bean.series)) tagList.add("${getString(R.string.module_home_jw_series)}${bean.series}")
        // The type is checked before fromScan, so a scan entry of barcode type takes the barcode
        // branch. Sale and profit use the passed count with "件", stock and cost use it with no
        // unit, barcode and scan use bean.quantity, and every other mode uses the passed count.
        if (detailType == InventoryJewelryDetailEnum.APP_SALE.value || detailType == InventoryJewelryDetailEnum.APP_PROFIT.value) {
            tagList.add(StringUtils.getString(R.string.module_home_jw_sales_quantity) + quantity + "件")
        } else if (detailType == InventoryJewelryDetailEnum.APP_STOCK.value || detailType == InventoryJewelryDetailEnum.APP_COST.value) {
            tagList.add(StringUtils.getString(R.string.module_home_jw_stock_quantity) + quantity)
        } else if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value) {
            tagList.add(StringUtils.getString(R.string.module_home_jw_quantity) + "：" + bean.quantity)
        } else if (fromScan) {
            tagList.add(StringUtils.getString(R.string.module_home_jw_quantity) + "：" + bean.quantity + "件")
        } else {
            tagList.add(StringUtils.getString(R.string.module_home_jw_quantity) + "：" + quantity + "件")
        }
        // Barcode shows the bean's total weight as is. Scan substitutes "0.0000g" when it is null
        // or empty. Other modes append "g" to the passed-in weight string.
        if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value) {
            tagList.add(StringUtils.getString(R.string.module_home_weight_index) + bean.totalWt)
        } else if (fromScan) {
            tagList.add(StringUtils.getString(R.string.module_home_weight_index) + (bean.totalWt.takeUnless { it.isNullOrEmpty() } ?: "0.0000g"))
        } else {
            tagList.add(StringUtils.getString(R.string.module_home_weight_index) + weight + "g")
        }
        if (!TextUtils.isEmpty(bean.remark)) tagList.add("${getString(R.string.module_home_jw_ouch_remark)}${bean.remark}")
        binding.flowLayoutJwInfo.adapter = object : TagAdapter<String>(tagList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = layoutInflater.inflate(R.layout.module_home_jw_info, binding.flowLayoutJwInfo, false) as TextView
                // Tags take at least half the screen width and at most the full width, less two
                // 16dp margins. For example, on a 1080px screen where dip2px(16) is 48, the limits
                // are 540−96=444 and 1080−96=984.
                tv.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                // Every tag must contain the full-width colon "：". The label is info[0] and the
                // text after the first colon is info[1], so a tag without one makes info[1] throw,
                // and any later colons stay in info[1].
                val info = t!!.split("：", limit = 2)
                // The remark is matched by its label text, and its line limit is raised to 10 so
                // that long remarks wrap instead of being cut at the layout default.
                if (t.contains(getString(R.string.module_home_jw_ouch_remark))) {
                    tv.maxLines = 10 //备注最多显示10行
                }
                // Only the quantity row in stock, barcode or cost mode gets the clickable
                // inventory-detail link. Sale, profit and default modes show plain text.
                if (t.contains(getString(R.string.module_home_jw_quantity)) && (detailType == InventoryJewelryDetailEnum.APP_STOCK.value
                            || detailType == InventoryJewelryDetailEnum.APP_BARCODE.value || detailType == InventoryJewelryDetailEnum.APP_COST.value)) {
                    applyQuantitySpan(tv, info, bean)
                } else {
                    // The label and colon keep the layout's text color. Only the value is colored.
                    SpanUtils.with(tv).append(info[0] + "：").append(info[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                        .create()
                }
                return tv
            }
        }
    }

    /**
     * 销售信息
     */
    @SuppressLint("SetTextI18n")
    private fun setSaleInfoData(bean: OuchJewelryBean) {
        val binding = mBinding
        val tagList = ArrayList<String>()
        // Cost mode reads the amounts passed in as extras. Barcode mode reads the same kind of
        // amounts from bean.stockCostVo instead.
        if (detailType == InventoryJewelryDetailEnum.APP_COST.value) { //成本
            appendCostInfo(bean, tagList)
        } else if (detailType == InventoryJewelryDetailEnum.APP_PROFIT.value) { //盈亏详情
            appendProfitInfo(bean, tagList)
        } else if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value) { //条码查询
            tagList.add("销售单价：${bean.salePrice}")
            if (!bean.laborSalePrice.isNullOrEmpty()) {
                // The calculation manner text is appended directly after the price, with no
                // separator.
                tagList.add("实售工费：${bean.laborSalePrice}${bean.laborSaleCalcManner}")
            }
            // The cost price is hidden only when it equals exactly "¥0.00". Any other zero form,
            // such as "0.00", is still shown.
            if (!TextUtils.equals("¥0.00", bean.costPrice)) {
                tagList.add("库存成本单价：${bean.costPrice}")
            }
            // A null stockCostVo makes the value null, which isEmpty treats as empty, so the row
            // is skipped. A literal "0.00" is skipped too.
            if (!TextUtils.isEmpty(bean.stockCostVo?.laborCostAmt) && bean.stockCostVo?.laborCostAmt != "0.00") {
                tagList.add("工费成本总额：¥${bean.stockCostVo?.laborCostAmt}")
            }
            if (!TextUtils.isEmpty(bean.stockCostVo?.totalCostAmt) && bean.stockCostVo?.totalCostAmt != "0.00") {
                tagList.add("成本价总金额：¥${bean.stockCostVo?.totalCostAmt}")
            }
        } else {
            tagList.add("销售单价：${bean.salePrice}")
        }
        binding.flowLayoutJwSaleInfo.adapter = object : TagAdapter<String>(tagList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // The same sizing rules apply as in the info list. Here the value part is drawn in
                // the orange sale color.
                val tv = layoutInflater.inflate(R.layout.module_home_jw_info, binding.flowLayoutJwInfo, false) as TextView
                tv.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                // The value is info[1], so every tag in this list is built with a full-width colon
                // between label and value.
                val info = t!!.split("：")
                SpanUtils.with(tv).append(info[0] + "：").append(info[1])
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                    .create()
                return tv
            }
        }
    }

    private fun appendCostInfo(bean: OuchJewelryBean, tagList: MutableList<String>) {
        // Both unit prices always appear in cost mode, even when zero.
        tagList.add("销售单价：${bean.salePrice}")
        tagList.add("库存成本单价：${bean.costPrice}")
        // The labor cost row is skipped when empty or exactly "0.00". The "¥" sign is added here.
        if (!TextUtils.isEmpty(laborCostAmt) && laborCostAmt != "0.00") {
            tagList.add("工费成本总额：¥${laborCostAmt}")
        }
        // The total always appears. The passed value is shown as received, and the fallback
        // supplies "¥0.00" when nothing was passed.
        if (!TextUtils.isEmpty(totalCostAmt)) {
            tagList.add("成本价总金额：${totalCostAmt}")
        } else {
            tagList.add("成本价总金额：¥0.00")
        }
    }

    private fun appendProfitInfo(bean: OuchJewelryBean, tagList: MutableList<String>) {
        // Without the sales-profit bean the list stays empty, so the sale section shows no tags.
        if (salesStatsBean == null) {
            return
        }
        // The four values come from the caller's statistics bean, not from the loaded jewelry
        // data. Each is appended directly after its resource label.
        tagList.add(getString(R.string.module_home_jw_costPur)+salesStatsBean?.getCostAmt_2())//销售采购成本
        tagList.add(getString(R.string.module_home_jw_amount)+salesStatsBean?.getRevenueAmt_2())//销售收入
        tagList.add(getString(R.string.module_home_jw_cost_profit)+salesStatsBean?.getGrossAmtPrice())//盈亏金额
        tagList.add(getString(R.string.module_home_jw_cost_grossrate)+salesStatsBean?.getGrossRate())//盈亏比
    }

    private fun applyQuantitySpan(tv: TextView, info: List<String>, bean: OuchJewelryBean) {
        // The text is built as label, value, the count resource, two spaces, then the
        // inventory-detail text. Only that last segment carries DetailClickSpan and the green
        // color.
        SpanUtils.with(tv).append(info[0] + "：").append(info[1])
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append(getString(R.string.module_home_count))
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("  ")
            .append(getString(R.string.module_home_inventory_detail))
            .setClickSpan(DetailClickSpan(bean))
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .create()
    }

    /**
     * 点击了查看详情，跳转库存详情
     */
    inner class DetailClickSpan(val bean: OuchJewelryBean) : ClickableSpan() {
        /**
         * Opens the stock detail page with the loaded bean. The current detailType is passed under
         * "KEY", the same key this page reads as a Boolean for fromScan.
         */
        override fun onClick(widget: View) {
            "/home/stock_detail_page".postRouterPage("barcode_query_ouch_jewelry_info_bean" to bean, "KEY" to detailType)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Runs after the default link styling, so these lines override it. The underline is
            // removed and the color is set to the same green used in the span.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ColorUtils.getColor(R.color.color_00c490)
        }
    }

    /**
     * The four entry points share the number, quantity and weight keys. Each differs only in the
     * extras it adds, and those extras set the page mode that getBundleExtras reads.
     */
    companion object {
        /**
         * 按详情类型进入的页面
         */
        fun goOuchJewelryDetailDetail(jRNumber: String, quantity: Int, weight: String, detailType: Int) {
            // No cost amounts or scan flag are set, so those fields keep their empty or false
            // defaults.
            val bd = Bundle().apply {
                putString("barcode_query_scan_jw_number", jRNumber)
                putInt("barcode_query_scan_jw_quantity", quantity)
                putString("barcode_query_scan_jw_weight", weight)
                putInt("inventory_jw_detail_type", detailType)
            }
            ARouter.getInstance().build("/home/bar_code_query_ouch_jewelry_detail_page")
                .with(bd).navigation()
        }

        /**
         * 带工费成本和成本总额进入的页面
         */
        fun goOuchJewelryDetailDetail(jRNumber: String, quantity: Int, weight: String, laborCostAmt: String?, totalCostAmt: String?, detailType: Int) {
            val bd = Bundle().apply {
                putString("barcode_query_scan_jw_number", jRNumber)
                putInt("barcode_query_scan_jw_quantity", quantity)
                putString("barcode_query_scan_jw_weight", weight)
                // Null amounts are stored as "", so appendCostInfo treats them as empty. For the
                // total, that shows the "¥0.00" fallback.
                putString("barcode_query_scan_jw_labor_cost_amt", laborCostAmt ?: "")
                putString("barcode_query_scan_jw_total_cost_amt", totalCostAmt ?: "")
                putInt("inventory_jw_detail_type", detailType)
            }
            ARouter.getInstance().build("/home/bar_code_query_ouch_jewelry_detail_page")
                .with(bd).navigation()
        }

        /**
         * 扫码的详情 - 需要显示图片上传功能
         */
        fun goOuchJewelryDetailDetailUpByScan(position: Int, jRNumber: String, quantity: Int, weight: String, detailType: Int) {
            val bd = Bundle().apply {
                // The only entry point that sets the scan flag and image position. That enables
                // the upload dialog and the image-update subscription.
                putBoolean("KEY", true)
                putInt("upcode_upimg_position", position)
                putString("barcode_query_scan_jw_number", jRNumber)
                putInt("barcode_query_scan_jw_quantity", quantity)
                putString("barcode_query_scan_jw_weight", weight)
                putInt("inventory_jw_detail_type", detailType)
            }
            ARouter.getInstance().build("/home/bar_code_query_ouch_jewelry_detail_page")
                .with(bd).navigation()
        }

        /**
         * 销售毛利详情中的查看详情
         */
        fun goOuchJewelryDetailBySalesProfit(bean: HomeSalesStockStatisticsImageBean, quantity: Int, weight: String) {
            val bd = Bundle().apply {
                // The item number comes from the statistics bean itself, and the detail type is
                // fixed to profit whatever the caller's context is.
                putString("barcode_query_scan_jw_number", bean.jwrNo)
                putInt("barcode_query_scan_jw_quantity", quantity)
                putString("barcode_query_scan_jw_weight", weight)
                putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.APP_PROFIT.value)
                putSerializable("salesprofit_detail_bean", bean)
            }
            ARouter.getInstance().build("/home/bar_code_query_ouch_jewelry_detail_page")
                .with(bd).navigation()
        }

    }
    
    //=====================************** 图片上传 相关 ****************************************=====================================================
    /**
     * 选择框显示
     */
    private fun showUpimgDialog() {
        // The dialog is aligned to the bottom. Its layout is bound in this callback each time it
        // is shown.
        DialogUtils.showCustomDialog(this, R.layout.module_home_app_upcodescan_upimg_pop2,
            BaseDialog.ALIGN.BOTTOM, true, false, { dialog: CustomDialog, v: View ->
                val btn_upimg: TextView = v.findViewById(R.id.tv_updateimg)
                val imgUrls = jewelryBean?.imgUrls
                // The "update images" option is shown only when images exist. With a null list it
                // keeps the visibility set in the layout.
                if (imgUrls != null) {
                    btn_upimg.visibility = if (imgUrls.size > 0) View.VISIBLE else View.GONE
                }
                btn_upimg.setOnClickListener { onUpdateImgClick(dialog, it) }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(dialog, it) }
                v.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener { onCameraClick(dialog, it) }
                v.findViewById<TextView>(R.id.tv_from_album).setOnClickListener { onAlbumClick(dialog, it) }
            }
        )
    }
    
    private fun onUpdateImgClick(dialog: CustomDialog, v: View) {
        dialog.doDismiss()
        // false opens the upload page in edit mode, with the current images under the plain list
        // key.
        openUpimgPage(false)
    }
    
    private fun onCancelClick(dialog: CustomDialog, v: View) {
        dialog.doDismiss()
    }
    
    private fun onCameraClick(dialog: CustomDialog, v: View) {
        val imgUrls = jewelryBean?.imgUrls ?: arrayListOf()
        // A full set of 9 images blocks camera capture. The early return skips doDismiss, so the
        // dialog stays open behind the toast.
        if (imgUrls.size >= 9) {
            toast(getString(R.string.module_home_upcodescan_updatemaxts))
            return
        }
        //拍照
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(this, true,
            { startOpenCamera() }, *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        // The dialog closes right after the permission request, whether or not the camera opens.
        dialog.doDismiss()
    }
    
    private fun onAlbumClick(dialog: CustomDialog, v: View) {
        val imgUrls = jewelryBean?.imgUrls ?: arrayListOf()
        // Same 9-image limit as the camera option. The album needs only the storage permission
        // group.
        if (imgUrls.size >= 9) {
            toast(getString(R.string.module_home_upcodescan_updatemaxts))
            return
        }
        //图库
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(this, true,
            { selectPics() }, *EasyPermissionHelper.GROUP_STORAGE)
        dialog.doDismiss()
    }
    
    /**
     * 打开照相机
     */
    private fun startOpenCamera() {
        // The current selectedMedia, normally empty, is passed as the preselected list.
        SelectorPicUtils.selectorCamera(this, R.style.choiseimg,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // openUpimgPage puts this exact list into its Bundle before the field is
                    // reassigned, so the reset does not empty what was sent.
                    selectedMedia = result!!
                    openUpimgPage(true)
                    selectedMedia = arrayListOf()
                }
                override fun onCancel() {
                }
            })
    }
    
    /**
     * 打开多图选择页面
     */
    private fun selectPics() {
        val imgUrls = jewelryBean?.imgUrls
        // The album lets the user pick only up to the remaining slots. For example, 3 existing
        // images allow 9−3=6 picks, with at least 1 required.
        val max = if (imgUrls != null && imgUrls.isNotEmpty()) 9 - imgUrls.size else 9 //选择图片的最大数量
        SelectorPicUtils.selectorPics(this, R.style.choiseimg, 1,max, selectedMedia,
            object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    openUpimgPage(true)
                    selectedMedia = arrayListOf()
                }
                override fun onCancel() {
                }
            })
    }
    
    /**
     * @param isAdd 是添加图片还是覆盖图片
     */
    private fun openUpimgPage(isAdd: Boolean) {
        val bean = jewelryBean
        // Falls back to the number passed in the extras when the item has not loaded yet.
        val number = if (bean != null) bean.number else jewelryNumber
        ARouter.getInstance().build("/home/upcode_upimg_page")
            .with(Bundle().apply {
                putString("upcode_upimg_type", JewelryEnum.OUCH_JEWELRY.value)
                putString("upcode_upimg_number", number)
                putBoolean("upcode_upimg_status_add", isAdd)
                // Add mode sends the current images under the "add" key. Edit mode sends them
                // under the plain key. The page opened reads one or the other according to the
                // status flag.
                if (isAdd) {
                    putStringArrayList("upcode_upimg_imglist_add", jewelryBean?.imgUrls)
                } else {
                    putStringArrayList("upcode_upimg_imglist", jewelryBean?.imgUrls)
                }
                putInt("upcode_upimg_position2", imagePosition)
                // In edit mode this list is empty, because the field has been reset after every
                // pick.
                putParcelableArrayList("UPCODE_UPIMG_PZORXC", selectedMedia as ArrayList<LocalMedia>)
            }).navigation()
    }
    //=====================************** 图片上传 相关结束 ****************************************=====================================================
}
