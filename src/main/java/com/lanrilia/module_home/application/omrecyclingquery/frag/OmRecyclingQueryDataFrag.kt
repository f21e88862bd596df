/*
 * Shows recycling query results in a vlayout DelegateAdapter inside a refresh layout, fed by
 * LiveData held on OmRecyclingQueryNetVModel. A netLiveData value equal to this view model's
 * typeRequestNet resets the screen. stockStatisticsData supplies the header statistics and, unless
 * mSelectDimension is 3, the list rows. imageStockStatisticsData appends paged image items, but
 * only while mSelectDimension is 3. Every data change rebuilds all adapters through refreshContent
 * from the lists the fragment holds.
 */
package com.lanrilia.module_home.application.omrecyclingquery.frag

import android.os.Bundle
import androidx.core.view.isVisible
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
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgOmrecyclingqueryDataBinding

class OmRecyclingQueryDataFrag: BaseFragment<ModuleHomeFrgOmrecyclingqueryDataBinding, OmRecyclingQueryVModel>() ,RefreshPresenter {
    private var adapter: DelegateAdapter? = null
    private var statisticsVo: RecycleRspVo? = null
    /**
     * Set by initRequestData and passed to loadContentAdapter, then cleared at the end of
     * refreshContent, so only the first rebuild after a reset sees true.
     */
    private var needReset = false
    /**
     * Collects image pages across load-more calls and is emptied by initRequestData or a
     * refreshing loadData.
     */
    private val pageVoList = ArrayList<RecyclePageRspVo>()
    /**
     * Replaced in full on each statistics response.
     */
    private val listVoList = ArrayList<RecycleListRspVo>()
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frg_omrecyclingquery_data
    }
    override fun initLiveDataObserve() {

        OmRecyclingQueryNetVModel.netLiveData.observe(this){
            if (it == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }
        OmRecyclingQueryNetVModel.stockStatisticsData.observe(this){
            // Ends both the refresh and load-more animations whatever the outcome.
            mBinding?.rlLayout?.refreshLayout?.finishLoadMore()?.finishRefresh()
            if (it!=null){
                statisticsVo=it
                // In dimension 3 the statistics are only cached for the header, and the image
                // observer drives the content and load state.
                if (OmRecyclingQueryNetVModel.mSelectDimension !=  3){
                    listVoList.clear()
                    if (it.recycleListRspVoList?.isNotEmpty() == true){
                        listVoList.addAll(it.recycleListRspVoList!!)
                        showLoadSuccess()
                        refreshContent()
                    }else{
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            }else {
                if (OmRecyclingQueryNetVModel.mSelectDimension != 3){
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }
            }
        }
        OmRecyclingQueryNetVModel.imageStockStatisticsData.observe(this){
            if (OmRecyclingQueryNetVModel.mSelectDimension ==  3){
                mBinding?.rlLayout?.refreshLayout?.finishLoadMore()?.finishRefresh()
                // Shows an error only when both responses are missing. If statistics arrived but
                // images did not, the null falls through to the empty check on page 1.
                if (it == null && statisticsVo == null){
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }else if (it?.isNotEmpty() == true){
                    pageVoList.addAll(it)
                    showLoadSuccess()
                    refreshContent()
                }else if (mViewModel.mPage == 1){
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
                // Load-more stays on only for a full page. For example, 20 items enables it, while
                // 13 items or a null result (counted as 0) disables it.
                setEnableLoadMore((it?.size ?: 0) >= 20)
            }
        }
    }
    private fun refreshContent() {
        try {
            // Rebuilds in order: the header, then the sort bar in dimension 3, then the content
            // adapters.
            adapter?.clear()
            mBinding?.viewIndex?.isVisible = OmRecyclingQueryNetVModel.mSelectDimension !=  3

            adapter?.addAdapter(mViewModel.loadHead(requireActivity(),statisticsVo,true))
            if (OmRecyclingQueryNetVModel.mSelectDimension == 3){
                // A stored nonzero value means waterfall style, matching the value 1 written when
                // the toggle is checked.
                val isList = MmkvUtils.getIntDef("OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE",0) != 0
                mBinding?.cbListchange?.isVisible = true
                mBinding?.cbListchange?.isChecked = isList
                // Changing the sort reloads from the first page.
                adapter?.addAdapter(mViewModel.loadPicSortAdapter(requireActivity()){
                    loadData(true)
                })
            }else {
                mBinding?.cbListchange?.isVisible = false
            }

            // In dimension 3 the checkbox was just set from the stored preference, so the content
            // uses the saved style.
            mViewModel.loadContentAdapter(requireActivity(), adapter, listVoList, pageVoList, needReset,mBinding?.cbListchange?.isChecked?:false)

            adapter?.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
        needReset = false
    }
    /**
     * Only clears state and shows loading; no query is started here. Load-more starts enabled only
     * in dimension 3.
     */
    override fun initRequestData() {
        needReset = true
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.mPage=1
        statisticsVo = null
        listVoList.clear()
        pageVoList.clear()
        setEnableLoadMore(OmRecyclingQueryNetVModel.mSelectDimension == 3)
        showLoadLoading()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * A refresh empties the image pages first, so the observer's addAll starts from nothing.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh){
            pageVoList.clear()
        }
        mViewModel.queryStockStatistics( isRefresh)
    }

    override fun onDestroy() {
        // Observers are removed explicitly because these LiveData live on the shared
        // OmRecyclingQueryNetVModel rather than on this fragment.
        OmRecyclingQueryNetVModel.netLiveData.removeObservers(this)
        OmRecyclingQueryNetVModel.stockStatisticsData.removeObservers(this)
        OmRecyclingQueryNetVModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeFrgOmrecyclingqueryDataBinding.initView() {
        rlLayout.setRefreshPresenter(this@OmRecyclingQueryDataFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(rlLayout.refreshLayout, {
            // Retrying from the load view reloads from the first page.
            showLoadLoading()
            loadData(true)
        })
        val layoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = layoutManager
        adapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter= adapter

        //滚动
        FlowEventBus.with<ClickPosition>("update_scroll_position").register(this@OmRecyclingQueryDataFrag) {
            // Scrolls to the position carried by the event.
            rlLayout.recyclerView.scrollToPosition(it.position)
        }

        cbListchange.setOnClickListener {
            val isList = cbListchange.isChecked
            val layoutManager = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            // The first visible position is captured before the swap so the list can return to it
            // afterwards.
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            if (isList){
                MmkvUtils.put("OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE",1)
                // The other style's adapter is removed and the new one is appended after the
                // header and sort adapters.
                adapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                adapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(requireActivity(),pageVoList))
                RvUtil.moveToPosition(
                    rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    rlLayout.recyclerView,
                    firstPosition
                )
            }else{
                MmkvUtils.put("OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE",0)
                adapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                adapter?.addAdapter(mViewModel.loadImageAdapter(requireActivity(),pageVoList))
                RvUtil.moveToPosition(
                    rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    rlLayout.recyclerView,
                    firstPosition
                )
            }
        }
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT").register(this@OmRecyclingQueryDataFrag) {
            // Other screens can show or hide the style toggle through this event.
            cbListchange.visibleOrGone(it)
        }
    }

}
