package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeToBeDoneListVModel
import com.lanrilia.module_home.databinding.ModuleHomeFragToBeListBinding

/**
 * DESC   : 首页---待办事项
 */
class HomeToBeDoneListFrag : BaseFragment<ModuleHomeFragToBeListBinding, HomeToBeDoneListVModel>() , RefreshPresenter {
    private var delegateAdapter: DelegateAdapter? = null
    private var refreshing: Boolean = false
    /**
     * Accumulates every page received since the last refresh; the adapter is always rebuilt from
     * this whole list.
     */
    private val todoItems: ArrayList<HomePageUserTodoInfoItemBean> = ArrayList()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_to_be_list

    override fun initLiveDataObserve() {
        mViewModel.netListData.observe(this) { homePageToBeDoneItemList ->
            handleNetListData(homePageToBeDoneItemList) //代办列表数据--这里没有根据请求成功与否做出判断
        }

        //确认成功后---》重新请求列表数据
        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS")
            .register(this){
                loadData(true)
            }
    }

    /**
     * 处理代办列表数据
     */
    private fun handleNetListData(list: List<HomePageUserTodoInfoItemBean>?) {
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
        if (refreshing) todoItems.clear()
        if (null != list && list.isNotEmpty()) {
            todoItems.addAll(list)
        }
        // The empty view depends on the accumulated list, so an empty later page leaves the items
        // already shown on screen.
        if (todoItems.size == 0) {
            showLoadEmpty(LoadViewUtil.Type.TAG_DONE_EMPTY)
        } else {
            showLoadSuccess()
        }
        // Load-more stays enabled only when this page brought 20 or more items; e.g. 12 items
        // disables it, and a null list counts as 0.
        setEnableLoadMore(if ((list?.size ?: 0) < 20) false else true)
        rebuildAdapter()
    }

    private fun rebuildAdapter() {
        delegateAdapter?.clear()
        delegateAdapter?.let {
            it.addAdapter(mViewModel.loadToBeDoneItemAdapter(requireActivity(), todoItems))
        }
        delegateAdapter?.notifyDataSetChanged()
    }

    override fun getBundleExtras(extras: Bundle?) {}
    override fun initRequestData() {}

    override fun loadData(isRefresh: Boolean) {
        refreshing=isRefresh
        mViewModel.queryUserTodoPage(isRefresh)
    }

    override fun ModuleHomeFragToBeListBinding.initView() {
        rlLayout.setRefreshPresenter(this@HomeToBeDoneListFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // The reload view's click handler always restarts from the first page.
        setLoadService(rlLayout.refreshLayout, {
            onReloadClick(it)
        })
        val layoutManager = VirtualLayoutManager(requireActivity())
        rlLayout.recyclerView.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        rlLayout.recyclerView.adapter = delegateAdapter

        showLoadLoading()
        loadData(true)
    }

    /**
     * 重新加载点击
     */
    private fun onReloadClick(view: View?) {
        loadData(true)
    }

}
