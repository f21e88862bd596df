/*
 * Shows performance targets for the chosen store or distributor in a main list and, for some users
 * and stores, a lower list of salespeople or teams. initView builds the distributor picker, the
 * two adapters and the popups. initRequestData fills the shared queryReq with the store scope and
 * route values, resets the period options and asks the view model for custom periods. When those
 * periods arrive, the first observer restores the cached period choice, falling back to the
 * current month, and then calls loadData; the second observer renders the result. Changing the
 * store reruns initRequestData, while changing the period only reapplies applyDateFilter and
 * reloads, so queryReq keeps every other field between requests.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.DateStrEnum
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PeriodKindEnum
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.PerformanceObjectivesNewAdapter
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeActPerformanceobjectivesNewBinding

/**
 * 更多业绩目标(新)
 */
@Route(path = "/home/home_more_performanceobjectives_new_path")
class MorePerformanceObjectivesNewAct : BaseActivity<ModuleHomeActPerformanceobjectivesNewBinding, PerformanceCommissionVModel>(), RefreshPresenter {

    @JvmField
    @Autowired(name = "home_queryperformance_duty")
    var duty: String? = ""

    /**
     * Route value under home_queryperformance_teamid, copied into queryReq.teamId only when
     * non-empty.
     */
    @JvmField
    @Autowired(name = "home_queryperformance_teamid")
    var teamId: String? = ""

    /**
     * Picked from distList; decides which id field of queryReq receives its distId, whether the
     * main adapter shows titles, and whether the lower section appears.
     */
    var currentDist: Dist? = null // 当前分销商
    var distList: MutableList<Dist> = ArrayList() // 切换分销商列表
    /**
     * Assigned only when the lower section is shown; showSalerList reads just its first element.
     */
    private var performanceRespList: List<QueryPerformanceListResp>? = null // 业绩目标基本信息

    private var mainAdapter: PerformanceObjectivesNewAdapter? = null
    /**
     * Fills the lower list, switching between the salerList and distTeamList of the first result.
     */
    private var salerAdapter: PerformanceObjectivesNewAdapter? = null

    /**
     * One request object reused for every query: fields set by initRequestData, applyDateFilter
     * and loadData stay until overwritten.
     */
    val queryReq = QueryPerformanceListReq()

    private var homeBean: HomeBean? = null

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_performanceobjectives_new
    }

    override fun initLiveDataObserve() { // 观察者模式
        // Custom periods from the server are appended after the five fixed entries that
        // initDateOptions just put into dateOptions.
        mViewModel.getQueryPerformancePeriodList().observe(this) {
            try {
                if (!it.isNullOrEmpty()) {
                    for (vo in it) {
                        dateOptions.add(BaseListDialogBean(vo.id, vo.name))
                    }
                    // Restores the cached period choice: the first option whose id equals the
                    // cached id is checked and its name put in the label, every other option
                    // unchecked.
                    val datas = dateOptions.filter { t -> t.id == UserUtil.getScreenMorePoCache() }
                    if (datas.isEmpty()) {
                        // No option matches the cache, so fall back to the current month;
                        // applyDateFilter also writes that id back to the cache.
                        applyDateFilter(BaseListDialogBean(DateStrEnum.NOWMONTH.value, ""))
                    } else {
                        datas[0].checked = true
                        mBinding.tvScreendate.text = datas[0].name
                        val data = dateOptions.filter { t -> t.id != UserUtil.getScreenMorePoCache() }
                        data.forEach { t -> t.checked = false }
                    }
                } else {
                    // Without server periods only the five fixed entries are searched for the
                    // cached id.
                    val fixed = dateOptions.filter { t -> t.id == UserUtil.getScreenMorePoCache() }
                    if (fixed.isEmpty()) {
                        applyDateFilter(BaseListDialogBean(DateStrEnum.NOWMONTH.value, ""))
                    } else {
                        fixed[0].checked = true
                    }
                }
            } catch (e: Exception) {
                // Any exception while matching also falls back to the current month.
                applyDateFilter(BaseListDialogBean(DateStrEnum.NOWMONTH.value, ""))
            }
            // Runs after every period response, fallbacks included, so the first page load waits
            // for the period list.
            loadData(true)
        }

        mViewModel.getQueryPerformanceListResp().observe(this) {
            // The lower list's empty hint is hidden before each render; showSalerList shows it
            // again when its list is empty.
            mBinding.emptySaler.gone()
            // curPage 1 means a refresh: the main list is replaced and both refresh indicators
            // stop; later pages only append.
            if (queryReq.curPage == 1) {
                if (CollectionUtils.isEmpty(it)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                    mBinding.llSaler.visibility = View.GONE
                    mBinding.tvChangeSaler.visibility = View.GONE
                    mBinding.rvSaler.visibility = View.GONE
                    // Empty first page: grey empty state, lower section hidden, white background.
                    mBinding.llRoot.setBackgroundColor(ColorUtils.getColor(R.color.white))
                } else {
                    mainAdapter?.clear()
                    mBinding.llRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
                    // The lower section stays hidden for the prepended 全部门店 entry, for a dist of
                    // type "0", or when identityBossRegionLeaderDistLeader is false for the home
                    // bean; otherwise the result is stored and the lower list drawn.
                    if (currentDist?.name == "全部门店" || currentDist?.type == "0" || !HomeUserIdentity.identityBossRegionLeaderDistLeader(
                            HomeBeanUtil.getHomeBean()
                        )
                    ) {
                        mBinding.llSaler.visibility = View.GONE
                        mBinding.rvSaler.visibility = View.GONE
                        mBinding.tvChangeSaler.visibility = View.GONE
                        mainAdapter?.isAllDist = true
                    } else {
                        mBinding.llSaler.visibility = View.VISIBLE
                        mBinding.rvSaler.visibility = View.VISIBLE
                        mBinding.tvChangeSaler.visibility = View.VISIBLE
                        mainAdapter?.isAllDist = false
                        performanceRespList = it
                        showSalerList()
                    }
                    showLoadSuccess()
                    // Titles appear only when a non-empty distributor id is selected.
                    mainAdapter?.showTitle = !TextUtils.isEmpty(currentDist?.distId)
                    mainAdapter?.appendToList(it)
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(it)) {
                    mainAdapter?.showTitle = !TextUtils.isEmpty(currentDist?.distId)
                    mainAdapter?.appendToList(it)
                    // A later page with fewer than 20 rows ends paging: 12 rows marks no more
                    // data, 20 rows allows another load.
                    if (it!!.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Refills the lower list from the first element of performanceRespList: the first tab (导购)
     * shows its salerList with isSaler true, the other tab its distTeamList with isSaler false. A
     * null or empty list shows emptySaler in place of rvSaler. performanceRespList must hold at
     * least one element, and the list observer assigns it only from a non-empty first page.
     */
    private fun showSalerList() {
        // appendToList adds to existing rows, so clearing first keeps a tab switch from stacking
        // both lists.
        salerAdapter?.clear()
        // 有数据 没数据
        if (salerTabOptions[0].checked) {
            if (performanceRespList!![0].salerList.isNullOrEmpty()) {
                mBinding.emptySaler.visible()
                mBinding.rvSaler.gone()
            } else {
                mBinding.rvSaler.visible()
                mBinding.emptySaler.gone()
                salerAdapter?.isSaler = true
                salerAdapter?.appendToList(performanceRespList!![0].salerList)
            }
        } else {
            if (performanceRespList!![0].distTeamList.isNullOrEmpty()) {
                mBinding.emptySaler.visible()
                mBinding.rvSaler.gone()
            } else {
                mBinding.rvSaler.visible()
                mBinding.emptySaler.gone()
                salerAdapter?.isSaler = false
                salerAdapter?.appendToList(performanceRespList!![0].distTeamList)
            }
        }
    }

    /**
     * Rebuilds the scope of queryReq from currentDist, resets the period options and requests
     * custom periods; the period observer then triggers the first page load. Called again whenever
     * the store changes.
     */
    override fun initRequestData() {
        // Where judgeDistIsNew holds, distId is cleared and the dist's id goes into exactly one of
        // brandId, tagId or regionId, chosen by store_config_type; with 标签 stored, for example, it
        // lands in tagId. Otherwise only distId is set, or null when the id is empty.
        val isStore = HomeUserIdentity.judgeDistIsNew(currentDist)
        if (isStore) {
            queryReq.distId = null
            queryReq.brandId = null
            queryReq.tagId = null
            queryReq.regionId = null
            when (store_config_type) {
                "品牌" -> {
                    queryReq.brandId = currentDist?.distId
                }
                "标签" -> {
                    queryReq.tagId = currentDist?.distId
                }
                else -> {
                    queryReq.regionId = currentDist?.distId
                }
            }
        } else {
            queryReq.brandId = null
            queryReq.tagId = null
            queryReq.regionId = null
            if (!TextUtils.isEmpty(currentDist?.distId)) {
                queryReq.distId = currentDist?.distId ?: ""
            } else {
                queryReq.distId = null
            }
        }
        // A large page size lets the first page carry the whole list; load-more is switched off in
        // initView.
        queryReq.pageSize = 10000
        // Empty route values leave permission and teamId as they were.
        if (!TextUtils.isEmpty(duty)) {
            queryReq.permission = duty
        }
        if (!TextUtils.isEmpty(teamId)) {
            queryReq.teamId = teamId
        }

        initDateOptions()
        mViewModel.queryPerformancePeriodList()
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh resets to page 1; otherwise the page advances, so 1 becomes 2. curPage must
        // already be set, which an earlier refresh does.
        queryReq.curPage = if (isRefresh) 1 else queryReq.curPage!! + 1
        mViewModel.queryPerformanceListNew(queryReq)
    }

    /**
     * Sets up the screen once: the two tab entries, the title, the distributor list with an
     * optional 全部门店 entry at its front, the distributor picker, both adapters, refresh handling
     * and both popups. currentDist comes from HomeBeanUtil.getRegionDist here, and initRequestData
     * builds its query from it.
     */
    override fun ModuleHomeActPerformanceobjectivesNewBinding.initView() {
        salerTabOptions.apply {
            add(BaseListDialogBean(name = "导购", checked = true))
            add(BaseListDialogBean(name = "班组"))
        }
        mBinding.titleLayout.titleBar.getCenterTextView().text = "业绩目标"
        mBinding.titleLayout.titleBar.getLeftTextView().setOnClickListener { finish() }
        homeBean = HomeBeanUtil.getHomeBean()
        currentDist = HomeBeanUtil.getRegionDist()
        // b is the TYPE_EIGHT job check; it prefers regionDists over dists when they are non-empty
        // and adds the 全部门店 entry.
        val b = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        distList.clear()
        homeBean?.let {
            distList = (if (b && CollectionUtils.isNotEmpty(it.appUserPosiRspVo?.regionDists)) {
                it.appUserPosiRspVo!!.regionDists
            } else {
                it.appUserPosiRspVo!!.dists
            }) ?: ArrayList()
            for (dist in distList) {
                JqzLogUtils.eTag("LogHttpInfo", "distId = ${dist.distId}")
            }
            // A distId of "-1" is rewritten to "", so initRequestData sends distId as null and the
            // main adapter hides titles.
            if (TextUtils.equals("-1", currentDist?.distId)) {
                currentDist?.distId = ""
            }
            if (b) {
                // Inside this branch b already holds, so the type check below repeats it against
                // HomeBeanUtil.getHomeBean(); type "0" also hides the lower section in the list
                // observer.
                val dvo = Dist(
                    null, "", "全部门店", null, TextUtils.equals("", currentDist?.distId), "全部门店", "",
                    type = if (HomeUserIdentity.judgeTypeJob(
                            HomeUserIdentity.TYPE_EIGHT,
                            HomeBeanUtil.getHomeBean()
                        )
                    ) {
                        "0"
                    } else {
                        "3"
                    }
                )
                distList.add(0, dvo)
            }
            // Checks the first entry whose distId equals the current one, for the picker list.
            val data = distList.filter { t -> t.distId == currentDist?.distId }
            if (ListUtils.isNotEmpty(data)) {
                data[0].checked = true
            }
        }
        mBinding.tvDist.setText(currentDist?.distName)
        mBinding.tvDist.clickNoRepeat(block = {
            val search = BaseListDialog()
            search.showDistSearch(
                this@MorePerformanceObjectivesNewAct,
                getString(R.string.module_home_storereturns_dialog_xzfxs),
                distList
            ) { _, dist ->
                // 切换分销商后重新请求
                currentDist = dist
                mBinding.tvDist.text = dist.distName
                // Switching store reruns the whole request setup, period options included, not
                // only a reload.
                initRequestData()
            }
        })

        mBinding.refPresenterMain = this@MorePerformanceObjectivesNewAct

        mainAdapter = PerformanceObjectivesNewAdapter(this@MorePerformanceObjectivesNewAct)
        mBinding.rvMain.adapter = mainAdapter
        salerAdapter = PerformanceObjectivesNewAdapter(this@MorePerformanceObjectivesNewAct).apply {
            isAllDist = false
            isDist = true
            isDetail = true
        }
        // Vertical scrolling is switched off for the lower list, so it does not scroll on its own.
        mBinding.rvSaler.layoutManager = object : LinearLayoutManager(this@MorePerformanceObjectivesNewAct) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvSaler.adapter = salerAdapter
        setRefreshLayout(mBinding.refreshLayout)
        // Only pull-to-refresh is enabled; with pageSize 10000 the list arrives in one page.
        setEnableLoadMore(false)
        setEnableRefresh(true)
        // Retry from the load-state view reloads page 1 and shows the loading state.
        setLoadService(mBinding.refreshLayout, {
            loadData(true)
            showLoadLoading()
        })
        mBinding.tvChangeSaler.clickNoRepeat {
            ScreenDatePopWindow.showPerformanceObjectivesNew(
                this@MorePerformanceObjectivesNewAct,
                mBinding.viewSaler,
                salerTabOptions,
                DisplayUtils.dip2px(80)
            ) { bean ->
                mBinding.tvChangeSaler.text = bean.name
                // Redraws the lower list by reading salerTabOptions[0].checked again after the
                // popup returns.
                showSalerList()
            }
        }
        mBinding.tvScreendate.clickNoRepeat {
            ScreenDatePopWindow.showPerformanceObjectivesNew(
                this@MorePerformanceObjectivesNewAct,
                mBinding.viewScreen,
                dateOptions,
                DisplayUtils.dip2px(240)
            ) { bean ->
                applyDateFilter(bean)
                // A period change keeps the store scope and reloads from page 1.
                loadData(true)
            }
        }
    }

    private val dateOptions = ArrayList<BaseListDialogBean>()
    private val salerTabOptions = ArrayList<BaseListDialogBean>()
    /**
     * Read once when the activity is created; the default 区域 routes ids into regionId.
     */
    val store_config_type: String = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
    /**
     * Resets dateOptions to the five fixed periods, all unchecked, after first applying the cached
     * period to queryReq. A cached custom id sets periodKind CST with an empty label, which the
     * period observer replaces with the matching name.
     */
    private fun initDateOptions() {
        dateOptions.clear()
        applyDateFilter(BaseListDialogBean(UserUtil.getScreenMorePoCache(), ""))
        dateOptions.add(BaseListDialogBean(DateStrEnum.LASTMONTH.value, "上月", false))
        dateOptions.add(BaseListDialogBean(DateStrEnum.NOWMONTH.value, "本月", false))
        dateOptions.add(BaseListDialogBean(DateStrEnum.LASTQUARTER.value, "上季度", false))
        dateOptions.add(BaseListDialogBean(DateStrEnum.NOWQUARTER.value, "本季度", false))
        dateOptions.add(BaseListDialogBean(DateStrEnum.NOWYEAR.value, "本年", false))
    }

    /**
     * Saves obj.id as the cached period, then sets the label and the queryReq period fields. Each
     * of the five fixed ids sets periodKind and start and end dates formatted with YYYY_MM_DD,
     * plus a period text for months and quarters; NOWMONTH, for example, gives periodKind MONTH,
     * period "<current month>月" and dates from getBeginDayOfMonth and getEndDayOfMonth. Any other
     * id is treated as a server period: periodKind CST, periodId set to the id, label taken from
     * its name.
     */
    private fun applyDateFilter(obj: BaseListDialogBean) {
        val value = obj.id
        UserUtil.setScreenMorePoCache(value ?: "")
        if (value == DateStrEnum.LASTMONTH.value) {
            mBinding.tvScreendate.text = "上月"
            queryReq.periodKind = PeriodKindEnum.MONTH.value
            queryReq.period = "${DateUtil.getLastMonth()}月"
            queryReq.startDate = DateUtil.DateToString(
                TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value
            )
            queryReq.endDate = DateUtil.DateToString(
                TimeUtils.getEndDayOfLastMonth(),
                DateStyle.YYYY_MM_DD.value
            )
        } else if (value == DateStrEnum.NOWMONTH.value) {
            mBinding.tvScreendate.text = "本月"
            queryReq.periodKind = PeriodKindEnum.MONTH.value
            queryReq.period = "${DateUtil.getNowMonth()}月"
            queryReq.startDate = DateUtil.DateToString(
                TimeUtils.getBeginDayOfMonth(),
                DateStyle.YYYY_MM_DD.value
            )
            queryReq.endDate = DateUtil.DateToString(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
        } else if (value == DateStrEnum.LASTQUARTER.value) {
            mBinding.tvScreendate.text = "上季度"
            queryReq.periodKind = PeriodKindEnum.QUARTER.value
            // The last-quarter range comes from DateUtil.getStartQuarter and getLastQuarter on the
            // current date, and its period is the season of that start date.
            queryReq.period = DateUtil.getSeason(DateUtil.getStartQuarter(com.blankj.utilcode.util.TimeUtils.getNowDate())).toString()
            queryReq.startDate = DateUtil.DateToString(
                DateUtil.getStartQuarter(com.blankj.utilcode.util.TimeUtils.getNowDate()), DateStyle.YYYY_MM_DD.value
            )
            queryReq.endDate = DateUtil.DateToString(
                DateUtil.getLastQuarter(com.blankj.utilcode.util.TimeUtils.getNowDate()),
                DateStyle.YYYY_MM_DD.value
            )
        } else if (value == DateStrEnum.NOWQUARTER.value) {
            mBinding.tvScreendate.text = "本季度"
            queryReq.periodKind = PeriodKindEnum.QUARTER.value
            queryReq.period = DateUtil.getSeason(com.blankj.utilcode.util.TimeUtils.getNowDate()).toString()
            queryReq.startDate = DateUtil.DateToString(
                DateUtil.getSeasonStartDate(com.blankj.utilcode.util.TimeUtils.getNowDate()),
                DateStyle.YYYY_MM_DD.value
            )
            queryReq.endDate = DateUtil.DateToString(
                DateUtil.getSeasonEndDate(com.blankj.utilcode.util.TimeUtils.getNowDate()), DateStyle.YYYY_MM_DD.value
            )
        } else if (value == DateStrEnum.NOWYEAR.value) {
            mBinding.tvScreendate.text = "本年"
            queryReq.periodKind = PeriodKindEnum.YEAR.value
            queryReq.startDate = DateUtil.DateToString(
                DateUtil.getYearStartTime(com.blankj.utilcode.util.TimeUtils.getNowDate()), DateStyle.YYYY_MM_DD.value
            )
            queryReq.endDate = DateUtil.DateToString(
                DateUtil.getYearEndTime(com.blankj.utilcode.util.TimeUtils.getNowDate()),
                DateStyle.YYYY_MM_DD.value
            )
        } else {
            queryReq.periodKind = PeriodKindEnum.CST.value
            queryReq.periodId = obj.id
            mBinding.tvScreendate.text = obj.name ?: ""
        }
    }
}
