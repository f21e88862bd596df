/*
 * Shows one coupon's details from the injected coupon alone; it requests no data and observes
 * nothing. initView sets the title and labels. If a coupon arrived, it lists that coupon alone
 * through MemberCouponAdapter, shows the threshold row only when the threshold has text, and
 * renders the description as HTML in a web view.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.MyCoupon
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleCouponDetailActBinding
import com.lanrilia.module_member.query.adapter.MemberCouponAdapter

/**
 * 优惠券详情: the coupon ("KEY") as its card, its threshold and its description.
 */
@Route(path = "/member/app_coupon_detail_page")
class CouponDetailAct : BaseActivity<ModuleCouponDetailActBinding, BaseViewModel>() {

    @Autowired(name = "KEY")
    @JvmField
    var coupon: MyCoupon? = null

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_coupon_detail_act

    override fun initLiveDataObserve() {}

    override fun initRequestData() {}

    override fun ModuleCouponDetailActBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "优惠券详情"
        moduleMemberTextview.text = "使用门槛"
        moduleMemberTextview2.text = "使用说明"
        // Without a coupon, the labels stay set but the list, threshold and description are left
        // empty.
        val item = coupon ?: return
        // The card in detail mode: no link back to this page.
        val adapter = MemberCouponAdapter(this@CouponDetailAct, true)
        rvCoupon.adapter = adapter
        adapter.appendToList(listOf(item))
        // Without a threshold the row is hidden.
        clThreshold.visibility = if (item.threshold.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvThreshold.text = item.threshold ?: ""
        // A null description loads an empty HTML page.
        bwWeb.loadDataWithBaseURL(null, item.description ?: "", "text/html", "utf-8", null)
    }
}
