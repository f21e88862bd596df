/*
 * Shows one page-by-page list of shift-change applications and keeps it in step with the detail
 * page. loadData sets the page number on the shared request and asks the view model for records.
 * The observed result goes to onDataLoaded, which replaces the list on page 1 and appends on later
 * pages. Tapping a row opens the detail page with the record id and remembers its position. The
 * later "sales_approval_success" event uses that position to drop the row when type is 1, or
 * reloads everything when type is 2.
 */
package com.lanrilia.module_home.application.scheduleShift.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.ShiftApplyRecordBean
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyListVm
import com.lanrilia.module_home.databinding.ModuleHomeFragSalesAuthorizationChildBinding

/**
 * 调班申请列表
 */
class ShiftApplyChildFrag(var type: Int = 1) :
    BaseFragment<ModuleHomeFragSalesAuthorizationChildBinding, ShiftApplyListVm>(),
    RefreshPresenter {

    /**
     * Index of the last tapped row, set in the click handler and read by the approval-success
     * handler to know which row to remove; starts at 0.
     */
    private var clickedPosition: Int = 0

    private val records = mutableListOf<ShiftApplyRecordBean>()

    /**
     * Current page, where 1 means first page; onDataLoaded compares it with 1 to choose between
     * replacing and appending.
     */
    private var page = 1

    /**
     * Reused for every request; only curPage is changed here, so other filters set on it stay in
     * place across pages.
     */
    var requestBean = ShiftApplyRequestBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, so the value saved in onSaveInstanceState replaces the
        // constructor default when the fragment is recreated.
        savedInstanceState?.let { type = it.getInt("shift_apply_type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("shift_apply_type", type)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_sales_authorization_child
    }

    override fun ModuleHomeFragSalesAuthorizationChildBinding.initView() {

        rlLayout.setRefreshPresenter(this@ShiftApplyChildFrag)
        val refreshLayout = rlLayout.refreshLayout
        setRefreshLayout(refreshLayout)
        setLoadService(refreshLayout, {
            onRetryClick(it)
        })

        // The adapter is built on the records list itself, so each change to records must be
        // followed by a notify call for the rows to update.
        rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<ShiftApplyRecordBean>(
            requireActivity(), LinearLayoutHelper(), R.layout.module_home_item_shift_apply_list, records, 1
        ) {

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val bean = mList?.get(position)!!
                // Revoked records get the dark text color; every other status gets the blue one.
                holder.setText(R.id.approval_status, pareStatus(bean.status))
                if (bean.status == SalesApprovalEnum.REVERT.value) {
                    //已撤销
                    holder.setTextColor(R.id.approval_status, R.color.color_323338)
                } else {
                    //审批中、已审批、已关闭
                    holder.setTextColor(R.id.approval_status, R.color.color_359efc)
                }
                holder.itemView.clickNoRepeat {
                    val bundle = Bundle()
                    bundle.putString("sales_approval_id", bean.id)
                    startContainerActivity("/home/app_shift_apply_detail_page", bundle)
                    // The position is captured when the row is bound, which is why removals below
                    // also rebind the rows after it.
                    clickedPosition = position
                }
            }
        }
        loadData(true)

        // 审核界面通过审核事件
        FlowEventBus.with<String>("sales_approval_success").register(this@ShiftApplyChildFrag) {
                //审核成功后，更新列表
                if(type==1){
                    // Example: tapping row 2 of 5 removes index 2, then rebinds rows 2 to 5 so
                    // their click handlers capture their new positions.
                    records.removeAt(clickedPosition)
                    rlLayout.recyclerView.adapter?.notifyItemRemoved(clickedPosition)
                    rlLayout.recyclerView.adapter?.notifyItemRangeChanged(clickedPosition, records.size)
                    if(records.isEmpty()){
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }else if(type==2){
                    // Type 2 refetches from page 1 instead of editing the list locally.
                    loadData(true)
                }
        }

    }


    override fun initRequestData() {
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { shiftApplyRecordBeans ->
            onDataLoaded(shiftApplyRecordBeans?.toMutableList())
        }
    }


    /**
     * A refresh resets to page 1; a load-more on page 2 requests page 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        requestBean.curPage = page
        logD("ShiftApplyChildFrag requestBean==: $requestBean")
        mViewModel.queryApprovalPage(requestBean)
    }

    private fun onDataLoaded(list: MutableList<ShiftApplyRecordBean>?) {
        // Page 1 replaces all rows and shows the empty state when nothing comes back; later pages
        // append, and an empty later page ends paging with no more data.
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                records.clear()
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                mBinding.rlLayout.refreshLayout.finishRefresh()
            } else {
                records.clear()
                records.addAll(list)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.rlLayout.refreshLayout.finishRefresh()
            }
        } else {
            if (list == null || CollectionUtils.isEmpty(list)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                records.addAll(list)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Accepted and rejected both read as approved; any status not listed, including unknown ones,
     * reads as in approval.
     */
    fun pareStatus(status: String): String {
        return when (status) {
            SalesApprovalEnum.ACCEPT.value, SalesApprovalEnum.REJECT.value -> "已审批"
            SalesApprovalEnum.REVERT.value -> "已撤销"
            SalesApprovalEnum.CLOSE.value -> "已关闭"
            else -> "审批中"
        }
    }


    private fun onRetryClick(view: View) {
        loadData(true)
    }


}
