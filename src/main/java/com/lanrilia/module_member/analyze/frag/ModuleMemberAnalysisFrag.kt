/*
 * Shows a member chart page in one of three modes, chosen by the "pageType" argument: 0 plots
 * average amounts with a currency unit, while 1 and 2 plot counts with a person unit. A selected
 * DistBean and a range type drive updateSelectedDist, which starts the mode's chart query and,
 * outside compare mode, a breakdown query for the active tab. LiveData results then refill
 * chartRspList, redraw the AAChart and rebuild the delegate adapters below it. Comparison
 * selections move between this fragment's view model and the lists held on
 * MemberModuleChartVModel, out when the contrast page opens and back in when the refresh event
 * arrives. pageType must be read from the arguments before initView runs, because the title, tabs,
 * storage key and queries all branch on it.
 */
package com.lanrilia.module_member.analyze.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.AAChartUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import com.lanrilia.module_member.analyze.vm.ModuleMemberGuestUnitVModel
import com.lanrilia.module_member.databinding.ModuleMemberFragGuestUnitBinding
import com.lanrilia.module_member.home.SelectMemberTimeDialog
import com.lanrilia.module_member.home.vm.MemberModuleChartVModel
import com.noober.background.drawable.DrawableCreator

/**
 * Acts as its own click listener for the tab, contrast and clear views, which initView registers
 * through setClick.
 */
class ModuleMemberAnalysisFrag :
        BaseFragment<ModuleMemberFragGuestUnitBinding, ModuleMemberGuestUnitVModel>(),
        View.OnClickListener {

    companion object {
        /**
         * Stores the mode under "pageType", which getBundleExtras reads back into pageType.
         */
        fun buildFrag(type: Int): ModuleMemberAnalysisFrag {
            return ModuleMemberAnalysisFrag().apply {
                arguments = Bundle().apply { putInt("pageType", type) }
            }
        }
    }

    /**
     * Index of the active breakdown tab. Modes 1 and 2 only ever use 0 and 1, and mode 0 also uses
     * 2.
     */
    private var selectedTab = 0
    private var delegateAdapter: DelegateAdapter? = null
    private var chartAdapter: BaseDelegateAdapter<MemberChartRspVoBean>? = null
    /**
     * Mode of this page. Only getBundleExtras sets it, and it falls back to 0 when no argument is
     * present.
     */
    var pageType = 0
        private set






    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_frag_guest_unit
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // The event carries a page type as a string, so only the fragment whose pageType matches
        // takes the selection. It replaces its three lists with the shared ones instead of
        // merging, then reloads for the current dist.
        FlowEventBus.with<String>("member_app_refresh_chart_code").register(this) {
            if (URegex.convertInt(it) == pageType) {
                mViewModel.activeUidList.clear()
                mViewModel.activeDistList.clear()
                mViewModel.selMemberDistList.clear()
                mViewModel.activeUidList.addAll(MemberModuleChartVModel.activeUidList)
                mViewModel.activeDistList.addAll(MemberModuleChartVModel.activeDistList)
                mViewModel.selMemberDistList.addAll(MemberModuleChartVModel.selMemberDistList)
                updateSelectedDist(mViewModel.selDist)
            }
        }
        mViewModel.memberChartDataLivaData.observe(this) {
            updateMemberChartData(it)
        }
        // The loaded list itself is not used. Its arrival only triggers rebuilding the lower
        // adapters for the current tab.
        mViewModel.appCountLevelRspVoLivaData.observe(this) {
            onAppCountLevelLoaded(it)
        }
    }


    /**
     * Reloads the range type stored for this page, falling back to 0 when none is stored. With no
     * dist selected, updateSelectedDist shows the empty view and issues no query.
     */
    override fun initRequestData() {
        val value = MmkvUtils.getInt(getRangeTypeKey())
        mViewModel.rangeType = value ?: 0
        updateSelectedDist(mViewModel.selDist)

    }

    /**
     * A config of 0 means GONE and any other value means VISIBLE. INVISIBLE is never produced.
     */
    private fun setViewsVisibility(visibilityConfig: Int, vararg views: View) {
        val visibility = if (visibilityConfig == 0) View.GONE else View.VISIBLE
        for (view in views) {
            view.visibility = visibility
        }
    }


    /**
     * Paired ids share one tab index: modes 1 and 2 use tvTabOne/tvTabTwo, and mode 0 uses
     * tvTabLeve/tvTabAge/tvTabSex. Clicking the already active tab does nothing, so no duplicate
     * request is sent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_contrast, R.id.tv_add_sel -> {
                openContrastPage()
            }
            R.id.iv_chart_clear -> {
                clearActiveSelection()
            }
            R.id.tv_tab_leve, R.id.tv_tab_one -> {
                if (selectedTab != 0) {
                    selectedTab = 0
                    updateTabStyles(mBinding)
                    requestCustomerDataIfNeeded()
                }
            }
            R.id.tv_tab_age, R.id.tv_tab_two -> {
                if (selectedTab != 1) {
                    selectedTab = 1
                    updateTabStyles(mBinding)
                    requestCustomerDataIfNeeded()
                }
            }
            R.id.tv_tab_sex -> {
                if (selectedTab != 2) {
                    selectedTab = 2
                    updateTabStyles(mBinding)
                    requestCustomerDataIfNeeded()
                }
            }
        }
    }

    /**
     * mBinding is touched at call time, so the view binding must already exist. The update itself
     * is deferred by posting it to clContent's message queue.
     */
    fun setSelDistBean(selDistBean: DistBean?) {
        mBinding.clContent.post {
            applySelDist(selDistBean)
        }
    }

    /**
     * Repeats the range-type load done in initRequestData, so the time label and the queries agree
     * whichever of the two runs first.
     */
    override fun ModuleMemberFragGuestUnitBinding.initView() {
        val value = MmkvUtils.getInt(getRangeTypeKey())
        mViewModel.rangeType = value ?: 0
        mViewModel.pageType = pageType
        setClick(this@ModuleMemberAnalysisFrag)
        // The title depends only on pageType. Any value other than 1 or 2 gets the mode-0 title.
        tvGuestUnit.text = when (pageType) {
            1 -> "会员激活分布"
            2 -> "会员增长分布"
            else -> "客单价分布"
        }
        selectedTab = 0
        updateTopVisibility()
        updateTabStyles(this)

        initTimeSelector()
        initContrastList()

        setupDelegateAdapter()
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing bundle or key keeps the current pageType instead of resetting it.
        pageType = extras?.getInt("pageType", pageType) ?: pageType
    }


    private fun initTimeSelector() {
        // clickNoRepeat guards against a rapid double tap opening two dialogs. The dialog receives
        // the current range so it can show the current choice.
        mBinding.tvSelTime.clickNoRepeat {
            SelectMemberTimeDialog.showDialog(
                requireActivity() as AppCompatActivity,
                mViewModel.rangeType
            ) {
                applyRangeType(it)
            }
        }
    }

    /**
     * Picking the same range again is a no-op. Otherwise the choice is saved under this page's key
     * before the data is reloaded.
     */
    fun applyRangeType(rangeType: Int) {
        if (mViewModel.rangeType != rangeType) {
            MmkvUtils.put(getRangeTypeKey(), rangeType)
            mViewModel.rangeType = rangeType
            updateSelectedDist(mViewModel.selDist)
        }
    }

    private fun initContrastList() {
        // The comparison legend is a two-column grid whose adapter reads chartRspList, which
        // updateMemberChartData refreshes with notifyDataSetChanged.
        mBinding.rvContrast.layoutManager = GridLayoutManager(requireContext(), 2)
        chartAdapter = mViewModel.loadMemberChartAdapter(requireActivity())
        mBinding.rvContrast.adapter = chartAdapter
    }


    private fun updateTopVisibility() {
        val userIdentity =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // Users whose highest job identity is the SALER code never see the top area. Every other
        // identity sees it.
        if (userIdentity == HomeUserIdentityEnum.SALER.code) {
            mBinding.llTop.visibility = View.GONE
        } else {
            mBinding.llTop.visibility = View.VISIBLE
        }
    }

    /**
     * The lower list is a vlayout DelegateAdapter whose sub-adapters are swapped in
     * rebuildDelegateAdapters.
     */
    private fun setupDelegateAdapter() {
        val layoutManager = VirtualLayoutManager(requireContext()).also {
            mBinding.rvGuestUnit.layoutManager = it
        }
        delegateAdapter = DelegateAdapter(layoutManager).also {
            mBinding.rvGuestUnit.adapter = it
        }
    }

    /**
     * A null or empty result clears chartRspList and hides the chart, so stale series never stay
     * on screen.
     */
    private fun updateMemberChartData(list: ArrayList<MemberChartRspVoBean>?) {
        mViewModel.chartRspList.clear()
        if (!list.isNullOrEmpty()) {
            mViewModel.chartRspList.addAll(list)
        }
        chartAdapter?.notifyDataSetChanged()


        //绘制图表
        if (mViewModel.chartRspList.isEmpty()) {
            mBinding.aaChart.visibility = View.GONE
        } else {
            mBinding.aaChart.visibility = View.VISIBLE
            drawCharts()
        }
        //对比区域
        if (mViewModel.activeUidList.size <= 0 && mViewModel.activeDistList.size <= 0) {
            mBinding.clContent.visibility = View.VISIBLE
            mBinding.tvAddContrast.visibility = View.VISIBLE
        } else {
            mBinding.clContent.visibility = View.GONE
            mBinding.tvAddContrast.visibility = View.GONE
            if (mViewModel.activeUidList.size > 0) {
                // A single selection shows the first selMemberDistList entry's distName, or its
                // name when distName is null or empty. A larger selection shows the count, for
                // example 3 uids gives "已选3位". Uids take priority over dists when both are
                // present.
                if (mViewModel.activeUidList.size == 1) {
                    mBinding.tvSelDist.text = ""
                    if (mViewModel.selMemberDistList.size > 0) {
                        mBinding.tvSelDist.text =
                            if (mViewModel.selMemberDistList[0].distName.isNullOrEmpty()) {
                                mViewModel.selMemberDistList[0].name
                            } else {
                                mViewModel.selMemberDistList[0].distName
                            }
                    }
                } else {
                    mBinding.tvSelDist.text = "已选${mViewModel.activeUidList.size}位"
                }
            } else if (mViewModel.activeDistList.size > 0) {
                if (mViewModel.activeDistList.size == 1) {
                    mBinding.tvSelDist.text = ""
                    if (mViewModel.selMemberDistList.size > 0) {
                        mBinding.tvSelDist.text =
                            if (mViewModel.selMemberDistList[0].distName.isNullOrEmpty()) {
                                mViewModel.selMemberDistList[0].name
                            } else {
                                mViewModel.selMemberDistList[0].distName
                            }
                    }
                } else {
                    mBinding.tvSelDist.text = "已选${mViewModel.activeDistList.size}家"
                }
            }
        }
    }


    private fun onAppCountLevelLoaded(list: ArrayList<*>?) {
        rebuildDelegateAdapters()
    }


    private fun drawCharts() {
        // Maps the range type to a chart layout: 2 or 3 gives 1 (createWeek), 4 or 5 gives 2
        // (createMonth), 6 gives 3 (createYear), and any other value gives 0 (createDay).
        val aaChartViewStatus = when (mViewModel.rangeType) {
            2, 3 -> {
                1
            }
            4, 5 -> {
                2
            }
            6 -> {
                3
            }
            else -> {
                0
            }
        }
        // Every slot starts as 0. A bean with an empty chartList, or a day-layout bean with more
        // than one point, leaves its slot at 0.
        val seriesElementArray = Array<Any>(mViewModel.chartRspList.size) { 0 }
        // Only this 7-slot array receives date labels from the data. The 31- and 12-slot arrays
        // stay empty until they are filled with numbered defaults below.
        val xAxisValues = Array(7) { "" }  //x轴坐标值
        val xAxisValues30 = Array(31) { "" }  //x轴坐标值
        val xAxisValues12 = Array(12) { "" }  //x轴坐标值
        val colors = StringUtils.getStringArray(R.array.module_member_home_chart_color)
        mViewModel.chartRspList.forEachIndexed { index, memberRspBean ->
            memberRspBean?.let { chartBean ->
                if (!chartBean.chartList.isNullOrEmpty()) {
                    // Colors past the end of the resource array reuse the last color. For example,
                    // with 5 colors the 7th series gets colors[4].
                    val color = if (index < colors.size) {
                        colors[index]
                    } else {
                        colors[colors.size - 1]
                    }
                    // One value per point, preset to 0, so a point that is missing a value still
                    // plots as 0.
                    val values = arrayOfNulls<Any>(chartBean.chartList?.size ?: 0)
                    for (i in values.indices) values[i] = 0
                    var itemName = chartBean.name ?: ""
                    chartBean.chartList?.forEachIndexed { index, it ->
                        if (mViewModel.activeUidList.size > 1 || mViewModel.activeDistList.size > 1) {
                            // Converts showTime from yyyy-MM-dd to MM.dd, and only for the first 7
                            // points.
                            if (7 > index) {
                                xAxisValues[index] = TimeUtils.date2String(
                                    TimeUtils.string2Date(
                                        it.showTime,
                                        "yyyy-MM-dd"
                                    ), "MM.dd"
                                )
                            }
                            if (itemName.length > 6) {
                                itemName = itemName.substring(0, 6) + "... "
                            }
                        } else {
                            // In single mode, the series named "本周期" or "全部" is labelled as the
                            // current period and supplies the x labels. Any other series is
                            // labelled "上周期".
                            if (chartBean.name == "本周期" || chartBean.name == "全部") {
                                itemName = "本周期"
                                if (7 > index) {
                                    xAxisValues[index] = TimeUtils.date2String(
                                        TimeUtils.string2Date(
                                            it.showTime,
                                            "yyyy-MM-dd"
                                        ), "MM.dd"
                                    )
                                }
                            } else {
                                itemName = "上周期"
                            }
                        }
                        // Mode 0 plots avgAmount, using 0 when it is null. Other modes plot
                        // countValue.
                        if (pageType == 0) {
                            values[index] = it.avgAmount ?: 0
                        } else {
                            values[index] = it.countValue
                        }
                    }
                    // The day layout only accepts single-point series, through
                    // loadDayAASeriesElement. The week, month and year layouts use
                    // loadAASeriesElement for any length.
                    if (chartBean.chartList?.size == 1 && aaChartViewStatus == 0) {
                        seriesElementArray[index] =
                            AAChartUtil.sInstance
                                .loadDayAASeriesElement(itemName, color, values as Array<Any>)
                    } else if (aaChartViewStatus == 1 || aaChartViewStatus == 2 || aaChartViewStatus == 3) {
                        seriesElementArray[index] =
                            AAChartUtil.sInstance
                                .loadAASeriesElement(itemName, color, values as Array<Any>)
                    }
                }
            }
        }
        if (aaChartViewStatus == 0) {
            val aaOptions = AAChartUtil.sInstance.createDay(
                seriesElementArray,
                xAxisValues,
                if (pageType == 0) StringUtils.getString(R.string.common_rmb) else "人"
            )
            mBinding.aaChart.aa_drawChartWithChartOptions(aaOptions)
        } else if (aaChartViewStatus == 1) {
            val aaOptions = AAChartUtil.sInstance.createWeek(
                seriesElementArray,
                xAxisValues,
                if (pageType == 0) StringUtils.getString(R.string.common_rmb) else "人"
            )
            mBinding.aaChart.aa_drawChartWithChartOptions(aaOptions)
        } else if (aaChartViewStatus == 2) {
            // Month labels are built from position alone, giving "1日" to "31日".
            xAxisValues30.forEachIndexed { index, i ->
                if (i.isNullOrEmpty()) {
                    xAxisValues30[index] = "${index + 1}日"
                }
            }
            val aaOptions = AAChartUtil.sInstance.createMonth(
                seriesElementArray,
                xAxisValues30,
                if (pageType == 0) StringUtils.getString(R.string.common_rmb) else "人"
            )
            mBinding.aaChart.aa_drawChartWithChartOptions(aaOptions)
        } else if (aaChartViewStatus == 3) {
            // Year labels likewise run from "1月" to "12月".
            xAxisValues12.forEachIndexed { index, i ->
                if (i.isNullOrEmpty()) {
                    xAxisValues12[index] = "${index + 1}月"
                }
            }
            val aaOptions = AAChartUtil.sInstance.createYear(
                seriesElementArray,
                xAxisValues12,
                if (pageType == 0) StringUtils.getString(R.string.common_rmb) else "人"
            )
            mBinding.aaChart.aa_drawChartWithChartOptions(aaOptions)
        }
    }


    /**
     * The breakdown query only runs when a dist is selected and the view model is not in compare
     * mode. It is sent for the current selectedTab.
     */
    private fun requestCustomerDataIfNeeded() {
        if (mViewModel.selDist != null && !mViewModel.isCompare) {
            mViewModel.requestCustomerData(selectedTab)
        }
    }


    /**
     * 根据 tab 状态更新背景和字体颜色
     */
    private fun updateTabStyles(binding: ModuleMemberFragGuestUnitBinding) {
        // Drawables and colors are rebuilt on every call. The selected tab gets the tinted fill
        // and accent text, and the others get the grey fill.
        val selectedDrawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
            .build()

        val unselectedDrawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
            .build()

        val selectedColor = ColorUtils.getColor(R.color.color_00c490)
        val unselectedColor = ColorUtils.getColor(R.color.color_7b7d85)


        // All five tab views are hidden first, then only this mode's set is shown. This keeps the
        // tabs of the other mode from leaking through.
        setViewsVisibility(
            0, binding.tvTabLeve, binding.tvTabAge, binding.tvTabSex, binding.tvTabOne, binding.tvTabTwo,
        )
        if (pageType == 1 || pageType == 2) {
            setViewsVisibility(1, binding.tvTabOne, binding.tvTabTwo)
            // In mode 1 the two tabs are level and age. In mode 2 they are source and level, so
            // tab index 1 means a different breakdown in each mode.
            binding.tvTabOne.text = if (pageType == 1) "会员等级" else "会员来源"
            binding.tvTabTwo.text = if (pageType == 1) "会员年龄" else "会员等级"
            binding.tvTabOne.background = if (selectedTab == 0) selectedDrawable else unselectedDrawable
            binding.tvTabOne.setTextColor(if (selectedTab == 0) selectedColor else unselectedColor)
            binding.tvTabTwo.background = if (selectedTab == 1) selectedDrawable else unselectedDrawable
            binding.tvTabTwo.setTextColor(if (selectedTab == 1) selectedColor else unselectedColor)

        } else {
            setViewsVisibility(1, binding.tvTabLeve, binding.tvTabAge, binding.tvTabSex)
            // 同步更新 tvTabLeve 和 tvTabAge
            binding.tvTabLeve.background = if (selectedTab == 0) selectedDrawable else unselectedDrawable
            binding.tvTabLeve.setTextColor(if (selectedTab == 0) selectedColor else unselectedColor)
            binding.tvTabAge.background = if (selectedTab == 1) selectedDrawable else unselectedDrawable
            binding.tvTabAge.setTextColor(if (selectedTab == 1) selectedColor else unselectedColor)

            // 第三个 tab 的样式
            binding.tvTabSex.background = if (selectedTab == 2) selectedDrawable else unselectedDrawable
            binding.tvTabSex.setTextColor(if (selectedTab == 2) selectedColor else unselectedColor)
        }
    }



    /**
     * Each mode stores its range type under its own key, so changing the range on one page does
     * not change the others.
     */
    private fun getRangeTypeKey(): String {
        return when (pageType) {
            1 -> {
                "MEMBER_SELECT_TIME_TYPE_3"
            }
            2 -> {
                "MEMBER_SELECT_TIME_TYPE_4"
            }
            else -> {
                "MEMBER_SELECT_TIME_TYPE_5"
            }
        }
    }



    /**
     * Setting a new dist always drops any comparison selection. clearActiveSelection then reloads
     * with the new dist.
     */
    private fun applySelDist(dist: DistBean?) {
        mViewModel.selDist = dist
        mViewModel.pageType = pageType
        clearActiveSelection()
    }

    /**
     * The time label is refreshed even when no dist is set. A null dist shows the empty view and
     * sends no request.
     */
    private fun updateSelectedDist(bean: DistBean?) {
        mBinding.tvSelTime.text = SelectMemberTimeDialog.getSelectTimeName(mViewModel.rangeType)
        mViewModel.selDist = bean
        if (mViewModel.selDist == null) {
            mBinding.llEmpty.visibility = View.VISIBLE
        } else {
            mBinding.llEmpty.visibility = View.GONE
            if (mBinding != null) {
                // Each mode calls its own chart query. A pageType outside 0–2 sends no chart query
                // but can still request breakdown data.
                when (pageType) {
                    0 -> {
                        mViewModel.queryMemberSaleChartData(true)
                    }
                    1 -> {
                        mViewModel.queryActiveMemberChartData(true)
                    }
                    2 -> {
                        mViewModel.queryMemberChartData(true)
                    }
                }
                requestCustomerDataIfNeeded()
            }
        }
    }

    /**
     * Clearing all three lists returns the page to single mode before it reloads.
     */
    private fun clearActiveSelection() {
        mViewModel.activeUidList.clear()
        mViewModel.activeDistList.clear()
        mViewModel.selMemberDistList.clear()
        updateSelectedDist(mViewModel.selDist)
    }

    /**
     * The adapter is cleared first so sub-adapters do not pile up across loads. Mode 0 gets one
     * unit adapter, and other modes get a chart adapter followed by a content adapter, all built
     * for the current tab.
     */
    private fun rebuildDelegateAdapters() {
        delegateAdapter?.clear()
        if (pageType == 0) {
            delegateAdapter?.addAdapter(
                mViewModel.buildGuestUnitAdapter(
                    requireActivity(),
                    selectedTab
                )
            )
        } else {
            delegateAdapter?.addAdapter(
                mViewModel.buildGuestChartAdapter(
                    requireActivity(),
                    selectedTab
                )
            )
            delegateAdapter?.addAdapter(
                mViewModel.buildGuestContentAdapter(
                    requireActivity(),
                    selectedTab
                )
            )
        }
        delegateAdapter?.notifyDataSetChanged()
    }


    /**
     * The shared lists are overwritten with this page's selection before routing, so the contrast
     * page starts from it. A null dist sends empty ids.
     */
    private fun openContrastPage() {
        MemberModuleChartVModel.activeUidList.clear()
        MemberModuleChartVModel.activeUidList.addAll(mViewModel.activeUidList)
        MemberModuleChartVModel.activeDistList.clear()
        MemberModuleChartVModel.activeDistList.addAll(mViewModel.activeDistList)
        MemberModuleChartVModel.selMemberDistList.clear()
        MemberModuleChartVModel.selMemberDistList.addAll(mViewModel.selMemberDistList)
        postRouterPage(
            "/member/app_member_contrast_dist",
            "MEMBER_CODE_PAGE_TYPE" to pageType,
            "MEMBER_CODE_SCM_ID" to (mViewModel.selDist?.scmId ?: ""),
            "MEMBER_CODE_DIST_ID" to (mViewModel.selDist?.distId ?: "")
        )
    }

}
