/*
 * Lists a member's coupons for one coupon status, 20 per page, with pull-to-refresh and load-more.
 * The secondary constructor stores status and member id in the fragment arguments, and
 * getBundleExtras reads them back, keeping defaults when they are absent. A single couponListReq
 * carries the paging state: initRequestData and loadData set curPage before each request. The
 * observer uses that curPage to choose between replacing and appending rows and to close refresh
 * or load-more.
 */
package com.lanrilia.module_member.query.frag

import android.os.Bundle

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontReq
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleHomeMemberCouponFragBinding
import com.lanrilia.module_member.query.act.MemberCouponMoreAct
import com.lanrilia.module_member.query.adapter.MemberCouponAdapter
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

/**
 * function:优惠券
 *
 */
class CouponFrag() : BaseFragment<ModuleHomeMemberCouponFragBinding, MemberDetailMoreVModel>(),
    RefreshPresenter {
    /**
     * Defaults used when no arguments were supplied, e.g. when the no-argument constructor alone
     * is used.
     */
    private var couponStatus = MemberDetailMoreVModel.CouponStatusEnum.EFFECTIVE
    private var memberId: String = ""

    constructor(couponStatus: MemberDetailMoreVModel.CouponStatusEnum, memberId: String) : this() {
        // Values go into arguments rather than only fields so they can be restored by
        // getBundleExtras.
        arguments = Bundle().apply { putSerializable("couponStatus", couponStatus); putString("memberId", memberId) }
    }

    var mCouponInfoAdapter: MemberCouponAdapter? = null

    override fun getBundleExtras(extras: Bundle?) {
        // as? plus ?: keeps the current value when the key is missing or holds another type.
        couponStatus = extras?.getSerializable("couponStatus") as? MemberDetailMoreVModel.CouponStatusEnum ?: couponStatus
        memberId = extras?.getString("memberId") ?: memberId
    }

    /**
     * Reused across requests; curPage here is the only record of which page the list has reached.
     */
    private val couponListReq = QueryMyCouponListFrontReq()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_member_coupon_frag
    }

    override fun initLiveDataObserve() {
        mViewModel.getQueryMyCouponListFront().observe(this, Observer {
            //一页加载20条
            if (couponListReq.curPage == 1) {
                mCouponInfoAdapter?.clear()

                if (CollectionUtils.isEmpty(it?.records)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                } else {
                    showLoadSuccess()
                    mCouponInfoAdapter?.appendToList(it?.records)
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            } else {
                if (CollectionUtils.isEmpty(it?.records)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mCouponInfoAdapter?.appendToList(it?.records)

                    // A page shorter than the page size marks the end: 13 records gives
                    // no-more-data, while exactly 20 allows another load, and an empty next page
                    // is then caught by the branch above.
                    if (it!!.records!!.size<20){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }

        })
    }

    override fun initRequestData() {
        // Resets paging and applies the status and member filters; loadData reuses these values
        // without setting them again.
        couponListReq.curPage = 1
        couponListReq.pageSize = 20
        couponListReq.couponStatus = couponStatus.value
        couponListReq.mid = memberId

        mViewModel.queryMyCouponListFront(couponListReq)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            couponListReq.curPage = 1
        } else {
            // Relies on curPage having been set to 1 by initRequestData or a refresh. After the
            // request, loadData also asks the host MemberCouponMoreAct to run its own
            // initRequestData.
            couponListReq.curPage = couponListReq.curPage!! + 1
        }

        mViewModel.queryMyCouponListFront(couponListReq)

        (requireActivity() as MemberCouponMoreAct).initRequestData()
    }

    override fun ModuleHomeMemberCouponFragBinding.initView() {
        mBinding?.let {

            mCouponInfoAdapter = MemberCouponAdapter(requireActivity(), false)
            it.rvCoupon.adapter = mCouponInfoAdapter

            //设置刷新接口
            it.refPresenterCoupon = this@CouponFrag

            //初始化刷新控件
            setRefreshLayout(it.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)

            // Retry callback: it reloads from page 1 and shows the loading state.
            setLoadService(it.refreshLayout, {
                loadData(true)
                showLoadLoading()
            })
        }
    }
}
