/*
 * Lets the user pick one handler from a paged list of users for the store `distId`. The handler
 * given in `hBean` is shown preselected. Requests go through `ExpensesVM` with `mReq`; the
 * `queryUserPage` observer either replaces the list (page 1) or appends to it. Tapping a row, or
 * its radio button, marks it as the only checked item and posts its id and name on the
 * "HOME_EXPENSES_HANDLED" event. It then finishes the host activity.
 */
package com.lanrilia.module_home.application.expenses.frg

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.adapter.IESelHandledByAdapter
import com.lanrilia.module_home.application.expenses.viewmodel.ExpensesVM
import com.lanrilia.module_home.databinding.ModuleHomeIeselhandledbyFrgBinding

/**
 * 选择经手人
 */

class IESelHandledByFrg(val distId: String, val hBean: BaseListDialogBean?) : BaseFragment<ModuleHomeIeselhandledbyFrgBinding, ExpensesVM>() , RefreshPresenter {
    private var adapter: IESelHandledByAdapter? = null
    /**
     * `mReq` is shared request state: refresh, load-more and search all change `curPage` and
     * `search` on this one object before sending it.
     */
    var mReq: QueryUserReqVo = QueryUserReqVo()

    override fun getContentViewLayoutID(): Int =R.layout.module_home_ieselhandledby_frg

    override fun initLiveDataObserve() {
        mViewModel.queryUserPage.observe(this, {
            // Page 1 results replace the list and show either the grey empty view or the content.
            // Later pages only append. An empty later page just stops load-more.
            if (mReq.curPage == 1) {
                adapter?.clear()
                if (CollectionUtils.isEmpty(it)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                } else {
                    showLoadSuccess()
                    it?.forEach { vo ->
                        if (hBean?.id == vo.id) {
                            vo.checked = true
                        }
                    }
                    adapter?.appendToList(it)
                }
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(it)) {
                    it?.forEach { vo ->
                        if (hBean?.id == vo.id) {
                            vo.checked = true
                        }
                    }
                    adapter?.appendToList(it)
                    // A page shorter than the page size of 20 is taken as the last. For example,
                    // 13 items ends load-more, while exactly 20 allows another request.
                    if (it!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initRequestData() {
        // The first request always starts at page 1 with 20 rows, filtered to `distId`.
        mReq.curPage = 1
        mReq.pageSize = 20
        mReq?.distId = distId
        mViewModel.queryExpensesPage(mReq)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            // Load-more moves to the next page. Refresh goes back to page 1 so the observer clears
            // the list.
            mReq.curPage += 1
        }
        mViewModel.queryExpensesPage(mReq)
    }

    override fun ModuleHomeIeselhandledbyFrgBinding.initView() {
        adapter = IESelHandledByAdapter(requireActivity())
        mBinding.rlLayout.recyclerView.adapter = adapter
        mBinding.rlLayout.setRefreshPresenter(this@IESelHandledByFrg)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)

        // Retry reloads page 1 and shows the loading state until the observer answers.
        setLoadService(mBinding.rlLayout.refreshLayout, {//点击重试
            loadData(true)
            showLoadLoading()
        })
        showLoadSuccess()

        adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<UserBaseVo> {
            override fun onItemClick(view: View, data: UserBaseVo, position: Int) {
                selectItem(position)
            }

            override fun onItemLongClick(view: View, data: UserBaseVo, position: Int) {}
        })

        // The radio button and the whole row both lead to `selectItem`, so either selects the
        // user.
        adapter?.callBack = {
            selectItem(it)
        }
    }

    private fun selectItem(position: Int) {
        // Keeps one checked item: the first checked row is cleared and redrawn, then the tapped
        // row is checked. Tapping the already-checked row clears it and checks it again.
        val index: Int = adapter?.list?.indexOfFirst { it.checked } ?: -1
        if (-1 != index) {
            adapter?.list?.get(index)?.checked = false
            adapter?.notifyItemChanged(index)
        }
        adapter?.list?.get(position)?.checked  = true
        adapter?.notifyItemChanged(position)
        val bean = BaseListDialogBean(adapter?.list?.get(position)?.id, adapter?.list?.get(position)?.name)
        // The selected id and name are sent on the event bus before the activity closes, so a
        // listener can apply them.
        FlowEventBus.with("HOME_EXPENSES_HANDLED").post(bean)
        requireActivity().finish()
    }

    //搜索
    fun search(content: String) {
        // Search restarts at page 1 with the new keyword. `pageSize` and `distId` stay as they
        // were already set on `mReq`.
        mReq.curPage = 1
        mReq.search = content
        mViewModel.queryExpensesPage(mReq)
    }

    override fun getBundleExtras(extras: Bundle?) {}

}
