/*
 * Shows the approval flow templates a user can start, grouped by category and filtered by an
 * optional search keyword. A search tap, pull-to-refresh, a retry or a
 * "HOME_APPROVAL_REFRESH_PROCESS_TAG" event all call loadData, which asks the view model to query
 * with the stored keyword. Results come back through netLivaData to handleNetData, which replaces
 * approvalFlowDetailList and rebuilds the adapter chain. Each group row holds a four-column grid
 * of child flows, and tapping a child opens a page chosen by its formKind. initView must run
 * before results arrive, because refreshAdapters does nothing while delegateAdapter is still null.
 */
package com.lanrilia.module_home.application.examination.frag

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.HomeApprovalFlowDetailBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.HomeNewApplicationViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragNewApplicationBinding

/**
 * 新建审批
 */
class HomeNewApplicationFrag : BaseFragment<ModuleHomeFragNewApplicationBinding, HomeNewApplicationViewModel>(),
    RefreshPresenter {

    /** 视图适配器 */
    private var delegateAdapter: DelegateAdapter? = null

    /** 审批流程列表 */
    private val approvalFlowDetailList = ArrayList<HomeApprovalFlowDetailBean>()
    /**
     * Stays null until the first search tap. It is kept so that later refresh, retry and event-bus
     * reloads repeat the same filter. A search with an empty box stores "" rather than null.
     */
    private var searchKeyword: String?=null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_new_application
    }

    override fun initLiveDataObserve() {
        mViewModel.let {
            // Every emission replaces the whole list through handleNetData. A null list is handled
            // the same way as an empty one.
            it.netLivaData.observe(this@HomeNewApplicationFrag) { dataList ->
                handleNetData(dataList)
            }
            //搜索
            mBinding.tvSearch.clickNoRepeat {
                val keyword = mBinding.etSearch.text.toString()
                // Stored before loadData is called, because loadData reads the field rather than
                // taking a parameter.
                searchKeyword = keyword
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                loadData(true)
            }
            //刷新审批列表
            FlowEventBus.with("HOME_APPROVAL_REFRESH_PROCESS_TAG")
                .register(this@HomeNewApplicationFrag) {
                    loadData(true)
                }
        }

    }

    override fun initRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is ignored, so every call runs the full query again. This matches load-more being
     * disabled in initView.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryBasApprovalFlowList(searchKeyword)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every visibility change, not only the first one.
        ExaminationApprovalViewModel.toNewApplication()
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeFragNewApplicationBinding.initView() = initView(this)
    @JvmName("initViewWith") fun initView(binding: ModuleHomeFragNewApplicationBinding) {
        binding.layoutRefresh.setRefreshPresenter(this)
        // The retry action of the load view reloads through onRetryClicked.
        setLoadService(binding.layoutRefresh.refreshLayout, { onRetryClicked(it) })
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        binding.layoutRefresh.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        val layoutManager = VirtualLayoutManager(requireContext())
        binding.layoutRefresh.recyclerView.layoutManager = layoutManager
        // The adapter is created once here. Later results swap only its child adapters.
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.layoutRefresh.recyclerView.adapter = delegateAdapter
        InputKeyUtil.setEditTextFocusable(binding.etSearch)
    }


    private fun handleNetData(
        dataList: ArrayList<HomeApprovalFlowDetailBean>?,
    ) {
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        finishRefreshLoadMore(true)
        // The list is cleared before the empty check, so an empty result also removes the old
        // rows. For example, a search with no match shows the empty state with zero rows.
        approvalFlowDetailList.clear()
        if (dataList.isNullOrEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        } else {
            showLoadSuccess()
            approvalFlowDetailList.addAll(dataList)
        }
        refreshAdapters()
    }

    private fun onRetryClicked(view: View?) {
        loadData(true)
    }

    /**
     * The chain is rebuilt from scratch instead of diffed. Each call adds a fresh item adapter
     * over the same shared list.
     */
    private fun refreshAdapters() {
        delegateAdapter?.clear()
        delegateAdapter?.addAdapter(createItemAdapter())
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun createItemAdapter(): BaseDelegateAdapter<HomeApprovalFlowDetailBean> {
        val layoutHelper = LinearLayoutHelper()
        return object : BaseDelegateAdapter<HomeApprovalFlowDetailBean>(
            requireContext(),
            layoutHelper,
            R.layout.module_home_adapter_application_item,
            approvalFlowDetailList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val rvItem = holder.getView<AutoSizeRecyclerView>(R.id.rv_item)
                // Reads the shared list by position, so the list must not change between
                // notifyDataSetChanged and binding.
                val model = approvalFlowDetailList[position]
                val childList = model.list
                holder.setText(R.id.tv_title, model.cateName ?: "")
                // A group with no child flows clears the grid and returns here.
                if (childList.isNullOrEmpty()) {
                    rvItem.adapter = null
                    return
                }
                // A new four-column grid manager is set on every bind. For example, six child
                // flows fill two rows of four and two.
                rvItem.layoutManager = GridLayoutManager(requireContext(), 4)
                rvItem.adapter = createChildItemAdapter(childList)
            }
        }
    }


    private fun createChildItemAdapter(list: ArrayList<BasApprovalFlowRspVo>): BaseDelegateAdapter<BasApprovalFlowRspVo> {
        return object : BaseDelegateAdapter<BasApprovalFlowRspVo>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_home_adapter_application_child,
            list,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val llParent = holder.getView<LinearLayoutCompat>(R.id.ll_item)
                val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_icon)
                val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                // Uses the list captured when this adapter was made for the group, not the
                // fragment's list.
                val model = list[position]
                tvName.text = model.name ?: ""
                model.logoUrl?.let {
                    ImageHelper.obtainImage(requireContext(), it, ivIcon)
                }

                llParent.clickNoRepeat {

                    // The four fixed bill kinds each open their own apply page. Each one passes
                    // the whole model under "KEY".
                    when(model.formKind){
                        FixedBillsKindEnum.AFP.value ->{// 转账申请AFP
                            postRouterPage("/home/app_fixedbills_payment_apply", "KEY" to model)
                        }
                        FixedBillsKindEnum.ABR.value ->{// 借款申请ABR
                            postRouterPage("/home/app_fixedbills_loan_apply", "KEY" to model)
                        }
                        FixedBillsKindEnum.ART.value ->{// 还款申请ART

                            postRouterPage("/home/app_fixedbills_repayment_apply", "KEY" to model)
                        }
                        FixedBillsKindEnum.ACE.value ->{// 销账申请ACE
                            postRouterPage("/home/app_fixedbills_recoverable_apply", "KEY" to model)

                        }
                        else->{
                            // Any other formKind, including null, opens the generic detail page.
                            // The flow name is passed as the title, or "" when the name is
                            // missing.
                            postRouterPage("/home/new_application_detail_path",
                                "KEY" to model,
                                "EXAMIANTION_TITLE" to (model.name ?: "")
                            )
                        }
                    }


                }

            }
        }
    }

}
