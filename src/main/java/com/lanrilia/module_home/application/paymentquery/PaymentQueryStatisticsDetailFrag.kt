/*
 * Shows payment statistics for one id taken from PaymentQueryDetailAct and that activity's date
 * range, as stacked vlayout sections in one RecyclerView. A load clears the sections and asks the
 * view model for the payment query. That result rebuilds the sections and requests weekly trend
 * data. The trend result then requests the payment count, so the three calls always run in that
 * chain. The distId and filter fields set in loadDataAgain are shared by all three requests, and
 * the host activity must be PaymentQueryDetailAct or the casts throw.
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountPaymentRsp
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PaymentQueryRsp
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.lib_common.entity.PaymentWeekStatisticsRsp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryAnalysisAdapter
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryCashierTrendAdapter
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryDistributorRankingAdapter
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryReceivingsChatAdapter
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryTopAdapter
import com.lanrilia.module_home.application.paymentquery.viewmodel.PaymentQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppPqStatisticsFragBinding

class PaymentQueryStatisticsDetailFrag :BaseFragment<ModuleHomeAppPqStatisticsFragBinding, PaymentQueryVModel>(),
    RefreshPresenter {
    // 适配器
    private var delegateAdapter: DelegateAdapter? = null//总适配器
    /**
     * Kept as a field so the same instance is re-added after each clear and filled in place when
     * the weekly statistics arrive.
     */
    private var cashierTrendAdapter : PaymentQueryCashierTrendAdapter? = null//收银趋势
    private var analysisAdapter : PaymentQueryAnalysisAdapter? = null //分析
    /**
     * At most one of brandId, tagId and regionId is assigned per load, chosen by the stored store
     * config type; each is null until first assigned.
     */
    private var brandId: String? = null
    private var tagId: String? = null
    private var regionId: String? = null
    /**
     * Empty means the activity's id is sent as a brand, tag or region filter instead; it also
     * decides whether the ranking section is shown.
     */
    private var distId: String = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_pq_statistics_frag
    }

    override fun initLiveDataObserve() {
        mViewModel.getPaymentQueryRsp().observe(this) {
            onPaymentQueryLoaded(it)
        }

        mViewModel.getPaymentWeekStatisticsRsp().observe(this) {
            onWeekStatisticsLoaded(it)
        }

        mViewModel.getCountPayment().observe(this) {
            onCountPaymentLoaded(it)
        }
    }

    override fun initRequestData() {
        loadDataAgain()
    }

    /**
     * The refresh flag is ignored; every refresh is a full reload.
     */
    override fun loadData(isRefresh: Boolean) {
        loadDataAgain()
    }

    fun loadDataAgain(){
        // Example: when the id is judged new and the stored type is 品牌, distId becomes empty and
        // brandId takes the activity id; an unknown type falls back to the region filter.
        if (HomeUserIdentity.judgeDistIdIsNew((activity as PaymentQueryDetailAct).distId)){
            distId = ""
            // 按门店配置类型（区域 / 品牌 / 标签）决定筛选字段
            when (MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!) {
                "区域" -> regionId = (activity as PaymentQueryDetailAct).distId
                "品牌"-> brandId = (activity as PaymentQueryDetailAct).distId
                "标签"-> tagId = (activity as PaymentQueryDetailAct).distId
                else -> regionId = (activity as PaymentQueryDetailAct).distId
            }
        }else {
            // Otherwise the activity's id itself is sent as distId.
            distId = (activity as PaymentQueryDetailAct).distId
        }
        // Clearing first is needed because onPaymentQueryLoaded appends sections; without it a
        // refresh would stack a second copy of every section.
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        // All three requests in the chain reuse the distId and filter fields set above.
        mViewModel.paymentQuery(distId,(activity as PaymentQueryDetailAct).beginTime,(activity as PaymentQueryDetailAct).endTime,brandId,tagId,regionId)
    }


    /*
      * 支付数据
      * */
    private fun onPaymentQueryLoaded(rsp: PaymentQueryRsp) {
        // Stops the pull-to-refresh indicator as soon as the first response of the chain arrives.
        mBinding.rlLayout.refreshLayout.finishRefresh()
        // A missing statistics object becomes an empty one so the top section always has data to
        // bind; receivings and distStatistics get no default and throw if null.
        rsp.paymentStatistics ?: let {
            rsp.paymentStatistics = PaymentStatistics()
        }
        //顶部金额显示
        delegateAdapter?.addAdapter(PaymentQueryTopAdapter(requireActivity(), rsp.paymentStatistics))
        //收银趋势
        delegateAdapter?.addAdapter(cashierTrendAdapter)
        //数据分析
        delegateAdapter?.addAdapter(analysisAdapter)
        //支付方式配额
        delegateAdapter?.addAdapter(PaymentQueryReceivingsChatAdapter(requireActivity(), rsp.receivings!!))
        // Example: with distId empty the ranking is appended as the fifth section; with a concrete
        // distId it is left out.
        if (distId == "") {
            //经销商排行
            delegateAdapter?.addAdapter(
                PaymentQueryDistributorRankingAdapter(requireActivity(), rsp.distStatistics!!))
        }

        //收银趋势
        mViewModel.getPaymentWeekStatistics(distId,brandId,tagId,regionId)

    }

    /*
    * 计算数据
    * */

    private fun onWeekStatisticsLoaded(list: ArrayList<PaymentWeekStatisticsRsp>) {
        // Runs only after the week statistics arrive, then starts the count request with the same
        // filters, completing the chain.
        cashierTrendAdapter?.setNewData(list)

        mViewModel.countPayment(
            distId,
            (activity as PaymentQueryDetailAct).beginTime,
            (activity as PaymentQueryDetailAct).endTime,
            brandId,
            tagId,
            regionId)
    }

    private fun onCountPaymentLoaded(rsp: CountPaymentRsp) {
        // The analysis adapter is already in the list, so its data is swapped and it is redrawn
        // instead of being re-added.
        analysisAdapter?.mData = rsp
        analysisAdapter?.notifyDataSetChanged()
    }




    override fun ModuleHomeAppPqStatisticsFragBinding.initView() {
        //1,创建VirtualLayoutManager对象
        val layoutManager = VirtualLayoutManager(requireActivity())
        //2,将VirtualLayoutManager绑定到recyclerView
        rlLayout.recyclerView.layoutManager = layoutManager
        //3,设置recyclerView的ViewPool，可以提高性能
        val pool = RecyclerView.RecycledViewPool()
        // This pool is shared by all sub-adapters; each view type listed below keeps at most ten
        // recycled views.
        rlLayout.recyclerView.setRecycledViewPool(pool)
        // 各子适配器的 viewType
        pool.setMaxRecycledViews(105, 10)
        pool.setMaxRecycledViews(106, 10)
        pool.setMaxRecycledViews(107, 10)
        pool.setMaxRecycledViews(108, 10)
        //4,创建DelegateAdapter,设置给recyclerView
        delegateAdapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter = delegateAdapter

        cashierTrendAdapter = PaymentQueryCashierTrendAdapter(requireActivity(),arrayListOf())
        // Starts with an empty CountPaymentRsp until onCountPaymentLoaded replaces it.
        analysisAdapter = PaymentQueryAnalysisAdapter(requireActivity(),
            109,CountPaymentRsp())
        rlLayout.setRefreshPresenter(this@PaymentQueryStatisticsDetailFrag)
        // Hands the refresh layout to the base class, with pull-to-refresh on and load-more off.
        mRefreshLayout = rlLayout.refreshLayout
        setEnableLoadMore(false)
        setEnableRefresh(true)

    }

    override fun getBundleExtras(extras: Bundle?) {}

}
