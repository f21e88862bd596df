/*
 * Shows the detail of one gift. The gift number and store id come from the launch extras and are
 * passed to the view model's lookup. The observed result fills three areas: a header fragment, a
 * flow layout of basic info tags and a flow layout of price tags. A null result shows a gray empty
 * state instead, and the retry action repeats the same lookup.
 */
package com.lanrilia.module_home.application.giftquery

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.GiftDetailRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoFrg
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoTypeEnum
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActGiftDetailBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 礼品详情页面
 */
@Route(path = "/home/gift_detail")
class GiftDetailAct : BaseActivity<ModuleHomeActGiftDetailBinding, GiftQueryVModel>() {


    private var giftNumber:String?=null
    private var distId:String?=null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_gift_detail

    /**
     * Missing extras, or a null bundle, leave both ids null; initRequestData then sends them as
     * empty strings.
     */
    override fun getBundleExtras(extras: Bundle?) {
        giftNumber = extras?.getString("KEY")
        distId = extras?.getString("home_giftdetail_distid")
    }

    override fun ModuleHomeActGiftDetailBinding.initView() {
        setTitleBar(mBinding.titleBarLayout.titleBar)
        mBinding.titleBarLayout.titleBar.apply {
            centerTextView.text="礼品详情"
            leftTextView.setOnClickListener { onBackClick(it) }
        }
        // The load service's retry callback re-runs initRequestData, so it queries the same store
        // id and gift number again.
        setLoadService(mBinding.clInfo, { onRetryClick(it) })
    }

    override fun initRequestData() {
        mViewModel.getGiftByNumber(
            distId.orEmpty(),
            giftNumber.orEmpty()
        )
    }

    override fun initLiveDataObserve() {
        mViewModel.getData().observe(this) {
            onDetailLoaded(it)
        }
    }

    /**
     * Only a non-null result fills the sections; on null the earlier content is left untouched and
     * only the empty view is shown.
     */
    private fun onDetailLoaded(vo: GiftDetailRspVo?) {
        if (vo != null) {
            showLoadSuccess()
            mBinding.clInfo.visible()
            addHeaderFragment(vo)
            setJwInfoData(vo)
            setSaleInfoData(vo)
        } else {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
        }
    }

    private fun onRetryClick(view: View) {
        initRequestData()
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun addHeaderFragment(vo: GiftDetailRspVo) {
        var frg = JwHeaderInfoFrg(
            vo.name,vo.number,"", vo.imgUrlList as ArrayList<String>,
            JwHeaderInfoTypeEnum.GIFT
        )
        // Each load replaces the header fragment, so the container holds exactly one.
        supportFragmentManager.beginTransaction().replace(R.id.container, frg).commit()
    }


    @SuppressLint("SetTextI18n")
    private fun setJwInfoData(vo: GiftDetailRspVo) {
        // Each entry is "label：value", and the order of the adds is the display order. Optional
        // fields are skipped when null or empty, while quantity is always added.
        val infos = mutableListOf<String>()
        if(!vo.distName.isNullOrEmpty()) infos.add("门店：${vo.distName}")
        if(!vo.cateName.isNullOrEmpty()) infos.add("礼品分类：${vo.cateName}")
        infos.add("数量：${vo.quantity}")
        if(!vo.unit.isNullOrEmpty()) infos.add("单位：${vo.unit}")
        if(!vo.remark.isNullOrEmpty()) infos.add("礼品备注：${vo.remark}")
        mBinding.flowLayoutJwInfo.adapter=object : TagAdapter<String?>(infos) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View? {
                var tvTag: TextView = layoutInflater.inflate(R.layout.module_home_jw_info,  mBinding.flowLayoutJwInfo, false) as TextView
                // The minimum is half the screen minus 32dp, so two short tags fit on one row; the
                // maximum is the full width minus 32dp. For example, on a 1080px screen where
                // dip2px(16) is 48, the minimum is 540-96=444px and the maximum is 1080-96=984px.
                tvTag.minWidth=DisplayUtils.getScreenWidth()/2-DisplayUtils.dip2px(16)*2
                tvTag.maxWidth=DisplayUtils.getScreenWidth()-DisplayUtils.dip2px(16)*2
                // split only at the first separator so values containing "：" stay whole
                val keyValue=t!!.split("：", limit = 2)
                // Only the remark tag may wrap to up to 10 lines.
                if(t.contains("礼品备注：")){
                    tvTag.maxLines=10
                }
                // The label keeps the layout's text color; only the value part gets the dark
                // foreground color.
                SpanUtils.with(tvTag).append("${keyValue[0]}：").append(keyValue[1])
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).create()
                return tvTag
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSaleInfoData(vo: GiftDetailRspVo) {
        val infos = mutableListOf<String>()
        // A null price is formatted as 0.0, and the cost line is added only when showCostAmt() is
        // true.
        infos.add("销售单价：¥${StringUtilExt.formatPrice(vo.salePrice?.toDouble()?:0.0)}")
        if(vo.showCostAmt()){
            infos.add("成本单价：¥${StringUtilExt.formatPrice(vo.costPrice?.toDouble()?:0.0)}")
        }
        mBinding.flowLayoutJwSaleInfo.adapter=object : TagAdapter<String?>(infos) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View? {
                var tvTag: TextView = layoutInflater.inflate(R.layout.module_home_jw_info,  mBinding.flowLayoutJwInfo, false) as TextView
                tvTag.minWidth=DisplayUtils.getScreenWidth()/2-DisplayUtils.dip2px(16)*2
                tvTag.maxWidth=DisplayUtils.getScreenWidth()-DisplayUtils.dip2px(16)*2
                // Each price entry has one "：", so for example "销售单价：¥12.00" splits into exactly
                // two parts.
                val keyValue=t!!.split("：")
                SpanUtils.with(tvTag).append("${keyValue[0]}：").append(keyValue[1])
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50)).create()
                return tvTag
            }
        }
    }

}
