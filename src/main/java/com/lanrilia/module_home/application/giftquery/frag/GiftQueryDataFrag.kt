/*
 * Shows gift stock query results in a RecyclerView assembled from vlayout DelegateAdapter
 * sub-adapters, switching between a statistics list and a paged picture list according to the
 * shared GiftQueryNetVModel.mSelectDimension. Shared LiveData drives it: a netLiveData value equal
 * to this fragment's typeRequestNet resets state through initRequestData, then stockStatisticsData
 * fills giftList and imageStockStatisticsData appends to pageList, each followed by refreshContent
 * rebuilding every sub-adapter. Pull-to-refresh, load-more and retry go through loadData to the
 * view model's queryStockStatistics. A checkbox swaps picture rows between a plain and a waterfall
 * adapter and stores the choice in MMKV under KEY_HOME_LIST_STYLE.
 */
package com.lanrilia.module_home.application.giftquery.frag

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
import com.lanrilia.lib_common.entity.GiftListRspVo
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.RvUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryDataBinding

class GiftQueryDataFrag : BaseFragment<ModuleHomeGiftqueryDataBinding, GiftQueryVModel>(), RefreshPresenter {

    companion object {
        const val UPDATE_SCROLL_POSITION = "update_scroll_position"
        const val UPDATE_HOME_LIST_STYLE = "HOME_LIST_ICON_CHANGE_EVENT"
        const val KEY_HOME_LIST_STYLE = "GIFT_QUERY_DATA_IMAGE_STYLE"
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_giftquery_data
    }

    override fun initLiveDataObserve() {
        GiftQueryNetVModel.netLiveData.observe(this) { changeType: Int? ->
            if (changeType == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }
        GiftQueryNetVModel.stockStatisticsData.observe(this) {
            // Both indicators are finished before the result is inspected, so a null response
            // still stops the spinners.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            if (it != null) {
                queryResult = it
                // In dimension 1 this observer only stores queryResult; the rows come from
                // imageStockStatisticsData, which later passes this summary to loadHead and checks
                // it for the error case.
                if (GiftQueryNetVModel.mSelectDimension != 1) {
                    giftList.clear()
                    if (!queryResult!!.giftListRspVoList.isNullOrEmpty()) {
                        giftList.addAll(queryResult!!.giftListRspVoList!!)
                        showLoadSuccess()
                        refreshContent()
                    } else {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            } else {
                if (GiftQueryNetVModel.mSelectDimension != 1) {
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }
            }
        }
        GiftQueryNetVModel.imageStockStatisticsData.observe(this) {
            if (GiftQueryNetVModel.mSelectDimension == 1) {
                mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
                // The error view appears only when the picture data and the earlier summary are
                // both null; a null picture response after a summary arrived falls through to the
                // empty check instead.
                if (it == null && queryResult == null) {
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                } else if (!it.isNullOrEmpty()) {
                    pageList.addAll(it)
                    showLoadSuccess()
                    refreshContent()
                } else if (mViewModel.mPage == 1){
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
                // Load-more stays on only for a full page: 20 items enables it, 13 disables it,
                // and null counts as 0.
                setEnableLoadMore((it?.size ?: 0) >= 20)
            }
        }
    }

    /**
     * Rebuilds the adapter chain from scratch in a fixed order (head, then the sort bar in
     * dimension 1, then content), so any rows a sub-adapter shows must already be in giftList or
     * pageList.
     */
    private fun refreshContent() {
        try {
            adapter?.clear()
            mBinding.viewIndex.visibility = if (GiftQueryNetVModel.mSelectDimension == 1) View.GONE else View.VISIBLE
            adapter?.addAdapter(mViewModel.loadHead(requireActivity(), queryResult))
            if (GiftQueryNetVModel.mSelectDimension == 1) {
                val style = MmkvUtils.getIntDef(KEY_HOME_LIST_STYLE, 0)
                // Any stored value other than 0 means the waterfall layout; the default of 0 gives
                // the plain list.
                val isCheckedIcon = style == null || style != 0
                mBinding.cbListchange.isChecked = isCheckedIcon
                // Changing the sort reloads from the first page, clearing pageList.
                adapter?.addAdapter(mViewModel.loadPicSortAdapter(requireActivity()) { loadData(isRefresh = true) })
                mBinding.cbListchange.visibility = View.VISIBLE
            } else
                mBinding.cbListchange.visibility = View.GONE
            mViewModel.loadContentAdapter(
                requireActivity(),
                adapter,
                giftList,
                pageList,
                refreshing,
                mBinding.cbListchange.isChecked,
                queryResult?.showCostAmt() ?: false
            )
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reset even after an exception, so only the first rebuild after initRequestData sees
        // refreshing as true.
        refreshing = false
    }


    override fun ModuleHomeGiftqueryDataBinding.initView() {
        rlLayout.refreshPresenter = this@GiftQueryDataFrag
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(rlLayout.refreshLayout, this@GiftQueryDataFrag::onLoadRetryClick)
        //创建VirtualLayoutManager对象
        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManager
        //创建DelegateAdapter对象
        val delegateAdapter = DelegateAdapter(layoutManager)
        adapter = delegateAdapter
        rlLayout.recyclerView.adapter = delegateAdapter
        FlowEventBus.with<ClickPosition>(UPDATE_SCROLL_POSITION).register(this@GiftQueryDataFrag) {
            rlLayout.recyclerView.scrollToPosition(it.position)
        }
        cbListchange.setOnClickListener {
            val listChangeFlag = cbListchange.isChecked
            val vLayoutManager = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            // Captured before the adapters are swapped so RvUtil.moveToPosition can return to the
            // same item afterwards.
            val firstVisibleItem = vLayoutManager.findFirstVisibleItemPosition()
            if (listChangeFlag) {
                MmkvUtils.put(KEY_HOME_LIST_STYLE, 1)
                // Only the picture adapter is replaced; the head and sort adapters keep their
                // positions.
                adapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                adapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(requireActivity(), pageList))
                RvUtil.moveToPosition(
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstVisibleItem
                )
            } else {
                MmkvUtils.put(KEY_HOME_LIST_STYLE, 0)
                adapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                adapter?.addAdapter(mViewModel.loadImageAdapter(requireActivity(), pageList))
                RvUtil.moveToPosition(
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstVisibleItem
                )
            }
        }
        // Other screens can show or hide the layout toggle through this event.
        FlowEventBus.with<Boolean>(UPDATE_HOME_LIST_STYLE).register(this@GiftQueryDataFrag) {
            cbListchange.visibleOrGone(it)
        }
    }

    /**
     * Shows the loading view first, then reloads from the first page.
     */
    private fun onLoadRetryClick(btn: View) {
        showLoadLoading()
        loadData(isRefresh = true)
    }

    /**
     * Clears all rows and the summary and resets the page to 1, without calling loadData itself;
     * load-more is enabled only for the paged picture dimension.
     */
    override fun initRequestData() {
        refreshing = true
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.mPage = 1
        giftList.clear()
        pageList.clear()
        queryResult = null
        setEnableLoadMore(GiftQueryNetVModel.mSelectDimension == 1)
        showLoadLoading()
    }

    /**
     * Assigned in initView; the null checks cover callbacks that arrive before it is set.
     */
    private var adapter: DelegateAdapter? = null
    /**
     * Latest summary from stockStatisticsData; null after a reset until the next response arrives.
     */
    private var queryResult: GiftQueryRspVo? = null
    private var refreshing = false
    override fun getBundleExtras(extras: Bundle?) {}
    /**
     * Picture rows accumulated across pages; cleared only by a reset or a refresh.
     */
    private val pageList = arrayListOf<GiftPageRspVo>()
    /**
     * Statistics rows, replaced wholesale on each stockStatisticsData response.
     */
    private val giftList = arrayListOf<GiftListRspVo>()

    override fun loadData(isRefresh: Boolean) {
        // A refresh drops the accumulated pages so the first page is not appended after the old
        // ones.
        if (isRefresh) {
            pageList.clear()
        }
        mViewModel.queryStockStatistics(isRefresh)
    }

    override fun onDestroy() {
        // The LiveData objects are shared on GiftQueryNetVModel, so observers registered by this
        // fragment are removed here before the fragment is destroyed.
        GiftQueryNetVModel.netLiveData.removeObservers(this)
        GiftQueryNetVModel.stockStatisticsData.removeObservers(this)
        GiftQueryNetVModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }
}
