/*
 * Shows a paged, pull-to-refresh list of sale deconfirm records whose request status is fixed to
 * the `type` given at construction. Every query goes through the shared, mutable
 * mSaleDeconfirmReq: initRequestData, loadData and loadDataAgain set its curPage and then ask the
 * view model. Results come back through the observed LiveData into onDataLoaded, which appends
 * rows and ends the refresh or load-more state. Tapping a row routes to the detail screen with the
 * item and its position, and an Int posted on the "HOME_SALESANTITHESIS_LISTPOSITION" bus removes
 * the row at that index.
 */
package com.lanrilia.module_home.application.salesantithesis.frag

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.SaleDeconfirmReq
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.lib_common.entity.SaleDeconfirmResp.SaleDeconfirmPageRsp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.SalesAntithesisAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFrgMainBinding

class SalesAntithesisFrag(val type: String) :
    BaseFragment<ModuleHomeSalesantithesisFrgMainBinding, SalesAntithesisVModel>(), RefreshPresenter {


    /** 主Adapter */
    private var mainAdapter: SalesAntithesisAdapter? = null

    /** 被点击的item */
    private var clickedItem: SaleDeconfirmPageRsp? = null

    /** 被长按的item */
    private var longClickedItem: SaleDeconfirmPageRsp? = null

    /** 查询条件 */
    var mSaleDeconfirmReq: SaleDeconfirmReq = SaleDeconfirmReq()

    var mScreentShy = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_home_salesantithesis_frg_main

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        mViewModel.getData().observe(this) {
            onDataLoaded(it)
        }
    }

    private fun onDataLoaded(result: SaleDeconfirmResp?) {
        // Page 1 either shows the empty view or appends rows. It appends, not replaces, so the
        // adapter must already be clear, as loadDataAgain makes it. Both refresh and load-more
        // states are closed because either gesture may have started page 1.
        if (mSaleDeconfirmReq.curPage == 1) {
            if (CollectionUtils.isEmpty(result?.records)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                showLoadSuccess()
                mainAdapter?.appendToList(result?.records)
            }

            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {

            if (CollectionUtils.isEmpty(result?.records)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                //加载第二页及之后，翻页处理
                //数据
                mainAdapter?.appendToList(result?.records)

                // A page shorter than the requested size of 20 is taken as the last one. For
                // example, 13 records append and then stop further load-more, while exactly 20
                // leaves load-more open.
                if (result!!.records!!.size < 20) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initRequestData() {
        mSaleDeconfirmReq.curPage = 1
        mSaleDeconfirmReq.pageSize = 20
        mViewModel.querySaleDeconfirmPage(mSaleDeconfirmReq)
    }

    /**
     * 加载数据
     * @param isRefresh 是否需要刷新，加载更多则传false
     */
    override fun loadData(isRefresh: Boolean) {

        // Refresh restarts at page 1, and load-more advances the page by one. This needs curPage
        // to be non-null, otherwise `!!` throws.
        if (isRefresh) {
            mSaleDeconfirmReq.curPage = 1
        } else {mSaleDeconfirmReq.curPage = mSaleDeconfirmReq.curPage!!+1}

        // The page has already been set above, so no reset is requested here.
        loadDataAgain(false)
    }

    /**
     * Passing true restarts from page 1, for example after a caller changes fields of
     * mSaleDeconfirmReq.
     */
    fun loadDataAgain(resetPage: Boolean) {

        if (resetPage) {mSaleDeconfirmReq.curPage = 1}

        // The list is cleared before a page-1 request so that onDataLoaded's append rebuilds it
        // instead of extending stale rows.
        if (mSaleDeconfirmReq.curPage == 1) {
            mainAdapter?.clear()
            mainAdapter?.notifyDataSetChanged()
        }

        mViewModel.querySaleDeconfirmPage(mSaleDeconfirmReq)
    }

    override fun ModuleHomeSalesantithesisFrgMainBinding.initView() {

        mBinding?.let {

            //列表状态
            mSaleDeconfirmReq.status = type

            mainAdapter = SalesAntithesisAdapter(requireActivity())
            it.rlLayout.recyclerView.adapter = mainAdapter
            it.rlLayout.setRefreshPresenter(this@SalesAntithesisFrag)
            setRefreshLayout(it.rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // The load-state retry action reloads from page 1 and shows the loading view until
            // data arrives.
            setLoadService(it.rlLayout.refreshLayout, {
                loadData(true)
                showLoadLoading()
            })

            mainAdapter?.setItemClickListener(
                object : BaseAdapter.OnItemClickListener<SaleDeconfirmPageRsp> {
                    override fun onItemClick(
                        view: View,
                        data: SaleDeconfirmPageRsp,
                        position: Int,
                    ) {
                        clickedItem = data

                        val bundle = Bundle()
                        // The detail route gets the item under "KEY" along with its adapter index.
                        // The bus handler below removes rows by such an index.
                        bundle.putParcelable("KEY", data)
                        bundle.putInt("home_salesantithesis_listposition", position)
                        ARouter.getInstance()
                            .build("/home/salesantithesis_detail")
                            .with(bundle)
                            .navigation()
                    }

                    override fun onItemLongClick(
                        view: View,
                        data: SaleDeconfirmPageRsp,
                        position: Int,
                    ) {
                        longClickedItem = data
                    }
                })
        }

        // This is registered with the fragment as owner. A posted position is removed only when it
        // lies inside the current list, so for 5 rows, index 5 or -1 is ignored. Any exception
        // during removal is swallowed.
        FlowEventBus.with<Int>("HOME_SALESANTITHESIS_LISTPOSITION")
            .register(
                this@SalesAntithesisFrag
            ) { position ->
                try {
                    val data = mainAdapter?.list
                    if (!data.isNullOrEmpty() && position >= 0 && position < data.size) {
                        mainAdapter?.removieByIndex(position)
                    }
                } catch (e: Exception) {

                }
            }
    }

}
