/*
 * Shows a member's sales records as a paged list below a summary header, with data supplied by the
 * shared view model. A full load first requests the sales count. Its response fills the header and
 * the latest-sale date, and then requests the first page of records. Load-more skips the count and
 * asks for the next page directly. The single request object mReq carries the page number and
 * member id across these calls, and its curPage decides whether a records response replaces the
 * list or extends it.
 */
package com.lanrilia.module_member.query.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.QueryBillSaleCountResp
import com.lanrilia.lib_common.entity.QueryBillSaleReq
import com.lanrilia.lib_common.entity.QueryBillSaleResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_member.databinding.ModuleHomeMemberSalesmoreFragBinding
import com.lanrilia.module_member.query.act.MemberDetailMoreAct
import com.lanrilia.module_member.query.adapter.MemberGoodsAdapter
import com.lanrilia.module_member.query.adapter.MemberJfAdapter
import com.lanrilia.module_member.query.adapter.MemberSalesAdapter
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

class SalesMoreFrag : BaseFragment<ModuleHomeMemberSalesmoreFragBinding, MemberDetailMoreVModel>(),
    RefreshPresenter {


    /**
     * Holds the summary rows built from the count response. It is cleared and refilled on every
     * count response.
     */
    var mZjSalesInfoAdapter: MemberJfAdapter? = null
    var mSalesAdapter: MemberSalesAdapter? = null

    override fun getContentViewLayoutID() = com.lanrilia.module_member.R.layout.module_home_member_salesmore_frag

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        mViewModel.getQueryBillSaleResp().observe(this, Observer { onBillSaleResp(it) })
        mViewModel.getQueryBillSaleCount().observe(this, Observer { onBillSaleCountResp(it) })
    }

    override fun ModuleHomeMemberSalesmoreFragBinding.initView() {
        mBinding?.run {
            mZjSalesInfoAdapter = MemberJfAdapter(requireActivity(), false)
            rvZjsales.adapter = mZjSalesInfoAdapter

            mSalesAdapter = MemberSalesAdapter(requireActivity())
            rvSales.adapter = mSalesAdapter
            // When an item asks to scroll, the outer scroll view moves so that the item's top
            // offset is at the top.
            mSalesAdapter?.closeListener = (object : MemberGoodsAdapter.OnClickCloseListener {
                override fun scroll(position: Int, view: View) {
                    mBinding.nsvMain.smoothScrollTo(0, view.top)
                }
            })
            // Binds this fragment to the layout as its refresh presenter.
            refPresenterSalesMore = this@SalesMoreFrag
            setRefreshLayout(refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // Tapping retry on the load-error view runs onRetry, which does a full refresh.
            setLoadService(refreshLayout, { v -> onRetry(v) })
        }
    }

    /**
     * Shared by every request and changed in place, so page changes stay between calls.
     */
    val mReq: QueryBillSaleReq = QueryBillSaleReq()
    override fun initRequestData() {
        mReq.run {
            curPage = 1
            pageSize = 20
            // Requires the host activity to be MemberDetailMoreAct, otherwise the cast throws.
            mid = (requireActivity() as MemberDetailMoreAct).id
        }
        // Only the count is requested here; the first page of records follows from
        // onBillSaleCountResp.
        mViewModel.queryBillSaleCount(mReq)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
            mViewModel.queryBillSaleCount(mReq)
        } else {
            // Relies on curPage having been set by initRequestData; for example, page 1 becomes
            // page 2.
            mReq.curPage = mReq.curPage!! + 1
            mViewModel.queryBillSale(mReq)
        }
    }


    private fun onBillSaleResp(it: QueryBillSaleResp?) {
        when (mReq.curPage) {
            1 -> {
                // Page 1 replaces the list, so it is cleared even if the new result is empty (the
                // list then shows its own empty view); the success state is shown either way.
                mSalesAdapter?.clear()
                showLoadSuccess()
                if (!CollectionUtils.isEmpty(it?.records)) {
                    mSalesAdapter?.appendToList(it?.records)
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            else -> {
                if (!CollectionUtils.isEmpty(it?.records)) {
                    mSalesAdapter?.appendToList(it?.records)
                    // Compared with the page size of 20: 13 records ends paging, while exactly 20
                    // allows one more load even if it comes back empty.
                    if (it!!.records!!.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun onBillSaleCountResp(it: QueryBillSaleCountResp?) {
        // A null count hides the header, but the records are still requested below.
        if (it == null) {
            mBinding.layoutTop.gone()
        } else {
            mBinding.layoutTop.visible()
            mZjSalesInfoAdapter?.clear()
            // An empty latest-sale time shows "--" after the label instead of a date.
            if (TextUtils.isEmpty(it.maxBizTime)) {
                mBinding.tvZjxfdate.text =
                    getString(com.lanrilia.module_member.R.string.module_member_zjxfdate) + "--"
            } else {
                mBinding.tvZjxfdate.text =
                    getString(com.lanrilia.module_member.R.string.module_member_zjxfdate) + DateUtil.StringToString(
                        it.maxBizTime,
                        DateStyle.YYYY_MM_DD_CN
                    )
            }
            mZjSalesInfoAdapter?.appendToList(mViewModel.initZjxfInfoList(it))
        }
        // Runs for null and non-null counts alike, so every refresh reaches the records request.
        mViewModel.queryBillSale(mReq)
    }

    private fun onRetry(v: View) {
        // A retry is a full refresh, so page 1 and the count are loaded again.
        loadData(true)
        showLoadLoading()
    }
}
