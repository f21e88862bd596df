/*
 * Member search screen. Typing a number and pressing the keyboard search key or the query button
 * runs loadData, which asks the view model for one page. The observer in initLiveDataObserve then
 * replaces or extends memberList and sets the empty, success and load-more states of the refresh
 * layout. pageIndex is shared by loadData and the observer, which uses it to tell a first page
 * from a later one. needReload is set by an event-bus message and read in onResume to rerun the
 * search; it also stops a single result from opening its detail page.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.MemberQueryBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberQueryActMainBinding
import com.lanrilia.module_member.query.adapter.MemberQueryListAdapter
import com.lanrilia.module_member.query.vm.MemberQueryVM

/**
 * 会员查询页面界面
 */
@Route(path = "/member/app_query")
class MemberQueryAct:BaseActivity<ModuleMemberQueryActMainBinding, MemberQueryVM>(),
    RefreshPresenter {
    //会员列表
    private val memberList = arrayListOf<MemberQueryBean>()

    //页面索引
    private var pageIndex = 1

    //是否更新数据,是否需要刷新重新刷新数据
    private var needReload = false

    override fun getContentViewLayoutID() = R.layout.module_member_query_act_main

    override fun ModuleMemberQueryActMainBinding.initView() {
        mBinding.run {
            titleLayout.titleBar.centerTextView.text = "会员查询"
            rlLayout.setRefreshPresenter(this@MemberQueryAct)
            setRefreshLayout(rlLayout.refreshLayout)
            // The retry callback of the load view always reruns the search from page 1.
            setLoadService(rlLayout.refreshLayout, { loadData(true) })
            rlLayout.recyclerView.adapter = MemberQueryListAdapter(this@MemberQueryAct, memberList)
            //进入页面自动拉起键盘
            SoftKeyboardUtil.showSoftKeyboard(this@MemberQueryAct, etNumber)
            bindListeners(this)
            // Before any query, the default search placeholder is shown instead of an empty list.
            showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_DEF)
        }
    }

    private fun bindListeners(binding: ModuleMemberQueryActMainBinding) {
        binding.run {
            titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }
            // Only IME_ACTION_SEARCH is consumed here; any other action returns false, so the
            // system handles it as usual.
            binding.etNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        reloadFirstPage()
                        true
                    } else
                        false
                }
            })
            ivDelete.setOnClickListener {
                // Clearing the text fires afterTextChanged below, which disables the query button
                // again.
                etNumber.setText("")
            }
            tvQuery.setOnClickListener {
                reloadFirstPage()
            }
            mBinding.etNumber.addTextChangedListener(
                object :TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                    // Whitespace-only input counts as empty, which matches the trimmed check in
                    // loadData.
                    override fun afterTextChanged(s: Editable?) {
                        //没有信息的时候不可点击
                        if(s.toString().trim().isEmpty()){
                            tvQuery.run {
                                isEnabled = false
                                setTextColor(ColorUtils.getColor(R.color.color_b7b8c4))
                            }
                        }else{
                            tvQuery.run {
                                setTextColor(ColorUtils.getColor(R.color.color_00c490))
                                isEnabled = true
                            }

                        }
                    }
                }
            )
            //页面退出重新刷新数据
            FlowEventBus.with<String>("member_query_update_info_success").register(this@MemberQueryAct){
                // Any payload other than "tag" schedules a first-page reload for the next
                // onResume; "tag" clears the flag instead.
                needReload = it != "tag"
            }
        }
    }

    override fun initLiveDataObserve() {
        // pageIndex, already set by loadData, decides whether this result replaces the list (page
        // 1) or appends to it.
        mViewModel.data.observe(this) { data ->
            if (pageIndex == 1) {
                if (data.isNullOrEmpty()) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
                } else {
                    memberList.clear()
                    memberList.addAll(data)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.rlLayout.refreshLayout.finishRefresh()
                    // When exactly one member matches and no reload is pending, the detail page
                    // opens directly with that member's id and scmId. A reload from onResume has
                    // needReload still true at this point, so its single result does not reopen
                    // the detail page.
                    if(data.size == 1 && needReload == false){
                        postRouterPage("/member/app_member_detail_page","KEY" to data[0].id,"member_scm_id" to data[0].scmId)
                    }
                }
            } else {
                if (data.isNullOrEmpty()) {
                    // An empty later page means the end of the list; the early return leaves
                    // needReload unchanged.
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                } else {
                    memberList.addAll(data)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
            // Reached after every page-1 result and every non-empty later page, which ends the
            // reload suppression.
            needReload = false
        }
    }

    override fun initRequestData() {
    }

    /**
     * 重新加载第一页数据
     */
    private fun reloadFirstPage() {
        loadData(isRefresh = true)
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun loadData(isRefresh: Boolean) {
        // With blank input, nothing is requested and pageIndex stays the same. Both the refresh
        // and the load-more indicators are stopped because either gesture may have led here. The
        // placeholder is shown only when no earlier results are on screen.
        if(mBinding.etNumber.text.toString().trim().isEmpty()){
            toast("最少输入1个字符")
            if(memberList.isEmpty())
                showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_DEF)
            mBinding.run {
                rlLayout.refreshLayout.finishRefresh(false)
                rlLayout.refreshLayout.finishLoadMore()
            }
            return
        }
        SoftKeyboardUtil.hideSoftKeyboard(this,mBinding.etNumber)
        if (isRefresh) {
            pageIndex = 1
        } else {
            // Load-more moves on to the next page, for example from 1 to 2, before the request is
            // sent.
            ++pageIndex
        }
        // The untrimmed text is sent, so leading or trailing spaces reach the query.
        mViewModel.queryNewMemberPage(mBinding.etNumber.text.toString(), pageIndex)
    }

    override fun onResume() {
        super.onResume()
        // Coming back after an update event reruns the current search from page 1.
        if(needReload){
            loadData(isRefresh = true)
        }
    }
}
