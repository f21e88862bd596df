/*
 * Shows customer flow statistics for one store, or for all stores, over a chosen time range.
 * initRequestData asks only for the store list. The distData observer builds the store options and
 * picks the current store, then calls toNet. toNet fires six view-model requests, and each
 * LiveData observer fills its own section or shows that section's empty layout. The store picker,
 * the time picker, the two tab rows and pull-to-refresh all change state kept in mViewModel
 * (distId, timeStart/timeEnd/timeTypeCode) or in the two tab codes, then request again with it.
 */
package com.lanrilia.module_member.flow_analysis.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountBookRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.AAChartUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.showTimePickerDialog
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActCustomerFlowBinding
import com.lanrilia.module_member.flow_analysis.vm.MemberCustomerFlowAnalysisVModel
import com.noober.background.drawable.DrawableCreator
import java.util.Date

/**
 * @Description : 客流分析
 */
@Route(path = "/member/app_trafficstatistics")
class MemberCustomerFlowAnalysisAct : BaseActivity<ModuleMemberActCustomerFlowBinding, MemberCustomerFlowAnalysisVModel>(), RefreshPresenter {

    /**
     * Options for the store dialog, rebuilt each time distData delivers a non-empty list;
     * toSelStore indexes into it by the position the dialog returns.
     */
    private val distList = arrayListOf<Dist>()
    /**
     * Pattern for both ends of the tvTime header that updateTimeText builds.
     */
    private val dateFormatPattern = "yyyy.MM.dd"

    /**
     * Selected tab of the data-analysis row (0 to 3). It starts at 0, so the first toNet asks for
     * tab 0, and toNet always resends the current value.
     */
    private var dataAnalysisCode = 0
    /**
     * Selected tab of the portrait row (0 to 2), resent by every toNet like dataAnalysisCode.
     */
    private var portraitAnalysisCode = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_act_customer_flow
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Also hands this activity to the binding as model and as the refresh presenter, so that
     * pull-to-refresh reaches loadData.
     */
    override fun ModuleMemberActCustomerFlowBinding.initView() {
        refreshPresenter = this@MemberCustomerFlowAnalysisAct
        model = this@MemberCustomerFlowAnalysisAct
        val titleBar = titleLayout.titleBar
        setTitleBar(titleBar)
        titleLayout.titleBar.centerTextView.text = "客流分析"

        // Must run before the next two lines, because timeType, timeStart and timeEnd are read
        // from the view model right after it.
        mViewModel.setSelTime()
        tvSelTime.text = mViewModel.timeType
        updateTimeText()

        val refreshLayout = refreshLayout
        setRefreshLayout(refreshLayout)
        // The page is a single screen of statistics, so only pull-to-refresh is enabled.
        setEnableLoadMore(false)
        setEnableRefresh(true)
    }


    /**
     * Only the store list is requested here. The statistics requests follow from the distData
     * observer calling toNet, so they go out once a store id is known.
     */
    override fun initRequestData() {
        mViewModel.getDistInfoList()
    }

    /**
     * Refresh and load-more both end in a full reload; isRefresh is not used.
     */
    override fun loadData(isRefresh: Boolean) {
        toNet()
    }

    override fun initLiveDataObserve() {
        // toNet runs even when the list is null or empty; in that case distList and distId are
        // left as they were.
        mViewModel.distData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                val bean = HomeBeanUtil.getHomeBean()
                // Only when judgeTypeJob passes for TYPE_EIGHT is an "all stores" entry with id
                // "-1" put first; toNet later sends that id as "".
                val judgeTypeJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, bean)
                val homeDist = HomeBeanUtil.getHomeDist()
                distList.clear()
                if (judgeTypeJob) {
                    val dist = Dist(distId = "-1", distName = "全部门店",
                            checked = TextUtils.equals("-1", homeDist?.distId))
                    distList.add(dist)
                }
                if (!it.isNullOrEmpty()) {
                    distList.addAll(it)
                }
                // Every option is re-marked here, so an option is checked only when its id equals
                // the home store id. When there is no home store, the id is compared with "".
                distList.forEach {
                    it.type = "3"
                    it.checked = (it.distId == (homeDist?.distId ?: ""))
                }

                // The first checked option becomes the current store. If none matches, distId and
                // the label both become null.
                val firstOrNull = distList.firstOrNull { it.checked }
                mViewModel.distId = firstOrNull?.distId
                mBinding.tvSelStore.text = firstOrNull?.distName
                // With zero or one option there is nothing to choose, so the picker is disabled
                // and its drawables are cleared.
                if (distList.size <= 1) {
                    mBinding.tvSelStore.isEnabled = false
                    mBinding.tvSelStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            toNet()
        })

        mViewModel.countBookLiveData.observe(this, Observer {
            // Stops the refresh indicator whenever the summary arrives. A null result shows zeros
            // and an empty close rate.
            mBinding.refreshLayout.finishRefresh().finishLoadMore()
            mBinding.tvTotalCustomer.text = (it?.total ?: 0).toString()
            mBinding.tvDealCustomer.text = (it?.dealNum ?: 0).toString()
            mBinding.tvDealLv.text = it?.closeRate ?: ""
            mBinding.tvRegisteredMember.text = (it?.registerMmberNum ?: 0).toString()
            mBinding.tvOfficialAccount.text = (it?.followedNum ?: 0).toString()
            mBinding.tvWechat.text = (it?.addedNum ?: 0).toString()
        })

        mViewModel.receptionRankingLiveData.observe(this, Observer {
            // At most three rows are shown; for example, 5 results show items 0 to 2. The rest are
            // reached through tvLookMore and toLookMore.
            if (!it.isNullOrEmpty()) {
                //展示前三条
                val list = ArrayList<CountBookRspVo>(if (it.size > 3) it.subList(0, 3) else it)
                mBinding.rvRanking.layoutManager = LinearLayoutManager(this)
                mBinding.rvRanking.adapter = mViewModel.loadRankingAdapter(list, this)

                mBinding.rvRanking.visibility = View.VISIBLE
                mBinding.tvLookMore.visibility = View.VISIBLE

                mBinding.llRankingEmpty.visibility = View.GONE
            } else {
                mBinding.rvRanking.visibility = View.GONE
                mBinding.tvLookMore.visibility = View.GONE

                mBinding.llRankingEmpty.visibility = View.VISIBLE
            }
        })

        // Entries per store drive the column chart; a null or empty list swaps in the empty
        // layout.
        mViewModel.countBookDateTimeLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mBinding.chartEnterStore.visibility = View.VISIBLE
                mBinding.llEnterStoreEmpty.visibility = View.GONE

                renderEnterStoreChart(it)
            } else {
                mBinding.chartEnterStore.visibility = View.GONE
                mBinding.llEnterStoreEmpty.visibility = View.VISIBLE
            }
        })

        //进店人数趋势
        mViewModel.countBookTrendLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mBinding.chartEnterPopulation.visibility = View.VISIBLE
                mBinding.llEnterPopulationEmpty.visibility = View.GONE

                renderEnterPopulationChart(it)
            } else {
                mBinding.chartEnterPopulation.visibility = View.GONE
                mBinding.llEnterPopulationEmpty.visibility = View.VISIBLE
            }
        })

        //其他数据分析
        mViewModel.otherDataLiveData.observe(this, Observer {
            JqzLogUtils.d("其他数据分析 it=$it")
            if (it.isNullOrEmpty()) {
                mBinding.llPurchasingData.visibility = View.GONE
                mBinding.llPurchasingDataEmpty.visibility = View.VISIBLE
            } else {
                mBinding.llPurchasingData.visibility = View.VISIBLE
                mBinding.llPurchasingDataEmpty.visibility = View.GONE
                renderReasonChart(it)
            }
        })

        //画像分析
        mViewModel.portraitDataLiveData.observe(this, Observer {
            JqzLogUtils.d("其他数据分析 it=$it")
            if (it.isNullOrEmpty()) {
                mBinding.llPortraitData.visibility = View.GONE
                mBinding.llPortraitDataEmpty.visibility = View.VISIBLE
            } else {
                mBinding.llPortraitData.visibility = View.VISIBLE
                mBinding.llPortraitDataEmpty.visibility = View.GONE
                renderPortraitChart(it)
            }
        })

    }


    /**
     * 数据分析
     */
    fun onDataAnalysis(code: Int) {
        // Tapping the tab that is already selected does nothing. Otherwise the highlight is
        // redrawn and only this section is requested again.
        if (dataAnalysisCode != code) {
            dataAnalysisCode = code
            // Highlighted and plain rounded backgrounds are built on each change; each of the four
            // tabs gets one of them by comparing its index with code.
            val bgDrawable = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                    .setCornersRadius(SizeUtils.dp2px(4f)).build()
            val unBgDrawable = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
                    .setCornersRadius(SizeUtils.dp2px(4f)).build()

            mBinding.tvReasonTaking.setTextColor(ColorUtils.getColor(if (code == 0) R.color.color_00c490 else R.color.color_7b7d85))
            mBinding.tvPurchasePurpose.setTextColor(ColorUtils.getColor(if (code == 1) R.color.color_00c490 else R.color.color_7b7d85))
            mBinding.tvCategoryRange.setTextColor(ColorUtils.getColor(if (code == 2) R.color.color_00c490 else R.color.color_7b7d85))
            mBinding.tvStyleRange.setTextColor(ColorUtils.getColor(if (code == 3) R.color.color_00c490 else R.color.color_7b7d85))

            mBinding.tvReasonTaking.background = if (code == 0) bgDrawable else unBgDrawable
            mBinding.tvPurchasePurpose.background = if (code == 1) bgDrawable else unBgDrawable
            mBinding.tvCategoryRange.background = if (code == 2) bgDrawable else unBgDrawable
            mBinding.tvStyleRange.background = if (code == 3) bgDrawable else unBgDrawable

            // Codes outside 0 to 3 fall back to the same label as tab 3.
            mBinding.tvAnalysisTips.text = when (code) {
                0 -> "走单原因"
                1 -> "购买用途"
                2 -> "分类"
                3 -> "类别"
                else -> "类别"
            }

            // The "all stores" id is sent as an empty id. The store label still shows the
            // all-stores name.
            if (mViewModel.distId == "-1") {
                mViewModel.distId = ""
            }
            // Only the other-data section reloads; its result arrives through otherDataLiveData.
            mViewModel.otherDataNet(dataAnalysisCode)
        }
    }


    /**
     * 画像分析
     */
    fun onPortraitAnalysis(code: Int) {
        // Same pattern as onDataAnalysis, for the three portrait tabs; only portraitDataLiveData
        // is refreshed.
        if (portraitAnalysisCode != code) {
            portraitAnalysisCode = code
            val bgDrawable = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                    .setCornersRadius(SizeUtils.dp2px(4f)).build()
            val unBgDrawable = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
                    .setCornersRadius(SizeUtils.dp2px(4f)).build()

            mBinding.tvMask.setTextColor(ColorUtils.getColor(if (code == 0) R.color.color_00c490 else R.color.color_7b7d85))
            mBinding.tvAge.setTextColor(ColorUtils.getColor(if (code == 1) R.color.color_00c490 else R.color.color_7b7d85))
            mBinding.tvSex.setTextColor(ColorUtils.getColor(if (code == 2) R.color.color_00c490 else R.color.color_7b7d85))

            mBinding.tvMask.background = if (code == 0) bgDrawable else unBgDrawable
            mBinding.tvAge.background = if (code == 1) bgDrawable else unBgDrawable
            mBinding.tvSex.background = if (code == 2) bgDrawable else unBgDrawable

            // Codes outside 0 to 2 show an empty label.
            mBinding.tvPortraitTips.text = when (code) {
                0 -> "标签"
                1 -> "年龄范围"
                2 -> "性别"
                else -> ""
            }
            if (mViewModel.distId == "-1") {
                mViewModel.distId = ""
            }
            mViewModel.portraitDataNet(portraitAnalysisCode)
        }
    }


    fun toSelStore() {
        // The chosen option becomes the current store and label, then toNet reloads every section
        // for it.
        BaseListDialog().showDistSearch(this, "请选择门店", distList) { position, bean ->
            mBinding.tvSelStore.text = bean?.distName
            distList[position].checked = true
            mViewModel.distId = bean?.distId
            toNet()
        }
    }

    fun toSelTime() {
        // The dialog opens on the current time type; its result goes to selectTime.
        val timeTypeCode = mViewModel.timeTypeCode
        DialogUtils.showTimePickerDialog(this, timeTypeCode, ::selectTime)
    }

    fun toLookMore() {
        val timeStart = mViewModel.timeStart
        val timeEnd = mViewModel.timeEnd
        // The rank page needs a full range, so nothing opens until both ends are set.
        if (timeStart == null || timeEnd == null) {
            return
        }
        val distId = mViewModel.distId
        // A null store id is passed as "", and time code and range are passed with it so the rank
        // page matches this screen.
        val pairs = arrayOf("KEY" to (distId ?: ""),
                "MEMBER_CUSTOMER_FLOW_TIME_CODE" to mViewModel.timeTypeCode,
                "MEMBER_CUSTOMER_FLOW_TIME_START" to timeStart,
                "MEMBER_CUSTOMER_FLOW_TIME_END" to timeEnd)
        postRouterPage("/member/app_member_customer_flow_rank_path", *pairs)
    }

    fun toNet() {
        // Turns the "all stores" id into "" before any request. After this, distId no longer holds
        // "-1".
        if (mViewModel.distId == "-1") {
            mViewModel.distId = ""
        }
        // Six independent requests; each result is shown by its own observer, and the tab sections
        // use the current tab codes.
        mViewModel.countBook()
        mViewModel.queryReceptionRanking()
        mViewModel.countBookDateTime()
        mViewModel.countBookTrend()
        mViewModel.otherDataNet(dataAnalysisCode)
        mViewModel.portraitDataNet(portraitAnalysisCode)
    }

    /**
     * 选择时间接口
     */
    private fun selectTime(startDate: Date, endDate: Date, type: Int) {
        // The start is moved to midnight of the start date, while the end keeps the full time of
        // the end date.
        val startTime = MyTimeUtils.getTime(startDate, "yyyy-MM-dd") + " 00:00:00"
        val endTime = MyTimeUtils.getTime(endDate, "yyyy-MM-dd HH:mm:ss")
        // Type 3 is saved as 2 for later launches, while the view model keeps the real type; for
        // example, type 3 stores 2 but sets timeTypeCode to 3.
        val saveType = if (type == 3) 2 else type
        MmkvUtils.put("MEMBER_CUSTOMER_FLOW_TIME_CODE", saveType)
        mViewModel.timeTypeCode = type
        mBinding.tvSelTime.text = mViewModel.getTimeTypeTips(type)
        mViewModel.timeStart = TimeUtils.StringToDate(startTime)
        mViewModel.timeEnd = TimeUtils.strToDate(endTime)
        // The state is updated first, so both the header and the requests in toNet use the new
        // range.
        updateTimeText()
        toNet()
    }

    private fun updateTimeText() {
        // Yields "start-end", each side formatted with dateFormatPattern.
        mBinding.tvTime.text = TimeUtils.dateFormat(mViewModel.timeStart, dateFormatPattern) +
                "-" + TimeUtils.dateFormat(mViewModel.timeEnd, dateFormatPattern)
    }

    /**
     * One column per entry, with its name as category and num as value, all in a single series; a
     * null name becomes "".
     */
    private fun renderEnterStoreChart(array: ArrayList<CountBookRspVo>) {
        val categories = Array(array.size) { "" }
        val lineSeries = ArrayList<Any>()
        array.forEachIndexed { index, it ->
            val name = it.name ?: ""
            val count = it.num.toDouble()
            categories[index] = name
            lineSeries.add(AAChartUtil.sInstance.loadColumnAASeriesData(name, count))
        }
        val columnAASeriesArray = arrayOf<Any>(AAChartUtil.sInstance.loadColumnAASeriesElement("name", lineSeries.toTypedArray()))
        val aaOptions = AAChartUtil.sInstance.createColumnChartAndBarChart(columnAASeriesArray, categories)
        mBinding.chartEnterStore.aa_drawChartWithChartOptions(aaOptions)
    }


    /**
     * Only slot 0 of the two-slot series array is filled; slot 1 stays 0.
     */
    private fun renderEnterPopulationChart(array: ArrayList<CountBookRspVo>) {
        val columnAASeriesArray = Array<Any>(2) { 0 }
        val categories = Array(array.size) { "" }
        val seriesList = Array(array.size) { "" }
        val number = Array<Any>(array.size) { 0 }
        array.forEachIndexed { index, it ->
            number[index] = it.num
            categories[index] = it.name
            // A name with "-" is taken as a date: its label is shown as MM-dd and the category
            // keeps the raw name. Otherwise it is an hour, so "9" becomes "9时" for both.
            if (it.name.contains("-")) {
                seriesList[index] = TimeUtils.dateFormat(TimeUtils.strToDate(it.name), "MM-dd")
            } else {
                seriesList[index] = it.name + "时"
                categories[index] = it.name + "时"
            }

        }
        columnAASeriesArray[0] = AAChartUtil.sInstance.loadPerformanceAASeriesElement("进店人数", "#ff9b50", number)

        val aaOptions = AAChartUtil.sInstance.createBookTrendChart(columnAASeriesArray, seriesList, categories)
        mBinding.chartEnterPopulation.aa_drawChartWithChartOptions(aaOptions)
    }


    /**
     * Builds one pie slice per entry and sums num into total to tell real data from all-zero data.
     */
    private fun renderReasonChart(array: ArrayList<CountBookRspVo>) {
        mBinding.apply {
            val dataList = arrayListOf<Map<String, Any>>()
            var total = 0
            array.forEach {
                dataList.add(chartReason.createPieChartData(it.num.toDouble(), it.name, it.proportion))
                total += it.num
            }
            val colorList = arrayOfNulls<Any>(array.size)
            // Slice colors follow DEF_THEME_COLORS by index. Entries past the end of that palette
            // all get the grey "#B3B8C7".
            if (total > 0) {
                repeat(array.size) {
                    colorList[it] = if (it >= PieChartView.DEF_THEME_COLORS.size) "#B3B8C7" else PieChartView.DEF_THEME_COLORS[it]
                }
            } else {
                // When total is 0, a grey placeholder slice of value 1 is added so the ring still
                // draws, and createLayerPieChart receives false.
                dataList.add(chartReason.createPieChartData(1.0, "没有数据", ""))
                chartReason.setThemeColors(arrayOf<Any>("#B3B8C7"))
            }

            if (total > 0) chartReason.setThemeColors(colorList)
            chartReason.setTooltipEnabled(true)
                    .setInnerSize("50%")
            chartReason.createLayerPieChart(total > 0, dataList)

            rvReason.layoutManager = LinearLayoutManager(this@MemberCustomerFlowAnalysisAct)
            // The list under the chart shows the same entries through the view model's shared
            // adapter.
            rvReason.adapter = mViewModel.loadAdapter(this@MemberCustomerFlowAnalysisAct, array)
        }
    }

    /**
     * 画像分析
     */

    private fun renderPortraitChart(array: ArrayList<CountBookRspVo>) {
        // Works like renderReasonChart on the portrait views: slices from num, palette colors, a
        // grey placeholder when total is 0, and the same list adapter.
        mBinding.apply {
            val dataList = arrayListOf<Map<String, Any>>()
            var total = 0
            array.forEach {
                dataList.add(chartPortrait.createPieChartData(it.num.toDouble(), it.name, it.proportion))
                total += it.num
            }
            val colorList = arrayOfNulls<Any>(array.size)
            if (total > 0) {
                repeat(array.size) {
                    colorList[it] = if (it >= PieChartView.DEF_THEME_COLORS.size) "#B3B8C7" else PieChartView.DEF_THEME_COLORS[it]
                }
            } else {
                dataList.add(chartPortrait.createPieChartData(1.0, "没有数据", ""))
                chartPortrait.setThemeColors(arrayOf<Any>("#B3B8C7"))
            }

            if (total > 0) chartPortrait.setThemeColors(colorList)
            chartPortrait.setTooltipEnabled(true)
                    .setInnerSize("50%")
            chartPortrait.createLayerPieChart(total > 0, dataList)

            rvPortrait.layoutManager = LinearLayoutManager(this@MemberCustomerFlowAnalysisAct)
            rvPortrait.adapter = mViewModel.loadAdapter(this@MemberCustomerFlowAnalysisAct, array)
        }
    }


}
