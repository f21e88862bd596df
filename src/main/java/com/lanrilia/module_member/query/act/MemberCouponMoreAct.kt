/*
 * Shows a member's coupons on three pager pages, one CouponFrag per entry in statuses, below a tab
 * strip. The member id from the "KEY" extra feeds both the fragments and the count request.
 * initView first draws titles without counts; when the count response arrives, showCounts rebuilds
 * all three titles with their numbers. Tab taps move the pager and pager swipes move the tab,
 * keeping the two in step. statuses, TITLES and the count list in showCounts share one index
 * order.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.lib_common.entity.QueryCouponNumReq
import com.lanrilia.lib_common.entity.QueryCouponNumResp
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberCouponmoreActBinding
import com.lanrilia.module_member.query.frag.CouponFrag
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

/**
 * 优惠券列表: a member's coupons ("KEY": the member id) by status, available, used and expired,
 * each tab titled with its count.
 */
@Route(path = "/member/app_member_query_detailmore_coupon_page")
class MemberCouponMoreAct : BaseActivity<ModuleMemberCouponmoreActBinding, MemberDetailMoreVModel>() {

    /**
     * Empty when the extra is missing, and then the fragments and the count request get an empty
     * string.
     */
    var memberId: String = ""

    /**
     * This order fixes the page order and must match TITLES and the count list in showCounts.
     */
    private val statuses = arrayOf(
        MemberDetailMoreVModel.CouponStatusEnum.EFFECTIVE,
        MemberDetailMoreVModel.CouponStatusEnum.USED,
        MemberDetailMoreVModel.CouponStatusEnum.EXPIRED
    )

    /**
     * Shared by initView and showCounts. It is cleared before each rebuild, so it holds three
     * entries, one per status.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun getBundleExtras(extras: Bundle?) {
        memberId = extras?.getString("KEY") ?: ""
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_member_couponmore_act

    override fun initLiveDataObserve() {
        // Each new count response redraws the tab titles.
        mViewModel.getQueryCouponNum().observe(this) { showCounts(it) }
    }

    /** 优惠券数量 (also asked again by each tab's refresh). */
    public override fun initRequestData() {
        // Sends only the member id; the reply arrives through the observer set in
        // initLiveDataObserve.
        mViewModel.queryCouponNum(QueryCouponNumReq(mid = memberId))
    }

    private fun showCounts(resp: QueryCouponNumResp?) {
        // A null response or a null field gives a title without a count. For example, usedNum null
        // shows "已使用".
        val counts = listOf(resp?.availableNum, resp?.usedNum, resp?.expiredNum)
        tabEntities.clear()
        statuses.indices.forEach { tabEntities.add(TabEntity(tabTitle(it, counts[it]), 0, 0)) }
        mBinding.tabMain.setTabData(tabEntities)
        // After the rebuild, highlights the tab for the page the pager currently shows.
        mBinding.tabMain.currentTab = mBinding.vpMain.currentItem
    }

    override fun ModuleMemberCouponmoreActBinding.initView() {
        setTitleBar(titleBar)
        titleBar.centerTextView.text = "优惠券"
        // Placeholder titles, shown until a count response arrives.
        statuses.indices.forEach { tabEntities.add(TabEntity(tabTitle(it, null), 0, 0)) }
        tabMain.setTabData(tabEntities)
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        // Each fragment gets its status and the memberId value held at this moment.
        vpMain.adapter = FragmentAdapter(supportFragmentManager, statuses.map { CouponFrag(it, memberId) })
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        vpMain.offscreenPageLimit = statuses.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
    }

    companion object {
        private val TITLES = arrayOf("可用", "已使用", "已过期")

        /** "可用(3)"; without a count just "可用". */
        fun tabTitle(index: Int, count: Int?): String =
            if (count == null) TITLES[index] else "${TITLES[index]}($count)"
    }
}
