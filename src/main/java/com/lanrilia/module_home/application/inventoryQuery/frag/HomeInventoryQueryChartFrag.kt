/*
 * Shows inventory statistics as a refreshable vlayout list with a top section and a chart section.
 * Two LiveData reached through HomeInventoryQueryNetModel drive it. A netLiveData value equal to
 * the view model's typeRequestNet resets paging and shows loading. A stockStatisticsData value
 * rebuilds the list. The DelegateAdapter is created in initView, so adapter updates made before
 * that are skipped by the null-safe calls. Both observers are removed in onDestroy.
 */
package com.lanrilia.module_home.application.inventoryQuery.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDataBinding

/**
 * 描述: 首页 - 库存查询 - 统计图表page
 */
@Route(path = "/home/inventory_query_chart_frag")
public class HomeInventoryQueryChartFrag() : BaseFragment<ModuleHomeInventoryDataBinding, HomeInventoryQueryVModel>(), RefreshPresenter {

    private var adapter: DelegateAdapter? = null

    private var statisticsBean: HomeSalesStockStatisticsBean? = null
    /**
     * Set to true by initRequestData and back to false after the next refreshAdapters, so
     * loadChartAdapter sees true only on the first rebuild after a reset.
     */
    private var loadingFirstPage: Boolean = false
    private val infoList = ArrayList<HomeSalesStockStatisticsInfoBean>()
    private val imageList = ArrayList<HomeSalesStockStatisticsImageBean>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_inventory_data
    }

    override fun initLiveDataObserve() {

        HomeInventoryQueryNetModel.netLiveData
                .observe(this@HomeInventoryQueryChartFrag) {
                     this@HomeInventoryQueryChartFrag.onNetResult(it)
                }

        HomeInventoryQueryNetModel.stockStatisticsData
                .observe(this@HomeInventoryQueryChartFrag) {
                     this@HomeInventoryQueryChartFrag.onStockStatisticsLoaded(it)
                }
    }

    private fun onNetResult(integer: Int?) {
        // A null value, or a request type other than this page's typeRequestNet, is ignored.
        if (null == integer || integer != mViewModel.typeRequestNet) {
            return
        }
        //页面初始化
        initRequestData()
    }

    /**
     * Resets paging to page 1, clears the old rows and turns off load-more before showing the
     * loading state.
     */
    override fun initRequestData() {
        mViewModel.mPage = 1
        loadingFirstPage = true
        infoList.clear()
        setEnableLoadMore(false)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics(isRefresh)
    }

    private fun onStockStatisticsLoaded(bean: HomeSalesStockStatisticsBean?) {
        // When the selected dimension is 4 the result is dropped entirely, and the refresh
        // indicators are not finished here either.
        if (HomeInventoryQueryNetModel.mSelectDimension == 4) {
            return
        }
        // Both indicators are finished before branching, so they stop on success, on empty and on
        // error.
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()

        if (null != bean) {
            statisticsBean = bean
            infoList.clear()
            val infos = statisticsBean!!.infos
            // Null or empty infos show the empty state, but the adapters are still rebuilt from
            // the new bean.
            if (infos != null && infos.isNotEmpty()) {
                infoList.addAll(statisticsBean!!.infos!!)
                showLoadSuccess()
            } else {
                showLoadError(LoadViewUtil.Type.TAG_EMPTY)
            }
            refreshAdapters()
        } else {
            // A null bean keeps the previous statisticsBean and the adapters already shown.
            showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
        }
    }

    private fun refreshAdapters() {
        try {
            // The adapter is cleared and then refilled in a fixed order: the top section, then the
            // chart. Any exception is printed, and the first-page flag is still reset after it.
            adapter?.clear() //清除页面
            mBinding.viewIndex.visibility = View.VISIBLE
            adapter?.addAdapter(mViewModel.loadQueryTopAdapter(requireActivity(), statisticsBean))
            adapter?.addAdapter(mViewModel.loadChartAdapter(requireActivity(), statisticsBean, loadingFirstPage))
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingFirstPage = false
    }

    /**
     * Retry shows loading and asks the view model for a refresh.
     */
    private fun onRetryClick(view: View?) {
        showLoadLoading()
        loadData(true)
    }

    override fun getBundleExtras(extras: Bundle?) {}

    override fun ModuleHomeInventoryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeInventoryQueryChartFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(rlLayout.refreshLayout, { onRetryClick(it) })


        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = (layoutManager)
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))

        // The DelegateAdapter is tied to this layout manager; adapter stays null until this point.
        adapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter = (adapter)

    }

    override fun onDestroy() {
        // These observers are attached to LiveData owned by HomeInventoryQueryNetModel rather than
        // this fragment, so they are removed here.
        HomeInventoryQueryNetModel.netLiveData.removeObservers(this)
        HomeInventoryQueryNetModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

}
