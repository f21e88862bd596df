/*
 * Shows inventory statistics in a RecyclerView made of stacked vlayout sub-adapters, filled from
 * shared LiveData on HomeInventoryQueryNetModel. A netLiveData value equal to this view model's
 * typeRequestNet resets the page through initRequestData. loadData then asks the view model to
 * query. Results arrive on stockStatisticsData as info rows, or on imageStockStatisticsData as
 * paged image rows when mSelectDimension is 4, and each arrival refills infoList or imageList
 * before rebuildContent recreates every sub-adapter. A checkbox switches the image section between
 * two layouts and stores the choice in MMKV under a key picked by inventoryQueryCode.
 */
package com.lanrilia.module_home.application.inventoryQuery.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDataBinding

@Route(path = "/home/inventory_query_data_frag")
class HomeInventoryQueryDataFrag : BaseFragment<ModuleHomeInventoryDataBinding, HomeInventoryQueryVModel>(),
    RefreshPresenter {

    /**
     * Root adapter: each page section is a sub-adapter added to it, so clearing it empties the
     * whole list.
     */
    private var adapter: DelegateAdapter? = null
    /**
     * Last non-null stockStatisticsData value. It feeds the top section, and while it is set an
     * empty image result is treated as empty rather than as an error.
     */
    private var statisticsBean:HomeSalesStockStatisticsBean? = null
    /**
     * True from initRequestData until the next rebuildContent ends, and passed to
     * loadContentAdapter so it can tell the first build after a new request.
     */
    private var isRequesting = false

    /**
     * Image rows gathered across pages: cleared by a refresh or a new request, and appended to
     * page by page.
     */
    private val imageList = arrayListOf<HomeSalesStockStatisticsImageBean>()
    private val infoList = arrayListOf<HomeSalesStockStatisticsInfoBean>()

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID() = R.layout.module_home_inventory_data

    override fun ModuleHomeInventoryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeInventoryQueryDataFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // Retry action of the load-status view: show loading, then reload from the first page.
        setLoadService(rlLayout.refreshLayout, {
            showLoadLoading()
            loadData(true)
        })
        val manager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        rlLayout.recyclerView.layoutManager = manager
        adapter = DelegateAdapter(manager)
        rlLayout.recyclerView.adapter = adapter

        FlowEventBus.with<ClickPosition>("update_scroll_position").register(this@HomeInventoryQueryDataFrag){
            rlLayout.recyclerView.scrollToPosition(it.position)
        }

        // Swaps only the image sub-adapter. The first visible position is read before the swap and
        // restored afterwards, so the user keeps their place.
        cbListchange.setOnClickListener {
            val isImageStyle = cbListchange.isChecked
            // The layout choice is stored separately per query code: code 0 uses one key and any
            // other code uses the other.
            val key = if (HomeInventoryQueryNetModel.inventoryQueryCode == 0)
                "INVENTORY_QUERY_IMAGE_STYLE" else "INVENTORY_QUERY_CMP_IMAGE_STYLE"
            //只关注第一个可见item
            val manager = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            val firstVisibileItem = manager.findFirstVisibleItemPosition()
            if (isImageStyle) {//切换成图片
                // A stored 1 means image style, and rebuildContent reads any non-zero value as
                // checked.
                MmkvUtils.put(key, 1)
                adapter?.removeAdapter(mViewModel.getMHomeImageItemAdapter())
                adapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(
                    requireActivity(), imageList))
                RvUtil.moveToPosition(
                    rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    rlLayout.recyclerView, firstVisibileItem )
            } else {//切换成列表
                MmkvUtils.put(key, 0)
                adapter?.removeAdapter(mViewModel.getMHomeImageItemWFAdapter())
                adapter?.addAdapter(mViewModel.loadImageAdapter(requireActivity(), imageList))
                RvUtil.moveToPosition(
                    rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    rlLayout.recyclerView, firstVisibileItem )
            }
        }

        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT").register(this@HomeInventoryQueryDataFrag){
            cbListchange.visibleOrGone(it)
        }

    }

    override fun initLiveDataObserve() {
        HomeInventoryQueryNetModel.netLiveData.observe(this) {
            if (it == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }

        //页面数据变化
        HomeInventoryQueryNetModel.stockStatisticsData.observe(this) {
            // Both refresh and load-more indicators are stopped for every result, including null.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            if (it != null) {
                statisticsBean = it
                // For dimension 4 the bean is only stored here; the page is drawn when the image
                // data arrives.
                if (HomeInventoryQueryNetModel.mSelectDimension != 4) {
                    infoList.clear()
                    if (!statisticsBean!!.infos.isNullOrEmpty()) {
                        infoList.addAll(statisticsBean!!.infos!!)
                        showLoadSuccess()
                        rebuildContent()
                    }else {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            } else {
                if (HomeInventoryQueryNetModel.mSelectDimension != 4) {
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }
            }
        }
        HomeInventoryQueryNetModel.imageStockStatisticsData.observe(this) {
            if (HomeInventoryQueryNetModel.mSelectDimension == 4) {
                mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
                // Only when both are null is it an error. With a bean present, a null or empty
                // image result goes to the empty branch.
                if (it != null || statisticsBean != null) {
                    if (!it.isNullOrEmpty()) {
                        imageList.addAll(it)
                        showLoadSuccess()
                        rebuildContent()
                    } else {
                        // On later pages an empty result only stops paging, and the rows already
                        // shown stay.
                        if (mViewModel.mPage == 1) {
                            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                        }
                    }
                } else {
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }
                // Elvis binds tighter than >=, so this is (size ?: 0) >= 20: a full page of 20
                // enables load-more, while 19 items or a null result disables it.
                setEnableLoadMore(it?.size ?:0 >= 20)
            }
        }
    }

    /***初始重新请求*/
    override fun initRequestData() {
        // Clears the list and both data sets before new data arrives, so no rows are left over
        // from the previous query.
        isRequesting = true
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.mPage = 1
        infoList.clear()
        imageList.clear()
        // Paging exists only for the image dimension; the info view loads in one response.
        setEnableLoadMore(HomeInventoryQueryNetModel.mSelectDimension == 4)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh starts the image list over; otherwise the imageStockStatisticsData observer
        // appends the next page.
        if (isRefresh) imageList.clear()
        mViewModel.queryStockStatistics(isRefresh)
    }

    override fun onDestroy() {
        // Detaches this fragment from the shared LiveData before the base class tears down.
        HomeInventoryQueryNetModel.netLiveData.removeObservers(this)
        HomeInventoryQueryNetModel.stockStatisticsData.removeObservers(this)
        HomeInventoryQueryNetModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    private fun rebuildContent(){
        try {
            // Sections are rebuilt in order: top summary, then the sort bar for dimension 4, then
            // the content rows.
            adapter?.clear()
            mBinding.viewIndex.visibleOrGone( HomeInventoryQueryNetModel.mSelectDimension != 4 )
            adapter?.addAdapter(mViewModel.loadQueryTopAdapter(requireActivity(), statisticsBean))
            if (HomeInventoryQueryNetModel.mSelectDimension == 4) {
                val key = if (HomeInventoryQueryNetModel.inventoryQueryCode == 0)
                    "INVENTORY_QUERY_IMAGE_STYLE" else "INVENTORY_QUERY_CMP_IMAGE_STYLE"
                // Syncs the checkbox to the stored choice before loadContentAdapter reads its
                // checked state.
                val isImageStyle = MmkvUtils.getIntDef(key, 0) != 0
                mBinding.cbListchange.isChecked = isImageStyle
                // Changing the sort reloads from the first page.
                adapter?.addAdapter(mViewModel.loadPicSortAdapter(requireActivity()){
                    loadData(true)
                })
                mBinding.cbListchange.visibility = View.VISIBLE
            } else {
                mBinding.cbListchange.visibility = View.GONE
            }
            mViewModel.loadContentAdapter(requireActivity(), adapter, infoList, imageList, isRequesting, mBinding.cbListchange.isChecked)
            adapter?.notifyDataSetChanged()
        }catch (e : Exception){
            e.printStackTrace()
        }
        // Reset even when building throws, so only the first build after a request sees true.
        isRequesting = false
    }

}
