/*
 * Shows one paged approval list, with type choosing which: 2 and 3 are the pending and processed
 * lists, 4 and 5 use the CPP and APPLY kinds, and other values use AUDIT. loadData sets the page
 * and sends the request to ApprovalListVm, whose liveData feeds onListLoaded. onListLoaded fills
 * items, the same list the adapter reads. A filter event whose filterType equals type replaces the
 * request and reloads, and an action success event reloads the list.
 */
package com.lanrilia.module_home.application.examination.frag

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalListAdapter
import com.lanrilia.module_home.application.examination.vm.ApprovalListVm
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragApprovalChildBinding

class ApprovalListChildFrag() : BaseFragment<ModuleHomeFragApprovalChildBinding, ApprovalListVm>(),RefreshPresenter{
    var type:Int = 2
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_approval_child

    // type is kept in the arguments, so a fragment the system restores keeps its list.
    override fun getBundleExtras(extras: Bundle?) {
        type = extras?.getInt("type", type) ?: type
    }

    override fun initLiveDataObserve() {
        mViewModel.liveData.observe(this){
            onListLoaded(it)
        }
    }

    override fun initRequestData() {
        when(type){
            4 ->{
                request.kind = ApprovalEnum.CPP.value
            }
            5 ->{
                request.kind = ApprovalEnum.APPLY.value
            }
            else ->{
                request.kind = ApprovalEnum.AUDIT.value
            }
        }

    }

    private val items = mutableListOf<ApprovalListBean>()
    private var request: ApprovalListRequestBean = ApprovalListRequestBean()
    private var page = 1

    /**
     * page moves before the status checks, so an early return still leaves it changed; for
     * example, loading more from page 1 sets page to 2 and requests curPage 2.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }else{
            page ++
        }
        // Type 2 only lists the NEW status: any other chosen status shows the empty view without a
        // request, while a null or empty status passes.
        if (2 == type && !request.status.isNullOrEmpty()){
            if (request.status != ApprovalEnum.NEW.value){
                showLoadEmpty(LoadViewUtil.Type.TAG_APPROVAL_EMPTY)
                return
            }
        }
        // Type 3 is the reverse: choosing NEW there shows the empty view.
        if (3 == type && !request.status.isNullOrEmpty() ){
            if (request.status == ApprovalEnum.NEW.value){
                showLoadEmpty(LoadViewUtil.Type.TAG_APPROVAL_EMPTY)
                return
            }
        }
        request.curPage = page
        mViewModel.queryApprovalList(request)
    }

    /**
     * The branch depends on page when the result arrives, not on the request that produced it.
     */
    private fun onListLoaded(bizPage: List<ApprovalListBean>?) {
        when(page){
            1 -> {
                // On the first page only null counts as empty; an empty list still replaces items
                // and shows success with no rows.
                if (bizPage == null){
                    showLoadEmpty(LoadViewUtil.Type.TAG_APPROVAL_EMPTY)
                }else{
                    // items is the list handed to the adapter, so it is changed in place and the
                    // adapter is then told to redraw.
                    items.clear()
                    items.addAll(bizPage)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.rlLayout.refreshLayout.finishRefresh()
                }
            }
            else -> {
                // Later pages treat null and an empty list alike as the end of the data.
                if (bizPage == null || CollectionUtils.isEmpty(bizPage)){
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    items.addAll(bizPage)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
        }

    }

    /**
     * The extension and the named function compile to the same JVM signature, so the named one is
     * given a different JVM name.
     */
    override fun ModuleHomeFragApprovalChildBinding.initView() = initView(this)
    @JvmName("initViewWith") fun initView(binding: ModuleHomeFragApprovalChildBinding) {
        binding.rlLayout.setRefreshPresenter(this)
        setRefreshLayout(binding.rlLayout.refreshLayout)

        setLoadService(binding.rlLayout.refreshLayout, ::onRetryClick)
        // Marks the request with this list's type, the value that filter events are checked
        // against.
        request.filterType = type
        binding.rlLayout.recyclerView.adapter = ApprovalListAdapter(requireActivity(),"", items,{
        })
        loadData(true)

        // Only the list whose type equals the event's filterType takes it; the event's object
        // replaces the old request whole, and the page restarts at 1.
        FlowEventBus.with<ApprovalListRequestBean>("approval_filter_event").register(this,{
            if (type == it.filterType) {
                request = it
                loadData(true)
            }
        })

        // Any approval action reloads this list from the first page.
        FlowEventBus.with<String>("approval_action_success").register(this,{
            loadData(true)
        })
    }

    private fun onRetryClick(v: View) {
        loadData(true)

    }

    /**
     * Types 4 and 5 report their own visibility; types 2 and 3 are reported by the fragment that
     * holds their tabs.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        when(type){
            4 -> ExaminationApprovalViewModel.toCopyToMy()
            5 -> ExaminationApprovalViewModel.toMyApplication()
        }
    }

}
