/*
 * Shows a paged list of sales records with pull-to-refresh and load-more. initRequestData asks for
 * page 1 of 20 rows. loadData is called by the refresh layout through RefreshPresenter; it resets
 * the shared queryReq to page 1 or moves it to the next page. The ViewModel posts rows to
 * queryBillSaleTimesRsp, and onQueryResult reads queryReq.curPage to choose between replacing and
 * appending rows and to end the refresh or load-more state. Each response is treated as belonging
 * to the page number currently held in queryReq.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.SalesTimesBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.application.home.adapter.SalesTimesAdapter
import com.lanrilia.module_home.application.home.viewmodel.SalesTimesVModel
import com.lanrilia.module_home.databinding.ModuleHomeActSalestimesBinding
import com.lanrilia.module_home.R

/**
 * @des 销售实时
 */
@Route(path = "/home/home_salestimes_path")
class SalesTimesAct : BaseActivity<ModuleHomeActSalestimesBinding, SalesTimesVModel>(),
    RefreshPresenter {

    private var adapter: SalesTimesAdapter? = null
    /**
     * One request object is reused for every call. Only curPage changes between requests, and
     * onQueryResult reads it back.
     */
    private var queryReq = QueryBillSaleTimesReq()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_salestimes

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeActSalestimesBinding.initView() {
        // Inside run, unqualified view names resolve on mBinding, and this@SalesTimesAct refers to
        // the activity.
        mBinding?.run {
            titleBar.leftTextView.setOnClickListener { onBackClick(it) }
            titleBar.centerTextView.text = "销售时报"

            adapter =  SalesTimesAdapter(this@SalesTimesAct)
            rlLayout.recyclerView.adapter = adapter
            // 加载更多监听
            rlLayout.refreshPresenter = this@SalesTimesAct
            // 设置可以加载更多的监听
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)

            // 加载服务
            setLoadService(rlLayout.refreshLayout, {
                onRetryClick(it)
            })
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * A retry always restarts from page 1 and shows the loading state while the request runs.
     */
    private fun onRetryClick(view: View) {
        loadData(true)
        showLoadLoading()
    }

    override fun initLiveDataObserve() {
        mViewModel.queryBillSaleTimesRsp.observe(this) {
            onQueryResult(it)
        }
    }

    override fun initRequestData() {
        queryReq.curPage = 1
        // This size must agree with the 20-row check in onQueryResult that detects the last page.
        queryReq.pageSize = 20
        mViewModel.queryBillSaleTimes(queryReq)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            queryReq.curPage = 1
        } else {
            // This relies on curPage having been set by initRequestData or a refresh. For example,
            // page 1 becomes 2 on the first load-more.
            queryReq.curPage = queryReq.curPage!! + 1
        }
        mViewModel.queryBillSaleTimes(queryReq)
    }

    /**************************************
     *               数据回显
     ***************************************/

    /**
     * 查询结果
     * */
    private fun onQueryResult(list: List<SalesTimesBean>?) {

        // Page 1 can come from the first load, a pull-to-refresh or a retry. The list is replaced,
        // and both refresh and load-more are finished because either gesture may be pending.
        if (queryReq.curPage == 1) {
            adapter?.clear()
            if (CollectionUtils.isEmpty(list)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            } else {
                showLoadSuccess()
                adapter?.appendToList(list)
            }
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(list)) {
                adapter?.appendToList(list)
                // A short page ends paging: 13 rows on page 3 shows no more data. A final page of
                // exactly 20 keeps load-more on, and the next, empty page then ends it.
                if ((list?.size ?: 0) < 20) {
                    // 总件数小于每页的条数，则显示加载完成
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                // 加载完成
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
