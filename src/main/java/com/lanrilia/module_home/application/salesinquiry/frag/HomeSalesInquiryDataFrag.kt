/*
 * Shows the same stock statistics page and adds a picture mode that is used when
 * SalesInquiryNetVModel.mSelectDimension is 6. For other dimensions, the header and content come
 * from the infos in stockStatisticsData. In dimension 6, the statistics result is only kept as the
 * header source. Pages of images from imageStockStatisticsData are appended to imageList, and
 * load-more stays enabled while a page holds at least 20 items. A checkbox switches the images
 * between a list adapter and a waterfall adapter and saves the choice in MMKV. Two FlowEventBus
 * events scroll the list and show or hide that checkbox.
 */
package com.lanrilia.module_home.application.salesinquiry.frag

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
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SaleIQueryVModel
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDataBinding

class HomeSalesInquiryDataFrag :
    BaseFragment<ModuleHomeInventoryDataBinding, SaleIQueryVModel>(), RefreshPresenter {
    private var delegateAdapter: DelegateAdapter? = null

    private var statisticsBean: HomeSalesStockStatisticsBean? = null

    private var isState = false
    /**
     * Images gather across pages. The list is cleared on a reset and on each refresh in loadData.
     */
    private val imageList = ArrayList<HomeSalesStockStatisticsImageBean>()
    private val infoList = ArrayList<HomeSalesStockStatisticsInfoBean>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_inventory_data
    }

    override fun ModuleHomeInventoryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeSalesInquiryDataFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(
            rlLayout.refreshLayout, { onClick ->
                showLoadLoading()
                loadData(true)
            }
        )

        val layoutManage = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManage
        delegateAdapter = DelegateAdapter(layoutManage)
        rlLayout.recyclerView.adapter = delegateAdapter
        // Other screens post an item index under this key, and the list jumps straight to that
        // index.
        FlowEventBus.with<ClickPosition>("update_scroll_position").register(this@HomeSalesInquiryDataFrag) {
            rlLayout.recyclerView.scrollToPosition(it.position)
        }

        cbListchange.setOnClickListener {
            val flag = cbListchange.isChecked
            val manager = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            // The first visible position is read before the adapters are swapped, so the view can
            // return to the same item afterwards.
            val position = manager.findFirstVisibleItemPosition()
            if (flag) {
                // Checked means waterfall style, which is saved as 1. The list-style image adapter
                // is replaced by a waterfall adapter built from the same imageList.
                MmkvUtils.put("SALES_INQUIRY_IMAGE_STYLE", 1)
                delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(requireActivity(),imageList))
                RvUtil.moveToPosition(
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    position
                )
            } else {
                // Unchecked saves 0 and puts the list-style adapter back in place of the waterfall
                // one.
                MmkvUtils.put("SALES_INQUIRY_IMAGE_STYLE", 0)
                delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapter(requireActivity(),imageList))
                RvUtil.moveToPosition(
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    position
                )
            }
        }
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT")
            .register(this@HomeSalesInquiryDataFrag) {
                // The event's Boolean decides whether the style toggle is visible.
                cbListchange.visibleOrGone(it)
            }
    }

    override fun initLiveDataObserve() {
        SalesInquiryNetVModel.netLiveData.observe(this) {
            if (it == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }
        SalesInquiryNetVModel.stockStatisticsData.observe(this) {
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()

            if(it!=null){
                statisticsBean = it
                // The bean is stored before the dimension-6 return, so a later image-mode rebuild
                // can still use the latest statistics in its header.
                if (SalesInquiryNetVModel.mSelectDimension == 6) return@observe
                initData(it)
            }else{
                // In dimension 6, a failed statistics call shows no error here. The image observer
                // decides instead.
                if (SalesInquiryNetVModel.mSelectDimension != 6){
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }
            }
        }

        SalesInquiryNetVModel.imageStockStatisticsData.observe(this) {
            // Image pages are handled only in picture mode.
            if (SalesInquiryNetVModel.mSelectDimension != 6) return@observe
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()

           // The error page appears only when both the image result and the stored statistics are
           // null.
           if(it==null&& statisticsBean==null){
               showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
           }else{
               if(!it.isNullOrEmpty()){
                   // New pages are appended. For example, two pages of 20 leave 40 images before
                   // refreshData rebuilds the adapters.
                   imageList.addAll(it)
                   showLoadSuccess()
                   refreshData()
               }else{
                   // An empty later page leaves the images already shown in place. Only an empty
                   // first page shows the empty state.
                   if(mViewModel.mPage==1){
                       showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                   }
               }
           }
            // This reads as (size or 0) >= 20. A page of 20 keeps load-more on, while 15 items or
            // a null result turns it off.
            setEnableLoadMore(it?.size ?: 0 >= 20)
        }
    }

    override fun initRequestData() {
        isState = true
        // The old sections are removed at once, so stale content is not shown while loading.
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        mViewModel.mPage = 1
        infoList.clear()
        imageList.clear()
        // Only picture mode pages, so load-more starts enabled only in dimension 6.
        setEnableLoadMore(SalesInquiryNetVModel.mSelectDimension == 6)
        showLoadLoading()
    }

    /**
     * 获取网络数据
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh empties imageList so that the first page replaces the old images instead
            // of being appended to them.
            imageList.clear()
        }
        mViewModel.queryStockStatistics(isRefresh)
    }

    private fun initData(bean: HomeSalesStockStatisticsBean?) {
        infoList.clear()

        val chartList = bean?.infos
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
            delegateAdapter?.clear()
            mBinding.viewIndex.visibility =
                if (SalesInquiryNetVModel.mSelectDimension == 6) View.GONE
                else View.VISIBLE
            delegateAdapter?.addAdapter(mViewModel.loadHead(requireActivity(), statisticsBean))
            if (SalesInquiryNetVModel.mSelectDimension == 6) {
                // The saved style is restored before the content adapter is built, because
                // loadContentAdapter receives the checkbox state.
                mBinding.cbListchange.isChecked =
                    MmkvUtils.getIntDef("SALES_INQUIRY_IMAGE_STYLE",0)!=0
                // Choosing a sort in the picture sort section reloads the images from the first
                // page.
                delegateAdapter?.addAdapter(mViewModel.loadPicSortAdapter(requireActivity()) {
                    loadData(true)
                })
                mBinding.cbListchange.visibility = View.VISIBLE
            } else {
                mBinding.cbListchange.visibility = View.GONE
            }

            // Both lists, the reset flag and the current style are passed along, and the view
            // model adds the matching content sections to delegateAdapter.
            mViewModel.loadContentAdapter(
                requireActivity(), delegateAdapter, infoList,imageList, isState, mBinding.cbListchange.isChecked
            )
            delegateAdapter?.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        isState = false
    }


    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun onDestroy() {
        SalesInquiryNetVModel.netLiveData.removeObservers(this)
        SalesInquiryNetVModel.stockStatisticsData.removeObservers(this)
        // The image observer is removed along with the other two, which matches the three
        // registrations in initLiveDataObserve.
        SalesInquiryNetVModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

}
