/*
 * Shows a paged performance ranking, either by store or by clerk, on one screen. initView reads
 * the cached home data and region dist, builds the dist picker list, attaches one of three
 * adapters and wires the date, dist and target-category pickers. initRequestData fills queryReq
 * with page size, dist ids and kind, and loadData sets curPage and asks the view model for a page.
 * The observer then puts each result into the adapter that matches the current mode and dist,
 * clearing on page 1 and appending later pages. queryReq, selectedDist and selDataBean are shared
 * state that every reload reads, so they must be updated before loadData runs.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.enum_.QueryPerformanceEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.PerformanceByPerAdpater
import com.lanrilia.module_home.application.home.adapter.PerformanceByPerChoiseDistAdpater
import com.lanrilia.module_home.application.home.adapter.PerformanceByStoreAdpater
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeActRankingPerformanceBinding

/**
 * Description： 更多业绩排行榜
 **/

@Route(path = "/home/home_more_ranking_performance_path")
class MoreRankingPerformanceAct :
    BaseActivity<ModuleHomeActRankingPerformanceBinding, PerformanceCommissionVModel>(),
    RefreshPresenter {
    /**
     * Filled in by ARouter from the extra of this name. It selects store mode or clerk mode for
     * the title, the adapter, the date picker and the query kind.
     */
    @Autowired(name = "RANKING_PERFORMANCE_STORE_ENBLED")
    @JvmField
    var isStorePerformanceRanking = false   //是否门店业绩排行榜

    /**
     * Sent with every page query and shown on the tab, where a null or empty name shows "综合业绩". It
     * is replaced when a category is picked from the tab.
     */
    @Autowired(name = "KEY")
    @JvmField
    var selDataBean: BaseListDialogBean? = null   //选中的的业绩指标分类
    /**
     * Region dist that filters the clerk ranking. An empty distId means all stores: perAdapter is
     * attached and queryReq.distId is sent as null.
     */
    private var selectedDist: Dist? = null
    /**
     * Entries offered by the dist picker. Their checked flags mark the current choice.
     */
    private var distList: MutableList<Dist> = ArrayList()

    /**
     * Only one of these three adapters is attached to the recycler at a time. The observer picks
     * among them with the same tests, so results land in the list that is on screen.
     */
    private var perAdapter: PerformanceByPerAdpater? = null //人员业绩适配器
    private var perDistAdapter: PerformanceByPerChoiseDistAdpater? = null //人员隶属适配器
    private var storeAdapter: PerformanceByStoreAdpater? = null //门店业绩适配器
    private var homeBean: HomeBean? = null
    /**
     * One request object is reused by every reload. pageSize, distId, kind and curPage are changed
     * in place.
     */
    private val queryReq = QueryPerformanceObjectPageReq()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_ranking_performance
    }

    override fun initLiveDataObserve() {
        // Each page result arrives here. Page 1 clears the list and toggles the empty view. Later
        // pages append, and load-more stops once fewer than 20 rows come back. Example with 45
        // rows: page 2 returns 20 and stays open, then page 3 returns 5 and ends loading.
        mViewModel.getQueryPerformanceObjectPage().observe(this) {
            showLoadSuccess()
            mBinding.tvPerformanceTab.text =
                if (selDataBean?.name.isNullOrEmpty()) "综合业绩" else selDataBean?.name
            if (isStorePerformanceRanking) {
                when (queryReq.curPage) {
                    1 -> {
                        storeAdapter?.clear()
                        if (CollectionUtils.isEmpty(it)) {
                            mBinding.llEmpty.visibility = View.VISIBLE
                        } else {
                            mBinding.llEmpty.visibility = View.GONE
                            storeAdapter?.appendToList(it)
                        }
                        // A page-1 load can follow a pull, a retry or a filter change, so both
                        // indicators are closed.
                        mBinding.rlLayout.refreshLayout.finishRefresh()
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        if (!CollectionUtils.isEmpty(it)) {
                            storeAdapter?.appendToList(it)
                            // 20 matches pageSize. If the total is an exact multiple of 20, the
                            // last full page leaves load-more open, and the next empty page ends
                            // it through the else branch.
                            if (it!!.size < 20) {
                                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mBinding.rlLayout.refreshLayout.finishLoadMore()
                            }
                        } else {
                            mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            } else {
                // Clerk mode splits on whether a dist is chosen. initView and showDistDialog use
                // the same test when they attach perAdapter or perDistAdapter.
                if (TextUtils.isEmpty(selectedDist?.distId)) {
                    when (queryReq.curPage) {
                        1 -> {
                            perAdapter?.clear()
                            if (CollectionUtils.isEmpty(it)) {
                                mBinding.llEmpty.visibility = View.VISIBLE
                            } else {
                                mBinding.llEmpty.visibility = View.GONE
                                perAdapter?.appendToList(it)
                            }
                            mBinding.rlLayout.refreshLayout.finishRefresh()
                            mBinding.rlLayout.refreshLayout.finishLoadMore()
                        }
                        else -> {
                            if (!CollectionUtils.isEmpty(it)) {
                                perAdapter?.appendToList(it)
                                if (it!!.size < 20) {
                                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                                }
                            } else {
                                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                } else {
                    when (queryReq.curPage) {
                        1 -> {
                            perDistAdapter?.clear()
                            if (CollectionUtils.isEmpty(it)) {
                                mBinding.llEmpty.visibility = View.VISIBLE
                            } else {
                                mBinding.llEmpty.visibility = View.GONE
                                perDistAdapter?.appendToList(it)
                            }
                            mBinding.rlLayout.refreshLayout.finishRefresh()
                            mBinding.rlLayout.refreshLayout.finishLoadMore()
                        }
                        else -> {
                            if (!CollectionUtils.isEmpty(it)) {
                                perDistAdapter?.appendToList(it)
                                if (it!!.size < 20) {
                                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                                }
                            } else {
                                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initRequestData() {
        // The observer uses this size as its short-page threshold.
        queryReq.pageSize = 20
        // Only the clerk ranking is filtered by dist. The store ranking leaves queryReq.distId as
        // it was.
        if (!isStorePerformanceRanking) {
            val buf = arrayListOf<String>()
            // For a dist judged new, the ids sent are the children of the matching distListNew
            // entry. If no entry matches, buf stays empty and an empty list is sent.
            if (HomeUserIdentity.judgeDistIsNew(selectedDist)) {//是否有新代码
                val distIdNews =
                    HomeBeanUtil.getHomeBean()!!.appUserPosiRspVo?.distListNew?.filter { it.id == selectedDist?.distId }
                if (!distIdNews.isNullOrEmpty()) {
                    distIdNews[0].list?.forEach {
                        buf.add((it.distId))
                    }
                }
                queryReq.distId = buf //门店id
            } else {
                // Otherwise the chosen distId is sent alone, or null when no dist is chosen (all
                // stores).
                if (!TextUtils.isEmpty(selectedDist?.distId)) {
                    val distId = selectedDist?.distId ?: ""
                    buf.add(distId)
                    queryReq.distId = buf //门店id
                } else {
                    queryReq.distId = null //门店id
                }
            }
        }
        queryReq.kind =
            if (isStorePerformanceRanking) QueryPerformanceEnum.DIST.value else QueryPerformanceEnum.SALER.value //查询对象类别：门店或员工
        // Every change of filters restarts at page 1.
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh resets curPage to 1, and load-more adds one, so a refresh must have set
        // curPage first. After page 1, two load-mores request pages 2 and 3.
        if (isRefresh) queryReq.curPage = 1 else queryReq.curPage = queryReq.curPage!! + 1
        mViewModel.queryPerformanceObjectPage(queryReq, selDataBean)
    }

    override fun ModuleHomeActRankingPerformanceBinding.initView() {
        rlLayout.setRefreshPresenter(this@MoreRankingPerformanceAct)
        // The cached home data and region dist are read once, here. selectedDist can be null, and
        // the later checks then treat it as all stores.
        homeBean = HomeBeanUtil.getHomeBean()
        selectedDist = HomeBeanUtil.getRegionDist()
        val isGuider =
            HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        distList.clear()
        // A distId of "-1" is turned into an empty string, so every emptiness test below treats it
        // as all stores.
        if (TextUtils.equals("-1", selectedDist?.distId)) {
            selectedDist?.distId = ""
        }
        if (homeBean != null) {
            // Guiders (TYPE_EIGHT) who have region dists pick from regionDists, and everyone else
            // picks from dists. A null list becomes an empty one.
            distList = (if (isGuider && CollectionUtils.isNotEmpty(
                    homeBean!!.appUserPosiRspVo?.regionDists
                )
            ) homeBean!!.appUserPosiRspVo!!.regionDists else homeBean!!.appUserPosiRspVo!!.dists)
                ?: ArrayList()
            // Guiders get an all-stores entry at the front with an empty distId. It starts checked
            // when the current selection is empty.
            if (isGuider) {
                val allDist = Dist(
                    null,
                    "",
                    "全部门店",
                    null,
                    TextUtils.equals("", selectedDist?.distId),
                    "全部门店",
                    "",
                    "",
                    "",
                    "",
                    if (HomeUserIdentity.judgeTypeJob(
                            HomeUserIdentity.TYPE_EIGHT,
                            HomeBeanUtil.getHomeBean()
                        )
                    ) "0" else "3"
                )
                distList.add(0, allDist)
            }
            // Pre-checks the entry whose distId matches the current selection, so the picker opens
            // on it. If nothing matches, no entry is checked.
            val dist = distList.filter { it.distId == selectedDist?.distId }
            //默认选中
            if (ListUtils.isNotEmpty(dist)) distList.filter { it.distId == selectedDist?.distId }[0].checked =
                true
        }

        mViewModel.isStoreYj = isStorePerformanceRanking
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text =
            if (isStorePerformanceRanking) "门店业绩排行榜" else "店员业绩排行榜"
        // The dist picker, its icon and its divider appear only in clerk mode.
        tvDist.visibleOrGone(!isStorePerformanceRanking)
        ivIcon.visibleOrGone(!isStorePerformanceRanking)
        vSpacerLine.visibleOrGone(!isStorePerformanceRanking)
        tvDist.text = selectedDist?.distName
        //设置刷新全局
        setRefreshLayout(refreshLayout = rlLayout.refreshLayout)
        //是否可多点加载
        setEnableLoadMore(true)
        //是否可刷新
        setEnableRefresh(true)
        // A retry from the load-failure state reloads page 1.
        setLoadService(rlLayout.refreshLayout, { onRetryClick(it) })
        val layoutManager = VirtualLayoutManager(this@MoreRankingPerformanceAct)
        rlLayout.recyclerView.layoutManager = layoutManager
        if (isStorePerformanceRanking) {
            storeAdapter = PerformanceByStoreAdpater(this@MoreRankingPerformanceAct)
            rlLayout.recyclerView.adapter = storeAdapter
            // The label reflects the store-ranking date held by the view model. A value not listed
            // here leaves the label as the layout set it.
            when (mViewModel.screenDateStoreYj) {
                ScreenDateEnum.TODAY.value -> {
                    tvScreendate.text = "今日"
                }
                ScreenDateEnum.YESTODAY.value -> {
                    tvScreendate.text = "昨日"
                }
                ScreenDateEnum.MONTH.value -> {
                    tvScreendate.text = "本月"
                }
                ScreenDateEnum.LASTMONTH.value -> {
                    tvScreendate.text = "上月"
                }
                ScreenDateEnum.WEEK.value -> {
                    tvScreendate.text = "本周"
                }
                ScreenDateEnum.LASTWEEK.value -> {
                    tvScreendate.text = "上周"
                }
            }
            // The picked date goes through StoreYjSelectCallback, which stores it and reloads.
            tvScreendate.clickNoRepeat {
                ScreenDatePopWindow.showStoreYj(
                    this@MoreRankingPerformanceAct,
                    tvScreendate,
                    mViewModel.screenDateStoreYj,
                    StoreYjSelectCallback(this@MoreRankingPerformanceAct)
                )
            }
        } else {
            // Same rule as the observer: an empty distId uses perAdapter, and any chosen dist uses
            // perDistAdapter.
            if (TextUtils.isEmpty(selectedDist?.distId)) {
                perAdapter = PerformanceByPerAdpater(this@MoreRankingPerformanceAct)
                rlLayout.recyclerView.adapter = perAdapter
            } else {
                perDistAdapter = PerformanceByPerChoiseDistAdpater(this@MoreRankingPerformanceAct)
                rlLayout.recyclerView.adapter = perDistAdapter
            }
            // Clerk mode keeps its own date on the view model, separate from the store-ranking
            // date.
            when (mViewModel.screenDatePerYj) {
                ScreenDateEnum.TODAY.value -> {
                    tvScreendate.text = "今日"
                }
                ScreenDateEnum.YESTODAY.value -> {
                    tvScreendate.text = "昨日"
                }
                ScreenDateEnum.WEEK.value -> {
                    tvScreendate.text = "本周"
                }
                ScreenDateEnum.LASTWEEK.value -> {
                    tvScreendate.text = "上周"
                }
                ScreenDateEnum.MONTH.value -> {
                    tvScreendate.text = "本月"
                }
                ScreenDateEnum.LASTMONTH.value -> {
                    tvScreendate.text = "上月"
                }
            }
            tvScreendate.clickNoRepeat {
                ScreenDatePopWindow.showPerYj(
                    this@MoreRankingPerformanceAct,
                    tvScreendate,
                    mViewModel.screenDatePerYj,
                    PerYjSelectCallback(this@MoreRankingPerformanceAct)
                )
            }
        }
        // The dist text is visible only in clerk mode, so this picker is only reachable there.
        tvDist.clickNoRepeat {
            showDistDialog()
        }

        // Tapping the tab fetches the categories first, and the popup opens from the callback once
        // they arrive.
        tvPerformanceTab.clickNoRepeat {
            mViewModel.queryPerformanceTargetCategoryList(
                PerformanceTargetCategoryCallback(
                    this@MoreRankingPerformanceAct,
                    this@initView
                )
            )
        }
        // The tab shows only when this UserUtil flag is set. When it is hidden, selDataBean keeps
        // the injected value.
        if (UserUtil.homePerformanceObjectivesVersion) {
            tvPerformanceTab.visible()
        } else {
            tvPerformanceTab.gone()
        }
    }

    /**
     * Reloads from page 1 and switches the load view back to its loading state.
     */
    private fun onRetryClick(view: View) {
        loadData(true)
        showLoadLoading()
    }

    /**
     * 选择分销商筛选对话框
     */
    private fun showDistDialog() {
        val baseListDialog = BaseListDialog()
        val title = getString(R.string.module_home_storereturns_dialog_xzfxs)
        // The picker is given distList itself, so the checked flags it shows are the ones set in
        // initView and on earlier picks.
        baseListDialog.showDistSearch(
            this,
            title,
            distList
        ) { position, item ->
            mBinding.tvDist.text = item?.distName
            // Earlier checked flags in distList are cleared, then only the chosen entry is
            // set to checked.
            distList.forEach { it.checked = false }
            distList[position].checked = true
            // The new selection drives both the adapter choice below and the dist ids that
            // initRequestData builds.
            selectedDist = item
            // In clerk mode each pick attaches a fresh adapter, so old rows leave the screen
            // before the reload. Store mode keeps its adapter.
            if (!isStorePerformanceRanking) {//查询员工业绩才需要
                if (TextUtils.isEmpty(selectedDist?.distId)) {
                    perAdapter = PerformanceByPerAdpater(this@MoreRankingPerformanceAct)
                    mBinding.rlLayout.recyclerView.adapter = perAdapter
                } else {
                    perDistAdapter =
                        PerformanceByPerChoiseDistAdpater(this@MoreRankingPerformanceAct)
                    mBinding.rlLayout.recyclerView.adapter = perDistAdapter
                }
            }
            // Rebuilds distId and kind for the new dist, then reloads from page 1.
            initRequestData()
        }
    }

    /** Store-ranking date picked: keep it for the query and reload from page 1. */
    private class StoreYjSelectCallback(private val act: MoreRankingPerformanceAct) : (String) -> Unit {
        override fun invoke(date: String) {
            // The date is not passed to the query call, so it has to be stored on the view model
            // before loadData runs.
            act.mViewModel.screenDateStoreYj = date
            act.loadData(true)
        }
    }

    /** Clerk-ranking date picked: keep it for the query and reload from page 1. */
    private class PerYjSelectCallback(private val act: MoreRankingPerformanceAct) : (String) -> Unit {
        override fun invoke(date: String) {
            // Kept apart from screenDateStoreYj, so each ranking keeps its own date.
            act.mViewModel.screenDatePerYj = date
            act.loadData(true)
        }
    }

    /** Target categories loaded: offer them under the tab; a pick becomes the ranking's category. */
    private class PerformanceTargetCategoryCallback(
        private val act: MoreRankingPerformanceAct,
        private val binding: ModuleHomeActRankingPerformanceBinding
    ) : (ArrayList<BaseListDialogBean>) -> Unit {
        override fun invoke(list: ArrayList<BaseListDialogBean>) {
            // The popup opens with the category whose id matches the current selDataBean, or none
            // if no id matches. The tab text is refreshed by the observer when the reloaded page
            // arrives.
            ScreenDatePopWindow.showPerformanceType(act, binding.tvPerformanceTab, list.firstOrNull { it.id == act.selDataBean?.id }, list) {
                act.selDataBean = it
                act.loadData(true)
            }
        }
    }
}
