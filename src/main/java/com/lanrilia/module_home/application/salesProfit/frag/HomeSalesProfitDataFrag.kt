/*
 * Shows sales-profit statistics in a RecyclerView laid out by a VirtualLayoutManager and
 * DelegateAdapter. The data arrives through LiveData reached via the HomeSalesProfitNetVModel
 * class rather than an instance. A netLiveData value equal to this fragment's typeRequestNet
 * resets the list state. When mSelectDimension is not 4, stockStatisticsData supplies the header
 * and detail rows. When it is 4, imageStockStatisticsData supplies paged image rows. Each
 * successful result calls rebuildAdapters, which clears the DelegateAdapter and re-adds the head,
 * the optional sort bar and the content, while the checkbox swaps between the tiled and waterfall
 * image adapters and persists the choice.
 */
package com.lanrilia.module_home.application.salesProfit.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.RvUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitDataBinding

/**
 * 销售利润
 */
class HomeSalesProfitDataFrag : BaseFragment<ModuleHomeSalesProfitDataBinding, HomeSalesProfitVModel>(), RefreshPresenter {
    private var adapter: DelegateAdapter? = null
    /**
     * Accumulates image rows across pages; cleared on reset or refresh and appended to by each
     * page result.
     */
    private val imageBeans = ArrayList<HomeSalesStockStatisticsImageBean>()
    /**
     * Replaced wholesale by every statistics result, so detail rows never accumulate.
     */
    private val infoBeans = ArrayList<HomeSalesStockStatisticsInfoBean>()
    /**
     * Last non-null statistics; it feeds the header and decides whether image mode shows an error.
     */
    private var statisticsBean: HomeSalesStockStatisticsBean? = null//统计

    // 重新请求后首次构建列表时为 true，传给 loadContentAdapter
    private var reloadPending = false
    override fun getContentViewLayoutID(): Int = R.layout.module_home_sales_profit_data

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        HomeSalesProfitNetVModel.netLiveData.observe(this) {
            // Values other than this fragment's own typeRequestNet are ignored.
            if (it != null && it == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }
        HomeSalesProfitNetVModel.stockStatisticsData.observe(this) {
            // Refresh and load-more are finished before the result is checked, so the indicators
            // stop on a null result too.
            mBinding.rlLayout.apply { refreshLayout.finishLoadMore().finishRefresh() }
            if (it != null) {
                statisticsBean = it
                // 明细 每次都从第一条开始加载
                if (HomeSalesProfitNetVModel.mSelectDimension != 4) {
                    infoBeans.clear()
                    if (!statisticsBean?.infos.isNullOrEmpty()) {
                        statisticsBean?.infos?.let { info -> infoBeans.addAll(info) }
                        showLoadSuccess()
                        rebuildAdapters()
                    } else {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            } else if (HomeSalesProfitNetVModel.mSelectDimension != 4) {
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            }
        }
        HomeSalesProfitNetVModel.imageStockStatisticsData.observe(this) { featured_list ->
            if (HomeSalesProfitNetVModel.mSelectDimension == 4) {
                mBinding.rlLayout.apply { refreshLayout.finishLoadMore().finishRefresh() }
                // Error only when both are missing; a null page after earlier statistics falls to
                // the else branch and shows empty only on page 1.
                if (featured_list == null && statisticsBean == null) {
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                } else {
                    if (!featured_list.isNullOrEmpty()) {
                        // Pages are appended, so page 2 adds to page 1's rows before the full
                        // rebuild.
                        imageBeans.addAll(featured_list)
                        showLoadSuccess()
                        rebuildAdapters()
                    } else if (mViewModel.mPage == 1) {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
                // Load-more stays on only for a full page: 20 items enables it, 13 or null
                // disables it.
                setEnableLoadMore((featured_list?.size ?: 0) >= 20)
            }
        }
    }

    override fun initRequestData() {
        // Marks the next rebuildAdapters call as the first after a reset; no request is sent from
        // here.
        reloadPending = true
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.mPage = 1
        infoBeans.clear()
        imageBeans.clear()
        // Paging applies only to the image dimension.
        setEnableLoadMore(HomeSalesProfitNetVModel.mSelectDimension == 4)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        // Info rows need no clearing here because the statistics observer replaces them.
        if (isRefresh) imageBeans.clear()
        mViewModel.queryStockStatistics(isRefresh)
    }

    /**
     * Rebuild order is head, then sort bar (dimension 4 only), then content; any exception is
     * printed and the list is left as far as it got.
     */
    private fun rebuildAdapters() {
        try {
            adapter?.clear()
            mBinding.viewIndex.setVisibility(if (HomeSalesProfitNetVModel.mSelectDimension != 4) View.VISIBLE else View.GONE)
            //首页的头部
            adapter?.addAdapter(
                mViewModel.loadHead(
                    requireActivity(),
                    statisticsBean
                )
            )
            if (HomeSalesProfitNetVModel.mSelectDimension == 4) {
                // Stored style 0 means tiled and any other value means waterfall; the default of 0
                // starts unchecked.
                val mIntDef: Int? = MmkvUtils.getIntDef(
                    "SALES_INQUIRY_PROFIT_IMAGE_STYLE",
                    0
                )
                mBinding.cbListchange.setChecked(mIntDef == null || mIntDef != 0)
                // Changing the sort reloads from page one and clears imageBeans first.
                adapter?.addAdapter(mViewModel.loadPicSortAdapter(requireActivity()) { loadData(true) })
                mBinding.cbListchange.setVisibility(View.VISIBLE)
            } else {
                mBinding.cbListchange.setVisibility(View.GONE)
            }
            // The checkbox state is read after it was set from storage, so the content adapter
            // matches the persisted style.
            mViewModel.loadContentAdapter(
                requireActivity(),
                adapter,
                infoBeans,
                imageBeans,
                reloadPending,
                mBinding.cbListchange.isChecked()
            )
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even when the rebuild threw, so only one rebuild sees the reset flag.
        reloadPending = false
    }

    override fun onDestroy() {
        // Observers are removed explicitly before the lifecycle ends.
        HomeSalesProfitNetVModel.netLiveData.removeObservers(this)
        HomeSalesProfitNetVModel.stockStatisticsData.removeObservers(this)
        HomeSalesProfitNetVModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeSalesProfitDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeSalesProfitDataFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // Retry from the load view shows loading and runs a refresh.
        setLoadService(rlLayout.refreshLayout, { showLoadLoading();loadData(true) })
        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManager
        adapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter = adapter
        //回到指定位置
        FlowEventBus.with<ClickPosition>("update_scroll_position")
            .register(this@HomeSalesProfitDataFrag) { event ->
                rlLayout.recyclerView.scrollToPosition(event.position)
            }
        // region 平铺改瀑布流
        cbListchange.setOnClickListener {
            // By the time the click listener runs the checkbox has already toggled, so checked
            // means switch to waterfall.
            val mSelectionState = cbListchange.isChecked
            // Captured before the adapter swap so the same position can be restored afterwards.
            val firstPosition: Int =
                (rlLayout.recyclerView.layoutManager as VirtualLayoutManager).findFirstVisibleItemPosition()
            val mVirtualLayoutManager =
                mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            if (mSelectionState) {
                // Persists the waterfall choice, which rebuildAdapters reads back at its next run.
                MmkvUtils.put(
                    "SALES_INQUIRY_PROFIT_IMAGE_STYLE",
                    1
                )
                //平改瀑布流
                adapter?.removeAdapter(mViewModel.getMHomeImageItemAdapter())
                // The waterfall adapter is built over the same imageBeans list and appended after
                // the existing head, sort and info adapters.
                adapter?.addAdapter(
                    mViewModel.loadImageAdapterByWaterfallFlow(
                        requireActivity(),
                        imageBeans
                    )
                )
                RvUtil.moveToPosition(
                    mVirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstPosition
                )
            } else {
                // Persists the tiled choice, read back as unchecked on the next rebuild.
                MmkvUtils.put(
                    "SALES_INQUIRY_PROFIT_IMAGE_STYLE",
                    0
                )
                //瀑布流改平铺
                adapter?.removeAdapter(mViewModel.getMHomeImageItemWFAdapter())
                // The tiled adapter also reuses imageBeans, so no reload is needed to switch
                // styles.
                adapter?.addAdapter(mViewModel.loadImageAdapter(requireActivity(), imageBeans))
                RvUtil.moveToPosition(
                    mVirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstPosition
                )
            }
        }
        //图片页面
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT")
            .register(this@HomeSalesProfitDataFrag) { visibility ->
                cbListchange.visibleOrGone(visibility)
            }
    }
}
