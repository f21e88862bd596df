/*
 * Lets the user search a list of Dist entries and tick up to six of them for comparison, then
 * hands the choice to the chart screen. initView sets up the view model's distId, the search box
 * and an adapter over mViewModel.dataResultList, and initRequestData runs the first search.
 * Results come back through dataResultLivaData, and updateResultView redraws the list. Ticks are
 * stored on each Dist's checked flag and mirrored in userSelList, while the six-item limit is
 * counted over mViewModel.dataList. Confirm rewrites the shared static lists in
 * MemberModuleChartVModel, posts a refresh event on FlowEventBus and closes the screen.
 */
package com.lanrilia.module_member.home.act

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActContrastDistBinding
import com.lanrilia.module_member.home.vm.MemberModuleChartVModel
import com.lanrilia.module_member.home.vm.MemberModuleContrastDistVModel

import kotlin.jvm.JvmField

/**
 * 门店/导购对比(选最多6个)
 * [pageType]页面标识
 */
@Route(path = "/member/app_member_contrast_dist")
class MemberModuleContrastDistAct :
    BaseActivity<ModuleMemberActContrastDistBinding, MemberModuleContrastDistVModel>(),
    View.OnClickListener {
    /**
     * Built in initView, so it is null until then, which is why updateResultView and
     * clearSelection reach it through safe calls.
     */
    var rvAdapter: BaseDelegateAdapter<Dist>? = null

    /**
     * The default -1 means no page type was passed; in that case distId comes from
     * HomeBeanUtil.memberDist and the refresh event posts a fixed code instead of the number.
     */
    @Autowired(name = "MEMBER_CODE_PAGE_TYPE")
    @JvmField
    var pageType: Int = -1

    /**
     * Forwarded to the view model only when the user is TYPE_BOSS; otherwise search sends null.
     */
    @Autowired(name = "MEMBER_CODE_SCM_ID")
    @JvmField
    var scmId: String = ""

    /**
     * A non-empty value is copied to the view model, but with pageType -1 the memberDist value
     * replaces it afterwards.
     */
    @Autowired(name = "MEMBER_CODE_DIST_ID")
    @JvmField
    var distId: String = ""
    override fun getBundleExtras(extras: Bundle?) {}
    override fun getContentViewLayoutID() = R.layout.module_member_act_contrast_dist
    override fun initLiveDataObserve() {
        mViewModel.dataResultLivaData.observe(this) {
            updateResultView(this, it)
        }
    }

    override fun initRequestData() {
        search()
    }

    /**
     * distId is settled before initSearchData runs, and the adapter is attached after the search
     * input is set up.
     */
    override fun ModuleMemberActContrastDistBinding.initView() {
        if (distId.isNotEmpty()) {
            mViewModel.distId = distId
        }
        // This check runs after the distId check, so with pageType -1 the memberDist value wins
        // even if a distId extra was passed.
        if (pageType == -1) {
            mViewModel.distId = HomeBeanUtil.memberDist?.distId
        }
        click = this@MemberModuleContrastDistAct
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            getText(R.string.module_member_sle_contrast)
        mViewModel.initSearchData()
        setupSearchInput()
        InputKeyUtil.setEditTextFocusable(etSearch)
        rvContent.layoutManager = LinearLayoutManager(this@MemberModuleContrastDistAct)
        // The adapter reads mViewModel.dataResultList directly, so changes to that list appear
        // once it is notified.
        rvAdapter = createAdapter()
        rvContent.adapter = rvAdapter
        KeyboardUtils.hideSoftInput(this@MemberModuleContrastDistAct)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_clear -> {
                // Emptying the text before searching runs the query again with an empty keyword.
                mBinding.etSearch.setText("")
                search()
            }
            R.id.tv_search -> {
                search()
            }
            R.id.tv_reset -> {
                clearSelection()
            }
            R.id.tv_confirm -> {
                submitSelection()
            }
        }
    }
    /**
     * Gathers the ticked items from all of dataList, not just the rows currently listed.
     */
    private fun submitSelection() {
        val selDistList = ArrayList<Dist>()
        mViewModel.dataList.forEach {
            if (it.checked) {
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
                    selDistList.add(it)
                } else {
                    selDistList.add(it)
                }
            }
        }
        //判断是否有选择
        if (selDistList.isEmpty()) {
            toast("请选择需要对比的条目!")
            return
        }
        // All three shared lists are cleared first, so no earlier comparison stays mixed into the
        // new one.
        MemberModuleChartVModel.activeUidList.clear()
        MemberModuleChartVModel.activeDistList.clear()
        MemberModuleChartVModel.selMemberDistList.clear()
        selDistList.forEach {
            // TYPE_EIGHT users add the item's distId to activeDistList; other users add its id to
            // activeUidList. selMemberDistList receives the whole Dist in both cases.
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
                MemberModuleChartVModel.activeDistList.add(it.distId)
                MemberModuleChartVModel.selMemberDistList.add(it)
            } else {
                MemberModuleChartVModel.activeUidList.add(it.id)
                MemberModuleChartVModel.selMemberDistList.add(it)
            }
        }
        // With pageType -1 the payload is the event name itself; with pageType 3 it is "3". finish
        // runs only after the post.
        FlowEventBus.with<String>("member_app_refresh_chart_code")
            .post(if (pageType == -1) "member_app_refresh_chart_code" else "$pageType")
        finish()
    }
    private fun updateResultView(
        context: MemberModuleContrastDistAct,
        it: ArrayList<Dist>,
    ) {
        //重置搜索状态
        context.mBinding.tvSearch.isEnabled = true
        // A full refresh is needed because the view model changes the list in place.
        context.rvAdapter?.notifyDataSetChanged()
        // Whether the list or the empty view is shown depends on the view model's dataResultList.
        if (context.mViewModel.dataResultList.isNullOrEmpty()) {
            context.mBinding.rvContent.visibility = View.GONE
            context.mBinding.llEmpty.visibility = View.VISIBLE
        } else {
            context.mBinding.rvContent.visibility = View.VISIBLE
            context.mBinding.llEmpty.visibility = View.GONE
        }
    }
    private fun createAdapter(): BaseDelegateAdapter<Dist> {
        return object : BaseDelegateAdapter<Dist>(
            this,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_contrast_item,
            mViewModel.dataResultList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tvName = holder.getView(R.id.tv_name) as AppCompatTextView
                val ivSelect = holder.getView(R.id.iv_sel) as AppCompatImageView
                // Rows are read from dataResultList by position, the same list the adapter was
                // built over.
                val historyBean = mViewModel.dataResultList[position]
                // Uses name, and falls back to distName when name is null or empty.
                tvName.text = if (historyBean.name.isNullOrEmpty()) {
                    historyBean.distName
                } else {
                    historyBean.name
                }
                ivSelect.setImageResource(
                    if (historyBean.checked) {
                        R.mipmap.module_member_contrast_sel_ico
                    } else {
                        R.mipmap.module_member_contrast_unsel_ico
                    }
                )
                // Each tap toggles the row. Unticking is never limited; ticking is limited to six.
                holder.itemView.setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@MemberModuleContrastDistAct)
                    val iSDistIdentity = HomeUserIdentity.judgeTypeJob(
                        HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean()
                    )
                    //已选 取消选择
                    if (historyBean.checked) {
                        historyBean.checked = false
                        // userSelList is keyed by distId for TYPE_EIGHT users and by id otherwise,
                        // so adding and removing must use the same key.
                        if (iSDistIdentity) {
                            if (mViewModel.userSelList.contains(historyBean.distId)) {
                                mViewModel.userSelList.remove(historyBean.distId)
                            }
                        } else {
                            if (mViewModel.userSelList.contains(historyBean.id)) {
                                mViewModel.userSelList.remove(historyBean.id)
                            }
                        }
                    } else {
                        //查询已选数量是否已达6个
                        val selList = mViewModel.dataList.asSequence().filter { it.checked }
                            .toList()
                        // The count covers all of dataList. With five ticked, 5 < 6, so a sixth
                        // tick is allowed; with six ticked, further ticks are refused.
                        if (selList.size < 6) {
                            historyBean.checked = true
                            if (iSDistIdentity) {
                                //不存在则添加
                                if (!mViewModel.userSelList.contains(historyBean.distId)) {
                                    mViewModel.userSelList.add(historyBean.distId)
                                }
                            } else {
                                //不存在则添加
                                if (!mViewModel.userSelList.contains(historyBean.id)) {
                                    mViewModel.userSelList.add(historyBean.id)
                                }
                            }
                        } else {
                            // The message is sent through the view model's defUI toast event and
                            // names stores or guides depending on the identity.
                            mViewModel.defUI.toastEvent.postValue(
                                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) "最多可选6个门店" else "最多可选6位导购"
                            )
                        }
                    }
                    // Redraws every row so the tapped row's icon updates.
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Unticks every item in dataList and redraws the list.
     */
    private fun clearSelection() {
        mViewModel.dataList.forEach {
            it.checked = false
        }
        rvAdapter?.notifyDataSetChanged()
    }
    private fun search() {
        // Only TYPE_BOSS users send the scmId from the route; everyone else sends null.
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_BOSS, HomeBeanUtil.getHomeBean())) {
            mViewModel.scmId = scmId
        } else {
            mViewModel.scmId = null
        }
        //开始搜索
        mBinding.tvSearch.isEnabled = false
        KeyboardUtils.hideSoftInput(this)
        // The keyword is whatever text the search box holds at that moment, including an empty
        // string.
        mViewModel.querySearchData(mBinding.etSearch.text.toString())
    }
    private fun setupSearchInput() {
        val isDistIdentity = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())
        mBinding.etSearch.hint = if (isDistIdentity) "搜索门店名称" else "搜索导购姓名"
        // The IME search action runs a search and consumes the event; any other action returns
        // false, so default handling continues.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
