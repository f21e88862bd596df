/*
 * Shows the sales profit chart screen as a header and a chart section in a vlayout
 * DelegateAdapter, fed by LiveData shared through HomeSalesProfitNetVModel. A netLiveData value
 * equal to typeRequestNet resets the screen through initRequestData, and loadData asks the view
 * model for statistics. Each stockStatisticsData result ends the refresh and then shows an error
 * or an empty state, or rebuilds the adapters. initView has to run before results arrive, because
 * refreshAdapters does nothing while adapter is null.
 */
package com.lanrilia.module_home.application.salesProfit.frag

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitChartBinding

class HomeSalesProfitChartFrag() : BaseFragment<ModuleHomeSalesProfitChartBinding, HomeSalesProfitVModel>(),
    RefreshPresenter {

    private var adapter: DelegateAdapter? = null

    /**
     * initRequestData sets this to true, and it is cleared after the next refreshAdapters. As a
     * result, only the first rebuild after a reset asks the chart adapter to reload.
     */
    private var reloadChart: Boolean = false

    private var statistics: HomeSalesStockStatisticsBean? = null

    /**
     * Holds a copy of the current infos. It is cleared on reset and refilled on each non-empty
     * result.
     */
    private val infoList: ArrayList<HomeSalesStockStatisticsInfoBean> = ArrayList()

    private fun refreshAdapters() {
        try{
            // The sub-adapters are removed first so that repeated results don't stack extra
            // headers and charts. Any exception here is printed, and reloadChart is still reset
            // below.
            adapter?.clear()
            mBinding.viewIndex.visibility = View.VISIBLE
            adapter?.addAdapter(mViewModel.loadHead(requireActivity(), statistics))
            adapter?.addAdapter(mViewModel.loadChartAdapter(requireActivity(), statistics, reloadChart))
            adapter?.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
        reloadChart = false
    }

    private fun onNetResult(integer: Int?) {
        if (integer == mViewModel.typeRequestNet) {
            initRequestData()
        }
    }

    private fun onStockStatisticsLoaded(homeBean: HomeSalesStockStatisticsBean?) {
        // Both the refresh and load-more indicators are stopped before the result is checked, even
        // when dimension 4 then ignores it.
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
        // When mSelectDimension is 4 the result is dropped. Otherwise a null bean shows the
        // interface error, and a null or empty infos list shows the empty state.
        if (HomeSalesProfitNetVModel.mSelectDimension != 4) {
            if (homeBean == null) {
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            } else {
                statistics = homeBean
                infoList.clear()
                if (statistics!!.infos.isNullOrEmpty()) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    infoList.addAll(statistics!!.infos!!)
                    showLoadSuccess()
                    refreshAdapters()
                }
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_sales_profit_chart

    override fun initLiveDataObserve() {
        HomeSalesProfitNetVModel.netLiveData.observe(this, Observer { onNetResult(it) })
        HomeSalesProfitNetVModel.stockStatisticsData.observe(this, Observer { onStockStatisticsLoaded(it) })
    }

    override fun initRequestData() {
        // A reset goes back to page 1, clears the copied infos and keeps load-more off while the
        // loading view is shown.
        mViewModel.mPage = 1
        reloadChart = true
        infoList.clear()
        setEnableLoadMore(false)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics(isRefresh)
    }

    /**
     * The shared LiveData objects lose this fragment's observers before the base teardown runs.
     */
    override fun onDestroy() {
        HomeSalesProfitNetVModel.netLiveData.removeObservers(this)
        HomeSalesProfitNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeSalesProfitChartBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeSalesProfitChartFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // Retry: show loading and reload from the first page
        setLoadService(rlLayout.refreshLayout, {
            showLoadLoading()
            loadData(true)
        })

        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManager
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        // The DelegateAdapter is tied to this layout manager, and refreshAdapters later fills it
        // with the head and chart sections.
        adapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter = adapter
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

}
