/*
 * Shows a paged list of accepted approvals from which the user picks entries to associate with a
 * form. The starting selection is copied from NewApplicationDetailAct.hashMap under
 * approvalNameKey, and on confirm it is written back there. initView seeds the selection and
 * builds the screen, then initRefreshLayout attaches the adapter and makes the first loadData
 * call. loadData fills requestBean and asks the view model; each liveData result goes to
 * handleListResult, which replaces or appends rows, re-marks them from the selection and updates
 * the counters. The selection lives in selectedList and is matched by id, so it survives paging
 * and reloads; each row's selected flag is recomputed from it.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalListAdapter
import com.lanrilia.module_home.application.examination.vm.ApprovalListVm
import com.lanrilia.module_home.databinding.ModuleHomeBatchOperationActBinding
import kotlin.jvm.JvmField

@Route(path = "/home/home_associated_application_page")
class AssociatedApplicationAct :
    BaseActivity<ModuleHomeBatchOperationActBinding, ApprovalListVm>(), RefreshPresenter {
    /**
     * All rows loaded so far, across pages. The adapter holds this same list, so the code changes
     * it in place and then calls notifyDataSetChanged instead of handing over a new list.
     */
    private val approvalList = arrayListOf<ApprovalListBean>()

    //选中的数据
    private val selectedList = arrayListOf<ApprovalListBean>()

    // 已经选中的数据
    private val initialSelectedList = arrayListOf<ApprovalListBean>()

    /**
     * Set by loadData before each request and read by handleListResult to choose between replacing
     * and appending; after a refresh and two load-mores it is 3.
     */
    private var curPage = 1

    /**
     * Recomputed by refreshSelectionUi and flipped by toggleSelectAll, so a select-all tap after a
     * fresh load starts from the current state.
     */
    private var allSelected: Boolean = false

    /**
     * Kept between calls so filter fields received through the filter event carry over into later
     * page requests.
     */
    private var requestBean = ApprovalListRequestBean()

    // 批量标识
    @Autowired(name = "APPROVAL_MULTIPLE_KEY")
    @JvmField
    var multiple: Boolean? = false


    // 类别名称
    @Autowired(name = "approval_name_key")
    @JvmField
    var approvalNameKey: String? = ""

    @Autowired(name = "KEY")
    @JvmField
    var linkFrom: DeptFormDefaultValueVo? = null

    // 批量操作类型----1：新建关联；其他：编辑关联
    @Autowired(name = "NEW_APPLICATION_TAG_TYPE")
    @JvmField
    var type: Int = 0

    //借款申请单关联 [是否借款申请单标识]
    @Autowired(name = "FIXEDBILLS_RELATED_ISLOANAPPLY")
    @JvmField
    var isLoanApply: Boolean = false

    //借款申请单关联 [借款人id]
    @Autowired(name = "FIXEDBILLS_RELATED_BORROWUID")
    @JvmField
    var borrowUid: String? = ""

    //借款申请单关联 [默认选中的单据id]
    @Autowired(name = "FIXEDBILLS_RELATED_BILLID")
    @JvmField
    var billId: String? = ""

    /**
     * A new filter replaces the whole request before reloading page 1; a confirm-success event
     * reloads page 1 with the current request.
     */
    override fun initLiveDataObserve() {
        mViewModel.liveData.observe(this) {
            handleListResult(it?.toMutableList())
        }
        FlowEventBus.with<ApprovalListRequestBean>("approval_filter_event").register(this) {
            requestBean = it
            loadData(true)
        }
        // 监听到提交成功
        FlowEventBus.with<String>("incoming_check_confirm_success").register(this) {
            loadData(true)
        }
    }

    /**
     * On page 1 a null result hides the bottom bar and shows the empty view, while an empty
     * non-null list shows success with no rows. On later pages a null or empty result marks the
     * end of the data and returns before the selection UI is refreshed.
     */
    private fun handleListResult(
        list: MutableList<ApprovalListBean>?
    ) {
        // 第一页，添加数据
        if (curPage == 1) {
            if (list == null) {
                mBinding.clBottom.gone()
                showLoadEmpty(LoadViewUtil.Type.TAG_APPROVAL_EMPTY)
            } else {
                // 清除数据并设置数据
                approvalList.clear()
                approvalList.addAll(list)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                // 加载成功
                showLoadSuccess()
                mBinding.layoutRefresh.refreshLayout.finishRefresh()
                mBinding.clBottom.visible()
                syncSelectedFlags()
            }
        } else {
            if (list.isNullOrEmpty()) {
                mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }

            //不是从第一页添加数据
            approvalList.addAll(list)
            // Marks each new row from selectedList, so an entry chosen earlier, or seeded from the
            // map, shows as checked when its page arrives.
            syncSelectedFlags()
            mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
            mBinding.layoutRefresh.refreshLayout.finishLoadMore()
        }
        refreshSelectionUi()
    }


    private fun initRefreshLayout(binding: ModuleHomeBatchOperationActBinding) {
        binding.layoutRefresh.setRefreshPresenter(this)
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        setLoadService(binding.layoutRefresh.refreshLayout, this::reloadOnRetry)
        // 是否拥有加载更多的功能
        setEnableLoadMore(true)
        // 是否拥有刷新更多的功能
        setEnableRefresh(true)

        // Runs after a row is toggled. In single mode the selection is cleared first, so only the
        // row now flagged survives. The loop then reconciles by id: a flagged row that is missing
        // is added, and an unflagged row that is present is removed. Selected entries whose rows
        // are not loaded stay untouched.
        val approvalListAdapter = ApprovalListAdapter(this, "批量操作", approvalList) {
            if (multiple == false) selectedList.clear()
            for (at in approvalList) {
                val existing = selectedList.firstOrNull { it.id == at.id }
                if (existing != null) {
                    if (!at.selected) selectedList.remove(existing)
                } else {
                    if (at.selected) selectedList.add(at)
                }
            }
            refreshSelectionUi()
        }
        approvalListAdapter.setMultiple(multiple)

        binding.layoutRefresh.recyclerView.adapter = approvalListAdapter
        loadData(true)
    }

    override fun initRequestData() {

    }

    /**
     * A refresh requests page 1, and a load-more after page 2 requests page 3. Every request asks
     * for 20 rows.
     */
    override fun loadData(isRefresh: Boolean) {
        curPage = if (isRefresh) {
            1
        } else {
            curPage + 1
        }
        requestBean.curPage = curPage
        requestBean.pageSize = 20
        // Any single status from a filter is dropped, and the list is reset to ACCEPT only.
        requestBean.status = null
        requestBean.statusList.clear()
        requestBean.statusList.add(ApprovalEnum.ACCEPT.value)
        linkFrom?.let {
            requestBean.formId = it.id
        }
        // Any type other than 1, including the default 0, takes this branch. It sends the ids
        // chosen when the screen opened and skips null or empty ids.
        if (type != 1) {// 编辑关联
            requestBean.kind = "UPDATERELATION"
            val list = arrayListOf<String>()
            for (item in initialSelectedList) {
                if (item.id.isNullOrEmpty()) {
                    continue
                }
                list.add(item.id)
            }
            requestBean.ids = list
        } else {
            // 新建关联
            requestBean.kind = "NEWRELATION"
        }
        // For a loan apply the request is rebuilt from scratch, so the formId, kind, ids, statuses
        // and filter fields set above are not sent; only the page, size, form kind and borrower id
        // go out.
        if (isLoanApply) {
            requestBean = ApprovalListRequestBean()
            requestBean.curPage = curPage
            requestBean.pageSize = 20
            requestBean.formKind = "ATE"
            requestBean.reqUid = borrowUid
        }
        mViewModel.queryAllApprovalList(requestBean)
    }

    private fun reloadOnRetry(view: View) {
        //点击重试,重新加载第一页
        loadData(true)
    }


    /**
     * The selection must be seeded before initRefreshLayout, because that call starts the first
     * load, whose result is marked against selectedList.
     */
    override fun ModuleHomeBatchOperationActBinding.initView() {
        initialSelectedList.clear()
        // The map's elements are copied, not its list, so later changes here reach the map only
        // through the confirm handler.
        if (NewApplicationDetailAct.hashMap[approvalNameKey ?: ""] != null) {
            selectedList.addAll(NewApplicationDetailAct.hashMap[approvalNameKey ?: ""]!!)
            initialSelectedList.addAll(selectedList)
        }
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_associated_approval)
        val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screening_receipt)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        //这一步必须要做,否则不会显示.
        layoutTitle.titleBar.rightTextView.setCompoundDrawables(null, null, drawable, null)
        // The filter button is made INVISIBLE a few lines below, so this handler is wired but
        // cannot be tapped while the view stays hidden.
        layoutTitle.titleBar.rightTextView.clickNoRepeat {
            postRouterPage(
                "/home/approval_filter_page",
                "approval_filter_type" to 6,
                "KEY" to 1
            )
        }
        layoutTitle.titleBar.rightTextView.visibility = View.INVISIBLE
        initRefreshLayout(this)
        // The select-all icon appears only when multiple is exactly true; both false and null hide
        // it.
        ivSelect.visibility = if (multiple == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivSelect.clickNoRepeat {
            toggleSelectAll()
        }
        tvSelectTitle.clickNoRepeat {
            toggleSelectAll()
        }
        tvMore.visibility = View.GONE
        tvReject.visibility = View.GONE
        tvAgree.text = StringUtils.getString(R.string.module_home_barcode_query_confirm)
        // Writes the selection back only if the map already holds a list for the key. Listeners
        // are then told which key changed, with an empty string for a null key, and loan mode also
        // receives the selected entries.
        tvAgree.clickNoRepeat {
            if (NewApplicationDetailAct.hashMap[approvalNameKey ?: ""] != null) {
                NewApplicationDetailAct.hashMap[approvalNameKey ?: ""]!!.clear()
                NewApplicationDetailAct.hashMap[approvalNameKey ?: ""]!!.addAll(selectedList)
            }
            FlowEventBus.with<String>("home_associated_application_tag").post(approvalNameKey ?: "")
            if (isLoanApply) {
                FlowEventBus.with<List<ApprovalListBean>>("home_fixedbills_relatedloan_success")
                    .post(selectedList)
            }
            finish()
        }
        refreshSelectionUi()
    }

    /**
     * The counter shows selectedList.size, so it includes selected entries whose rows are not
     * loaded yet.
     */
    private fun refreshSelectionUi() {
        // Every loaded row must be in the selection, matched by id. An empty list never reads as
        // all selected.
        allSelected = approvalList.isNotEmpty() && approvalList.all { at -> selectedList.any { it.id == at.id } }
        val tvSelectTitle = mBinding.tvSelectTitle
        tvSelectTitle.text = if (allSelected) "全选：" else "已选："
        mBinding.ivSelect.setImageResource(if (allSelected) R.mipmap.module_home_stock_check_submit_success else R.mipmap.module_home_stock_check_item_unselected)
        mBinding.tvSelected.text = "${selectedList.size}条"
    }

    /**
     * Row flags are derived from selectedList. In loan mode the row whose id equals billId is also
     * forced on and added once; if billId is "42", a row with id "42" ends up checked and in
     * selectedList even if nothing was chosen before.
     */
    private fun syncSelectedFlags() {
        for (at in approvalList) {
            val existing = selectedList.firstOrNull { it.id == at.id }
            at.selected = existing != null
        }
        if (isLoanApply) {
            for (item in approvalList) {
                if (billId == item.id) {
                    item.selected = true
                    if (selectedList.none { it.id == item.id }) selectedList.add(item)
                }
            }
        }
    }

    /**
     * In single mode this only shows a toast. Otherwise it flips the state for loaded rows only:
     * selecting adds each missing id, and deselecting removes just those rows' ids, so entries
     * from unloaded pages are kept. The counter here is the number of flagged loaded rows.
     */
    private fun toggleSelectAll() = with(mBinding) {
        if (multiple != true) {
            this@AssociatedApplicationAct.toast("只允许选择一个表单关联")
        } else {
            allSelected = !allSelected
            ivSelect.setImageResource(if (allSelected) R.mipmap.module_home_stock_check_submit_success else R.mipmap.module_home_stock_check_item_unselected)
            approvalList.forEach { at ->
                at.selected = allSelected
                if (allSelected) {
                    if (selectedList.none { it.id == at.id }) {
                        selectedList.add(at)
                    }
                } else {
                    // 取消全选时同时移出已选数据
                    selectedList.removeAll { it.id == at.id }
                }
            }
            layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
            tvSelectTitle.text = if (allSelected) "全选：" else "已选："
            tvSelected.text = approvalList.count { it.selected }.toString() + "条"
        }
    }

    /**
     * The layout is shared with the batch-operation screen, which is why the unused more and
     * reject buttons are hidden in initView.
     */
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_batch_operation_act
    }

    override fun getBundleExtras(extras: Bundle?) {
    }
}
