/*
 * Pages through leave records with pull-to-refresh and load-more. Every load goes through loadData
 * to the view model. The one live data observer ends the refresh or load-more and switches between
 * the list and the empty view. The filter is the view model's netBean: it is sent to the filter
 * page as it is, and the page's result replaces it whole and reloads from the first page. With the
 * tag "1", setRequestListData is called once before the first load.
 */
package com.lanrilia.module_home.application.leaveManage.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManageListVModel
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveListBinding

/**
 * 请假记录: the leave records, 20 a page. Opened from the day's leave count ("HOME_LEAVE_TAG" "1")
 * it lists that day's records of the chosen store; from the record button, all records. The
 * filter page sends its choices back on "HOME_LEAVE_MANAGE_SCREEN".
 */
@Route(path = "/home/home_leave_manage_list_path")
class HomeLeaveManageListAct : BaseActivity<ModuleHomeActLeaveListBinding, HomeLeaveManageListVModel>(),
    RefreshPresenter {

    /**
     * Read once from the bundle. Only the value "1" changes the first load.
     */
    private var tag: String? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_leave_list

    override fun getBundleExtras(extras: Bundle?) {
        tag = extras?.getString("HOME_LEAVE_TAG")
    }

    override fun ModuleHomeActLeaveListBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_leave_record)
        layoutTitle.titleBar.rightTextView.text = getString(R.string.module_home_leave_screen)
        layoutTitle.titleBar.rightTextView.clickNoRepeat {
            // netBean itself goes out as the extra. The filter page edits a copy and posts a new
            // object back, so this one is not changed until the result arrives.
            postRouterPage("/home/home_leave_manage_screen_path", "KEY" to mViewModel.netBean)
        }
        rlLayout.recyclerView.adapter = mViewModel.loadLeaveListAdapter(this@HomeLeaveManageListAct)
        rlLayout.refreshPresenter = this@HomeLeaveManageListAct
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableRefresh(true)
        setEnableLoadMore(true)
        // The load view's retry reloads from the first page and shows the loading state.
        setLoadService(rlLayout.refreshLayout, {
            loadData(true)
            showLoadLoading()
        })
    }

    override fun initLiveDataObserve() {
        mViewModel.liveData.observe(this) { page ->
            mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
            // Both refresh and load-more end in this observer, so both finish calls run whichever
            // kind of load it was.
            mBinding.rlLayout.refreshLayout.finishRefresh()
            // A page shorter than 20 rows is the last one.
            if (page == null || page.size < 20) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
            // Emptiness is judged on the whole listData, not on the page. An empty later page
            // therefore keeps the rows already shown.
            if (mViewModel.listData.isEmpty()) showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY) else showLoadSuccess()
        }
        FlowEventBus.with<ShopkpLeavePageReqVo>("HOME_LEAVE_MANAGE_SCREEN").register(this) {
            // The filter result replaces the request, and the list reloads from page one.
            mViewModel.netBean = it
            loadData(true)
        }
        // A record deleted or registered elsewhere: the list reloads.
        FlowEventBus.with("HOME_LEAVE_REFRESH_MAIN").register(this) { loadData(true) }
    }

    override fun initRequestData() {
        // Runs before the first loadData, so its effect is in place for that first request.
        if (tag == "1") {
            mViewModel.setRequestListData()
        }
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryShopkpLeavePage(isRefresh)
    }
}
