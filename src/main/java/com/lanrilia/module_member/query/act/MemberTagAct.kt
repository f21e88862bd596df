/*
 * Lets the user pick a member's tags from every tag group, each group under its title in one
 * scrolling list. initRequestData asks the view model for the groups of scmId. Each result
 * replaces groups and rebuilds the sections, marking a tag selected when its id is in selectTags.
 * Saving reads the selected flags back from the same tag objects and sends them with memberId. For
 * example, selectTags ["2","3"], with group A holding tags 1 and 2 and group B holding tag 3,
 * preselects tags 2 and 3; left unchanged, saving sends them in that order.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.lib_common.entity.MemberTagBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberTagActBinding
import com.lanrilia.module_member.query.adapter.TagItemAdapter
import com.lanrilia.module_member.query.vm.MemberTagVM

/**
 * 标签类别: every tag group of the member's sales manager, the member's own tags ("KEY": their
 * ids) preselected; saving sends the chosen tags for the member.
 */
@Route(path = "/member/app_member_query_tag_page")
class MemberTagAct : BaseActivity<ModuleMemberTagActBinding, MemberTagVM>() {

    @Autowired(name = "KEY")
    @JvmField
    var selectTags: ArrayList<String>? = null

    @Autowired(name = "member_scm_id")
    @JvmField
    var scmId: String = ""

    @Autowired(name = "member_detail_more_id")
    @JvmField
    var memberId: String = ""

    private val groups = ArrayList<MemberTagBean>()
    private var delegateAdapter: DelegateAdapter? = null

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_member_tag_act

    override fun ModuleMemberTagActBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "编辑标签"
        val layoutManager = VirtualLayoutManager(this@MemberTagAct)
        rvContent.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        rvContent.adapter = delegateAdapter
        tvSave.clickNoRepeat { save() }
    }

    override fun initLiveDataObserve() {
        mViewModel.appLiveData.observe(this) { list ->
            groups.clear()
            list?.let { groups.addAll(it) }
            showGroups()
        }
    }

    override fun initRequestData() {
        mViewModel.queryMemberGroupTag(scmId)
    }

    private fun showGroups() {
        val chosen = selectTags ?: arrayListOf()
        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
        groups.forEach { group ->
            val tags = group.memberTags?.toMutableList() ?: mutableListOf()
            // Every flag is overwritten, so a rebuild resets each tag to whether its id is in
            // selectTags.
            tags.forEach { it.selected = chosen.contains(it.id) }
            adapters.add(titleAdapter(group.name ?: ""))
            // Four tags per row; a null multiple is passed as an empty string.
            adapters.add(TagItemAdapter(this, GridLayoutHelper(4), tags, group.multiple ?: "") {})
        }
        // Replaces all earlier sections, so a rebuild does not stack them.
        delegateAdapter?.setAdapters(adapters)
    }

    private fun titleAdapter(title: String): BaseDelegateAdapter<Any> {
        return object : BaseDelegateAdapter<Any>(this, LinearLayoutHelper(), R.layout.module_member_tag_group_title, 1, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.setText(R.id.tv_title, title)
            }
        }
    }

    /** The tags chosen in every group, in group order. */
    fun selectedTags(): ArrayList<BasMemberTagRspVo> =
        ArrayList(groups.flatMap { g -> g.memberTags?.filter { it.selected } ?: emptyList() })

    private fun save() {
        // Without a member id nothing is sent; the user only sees a toast.
        if (memberId.isEmpty()) {
            toast("未找到会员")
            return
        }
        mViewModel.updateMemberGroupTag(this, memberId, selectedTags())
    }
}
