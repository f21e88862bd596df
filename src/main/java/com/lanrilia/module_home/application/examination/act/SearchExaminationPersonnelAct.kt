/*
 * Runs a search-and-pick screen for approval personnel. It loads either one department's users
 * (branchId set and type -1) or a general approval user list (type set and branchId null), filters
 * them by the search box text, and lets the user tick one or many. The selection starts from
 * shared static lists in initView and lives in selectedUsers, matched by uid. The adapter draws
 * filteredUsers, and the observer on approvalUserByBranchId refills allUsers and filteredUsers on
 * each emission. On confirm, the picks go to HomeApprovalProcessAdapter's static list with a bus
 * event, or are posted directly as an event.
 */
package com.lanrilia.module_home.application.examination.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.vm.ApprovalDetailEndorImageVm
import com.lanrilia.module_home.application.examination.vm.ApprovalListVm
import com.lanrilia.module_home.databinding.ModuleHomeActBatchPersonnelBinding

import kotlin.jvm.JvmField

/**
 * 审批-选择人员 搜索页面
 */
@Route(path = "/home/home_search_examination_personnel")
class SearchExaminationPersonnelAct : BaseActivity<ModuleHomeActBatchPersonnelBinding, ApprovalListVm>(),
    RefreshPresenter {
    /** 适配器 */
    private var adapter: BaseDelegateAdapter<User>? = null

    /** 是否多选 */
    @Autowired(name = "APPROVALPROCESS_MULTIPLE")
    @JvmField
    var isMultiple: Boolean = true

    /** 选择人员类型*/
    @Autowired(name = "approval_choose_user_type")
    @JvmField
    var type: Int = -1

    /** 部门id*/
    @Autowired(name = "KEY")
    @JvmField
    var branchId: String? = null

    /** 全选、已选中*/
    private var selectedUsers = mutableListOf<User>()

    /** 搜索结果用户*/
    private var filteredUsers = mutableListOf<User>()

    /** 部门用户*/
    private var allUsers = mutableListOf<User>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_batch_personnel
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun initLiveDataObserve() {
        // Each emission empties and refills both lists in place. The adapter was built over the
        // filteredUsers instance itself, so assigning a new list would leave it drawing stale
        // rows.
        mViewModel.approvalUserByBranchId.observe(this) {
            filteredUsers.clear()
            allUsers.clear()
            if (!it.isNullOrEmpty()) {
                allUsers.addAll(it)
                val asSequence = it.asSequence().filter {
                    // This is a case-sensitive substring match. Empty search text keeps every user
                    // with a userName, while users with a null userName never reach filteredUsers
                    // but still count in allUsers. For example, searching "王" over ["王五", "李四"]
                    // shows one row while allUsers holds two.
                    it.userName?.contains(mBinding.etSearch.text.toString()) ?: false
                }.toList()
                filteredUsers.addAll(asSequence)
            }
            if (filteredUsers.isEmpty()) {
                showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
            } else {
                showLoadSuccess()
            }
            // Both indicators are stopped, whichever gesture started the load.
            mBinding.layoutRefresh.refreshLayout.finishRefresh().finishLoadMore()
            adapter?.notifyDataSetChanged()
            // Recomputes the header against the new allUsers, e.g. 3 selected of 3 loaded switches
            // it to the all-selected icon and label.
            updateSelectionUi()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun ModuleHomeActBatchPersonnelBinding.initView() {
        // Seeding order: with a department, the last confirmed department selection is restored.
        // Otherwise a typed pick copies addSelectUserList, skipping entries whose uid is "-1". If
        // neither applies, the selection starts empty.
        if (HomeApprovalProcessAdapter.BAS_APPROVAL_FLOW_USER_LIST.isNotEmpty() && !branchId.isNullOrEmpty()) {
            selectedUsers.clear()
            selectedUsers.addAll(HomeApprovalProcessAdapter.BAS_APPROVAL_FLOW_USER_LIST)
        } else {
            if (type != -1 && ApprovalDetailEndorImageVm.addSelectUserList.isNotEmpty()) {
                selectedUsers.clear()
                ApprovalDetailEndorImageVm.addSelectUserList.forEach {
                    if (it.uid != "-1") selectedUsers.add(it)
                }
            }
        }
        layoutRefresh.setRefreshPresenter(this@SearchExaminationPersonnelAct)
        layoutTitle.titleBar.centerTextView.text = "选择人员"
        setTitleBar(layoutTitle.titleBar)
        setRefreshLayout(layoutRefresh.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        setLoadService(layoutRefresh.refreshLayout, {
            onRetryClick()
        })
        layoutRefresh.recyclerView.layoutManager = LinearLayoutManager(this@SearchExaminationPersonnelAct)
        adapter = createAdapter()
        layoutRefresh.recyclerView.adapter = adapter
        tvSearch.clickNoRepeat { loadData(true) }
        ivInputDelete.clickNoRepeat {
            etSearch.setText("")
            loadData(true)
        }
        ivSelect.setOnClickListener { onSelectIconClick() }
        tvSelectTitle.setOnClickListener { onSelectTitleClick() }
        tvSelected.setOnClickListener { onSelectedCountClick() }
        // For type 0 without a department, the select-all header is hidden but keeps its space.
        // The item click handler treats the same case as single pick.
        ivSelect.visibility = if (type == 0 && branchId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        tvSelectTitle.visibility = if (type == 0 && branchId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        tvSelected.visibility = if (type == 0 && branchId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        tvAgree.clickNoRepeat { confirmSelection() }
        btnConfirm.clickNoRepeat { confirmSelection() }
        // Returns true only for the search action so the event is consumed. Any other editor
        // action falls through to default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            // 判断是否是搜索操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadData(true)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun getBundleExtras(extras: Bundle?) {}

    /**
     *
     * @Description 获取用户列表
     */
    override fun loadData(isRefresh: Boolean) {
        // Sends the department query when branchId is non-empty and type is -1, and the general
        // query when type is set and branchId is null. Any other mix, such as type set with
        // branchId "", sends no request and leaves the list as it was.
        KeyboardUtils.hideSoftInput(this)
        if (!branchId.isNullOrEmpty() && type == -1) {
            branchId?.let {
                mViewModel.queryApprovalUserByBranchId(it, "")
            }
        } else if (type != -1 && branchId == null) {
            mViewModel.queryApprovalUser()
        }
    }

    /**
     *
     * @Description 重新加载数据
     */
    private fun onRetryClick() {
        loadData(true)
    }

    /**
     *
     * @Description 创建适配器
     */
    private fun createAdapter(): BaseDelegateAdapter<User> {
        @Suppress("UNCHECKED_CAST")
        return object :
            BaseDelegateAdapter<User>(this, LinearLayoutHelper(), R.layout.module_home_adapter_personnel_exami, filteredUsers, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivSel = holder.getView<AppCompatImageView>(R.id.iv_sel)
                val ivHead = holder.getView<BorderImageView>(R.id.iv_image)
                val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                // Reads from filteredUsers so that position lines up with the list handed to the
                // adapter.
                val bean = filteredUsers[position]
                tvName.text = bean.userName ?: ""
                ImageHelper.obtainImage(mContext!!, bean.avatarUrl, ivHead, R.mipmap.common_default_head_img)
                // Selection is tested by uid, not object identity, so users seeded from the static
                // lists still show ticked after a load creates new User objects.
                ivSel.setImageResource(
                    if (selectedUsers.firstOrNull { it.uid == bean.uid } != null) R.mipmap.module_home_persopmmer_exami_sel
                    else R.mipmap.module_home_persopmmer_exami_unsel
                )
                holder.itemView.setOnClickListener {
                    // && binds tighter than ||, so this is single-pick mode: type 0 without a
                    // department, or isMultiple false. There the tapped user replaces the whole
                    // selection and every row is redrawn to clear the old tick. Otherwise the tap
                    // toggles that uid and only this row is redrawn.
                    if (branchId.isNullOrEmpty() && type == 0 || !isMultiple) {
                        selectedUsers.clear()
                        selectedUsers.add(bean)
                        notifyDataSetChanged()
                    } else {
                        val remove = selectedUsers.firstOrNull { it.uid == bean.uid }
                        if (remove != null) {
                            selectedUsers.remove(remove)
                        } else {
                            selectedUsers.add(bean)
                        }
                        notifyItemChanged(position)
                    }
                    updateSelectionUi()
                }
            }
        }
    }

    /**
     *
     * @Description 更新全选、已选中
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelectionUi() {
        // Only counts are compared: with no users loaded and nothing selected (0 == 0), the header
        // still shows the all-selected icon and "全选：".
        mBinding.ivSelect.setImageResource(if (selectedUsers.size == allUsers.size) R.mipmap.module_home_persopmmer_exami_sel else R.mipmap.module_home_persopmmer_exami_unsel)
        mBinding.tvSelectTitle.text = if (selectedUsers.size == allUsers.size) "全选：" else "已选："
        mBinding.tvSelected.text = "${selectedUsers.size}人"
        // In single-pick mode the bottom bar with the counter is hidden and the standalone confirm
        // button is shown instead. Both buttons call confirmSelection.
        if (!isMultiple) {
            mBinding.clBottom.isGone = true
            mBinding.btnConfirm.isVisible = true
        }
    }

    /**
     *
     * @Description 全选点击
     */
    private fun onSelectIconClick() {
        toggleSelectAll()
    }

    /**
     *
     * @Description 全选标题点击
     */
    private fun onSelectTitleClick() {
        toggleSelectAll()
    }

    /**
     *
     * @Description 已选中人数点击
     */
    private fun onSelectedCountClick() {
        toggleSelectAll()
    }

    /**
     *
     * @Description 全选切换
     */
    private fun toggleSelectAll() {
        // Selects every loaded user, not just the filtered ones, when the counts differ, and
        // clears the selection when they match. For example, 5 loaded with 2 selected becomes 5,
        // and the next tap makes it 0. With nothing loaded it only redraws.
        if (allUsers.size > 0) {
            if (selectedUsers.size != allUsers.size) {
                selectedUsers.clear()
                selectedUsers.addAll(allUsers)
                updateSelectionUi()
            } else {
                selectedUsers.clear()
                updateSelectionUi()
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     *
     * @Description 确认选中用户
     */
    private fun confirmSelection() {
        // Missing id is filled from uid and missing imgUrl from avatarUrl. These writes change the
        // User objects themselves, which are also referenced by allUsers and possibly the static
        // lists.
        selectedUsers.forEach {
            if (it.id.isNullOrEmpty()) it.id = it.uid
            if (it.imgUrl.isNullOrEmpty()) it.imgUrl = it.avatarUrl
        }
        // In department mode the shared static list's contents are replaced, and only the branchId
        // is posted, so listeners read the users from that list. In typed mode the selectedUsers
        // list itself is posted. Otherwise nothing is published, and the screen closes in every
        // case.
        if (!branchId.isNullOrEmpty() && type == -1) {
            HomeApprovalProcessAdapter.BAS_APPROVAL_FLOW_USER_LIST.clear()
            HomeApprovalProcessAdapter.BAS_APPROVAL_FLOW_USER_LIST.addAll(selectedUsers)
            FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_PERSON_TAG").post(branchId ?: "")
        } else if (type != -1) {
            FlowEventBus.with<MutableList<User>>("approval_selected_user_event").post(selectedUsers)
        }
        finish()
    }
}
