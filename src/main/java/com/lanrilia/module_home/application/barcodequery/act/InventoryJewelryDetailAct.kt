/*
 * Shows the detail screen for one jewelry item, opened through ARouter with an item number and a
 * detail type. getBundleExtras stores both values, plus a load flag. The detail type then decides
 * which view-model query initRequestData runs. It also decides what bindJewelryInfo builds each
 * time the view model's data LiveData emits: a header fragment, a basic-info flow layout, a price
 * or sale flow layout, and, for barcode lookups only, the first related bill. Every flow-layout
 * row is a plain "label：value" string that the two TagAdapters split on the first full-width colon
 * so they can style the value. The add button shows a tip dialog once, and after that goes
 * straight to the view model's sales-parameter query.
 */
package com.lanrilia.module_home.application.barcodequery.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.GrossVo
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.enum_.BillStateEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoFrg
import com.lanrilia.module_home.application.barcodequery.vm.InventoryJewelryDetailVM
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.databinding.ModuleHomeFragInventoryJwDetailBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.ArrayList

/**
 * 库存查询-首饰单详情
 */
@Route(path = "/home/bar_code_query_inventory_jewelry_detail_page")
class InventoryJewelryDetailAct :
    BaseActivity<ModuleHomeFragInventoryJwDetailBinding, InventoryJewelryDetailVM>() {

    companion object {
        /**
         * Puts the item number and detail type under the same keys that getBundleExtras reads,
         * then navigates to this screen's route. No "KEY" entry is sent, so getBundleExtras falls
         * back to true for loadFlag when this helper is used.
         */
        fun goInventoryJewelryDetail(jRNumber: String, detailType: Int) {
            val bundle = Bundle()
            bundle.putString("barcode_query_scan_jw_number", jRNumber)
            bundle.putInt("inventory_jw_detail_type", detailType)
            ARouter.getInstance()
                .build("/home/bar_code_query_inventory_jewelry_detail_page")
                .with(bundle)
                .navigation()
        }
    }

    /**
     * 传递到详情页面的 商品编码，扫描得到的商品编码/大货号
     */
    private var scanJwNumber = ""
    /**
     * Stays null until getBundleExtras runs, and stays null if the bundle is null; initRequestData
     * then passes true in its place.
     */
    private var loadFlag: Boolean? = null
    /**
     * Holds an InventoryJewelryDetailEnum value that every branch on this screen compares against.
     * getBundleExtras must set it before initView and initRequestData read it, or those methods
     * see DEFAULT.
     */
    private var detailType = InventoryJewelryDetailEnum.DEFAULT.value

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_inventory_jw_detail

    override fun ModuleHomeFragInventoryJwDetailBinding.initView() {
        setTitleBar(mBinding.titleBarLayout.titleBar)
        mBinding.titleBarLayout.titleBar.centerTextView.text =
            getString(R.string.module_home_inventory_jw_detail)
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener(::onBackClicked)
        //点击新增按钮
        val permission = UserUtil.checkHasFuncPermission(
            "app_barcode",
            "editPermission"
        )
        // The button needs both the edit permission and the APP_BARCODE detail type, so no other
        // detail type can reach the click handler below.
        mBinding.tvAddInfo.isVisible =
            (permission && detailType == InventoryJewelryDetailEnum.APP_BARCODE.value)
        mBinding.tvAddInfo.clickNoRepeat {
            // The flag defaults to true, so the tip shows on the first tap only. It is set to
            // false before the dialog opens, so later taps skip the dialog.
            if (MmkvUtils.getBooleanDef("SHOW_JW_ADD_TIPS", true)) {
                MmkvUtils.put("SHOW_JW_ADD_TIPS", false)
                DialogUtils.showLeftTipsDialog(
                    this@InventoryJewelryDetailAct,
                    "货品补录资料",
                    "1.支持首饰品资料补录，仅限于信息为空的字段进行补录，对已经有内容的字段不允许修改。\n\n2.目前只支持对内部款号、外部款号、款式名称、系列名称补录信息。",
                    "我知道了",
                    false
                ) { _, _ ->
                    mViewModel.querySalesParam(this@InventoryJewelryDetailAct)
                    false
                }
            } else {
                mViewModel.querySalesParam(this@InventoryJewelryDetailAct)
            }
        }
    }

    override fun initRequestData() {
        // APP_MODIFY loads through queryModifyJewelryInfo and every other type through
        // queryJewelryInfo. Both calls get the scanned number, which is empty when the bundle
        // lacks it, and loadFlag, which is true when unset.
        if (detailType == InventoryJewelryDetailEnum.APP_MODIFY.value) {    //货品资料补录-扫码进入详情
            mViewModel.queryModifyJewelryInfo(scanJwNumber, loadFlag ?: true)
        } else {
            mViewModel.queryJewelryInfo(scanJwNumber, loadFlag ?: true)
        }
    }

    override fun initLiveDataObserve() {
        // Each emission rebinds the whole page: header, both flow layouts and the bill section.
        mViewModel.data.observe(this) {
            bindJewelryInfo(it)
        }
    }

    override fun getBundleExtras(bundle: Bundle?) {
        // With a null bundle, loadFlag stays null, scanJwNumber becomes empty and detailType falls
        // back to DEFAULT.
        loadFlag = bundle?.getBoolean("KEY", true)
        scanJwNumber = bundle?.getString("barcode_query_scan_jw_number") ?: ""
        detailType = bundle?.getInt(
            "inventory_jw_detail_type",
            InventoryJewelryDetailEnum.DEFAULT.value
        ) ?: InventoryJewelryDetailEnum.DEFAULT.value
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * 填充库存详情页面信息
     */
    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun bindJewelryInfo(bean: InventoryJewelryInfoBean?) {
        // A null emission changes nothing on screen; a non-null bean makes clInfo visible before
        // any section is filled.
        bean?.run {
            mBinding.clInfo.visibility = View.VISIBLE
            addHeaderFragment(this)
            setJwInfoData(this)
            setSaleInfoData(this)
            // 单据信息
            //详情类型为APP_BARCODE跳转，显示操作信息
            if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value) {
                bindBillInfo(this)
            } else {
                mBinding.tvBillTitle.gone()
                mBinding.moduleHomeView4.gone()
                mBinding.moduleHomeView5.gone()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBillInfo(bean: InventoryJewelryInfoBean) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both return
        // early and leave flOperationInfo as it was.
        if(CollectionUtils.isEmpty(bean.bills)){
            return
        }
        // Only the first bill is shown here; the full list is reachable through tvBillMore when
        // there are more.
        val bill = bean.bills[0]
        val layout = mBinding.billLayout
        mBinding.flOperationInfo.visible()
        // Each field is either filled or hidden together with its title, as bindBillField decides.
        bindBillField(
            bill.billKind,
            layout.tvBillKind,
            layout.tvBillKindTitle
        )
        bindBillField(
            bill.bizTime,
            layout.tvBizTime,
            layout.tvBizTimeTitle
        )
        bindBillField(
            bill.counterIn,
            layout.tvCounterIn,
            layout.tvCounterInTitle
        )
        bindBillField(
            bill.counterOut,
            layout.tvCounterOut,
            layout.tvCounterOutTitle
        )
        bindBillField(
            bill.distIn,
            layout.tvDistIn,
            layout.tvDistInTitle
        )
        bindBillField(
            bill.distOut,
            layout.tvDistOut,
            layout.tvDistOutTitle
        )
        bindBillField(
            bill.locIn,
            layout.tvLocIn,
            layout.tvLocInTitle
        )
        bindBillField(
            bill.locOut,
            layout.tvLocOut,
            layout.tvLocOutTitle
        )
        bindBillField(
            bill.suppName,
            layout.tvSuppName,
            layout.tvSuppNameTitle
        )
        // These fields in the shared bill layout are hidden on every call, whatever the bill
        // holds.
        layout.tvPrice.gone()
        layout.tvPriceTitle.gone()
        layout.tvCreateUser.gone()
        layout.tvCreateUserTitle.gone()
        layout.tvCreateTime.gone()
        layout.tvCreateTimeTitle.gone()
        layout.tvCostSaleRate.gone()
        layout.tvCostSaleRateTitle.gone()
        layout.tvCostSale.gone()
        layout.tvCostSaleTitle.gone()
        layout.tvConfirmUser.gone()
        layout.tvConfirmUserTitle.gone()
        layout.tvConfirmTime.gone()
        layout.tvConfirmTimeTitle.gone()
        layout.tvNumber.gone()
        layout.tvNumberTitle.gone()
        // 初始化 状态
        if (TextUtils.isEmpty(bill.status)) {
            layout.tvStatus.visibility = View.GONE
            layout.tvStatusTitle.visibility = View.GONE
        } else {
            val billState = bill.status
            when (billState) {
                BillStateEnum.NEW.value -> layout.tvStatus.text = getString(R.string.module_home_barcode_query_new)
                BillStateEnum.CONFIRM.value -> layout.tvStatus.text = getString(R.string.module_home_barcode_query_confirm)
                BillStateEnum.EXAMINE.value -> layout.tvStatus.text = getString(R.string.module_home_barcode_query_examine)
            }
        }
        // The "more" link appears only with two or more bills, and it passes the whole bean, not
        // just the first bill, to the bill detail page.
        if (bean.bills.size > 1) {
            mBinding.tvBillMore.visibility = View.VISIBLE
            mBinding.tvBillMore.setOnClickListener {
                openBillDetail(bean, it)
            }
        }
    }

    /**
     * 跳转单据详情
     */
    private fun openBillDetail(bean: InventoryJewelryInfoBean, it: View?) {
        // Sends the bean under the key "barcode_query_inventory_jewelry_info_bean" to the bill
        // detail route.
        postRouterPage(
            "/home/bill_detail_page",
            "barcode_query_inventory_jewelry_info_bean" to bean,
        )
    }

    /**
     * Hides the value view and its title when the text is null or empty, and otherwise sets the
     * text only. It never makes views visible again, so a field hidden by one emission stays
     * hidden on later ones.
     */
    private fun bindBillField(text: String?, tv: TextView, title: TextView) {
        if (TextUtils.isEmpty(text)) {
            tv.visibility = View.GONE
            title.visibility = View.GONE
        } else {
            tv.text = text
        }
    }

    /**
     * 添加表头的Fragment
     */
    private fun addHeaderFragment(bean: InventoryJewelryInfoBean) {
        // The header shows number when it is non-empty and jwNo otherwise. For example, number ""
        // with jwNo "J001" shows "J001".
        val fragment = JwHeaderInfoFrg(
            bean.name,
            if (TextUtils.isEmpty(bean.number)) bean.jwNo else bean.number,
            bean.status,
            bean.imgUrls
        )
        // Each call replaces the JwHeaderInfoFrg in R.id.container, so repeated data emissions
        // keep a single header.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    @SuppressLint("SetTextI18n")
    private fun setJwInfoData(bean: InventoryJewelryInfoBean) {
        // APP_MODIFY rows use hard-coded labels that end in "："; other rows join a string resource
        // to the value. Those resources must therefore end in the same full-width colon, because
        // the adapter splits on it.
        val list = ArrayList<String>()
        //货品资料补录详情
        if (detailType == InventoryJewelryDetailEnum.APP_MODIFY.value) {
            addModifyInfo(list, bean)
        } else {
            addBasicInfo(list, bean)
        }
        mBinding.flowLayoutJwInfo.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, o: String?): View? {
                val tvInfo = layoutInflater.inflate(
                    R.layout.module_home_jw_info,
                    mBinding.flowLayoutJwInfo,
                    false
                ) as TextView
                // Leaves 16dp of margin on each side of the screen. For example, a 1080px screen
                // where dip2px(16) is 48 gives 1080 - 96 = 984px.
                tvInfo.maxWidth =
                    DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                // Every entry must contain a full-width colon "：", or infos[1] throws. Text after
                // the first colon is kept whole, so "备注：a：b" displays as "备注：a：b".
                val infos = o!!.split("：", limit = 2)
                // Any row containing the remark label may wrap to ten lines.
                if (o.contains(getString(R.string.module_home_jw_remark))) {
                    tvInfo.maxLines = 10
                }
                // In APP_MODIFY, the 门店 row takes the full width. Every other row gets at least
                // half the screen minus 32dp, so two rows share a line, e.g. 1080 / 2 - 96 =
                // 444px.
                if (detailType == InventoryJewelryDetailEnum.APP_MODIFY.value && o.contains("门店")) {
                    tvInfo.minWidth = tvInfo.maxWidth
                } else {
                    tvInfo.minWidth =
                        DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                }
                // SpanUtils colors the span appended last, so only the value after the colon gets
                // color_323338; the label keeps the TextView's default color. create() writes the
                // result into tvInfo.
                val builder = SpanUtils.with(tvInfo)
                    .append(infos[0] + "：")
                    .append(infos[1])
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                builder.create()
                return tvInfo
            }
        }
    }

    /**
     * 添加基本信息
     */
    @Suppress("DEPRECATION")
    private fun addBasicInfo(list: MutableList<String>, bean: InventoryJewelryInfoBean) {
        // For APP_STOCK and APP_COST, the respective net model's code picks the row: 0 adds
        // distName, and any other value adds locName. All other detail types add distName. Each
        // row is added only when its field is non-empty.
        if (detailType == InventoryJewelryDetailEnum.APP_STOCK.value) {   //库存查询
            if (HomeInventoryQueryNetModel.getInventoryQueryCode() == 0) //跳转店内库存查询
            {
                if (!TextUtils.isEmpty(bean.distName)) {
                    list.add(getString(R.string.module_home_jw_distName) + bean.distName)
                }
            } else {
                if (!TextUtils.isEmpty(bean.locName)) {
                    list.add(getString(R.string.module_home_jw_locName) + bean.locName)
                }
            }
        } else if (detailType == InventoryJewelryDetailEnum.APP_COST.value) {   //成本查询
            if (HomeInventoryCostNetModel.getInventoryCostCode() == 0) //跳转店内成本查询
            {
                if (!TextUtils.isEmpty(bean.distName)) {
                    list.add(getString(R.string.module_home_jw_distName) + bean.distName)
                }
            } else {
                if (!TextUtils.isEmpty(bean.locName)) {
                    list.add(getString(R.string.module_home_jw_locName) + bean.locName)
                }
            }
        } else {
            if (!TextUtils.isEmpty(bean.distName)) {
                list.add(getString(R.string.module_home_jw_distName) + bean.distName)
            }
        }
        //条码查询、销售查询、成本查询、毛利查询、库存查询 有供应商信息展示
        if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value ||
            detailType == InventoryJewelryDetailEnum.APP_SALE.value ||
            detailType == InventoryJewelryDetailEnum.APP_COST.value ||
            detailType == InventoryJewelryDetailEnum.APP_PROFIT.value ||
            detailType == InventoryJewelryDetailEnum.APP_STOCK.value
        ) {

            // Only the five detail types in the condition above get the supplier row, and only
            // when suppName is non-empty.
            if (!TextUtils.isEmpty(bean.suppName)) {
                list.add("供应商：" + bean.suppName)
            }
        }
        if (detailType == InventoryJewelryDetailEnum.APP_STOCK.value) {   //库存查询
            if (!TextUtils.isEmpty(bean.locInTimeDays)) {  //在库天数
                // The days-in-stock row uses the same code as the location row to choose between
                // its two label resources. For example, locInTimeDays "12" gives the label
                // followed by "12天".
                if (HomeInventoryQueryNetModel.getInventoryQueryCode() == 0) //跳转店内库存查询
                    list.add(
                        getString(R.string.module_home_jw_locInTimeDays) + "${bean.locInTimeDays}天"
                    )
                else
                    list.add(
                        getString(R.string.module_home_jw_locInTimeDays_2) + "${bean.locInTimeDays}天"
                    )
            }
        } else if (detailType == InventoryJewelryDetailEnum.APP_COST.value) {   //成本查询
            if (!TextUtils.isEmpty(bean.locInTimeDays)) {  //在库天数
                if (HomeInventoryCostNetModel.getInventoryCostCode() == 0) //跳转店内成本查询
                    list.add(
                        getString(R.string.module_home_jw_locInTimeDays) + "${bean.locInTimeDays}天"
                    )
                else
                    list.add(
                        getString(R.string.module_home_jw_locInTimeDays_2) + "${bean.locInTimeDays}天"
                    )
            }
        }
        if (!TextUtils.isEmpty(bean.category)) {    //分类（类别名）
            list.add(getString(R.string.module_home_jw_category) + bean.category)
        }
        if (!TextUtils.isEmpty(bean.brandName)) {
            list.add(getString(R.string.module_home_jw_brandName) + bean.brandName)
        }
        if (!TextUtils.isEmpty(bean.styleOutNo)) {
            list.add(getString(R.string.module_home_jw_styleOutNo) + bean.styleOutNo)
        }
        if (!TextUtils.isEmpty(bean.styleNo)) {
            list.add(getString(R.string.module_home_jw_styleInNo) + bean.styleNo)    //内部款号
        }
        if (!TextUtils.isEmpty(bean.certNo)) {
            list.add(getString(R.string.module_home_jw_certNo) + bean.certNo)
        }
        if (!TextUtils.isEmpty(bean.origNo)) {
            list.add(getString(R.string.module_home_jw_origNo) + bean.origNo)
        }
        if (!TextUtils.isEmpty(bean.style)) {   //款式名称
            list.add(getString(R.string.module_home_jw_style) + bean.style)
        }
        if (!TextUtils.isEmpty(bean.series)) {
            list.add(getString(R.string.module_home_jw_series) + bean.series)
        }
        if (!TextUtils.isEmpty(bean.totalWt)) {   //总件重
            list.add(getString(R.string.module_home_jw_totalWt) + bean.totalWt)
        }
        if (!TextUtils.isEmpty(bean.metWt)) {
            list.add(getString(R.string.module_home_jw_metWt) + bean.metWt)
        }
        // The main-stone row appears when the weight or the count parses above zero, and it prints
        // both raw strings joined by "/". For example, mstnWt "0.5" and mstnQty "1" give "0.5/1".
        if ((!TextUtils.isEmpty(bean.mstnWt) && bean.mstnWt.toDouble() > 0.0) ||
            (!TextUtils.isEmpty(bean.mstnQty) && bean.mstnQty.toDouble() > 0.0)
        ) {    //主石重量/主石粒数
            list.add(getString(R.string.module_home_jw_mstn_clarity) + bean.mstnWt + "/" + bean.mstnQty)
        }
        if (!TextUtils.isEmpty(bean.mstnNo)) {    //主石编号
            list.add(getString(R.string.module_home_jw_mstnNo) + bean.mstnNo)
        }
        //主石：成色、净度、切工
        if (!TextUtils.isEmpty(bean.mstnColor) && !TextUtils.isEmpty(bean.mstnClarity) && !TextUtils.isEmpty(
                bean.mstnCut
            )
        ) {
            list.add(getString(R.string.module_home_jw_metClr) + bean.mstnColor + "/" + bean.mstnClarity + "/" + bean.mstnCut)
        }
        if (!TextUtils.isEmpty(bean.size)) {
            // Size and unit are joined with a space, and a null unit becomes empty text. For
            // example, "18" and "mm" give "18 mm".
            list.add(getString(R.string.module_home_jw_size) + bean.size + " " + (bean.sizeUnit ?: ""))
        }
        // Uses the same rule as the main-stone row: weight or count above zero, both printed raw
        // with "/".
        if ((!TextUtils.isEmpty(bean.sstnWt) && bean.sstnWt.toDouble() > 0.0) ||
            (!TextUtils.isEmpty(bean.sstnQty) && bean.sstnQty.toDouble() > 0.0)
        ) {    //副石重量/粒数
            list.add(getString(R.string.module_home_jw_sstn_wt) + bean.sstnWt + "/" + bean.sstnQty)
        }

        if (!TextUtils.isEmpty(bean.remark)) {   //备注
            list.add(getString(R.string.module_home_jw_remark) + bean.remark)
        }
    }

    /**
     * 添加资料补录信息
     */
    private fun addModifyInfo(
        list: MutableList<String>,
        bean: InventoryJewelryInfoBean
    ) {
        // This row is added even when distName is null, which shows "门店：". So it is always the
        // first row, and it is the row the adapter widens to full width in APP_MODIFY.
        list.add("门店：${bean.distName ?: ""}")
        if (!TextUtils.isEmpty(bean.category)) {    //分类（类别名）
            list.add("分类：${bean.category}")
        }
        if (!TextUtils.isEmpty(bean.cls)) {    //首饰类别
            list.add("首饰类别：${bean.cls}")
        }
        if (!TextUtils.isEmpty(bean.met)) {    //金料成色
            list.add("金料成色：${bean.met}")
        }
        if (!TextUtils.isEmpty(bean.metCtn)) {    //成色含量
            list.add("成色含量：${bean.metCtn}")
        }
        if (!TextUtils.isEmpty(bean.styleOutNo)) {
            list.add("外部款号：" + bean.styleOutNo)
        }
        if (!TextUtils.isEmpty(bean.styleNo)) {
            list.add("内部款号：" + bean.styleNo)
        }
        if (!TextUtils.isEmpty(bean.style)) {   //款式名称
            list.add("款式名称：" + bean.style)
        }
        if (!TextUtils.isEmpty(bean.series)) {
            list.add("系列名称：" + bean.series)
        }
        if (!TextUtils.isEmpty(bean.totalWt)) {   //总件重
            list.add("总件重：" + bean.totalWt)
        }
        if (!TextUtils.isEmpty(bean.metWt)) {
            list.add("净金重：" + bean.metWt)
        }
        if (!TextUtils.isEmpty(bean.size)) {    //尺寸
            if (!TextUtils.isEmpty(bean.sizeUnit)) {
                // Unlike addBasicInfo, the unit follows the size with no space. For example, "18"
                // and "mm" give "尺寸：18mm".
                list.add("尺寸：" + bean.size + bean.sizeUnit)
            } else {
                list.add("尺寸：" + bean.size)
            }
        }
    }

    /**
     * 添加标价
     */
    private fun addMarkPrice(bean: InventoryJewelryInfoBean, list: MutableList<String>) {
        // Always adds exactly one row, with an empty price shown as "¥0.00".
        if (!TextUtils.isEmpty(bean.price)) {  //标价
            list.add(getString(R.string.module_home_jw_mark_price) + bean.price)
        } else {
            list.add(getString(R.string.module_home_jw_mark_price) + "¥0.00")
        }
    }

    /**
     * 添加成本信息
     */
    private fun addCostInfo(bean: InventoryJewelryInfoBean, list: MutableList<String>) {
        // The calculation-manner text is appended straight after the price with no separator, the
        // same as in addSaleInfo.
        if (bean.actualSaleLaborPrice?.isNotEmpty() == true) {    //实售工费
            list.add("实售工费：" + bean.actualSaleLaborPrice + bean.laborSaleCalcManner)
        }
        if (!TextUtils.isEmpty(bean.costPur)) {  //采购成本
            list.add(getString(R.string.module_home_jw_costPur) + bean.costPur)
        }
        if (!TextUtils.isEmpty(bean.costMkt)) {  //成本
            list.add(getString(R.string.module_home_jw_costMkt) + bean.costMkt)
        }
        if (!TextUtils.isEmpty(bean.metPricePur)) {  //金价
            list.add(getString(R.string.module_home_jw_cost_gold) + bean.metPricePur)
        }
        if (!TextUtils.isEmpty(bean.laborAmtPur)) {  //加工费
            list.add(getString(R.string.module_home_jw_cost_fee) + bean.laborAmtPur)
        }
    }

    /**
     * 添加销售信息
     */
    private fun addSaleInfo(bean: InventoryJewelryInfoBean, list: MutableList<String>) {
        if (!TextUtils.isEmpty(bean.saleAmt)) {
            list.add(getString(R.string.module_home_jw_old_price) + bean.saleAmt)
        }
        if (!TextUtils.isEmpty(bean.discSaleAmt)) {
            list.add(getString(R.string.module_home_jw_pay_price) + bean.discSaleAmt)
        }
        if (!TextUtils.isEmpty(bean.metPrice)) {
            list.add(getString(R.string.module_home_jw_sale_price) + bean.metPrice)
        }
        if (bean.actualSaleLaborPrice?.isNotEmpty() == true) {    //实售工费
            list.add("实售工费：" + bean.actualSaleLaborPrice + bean.laborSaleCalcManner)
        }
        if (!TextUtils.isEmpty(bean.refundPrice)) {
            list.add(getString(R.string.module_home_jw_refund_price) + bean.refundPrice)
        }
    }

    /**
     * 添加毛利信息
     */
    @Suppress("DEPRECATION")
    private fun addProfitInfo(bean: InventoryJewelryInfoBean, list: MutableList<String>) {
        var grossVo: GrossVo? = bean.grossVo
        // The cost and received-amount rows always appear. When grossVo is null or the field is
        // empty, each falls back to "¥0.00".
        if (grossVo != null && !TextUtils.isEmpty(grossVo.totalCostAmt)) {
            list.add(getString(R.string.module_home_jw_costPur) + grossVo.totalCostAmt)
        } else {
            list.add(getString(R.string.module_home_jw_costPur) + "¥0.00")
        }
        if (grossVo != null && !TextUtils.isEmpty(grossVo.recvAmt)) {
            list.add(getString(R.string.module_home_jw_amount) + grossVo.recvAmt)
        } else {
            list.add(getString(R.string.module_home_jw_amount) + "¥0.00")
        }
        // The original and discounted sale amounts are added without an emptiness check, so both
        // rows are always present.
        list.add(getString(R.string.module_home_jw_old_price) + bean.saleAmt)
        list.add(getString(R.string.module_home_jw_pay_price) + bean.discSaleAmt)
        if (!TextUtils.isEmpty(bean.metPrice)) {
            list.add(getString(R.string.module_home_jw_sale_price) + bean.metPrice)
        }
        if (!TextUtils.isEmpty(bean.refundPrice)) {
            list.add(getString(R.string.module_home_jw_refund_price) + bean.refundPrice)
        }
        // Gross amount and rate are read through a safe call, with empty text as the fallback.
        list.add(getString(R.string.module_home_jw_cost_profit) + (grossVo?.grossAmt ?: ""))
        list.add(getString(R.string.module_home_jw_cost_grossrate) + (grossVo?.grossRate ?: ""))
    }


    /**
     * 设置销售信息
     */
    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun setSaleInfoData(bean: InventoryJewelryInfoBean) {
        val list = ArrayList<String>()
        // COST, PROFIT and MODIFY each get their own row builder. SALE gets sale info, BARCODE
        // gets the mark price plus cost info, and any other type (DEFAULT, STOCK) gets the mark
        // price alone.
        if (detailType == InventoryJewelryDetailEnum.APP_COST.value) { //成本查询
            addCostDetail(bean, list)
        } else if (detailType == InventoryJewelryDetailEnum.APP_PROFIT.value) {   //毛利查询
            addProfitInfo(bean, list)
        } else if (detailType == InventoryJewelryDetailEnum.APP_MODIFY.value) {   //货品资料补录
            addModifyPriceInfo(bean, list)
        } else {
            if (detailType == InventoryJewelryDetailEnum.APP_SALE.value) { //销售查询
                addSaleInfo(bean, list)
            } else {
                addMarkPrice(bean, list)
            }
            if (detailType == InventoryJewelryDetailEnum.APP_BARCODE.value) { //条码查询 有成本信息
                addCostInfo(bean, list)
            }
        }
        mBinding.flowLayoutJwSaleInfo.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, o: String?): View? {
                val tvInfo = layoutInflater.inflate(
                    R.layout.module_home_jw_info,
                    mBinding.flowLayoutJwInfo,
                    false
                ) as TextView
                tvInfo.maxWidth =
                    DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                // Same rule as the basic-info adapter: each entry needs a full-width colon, and
                // text after the first colon is kept whole.
                val infos = o!!.split("：", limit = 2)
                // In APP_MODIFY, the 标价 row spans the full width; every other row uses the
                // half-width minimum, as in the basic-info adapter.
                if (detailType == InventoryJewelryDetailEnum.APP_MODIFY.value && o.contains("标价")) {
                    tvInfo.minWidth = tvInfo.maxWidth
                } else {
                    tvInfo.minWidth =
                        DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                }
                // In APP_MODIFY, the 销售工费方式 value is drawn in color_323338. Every other value in
                // this layout, in all detail types, is drawn in color_ff9b50.
                if (detailType == InventoryJewelryDetailEnum.APP_MODIFY.value && o.contains("销售工费方式")) {
                    val builder = SpanUtils.with(tvInfo)
                        .append(infos[0] + "：")
                        .append(infos[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    builder.create()
                } else {
                    val builder = SpanUtils.with(tvInfo)
                        .append(infos[0] + "：")
                        .append(infos[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                    builder.create()
                }
                return tvInfo
            }
        }
    }


    /**
     * 添加成本详情信息
     */
    private fun addCostDetail(bean: InventoryJewelryInfoBean, list: MutableList<String>) {
        // The mark price and the purchase cost always get a row, with "¥0.00" when empty; the gold
        // price and processing fee appear only when present.
        if (!TextUtils.isEmpty(bean.price)) {  //标价
            list.add(getString(R.string.module_home_jw_mark_price) + bean.price)
        } else {
            list.add(getString(R.string.module_home_jw_mark_price) + "¥0.00")
        }
        if (!TextUtils.isEmpty(bean.costPur)) {  //采购成本
            list.add(getString(R.string.module_home_jw_costPur) + bean.costPur)
        } else {
            list.add(getString(R.string.module_home_jw_costPur) + "¥0.00")
        }
        if (!TextUtils.isEmpty(bean.metPricePur)) {  //金价
            list.add(getString(R.string.module_home_jw_cost_gold) + bean.metPricePur)
        }
        if (!TextUtils.isEmpty(bean.laborAmtPur)) {  //加工费
            list.add(getString(R.string.module_home_jw_cost_fee) + bean.laborAmtPur)
        }
    }


    /**
     * 添加资料补录-价格信息
     */
    private fun addModifyPriceInfo(bean: InventoryJewelryInfoBean, list: MutableList<String>) {

        if (bean.price?.isNotEmpty() == true) {
            // Commas are stripped from the price, so "1,280.00" shows as "1280.00".
            list.add("标价：" + bean.price.replace(",", ""))
        }

        if (bean.laborSaleCalcManner?.isNotEmpty() == true) {
            // Only the exact text "/克" maps to 按克; any other non-empty value is shown as 按件.
            if (bean.laborSaleCalcManner == "/克") {
                list.add("销售工费方式：按克")
            } else {
                list.add("销售工费方式：按件")
            }
        }
        if (bean.laborSalePrice?.isNotEmpty() == true) {    //销售工费
            list.add("销售工费：" + bean.laborSalePrice)
        }
        if (bean.laborPriceMkt01?.isNotEmpty() == true) {
            // This row and the next one prepend "¥" to the raw value, while the 销售工费 row above
            // shows its value unchanged.
            list.add("工费1市场价：¥" + bean.laborPriceMkt01)
        }
        if (bean.miscAmtMkt?.isNotEmpty() == true) {    //其他费
            list.add("市场其他费：¥" + bean.miscAmtMkt)
        }
    }


}
