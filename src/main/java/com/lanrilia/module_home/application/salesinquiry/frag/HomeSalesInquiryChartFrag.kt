/*
 * Shows stock statistics for the sales inquiry screen as a header and a chart in a vlayout
 * RecyclerView. It watches two LiveData holders on the shared SalesInquiryNetVModel object. A
 * request signal equal to this page's typeRequestNet resets paging and shows the loading state.
 * Each statistics result then either rebuilds the adapters from its infos or shows an error or
 * empty page. Results that arrive while mSelectDimension is 6 only stop the refresh animations and
 * are otherwise ignored.
 */
package com.lanrilia.module_home.application.salesinquiry.frag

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
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SaleIQueryVModel
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDataBinding

class HomeSalesInquiryChartFrag :
    BaseFragment<ModuleHomeInventoryDataBinding, SaleIQueryVModel>(), RefreshPresenter {
    private var delegateAdapter: DelegateAdapter? = null

    private var statisticsBean: HomeSalesStockStatisticsBean? = null

    /**
     * Set true by initRequestData and cleared after the next refreshData, so only the first
     * rebuild after a reset passes true to the chart adapter.
     */
    private var isState = false
    private val infoList = ArrayList<HomeSalesStockStatisticsInfoBean>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_inventory_data
    }

    override fun ModuleHomeInventoryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeSalesInquiryChartFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(
            rlLayout.refreshLayout, { onClick ->
                showLoadLoading()
                // The retry action on the load-state page shows loading again and repeats the
                // query as a refresh.
                loadData(true)
            }
        )

        val layoutManage = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManage
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        // vlayout needs the DelegateAdapter built on the same VirtualLayoutManager that the
        // RecyclerView uses.
        delegateAdapter = DelegateAdapter(layoutManage)
        rlLayout.recyclerView.adapter = delegateAdapter

    }

    override fun initLiveDataObserve() {
        SalesInquiryNetVModel.netLiveData.observe(this) {
            // Signals carrying another page's request type are ignored.
            if (it == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }
        SalesInquiryNetVModel.stockStatisticsData.observe(this) {
            // Both indicators are finished before the dimension check, so the spinners stop even
            // when the result is skipped.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            if (SalesInquiryNetVModel.mSelectDimension == 6) return@observe

            if(it!=null){
                statisticsBean = it
                initData(it)
            }else{
                // A null result shows the interface-error page instead of the empty page.
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.mPage = 1
        isState = true
        infoList.clear()
        // This page never pages its data, and nothing in this class enables load-more again.
        setEnableLoadMore(false)
        showLoadLoading()
    }

    /**
     * 获取网络数据
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics(isRefresh)
    }

    private fun initData(bean: HomeSalesStockStatisticsBean?) {
        infoList.clear()

        val chartList = bean?.infos
        // A null bean and an empty infos list both end on the empty page.
        if (!chartList.isNullOrEmpty()) {
            infoList.addAll(chartList)
            showLoadSuccess()
            refreshData()
        } else {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        }
    }

    /**
     * 更新界面
     */
    private fun refreshData() {
        try {
            // Clearing first keeps repeated results from stacking duplicate header and chart
            // sections.
            delegateAdapter?.clear()
            mBinding.viewIndex.visibility = View.VISIBLE
            delegateAdapter?.apply {
                // Both sections are built from the stored statisticsBean, not from infoList.
                addAdapter(mViewModel.loadHead(requireActivity(), statisticsBean))
                addAdapter(mViewModel.loadChartAdapter(requireActivity(), statisticsBean, isState))
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reset even when the rebuild threw, so later rebuilds receive false until the next
        // initRequestData.
        isState = false
    }


    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun onDestroy() {
        // The observers were registered with this fragment as owner, so only this fragment's
        // observers are removed.
        SalesInquiryNetVModel.netLiveData.removeObservers(this)
        SalesInquiryNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

}
