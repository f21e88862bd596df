/*
 * Shows the chart analysis for old-material stock statistics, drawn by a vlayout DelegateAdapter.
 * Two LiveData objects reached through OldMaterialQueryNetVModel drive it. A matching network
 * selection resets paging and shows the loading state, and each statistics result ends refresh and
 * load-more. The result then rebuilds the list from a head adapter and a chart adapter that the
 * view model supplies. Paging is turned off, so loadData only ever asks the view model to query
 * the statistics.
 */
package com.lanrilia.module_home.application.oldmaterialquery.frag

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
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryChartBinding

/**
 * 图表分析
 */
class OldMaterialQueryChartFrag : BaseFragment<ModuleHomeOmqueryChartBinding, OldMaterialQueryVModel>(), RefreshPresenter {

    private var adapter: DelegateAdapter? = null
    private var recycleRspVo: RecycleRspVo? = null
    /**
     * Set by initRequestData and passed to loadChartAdapter on the next non-empty result, then
     * cleared.
     */
    private var requestData: Boolean=false
    private val mDataList = ArrayList<RecycleListRspVo>()
    //初始化请求数据
    override fun initRequestData() {
        mViewModel.mPage=1
        requestData=true
        mDataList.clear()
        // Load-more stays off because the chart fills the list from one result and does not add
        // pages.
        setEnableLoadMore(false)
        showLoadLoading()
    }

    override fun initLiveDataObserve() {
        //设置监听网络请求获取类型的回调
        OldMaterialQueryNetVModel.netLiveData.observe(this) {
            // 网络选择,刷新数据
            if (it == mViewModel.typeRequestNet) {
                // Only a fragment whose typeRequestNet equals the emitted value restarts; the
                // others ignore the selection.
                initRequestData()
            }
        }
        OldMaterialQueryNetVModel.stockStatisticsData.observe(this) { it ->
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            // When the shared dimension is 3, the result is ignored entirely, and the list,
            // adapter and load state stay as they were.
            if(OldMaterialQueryNetVModel.mSelectDimension==3){
                return@observe
            }
            if (it != null) {
                recycleRspVo=it
                mDataList.clear()
                val list = it.recycleListRspVoList
                if (!list.isNullOrEmpty()) {
                    mDataList.addAll(list)
                    showLoadSuccess()

                    try {
                        // Clearing first makes each result replace the old head and chart instead
                        // of stacking below them. The head is added before the chart, so it sits
                        // above it.
                        adapter?.clear()
                        mBinding.viewIndex.visibility=View.VISIBLE
                        adapter?.addAdapter(mViewModel.loadHead(requireActivity(), recycleRspVo,true))
                        adapter?.addAdapter( mViewModel.loadChartAdapter(requireActivity(), recycleRspVo,requestData))
                        adapter?.notifyDataSetChanged()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // The flag is reset only after a non-empty render, so an empty or failed
                    // result leaves it true for the next chart build.
                    requestData=false
                }
                else{
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }

            } else {
                // A null payload is treated as an interface error, not as an empty result.
                showLoadError(LoadViewUtil.Type.TAG_ERROR_INTERFACE)
            }
        }
    }

    //获取数据
    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryStockStatistics(isRefresh)
    }


    override fun getContentViewLayoutID(): Int =
        R.layout.module_home_omquery_chart

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeOmqueryChartBinding.initView() {
        rlLayout.setRefreshPresenter(this@OldMaterialQueryChartFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // This retry action shows loading again and requests a fresh refresh.
        setLoadService(rlLayout.refreshLayout, {
            showLoadLoading()
            loadData(true)
        })
        var virtualLayoutManager = VirtualLayoutManager(requireContext())
        rlLayout.recyclerView.layoutManager = virtualLayoutManager
        rlLayout.recyclerView.setBackgroundColor(
            ColorUtils.getColor(R.color.color_f7f8fa))
        // adapter stays null until initView runs, so results delivered earlier skip the adapter
        // calls through the safe calls.
        adapter = DelegateAdapter(virtualLayoutManager)
        rlLayout.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        // Both LiveData objects are reached through the class rather than an instance, so the
        // observers registered with this fragment are detached here before destruction.
        OldMaterialQueryNetVModel.netLiveData.removeObservers(this)
        OldMaterialQueryNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }
}
