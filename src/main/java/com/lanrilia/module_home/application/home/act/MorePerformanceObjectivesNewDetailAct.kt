/*
 * Shows one performance objectives row and its clerks. initView shows the row passed under "data"
 * at once, without a request. A pull-to-refresh calls loadData, which asks queryPerformanceById
 * for that row's id, and the observed result goes through show again.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.PerformanceObjectivesNewAdapter
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeActPerformanceobjectivesDetailBinding

/**
 * Description： 业绩目标详情：一个门店（或团队）的目标完成情况及其店员（业绩目标列表点一行进入）
 **/
@Route(path = "/home/home_more_performanceobjectives_detail_path")
class MorePerformanceObjectivesNewDetailAct :
    BaseActivity<ModuleHomeActPerformanceobjectivesDetailBinding, PerformanceCommissionVModel>(), RefreshPresenter {

    // The row tapped in the objectives list; a refresh reloads it by its id.
    @Autowired(name = "data")
    @JvmField
    var data: QueryPerformanceListResp? = null

    private var mainAdapter: PerformanceObjectivesNewAdapter? = null
    private var salerAdapter: PerformanceObjectivesNewAdapter? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_performanceobjectives_detail

    override fun getBundleExtras(extras: Bundle?) {
        // as? binds before ?:, so a missing extra, or one of another type, keeps the autowired
        // data.
        data = extras?.getSerializable("data") as? QueryPerformanceListResp ?: data
    }

    override fun ModuleHomeActPerformanceobjectivesDetailBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = data?.name ?: data?.distName ?: ""
        refPresenterMain = this@MorePerformanceObjectivesNewDetailAct
        setRefreshLayout(refreshLayout)
        setEnableLoadMore(false)
        mainAdapter = PerformanceObjectivesNewAdapter(this@MorePerformanceObjectivesNewDetailAct).apply { isDetail = true }
        rvMain.adapter = mainAdapter
        salerAdapter = PerformanceObjectivesNewAdapter(this@MorePerformanceObjectivesNewDetailAct).apply {
            isAllDist = false
            isDist = true
            isDetail = true
        }
        rvSaler.adapter = salerAdapter
        tvChangeSaler.gone()
        // A null data gives show a null list, which leaves both lists empty and shows the empty
        // view.
        show(data?.let { arrayListOf(it) })
    }

    override fun initLiveDataObserve() {
        mViewModel.getQueryPerformanceListRespDetail().observe(this) {
            mBinding.refreshLayout.finishRefresh()
            show(it)
        }
    }

    /** The first row is the store (or team) itself, its clerks go to the list below. */
    private fun show(list: List<QueryPerformanceListResp>?) {
        // Both lists are cleared first, so each call replaces what was shown. Only the first
        // element is used: a list of three rows shows only row one and its salerList, and the
        // other two rows are dropped.
        mainAdapter?.clear()
        salerAdapter?.clear()
        val head = list?.firstOrNull()
        // A null or empty list shows the empty view, and llSaler keeps whatever visibility it
        // already had.
        if (head == null) {
            mBinding.emptySaler.visible()
            return
        }
        mBinding.emptySaler.gone()
        mainAdapter?.appendToList(listOf(head))
        if (head.salerList.isNullOrEmpty()) {
            mBinding.llSaler.gone()
        } else {
            mBinding.llSaler.visible()
            salerAdapter?.appendToList(head.salerList)
        }
    }

    /**
     * Opening the page requests nothing; data is reloaded from the server only on refresh.
     */
    override fun initRequestData() {
    }

    override fun loadData(isRefresh: Boolean) {
        val id = data?.id
        // With no id there is nothing to reload, so the spinner is simply stopped and the rows
        // already shown stay.
        if (id.isNullOrEmpty()) mBinding.refreshLayout.finishRefresh() else mViewModel.queryPerformanceById(id)
    }
}
