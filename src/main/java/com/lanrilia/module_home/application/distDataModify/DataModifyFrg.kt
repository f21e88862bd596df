/*
 * Shows a paged, pull-to-refresh list of data-modify bills filtered by the status in the
 * fragment's "type" argument. loadData sets the page and status on the shared requestBean and asks
 * DataModifyVm to query. Results come back through the view model's liveData into
 * handleListResult, which replaces or extends mList and notifies the adapter. DataModifyAdapter is
 * built in initView around that same mList, with permission flags read once, and the first load
 * starts there.
 */
package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.DataModifyListBean
import com.lanrilia.lib_common.entity.DataModifyRequestBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.distDataModify.adapter.DataModifyAdapter
import com.lanrilia.module_home.application.distDataModify.vm.DataModifyVm
import com.lanrilia.module_home.databinding.ModuleHomeAppDataModifyFrgBinding

class DataModifyFrg() : BaseFragment<ModuleHomeAppDataModifyFrgBinding, DataModifyVm>(),
    RefreshPresenter {

    /**
     * Sent as the request's status filter; the setter is private, so only getBundleExtras changes
     * it after construction.
     */
    var type: String = ""
        private set

    /**
     * Putting type into arguments keeps it across fragment recreation, which goes through the
     * no-arg constructor and then getBundleExtras.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }

    /**
     * The same list instance is handed to DataModifyAdapter, so rows change only by mutating this
     * list and then notifying the adapter.
     */
    val mList = arrayListOf<DataModifyListBean>()
    /**
     * Reused for every request; loadData overwrites curPage and status before each query.
     */
    var requestBean = DataModifyRequestBean()

    override fun initRequestData() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_data_modify_frg
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Keeps the current type when there are no extras or no "type" key.
        type = extras?.getString("type") ?: type
    }

    override fun initLiveDataObserve() {
        mViewModel.liveData.observe(this) {
            handleListResult(it?.toMutableList())
        }
    }

    /**
     * Page 1 means a refresh. Two load-more calls after a refresh give 1 → 2 → 3.
     */
    private var page = 1

    /**
     * Uses the current page to choose between replacing and appending the list.
     */
    private fun handleListResult(it: MutableList<DataModifyListBean>?) {
        if (page == 1) {
            // On a refresh, a null result shows the empty state, and any non-null list replaces
            // the old contents.
            if (it == null) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                mList.clear()
                mList.addAll(it)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.layoutRefresh.refreshLayout.finishRefresh()
            }
        } else {

            // On a later page, null or empty data ends paging. For example, an empty page 3 calls
            // finishLoadMoreWithNoMoreData.
            if (it.isNullOrEmpty()) {
                mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mList.addAll(it)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.layoutRefresh.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun loadData(refresh: Boolean) {

        if (refresh) {
            page = 1
        } else {
            page++
        }
        // page is set before the query, so handleListResult reads the same value when the result
        // arrives.
        requestBean.curPage = page
        requestBean.status = type
        mViewModel.queryModPage(requestBean)
    }

    override fun ModuleHomeAppDataModifyFrgBinding.initView() {
        initRefreshAndList(this)
    }

    private fun initRefreshAndList(binding: ModuleHomeAppDataModifyFrgBinding) {

        // Registers this fragment, whose loadData implements RefreshPresenter, with the refresh
        // layout.
        binding.layoutRefresh.setRefreshPresenter(this)
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        setLoadService(binding.layoutRefresh.refreshLayout, { v -> retryLoad(v) })
        setEnableLoadMore(true)
        setEnableRefresh(true)
        binding.layoutRefresh.refreshLayout.setBackgroundColor(
            ColorUtils.getColor(
                R.color.color_f7f8fa
            )
        )
        // Permission flags are read only here and fixed in the adapter for its lifetime.
        val canDelete = UserUtil.checkHasFuncPermission(
            "app_modify", "deletePermission"
        )
        val canEdit = UserUtil.checkHasFuncPermission(
            "app_modify", "editPermission"
        )
        val canConfirm = UserUtil.checkHasFuncPermission(
            "app_modify", "confirmPermission"
        )
        binding.layoutRefresh.recyclerView.adapter =
            DataModifyAdapter(
                requireActivity(), mViewModel, canDelete, canEdit, canConfirm, mList
            )
        loadData(true)
    }

    private fun retryLoad(v: View?) {
        loadData(true)
    }

    /**
     * Redraws a single row after its element in mList has been changed in place.
     */
    fun notifyItemChangedByPos(pos : Int){
        mBinding.layoutRefresh.recyclerView.adapter?.notifyItemChanged(pos)
    }
}
