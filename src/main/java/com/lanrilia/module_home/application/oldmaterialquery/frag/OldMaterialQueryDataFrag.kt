/*
 * Shows the results of an old-material query in one RecyclerView laid out with a vlayout
 * DelegateAdapter. It switches between a statistics list and an image list depending on
 * OldMaterialQueryNetVModel.mSelectDimension, where 3 means image mode. Three LiveData streams
 * held on OldMaterialQueryNetVModel drive the screen: netLiveData resets state,
 * stockStatisticsData fills listItems outside dimension 3, and imageStockStatisticsData appends
 * pages to imageList in dimension 3. Both data paths end in rebuildAdapters, which clears the
 * DelegateAdapter and re-adds the head, optional sort and content adapters that the view model
 * builds. A checkbox swaps between waterfall and plain image adapters and stores the choice in
 * MMKV, and rebuildAdapters reads it back.
 */
package com.lanrilia.module_home.application.oldmaterialquery.frag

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
import com.lanrilia.lib_common.entity.RecycleListRspVo
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.RvUtil
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryDataBinding

class OldMaterialQueryDataFrag : BaseFragment<ModuleHomeOmqueryDataBinding, OldMaterialQueryVModel>(),
    RefreshPresenter {

    private var delegateAdapter: DelegateAdapter? = null //数据适配器


    /**
     * Latest statistics response, used for the head adapter; it is null after a reset, and in
     * image mode a null list with a null response here counts as an error.
     */
    private var recycleRspVo: RecycleRspVo? = null

    /**
     * 是否正在加载数据
     */
    private var isRequestingData = false

    /**
     * 图片 数据集合
     */
    private val imageList: ArrayList<RecyclePageRspVo> = ArrayList()

    /**
     * 列表数据
     */
    private val listItems: ArrayList<RecycleListRspVo> = ArrayList()

    override fun getContentViewLayoutID(): Int {
        return com.lanrilia.module_home.R.layout.module_home_omquery_data
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        // These LiveData are reached through the class name rather than an instance, so they are
        // observed with this fragment as owner and removed explicitly in onDestroy.
        OldMaterialQueryNetVModel.netLiveData.observe(this,::onNetLiveDataChanged)
        OldMaterialQueryNetVModel.stockStatisticsData.observe(this,::onStockStatisticsChanged)
        OldMaterialQueryNetVModel.imageStockStatisticsData.observe(this,::onImageStockStatisticsChanged)
    }

    /**
     * Resets all list state and shows the loading view before a new query; load-more is enabled
     * only in dimension 3 because only the image list is paged.
     */
    override fun initRequestData() {
        isRequestingData = true
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        mViewModel.mPage = 1 //重置页码
        recycleRspVo = null
        listItems.clear()
        imageList.clear()
        setEnableLoadMore(OldMaterialQueryNetVModel.mSelectDimension == 3)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh empties imageList so the next page replaces it, while load-more keeps it
        // because the image callback appends; listItems needs no clearing here since the
        // statistics callback clears it itself.
        if (isRefresh) {
            imageList.clear() //全部清空(下拉刷新)
        }
        mViewModel.queryStockStatistics(isRefresh)
    }

    override fun onDestroy() {
        OldMaterialQueryNetVModel.netLiveData.removeObservers(this)
        OldMaterialQueryNetVModel.stockStatisticsData.removeObservers(this)
        OldMaterialQueryNetVModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeOmqueryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@OldMaterialQueryDataFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(rlLayout.refreshLayout, this@OldMaterialQueryDataFrag::onRetryClick)

        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManager
        //初始化DelegateAdapter
        delegateAdapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.setAdapter(delegateAdapter)

        //滚动到指定位置
        FlowEventBus.with<ClickPosition>("update_scroll_position").register(this@OldMaterialQueryDataFrag) {
            rlLayout.recyclerView.scrollToPosition(it.position)
        }

        cbListchange.apply {
            setOnClickListener {
                // isChecked is read inside the click listener, so true means waterfall mode has
                // just been turned on.
                val checked = cbListchange.isChecked
                //当前ViewLayoutManager
                val currentLJM = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
                //当前第一行的位置
                val firstPostion: Int = currentLJM.findFirstVisibleItemPosition()
                if (checked) {
                    //切换为瀑布流时候，记录此状态
                    MmkvUtils.put(
                        "OLD_MATERIAL_QUERY_IMAGE_STYLE",
                        1
                    )
                    // Only the adapter for the old style is removed, and the new one is appended
                    // at the end of the DelegateAdapter's list.
                    delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapterByWaterfallFlow(
                            requireActivity(),
                            imageList
                        )
                    )
                    // Restores the first visible position captured before the swap, so the user
                    // keeps their place.
                    RvUtil.moveToPosition(
                        mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                        mBinding.rlLayout.recyclerView,
                        firstPostion
                    ) //切换后，定位到切换前的位置
                } else {
                    //切换为非瀑布流时候，记录此状态
                    MmkvUtils.put(
                        "OLD_MATERIAL_QUERY_IMAGE_STYLE",
                        0
                    )
                    delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapter(
                            requireActivity(),
                            imageList
                        )
                    )
                    RvUtil.moveToPosition(
                        mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                        mBinding.rlLayout.recyclerView,
                        firstPostion
                    )
                }
            }
        }

        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT").register(this@OldMaterialQueryDataFrag) {
            cbListchange.visibleOrGone(it)
        }
    }

    /**
     * 网络数据 变化
     */
    private fun onNetLiveDataChanged(integer: Int?) {
        val typeRequestNet = mViewModel.typeRequestNet
        // Only a value equal to this view model's typeRequestNet resets the screen, so other
        // values on the same LiveData are ignored.
        if (integer == typeRequestNet) {
            initRequestData()
        }
    }

    /**
     * 成品统计 状态统计
     */
    private fun onStockStatisticsChanged(bean: RecycleRspVo?) {
        // Both the refresh and the load-more indicators are stopped on every response, including a
        // null one.
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
        if (bean != null) {
            recycleRspVo=bean
            // In dimension 3 the response is only stored for the head adapter, and the image
            // callback handles the list and load states.
            if (OldMaterialQueryNetVModel.mSelectDimension!=3) {
                listItems.clear()
                if (!recycleRspVo!!.recycleListRspVoList.isNullOrEmpty()) {
                    listItems.addAll(recycleRspVo!!.recycleListRspVoList!!)
                    showLoadSuccess()

                    rebuildAdapters()
                } else {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
            }
        } else {
            // In dimension 3 a null response shows no error here, because the image callback
            // decides.
            if (OldMaterialQueryNetVModel.mSelectDimension!=3) {
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            }
        }
    }

    /**
     * 商品图片库存统计
     */
    private fun onImageStockStatisticsChanged(list: List<RecyclePageRspVo>?) {
        if (OldMaterialQueryNetVModel.mSelectDimension==3) {
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            // An empty or null page after page 1 leaves the screen as it is: for example, a second
            // page returning an empty list changes nothing, but an empty first page shows the
            // empty view.
            if (list == null && recycleRspVo==null) {
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            } else if (list != null && list.isNotEmpty()) {
                imageList.addAll(list)
                showLoadSuccess()

                rebuildAdapters()
            } else if (mViewModel.mPage == 1) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
            // Load-more stays on only while a page is full: a page of 20 items enables it, and 7
            // items or null disables it.
            setEnableLoadMore((list?.size ?: 0) >= 20)
        }
    }

    /**
     * 错误加载页面-重试
     */
    private fun onRetryClick(view: View) {
        // Retry behaves as a full refresh, so the image list is emptied before the request.
        showLoadLoading()
        loadData(true)
    }

    /**
     * 重建相关适配器
     */
    private fun rebuildAdapters() {
        try {
            delegateAdapter?.clear() //每次添加前需要清空原有数据
            mBinding.viewIndex.visibility =
                if (OldMaterialQueryNetVModel.mSelectDimension == 3) View.GONE else View.VISIBLE
            delegateAdapter?.addAdapter(
                mViewModel.loadHead(requireActivity(), recycleRspVo,true)
            )
            if (OldMaterialQueryNetVModel.mSelectDimension==3) {
                // Defaults to 0, the plain image style, when nothing has been stored.
                val imageStyle = MmkvUtils.getIntDef("OLD_MATERIAL_QUERY_IMAGE_STYLE",
                    0
                ) //是否使用瀑布流
                // null maps to checked (null != false), 0 to unchecked and any other value to
                // checked.
                mBinding.cbListchange.isChecked = imageStyle?.let {
                    it != 0
                } != false
                delegateAdapter?.addAdapter(
                    mViewModel.loadPicSortAdapter(
                        requireActivity()
                    ) {
                        loadData(true)
                    }
                )
                mBinding.cbListchange.visibility = View.VISIBLE
            }else{
                mBinding.cbListchange.visibility = View.GONE
            }
            // loadContentAdapter is handed the DelegateAdapter and adds the content adapters to it
            // itself; the checkbox state selects waterfall or plain images in dimension 3.
            mViewModel.loadContentAdapter(
                requireActivity(),
                delegateAdapter, listItems, imageList, isRequestingData,
                mBinding.cbListchange.isChecked
            )
            delegateAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any exception during the rebuild is only printed, and the flag below is still
            // cleared because it sits outside the try.
            e.printStackTrace()
        }
        // Cleared after the first rebuild, so later rebuilds pass false to loadContentAdapter
        // until initRequestData sets it again.
        isRequestingData = false
    }
}
