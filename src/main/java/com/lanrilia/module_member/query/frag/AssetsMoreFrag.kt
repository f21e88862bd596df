/*
 * Shows a member's assets: two lists built from the member detail, plus a paged list of effective
 * coupons. initRequestData resets the coupon request and asks for member info. When that info
 * arrives, onMemberInfoLoaded refills the first two lists and only then issues the coupon query,
 * so a refresh always reloads both. Load-more skips the member step and asks directly for the next
 * coupon page. onCouponListLoaded then uses mReq.curPage to tell a first page from a later one.
 */
package com.lanrilia.module_member.query.frag

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontReq
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleHomeMemberAssetsmoreFragBinding
import com.lanrilia.module_member.query.act.MemberDetailMoreAct
import com.lanrilia.module_member.query.adapter.MemberCouponAdapter
import com.lanrilia.module_member.query.adapter.MemberCzzhAdapter
import com.lanrilia.module_member.query.adapter.MemberJfAdapter
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

/**
 * 会员资产信息
 */

class AssetsMoreFrag :
    BaseFragment<ModuleHomeMemberAssetsmoreFragBinding, MemberDetailMoreVModel>(), RefreshPresenter {

    var mJfInfoAdapter: MemberJfAdapter? = null
    var mCzzhInfoAdapter: MemberCzzhAdapter? = null
    var mCouponInfoAdapter: MemberCouponAdapter? = null
    /**
     * Shared by refresh and load-more; its curPage is the only paging state, and it decides
     * whether a coupon response replaces or extends the list.
     */
    val mReq= QueryMyCouponListFrontReq()



    override fun getBundleExtras(bundle: Bundle?) {
    }

    override fun getContentViewLayoutID() = R.layout.module_home_member_assetsmore_frag



    override fun initLiveDataObserve() {

        mViewModel.getQueryMyCouponListFront().observe(this){
            onCouponListLoaded(it)
        }
        mViewModel.getGetMemberInfoById().observe(this){
            onMemberInfoLoaded(it)
        }
    }

    override fun initRequestData() {
        //优惠券
        mReq!!.curPage=1
        // This size must stay equal to the 20 checked in onCouponListLoaded, which treats any
        // shorter page as the last one.
        mReq!!.pageSize=20
        mReq!!.couponStatus= MemberDetailMoreVModel.CouponStatusEnum.EFFECTIVE.value
        // The host activity must be a MemberDetailMoreAct, or these casts throw
        // ClassCastException.
        mReq!!.mid= (requireActivity() as MemberDetailMoreAct).id

        // Coupons are not requested here: the member info observer starts that query, so the
        // coupon list always follows a completed member load.
        mViewModel.getMemberInfoById((requireActivity() as MemberDetailMoreAct).id,(requireActivity() as MemberDetailMoreAct).scmId)

    }

    //region  事件

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage=1
            initRequestData()
        } else {
            // The page advances before the request, so after page 1 this asks for page 2, and the
            // response is appended because curPage is no longer 1.
            mReq.curPage=mReq.curPage!!+1
            mViewModel.queryMyCouponListFront(mReq!!)
        }
    }

    //endregion

    override fun ModuleHomeMemberAssetsmoreFragBinding.initView() {
        mBinding?.apply {
            mJfInfoAdapter= MemberJfAdapter(requireActivity(),true)
            rvJfinfo.adapter=mJfInfoAdapter
            mCzzhInfoAdapter= MemberCzzhAdapter(requireActivity())
            rvCzzhinfo.adapter=mCzzhInfoAdapter
            mCouponInfoAdapter=MemberCouponAdapter(requireActivity(),false)
            rvCoupon.adapter=mCouponInfoAdapter

            tvAllcoupon.clickNoRepeat {
                //所有礼券
                val map= Bundle()
                map.putString("KEY", (requireActivity() as MemberDetailMoreAct).id)
                ARouter.getInstance()
                    .build("/member/app_member_query_detailmore_coupon_page")
                    .with(map)
                    .navigation()
            }

            refPresenter = this@AssetsMoreFrag
            setRefreshLayout(refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)

            // Retrying from the load-status view reruns the full refresh path and shows loading
            // until the coupon response reaches showLoadSuccess.
            setLoadService(refreshLayout, {
                loadData(true)
                showLoadLoading()
            })

        }
    }



    private fun onMemberInfoLoaded(bean: MemberDetailBean?) {
        // Clearing before appending makes each refresh replace the rows instead of duplicating
        // them.
        mJfInfoAdapter?.clear()
        mCzzhInfoAdapter?.clear()
        mJfInfoAdapter?.appendToList(mViewModel.initJfInfoList(bean))
        mCzzhInfoAdapter?.appendToList(mViewModel.initCzInfoList(bean))

        //显示优惠券
        mViewModel.queryMyCouponListFront(mReq!!)
    }

    private fun onCouponListLoaded(resp: QueryMyCouponListFrontResp?) {
        if (mReq!!.curPage != 1) {
           //加载更多
            if (!CollectionUtils.isEmpty(resp?.records)) {
                mCouponInfoAdapter?.appendToList(resp?.records)
                mBinding?.tvKy?.text = StringUtils.getString(R.string.module_member_couponky,
                    resp?.totalRecord.toString() + "")
                // With 45 coupons the pages hold 20, 20 and 5, and the 5-row page closes
                // load-more. A final page of exactly 20 leaves load-more open until the next,
                // empty page closes it.
                if(resp!!.records!!.size<20){
                    mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mBinding!!.refreshLayout.finishLoadMore()
                }
            } else {
                //没有更多数据了
                mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        } else {
            //刷新
            mCouponInfoAdapter?.clear()
            // A successful first page switches the load-status view back to content, which also
            // ends the loading shown by the retry path.
            showLoadSuccess()
            // An empty first page leaves the list cleared and counts 0.
            if (!CollectionUtils.isEmpty(resp?.records)) {
                mCouponInfoAdapter?.appendToList(resp?.records)
                mBinding?.tvKy?.text = StringUtils.getString(R.string.module_member_couponky,
                    resp?.totalRecord.toString() + "")
            } else {
                mBinding?.tvKy?.text = StringUtils.getString(R.string.module_member_couponky, "0")
            }

            mBinding?.refreshLayout?.finishRefresh()
            // Load-more is finished here as well, so its footer is not left waiting after a
            // refresh has replaced the list.
            mBinding?.refreshLayout?.finishLoadMore()
        }
    }
}
