/*
 * Builds the member home screen as a stack of section adapters inside one DelegateAdapter on a
 * VirtualLayoutManager, picking the sections from the cached enterprise and home data. initView
 * sets up the title and refresh layout, then setupRecyclerView creates the adapter and calls
 * rebuildAdapters. Query results from the view model's LiveData are passed back into the matching
 * section adapters. Event bus messages rebuild the sections, reload the store list or re-run the
 * queries. reloadDists should run before the selected store is used, because it refills the view
 * model's store list and then calls initSelDist.
 */
package com.lanrilia.module_member.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberBriefingInfoBean
import com.lanrilia.lib_common.entity.MemberDataCountInfoBean
import com.lanrilia.lib_common.entity.PanelFrontRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.FragMemberBinding
import com.lanrilia.module_member.home.vm.MemberNetVModel
import com.lanrilia.module_member.home.vm.MemberVModel

@Route(path = "/member/member_home")
class MemberFrag : BaseFragment<FragMemberBinding, MemberVModel>(), RefreshPresenter {

    /**
     * Stays null until setupRecyclerView runs with an attached activity, and every addAdapter call
     * goes through ?., so section adds made before then do nothing.
     */
    var rvAdapter: DelegateAdapter? = null

    /**
     * 暂时写死且包含了page和pageCode，所以如果新增pageCode则这里添加对应字段
     */
    private val pageCode = "2"

    /**
     * 添加首页各个接口对应的adapter
     */
    private fun addHomeAdapters(context: FragmentActivity) {
        val homeBean: HomeBean? = HomeBeanUtil.getHomeBean()
        // Members get the title, survey and configured panels, while everyone else gets only the
        // title and survey sections.
        val isMemberFlag = HomeUserIdentity.toHomeJobIdentitySet(homeBean)
        if (isMemberFlag) {
            addTitleStoreAdapter(context)
            rvAdapter?.addAdapter(mViewModel.loadMemberSurveyAdapter(context))
            // If the home data or its panel list is null, the method returns after the title and
            // survey sections, so no chart, briefing or manager section is added.
            val panelFrontList: List<PanelFrontRspVo> = homeBean?.panelFrontRspVoList ?: return
            // Sections appear in the panel list's order, and unknown prodCode values are skipped;
            // a prodCode listed twice adds its section twice.
            for (entity in panelFrontList) {
                if (entity.page  ==  pageCode) {
                    when (entity.prodCode) {
                        "app_repurchase_proportion" -> {
                            rvAdapter?.addAdapter(mViewModel.loadChartAdapter(context, MemberNetVModel.TYPE_PROPORTION_REPURCHASE))
                        }
                        "app_member_growth" -> {
                            rvAdapter?.addAdapter(mViewModel.loadChartAdapter(context, MemberNetVModel.TYPE_MEMBERSHIP_GROWTH))
                        }
                        "app_repurchase_rate" -> {
                            rvAdapter?.addAdapter(mViewModel.loadChartAdapter(context, MemberNetVModel.TYPE_REPURCHASE_AMOUNT))
                        }
                        "app_briefings" -> {
                            rvAdapter?.addAdapter(mViewModel.loadMemberBriefReportAdapter(context))
                        }
                        "app_member_manage" -> {
                            rvAdapter?.addAdapter(mViewModel.loadMemberManagerAdapter(context))
                        }
                    }
                }
            }
        } else {
            addTitleStoreAdapter(context)
            rvAdapter?.addAdapter(mViewModel.loadMemberSurveyAdapter(context))
        }

    }

    /**
     * Clears every section and adds them again; with no enterprise, pull-to-refresh is turned off
     * and only the placeholder section is shown. Nothing happens while detached from an activity.
     */
    private fun rebuildAdapters() {
        val mEnterPriceBean: EnterPriceBean? = UserUtil.getEnterPriceBean()
        val context: FragmentActivity? = activity
        if (context != null) {
            rvAdapter?.clear()
            if (mEnterPriceBean == null) {
                setEnableRefresh(false)
                addNotEnterpriseAdapter(context)
            } else {
                setEnableRefresh(true)
                addHomeAdapters(context)
            }
            rvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A code equal to the view model's briefReportCode opens the brief dialog. Otherwise, only
     * TYPE_REFRESH_CODE redraws the store title and re-runs the count, chart and briefing queries
     * with reset time 0. Null or any other code does nothing.
     */
    private fun onBriefReportCodeChanged(frag: MemberFrag, code: Int?) {
        val briefReportCode = frag.mViewModel.briefReportCode
        if (code == null || code != briefReportCode) {
            if (code != null && code == MemberNetVModel.TYPE_REFRESH_CODE) {
                frag.mViewModel.loadTitleStoreAdapter(frag.requireActivity()).notifyDataSetChanged()
                frag.mViewModel.queryMemberDataCount()
                frag.mViewModel.queryMemberChartResetTime(0)
                frag.mViewModel.queryMemberBriefReportResetTime(0)
            }
            return
        }
        frag.showBriefIntroductionDialog()
    }

    private fun onMemberDataCountChanged(frag: MemberFrag, bean: MemberDataCountInfoBean?) {
        // The count result ends the refresh and load-more animations and turns pull-to-refresh
        // back on, which initRequestData turned off.
        frag.mBinding.refreshLayout.finishLoadMore().finishRefresh()
        frag.mBinding.refreshLayout.setEnableRefresh(true)
        frag.mViewModel.notifyMemberSurveyAdapter(bean)
    }

    private fun onMemberChartChanged(frag: MemberFrag, list: ArrayList<MemberChartRspVoBean>?) {
        frag.mViewModel.notifyMemberChartAdapter(list)
    }

    private fun onMemberBriefingChanged(frag: MemberFrag, bean: MemberBriefingInfoBean?) {
        frag.mViewModel.notifyMemberBriefReportAdapter(bean)
    }

    private fun onAppChangeEvent(frag: MemberFrag, code: Int?) {
        // A positive result posts on app_authority_change_tag, and this fragment's own listener
        // for that tag then refreshes the member manager section.
        frag.mDistViewModel.queryPrivilegeApplicationByRid { result ->
            if (result > 0) {
                /**
                 * 权限变化 通知会员管理数据
                 */
                FlowEventBus.with<String>("app_authority_change_tag").post(
                    "app_authority_change_tag")
            }
        }
    }

    private fun setupRecyclerView(binding: FragMemberBinding) {
        val context: FragmentActivity? = activity
        if (context != null) {
            val virtualLayoutManager = VirtualLayoutManager(context)
            binding.recyclerView.setLayoutManager(virtualLayoutManager)
            val adapter = DelegateAdapter(virtualLayoutManager)
            rvAdapter = adapter
            binding.recyclerView.setAdapter(adapter)
            // Runs only after rvAdapter is set, since rebuildAdapters adds its sections through
            // it.
            rebuildAdapters()
        }
    }

    /**
     * The retry view reloads all three queries as a refresh.
     */
    private fun onLoadRetryClicked(frag: MemberFrag, view: View) {
        frag.loadData(true)
    }



    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.frag_member
    }

    /**
     * Every observer and bus listener is bound to this fragment's lifecycle.
     */
    override fun initLiveDataObserve() {
        val frag = this
        mViewModel.briefReportLivaData.observe(this) {
            onBriefReportCodeChanged(frag, it)
        }
        mViewModel.memberDataCountLivaData.observe(this) {
            onMemberDataCountChanged(frag, it)
        }
        mViewModel.memberChartDataLivaData.observe(this) { list: ArrayList<MemberChartRspVoBean>? ->
            onMemberChartChanged(frag, list)
        }
        mViewModel.memberBriefingLivaData.observe(this) { bean: MemberBriefingInfoBean? ->
            onMemberBriefingChanged(frag, bean)
        }
        mViewModel.appChangeLiveData.observe(this) { code: Int? ->
            onAppChangeEvent(frag, code)
        }
        FlowEventBus.with<String>("member_app_home_refresh_code")
            .register(this) {
                if (it == "member_app_home_refresh_code") {
                    // Reloads the store list first so that the rebuilt sections and the new
                    // queries use the current selection.
                    reloadDists()
                    rebuildAdapters()
                    initRequestData()
                }
            }

        FlowEventBus.with<String>("app_authority_change_tag")
            .register(this) {
                mViewModel.notifyMemberManagerAdapter();
            }
        FlowEventBus.with<EnterPriceBean>("REFRESH_ENTERPRISE")
            .register(this) {
                // Clears both the view model's selection and the stored member store, then reloads
                // only after chooseEnterprise calls back.
                mViewModel.selDist = null
                HomeBeanUtil.removeMemberDist()
                mViewModel.chooseEnterprise {
                    reloadDists()
                    initRequestData()
                }
            }

    }

    /**
     * Runs the same three queries as initRequestData, whatever isRefresh is, but leaves
     * pull-to-refresh enabled.
     */
    override fun loadData(isRefresh: Boolean) {
        //请求数据
        mViewModel.queryMemberDataCount()
        mViewModel.queryMemberChartData(false)
        mViewModel.queryMemberBriefing(false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes the store list each time the page becomes visible again, since other screens
        // may change the home data.
        reloadDists()
    }

    override fun FragMemberBinding.initView() {
        // Fills the store list before setupRecyclerView builds sections that read the selection.
        reloadDists()
        titleLayout.titleBar.leftTextView.setVisibility(View.INVISIBLE)
        titleLayout.titleBar.centerTextView.setText(
            StringUtils.getString(R.string.member_title)
        )
        refreshPresenter = this@MemberFrag
        val frag = this@MemberFrag
        setLoadService(refreshLayout, { view ->
            onLoadRetryClicked(frag, view)
        })
        /**
         * 刷新view
         */
        setRefreshLayout(refreshLayout)
        setEnableLoadMore(false)
        setupRecyclerView(this)
    }

    override fun initRequestData() {
        // Pull-to-refresh stays off until the member count result turns it back on.
        mBinding.refreshLayout.setEnableRefresh(false)
        mViewModel.queryMemberDataCount()
        mViewModel.queryMemberChartData(false)
        mViewModel.queryMemberBriefing(false)
    }

    /**
     * 添加title 选择门店 adapter
     */
    private fun addTitleStoreAdapter(context: FragmentActivity) {
        //获取门店数量
        val homeBean: HomeBean? = HomeBeanUtil.getHomeBean()
        val appUserPosiRsp = homeBean?.appUserPosiRspVo
        // Any null level gives 0. For example, three stores give 3, so the title store section is
        // added, while an empty or missing list adds nothing.
        val distCount = if (homeBean == null || appUserPosiRsp == null || appUserPosiRsp.dists == null) {
            0
        } else {
            appUserPosiRsp.dists?.size ?: 0
        }

        if (distCount > 0) {
            rvAdapter?.addAdapter(mViewModel.loadTitleStoreAdapter(context))
        }

    }

    /**
     * 添加未加入企业时的 adapter
     */
    private fun addNotEnterpriseAdapter(context: FragmentActivity) {
        rvAdapter?.addAdapter(mViewModel.loadNotEnterprisesAdapter(context))
    }

    /**
     * For the TYPE_EIGHT identity, a fixed-name entry with an empty distId is put at the head of
     * the list. Otherwise a selection with a null or empty id is cleared from memory and storage.
     * Stores whose type is not "0" are then appended; for types "0", "1" and "2", two are added.
     * Finally initSelDist runs against the new list.
     */
    internal fun reloadDists() {
        mViewModel?.run {
            distList.clear()
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
                distList.add(
                    0,
                    Dist(
                        distId = "",
                        distName = "\u5168\u90e8\u95e8\u5e97",
                        checked = false
                    )
                )
            } else {
                if (mViewModel.selDist?.distId.isNullOrEmpty()){
                    mViewModel.selDist = null
                    HomeBeanUtil.removeMemberDist()
                }
            }
            if (HomeBeanUtil.getHomeBean()?.appUserPosiRspVo?.dists?.isNullOrEmpty() == false) {
                distList.addAll(HomeBeanUtil.getHomeBean()?.appUserPosiRspVo?.dists!!
                    .filter {
                        it.type != "0"
                    })
            }
            mViewModel.initSelDist()
        }

    }

    private fun showBriefIntroductionDialog() {
        // The cast needs an AppCompatActivity host and throws ClassCastException under any other
        // FragmentActivity.
        mViewModel.showBriefIntroductionDialog(requireActivity() as AppCompatActivity)
    }
}
