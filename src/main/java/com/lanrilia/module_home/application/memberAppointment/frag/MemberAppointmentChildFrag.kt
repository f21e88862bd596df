/*
 * Shows one tab of a paged member appointment list. loadData writes the page number into the
 * shared requestBean and asks the view model for that page. The observer then replaces or extends
 * beanList, which the adapter reads directly: page 1 replaces the rows, later pages append, and an
 * empty later page marks the end of the data. When type is not 1, a query is sent only if the
 * request's status matches this tab's status; otherwise the empty view is shown. initView sets the
 * adapter before the first load and reloads page 1 whenever a booking-success event arrives.
 */
package com.lanrilia.module_home.application.memberAppointment.frag

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.MemberAppointmentBean
import com.lanrilia.lib_common.entity.MemberAppointmentRequestBean
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.memberAppointment.adapter.MemberAppointmentListAdapter
import com.lanrilia.module_home.application.memberAppointment.vm.MemberAppointmentListVm
import com.lanrilia.module_home.databinding.ModuleHomeFragSalesAuthorizationChildBinding

class MemberAppointmentChildFrag(var status: String = "", var type: Int = 1) :
    BaseFragment<ModuleHomeFragSalesAuthorizationChildBinding, MemberAppointmentListVm>(),
    RefreshPresenter {
    /**
     * The adapter holds this same list object, so it is only changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private val beanList = mutableListOf<MemberAppointmentBean>()
    /**
     * This is a 1-based page counter. loadData changes it before each request, and applyListResult
     * reads it when the result arrives to choose between replacing and appending.
     */
    private var page = 1
    /**
     * This object is kept across calls. loadData only writes curPage and, when type is not 1, may
     * overwrite status.
     */
    var requestBean = MemberAppointmentRequestBean()
    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { applyListResult(it?.toMutableList()) }
    }

    private fun applyListResult(list: MutableList<MemberAppointmentBean>?) {
        // A first-page result replaces all rows and ends the pull-to-refresh.
        if (page == 1) {
            if (!list.isNullOrEmpty()) {
                beanList.clear()
                beanList.addAll(list)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.rlLayout.refreshLayout.finishRefresh()
            } else {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        } else {//page++
            // An empty later page ends load-more with no more data. For example, if page 3 returns
            // nothing, page stays at 3.
            if (list == null || CollectionUtils.isEmpty(list)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                beanList.addAll(list)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
        }
    }


    /**
     * A refresh resets the counter to 1. Loading more increments it, so page 2 becomes 3 and
     * curPage is sent as 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        requestBean.curPage= page
        logD("MemberAppointmentChildFrag requestBean==: $requestBean")
        if (type == 1){
            mViewModel.queryMemberAppointmentList(requestBean)
        }else{
            // If the filter status is the ALL value, it is replaced with this tab's status, so the
            // check below passes and the query is narrowed to this tab.
            if (requestBean.status == MemberAppointmentEnum.ALL.value) {
                requestBean.status = status
            }

            // If the filter chose a status other than this tab's, no request is sent. Instead the
            // tab resets to page 1 and shows the empty view.
            if (requestBean.status == status) {
                mViewModel.queryMemberAppointmentList(requestBean)

            } else {
                page = 1
                beanList.clear()
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }

    }

    /**
     * Order matters here: the refresh and load views are set up first, then the adapter, and only
     * then is the first page requested.
     */
    override fun ModuleHomeFragSalesAuthorizationChildBinding.initView() {
        //初始化基础控件
        rlLayout.setRefreshPresenter(this@MemberAppointmentChildFrag)
        //设置刷新
        setRefreshLayout(rlLayout.refreshLayout)
        setLoadService(rlLayout.refreshLayout, { onRetryClick(it) })
        showLoadSuccess()

        // The adapter is given beanList itself, so later edits to beanList appear after
        // notifyDataSetChanged.
        rlLayout.recyclerView.adapter =
            MemberAppointmentListAdapter(requireContext(), beanList)
        loadData(true)

        //预约成功后刷新列表
        FlowEventBus.with<String>("member_appointment_success")
            .register(this@MemberAppointmentChildFrag) {
                // The event's payload is ignored; any success event reloads from page 1.
                loadData(true)
            }
    }

    private fun onRetryClick(view: View) {
        // The retry action on the load view always reloads from the first page.
        loadData(true)
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_sales_authorization_child
    }

    override fun initRequestData() {

    }
}
