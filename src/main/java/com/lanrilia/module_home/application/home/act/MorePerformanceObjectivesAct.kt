/*
 * Lists performance objectives for one store on a pull-to-refresh page. initView copies duty,
 * teamId and the store id into the single queryReq. loadData sends that request to
 * PerformanceCommissionVModel.queryPerformanceList, and each observed response replaces the
 * adapter's rows.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.PerformanceObjectivesAdapter
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeActPerformanceobjectivesBinding

/**
 * Description： 更多业绩目标（旧联调配置）：当前门店本月的目标完成情况（工作台业绩目标面板的“查看更多”）
 **/
@Route(path = "/home/home_more_performanceobjectives_path")
class MorePerformanceObjectivesAct :
    BaseActivity<ModuleHomeActPerformanceobjectivesBinding, PerformanceCommissionVModel>(), RefreshPresenter {

    @JvmField
    @Autowired(name = "home_queryperformance_duty")
    var duty: String? = ""

    @JvmField
    @Autowired(name = "home_queryperformance_teamid")
    var teamId: String? = ""

    /**
     * This request object is reused for every load: the filters set in initView persist, and
     * loadData only resets the paging.
     */
    private val queryReq = QueryPerformanceListReq()
    private var adapter: PerformanceObjectivesAdapter? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_performanceobjectives

    override fun getBundleExtras(extras: Bundle?) {
        duty = extras?.getString("home_queryperformance_duty") ?: duty
        teamId = extras?.getString("home_queryperformance_teamid") ?: teamId
    }

    override fun ModuleHomeActPerformanceobjectivesBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "业绩目标"
        // A null dist shows no name and sends no store id. A distId of "" or "-1" is also sent as
        // null, while "12" would be sent unchanged.
        val dist = HomeBeanUtil.getRegionDist()
        tvDist.text = dist?.distName ?: ""
        tvScreendate.text = "本月"
        refPresenterMain = this@MorePerformanceObjectivesAct
        setRefreshLayout(refreshLayout)
        setEnableLoadMore(false)
        adapter = PerformanceObjectivesAdapter(this@MorePerformanceObjectivesAct)
        rvMain.adapter = adapter
        // The same filters as the workbench panel: the store, and the identity it was opened with.
        queryReq.distId = if (dist?.distId.isNullOrEmpty() || dist?.distId == "-1") null else dist?.distId
        // A null or empty duty or teamId leaves that request field as the request object already
        // holds it.
        if (!duty.isNullOrEmpty()) queryReq.permission = duty
        if (!teamId.isNullOrEmpty()) queryReq.teamId = teamId
    }

    override fun initLiveDataObserve() {
        // Old rows are cleared before the new ones are appended, so each response replaces the
        // whole list. Each response also stops the refresh spinner.
        mViewModel.getQueryPerformanceListResp().observe(this) {
            mBinding.refreshLayout.finishRefresh()
            adapter?.clear()
            adapter?.appendToList(it)
        }
    }

    override fun initRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is ignored: every load asks for page 1 with a page size of 10000, and initView
     * switches load-more off.
     */
    override fun loadData(isRefresh: Boolean) {
        queryReq.curPage = 1
        queryReq.pageSize = 10000
        mViewModel.queryPerformanceList(queryReq)
    }
}
