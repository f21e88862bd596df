/*
 * Loads one repair goods record by the route's id, kind and status, then shows it as an image
 * banner and four groups of labelled tags. initRequestData asks the view model to load, and the
 * netData observer stores the result in repairGoods, fills imageUrls from the repair images and
 * rebuilds the banner and every tag group. The two image tab views refill the same imageUrls from
 * either the repair or the stock image list and call updateBanner again. A tab tapped before any
 * data arrives finds repairGoods null and shows the error background.
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.RepairGoodsRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BannerPlayerGlideImageLoader
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.HomeMmGoodsDetailVModel
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.databinding.ModuleHomeActMmGoodsDetailBinding
import com.noober.background.drawable.DrawableCreator
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmField

/**
 * 维修 - 维修商品详情界面
 */
@Route(path = "/home/home_mm_goods_detail_page")
class HomeMmGoodsDetailAct :
    BaseActivity<ModuleHomeActMmGoodsDetailBinding, HomeMmGoodsDetailVModel>() {

    @Autowired(name = "MM_GOODS_DETAIL_ID")
    @JvmField
    var id: String? = ""

    //维修类型
    @Autowired(name = "MM_GOODS_DETAIL_KIND")
    @JvmField
    var kind: String? = ""

    /**
     * Used only as the third argument of the load request.
     */
    @Autowired(name = "MM_GOODS_DETAIL_STATUS")
    @JvmField
    var status: String? = ""

    /**
     * Stays null until the first netData emission; the tab handlers and tag builders all read it
     * through safe calls.
     */
    private var repairGoods: RepairGoodsRspVo? = null
    /**
     * One list instance is cleared and refilled in place and handed to the image loader, the
     * banner and the preview route, so the page counter always reads the current size.
     */
    private val imageUrls: ArrayList<String> = ArrayList()

    /**
     * White rounded background with 4dp corners, set on whichever image tab is selected.
     */
    private val activeBackground: Drawable = DrawableCreator.Builder()
        .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
        .setSolidColor(ColorUtils.getColor(R.color.color_ffffff))
        .build()

    /**
     * Same shape in a light grey, set on the tab that is not selected.
     */
    private val inactiveBackground: Drawable = DrawableCreator.Builder()
        .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
        .setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
        .build()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_mm_goods_detail
    }

    override fun initLiveDataObserve() {
        mViewModel.netData.observe(this) { repairGoods ->
            this.repairGoods = repairGoods
            // Every new emission resets the banner to the repair images and marks the repair tab
            // as selected, whichever tab was chosen before.
            this.imageUrls.clear()
            val repairImgUrlList = this.repairGoods?.repairImgUrlList
            if (repairImgUrlList.isNullOrEmpty().not()) {
                this.imageUrls.addAll(repairImgUrlList.orEmpty())
            }
            mBinding.tvMaintainImage.background = activeBackground
            mBinding.tvRepertoryImage.background = inactiveBackground
            updateBanner()
            val name = this.repairGoods?.name
            // A null or empty name clears the text instead of leaving an older value.
            mBinding.tvName.text = if (name.isNullOrEmpty()) "" else name
            val goodsNo = this.repairGoods?.goodsNo
            // A missing goods number leaves only the label prefix.
            mBinding.tvNum.text = "${getString(R.string.module_home_jw_number)}${goodsNo.orEmpty()}"
            // Maps the route's kind onto one of three repair types by comparing it with the enum
            // values; any other value gives an empty label, which hides the view below.
            val typeStr = when (this.kind) {
                MaintenanceManageVModel.ScreenTypeEnum.LOC.value -> "现场维修"
                MaintenanceManageVModel.ScreenTypeEnum.RET.value -> "返厂维修"
                MaintenanceManageVModel.ScreenTypeEnum.DLG.value -> "委外维修"
                else -> ""
            }
            mBinding.tvType.text = typeStr
            mBinding.tvType.visibility = if (typeStr.isEmpty()) View.GONE else View.VISIBLE
            // The four builders are independent; each reads repairGoods and sets the visibility of
            // its own section.
            bindInfoTags()
            bindMaintainTags()
            bindMaintainNewTags()
            bindSaleInfoTags()
        }
    }

    /**
     * Null route parameters are sent as empty strings.
     */
    override fun initRequestData() {
        mViewModel.getRepairGoodsById(id.orEmpty(), kind.orEmpty(), status.orEmpty())
    }

    override fun ModuleHomeActMmGoodsDetailBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "商品详情"
        setTitleBar(titleLayout.titleBar)
        // Repair image tab: rebuilds the banner from repairImgUrlList, as the observer does.
        tvMaintainImage.clickNoRepeat {
            imageUrls.clear()
            val repairImgUrlList = repairGoods?.repairImgUrlList
            if (repairImgUrlList.isNullOrEmpty().not()) {
                imageUrls.addAll(repairImgUrlList.orEmpty())
            }
            tvMaintainImage.background = activeBackground
            tvRepertoryImage.background = inactiveBackground
            updateBanner()
        }
        // Stock image tab: uses imgUrlList instead and swaps the two backgrounds.
        tvRepertoryImage.clickNoRepeat {
            imageUrls.clear()
            val imgUrlList = repairGoods?.imgUrlList
            if (imgUrlList.isNullOrEmpty().not()) {
                imageUrls.addAll(imgUrlList.orEmpty())
            }
            tvMaintainImage.background = inactiveBackground
            tvRepertoryImage.background = activeBackground
            updateBanner()
        }
    }

    /**
     * Does nothing; the route parameters come in through the Autowired fields.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Starts from the empty state with the error background visible and the banner and counter
     * hidden, then switches to the banner only when there is at least one URL.
     */
    private fun updateBanner() {
        mBinding.tvGoodsNum.visibility = View.GONE
        mBinding.bannerGoods.visibility = View.GONE
        mBinding.ivErrorBg.visibility = View.VISIBLE
        if (imageUrls.isNullOrEmpty().not()) {
            mBinding.ivErrorBg.visibility = View.GONE
            mBinding.tvGoodsNum.visibility = View.VISIBLE
            mBinding.bannerGoods.visibility = View.VISIBLE
            // The counter is 1-based; with 3 URLs it starts at "1/3", and selecting page index 2
            // shows "3/3".
            mBinding.tvGoodsNum.text = "1/${imageUrls.size}"
            mBinding.bannerGoods
                .setImageLoader(BannerPlayerGlideImageLoader().also { it.setData(imageUrls) })
                .setImages(imageUrls)
                .isAutoPlay(false)
                .start()
            // Set again on each rebuild; only page selection is handled, and it updates the
            // counter.
            mBinding.bannerGoods.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding.tvGoodsNum.text = "${position + 1}/${imageUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // A tap opens the image preview route with the tapped position and the whole current
            // URL list.
            mBinding.bannerGoods.setOnBannerListener {
                postRouterPage(
                    "/main/act_image_preview",
                    Pair("IMAGE_PREVIEW_POSITION", it),
                    Pair("IMAGE_PREVIEW_DATA", imageUrls)
                )
            }
        }
    }

    /**
     * Each call installs a new adapter, so an earlier set of tags is replaced. Each tag is a plain
     * TextView holding its string.
     */
    private fun bindFlowLayout(flowLayout: TagFlowLayout, flowLayoutList: MutableList<String>) {
        flowLayout.adapter = object : TagAdapter<String>(flowLayoutList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                return TextView(this@HomeMmGoodsDetailAct).apply { text = t }
            }
        }
    }

    /**
     * Builds the basic info tags. Each text field is added only when it is non-null and non-empty,
     * with its Chinese label in front.
     */
    private fun bindInfoTags() {
        val flowLayoutList = mutableListOf<String>()
        // Plain let rather than ?.let, so the block also runs when the name is null, and the
        // emptiness check inside filters that case.
        repairGoods?.status?.name.let { name ->
            if (name.isNullOrEmpty().not()) {
                flowLayoutList.add("状态：$name")
            }
        }
        // The repair count has no emptiness check, so any non-null value, 0 included, becomes a
        // tag.
        repairGoods?.repairCnt?.let { cnt ->
            flowLayoutList.add("维修次数：$cnt")
        }
        repairGoods?.styleOutNo?.let { styleOutNo ->
            if (styleOutNo.isNullOrEmpty().not()) {
                flowLayoutList.add("外部款号：$styleOutNo")
            }
        }
        repairGoods?.styleNo?.let { styleNo ->
            if (styleNo.isNullOrEmpty().not()) {
                flowLayoutList.add("内部款号：$styleNo")
            }
        }
        repairGoods?.certNo?.let { certNo ->
            if (certNo.isNullOrEmpty().not()) {
                flowLayoutList.add("证书号：$certNo")
            }
        }
        repairGoods?.met?.let { met ->
            if (met.isNullOrEmpty().not()) {
                flowLayoutList.add("金料成色：$met")
            }
        }
        repairGoods?.metCtn?.let { metCtn ->
            if (metCtn.isNullOrEmpty().not()) {
                flowLayoutList.add("成色含量：$metCtn")
            }
        }
        repairGoods?.mstn?.let { mstn ->
            if (mstn.isNullOrEmpty().not()) {
                flowLayoutList.add("主石名称：$mstn")
            }
        }
        repairGoods?.cls?.let { cls ->
            if (cls.isNullOrEmpty().not()) {
                flowLayoutList.add("首饰类别：$cls")
            }
        }
        repairGoods?.style?.let { style ->
            if (style.isNullOrEmpty().not()) {
                flowLayoutList.add("款式名称：$style")
            }
        }
        repairGoods?.series?.let { series ->
            if (series.isNullOrEmpty().not()) {
                flowLayoutList.add("系列名称：$series")
            }
        }
        val remark = repairGoods?.remark
        // The section stays visible when there are no tags but there is a remark; for example, no
        // tags and a remark of "x" show an empty tag area above the remark row.
        if (flowLayoutList.isNullOrEmpty()) {
            if (remark.isNullOrEmpty()) {
                mBinding.flowLayoutInfo.visibility = View.GONE
                mBinding.llFlowLayoutInfo.visibility = View.GONE
            } else {
                mBinding.flowLayoutInfo.visibility = View.VISIBLE
                mBinding.llFlowLayoutInfo.visibility = View.VISIBLE
            }
        } else {
            mBinding.flowLayoutInfo.visibility = View.VISIBLE
            mBinding.llFlowLayoutInfo.visibility = View.VISIBLE
        }
        // Bound even when the list is empty, which clears tags from an earlier load.
        bindFlowLayout(mBinding.flowLayoutInfo, flowLayoutList)
        if (remark.isNullOrEmpty()) {
            mBinding.llRemark.visibility = View.GONE
        } else {
            mBinding.llRemark.visibility = View.VISIBLE
            mBinding.tvRemark.text = remark
        }
    }

    /**
     * Builds the pre-repair tags. Weights get a g or ct unit suffix and the size gets a # suffix.
     */
    private fun bindMaintainTags() {
        val flowLayoutList = mutableListOf<String>()
        repairGoods?.repairItem01?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("维修项目1：$it")
            }
        }
        repairGoods?.repairItem02?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("维修项目2：$it")
            }
        }
        repairGoods?.preSize?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修前尺寸：${it}#")
            }
        }
        repairGoods?.preTotalWt?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修前总重：${it}g")
            }
        }
        repairGoods?.preMetWt?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修前金重：${it}g")
            }
        }
        repairGoods?.preMstnWt?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修前主石重：${it}ct")
            }
        }
        // The stone count is added for any non-null value, without an emptiness check.
        repairGoods?.preMstnQty?.let {
            flowLayoutList.add("修前主石数：$it")
        }
        repairGoods?.mstnShape?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("形状：$it")
            }
        }
        // Colour, clarity and cut appear only together, as one tag, when all three are non-empty,
        // e.g. "A/B/C" after the label; if any one is missing, none of them is shown.
        repairGoods?.mstnColor?.let { mstnColor ->
            repairGoods?.mstnClarity?.let { mstnClarity ->
                repairGoods?.mstnCut?.let { mstnCut ->
                    if (mstnColor.isNullOrEmpty().not()
                        && mstnClarity.isNullOrEmpty().not()
                        && mstnCut.isNullOrEmpty().not()
                    ) {
                        flowLayoutList.add(
                            "${getString(R.string.module_home_jw_metClr)}${mstnColor}/${mstnClarity}/${mstnCut}"
                        )
                    }
                }
            }
        }
        // Hides both the tag layout and its container when nothing qualified.
        if (flowLayoutList.isNullOrEmpty()) {
            mBinding.flowLayoutMaintain.visibility = View.GONE
            mBinding.llFlowLayoutMaintain.visibility = View.GONE
        } else {
            mBinding.flowLayoutMaintain.visibility = View.VISIBLE
            mBinding.llFlowLayoutMaintain.visibility = View.VISIBLE
        }
        bindFlowLayout(mBinding.flowLayoutMaintain, flowLayoutList)
    }

    /**
     * Builds the post-repair tags, using the same units and rules as the pre-repair group but
     * without the repair items, the shape and the combined stone grade.
     */
    private fun bindMaintainNewTags() {
        val flowLayoutList = mutableListOf<String>()
        repairGoods?.size?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修后尺寸：${it}#")
            }
        }
        repairGoods?.totalWt?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修后总重：${it}g")
            }
        }
        repairGoods?.metWt?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修后金重：${it}g")
            }
        }
        repairGoods?.mstnWt?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("修后主石重：${it}ct")
            }
        }
        // As before the repair, any non-null stone count is shown.
        repairGoods?.mstnQty?.let {
            flowLayoutList.add("修后主石数：$it")
        }
        if (flowLayoutList.isNullOrEmpty()) {
            mBinding.flowLayoutMaintainNew.visibility = View.GONE
            mBinding.llFlowLayoutMaintainNew.visibility = View.GONE
        } else {
            mBinding.flowLayoutMaintainNew.visibility = View.VISIBLE
            mBinding.llFlowLayoutMaintainNew.visibility = View.VISIBLE
        }
        bindFlowLayout(mBinding.flowLayoutMaintainNew, flowLayoutList)
    }

    /**
     * Builds the payment tags. Each amount is rounded to two decimals with half-up rounding, e.g.
     * 12.345 becomes 12.35 and 5 becomes 5.00.
     */
    private fun bindSaleInfoTags() {
        val flowLayoutList = mutableListOf<String>()
        repairGoods?.prepayAmt?.let {
            // Building the BigDecimal from the printed string keeps the digits as they are
            // displayed, rather than the binary expansion a floating-point value would give.
            val decimal = BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            flowLayoutList.add(
                "预付款：${StringUtils.getString(R.string.common_rmb)} ${decimal}"
            )
        }
        repairGoods?.costAmt?.let {
            val decimal = BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            flowLayoutList.add(
                "维修成本：${StringUtils.getString(R.string.common_rmb)} ${decimal}"
            )
        }
        repairGoods?.repairAmt?.let {
            val decimal = BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            flowLayoutList.add(
                "维修费：${StringUtils.getString(R.string.common_rmb)} ${decimal}"
            )
        }
        // The payment method is the only text field in this group and is skipped when empty.
        repairGoods?.payment?.let {
            if (it.isNullOrEmpty().not()) {
                flowLayoutList.add("收银方式：$it")
            }
        }
        // Each tag builder ends the same way: the whole section is hidden when its list is empty.
        if (flowLayoutList.isNullOrEmpty()) {
            mBinding.flowLayoutSaleInfo.visibility = View.GONE
            mBinding.llFlowLayoutSaleInfo.visibility = View.GONE
        } else {
            mBinding.flowLayoutSaleInfo.visibility = View.VISIBLE
            mBinding.llFlowLayoutSaleInfo.visibility = View.VISIBLE
        }
        bindFlowLayout(mBinding.flowLayoutSaleInfo, flowLayoutList)
    }

}
