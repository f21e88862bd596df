/*
 * Shows overall payment statistics for the date range held by PaymentQueryMainAct, with an empty
 * distId and no brand, tag or region filter, as stacked vlayout sections. The payment query result
 * rebuilds the sections and requests weekly trend data. The trend result then requests the payment
 * count, so the three view model calls run in that order. The trend and analysis adapters are
 * created once in initView and reused across reloads. The other sections are recreated from each
 * payment response.
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.CountPaymentRsp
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

class PaymentQueryStatisticsFrag : BaseFragment<ModuleHomeAppPqStatisticsFragBinding, PaymentQueryVModel>(),
    RefreshPresenter {
    // 适配器
    private var delegateAdapter: DelegateAdapter? = null//总适配器
    private var cashierTrendAdapter: PaymentQueryCashierTrendAdapter? = null//收银趋势
    private var analysisAdapter: PaymentQueryAnalysisAdapter? = null //分析

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_pq_statistics_frag
    }

    override fun initLiveDataObserve() {
        mViewModel.getPaymentQueryRsp().observe(this) {
            // Each observer asserts a non-null value; a null emission throws instead of reaching
            // the handler.
            onPaymentQueryLoaded(it!!)
        }

        mViewModel.getPaymentWeekStatisticsRsp().observe(this) {
            onWeekStatisticsLoaded(it!!)
        }

        mViewModel.getCountPayment().observe(this) {
            onCountPaymentLoaded(it!!)
        }
    }

    override fun initRequestData() {
        // The first request skips clearing because no sections have been added yet; every request
        // passes an empty distId and null brand, tag and region ids.
        mViewModel.paymentQuery("",(activity as PaymentQueryMainAct).beginTime,
            (activity as PaymentQueryMainAct).endTime,null,null,null
            )
    }

    /**
     * Ignores the refresh flag and always reloads everything.
     */
    override fun loadData(isRefresh: Boolean) {
        loadDataAgain()
    }

    fun loadDataAgain(){
        // Removes the sections added by the previous response so the next response does not
        // duplicate them.
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        mViewModel.paymentQuery("",(activity as PaymentQueryMainAct).beginTime,(activity as PaymentQueryMainAct).endTime,null,null,null)
    }


    /*
      * 支付数据
      * */
    private fun onPaymentQueryLoaded(rsp: PaymentQueryRsp) {
        // Ends the refresh animation. Sections are then appended in display order: totals, trend,
        // analysis, payment-method share, then distributor ranking, which is always added here.
        mBinding.rlLayout.refreshLayout.finishRefresh()
        // A null statistics object becomes an empty one so the totals section can bind; receivings
        // and distStatistics are asserted non-null and throw if missing.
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

        //经销商排行
        delegateAdapter?.addAdapter(PaymentQueryDistributorRankingAdapter(requireActivity(), rsp.distStatistics!!))

        //收银趋势
        mViewModel.getPaymentWeekStatistics("",null,null,null)
    }

    /*
    * 计算数据
    * */

    private fun onWeekStatisticsLoaded(list: ArrayList<PaymentWeekStatisticsRsp>) {
        // Fills the reused trend adapter, then starts the count request with the same range and
        // empty filters.
        cashierTrendAdapter?.setNewData(list)

        mViewModel.countPayment("",
            (activity as PaymentQueryMainAct).beginTime,
            (activity as PaymentQueryMainAct).endTime,
            null,
            null,
            null)
    }

    private fun onCountPaymentLoaded(rsp: CountPaymentRsp) {
        // Swaps data into the analysis adapter already in the list and redraws it rather than
        // re-adding it.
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
        // Empty count data is shown until the count response arrives.
        analysisAdapter = PaymentQueryAnalysisAdapter(requireActivity(),
            109,CountPaymentRsp())
        rlLayout.setRefreshPresenter(this@PaymentQueryStatisticsFrag)
        // Gives the base class the refresh layout and enables pull-to-refresh only.
        mRefreshLayout = rlLayout.refreshLayout
        setEnableLoadMore(false)
        setEnableRefresh(true)

    }

    override fun getBundleExtras(extras: Bundle?) {}

}
