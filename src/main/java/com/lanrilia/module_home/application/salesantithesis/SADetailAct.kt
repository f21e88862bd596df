/*
 * Shows one sale deconfirmation document in detail and lets the user reverse its confirmation or
 * its audit. The list item arrives through the bundle in getBundleExtras, initRequestData asks the
 * view model for the full detail by id and type, and the detail observer passes the result to
 * bindDetail. bindDetail fills the header rows, the amount and payment tag clouds, the status
 * label, the bottom action bar and the four detail tabs. The bottom button calls deconfirm or
 * repeated depending on the loaded status: a successful deconfirm posts the list position on
 * FlowEventBus and closes, while a successful repeated posts a blank search request and reloads
 * the detail. detailResp and tabIndex are the state shared between binding and the click handlers.
 */
package com.lanrilia.module_home.application.salesantithesis

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.JwOms
import com.lanrilia.lib_common.entity.JwSaleRefunds
import com.lanrilia.lib_common.entity.JwSales
import com.lanrilia.lib_common.entity.JwrSaleRefunds
import com.lanrilia.lib_common.entity.JwrSales
import com.lanrilia.lib_common.entity.NewSaleDeconfirmReq
import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.entity.SaleDeconfirmGiftRspVo
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.GiftMaterialsAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.OldMaterialsAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.SAJewelAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.SAJewelryAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.SRTJewelAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.SRTJewelryAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActDetailBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Registered with ARouter under this path so the screen can be opened with a bundle carrying the
 * list item, the list position and the voucher flag.
 */
@Route(path = "/home/salesantithesis_detail")
class SADetailAct : BaseActivity<ModuleHomeSalesantithesisActDetailBinding, SalesAntithesisVModel>() {

    /**
     * The list item passed in under "KEY"; its id and type drive the detail request, and its
     * number is what the long-press copy offers.
     */
    private var salePage: SaleDeconfirmResp.SaleDeconfirmPageRsp? = null
    /**
     * Position of the item in the calling list, posted on FlowEventBus under
     * HOME_SALESANTITHESIS_LISTPOSITION before the screen closes; it is null when there was no
     * bundle, and it is posted as -1 in that case.
     */
    private var listPosition: Int?=null
    /**
     * Last successfully bound detail. It stays null until the first detail arrives, and the action
     * button and the goods-detail link read whatever was bound last.
     */
    private var detailResp: SaleDeconfirmDetailResp? = null
    /**
     * When this equals "1" the screen is read-only: the bottom action bar is kept hidden and the
     * title is replaced.
     */
    private var voucherItem: String? = null

    override fun getBundleExtras(extras: Bundle?) {
        //解析传过来的值...
        salePage = extras?.getParcelable("KEY")
        // getInt returns the default -1 when the key is missing, but the safe call leaves
        // listPosition null when extras itself is null.
        listPosition = extras?.getInt("home_salesantithesis_listposition",-1)
        voucherItem = extras?.getString("APPROVAL_VOUCHER_ITEM")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_salesantithesis_act_detail
    }

    /**
     * Wires the view model streams for the loaded detail, deconfirm result, repeated result,
     * status change and bill lock date to the UI.
     */
    override fun initLiveDataObserve() {
        mViewModel?.getDataDetail()?.observe(this) {
            it?.let { result ->
                if (result.isSuccess()) {
                    showLoadSuccess()
                    if (voucherItem == "1") {
                        mBinding.layoutBottom.gone()
                    } else {
                        mBinding.layoutBottom.visible()
                    }
                    bindDetail(result.data)
                } else {
                    // Only the failure code "6021" switches to the empty page with the bottom bar
                    // hidden; any other failure leaves the current view as it is.
                    if (TextUtils.equals("6021", it.code)) {
                        mBinding?.layoutBottom?.gone()
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            }
        }
        // Fires after the deconfirm request. On true the list position is posted and the screen
        // closes; on false nothing happens.
        mViewModel?.getDeconfirm()?.observe(this){
            if(it){
                FlowEventBus.with<Int>("HOME_SALESANTITHESIS_LISTPOSITION").post(listPosition?:-1)
                finish()
            }
        }
        // After a successful repeated call the screen stays open. A NewSaleDeconfirmReq with both
        // fields null is posted on HOME_SALESANTITHESIS_SEARCH and the detail is requested again,
        // which rebinds everything and resets the tabs to the first one.
        mViewModel?.getRepeated()?.observe(this){
            if(it){
                val newSaleDeconfirmReq = NewSaleDeconfirmReq(null,null)
                FlowEventBus.with<NewSaleDeconfirmReq>("HOME_SALESANTITHESIS_SEARCH").post(newSaleDeconfirmReq)
                initRequestData()
            }
        }
        // Any emission, whatever its value, shows a tip dialog whose button posts the list
        // position and closes the screen, the same exit a successful deconfirm takes.
        mViewModel?.getStatusChange()?.observe(this){
            val confirm = getString(R.string.module_home_confirm)
            DialogUtils.showTipsSignDialog(this,"单据状态已改变","单据状态已改变，请返回后重试!",confirm,false){
                dialog, v ->
                FlowEventBus.with<Int>("HOME_SALESANTITHESIS_LISTPOSITION").post(listPosition?:-1)
                finish()
                false
            }
        }
        // The emitted value is used directly as the dialog message; the button callback does
        // nothing besides returning false.
        mViewModel?.getBillLockDate()?.observe(this){
            billLockDate ->
            DialogUtils.showTipsSignDialog(this,"月结锁定",billLockDate,"确定",false){dialog, v -> false  }
        }
    }

    /**
     * Without the list item no request is sent. A missing id or type is sent as an empty string.
     */
    override fun initRequestData() {
        if(salePage!=null){
            mViewModel.saleDeconfirmDetail(salePage?.id?:"",salePage?.type?:"")
        }
    }

    /**
     * Sets the default title, which voucherItem "1" overrides, and attaches the click handlers.
     * None of the handlers read detail data until clicked, so they always see the latest
     * detailResp.
     */
    override fun ModuleHomeSalesantithesisActDetailBinding.initView() {
        mBinding?.let {
            it.titleLayout.titleBar.getCenterTextView()?.text = getString(R.string.module_home_salesantithesis_title)
            if(voucherItem=="1"){
                it.titleLayout.titleBar.getCenterTextView()?.text = "销售详情"
            }
            it.titleLayout.titleBar.getLeftTextView()?.setOnClickListener {
                finish()
            }
            // 重新加载时不做任何操作
            setLoadService(it.layoutNsvmain, { })
            //明细查看
            it.stMx.rightTextClick {
                // Passes detailResp as it is at click time, which is still null if the detail has
                // not loaded yet.
                val bundle = Bundle()
                bundle.putParcelable("KEY",detailResp)
                ARouter.getInstance().build("/home/salesantithesis_goods_detail").with(bundle).navigation()
            }
            //点击反确认或者反审核
            it.btnDeconfirm.clickNoRepeat {
                // The dialog title follows the current status: CFD uses the deconfirm title, ADT
                // the repeated title, and any other status leaves the title empty.
                var msg  = getString(R.string.module_home_warm_tips2)
                var title = ""
                if(StoreReturnsStatusEnum.CFD.value==detailResp?.status)
                    title = getString(R.string.module_home_salesantithesis_deconfirm)
                else if(StoreReturnsStatusEnum.ADT.value==detailResp?.status)
                    title = getString(R.string.module_home_salesantithesis_repeated)
                DialogUtils.showTipDialog(this@SADetailAct, msg, title,
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm), false, {
                    dialog, v ->
                    //反确认
                    if(StoreReturnsStatusEnum.CFD.value==detailResp?.status){
                        // The status is checked again inside the confirm callback, so the request
                        // matches the status at confirm time. A status other than CFD or ADT sends
                        // nothing.
                        mViewModel.deconfirm(detailResp?.id?:"", detailResp?.type?:"")
                    }
                    //反审核
                    else if(StoreReturnsStatusEnum.ADT.value==detailResp?.status){
                        mViewModel.repeated(detailResp?.id?:"", detailResp?.type?:"")
                    }
                    false
                }, {
                    dialog, v -> false
                })
            }
            /**
             * 单号长按复制
             */
            it.stDh.setRightTvCopyParam()
            it.stDh.setOnLongClickListener {
                // Copies the number from the list item in salePage, not from detailResp; an absent
                // number becomes an empty string.
                CopyNumberUtil.showCopyNumberPop(this@SADetailAct,mBinding.stDh.getRightTView(),salePage?.number?:"")
                false
            }
        }
    }

    /**
     * 绑定数据
     */
    private fun bindDetail(data: SaleDeconfirmDetailResp?) {
        // A null result binds nothing and keeps the previous detailResp. Missing text fields are
        // shown as a single space.
        data?.let {
            detailResp = it
            mBinding.stDh.setSelTitle(it.number ?: " ")
            // bizTime is reformatted with DateStyle.YYYY_MM_DD_HH_MM_SS, and an empty string is
            // used when DateUtil returns null.
            mBinding.stRq.setSelTitle(DateUtil.StringToString(it.bizTime,DateStyle.YYYY_MM_DD_HH_MM_SS) ?: "")
            mBinding.stVip.setSelTitle(it.memberName ?: " ")
            mBinding.stFxs.setSelTitle(it.distName ?: " ")
            mBinding.stGz.setSelTitle(it.counterName ?: " ")
            mBinding.stBz.setSelTitle(it.teamName ?: " ")
            // Salesperson names are joined with "、", so two names A and B give "A、B". A null or
            // empty list shows a single space.
            if (it.salers != null && it.salers?.isNotEmpty() == true) {
                val mSelectedSales = it.salers!!
                mBinding.stShy.setSelTitle(TextUtils.join("、", mSelectedSales))
            } else {
                mBinding.stShy.setSelTitle(" ")
            }
            mBinding.tvBz.text = it.remark?: " "
            mBinding.stMx.setSelTitle("" + it.detailNums)
            bindSaleAmounts(it)
            bindPayments(it)
            bindTabs(it)

            // The status decides the label colour, the label text and the bottom bar. NEW and CAN
            // hide the bar, and CFD and ADT show it unless voucherItem is "1". Any other status
            // keeps whatever the detail observer set.
            if(StoreReturnsStatusEnum.NEW.value == it.status){
                mBinding.layoutBottom.gone()
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))
            }
            else if(StoreReturnsStatusEnum.CFD.value==it.status||StoreReturnsStatusEnum.ADT.value==it.status){
                if(voucherItem=="1"){
                    mBinding.layoutBottom.gone()
                }else{
                    mBinding.layoutBottom.visible()
                }
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                if(StoreReturnsStatusEnum.CFD.value==it.status){
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                }
                else if(StoreReturnsStatusEnum.ADT.value==it.status){
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
            }else if(StoreReturnsStatusEnum.CAN.value==it.status){
                mBinding.layoutBottom.gone()
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_yzf))
            }


            mBinding.stZdr.setSelTitle(it.createUser ?: " ")
            mBinding.stZdsj.setSelTitle(it.createTime ?: " ")
            mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
            mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")

            // This runs after the visibility choice above, so lacking the matching app_affirm
            // permission hides the bar even when the status allowed it. CFD checks
            // deconfirmPermission and ADT checks repeatedPermission.
            if(StoreReturnsStatusEnum.CFD.value==it.status){
                mBinding.btnDeconfirm.setText("反确认")
                if(!UserUtil.checkHasFuncPermission("app_affirm","deconfirmPermission")){
                    mBinding.layoutBottom.gone()
                }
            }
            else if(StoreReturnsStatusEnum.ADT.value==it.status){
                mBinding.btnDeconfirm.setText("反审核")
                if(!UserUtil.checkHasFuncPermission("app_affirm","repeatedPermission")){
                    mBinding.layoutBottom.gone()
                }
            }
        }
    }

    /**
     * 绑定销售类型金额
     */
    private fun bindSaleAmounts(data: SaleDeconfirmDetailResp?) {
        // Builds one label-plus-price entry per non-zero amount, in a fixed order from saleAmt to
        // amount.
        data?.let {
            val flowAmtList: MutableList<String> = ArrayList()
            if (!TextUtils.isEmpty(it.saleAmt) && !TextUtils.equals("0.00", it.saleAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx1)}${StringUtilExt.formatPrice(it.saleAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.refundAmt) && !TextUtils.equals("0.00", it.refundAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx2)}${StringUtilExt.formatPrice(it.refundAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.omAmt) && !TextUtils.equals("0.00", it.omAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx3)}${StringUtilExt.formatPrice(it.omAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.laborOmAmt) && !TextUtils.equals("0.00", it.laborOmAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx4)}${StringUtilExt.formatPrice(it.laborOmAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.depositAmt) && !TextUtils.equals("0.00", it.depositAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx5)}${StringUtilExt.formatPrice(it.depositAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.couponAmt) && !TextUtils.equals("0.00", it.couponAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx6)}${StringUtilExt.formatPrice(it.couponAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.reductionAmt) && !TextUtils.equals("0.00", it.reductionAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx7)}${StringUtilExt.formatPrice(it.reductionAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.xchgAmt) && !TextUtils.equals("0.00", it.xchgAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx8)}${StringUtilExt.formatPrice(it.xchgAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.oddAmt) && !TextUtils.equals("0.00", it.oddAmt)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx9)}${StringUtilExt.formatPrice(it.oddAmt?.toDouble()!!)}")
            }
            if (!TextUtils.isEmpty(it.amount) && !TextUtils.equals("0.00", it.amount)) {
                flowAmtList.add("${getString(R.string.module_home_salesantithesis_symx10)}${StringUtilExt.formatPrice(it.amount?.toDouble()!!)}")
            }
            // Each tag splits its text at the full-width colon "：". The part before the first
            // colon becomes the grey size-11 label with the colon added back, and the part after
            // it becomes the dark size-12 price prefixed with "￥".
            mBinding.flowLayoutSymx.adapter = object : TagAdapter<String?>(flowAmtList as List<String?>) {
                override fun getView(parent: FlowLayout?, position: Int, o: String?): View {
                    val tv = LayoutInflater.from(this@SADetailAct).inflate(
                        R.layout.module_home_app_pq_act_maintopflowitem,
                        mBinding.flowLayoutSymx, false) as TextView
                    // The minimum width is half of the screen minus six 16dp gutters, and the
                    // maximum is the screen minus four. With a 1080 px screen and 16dp as 48 px,
                    // that gives (1080 - 288) / 2 = 396 px and 1080 - 192 = 888 px.
                    val maxTvWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                    tv.minWidth = maxTvWidth
                    tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                    // star[1] holds only the text between the first and second colon, so anything
                    // after a second colon is dropped.
                    val star = o!!.split("：")
                    SpanUtils.with(tv)
                        .append("${star[0]}：")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(11,true)
                        .append("￥${star[1]}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(12,true).create()
                    return tv
                }
            }
        }
    }
    /**
     * 绑定支付方式
     */
    private fun bindPayments(data: SaleDeconfirmDetailResp?) {
        data?.let {
            // Uses the same tag layout as the amounts, but here the colon is added explicitly
            // between the payment name and the price. Payments with an empty or "0.00" amount are
            // left out, and a null payments list gives an empty cloud.
            val flowZ: MutableList<String> = ArrayList()
            it.payments?.let {
                it.forEach { p ->
                    if (!TextUtils.isEmpty(p.amount) && !TextUtils.equals("0.00", p.amount)) {
                        flowZ.add("${p.payment}：" + StringUtilExt.formatPrice(p.amount?.toDouble()!!))
                    }
                }
            }
            mBinding.flowLayoutSs.adapter = object : TagAdapter<String?>(flowZ as List<String?>) {
                override fun getView(parent: FlowLayout?, position: Int, o: String?): View {
                    val tv = LayoutInflater.from(this@SADetailAct).inflate(
                        R.layout.module_home_app_pq_act_maintopflowitem,
                        mBinding.flowLayoutSs, false) as TextView
                    val maxTvWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                    tv.minWidth = maxTvWidth
                    tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                    val star = o!!.split("：")
                    SpanUtils.with(tv)
                        .append("${star[0]}：")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(11,true)
                        .append("￥${star[1]}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(12,true).create()
                    return tv
                }
            }
        }
    }

    /**
     * Index of the selected detail tab, from 0 to 3; the tab listeners use it to ignore clicks on
     * the tab already shown.
     */
    private var tabIndex = 0
    /**
     * 点击tab刷新明细组件
     * @param i
     */
    private fun showTab(i: Int, data: SaleDeconfirmDetailResp) {
        //选中的样式加粗
        mBinding.tvMx1.paint.isFakeBoldText = i == 0
        mBinding.tvMx2.paint.isFakeBoldText = i == 1
        mBinding.tvMx3.paint.isFakeBoldText = i == 2
        mBinding.tvMx4.paint.isFakeBoldText = i == 3
        // 选中的文字颜色
        mBinding.tvMx1.setTextColor(ColorUtils.getColor(if (i == 0) R.color.color_323338 else R.color.color_9697A2))
        mBinding.tvMx2.setTextColor(ColorUtils.getColor(if (i == 1) R.color.color_323338 else R.color.color_9697A2))
        mBinding.tvMx3.setTextColor(ColorUtils.getColor(if (i == 2) R.color.color_323338 else R.color.color_9697A2))
        mBinding.tvMx4.setTextColor(ColorUtils.getColor(if (i == 3) R.color.color_323338 else R.color.color_9697A2))

        // 指示器底部的线也修改显示
        mBinding.vMx1.visibility = if (i == 0) View.VISIBLE else View.INVISIBLE
        mBinding.vMx2.visibility = if (i == 1) View.VISIBLE else View.INVISIBLE
        mBinding.vMx3.visibility = if (i == 2) View.VISIBLE else View.INVISIBLE
        mBinding.vMx4.visibility = if (i == 3) View.VISIBLE else View.INVISIBLE

        // A new layout manager and DelegateAdapter are created on every call, so switching tabs
        // replaces the whole list rather than updating it.
        val vl = VirtualLayoutManager(this)
        //创建VirtualLayoutManager的对象，VirtualLayoutManager是VirtualLayout核心的布局管理器
        mBinding.rvMx.layoutManager = vl
        val adapter = DelegateAdapter(vl)
        mBinding.rvMx.adapter = adapter

        // Starts from the empty state, with the list hidden and the placeholder and empty view
        // shown. Each non-empty list below flips these back, so the empty view remains only when
        // every list for the tab is null or empty.
        mBinding.rvMx.visibility = View.GONE
        mBinding.viewMx.visibility = View.VISIBLE
        adapter.clear()//显示空布局

        mBinding.llEmpty.visibility = View.VISIBLE

        // Tab 0 can stack two adapters in one DelegateAdapter, jwSales first and then jwrSales, so
        // both appear in one scroll. Tab 1 does the same for jwSaleRefunds and jwrSaleRefunds, tab
        // 2 uses jwOms and tab 3 uses giftRspVoList. An index outside 0 to 3 leaves the empty
        // state.
        when (i) {
            0 -> {
                //显示销售明细
                data?.jwSales?.let {
                    if (it.isNotEmpty()) {
                        mBinding.viewMx.visibility = View.GONE
                        mBinding.rvMx.visibility = View.VISIBLE
                        val saJewelAdapter: BaseEmptyAdapter<JwSales> = SAJewelAdapter(this@SADetailAct)
                        saJewelAdapter.appendToList(data?.jwSales)
                        adapter.addAdapter(saJewelAdapter)

                        mBinding.llEmpty.visibility = View.GONE
                    }
                }
                //显示饰品销售明细
                data?.jwrSales?.let {
                    if (it.isNotEmpty()) {
                        mBinding.viewMx.visibility = View.GONE
                        mBinding.rvMx.visibility = View.VISIBLE
                        val saJewelryAdapter: BaseEmptyAdapter<JwrSales> = SAJewelryAdapter(this@SADetailAct)
                        saJewelryAdapter.appendToList(data?.jwrSales)
                        adapter.addAdapter(saJewelryAdapter)

                        mBinding.llEmpty.visibility = View.GONE
                    }
                }
            }
            1 -> {
                //显示销售退货明细
                data?.jwSaleRefunds?.let {
                    if(it.isNotEmpty()){
                        mBinding.viewMx.visibility = View.GONE
                        mBinding.rvMx.visibility = View.VISIBLE
                        val srtJewelAdapter: BaseEmptyAdapter<JwSaleRefunds> = SRTJewelAdapter(this@SADetailAct)
                        srtJewelAdapter.appendToList(data?.jwSaleRefunds)
                        adapter.addAdapter(srtJewelAdapter)

                        mBinding.llEmpty.visibility = View.GONE
                    }
                }
                //显示饰品销售退货明细
                data?.jwrSaleRefunds?.let {
                    if(it.isNotEmpty()){
                        mBinding.viewMx.visibility = View.GONE
                        mBinding.rvMx.visibility = View.VISIBLE
                        val srtJewelryAdapter: BaseEmptyAdapter<JwrSaleRefunds> = SRTJewelryAdapter(this@SADetailAct)
                        srtJewelryAdapter.appendToList(data?.jwrSaleRefunds)
                        adapter.addAdapter(srtJewelryAdapter)

                        mBinding.llEmpty.visibility = View.GONE
                    }
                }
            }
            2 -> {
                data?.jwOms?.let {
                    if(it.isNotEmpty()){
                        mBinding.viewMx.visibility = View.GONE
                        mBinding.rvMx.visibility = View.VISIBLE
                        val oldMaterialsAdapter: BaseEmptyAdapter<JwOms> = OldMaterialsAdapter(this@SADetailAct)
                        oldMaterialsAdapter.appendToList(data?.jwOms)
                        adapter.addAdapter(oldMaterialsAdapter)

                        mBinding.llEmpty.visibility = View.GONE
                    }
                }

            }
            3 -> {
                data?.giftRspVoList?.let {
                    if(it.isNotEmpty()){
                        mBinding.viewMx.visibility = View.GONE
                        mBinding.rvMx.visibility = View.VISIBLE
                        val giftMaterialsAdapter: BaseEmptyAdapter<SaleDeconfirmGiftRspVo> = GiftMaterialsAdapter(this)
                        giftMaterialsAdapter.appendToList(data?.giftRspVoList)
                        adapter.addAdapter(giftMaterialsAdapter)

                        mBinding.llEmpty.visibility = View.GONE
                    }
                }
            }
        }

        // Runs once after all adapters for the tab are added, so the RecyclerView draws the
        // complete new set.
        adapter.notifyDataSetChanged()

        // The counts in all four tab labels are refreshed on every call from the list sizes, with
        // null counted as 0. For example, 2 jwSales and 3 jwrSales give the first label "销售(5)".
        val tab1Num = (data.jwSales?.size ?: 0) + (data.jwrSales?.size ?: 0)
        val tab2Num = (data.jwSaleRefunds?.size ?: 0) + (data.jwrSaleRefunds?.size ?: 0)
        val tab3Num = data.jwOms?.size ?: 0
        val tab4Num = data.giftRspVoList?.size ?: 0
        mBinding.tvMx1.setText("销售(${tab1Num})")
        mBinding.tvMx2.setText("销退(${tab2Num})")
        mBinding.tvMx3.setText("旧料(${tab3Num})")
        mBinding.tvMx4.setText("礼品(${tab4Num})")
    }


    /**
     * Called on every successful bind. It resets the selection to tab 0 and replaces all four
     * listeners so they capture the newest data.
     */
    private fun bindTabs(data: SaleDeconfirmDetailResp) {
        //把第一个tab置为选中
        tabIndex = 0
        showTab(tabIndex, data)
        //点击事件
        mBinding.tvMx1.setOnClickListener {
            // A click on the tab that is already selected does nothing; a click on any other tab
            // updates tabIndex before redrawing.
            if (tabIndex != 0) {
                tabIndex = 0
                showTab(tabIndex, data)
            }
        }
        mBinding.tvMx2.setOnClickListener {
            if (tabIndex != 1) {
                tabIndex = 1
                showTab(tabIndex, data)
            }
        }
        mBinding.tvMx3.setOnClickListener {
            if (tabIndex != 2) {
                tabIndex = 2
                showTab(tabIndex, data)
            }
        }
        mBinding.tvMx4.setOnClickListener {
            if (tabIndex != 3) {
                tabIndex = 3
                showTab(tabIndex, data)
            }
        }
    }
}
