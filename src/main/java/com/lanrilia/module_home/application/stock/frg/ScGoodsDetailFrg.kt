/*
 * Shows one stock-check bill's goods lines as a paged pull-to-refresh list. The secondary
 * constructor stores its arguments, and getBundleExtras reads them back. initRequestData and
 * loadData fill the shared listReq and call one of two view-model queries, chosen by the check
 * type. Two LiveData observers clear or append adapter rows depending on whether the request was
 * for page 1, then close the refresh or load-more state. A refresh also calls refreshNum on the
 * host activity, so this fragment must be placed in ScGoodsDetailAct or the cast throws.
 */
package com.lanrilia.module_home.application.stock.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListReq
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.ScGoodsDetailAct
import com.lanrilia.module_home.application.stock.adapter.ScGoodsDetailAdapter
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckGoodsdetailFrgBinding

/**
 * 盘点货品明细Fragment
 */
class ScGoodsDetailFrg() :
    BaseFragment<ModuleHomeStockCheckGoodsdetailFrgBinding, AddStockCheckVM>(), RefreshPresenter {
    /**
     * The result handlers read curPage from this one mutable request to tell a first page from a
     * further page.
     */
    private var listReq = QueryStockCheckGoodsDetailListReq()
    private var sctype: String = ""
    private var status: String = ""
    private var billId: String = ""
    constructor(scType: String, type: String, billId: String) : this() {
        // These keys must match the ones read in getBundleExtras; keeping the values in arguments
        // lets the no-argument constructor recreate the fragment.
        arguments = Bundle().apply { putString("scType", scType); putString("type", type); putString("billId", billId) }
    }
    var mAdapter: ScGoodsDetailAdapter? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_goodsdetail_frg
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing key keeps the current value, which starts as an empty string.
        sctype = extras?.getString("scType") ?: sctype
        status = extras?.getString("type") ?: status
        billId = extras?.getString("billId") ?: billId
    }

    override fun initLiveDataObserve() {
        mViewModel.queryStoreGoodsList.observe(this, this::handleStoreGoodsResult)
        mViewModel.queryZkGoodsList.observe(this, this::handleZkGoodsResult)
    }

    private fun handleStoreGoodsResult(resp: QueryStockCheckGoodsDetailListResp?) {
        // A null or non-1 page means load-more. For example, page 3 returning 12 rows appends them
        // and marks no more data, since 12 is below the page size of 20.
        if (listReq.curPage == null || listReq.curPage != 1) {
            if (!CollectionUtils.isEmpty(resp?.records)) {
                mAdapter?.appendToList(resp?.records)
                if (resp!!.records!!.size < 20) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // Page 1 replaces the list, and both finish calls end any pull-down or load-more
            // animation.
            mAdapter?.clear()
            if (CollectionUtils.isEmpty(resp?.records)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            } else {
                showLoadSuccess()
                mAdapter?.appendToList(resp?.records)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Uses the same paging rules as handleStoreGoodsResult, for results from queryZkGoodsList.
     */
    private fun handleZkGoodsResult(resp: QueryStockCheckGoodsDetailListResp?) {
        if (listReq.curPage == null || listReq.curPage != 1) {
            if (!CollectionUtils.isEmpty(resp?.records)) {
                mAdapter?.appendToList(resp?.records)
                if (resp!!.records!!.size < 20) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            mAdapter?.clear()
            if (CollectionUtils.isEmpty(resp?.records)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            } else {
                showLoadSuccess()
                mAdapter?.appendToList(resp?.records)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }


    override fun initRequestData() {
        // Starting at page 1 makes the handlers clear the adapter instead of appending; 20 must
        // stay equal to the threshold the handlers compare against.
        listReq.curPage = 1
        listReq.pageSize = 20
        listReq.billId = billId
        listReq.status = status
        // Only STORE_CHECK uses queryInventoryBillJewelInfoList; any other value, including an
        // empty string, uses the location query.
        if (TextUtils.equals(
                sctype,
                AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value
            )
        ) {
            mViewModel.queryInventoryBillJewelInfoList(listReq)
        } else {
            mViewModel.queryLocInventoryBillJewelInfoList(listReq)
        }
    }


    override fun ModuleHomeStockCheckGoodsdetailFrgBinding.initView() {
        mBinding?.run {
            mAdapter = ScGoodsDetailAdapter(requireActivity())
            rvCoupon.adapter = mAdapter
            // Hands this fragment to the layout binding as its RefreshPresenter.
            refPresenterGoodsDetail = this@ScGoodsDetailFrg
            setRefreshLayout(refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // A retry from the load-status view calls reloadData.
            setLoadService(refreshLayout, this@ScGoodsDetailFrg::reloadData)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            listReq.curPage = 1
            (requireActivity() as ScGoodsDetailAct).refreshNum()
        } else {
            // Load-more asks for the page after the last one requested, so the first load-more
            // after page 1 requests page 2.
            listReq.curPage = listReq.curPage!! + 1
        }
        if (TextUtils.equals(
                sctype,
                AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value
            )
        ) {
            mViewModel.queryInventoryBillJewelInfoList(listReq)
        } else {
            mViewModel.queryLocInventoryBillJewelInfoList(listReq)
        }
    }

    /**
     * Reloads from page 1 and shows the loading view until a result arrives.
     */
    private fun reloadData(v: View) {
        loadData(true)
        showLoadLoading()
    }
}
