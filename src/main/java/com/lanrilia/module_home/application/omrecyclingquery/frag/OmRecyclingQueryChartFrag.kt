/*
 * Shows recycling statistics as a header plus a chart inside a pull-to-refresh list. A shared
 * trigger, filtered by this fragment's request type, resets paging and shows the loading state.
 * loadData asks the view model to query. Results arrive through the shared stockStatisticsData
 * LiveData, which either rebuilds the adapters or shows an empty or error view. isFirstJ is set on
 * each reset and cleared after the next rebuild.
 */
package com.lanrilia.module_home.application.omrecyclingquery.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.RecycleListRspVo
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgOmrecyclingqueryChartBinding

class OmRecyclingQueryChartFrag : BaseFragment<ModuleHomeFrgOmrecyclingqueryChartBinding, OmRecyclingQueryVModel>(), RefreshPresenter {

    private var recycleRspVo: RecycleRspVo? = null
    private val recycleList: MutableList<RecycleListRspVo> = mutableListOf()

    private var adapter: DelegateAdapter? = null
    /**
     * True from initRequestData until the next adaoteMeladapte, so only the first chart build
     * after a reset receives true.
     */
    private var isFirstJ = false

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frg_omrecyclingquery_chart

    override fun initLiveDataObserve() {
        // Both sources are shared static LiveData. Only values equal to this fragment's
        // typeRequestNet start a reset, so triggers meant for other types are ignored.
        OmRecyclingQueryNetVModel.netLiveData.observe(this) { integer ->
            if (integer != null && integer == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }

        OmRecyclingQueryNetVModel.stockStatisticsData.observe(this) {
            // Refresh and load-more indicators are finished before the dimension check, so they
            // stop even when the result is skipped.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            // When mSelectDimension is 3, the response is ignored and the load state is left as it
            // was.
            if (OmRecyclingQueryNetVModel.mSelectDimension != 3) {
                if (it != null) {
                    recycleRspVo = it
                    recycleList.clear()
                    if (!recycleRspVo!!.recycleListRspVoList.isNullOrEmpty()) {
                        recycleList.addAll(recycleRspVo!!.recycleListRspVoList!!)
                    }
                    // A non-null response with a null or empty list shows the empty view. A null
                    // response shows the interface error.
                    if (recycleList.size > 0){
                        showLoadSuccess()
                        adaoteMeladapte()
                    }else{
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
                }else{
                    showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
                }

            }
        }
    }

    private fun adaoteMeladapte() {
        try {
            // Clearing first keeps repeated responses from stacking extra header and chart
            // adapters. Before initView, adapter is null and these calls do nothing.
            adapter?.clear()
            mBinding.viewIndex.visibility = View.VISIBLE
            adapter?.addAdapter(mViewModel.loadHead(requireActivity(),recycleRspVo,true))
            adapter?.addAdapter(mViewModel.loadChartAdapter(requireActivity(),recycleRspVo,isFirstJ))
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isFirstJ = false
    }

    override fun initRequestData() {
        mViewModel.mPage = 1
        isFirstJ = true
        recycleList.clear()
        // Load-more stays off, so only page 1 is ever requested.
        setEnableLoadMore(false)
        showLoadLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics(isRefresh)
    }

    override fun onDestroy() {
        OmRecyclingQueryNetVModel.netLiveData.removeObservers(this)
        OmRecyclingQueryNetVModel.stockStatisticsData.removeObservers(this)

        super.onDestroy()
    }

    override fun ModuleHomeFrgOmrecyclingqueryChartBinding.initView() {
        rlLayout.setRefreshPresenter(this@OmRecyclingQueryChartFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(rlLayout.refreshLayout, { onFailRetry() })
        val mVirtualLayoutManager = VirtualLayoutManager(requireContext())
        apply {
            rlLayout.recyclerView.layoutManager = mVirtualLayoutManager
            rlLayout.recyclerView. setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
            adapter = DelegateAdapter(mVirtualLayoutManager)
            rlLayout.recyclerView.adapter = adapter
        }

    }

    /**
     * Retry shows loading again and forces a refresh query.
     */
    private fun onFailRetry() {
        showLoadLoading()
        loadData(true)
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

}
