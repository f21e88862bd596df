/*
 * Shows a sales and payment statistics list as two sections added to one DelegateAdapter: a
 * summary section on top and a detail section below it. Loading happens in two steps.
 * loadDataAgain reads the store id and time range from the host activity and requests the summary.
 * When the summary arrives, updateStatistics adds the top section and then requests the detail
 * using the current dimension. showDetail ends the refresh and either adds the detail section or
 * shows the empty state. The host activity must be PaymentQueryDetailAct, because its distId,
 * beginTime and endTime are read through casts.
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.PaymentQueryRsp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryMainAdapterDetailNew
import com.lanrilia.module_home.application.paymentquery.adapter.PaymentQueryTopAdapterNew
import com.lanrilia.module_home.application.paymentquery.viewmodel.PaymentQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppPqBillFragBinding

class PaymentQueryBillDetailFrag: BaseFragment<ModuleHomeAppPqBillFragBinding, PaymentQueryVModel>(),
    RefreshPresenter {
    private var adapter: DelegateAdapter? = null
    private var mainAdapter: PaymentQueryMainAdapterDetailNew? = null
    private var brandId: String? = null
    private var tagId: String? = null
    private var areaId: String? = null
    private var distId=""
    /**
     * Starts as "category", but initView replaces it with the value stored in MMKV before any
     * request is made.
     */
    private var dimension: String = "category"
    private var columnTitles = arrayListOf<String>()

    private val dimensionOptions: ArrayList<BaseListDialogBean> = arrayListOf()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_pq_bill_frag
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // "按分类" selects category and "按大类" selects main_category. Any other string keeps the
        // current dimension, but it is still saved to MMKV and the list still reloads.
        FlowEventBus.with<String>("event_tag_refresh_sale_list").register(requireActivity()){
            if (it=="按分类"){
                dimension="category"
            }else if(it=="按大类"){
                dimension="main_category"
            }
            MmkvUtils.put("dimension",dimension)
            loadData(true)
        }
        mViewModel.getPaymentQueryRsp().observe(this) {
            updateStatistics(it)
        }
        mViewModel.getPaymentQueryDetailRsp().observe(this){
            showDetail(it)
        }
    }
    private fun updateStatistics(it: PaymentQueryRsp) {
        // The detail request is made here rather than in loadDataAgain, so the detail is only
        // requested after a summary arrives. The top section is therefore added before the detail
        // section.
        adapter?.addAdapter(PaymentQueryTopAdapterNew(requireActivity(),it.paymentStatistics,dimensionOptions))
        mViewModel.paymentQueryDetail(distId, brandId, tagId, areaId, (activity as PaymentQueryDetailAct).beginTime, (activity as PaymentQueryDetailAct).endTime,dimension)
    }
    private fun showDetail(rsp: PaymentQueryDetailRsp?){
        // The refresh indicator stops whether or not a detail response was returned.
        mBinding.rlLayout.refreshLayout.finishRefresh()
        if (rsp==null){
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        }else{
            showLoadSuccess()
            // The detail adapter takes a list, so the single response is wrapped in a one-element
            // list.
            var list= arrayListOf<PaymentQueryDetailRsp>()
            list.add(rsp)
            mainAdapter=PaymentQueryMainAdapterDetailNew(requireActivity(),list,columnTitles)
            adapter?.addAdapter(mainAdapter!!)
        }
    }

    override fun initRequestData() {
        loadDataAgain()
    }

    /**
     * isRefresh is ignored, so a pull-to-refresh and a dimension change both do the same full
     * reload as the first load.
     */
    override fun loadData(isRefresh: Boolean) {
        loadDataAgain()
    }

    fun loadDataAgain() {
        // When the id is judged new, distId is sent empty. The activity's id is instead passed as
        // brandId, tagId or areaId, chosen by the stored "SP_HOME_STORE_CONFIG_TYPE" setting. The
        // default "区域" leads to areaId.
        if (HomeUserIdentity.judgeDistIdIsNew((activity as PaymentQueryDetailAct).distId)) {
            distId=""
            val homeStoreShowType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
            if (homeStoreShowType=="品牌"){
                brandId = (activity as PaymentQueryDetailAct).distId
            }else if (homeStoreShowType=="标签"){
                tagId = (activity as PaymentQueryDetailAct).distId
            }else{
                areaId = (activity as PaymentQueryDetailAct).distId
            }

        } else {
            distId = (activity as PaymentQueryDetailAct).distId
        }
        // Clears all sections first, so a reload does not leave the previous top and detail
        // sections stacked above the new ones.
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.paymentQuery(distId,(activity as PaymentQueryDetailAct).beginTime,(activity as PaymentQueryDetailAct).endTime,brandId,tagId,areaId)

    }

    override fun ModuleHomeAppPqBillFragBinding.initView() {
        // This is the only column title, and it is passed to each new detail adapter.
        columnTitles.add("销售统计")
        val virtualLayoutManager = VirtualLayoutManager(requireActivity())
        rlLayout.recyclerView.layoutManager = virtualLayoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        //在使用DelegateAdapter 条目过多时应配合 viewpool 池化布局复用
        viewPool.setMaxRecycledViews(105, 10)
        viewPool.setMaxRecycledViews(100, 10)
        rlLayout.recyclerView.setRecycledViewPool(viewPool)
        //设置适配器
        adapter = DelegateAdapter(virtualLayoutManager)
        rlLayout.recyclerView.adapter = adapter
        rlLayout.setRefreshPresenter(this@PaymentQueryBillDetailFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        // The retry action reloads the data and switches the view to the loading state.
        setLoadService(rlLayout.refreshLayout, {
            loadData(true)
            showLoadLoading()
        })
        // The dimension is restored before the options are built, so each option's selected flag
        // matches the saved value.
        dimension=MmkvUtils.getStringDef("dimension", "category")!!
        dimensionOptions.add(BaseListDialogBean("按分类", "按分类",dimension=="category"))
        dimensionOptions.add(BaseListDialogBean("按大类", "按大类",dimension=="main_category"))
        // This event only redraws the existing sections; it does not request new data.
        FlowEventBus.with<String>("updateColumn").register(this@PaymentQueryBillDetailFrag){
            adapter?.notifyDataSetChanged()
        }

    }
}
