/*
 * Searches members by name or phone within one store and opens a new recharge or deduction bill
 * for the member tapped. initRequestData loads the store list first, and its observer shows the
 * name of the view model's distId. A search or a pull-to-refresh asks for page 1, and load-more
 * asks for the next page. The observer then replaces or appends memberList, which the adapter
 * reads directly, and ends paging once a page brings fewer than 20 rows. Tapping a row routes to
 * the stored-value detail page and closes this one.
 */
package com.lanrilia.module_member.stored_value.act

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberQueryBean
import com.lanrilia.lib_common.entity.MemberStoredUserBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActStoredSearchBinding
import com.lanrilia.module_member.stored_value.MemberStoredDetailTypeEnum
import com.lanrilia.module_member.stored_value.vm.MemberStoredValueSearchVModel

/**
 * 储值/扣除选择会员: "KEY" 0 opens a new recharge bill, 1 a new deduction bill, for the member
 * picked from the search by name or phone within the chosen store.
 */
@Route(path = "/member/app_member_stored_value_search")
class MemberStoredValueSearchAct :
    BaseActivity<ModuleMemberActStoredSearchBinding, MemberStoredValueSearchVModel>(), RefreshPresenter {

    /**
     * 0 means recharge (CGI, NEW_STORED); every other value means deduction (CGO, NEW_BALANCE).
     */
    @Autowired(name = "KEY")
    @JvmField
    var index: Int = 0

    private val memberList = ArrayList<MemberQueryBean>()
    /**
     * The page last asked for, starting at 1; the observer checks it to decide between replacing
     * and appending.
     */
    private var pageIndex = 1

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_member_act_stored_search

    override fun ModuleMemberActStoredSearchBinding.initView() {
        model = this@MemberStoredValueSearchAct
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = if (index == 0) "储值" else "扣除"
        etInput.hint = "请输入会员姓名或手机号"
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch()
                true
            } else false
        }
        rlLayout.setRefreshPresenter(this@MemberStoredValueSearchAct)
        setRefreshLayout(rlLayout.refreshLayout)
        rlLayout.recyclerView.adapter = createAdapter()
    }

    override fun initLiveDataObserve() {
        // Empty when no store in the list has the view model's distId.
        mViewModel.distData.observe(this) {
            mBinding.tvStoreName.text = it.firstOrNull { d -> d.distId == mViewModel.distId }?.distName ?: ""
        }
        mViewModel.data.observe(this) { data ->
            if (pageIndex == 1) memberList.clear()
            if (!data.isNullOrEmpty()) memberList.addAll(data)
            mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
            mBinding.rlLayout.refreshLayout.finishRefresh()
            // A short page ends paging: 15 rows stops load-more, while 20 rows leaves it open
            // until a following empty page stops it.
            if (data.isNullOrEmpty() || data.size < 20) mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            else mBinding.rlLayout.refreshLayout.finishLoadMore()
        }
    }

    override fun initRequestData() {
        mViewModel.getDistInfoList()
    }

    /** 选择门店 */
    fun toSelStore() {
        val list = ArrayList(mViewModel.mDistList.map { BaseListDialogBean(it.distId, it.distName, it.distId == mViewModel.distId) })
        // With fewer than two stores there is nothing to choose, so no dialog opens.
        if (list.size < 2) return
        BaseListDialog().show(this, "请选择门店", list) { _, bean ->
            if (bean.id != mViewModel.distId) {
                mViewModel.distId = bean.id
                mBinding.tvStoreName.text = bean.name
                memberList.clear()
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun toClearSearch() {
        // Only the text is cleared; the shown results stay.
        mBinding.etInput.setText("")
    }

    fun toSearch() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        val text = mBinding.etInput.text?.toString()?.trim() ?: ""
        // An empty query ends both the refresh and load-more indicators, leaves pageIndex as it
        // was and sends nothing.
        if (text.isEmpty()) {
            toast("请输入会员姓名或手机号")
            mBinding.rlLayout.refreshLayout.finishRefresh(false)
            mBinding.rlLayout.refreshLayout.finishLoadMore()
            return
        }
        // After pages 1 and 2, load-more asks for page 3; a refresh or a new search asks for page
        // 1 again.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        mViewModel.queryNewMemberPage(text, pageIndex)
    }

    private fun createAdapter(): BaseDelegateAdapter<MemberQueryBean> {
        return object : BaseDelegateAdapter<MemberQueryBean>(
            this, LinearLayoutHelper(), R.layout.module_member_query_item_layout, memberList, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val bean = memberList[position]
                holder.setText(R.id.tv_name, bean.name).setText(R.id.tv_level, bean.levelName)
                    .setText(R.id.tv_phone, bean.phone ?: "").setText(R.id.tv_scm_name, bean.opsName)
                holder.itemView.clickNoRepeat { openNewBill(bean) }
            }
        }
    }

    /** Opens a new recharge (index 0) or deduction bill for the member in the chosen store. */
    private fun openNewBill(bean: MemberQueryBean) {
        // kind uses the same codes as the screen filter's bill kinds: CGI for recharge, CGO for
        // deduction.
        val code = MemberBillDepositMatchReqVo(
            distId = mViewModel.distId,
            kind = if (index == 0) "CGI" else "CGO",
            mid = bean.id
        )
        // A null opsId is passed as an empty string.
        val user = MemberStoredUserBean(bean.avatarUrl, bean.name, bean.levelName, bean.phone, bean.opsName, bean.opsId ?: "")
        // These are the keys MemberStoredDetailAct's injector reads for its type, request and
        // member.
        postRouterPage(
            "/member/app_member_stored_detail_page",
            "KEY" to if (index == 0) MemberStoredDetailTypeEnum.NEW_STORED.type else MemberStoredDetailTypeEnum.NEW_BALANCE.type,
            "MEMBER_STORED_DETAIL_CODE" to code,
            "MEMBER_STORED_DETAIL_USER" to user
        )
        // Closed after routing, so going back from the bill skips this search page.
        finish()
    }
}
