/*
 * Searches members by the text in etNumber and shows them in a paged pull-to-refresh list. Search,
 * retry, refresh and load-more all go through loadData, which hides the keyboard, sets pageNum and
 * asks the view model for that page. Results arrive through the LiveData observed in
 * initLiveDataObserve and reach onMemberPageLoaded. That method replaces the list for page 1 and
 * appends for later pages. The members list is shared with the adapter, so it is changed in place
 * and the adapter is then notified.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.adapter.TrMemberQueryAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActMemberqueryBinding

/**
 * Description: 会员查询
 */
@Route(path = "/home/TRAFFICREGISTER_MEMBERQUERY")
class TrMemberQueryAct :
    BaseActivity<ModuleHomeTrafficregisterActMemberqueryBinding, TrafficRegisterVM>(),
    RefreshPresenter {
    // 是否已收到过查询结果
    private var loaded = false
    /**
     * This is the same instance given to TrMemberQueryAdapter. Reassigning it would leave the
     * adapter showing the old list.
     */
    private var members: MutableList<MemberPageRsp> = ArrayList()
    /**
     * onMemberPageLoaded reads this to choose between replacing the list (1) and appending to it
     * (anything higher).
     */
    private var pageNum = 1
    private var autoLoad = true
    /**
     * Optional id read from the extras and sent with every query. When it is present,
     * initRequestData skips the first automatic load.
     */
    private var memberScmid: String? = null

    private fun bindListeners(binding: ModuleHomeTrafficregisterActMemberqueryBinding) {
        binding.apply {
            titleLayout.titleBar.leftTextView.setOnClickListener(::onBackClick)

            etNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Only the search action starts a query. Other actions return false, so the
                    // system's default handling still applies.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchMembers()
                        return true
                    }
                    return false
                }

            })

            ivDelete.setOnClickListener {
                onClearClick(binding, it)
            }

            tvQuery.setOnClickListener(::onQueryClick)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearClick(
        binding: ModuleHomeTrafficregisterActMemberqueryBinding,
        view: View
    ) {
        binding.etNumber.setText("")
    }

    private fun onQueryClick(view: View) {
        searchMembers()
    }

    private fun onMemberPageLoaded(users: List<MemberPageRsp>?) {
        // The first empty page-1 response shows the default prompt. Because loaded is set below
        // even when the result is empty, any later empty page-1 response shows the search-empty
        // state.
        if (pageNum == 1) {
            if (users == null || users.isEmpty()) {
                if (!loaded) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_DEF)
                } else {
                    showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
                }
            } else {
                members.clear()
                members.addAll(users)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.rlLayout.refreshLayout.finishRefresh()
            }
        } else {
            // An empty later page ends paging and returns before loaded is set. pageNum keeps its
            // incremented value.
            if (users == null || CollectionUtils.isEmpty(users)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                return
            } else {
                members.addAll(users)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
        }
        loaded = true
    }

    private fun onRetryClick(view: View) {
        loadData(true)
    }

    private fun searchMembers() {
        loadData(true)
    }

    override fun getBundleExtras(extras: Bundle?) {
        // If extras is null or the key is missing, autoLoad is true.
        autoLoad = extras?.getBoolean("KEY", true) ?: true
        memberScmid = extras?.getString("MM_MEMBER_SCMID")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_trafficregister_act_memberquery

    override fun initLiveDataObserve() {
        mViewModel.getQueryMemberPage().observe(this, ::onMemberPageLoaded)
    }

    override fun initRequestData() {
        // With no memberScmid, the first page is requested at start using whatever text is in the
        // box. With one, the list waits for the user to search.
        if (TextUtils.isEmpty(memberScmid)) {
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // 取消软键盘显示
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etNumber)
        // 加载分页数据
        if (isRefresh) {
            pageNum = 1 // 下拉刷新
        } else {
            pageNum++ // 加载更多
        }
        // The query text is read at call time, so a load-more uses the current contents of the
        // box, even if they changed after the last search.
        mViewModel.queryMemberPage(
            mBinding.etNumber.text.toString(),
            pageNum,
            memberScmid,
            true
        )
    }

    override fun ModuleHomeTrafficregisterActMemberqueryBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.setText("关联会员")
        // 设置下拉刷新和加载分页
        mBinding.rlLayout.setRefreshPresenter(this@TrMemberQueryAct)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        // A retry on the load view reloads from page 1.
        setLoadService(mBinding.rlLayout.refreshLayout, ::onRetryClick)
        showLoadSuccess()

        mBinding.rlLayout.recyclerView.adapter = TrMemberQueryAdapter(this@TrMemberQueryAct, members)

        bindListeners(mBinding)
        // This replaces the success state set above, so the default search prompt shows until the
        // first response arrives.
        showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_DEF)
    }
}
