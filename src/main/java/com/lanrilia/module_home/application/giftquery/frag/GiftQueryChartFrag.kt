/*
 * Shows gift query stock statistics as a header section plus a chart section in a vlayout
 * RecyclerView inside a pull-to-refresh layout. It observes two LiveData held on
 * GiftQueryNetVModel. The net-type value resets the request state, and the statistics result
 * drives the load view (loading, error, empty or success) and rebuilds the adapters. loadData asks
 * GiftQueryVModel to query, and the result comes back through stockStatisticsData. isLoadingData
 * is set on reset, handed to the chart adapter on the next rebuild and then cleared.
 */
package com.lanrilia.module_home.application.giftquery.frag

import android.os.Bundle
import android.view.View

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.GiftListRspVo
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryChartBinding

class GiftQueryChartFrag : BaseFragment<ModuleHomeGiftqueryChartBinding, GiftQueryVModel>(), RefreshPresenter {
    private var giftQueryRsp: GiftQueryRspVo? = null
    private val giftListItems = ArrayList<GiftListRspVo>()
    /**
     * True from initRequestData until the next refreshAdapters finishes, so the chart adapter can
     * tell a first load from a later refresh.
     */
    private var isLoadingData: Boolean = false

    private var adapter:DelegateAdapter?=null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_giftquery_chart
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        // Both observers use this fragment as owner, so onDestroy can remove exactly these.
        GiftQueryNetVModel.netLiveData.observe(this, this::onNetTypeChanged)
        GiftQueryNetVModel.stockStatisticsData.observe(this, this::onStockStatisticsLoaded)
    }

    override fun initRequestData() {
        mViewModel.mPage = 1
        isLoadingData = true
        giftListItems.clear()
        setEnableLoadMore(false)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics(isRefresh)
    }

    override fun onDestroy() {
        GiftQueryNetVModel.netLiveData.removeObservers(this)
        GiftQueryNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeGiftqueryChartBinding.initView() {
        rlLayout.setRefreshPresenter(this@GiftQueryChartFrag)
        val refreshLayout = rlLayout.refreshLayout
        setRefreshLayout(refreshLayout)
        //设置加载，可根据自身情况设置
        setLoadService(refreshLayout, { view: View -> onRetryClick(view) })
        //创建布局管理器
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        // The DelegateAdapter made below must share this same VirtualLayoutManager, so the manager
        // is set up first.
        rlLayout.recyclerView.layoutManager = virtualLayoutManager
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        //创建DelegateAdapter，并将VirtaulLayoutManager  传入供LayoutManager使用
        adapter = DelegateAdapter(virtualLayoutManager)
        //设置DelegateAdapter
        rlLayout.recyclerView.adapter = adapter
    }

    private fun refreshAdapters() {
        try {
            // Clearing first keeps repeated results from stacking duplicate head and chart
            // sections.
            adapter?.clear()
            mBinding.viewIndex.visibility = View.VISIBLE
            //添加头布局
            adapter?.addAdapter(mViewModel.loadHead(requireActivity(), giftQueryRsp))
            //添加图谱布局
            adapter?.addAdapter(
                mViewModel.loadChartAdapter(
                    requireActivity(),
                    giftQueryRsp, isLoadingData
                )
            )
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Kept outside the try so the flag clears even when building an adapter throws.
        isLoadingData = false
    }

    private fun onNetTypeChanged(it: Int?) {
        // Only a value equal to typeRequestNet resets paging and shows loading; any other value is
        // ignored.
        if (it == mViewModel.typeRequestNet) {
            initRequestData()
        }
    }

    private fun onStockStatisticsLoaded(it: GiftQueryRspVo?) {
        // Stops both indicators before any branch, so they end even when the result is null or
        // dropped.
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
        // When mSelectDimension is 1 the result is dropped and the current view stays as it is.
        if (GiftQueryNetVModel.mSelectDimension != 1) {
            if (it == null) {
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            } else {
                this.giftQueryRsp = it
                giftListItems.clear()
                // A null or empty list shows the empty view, while giftQueryRsp still keeps the
                // new response without rebuilding the sections.
                if (it.giftListRspVoList.isNullOrEmpty()) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    giftListItems.addAll(it.giftListRspVoList!!)
                    showLoadSuccess()
                    refreshAdapters()
                }
            }
        }
    }

    /**
     * Retry shows loading again and reloads with isRefresh set to true.
     */
    private fun onRetryClick(view: View) {
        showLoadLoading()
        loadData(true)
    }
}
