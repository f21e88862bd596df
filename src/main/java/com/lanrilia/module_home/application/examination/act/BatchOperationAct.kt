/*
 * Lists approval items in pages and lets the user select some or all of them and approve the
 * selection in one step. loadData sets the page on the shared request and asks the view model to
 * query; the liveData observer then replaces or extends approvalList, which the adapter shows. A
 * filter event replaces the request and reloads, and a refreshData signal after an action notifies
 * other listeners and reloads page 1. Selection lives in each item's selected flag plus
 * allSelected, kept in step by toggleSelectAll and the adapter callback.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalListAdapter
import com.lanrilia.module_home.application.examination.vm.ApprovalDetailVm
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.databinding.ModuleHomeBatchOperationActBinding

/**
 * @ClassName BatchOperationAct
 * @Description 批量操作
 */
@Route(path = "/home/approval_batch_operation_page")
class BatchOperationAct : BaseActivity<ModuleHomeBatchOperationActBinding, ApprovalDetailVm>(),RefreshPresenter {

    /**
     * Mirrors whether every loaded item is selected; toggleSelectAll flips it and the adapter
     * callback recomputes it.
     */
    private var allSelected = false//是否全选

    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged rather than reassigned.
     */
    private val approvalList = arrayListOf<ApprovalListBean>()
    private var requestBean = ApprovalListRequestBean()
    /**
     * Starts at 1; the liveData observer reads it to decide between replacing the list and
     * appending to it.
     */
    private var pageIndex = 1

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_batch_operation_act
    }


    override fun initLiveDataObserve() {
        // Setting allSelected to true and then toggling flips it to false, so each first-page
        // result starts with no item selected and the counter reads "已选：" and 0条.
        mViewModel.liveData.observe(this) { data ->
            if (pageIndex == 1) {
                allSelected = true
                toggleSelectAll()

                // A null first page hides the bottom action bar and shows the empty view; a
                // non-null list, even an empty one, goes to the success branch.
                if (data == null) {
                    mBinding.clBottom.gone()
                    showLoadEmpty(LoadViewUtil.Type.TAG_APPROVAL_EMPTY)
                } else {
                    approvalList.clear()
                    approvalList.addAll(data)
                    mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.layoutRefresh.refreshLayout.finishRefresh()
                    mBinding.clBottom.visible()
                }

            } else {
                // On later pages a null or empty result ends paging with the no-more-data state
                // and leaves the list unchanged.
                if (data.isNullOrEmpty()) {
                    mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }
                approvalList.addAll(data)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.layoutRefresh.refreshLayout.finishLoadMore()
            }
        }
        // The filter page's request object replaces the whole request, including kind, and the
        // list reloads from page 1.
        FlowEventBus.with<ApprovalListRequestBean>("approval_filter_event").register(this){ event->
            requestBean = event
            loadData(true)
        }
        // After a batch action, two bus events are posted so other listeners can update, the count
        // is refreshed, and the list reloads.
        mViewModel.refreshData.observe(this){
            FlowEventBus.with<String>("approval_action_success").post("")
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("")
            ExaminationApprovalViewModel.pointNumChange()
            loadData(true)
        }
    }



    override fun initRequestData() {
        requestBean.kind = ApprovalEnum.AUDIT.value
    }

    override fun loadData(isRefresh: Boolean) {
        // Refresh resets to page 1; each load-more adds one, so two load-mores after a refresh
        // request page 3.
        if (isRefresh) pageIndex = 1 else pageIndex++
        if (!requestBean.status.isNullOrEmpty() && requestBean.status != ApprovalEnum.NEW.value) {
            showLoadEmpty(LoadViewUtil.Type.TAG_APPROVAL_EMPTY)
            mBinding.clBottom.gone()
        } else {
            requestBean.curPage = pageIndex
            requestBean.pageSize = 50
            mViewModel.queryApprovalList(requestBean)
        }
    }

    override fun ModuleHomeBatchOperationActBinding.initView() = initView(this)
    @JvmName("initViewWith") fun initView(binding: ModuleHomeBatchOperationActBinding) {
        setTitleBar(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleBar.centerTextView.text = "批量操作"
        val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screening_receipt)
        // setCompoundDrawables draws using the drawable's bounds, so they must be set first or the
        // icon does not appear.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.layoutTitle.titleBar.rightTextView.setCompoundDrawables(null, null, drawable, null)
        binding.layoutTitle.titleBar.rightTextView.clickNoRepeat {
            // The filter page is opened with type 6; its result comes back through the
            // approval_filter_event bus.
            postRouterPage(
                "/home/approval_filter_page",
                "approval_filter_type" to 6
            )
        }

        initRefreshLayout(binding)

        binding.ivSelect.clickNoRepeat { toggleSelectAll() }
        binding.tvSelectTitle.clickNoRepeat { toggleSelectAll() }

        //更多
        binding.tvMore.clickNoRepeat {
            mViewModel.moreApprovalAction(this, false) {}
        }
        //驳回
        binding.tvReject.clickNoRepeat {
        }
        //同意
        binding.tvAgree.clickNoRepeat {
            // Approval needs at least one selected item; only the selected ones are sent with the
            // "通过" action.
            if (approvalList.none { it.selected }) {
                ToastUtils.showShort("至少选中一条数据！")
            } else {
                mViewModel.batchOperationApproval(this, "通过", approvalList.filter { it.selected })
            }
        }
    }

    private fun initRefreshLayout(binding: ModuleHomeBatchOperationActBinding) {
        binding.layoutRefresh.setRefreshPresenter(this@BatchOperationAct)
        //设置 刷新Layout
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        //设置 LoadService
        setLoadService(binding.layoutRefresh.refreshLayout, { view -> onRetryClick(view) })
        //设置 是否开启上拉加载更多功能
        setEnableLoadMore(true)
        //设置 是否开启下拉刷新
        setEnableRefresh(true)
        val adapter =
            ApprovalListAdapter(
                this,"批量操作", approvalList
            ) {
                val approvalBeans = approvalList.filter { o -> o.selected }
                // With 3 of 5 selected this is false, giving "已选：" and "3条"; an empty list counts
                // as all selected, since 0 equals 0.
                allSelected = approvalBeans.size == approvalList.size

                binding.tvSelectTitle.text = if (allSelected) "全选：" else "已选："
                binding.ivSelect.setImageResource(
                    if (allSelected) R.mipmap.module_home_stock_check_submit_success else R.mipmap.module_home_stock_check_item_unselected
                )
                binding.tvSelected.text = "${approvalBeans.size}条"
            }

        binding.layoutRefresh.recyclerView.adapter = adapter
        // Multiple selection is enabled here, before the first load starts.
        adapter.setMultiple(true)
        loadData(true)
    }

    private fun onRetryClick(view: View) {
        loadData(true)
    }

    /**
     * Flips the flag and applies it to every item, so toggling 4 unselected items selects all 4
     * and shows "全选：" and "4条".
     */
    private fun toggleSelectAll() {
        allSelected = !allSelected
        mBinding.ivSelect.setImageResource(
            if (allSelected) R.mipmap.module_home_stock_check_submit_success else R.mipmap.module_home_stock_check_item_unselected
        )
        approvalList.forEach { it.selected = allSelected }
        mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()

        mBinding.tvSelectTitle.text = if (allSelected) "全选：" else "已选："
        mBinding.tvSelected.text = "${approvalList.filter { it.selected }.size}条"
    }

    override fun getBundleExtras(extras: Bundle?) {
    }
}
