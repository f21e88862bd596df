/*
 * Shows inventory cost statistics in one RecyclerView, built by stacking sub-adapters in a vlayout
 * DelegateAdapter. It watches three LiveData held on HomeInventoryCostNetModel. The first is a
 * trigger that resets the page when its value matches this fragment's typeRequestNet. The second
 * is a statistics result, rendered unless mSelectDimension is 4. The third is a paged image
 * result, rendered only when mSelectDimension is 4. Each result fills infoList or imageList and
 * calls rebuildContent, which rebuilds the header, optional sort bar and content adapters. A
 * checkbox switches images between a plain list and a waterfall layout, saving the choice in MMKV.
 */
package com.lanrilia.module_home.application.inventoryCost.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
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
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostVModel
import com.lanrilia.module_home.databinding.ModuleHomeInventoryCostDataBinding

class HomeInventoryCostDataFrag :
    BaseFragment<ModuleHomeInventoryCostDataBinding, HomeInventoryCostVModel>(),
    RefreshPresenter {

    /**
     * Created in initView, so it stays null until then; every use goes through a safe call.
     */
    private var adapter: DelegateAdapter? = null

    //页面是否需要重新加载
    private var isNeedLoader: Boolean = false

    /**
     * Holds the latest non-null statistics result, which feeds the header adapter. In dimension 4
     * it also decides whether a null image result counts as an error.
     */
    private var statisticsBean: HomeSalesStockStatisticsBean? = null

    /**
     * Pages of images accumulate here. The same list instance is handed to the content adapters,
     * and it is cleared on refresh and on reset.
     */
    private val imageList = arrayListOf<HomeSalesStockStatisticsImageBean>()
    /**
     * Replaced completely by each statistics result.
     */
    private val infoList = arrayListOf<HomeSalesStockStatisticsInfoBean>()

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_inventory_cost_data
    }

    override fun initLiveDataObserve() {
        // Several fragments can share this trigger, so only the one whose typeRequestNet matches
        // resets itself.
        HomeInventoryCostNetModel.netLiveData.observe(this) { typeRequestNet ->
            if (null != typeRequestNet && typeRequestNet == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }

        //处理统计数据
        HomeInventoryCostNetModel.stockStatisticsData.observe(this) {
            // Finishing runs before the null check, so the refresh and load-more indicators stop
            // on failure as well.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            //请求成功之后 保存数据，并且更新视图
            if (null != it) {
                //更新页面数据
                statisticsBean = it
                // In dimension 4 the statistics are still stored for the header, but the image
                // observer drives the page state instead.
                if (HomeInventoryCostNetModel.mSelectDimension != 4) {
                    infoList.clear()
                    if (!statisticsBean?.infos.isNullOrEmpty()) {
                        //更新视图
                        infoList.addAll(statisticsBean?.infos!!)
                        showLoadSuccess()
                        rebuildContent()
                    } else {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            } else {
                if (HomeInventoryCostNetModel.mSelectDimension != 4)
                        //更新视图
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            }
        }

        //处理图片数据请求
        HomeInventoryCostNetModel.imageStockStatisticsCostData.observe(this) {
            // Statistics results are ignored here unless the image dimension (4) is selected.
            if (HomeInventoryCostNetModel.mSelectDimension == 4) {
                mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
                //请求成功之后 保存数据，并且更新视图
                if (null == it && null == statisticsBean) {
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                } else if (it.isNullOrEmpty()) {
                    // An empty later page leaves the rows already shown untouched. Only an empty
                    // first page shows the empty view.
                    if (mViewModel.mPage == 1)
                            //更新视图
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    // New images are appended rather than replacing the list, so load-more pages
                    // build on earlier ones.
                    imageList.addAll(it)
                    //更新视图
                    showLoadSuccess()
                    rebuildContent()
                }
                // Load-more stays on only after a full page. For example, 20 items keeps it
                // enabled, 13 disables it, and a null result counts as 0.
                setEnableLoadMore((it?.size ?: 0) >= 20)
            }
        }
    }

    /**
     * Resets paging, lists and the adapter, then shows the loading view. isNeedLoader is set so
     * the next rebuildContent tells loadContentAdapter that this is a fresh load.
     */
    override fun initRequestData() {
        isNeedLoader = true
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.mPage = 1
        infoList.clear()
        imageList.clear()
        // Paging applies only to the image dimension.
        setEnableLoadMore(HomeInventoryCostNetModel.mSelectDimension == 4)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh empties imageList before the query, so the first page's results replace old
        // rows instead of adding to them.
        if (isRefresh) imageList.clear()
        //网络请求数据
        mViewModel.queryStockStatistics(isRefresh)
    }

    /**
     * The LiveData live on HomeInventoryCostNetModel rather than on this fragment, so observers
     * are removed here explicitly.
     */
    override fun onDestroy() {
        HomeInventoryCostNetModel.netLiveData.removeObservers(this)
        HomeInventoryCostNetModel.stockStatisticsData.removeObservers(this)
        HomeInventoryCostNetModel.imageStockStatisticsCostData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeInventoryCostDataBinding.initView() {
        //给自定义的布局设置刷新控制器
        rlLayout.setRefreshPresenter(this@HomeInventoryCostDataFrag)
        //设置刷新控件
        setRefreshLayout(rlLayout.refreshLayout)
        // A tap on the error or empty view shows loading and reloads from the first page.
        setLoadService(rlLayout.refreshLayout, { onReloadClick(it) })
        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.setBackgroundColor(
            ColorUtils.getColor(R.color.color_f7f8fa)
        )
        rlLayout.recyclerView.layoutManager = layoutManager
        adapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter = adapter
        FlowEventBus.with<ClickPosition>("update_scroll_position")
            .register(this@HomeInventoryCostDataFrag) {
                // Other screens can move this list through the event bus by posting a position.
                rlLayout.recyclerView.scrollToPosition(it.position)
            }
        //列表切换的监听
        cbListchange.setOnClickListener { onListStyleToggled(this, it) }

        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT")
            .register(this@HomeInventoryCostDataFrag) {
                // The list-style checkbox can be shown or hidden from outside.
                cbListchange.visibleOrGone(it)
            }

    }

    private fun onReloadClick(it: View) {
        showLoadLoading()
        this.loadData(true)
    }

    private fun onListStyleToggled(binding: ModuleHomeInventoryCostDataBinding, it: View) {
        // isChecked already reflects the new state when the click listener runs.
        val isToImage = binding.cbListchange.isChecked
        // Separate keys keep the style choice per inventoryCostCode, and rebuildContent reads the
        // same two keys.
        val key =
            if (HomeInventoryCostNetModel.inventoryCostCode == 0)
                "INVENTORY_COST_IMAGE_STYLE"
            else
                "INVENTORY_COST_CMP_IMAGE_STYLE"

        val layoutManager =
            binding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager
        //第一个可见的位置
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (isToImage) {//切换为图片
            MmkvUtils.put(key, 1)
            // The adapter for the other style is removed first so that both image layouts never
            // sit in the DelegateAdapter together.
            adapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
            adapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(requireActivity(), imageList))

            RvUtil.moveToPosition(
                mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                mBinding.rlLayout.recyclerView,
                firstVisibleItemPosition
            )
        } else {
            MmkvUtils.put(key, 0)
            adapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
            adapter?.addAdapter(mViewModel.loadImageAdapter(requireActivity(), imageList, false))


            RvUtil.moveToPosition(
                mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                mBinding.rlLayout.recyclerView,
                firstVisibleItemPosition
            )
        }
    }

    /**
     * 重新构建数据源
     */
    private fun rebuildContent() {
        try {
            // When the fragment is hidden, nothing is rebuilt, but the data stays in infoList and
            // imageList.
            if (isSupportVisible) {
                adapter?.clear()
                //添加头部 统计数据
                mBinding.viewIndex.visibility =
                    if (HomeInventoryCostNetModel.mSelectDimension == 4)
                        View.GONE
                    else
                        View.VISIBLE
                // The header is added first, and the order in which adapters are added is the
                // order they appear on screen.
                adapter?.addAdapter(mViewModel.loadQueryTopAdapter(requireActivity(), statisticsBean))

                if (HomeInventoryCostNetModel.mSelectDimension == 4) {
                    val isToImageStyle =
                        if (HomeInventoryCostNetModel.inventoryCostCode == 0)
                            MmkvUtils.getIntDef("INVENTORY_COST_IMAGE_STYLE", 0)
                        else
                            MmkvUtils.getIntDef("INVENTORY_COST_CMP_IMAGE_STYLE", 0)
                    // The checkbox is restored from the saved style before loadContentAdapter
                    // reads it.
                    mBinding.cbListchange.isChecked = isToImageStyle != 0
                    //添加排序
                    adapter?.addAdapter(mViewModel.loadPicSortAdapter(requireActivity()) {
                        // Changing the sort reloads from the first page.
                        loadData(true)
                    })

                    mBinding.cbListchange.visibility = View.VISIBLE
                } else
                    mBinding.cbListchange.visibility = View.GONE
                //添加中间内容

                mViewModel.loadContentAdapter(requireActivity(), this.adapter, this.infoList, this.imageList, isNeedLoader, mBinding.cbListchange.isChecked)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // A failed rebuild is only logged, and the page keeps its current state.
            e.printStackTrace()
        }
        // This is reset even when the rebuild was skipped or threw, so the fresh-load flag is
        // consumed only once.
        isNeedLoader = false
    }
}
