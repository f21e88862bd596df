/*
 * Search screen for repair records: the typed keyword is sent as a paged query through the view
 * model, and results come back through the observed queryRepairPageRsp into the list adapter.
 * pageNo and queryRequest are shared state: loadData and loadDataAgain set page and keyword before
 * each request, and handleQueryResult reads queryRequest.curPage to decide whether to replace or
 * append. Pull-to-refresh and load-more arrive through RefreshPresenter, and tapping a row opens
 * the detail page with that row under "KEY".
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.entity.ScreenQueryRepairPageReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.adapter.MmMainAdapter
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.databinding.ModuleHomeActMmSearchBinding

/**
 * 搜索
 */

@Route(path = "/home/maintenancemanage_search")
class MmSearchAct : BaseActivity<ModuleHomeActMmSearchBinding, MaintenanceManageVModel>(),
    RefreshPresenter {
    /**
     * Created in initView, so it is null before then and every use goes through ?.
     */
    private var adapter: MmMainAdapter? = null
    /**
     * One request object is reused for every query, and its curPage is read back when results
     * arrive.
     */
    private var queryRequest = QueryRepairPageReq()
    /**
     * Page numbers start at 1: reset on refresh or a new search, incremented on load-more.
     */
    private var pageNo = 1

    @SuppressLint("SetTextI18n")
    override fun ModuleHomeActMmSearchBinding.initView() {
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text = "维修查询"
            titleLayout.titleBar.leftTextView.setOnClickListener { view: View -> onBackClicked(view) }

            adapter = MmMainAdapter(this@MmSearchAct)
            rlLayout.recyclerView.adapter = adapter
            rlLayout.setRefreshPresenter(this@MmSearchAct)
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // Retry from the error view reloads from the first page.
            setLoadService(rlLayout.refreshLayout, { view: View -> onReloadClicked(view) })

            /**
             * 查询
             */
            tvQuery.setOnClickListener { view: View -> onSearchClicked(view) }
            ivDelete.setOnClickListener { view: View -> onClearClicked(this@apply, view) }

            // The keyboard search action takes the same path as the query button; other actions
            // return false so default handling continues.
            etNumber.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return@setOnEditorActionListener true
                }
                false
            }
            etNumber.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Uses the trimmed text, so input of only spaces keeps the clear icon hidden.
                    ivDelete.visibleOrInvisible(etNumber.text.toString().trim().length > 0)
                }
            })
            ivDelete.clickNoRepeat {
                etNumber.setText("")
            }
            adapter?.setItemClickListener(object: BaseAdapter.OnItemClickListener<QueryRepairPageResp> {
                override fun onItemClick(view: View, data: QueryRepairPageResp, position: Int) {
                    postRouterPage("/home/maintenancemanage_detail", "KEY" to data)
                }

                override fun onItemLongClick(view: View, data: QueryRepairPageResp, position: Int) {}

            })
            // The event payload is not read; any event refreshes page 1 using the current input.
            FlowEventBus.with<ScreenQueryRepairPageReq>("MAINTENANCEMANAGE_SCREEN_DATA").register(this@MmSearchAct) {
                loadData(true)
            }
        }
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * 重试
     */
    private fun onReloadClicked(view: View?) {
        loadData(true)
    }

    /**
     * 查询
     */
    private fun onSearchClicked(view: View?) {
        search()
    }
    private fun onClearClicked(mBinding: ModuleHomeActMmSearchBinding, view: View?) {
        mBinding.etNumber.setText("")
    }
    /**
     * The keyboard is hidden before the empty check, so it closes even when no request is sent.
     */
    private fun search() {
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding!!.etNumber)
        if (TextUtils.isEmpty(mBinding!!.etNumber.text.toString().trim())) {
            toast("请输入要搜索的内容")
            return
        }
        // Passing true resets pageNo to 1, so a new keyword always starts from the first page.
        loadDataAgain(true)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_mm_search
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        mViewModel.queryRepairPageRsp.observe(this) { value -> handleQueryResult(value) }
    }
    /**
     * With empty input both refresh and load-more indicators are finished, so neither spinner
     * stays running.
     */
    override fun loadData(isRefresh: Boolean) {
        if (TextUtils.isEmpty(mBinding!!.etNumber.text.toString().trim())) {
            toast("请输入要搜索的内容")
            mBinding!!.rlLayout.refreshLayout.finishRefresh()
            mBinding!!.rlLayout.refreshLayout.finishLoadMore()
            return
        }
        // Example: load-more after page 2 gives pageNo 3; a refresh gives 1.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        // False because pageNo was already set above.
        loadDataAgain(false)
    }
    fun loadDataAgain(resetPage: Boolean) {
        if (resetPage) {
            pageNo = 1
        }
        queryRequest.curPage = pageNo
        // The page size of 20 must match the 20 used in handleQueryResult to detect the last page.
        queryRequest.pageSize = 20
        queryRequest.search = mBinding!!.etNumber.text.toString().trim()
        mViewModel.queryRepairPage(queryRequest)
    }
    private fun handleQueryResult(list: List<QueryRepairPageResp>?) {
        // A first-page response replaces the list; an empty one shows the empty-state view
        // instead.
        if (queryRequest.curPage == 1) {
            adapter?.clear()
            if (CollectionUtils.isEmpty(list)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            } else {
                showLoadSuccess()
                adapter?.appendToList(list)
            }
            mBinding!!.rlLayout.refreshLayout.finishRefresh()
            mBinding!!.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(list)) {
                adapter?.appendToList(list)
                // A short page means no more data: 13 rows on page 3 ends loading, while exactly
                // 20 allows another load-more, which may come back empty.
                if (list!!.size < 20) {
                    mBinding!!.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty later page ends load-more without changing the rows already shown.
                mBinding!!.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
    /**
     * No extras are read from the launching intent.
     */
    override fun getBundleExtras(extras: Bundle?) {

    }

}
