/*
 * Hosts a refreshable list built from a VirtualLayoutManager and a DelegateAdapter, and fills it
 * from two LiveData streams in the shared HomeInventoryCostNetModel. A netLiveData value matching
 * this view model's typeRequestNet resets paging and state. Each stockStatisticsData result stops
 * the refresh animations and then switches the page to error, empty or content. Content is shown
 * by clearing the DelegateAdapter and adding a top totals adapter and a chart adapter from the
 * view model. initView must run before any result arrives, or rebuildAdapters has no
 * DelegateAdapter to fill.
 */
package com.lanrilia.module_home.application.inventoryCost.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostVModel
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDataBinding

/**
 * @Description: 进销存-首页数据
 */
class HomeInventoryCostChartFrag : BaseFragment<ModuleHomeInventoryDataBinding,HomeInventoryCostVModel>(),
    RefreshPresenter {
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_inventory_data
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeInventoryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeInventoryCostChartFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // Retrying from an error or empty page calls onRetryClick, which shows loading and
        // requests a fresh load.
        setLoadService(rlLayout.refreshLayout, this@HomeInventoryCostChartFrag::onRetryClick)
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = virtualLayoutManager
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        rlLayout.recyclerView.adapter = delegateAdapter
    }

    private fun onRetryClick(view: View?) {
        showLoadLoading()
        loadData(true)
    }

    private var delegateAdapter: DelegateAdapter? = null
    private var statisticsBean: HomeSalesStockStatisticsBean?=null
    private var isInitialLoad=false
    private val infoList= arrayListOf<HomeSalesStockStatisticsInfoBean>()

    /**
     * Resets to page 1, clears the old rows, disables load-more and marks the next rebuild as the
     * initial one.
     */
    override fun initRequestData() {//刷新
        mViewModel.mPage = 1
        isInitialLoad=true
        infoList.clear()
        setEnableLoadMore(false)
        showLoadLoading()
    }
    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics( isRefresh)
    }

    override fun initLiveDataObserve() {
        // Many screens can observe the shared netLiveData, so only the value equal to this view
        // model's typeRequestNet starts a reset here.
        HomeInventoryCostNetModel.netLiveData.observe(this){
            if(it==mViewModel.typeRequestNet){
                initRequestData()
            }
        }
        HomeInventoryCostNetModel.stockStatisticsData.observe(this){
            // Both the load-more and refresh animations are stopped for every result, before any
            // check, so neither spinner is left running.
            mBinding.rlLayout.refreshLayout.finishLoadMore()
                .finishRefresh()
            // When mSelectDimension is 4, the result is dropped after stopping the animations, and
            // the list keeps what it showed before.
            if(HomeInventoryCostNetModel.mSelectDimension==4)return@observe
            // A null result shows the interface error page. A result with null or empty infos
            // shows the empty page. Only a non-empty infos list rebuilds the content.
            if(it!=null){
                statisticsBean=it
                infoList.clear()
                if(!statisticsBean?.infos.isNullOrEmpty()){
                    infoList.addAll(statisticsBean!!.infos!!)
                    showLoadSuccess()
                    rebuildAdapters()
                }else{
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
            }else{
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            }
        }
    }

    /**
     * Clears all delegate adapters and then adds top before chart, which fixes their on-screen
     * order.
     */
    private fun rebuildAdapters() {
        try{
            delegateAdapter?.clear()
            mBinding.viewIndex.visibility=View.VISIBLE
            delegateAdapter?.addAdapter(mViewModel.loadQueryTopAdapter(requireActivity(),statisticsBean))
            delegateAdapter?.addAdapter(mViewModel.loadChartAdapter(requireActivity(),statisticsBean,isInitialLoad))
            delegateAdapter?.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Reset even if the rebuild threw, so only the first rebuild after initRequestData passes
        // true to the chart adapter.
        isInitialLoad=false
    }

    /**
     * Both observers are detached from the shared LiveData before the base teardown runs.
     */
    override fun onDestroy() {
        HomeInventoryCostNetModel.netLiveData.removeObservers(this)
        HomeInventoryCostNetModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }
}
