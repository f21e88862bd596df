/*
 * Shows one member's detail screen: a profile header, basic info rows, tag and auto-tag sections,
 * point and deposit lists, and sales records. On start, on pull-to-refresh and on load-service
 * retry, loadData sends two view-model requests keyed by memberId, and LiveData observers draw
 * each reply on its own. A third observer ends the loading state. The tag and auto-tag sections
 * share one collapsedHeight, record their full height once laid out, and switch between the two
 * heights through a button whose label holds the state. An event on FlowEventBus sets needRefresh,
 * so the next onResume reloads everything.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.BasicMessage
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.entity.QueryBillSaleResp
import com.lanrilia.lib_common.enum_.MemberQueryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberDetailActBinding
import com.lanrilia.module_member.query.adapter.MemberDetailAssertInfoAdapter
import com.lanrilia.module_member.query.adapter.MemberDetailBasicInfoAdapter
import com.lanrilia.module_member.query.adapter.MemberSalesAdapter
import com.lanrilia.module_member.query.vm.MemberDetailVM
import kotlin.jvm.JvmField

/**
 * 会员信息  明细专用
 */
@Route(path = "/member/app_member_detail_page")
class MemberDetailAct : BaseActivity<ModuleMemberDetailActBinding, MemberDetailVM>(), RefreshPresenter {

    @JvmField
    @Autowired(name = "KEY")
    var memberId: String = ""

    /**
     * Injected from "member_scm_id". It is sent with memberId to the member request and to every
     * page this screen opens.
     */
    @JvmField
    @Autowired(name = "member_scm_id")
    var scmId: String = ""

    /**
     * Full measured height of the tag section, used as the expanded height by toggleTags.
     */
    private var tagHeight = 0
    private var autoTagHeight = 0
    /**
     * Shared by both tag sections and 0 until the first post-layout measurement, so the collapse
     * in renderTags and renderAutoTags uses 0 on the first render.
     */
    private var collapsedHeight = 0
    /**
     * Set by the bus event and read in onResume, so the reload waits until this screen is visible
     * again.
     */
    private var needRefresh = false
    /**
     * Cleared on every tag render, and its current contents are handed to the tag editor page.
     */
    internal val selectedTags = mutableListOf<String>()
    internal val selectedAutoTags = mutableListOf<String>()

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_member_detail_act

    /**
     * Each stream draws its own part of the screen, so the member and bill replies can arrive in
     * either order.
     */
    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { showMemberDetail(it) }
        mViewModel.queryBillSaleResp.observe(this) { showBillSales(it) }
        mViewModel.loadAllSuccess.observe(this) { showLoadSuccess() }
    }

    override fun initRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is ignored: every call repeats both requests in full, because there is no paging.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getMemberInfoById(memberId, scmId)
        mViewModel.queryBillSale(memberId)
    }

    override fun onResume() {
        super.onResume()
        // Cleared right after reloading, so one update event causes exactly one reload.
        if (needRefresh) {
            loadData(true)
            needRefresh = false
        }
    }

    override fun ModuleMemberDetailActBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text = "会员明细"
        bindListener(mBinding)
        // The edit-tag icon is shown only when the user holds the "editPermission" function under
        // "app_query".
        mBinding.ivEditTag.visibleOrGone(UserUtil.checkHasFuncPermission("app_query", "editPermission"))
    }

    private fun bindListener(binding: ModuleMemberDetailActBinding) {
        // Hands this presenter to the layout's data binding variable.
        binding.refPresenterBaseInfo = this
        setRefreshLayout(binding.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        // The retry action of the load-state view runs the same full reload.
        setLoadService(binding.refreshLayout, { loadData(true) })

        binding.titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        binding.ivEditTag.clickNoRepeat {
            postRouterPage(
                "/member/app_member_query_tag_page",
                "KEY" to selectedTags,
                "member_scm_id" to scmId,
                "member_detail_more_id" to memberId
            )
        }
        // The three "more" links open one page and differ only in the starting tab: 0 basic info,
        // 1 assets, 2 consumption.
        binding.tvBasicInfoMore.clickNoRepeat {
            postRouterPage(
                "/member/app_member_query_detailmore_page",
                "member_detail_more_current_tab" to 0,
                "member_detail_more_id" to memberId,
                "member_scm_id" to scmId
            )
        }
        binding.tvAssetsInfoMore.clickNoRepeat {
            postRouterPage(
                "/member/app_member_query_detailmore_page",
                "member_detail_more_current_tab" to 1,
                "member_detail_more_id" to memberId,
                "member_scm_id" to scmId
            )
        }
        binding.tvConsumptionInfoMore.clickNoRepeat {
            postRouterPage(
                "/member/app_member_query_detailmore_page",
                "member_detail_more_current_tab" to 2,
                "member_detail_more_id" to memberId,
                "member_scm_id" to scmId
            )
        }
        // Registered with this activity as owner; the handler only sets the flag and leaves the
        // reload to onResume.
        FlowEventBus.with<String>("member_query_update_info_success").register(this) { needRefresh = true }
    }

    private fun showMemberDetail(bean: MemberDetailBean) {
        // Ends the pull-to-refresh animation once the member reply arrives, whatever the bill
        // request is doing.
        mBinding.refreshLayout.finishRefresh()

        if (!TextUtils.isEmpty(bean.avatarUrl)) {
            // The image and the preview click are set only when a URL exists; otherwise the
            // layout's own head image stays.
            ImageHelper.obtainImage(this, bean.avatarUrl, mBinding.ivHead, R.mipmap.common_default_head_img)
            mBinding.ivHead.clickNoRepeat {
                val imageList = arrayListOf<String>()
                imageList.add(bean.avatarUrl!!)
                postRouterPage(
                    "/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to 0,
                    "IMAGE_PREVIEW_DATA" to imageList
                )
            }
        }
        mBinding.tvName.text = bean.name ?: "--"
        mBinding.tvPhone.text = bean.phone ?: "--"
        mBinding.tvSex.text = bean.sexStr + bean.age
        // A missing coupon count shows as "0张".
        mBinding.tvCoupon.text = (bean.couponNum ?: "0") + "张"
        // 基本信息
        val basicBean = arrayListOf<BasicMessage>()
        // Rows appear in this fixed order; the values are passed as they come, and the adapter
        // draws them.
        basicBean.add(BasicMessage("备注名", bean.alias))
        basicBean.add(BasicMessage("会员等级", bean.levelName))
        basicBean.add(BasicMessage("开卡时间", DateUtil.DateToString(bean.activeTime, DateStyle.YYYY_MM_DD)))
        basicBean.add(BasicMessage("生日", bean.birth))
        basicBean.add(BasicMessage("归属导购", bean.belongUser))
        basicBean.add(BasicMessage("客户来源", bean.activeAppName))
        // 设置基本信息
        mBinding.rvBasicInfo.isNestedScrollingEnabled = false
        mBinding.rvBasicInfo.adapter = MemberDetailBasicInfoAdapter(this, basicBean)
        // 标签
        renderTags(bean)
        // 自动标签
        renderAutoTags(bean)

        // 积分
        if (!bean.totalPointList.isNullOrEmpty()) {
            // Points and deposits share one adapter, so each item is stamped with its enum type to
            // tell the adapter which kind it shows.
            bean.totalPointList!!.forEach { it.type = MemberQueryEnum.POINT.value }
            mBinding.rvPoint.isNestedScrollingEnabled = false
            // An adapter is attached only when the list has items; an empty or null list attaches
            // nothing.
            mBinding.rvPoint.adapter = MemberDetailAssertInfoAdapter(this, bean.totalPointList!!)
        }
        // 余额
        if (!bean.totalDepositList.isNullOrEmpty()) {
            bean.totalDepositList!!.forEach { it.type = MemberQueryEnum.DEPOSIT.value }
            mBinding.rvDeposit.isNestedScrollingEnabled = false
            mBinding.rvDeposit.adapter = MemberDetailAssertInfoAdapter(this, bean.totalDepositList!!)
        }
    }

    private fun showBillSales(resp: QueryBillSaleResp?) {
        // A new adapter per reply means a refresh replaces the old rows rather than appending to
        // them.
        val adapter = MemberSalesAdapter(this)
        mBinding.rvConsumptionInfo.adapter = adapter
        // The records are passed as they are, even when resp or its records are null.
        adapter.appendToList(resp?.records)
    }

    private fun onTagLaidOut(binding: ModuleMemberDetailActBinding) {
        tagHeight = binding.flTag.measuredHeight
        // The collapsed height is one 12sp text line plus 14dp. For example, if 12sp is 36px and
        // 14dp is 42px, it is 78px.
        collapsedHeight = DisplayUtils.sp2px(12) + DisplayUtils.dip2px(14)
        // Because tagHeight equals the measured height h, the test is h <= c + h/2. With c = 78: h
        // = 150 gives 150 <= 153, so there is no button; h = 160 gives 160 <= 158 false, so the
        // section collapses to 78 and the button shows.
        if (binding.flTag.measuredHeight <= collapsedHeight + tagHeight / 2) {
            binding.tvTagMore.gone()
        } else {
            binding.tvTagMore.visible()
            binding.flTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight)
        }
    }

    private fun onAutoTagLaidOut(binding: ModuleMemberDetailActBinding) {
        // Same measurement as onTagLaidOut, applied to the auto-tag section; it also rewrites the
        // shared collapsedHeight.
        autoTagHeight = binding.flAutoTag.measuredHeight
        collapsedHeight = DisplayUtils.sp2px(12) + DisplayUtils.dip2px(14)
        if (binding.flAutoTag.measuredHeight <= collapsedHeight + autoTagHeight / 2) {
            binding.tvAutoTagMore.gone()
        } else {
            binding.tvAutoTagMore.visible()
            binding.flAutoTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight)
        }
    }

    private fun renderAutoTags(bean: MemberDetailBean) {
        val binding = mBinding
        // Resets the section to its collapsed, button-hidden state first, so a reload never keeps
        // the previous member's expanded state.
        selectedAutoTags.clear()
        binding.tvAutoTagMore.gone()
        binding.tvAutoTagMore.text = "展开全部"
        binding.tvAutoTagMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_arrow_down_gray, 0)
        binding.flAutoTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight)
        if (bean.autoTagList.isNullOrEmpty()) {
            binding.flAutoTag.gone()
        } else {
            binding.flAutoTag.visible()
            // Set to wrap_content before the adapter is attached, so the posted measurement sees
            // the full height of all tags.
            binding.flAutoTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.tvAutoTagMore.setOnClickListener { toggleAutoTags(binding) }
            binding.flAutoTag.adapter = AutoTagDataAdapter(this, binding, bean.autoTagList)
            // Posted so the measurement runs after the new tags have been laid out, when
            // measuredHeight holds their real size.
            binding.tvAutoTagMore.post { onAutoTagLaidOut(binding) }
        }
    }

    /**
     * Same flow as renderAutoTags, for the member's own tags.
     */
    private fun renderTags(bean: MemberDetailBean) {
        val binding = mBinding
        // Emptied before the new adapter is attached, so tags from the last load are not sent to
        // the editor.
        selectedTags.clear()
        binding.tvTagMore.gone()
        binding.tvTagMore.text = "展开全部"
        binding.tvTagMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_arrow_down_gray, 0)
        binding.flTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight)
        if (bean.tagList.isNullOrEmpty()) {
            binding.flTag.gone()
        } else {
            binding.flTag.visible()
            binding.flTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.tvTagMore.setOnClickListener { toggleTags(binding) }
            binding.flTag.adapter = TagDataAdapter(this, binding, bean.tagList)
            // Height is read only after this posted layout pass, so toggleTags uses the real
            // expanded size.
            binding.tvTagMore.post { onTagLaidOut(binding) }
        }
    }

    private fun toggleTags(binding: ModuleMemberDetailActBinding) {
        // The label is the only record of the state: "展开全部" means collapsed, so a tap expands the
        // section to the measured tagHeight.
        if (binding.tvTagMore.text == "展开全部") {
            binding.tvTagMore.text = "收起全部"
            binding.flTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tagHeight)
            binding.tvTagMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_arrow_up_gray, 0)
        } else {
            binding.tvTagMore.text = "展开全部"
            binding.tvTagMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_arrow_down_gray, 0)
            // Collapsing goes back to the shared height, which onTagLaidOut or onAutoTagLaidOut
            // last wrote.
            binding.flTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight)
        }
    }

    private fun toggleAutoTags(binding: ModuleMemberDetailActBinding) {
        // The same label-driven toggle, expanding the auto-tag section to autoTagHeight.
        if (binding.tvAutoTagMore.text == "展开全部") {
            binding.tvAutoTagMore.text = "收起全部"
            binding.flAutoTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, autoTagHeight)
            binding.tvAutoTagMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_arrow_up_gray, 0)
        } else {
            binding.tvAutoTagMore.text = "展开全部"
            binding.tvAutoTagMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_arrow_down_gray, 0)
            binding.flAutoTag.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight)
        }
    }
}
