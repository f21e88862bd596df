/*
 * Shows the detail of one old-material recycle record. The record number and two flags come from
 * the launch extras, and these flags choose which of two view model queries runs. The activity
 * then observes mViewModel.data and renders the result. A non-null result fills a header fragment
 * and two flow-layout tag lists; a null result shows the gray empty state. The retry button
 * re-runs the same query.
 */
package com.lanrilia.module_home.application.oldmaterialquery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.RecycleDetailRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoFrg
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoTypeEnum
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActOldmaterialDetailBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * description ：回收详情
 */
@Route(path = "/home/oldmaterial_detail")
class OldMaterialDetailAct : BaseActivity<ModuleHomeActOldmaterialDetailBinding, OldMaterialQueryVModel>() {

    private var recycleNumber: String? = null//回收单号
    /**
     * Null only when the activity starts without extras, because getBoolean defaults to false;
     * null and true both take the reclaim query in initRequestData.
     */
    private var isRecycling: Boolean? = null
    /**
     * Passed with the number to queryReclaimByNumber; an empty string is sent when the extra is
     * absent.
     */
    private var recyclingType: String? = null

    override fun getBundleExtras(extras: Bundle?) {
        recycleNumber = extras?.getString("KEY")
        isRecycling = extras?.getBoolean("OLDMATERIAL_RECYCLING_TAG", false)
        recyclingType = extras?.getString("OLDMATERIAL_RECYCLING_TYPE")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_oldmaterial_detail

    /**
     * Every emission re-renders the whole screen, so a retry that succeeds replaces the header and
     * both tag lists.
     */
    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            handleDetailResult(it)
        }
    }

    override fun initRequestData() {
        // Only an explicit false uses queryRecycleByNumber; otherwise the record type is sent as
        // well.
        if (isRecycling == false) {
            mViewModel.queryRecycleByNumber(recycleNumber ?: "")
        } else {
            mViewModel.queryReclaimByNumber(recycleNumber ?: "", recyclingType ?: "")
        }
    }

    override fun ModuleHomeActOldmaterialDetailBinding.initView() {
        setTitleBar(mBinding.titleBarLayout.titleBar)
        mBinding.titleBarLayout.titleBar.centerTextView.text = "旧料详情"
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }

        // clInfo is the area covered by the load, empty and retry states, and a retry tap calls
        // initRequestData again.
        setLoadService(mBinding.clInfo, { onRetryClick(it) })
    }

    private fun handleDetailResult(it: RecycleDetailRspVo?) {
        if (it != null) {
            showLoadSuccess()
            // clInfo is made visible explicitly on success, next to showLoadSuccess.
            mBinding.clInfo.visible()
            showHeaderInfo(it)
            bindJwInfo(it)
            bindSaleInfo(it)
        } else {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
        }
    }

    /** 显示头部名称、编号、状态和图片 */
    private fun showHeaderInfo(it: RecycleDetailRspVo) {
        // The header fragment is replaced, so every non-null result leaves exactly one
        // fragment in R.id.container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, JwHeaderInfoFrg(
                it.name, it.number, it.status, it.imgUrlList as ArrayList<String>, JwHeaderInfoTypeEnum.OM))
            .commit()
    }

    private fun onBackClick(view: View) = finish()

    /**
     * Re-issues whichever query isRecycling selected, with the same number and type.
     */
    private fun onRetryClick(view: View) = initRequestData()

    @SuppressLint("SetTextI18n")
    private fun bindJwInfo(it: RecycleDetailRspVo) {
        // Each entry is a "label：value" string that getView splits back apart; the tag order
        // equals the order of the adds below, and empty fields are skipped.
        val dataArr = mutableListOf<String>()
        if (!TextUtils.isEmpty(it.distName)) {
            dataArr.add("门店：${it.distName}")
        }
        if (!TextUtils.isEmpty(it.reclaimTime)) {
            dataArr.add("回收时间：${DateUtil.DateToString(it.reclaimTime, DateStyle.YYYY_MM_DD)}")
        }
        // The recycle type is shown only for the reclaim flow, even when kindName is present.
        if (isRecycling == true && !TextUtils.isEmpty(it.kindName)) {
            dataArr.add("回收类型：${it.kindName}")
        }
        if (!TextUtils.isEmpty(it.met)) {
            dataArr.add("旧料成色：${it.met}")
        }
        if (!TextUtils.isEmpty(it.category)) {
            dataArr.add("旧料分类：${it.category}")
        }
        if (!TextUtils.isEmpty(it.metClr)) {
            dataArr.add("旧料颜色：${it.metClr}")
        }
        if (!TextUtils.isEmpty(it.metCtn)) {
            dataArr.add("成色含量：${it.metCtn}")
        }

        if (!TextUtils.isEmpty(it.brandName)) {
            dataArr.add("品牌：${it.brandName}")
        }
        if (!TextUtils.isEmpty(it.cls)) {
            dataArr.add("旧料类别：${it.cls}")
        }
        // Appears when either the weight or the count parses above zero; the weight goes through
        // getWith4Decimal and the count is printed as received, giving the label, then the weight,
        // a slash and the count.
        if (URegex.convertDouble(it.mstnWt) > 0 || URegex.convertDouble(it.mstnQty) > 0) {
            dataArr.add("${getString(R.string.module_home_jw_mstn_clarity)}${
            StringUtilExt.getWith4Decimal(URegex.convertDouble(it.mstnWt))}/${it.mstnQty}")
        }
        // Quantity and weight are always added, even when the other fields are empty.
        dataArr.add("数量：${it.quantity}件")
        dataArr.add("旧料重：${it.getMetWtStr()}g")
        if (!TextUtils.isEmpty(it.remark)) {
            dataArr.add("旧料备注：${it.remark}")
        }

        mBinding.apply {
            flowLayoutJwInfo.adapter = object : TagAdapter<String>(dataArr) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                    val tv = layoutInflater.inflate(R.layout.module_home_jw_info, flowLayoutJwInfo, false) as TextView
                    // The minimum width is half the screen minus twice dip2px(16), so short tags
                    // sit two per row. For example, on a 1080 px screen where dip2px(16) is 48,
                    // the range is 444 to 984 px.
                    tv.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                    tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                    // 只按第一个分隔符拆分，保留内容中的冒号
                    val titles = s!!.split("：", limit = 2)
                    if (s.contains("旧料备注：")) {
                        // Only the remark tag may wrap up to 10 lines.
                        tv.maxLines = 10
                    }
                    // The label and its colon keep the layout's default color; setForegroundColor
                    // colors only the value appended just before it.
                    SpanUtils.with(tv)
                        .append("${titles[0]}：")
                        .append(titles[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                        .create()

                    return tv
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindSaleInfo(it: RecycleDetailRspVo) {
        val dataArr = mutableListOf<String>()
        // A null amount is shown as a formatted 0.0 instead of being hidden, so both sale tags
        // always appear.
        dataArr.add("抵扣金额：¥${StringUtilExt.formatPrice(it.realAmt?.toDouble() ?: 0.0)}")
        dataArr.add("工费金额：¥${StringUtilExt.formatPrice(it.laborAmt?.toDouble() ?: 0.0)}")
        mBinding.apply {
            flowLayoutJwSaleInfo.adapter = object : TagAdapter<String>(dataArr) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                    val tv = layoutInflater.inflate(R.layout.module_home_jw_info, flowLayoutJwInfo, false) as TextView
                    tv.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                    tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                    // Each sale entry is built with exactly one full-width colon, so titles[1] is
                    // the formatted amount.
                    val titles = s!!.split("：")
                    SpanUtils.with(tv)
                            .append("${titles[0]}：")
                            .append(titles[1])
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                            .create()

                    return tv
                }
            }
        }
    }
}
