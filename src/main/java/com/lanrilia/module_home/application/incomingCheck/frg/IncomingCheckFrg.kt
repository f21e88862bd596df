/*
 * Shows a paged, pull-to-refresh list of incoming-check records filtered by the type passed in the
 * fragment's arguments. The type is read from the bundle and copied into requestBean.bizStatus
 * during initView, then initRefreshLayout wires the list and starts the first load. loadData
 * advances the page and asks the view model to query, and the view model's liveData hands each
 * result to handleQueryResult. mList is the same list the adapter draws, so it is changed in place
 * and then followed by a notify call.
 */
package com.lanrilia.module_home.application.incomingCheck.frg

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.incomingCheck.adapter.IncomingCheckListAdapter
import com.lanrilia.module_home.application.incomingCheck.vm.IncomingCheckVm
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptFrgBinding

class IncomingCheckFrg() :BaseFragment<ModuleHomeAppReceiptFrgBinding, IncomingCheckVm>(), RefreshPresenter {
    var type: String = ""
        private set
    /**
     * Keeps type in arguments so the no-argument constructor plus getBundleExtras can restore it.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }
    /**
     * Updated by the adapter's callback with the index it reports.
     */
    var position:Int = 0
    val mList = arrayListOf<IncomingCheckRecord>()
    var requestBean = IncomingCheckRequestBean()
    private var page = 1
    private fun handleQueryResult(list:MutableList<IncomingCheckRecord>?){
        // The first page replaces the whole list, while later pages append to it; a non-null empty
        // first page shows success with no rows.
        if(page==1){
            if(list==null){
                // 20010: empty-result load state
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }else{
                mList.clear()
                mList.addAll(list)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.layoutRefresh.refreshLayout.finishRefresh()
            }
        }else{
            // On later pages, a null or empty result ends paging, for example when page 3 returns
            // nothing.
            if(list==null||list.isEmpty()){
                mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mList.addAll(list)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.layoutRefresh.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun initRefreshLayout(binding: ModuleHomeAppReceiptFrgBinding) {
        binding.layoutRefresh.setRefreshPresenter(this)
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        setLoadService(binding.layoutRefresh.refreshLayout, {reload(it)})
        setEnableLoadMore(true)
        setEnableRefresh(true)
        binding.layoutRefresh.refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        binding.layoutRefresh.recyclerView.adapter =
             IncomingCheckListAdapter(requireActivity(), mList){ position=it
            }
        // Runs after the adapter is set, so the first result has an adapter to notify.
        loadData(true)
    }

    private fun reload(view: View) {
        loadData(true)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_receipt_frg
    }

    override fun getBundleExtras(extras: Bundle?) {
        // If the key is missing, the current type is kept.
        type = extras?.getString("type") ?: type
    }

    override fun ModuleHomeAppReceiptFrgBinding.initView() {
        requestBean.bizStatus = type
        initRefreshLayout(this)
    }

    override fun initLiveDataObserve() {
        mViewModel.liveData.observe(this){ list ->
            handleQueryResult(list?.toMutableList())
        }
    }
    override fun initRequestData() {
    }

    override fun loadData(isRefresh: Boolean) {
        // For example, after two load-mores page is 3, and a refresh sets it back to 1.
        if(isRefresh){
            page =1
        }else{
            ++page
        }
        requestBean.apply {
            curPage = page
        }
        mViewModel.queryIncomingCheckList(requestBean)
    }

    fun notifyItemChangedByPos(pos:Int){
        mBinding.layoutRefresh.recyclerView.adapter?.notifyItemChanged(pos)
    }

}
