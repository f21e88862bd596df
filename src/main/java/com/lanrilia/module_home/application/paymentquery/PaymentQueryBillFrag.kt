/*
 * Shows payment statistics as a pull-to-refresh list built from vlayout adapters. initView sets up
 * a DelegateAdapter. The first load runs through the cashier column cache, and that observer calls
 * queryNewPayment. Each response observed from the view model appends a header adapter and then a
 * list adapter. Refresh, retry and sort events all funnel into loadDataAgain, which clears the old
 * adapters before querying again. The query times and store selection come from the host activity,
 * cast to PaymentQueryMainAct, so the fragment only works inside that activity.
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PaymentQueryRsp
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryMainAdapter
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryTopAdapterNew
import com.lanrilia.module_home.application.paymentquery.viewmodel.PaymentQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppPqBillFragBinding

class PaymentQueryBillFrag :
    BaseFragment<ModuleHomeAppPqBillFragBinding, PaymentQueryVModel>(), RefreshPresenter {
    /**
     * Sort code sent with every queryNewPayment call. It starts as "AMT" to match the first sort
     * option, which initView adds as preselected.
     */
    private var sortOrder: String = "AMT"

    /**
     * Filled in initView and passed to each new header adapter.
     */
    private val sortOptions = arrayListOf<BaseListDialogBean>()
    protected override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        // Re-renders the current list without querying again. It does nothing before the first
        // response has created mainAdapter.
        FlowEventBus.with("updateColumn").register(this) {
            mainAdapter?.update()
            mainAdapter?.notifyDataSetChanged()
        }
        // Maps the first sort label to "AMT" and the second to "DIST". Any other payload keeps the
        // current sortOrder, but loadData still runs because it sits outside the if/else.
        FlowEventBus.with("event_tag_refresh_sale_list").register(requireActivity()) {
            if (it == "按收银金额排序")
                sortOrder = "AMT"

            else if (it == "按门店排序")
                sortOrder = "DIST"
            loadData(true)
        }
        mViewModel.getPaymentQueryRsp().observe(this) {
            handlePaymentQueryRsp(it)
        }
        mViewModel.getCashierColumnCache().observe(this) {
            onCashierColumnChanged(it)
        }
    }

    private fun handlePaymentQueryRsp(rsp: PaymentQueryRsp) {
        // Refresh is finished before the empty check, so the pull indicator also stops when the
        // result is empty.
        mBinding.rlLayout.refreshLayout.finishRefresh()
        // With no countPaymentVos, the empty state is shown and no adapters are added, even if
        // paymentStatistics exists.
        if (rsp.countPaymentVos == null || rsp.countPaymentVos!!.isEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            return
        }
        showLoadSuccess()
        //添加头部
        delegateAdapter?.addAdapter(
            PaymentQueryTopAdapterNew(
                requireActivity(),
                rsp.paymentStatistics,
                sortOptions
            )
        )
        val list: ArrayList<PaymentStatistics> = arrayListOf()

        // A total row is added only for unscoped queries (distId empty), placed first and flagged
        // isTotal. For example, 3 countPaymentVos with distId "" give 4 rows, while distId "S1"
        // gives 3.
        if (rsp.paymentStatistics != null) {
            if (distId.isEmpty()) {
                // For a new-style dist, the total row carries that dist's id and name, with the
                // all-stores label as the name fallback.
                if (HomeUserIdentity.judgeDistIsNew((activity as PaymentQueryMainAct).dist)) {
                    rsp.paymentStatistics?.distId = (activity as PaymentQueryMainAct).dist?.distId
                    rsp.paymentStatistics?.distName = (activity as PaymentQueryMainAct).dist?.distName ?:"全部门店"
                } else {
                    rsp.paymentStatistics?.distName = "全部门店"
                }
                rsp.paymentStatistics?.isTotal = true
                list.add(rsp.paymentStatistics!!)
            }
        }

        rsp.countPaymentVos?.let {
            list.addAll(it)
        }

        list.forEach {

            // Every row is stamped with the activity's current time range.
            it.beginTime =( activity as PaymentQueryMainAct).beginTime
            it.endTime=( activity as PaymentQueryMainAct).endTime

        }
        mainAdapter = PaymentQueryMainAdapter(requireActivity(), list)
        delegateAdapter?.addAdapter(mainAdapter!!)
    }

    /**
     * Replaced on every response, so update events always act on the latest list.
     */
    private var mainAdapter: PaymentQueryMainAdapter? = null
    /**
     * Empty means the query is not limited to one store, which is what makes the total row appear.
     */
    private var distId: String = ""

    override fun initRequestData() {
        mViewModel.loadCashierColumnCache()
    }

    /**
     * Queries with empty distId and no brand, tag or area filters, so the response yields a total
     * row.
     */
    private fun onCashierColumnChanged(column: String) {
        distId=""
        mViewModel.queryNewPayment(
            distId,
            (activity as PaymentQueryMainAct).beginTime,
            (activity as PaymentQueryMainAct).endTime,
            sortOrder,
            null,
            null,
            null
        )
    }

    override fun loadData(isRefresh: Boolean) {
        // Every reload path, whether refresh, retry or sort, ends up here.
        loadDataAgain()
    }

    fun loadDataAgain() {

        // For a new-style dist, its id is sent as a brand, tag or area filter, chosen by the
        // stored config type. The default is area, so a missing key sets areaIds.
        if (HomeUserIdentity.judgeDistIsNew((activity as PaymentQueryMainAct).dist)) {
            var areaIds: String? = null
            var brandIds: String? = null
            var tagIds: String? = null
            distId = ""
            val storeConfigType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
            when (storeConfigType) {
                "品牌" -> brandIds = (activity as PaymentQueryMainAct).dist?.distId
                "标签" -> tagIds = (activity as PaymentQueryMainAct).dist?.distId
                else -> areaIds = (activity as PaymentQueryMainAct).dist?.distId
            }
            //清空老页面
            delegateAdapter?.clear()
            // Clearing first stops the response's addAdapter calls from stacking onto the previous
            // page.
            delegateAdapter?.notifyDataSetChanged()
            mViewModel.queryNewPayment(
                distId,
                (activity as PaymentQueryMainAct).beginTime,
                (activity as PaymentQueryMainAct).endTime,
                sortOrder,
                brandIds,
                tagIds,
                areaIds
            )
        } else {
            // Otherwise the query is scoped to the activity's single store, so no total row is
            // built.
            distId = (activity as PaymentQueryMainAct).distId
            //清空老页面
            delegateAdapter?.clear()
            delegateAdapter?.notifyDataSetChanged()
            mViewModel.queryNewPayment(
                distId,
                (activity as PaymentQueryMainAct).beginTime,
                (activity as PaymentQueryMainAct).endTime,
                sortOrder,
                null,
                null,
                null
            )
        }
    }

    override fun ModuleHomeAppPqBillFragBinding.initView() {
        val virtualLayoutManager = VirtualLayoutManager(requireActivity())
        rlLayout.recyclerView.setLayoutManager(virtualLayoutManager)
        val viewPool = RecyclerView.RecycledViewPool()
        // The shared pool keeps up to 10 recycled views for each of view types 105 and 100.
        viewPool.setMaxRecycledViews(105, 10)
        viewPool.setMaxRecycledViews(100, 10)
        rlLayout.recyclerView.setRecycledViewPool(viewPool)
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        rlLayout.recyclerView.setAdapter(delegateAdapter)
        // Pull-to-refresh calls back into loadData through RefreshPresenter. Load-more is turned
        // off.
        rlLayout.setRefreshPresenter(this@PaymentQueryBillFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        setLoadService(rlLayout.refreshLayout, ::onRetryClick)
        sortOptions.add(BaseListDialogBean("按收银金额排序", "按收银金额排序", true))
        sortOptions.add(BaseListDialogBean("按门店排序", "按门店排序"))
    }

    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Reloads first, then switches to the loading view.
     */
    private fun onRetryClick(view: View) {
        loadData(true)
        showLoadLoading()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_pq_bill_frag
    }
}
