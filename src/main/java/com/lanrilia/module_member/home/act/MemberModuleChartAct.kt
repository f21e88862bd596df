/*
 * Shows a member-growth or repurchase chart page with a legend list and a selection summary. Setup
 * runs in initView, which seeds the view model's rangeType, clears the shared comparison lists and
 * wires the list and the clicks. Each refresh goes through requestNet to the view model's query.
 * The LiveData observer then copies the result into memberChartList, refreshes the legend adapter
 * and redraws the chart. memberChartList and the class-level lists activeUidList, activeDistList
 * and selMemberDistList are read by both the chart drawing and the legend binding, so both always
 * show the same selection mode.
 */
package com.lanrilia.module_member.home.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.AAChartUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberChartActBinding
import com.lanrilia.module_member.home.SelectMemberTimeDialog
import com.lanrilia.module_member.home.vm.MemberModuleChartVModel
import com.lanrilia.module_member.home.vm.MemberNetVModel
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import kotlin.jvm.JvmField

/**
 * 客户模块图表页
 */
@Route(path = "/member/app_member_chart_page")
class MemberModuleChartAct : BaseActivity<ModuleMemberChartActBinding, MemberModuleChartVModel>(), View.OnClickListener {

    /**
     * Router-injected starting range. initView copies it into mViewModel.rangeType, and only the
     * view model's copy is read after that.
     */
    @JvmField
    @Autowired(name = "MEMBER_SEL_DAY_CODE")
    var rangeType: Int = 0//时间

    /**
     * Router-injected page mode. It picks the title, whether the repurchase tab row is visible,
     * which label setTextTips uses, and whether requestNet queries at all.
     */
    @JvmField
    @Autowired(name = "KEY")
    var pageType: Int = MemberNetVModel.TYPE_MEMBERSHIP_GROWTH//客户图表页

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_chart_act
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

//=================================================================================================

    private val memberChartList = arrayListOf<MemberChartRspVoBean>() //客户数据
    /**
     * Built once in initContrastList. It stays null until then, so the notify call in
     * onChartDataChanged is guarded with ?.
     */
    private var chartAdapter: BaseDelegateAdapter<MemberChartRspVoBean>? = null

    //复购率类型
    private var repurchaseType = 0 // 复购率 0=复购商品占比  1=复购率  2=复购会员占比  3=复购金额占比

    /**
     * Colours for the legend swatches. drawChart reloads the same array resource so that each
     * chart series and its legend row share a colour by index.
     */
    private val chartColors =
        StringUtils.getStringArray(R.array.module_member_home_chart_color)

    /**
     * Registered once with this activity as lifecycle owner. Each new chart result replaces the
     * list, and each refresh event re-reads the range label and queries again.
     */
    override fun initLiveDataObserve() {
        mViewModel.memberChartDataLivaData.observe(this, Observer {
            onChartDataChanged(it)
        })

        // The event payload is ignored. The event only triggers a refresh that uses whatever
        // rangeType and selection lists are current.
        FlowEventBus.with<String>("member_app_refresh_chart_code").register(this) {
            mBinding.tvSelTime.text = SelectMemberTimeDialog.getSelectTimeName(mViewModel.rangeType)
            requestNet()
        }
    }

    override fun initRequestData() {
        requestNet()
    }

    /**
     * Both repurchase page types share one title string, and every other pageType falls back to
     * the growth title.
     */
    fun ModuleMemberChartActBinding.initTitle() {
        val title =
            if (pageType == MemberNetVModel.TYPE_PROPORTION_REPURCHASE || pageType == MemberNetVModel.TYPE_REPURCHASE_AMOUNT) StringUtils.getString(
                R.string.module_member_home_repurchase_statistics
            ) else StringUtils.getString(
                R.string.module_member_home_membership_growth
            )
        titleLayout.titleBar.centerTextView.text = title
        setTitleBar(titleLayout.titleBar)
    }

    /**
     * Handles the contrast, clear and repurchase-tab clicks wired through the binding's click
     * variable set in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_contrast, R.id.tv_add_sel -> {
                //多维度对比选择
                postRouterPage("/member/app_member_contrast_dist")
            }
            // Empties all three shared selection lists and resets the range to 0 before querying,
            // so the reload returns to the single-series view with the default range label.
            R.id.iv_chart_clear -> {
                //清除所有选择
                MemberModuleChartVModel.activeUidList.clear()
                MemberModuleChartVModel.activeDistList.clear()
                MemberModuleChartVModel.selMemberDistList.clear()
                mViewModel.rangeType = 0
                mBinding.tvSelTime.text = SelectMemberTimeDialog.getSelectTimeName(mViewModel.rangeType)
                requestNet()
            }
            R.id.tv_repurchase_pro -> {
                // Each tab acts only when it is not already selected, so tapping the active tab
                // neither restyles nor re-queries. Example: repurchaseType is 1 and the first tab
                // is tapped, so it becomes 0, the tabs are restyled, and requestNet runs.
                if (repurchaseType != 0) {
                    repurchaseType = 0
                    updateRepurchaseTabs(mBinding)
                    requestNet()
                }
            }
            R.id.tv_repurchase_radio -> {
                if (repurchaseType != 1) {
                    repurchaseType = 1
                    updateRepurchaseTabs(mBinding)
                    requestNet()
                }
            }
            R.id.tv_repurchase_member -> {
                if (repurchaseType != 2) {
                    repurchaseType = 2
                    updateRepurchaseTabs(mBinding)
                    requestNet()
                }
            }
            R.id.tv_repurchase_price -> {
                if (repurchaseType != 3) {
                    repurchaseType = 3
                    updateRepurchaseTabs(mBinding)
                    requestNet()
                }
            }
        }
    }

    /**
     * The time label is refreshed before the guard, so it matches rangeType even when the query
     * itself is skipped.
     */
    fun requestNet() {
        mBinding.tvSelTime.text = SelectMemberTimeDialog.getSelectTimeName(mViewModel.rangeType)
        // Two conditions must both hold: RepetitionCheckUtil must not flag this call as a fast
        // repeat, and the page must be the growth page. Otherwise no request is sent, and the
        // chart keeps its last data.
        if (!RepetitionCheckUtil.isFastDoubleClick() && (pageType == MemberNetVModel.TYPE_MEMBERSHIP_GROWTH)) {
            //非重复点击 && 图表页
            mViewModel.queryMemberChartData(true)
        }
    }

    /**
     * Runs before the first request, so the view model already holds the injected range and empty
     * selection lists when initRequestData queries.
     */
    override fun ModuleMemberChartActBinding.initView() {

        mViewModel.rangeType = rangeType
        // These lists live on the view model class, not on an instance, so selections from an
        // earlier visit would carry over if they were not cleared here.
        MemberModuleChartVModel.activeUidList.clear()
        MemberModuleChartVModel.activeDistList.clear()
        MemberModuleChartVModel.selMemberDistList.clear()

        click = this@MemberModuleChartAct

        // The repurchase tab row is shown only on the two repurchase page types.
        llRepurchase.visibility =
            if (pageType != MemberNetVModel.TYPE_PROPORTION_REPURCHASE && pageType != MemberNetVModel.TYPE_REPURCHASE_AMOUNT) View.GONE else View.VISIBLE

        initTitle()
        //判断角色
        updateTopVisibility()

        initContrastList()

        initSelTimeClick()

        // The repurchase-amount page starts on tab 1 and every other page starts on tab 0. The
        // tabs are styled right away to match.
        repurchaseType = if (pageType == MemberNetVModel.TYPE_REPURCHASE_AMOUNT) 1 else 0
        updateRepurchaseTabs(this)
    }

    /**
     * Called by the time dialog's callback with the chosen range. It stores the range and reloads.
     */
    private fun changeRangeType(type: Int) {
        mViewModel.rangeType = type
        requestNet()
    }

    /**
     * clickNoRepeat guards the label so a quick double tap does not open two dialogs. The dialog
     * is seeded with the current range.
     */
    private fun initSelTimeClick() {
        mBinding.tvSelTime.clickNoRepeat {
            SelectMemberTimeDialog.showDialog(
                this,
                mViewModel.rangeType
            ) { changeRangeType(it) }
        }
    }

    private fun initContrastList() {
        // Two-column grid for the legend rows. The adapter reads memberChartList directly by
        // position.
        mBinding.rvContrast.layoutManager = GridLayoutManager(this@MemberModuleChartAct, 2)
        chartAdapter = createChartAdapter()
        mBinding.rvContrast.adapter = chartAdapter
    }

    /**
     * A null or empty result empties the list, which switches to the empty view. Otherwise the
     * chart is redrawn from the new list after the adapter is notified.
     */
    private fun onChartDataChanged(list: ArrayList<MemberChartRspVoBean>?) {
        memberChartList.clear()
        list?.let {
            if (it.isNotEmpty()) {
                memberChartList.addAll(it)
            }
        }
        chartAdapter?.notifyDataSetChanged()

        if (memberChartList.isEmpty()) {
            mBinding.vAaChart.visibility = View.GONE
            mBinding.llEmpty.visibility = View.VISIBLE
        } else {
            mBinding.llEmpty.visibility = View.GONE
            mBinding.vAaChart.visibility = View.VISIBLE
            drawChart()
        }
        // With no uid or dist selected, the add-comparison entry is shown. Otherwise it is hidden
        // and tvSelDist summarises the selection. uid selections take precedence over dist
        // selections.
        if (MemberModuleChartVModel.activeUidList.size <= 0 && MemberModuleChartVModel.activeDistList.size <= 0) {
            mBinding.tvAddContrast.visibility = View.VISIBLE
        } else {
            mBinding.tvAddContrast.visibility = View.GONE

            // One selected uid shows the first selMemberDistList entry's distName, or its name
            // when distName is null or empty. The label stays blank if that list is empty.
            // Example: three uids give "已选3位".
            if (MemberModuleChartVModel.activeUidList.size > 0) {
                if (MemberModuleChartVModel.activeUidList.size == 1) {
                    mBinding.tvSelDist.text = ""
                    if (MemberModuleChartVModel.selMemberDistList.size > 0) {
                        val memberDistBean: Dist = MemberModuleChartVModel.selMemberDistList[0]
                        val title =
                            if (memberDistBean.distName.isNullOrEmpty()) memberDistBean.name else memberDistBean.distName
                        mBinding.tvSelDist.text = title
                    }

                } else {
                    mBinding.tvSelDist.text = "已选" + MemberModuleChartVModel.activeUidList.size + "位"

                }

            } else if (MemberModuleChartVModel.activeDistList.size > 0) {
                // Same rule for dist selections, with a count suffix of "家". Example: two dists
                // give "已选2家".
                if (MemberModuleChartVModel.activeDistList.size == 1) {
                    mBinding.tvSelDist.text = ""
                    if (MemberModuleChartVModel.selMemberDistList.size > 0) {
                        val memberDistBean: Dist = MemberModuleChartVModel.selMemberDistList[0]
                        val title =
                            if (memberDistBean.distName.isNullOrEmpty()) memberDistBean.name else memberDistBean.distName
                        mBinding.tvSelDist.text = title
                    }

                } else {
                    mBinding.tvSelDist.text =
                        "已选" + MemberModuleChartVModel.activeDistList.size + "家"

                }

            }

        }
    }


    /**
     * Builds one series per list item and draws it with the template chosen by rangeType. In
     * comparison mode (more than one uid or dist selected) series keep their own names. Otherwise
     * each series is labelled 本周期 or 上周期.
     */
    private fun drawChart() {
        // rangeType maps to a template: 2 or 3 use the week template, 4 or 5 the month template, 6
        // the year template, and any other value the day template.
        var dayIndex = 0 //0天 1周 2月 3年
        when (mViewModel.rangeType) {
            2, 3 -> {
                dayIndex = 1
            }
            4, 5 -> {
                dayIndex = 2
            }
            6 -> {
                dayIndex = 3
            }
        }
        // One slot per list item, pre-filled with 0. Items that are skipped, or that fit none of
        // the branches below, keep the 0.
        val AAChartModelArray = Array<Any>(memberChartList.size) { 0 } // 数据

        val dayArray = Array(7) { "" }  //周
        val monthArray = Array(31) { "" }
        val yearArray = Array(12) { "" }

        val colorArray = StringUtils.getStringArray(R.array.module_member_home_chart_color)

        for ((index, item) in memberChartList.withIndex()) { //左侧颜色跟右侧颜色对应
            if (item.chartList.isNullOrEmpty()) {
                continue
            }

            // Colours beyond the array's end reuse the last one. Example: with 3 colours, item 4
            // uses the third colour, matching the legend row's rule.
            val colorStringItem: String = if (index < colorArray.size) {
                colorArray[index]
            } else {
                colorArray[colorArray.size - 1]//最后一位
            }
            // The sizes match, so every point's countValue has a slot, indexed the same as
            // chartList.
            val contentArray = Array<Any>(item.chartList?.size ?: 0) { 0 } // 具体数值

            var name = item.name ?: ""

            item.chartList?.forEachIndexed { item2Index, item2 ->
                // 多维度对比
                if ((MemberModuleChartVModel.activeUidList.size > 1 || MemberModuleChartVModel.activeDistList.size > 1)) {
                    //对比
                    if (7 > item2Index) {
                        // Only the first 7 points get x-axis labels. showTime is parsed as
                        // yyyy-MM-dd and reformatted, so "2023-04-09" becomes "04.09". Later items
                        // overwrite the labels written by earlier ones.
                        dayArray[item2Index] =
                            TimeUtils.date2String(TimeUtils.string2Date(item2.showTime, "yyyy-MM-dd"), "MM.dd")
                    }
                    // Truncation is repeated for every point but gives the same result each time.
                    // Example: "ABCDEFGH" becomes "ABCDEF... ".
                    if (name.length > 6) {
                        name = name.substring(0, 6) + "... "
                    }
                } else {
                    //图表页
                    if ((item.name == "本周期" || item.name == "全部") && 7 > item2Index) {
                        // In single mode only the 本周期 or 全部 series supplies the x-axis dates, so
                        // the previous-cycle series lines up under the current dates.
                        dayArray[item2Index] =
                            TimeUtils.date2String(TimeUtils.string2Date(item2.showTime, "yyyy-MM-dd"), "MM.dd")
                    }
                    // The series name is forced to one of two labels, and 全部 is shown as 本周期.
                    if (item.name == "本周期" || item.name == "全部") {
                        name = "本周期"
                    } else name = "上周期"

                }
                contentArray[item2Index] = item2.countValue
            }

            //添加年月日
            if (item.chartList?.size == 1 && dayIndex == 0) {
                // A day-template element is built only when the item has exactly one point.
                // Multi-point items under the day template keep the placeholder 0.
                AAChartModelArray[index] =
                    AAChartUtil.sInstance.loadDayAASeriesElement(
                        name, colorStringItem, contentArray
                    )
            } else if (dayIndex == 1 || dayIndex == 2 || dayIndex == 3) {
                AAChartModelArray[index] =
                    AAChartUtil.sInstance
                        .loadAASeriesElement(name, colorStringItem, contentArray)
            }
        }
        // The day and week templates use the 7 dayArray labels. The month and year templates use
        // fixed position labels instead.
        if (dayIndex == 0) {// 当天
            val aaChartModel =
                AAChartUtil.sInstance.createDay(AAChartModelArray, dayArray, "人")
            mBinding.vAaChart.aa_drawChartWithChartOptions(aaChartModel)
        } else if (dayIndex == 1) {// 周
            val aaChartModel =
                AAChartUtil.sInstance.createWeek(AAChartModelArray, dayArray, "人")
            mBinding.vAaChart.aa_drawChartWithChartOptions(aaChartModel)
        } else if (dayIndex == 2) {// 月
            // monthArray is never written above, so every slot gets its position label. Example:
            // index 0 becomes "1日" and index 30 becomes "31日".
            for ((kindex, kitem) in monthArray.withIndex()) {
                if (kitem.isEmpty()) {
                    monthArray[kindex] = "${kindex + 1}日"
                }
            }
            val aaChartModel =
                AAChartUtil.sInstance.createMonth(AAChartModelArray, monthArray, "人")
            mBinding.vAaChart.aa_drawChartWithChartOptions(aaChartModel)
        } else if (dayIndex == 3) {// 年
            // Likewise, all 12 year slots are filled. Example: index 11 becomes "12月".
            for ((kindex, kitem) in yearArray.withIndex()) {
                if (kitem.isEmpty()) {
                    yearArray[kindex] = "${kindex + 1}月"
                }
            }
            val aaChartModel =
                AAChartUtil.sInstance.createYear(AAChartModelArray, yearArray, "人")
            mBinding.vAaChart.aa_drawChartWithChartOptions(aaChartModel)
        }
    }

    /**
     * A single-type delegate adapter over memberChartList, so rows follow that list's current
     * contents after each notify.
     */
    private fun createChartAdapter(): BaseDelegateAdapter<MemberChartRspVoBean> {

        val helper = LinearLayoutHelper()

        return object : BaseDelegateAdapter<MemberChartRspVoBean>(
            this,
            helper,
            R.layout.module_member_adapter_chart_item,
            memberChartList,
            1
        ) {

            // Comparison-mode row: a swatch coloured by position, the series name, and the value
            // or rate text.
            private fun contrastStyle(
                holder: BaseViewHolder,
                position: Int
            ) { //多维对比
                val vindex = holder.getView<View>(R.id.v_index)
                val tvCycle = holder.getView<AppCompatTextView>(R.id.tv_cycle)
                val tvMember = holder.getView<AppCompatTextView>(R.id.tv_member)

                val memberChartRspVoBean = memberChartList[position]
                var name = memberChartRspVoBean.name ?: ""
                //颜色
                vindex.setBackgroundColor(
                    ColorUtils.string2Int(
                        if (chartColors.size > position) {
                            // Uses the same index rule as drawChart, so each row's swatch matches
                            // its chart series.
                            chartColors[position]
                        } else {
                            chartColors[chartColors.size - 1]
                        }
                    )
                )

                // Names longer than 10 characters are cut. Example: a 12-character name keeps its
                // first 10 characters plus "...".
                if (name.length > 10) {
                    name = name.substring(0, 10) + "..."

                }
                tvCycle.text = name
                //右侧文字

                setTextTips(
                    tvMember,
                    memberChartRspVoBean.totalValue,
                    memberChartRspVoBean.rate
                )
            }

            // Single-mode row. It shows a date range built from the first and last points'
            // showTime, and its colour and prefix depend on whether the row is the current cycle.
            @SuppressLint("SetTextI18n")
            private fun cyclicStyle(
                holder: BaseViewHolder,
                position: Int
            ) { //单图表页
                val vindex = holder.getView<View>(R.id.v_index)
                val tvCycle = holder.getView<AppCompatTextView>(R.id.tv_cycle)
                val tvMember = holder.getView<AppCompatTextView>(R.id.tv_member)
                val item = memberChartList[position]

                var start = ""
                var end = ""

                // Items without points keep empty start and end, so the label shows only the
                // prefix.
                if ((item.chartList?.size ?: 0) > 0) {
                    start = TimeUtils.date2String(
                        TimeUtils.string2Date(item.chartList?.get(0)?.showTime, "yyyy-MM-dd"),
                        "MM.dd"
                    )
                    end = TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.chartList?.get(item.chartList!!.size - 1)?.showTime,
                            "yyyy-MM-dd"
                        ),
                        "MM.dd"
                    )

                    // rangeType 0 or 1 shows only the start date, 4 or 5 the month, 6 the year,
                    // and every other value the start-to-end range. Example: points 2023-04-03 to
                    // 2023-04-09 give "04.03-04.09".
                    when (mViewModel.rangeType) {
                        0, 1 -> {
                            //只显示起始日期
                        }
                        4, 5 -> {
                            start =
                                TimeUtils.date2String(
                                    TimeUtils.string2Date(item.chartList?.get(0)?.showTime, "yyyy-MM-dd"),
                                    "MM"
                                ) //获取某个周期的第一个月
                            // Removes the leading zero of a single-digit month. Example: "03"
                            // becomes "3", so the label reads "3月份". Months 10–12 keep both
                            // digits.
                            if (start.startsWith("0")){
                                start = start.replace("0","")
                            }
                            start+="月份"
                        }

                        6 -> {
                            //全年
                            start =
                                TimeUtils.date2String(
                                    TimeUtils.string2Date(item.chartList?.get(0)?.showTime, "yyyy-MM-dd"),
                                    "yyyy"
                                )
                            start+="年"
                        }
                        else -> {
                            // Used for rangeType 2, 3 and any value not matched above.
                            start = "$start-$end"
                        }
                    }
                }

                // The 本周期 and 全部 rows share the current-cycle colour. Any other name is treated as
                // the previous cycle.
                if (item.name == "本周期" || item.name == "全部") {
                    vindex.setBackgroundColor(ColorUtils.getColor(R.color.color_ff6757))
                    tvCycle.text = "本周期: $start"
                    //右侧文字
                    setTextTips(tvMember, item.totalValue, item.rate)
                } else {
                    //上周期
                    vindex.setBackgroundColor(ColorUtils.getColor(R.color.color_5d9aff))
                    tvCycle.text = "上周期: $start"
                    setTextTips(tvMember, item.totalValue, item.rate)
                }
            }

            // Builds the row's rich text: a label and bold value chosen by pageType, then, when
            // growthRate is present, a small percentage coloured by sign with an up or down arrow.
            private fun setTextTips(
                textView: AppCompatTextView,
                totalValue: String?,
                growthRate: String?
            ) {
                // The builder is bound to textView, and the final create() call writes the
                // assembled spans into it.
                var spanUtils = SpanUtils.with(textView)

                // Ratios arrive as fractions and are multiplied by 100 for display. Example:
                // "0.256" becomes 25.6 before getPrice2Format.
                val bigDecimal100 = BigDecimal("100")

                when (pageType) {
                    MemberNetVModel.TYPE_MEMBERSHIP_GROWTH -> {
                        //客户
                        spanUtils = spanUtils.append("新增(人): ")
                            .append(
                                "${
                                    URegex.convertInt(totalValue)
                                }"
                            )
                            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                            .setBold()
                            .append(" ")
                    }
                    // Expects totalValue to be a decimal string, since the BigDecimal constructor
                    // rejects null and any other non-numeric text.
                    MemberNetVModel.TYPE_PROPORTION_REPURCHASE -> {
                        //复购金额占比
                        val bigDecimal = BigDecimal(totalValue)
                        val priceFormat = StringUtilExt.getPrice2Format(
                            bigDecimal.multiply(bigDecimal100).toDouble()
                        )
                        spanUtils = spanUtils.append("复购金额占比: ").append("${priceFormat + "%"}")
                            .setForegroundColor(
                                ColorUtils.getColor(
                                    R.color.color_323338
                                )
                            )
                            .setBold()
                            .append(" ")
                    }
                    // Same conversion as the case above, with a different label.
                    MemberNetVModel.TYPE_REPURCHASE_AMOUNT -> {
                        //复购率
                        val bigDecimal = BigDecimal(totalValue)
                        val priceFormat = StringUtilExt.getPrice2Format(
                            bigDecimal.multiply(bigDecimal100).toDouble()
                        )
                        spanUtils = spanUtils.append("复购率: ").append("${priceFormat + "%"}")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                            .setBold()
                            .append(" ")
                    }
                }

                //数字右侧的上下箭头
                if (!growthRate.isNullOrEmpty()) {
                    // The sign chooses the style: positive gets the up arrow, negative the down
                    // arrow, and zero gets a grey "0.00%" with no image. A null or empty
                    // growthRate adds nothing.
                    if (URegex.convertDouble(growthRate) > 0.0) {
                        //上箭头 增长率
                        var bigDecimal = BigDecimal(growthRate)
                        val priceFormat = StringUtilExt.getPrice2Format(
                            bigDecimal.multiply(bigDecimal100).toDouble()
                        )
                        spanUtils = spanUtils.append("$priceFormat% ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ff6757))
                            .setFontSize(SizeUtils.sp2px(9f))
                            .appendImage(R.mipmap.module_member_home_chart_up, 1)
                    } else if (URegex.convertDouble(growthRate) < 0.0) {
                        //下箭头
                        var bigDecimal = BigDecimal(growthRate)
                        // The magnitude is shown without its sign, because the down arrow carries
                        // the direction. Example: "-0.12" becomes 12.
                        val priceFormat = StringUtilExt.getPrice2Format(
                            kotlin.math.abs(bigDecimal.multiply(bigDecimal100).toDouble())
                        )
                        spanUtils = spanUtils.append("$priceFormat% ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                            .setFontSize(SizeUtils.sp2px(9f))
                            .appendImage(
                                R.mipmap.module_member_home_chart_down,
                                1
                            )
                    } else {
                        //平级
                        spanUtils = spanUtils.append("0.00%")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                            .setFontSize(SizeUtils.sp2px(9f))
                    }

                }
                // Without this call the text built above is never applied to the view.
                spanUtils.create()
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Chooses the row style with the same test drawChart uses, in mirror form: both
                // lists at size 1 or less means cycle rows, otherwise comparison rows.
                if (MemberModuleChartVModel.activeUidList.size <= 1 && MemberModuleChartVModel.activeDistList.size <= 1) {
                    //上下周期
                    cyclicStyle(holder, position)
                } else {
                    //多维对比
                    contrastStyle(holder, position)
                }
            }
        }
    }


    /**
     * The top area is hidden only when the user's highest job identity from the cached home data
     * is SALER.
     */
    private fun updateTopVisibility() {
        val homeBean = HomeBeanUtil.getHomeBean()
        val jobIdentity = HomeUserIdentity.getMaxJobIdentity(homeBean)
        mBinding.llTop.visibility = if (jobIdentity == HomeUserIdentityEnum.SALER.code) View.GONE else View.VISIBLE
    }

    //============================================================================================复购率统计
    // 复购率 0=复购商品占比  1=复购率  2=复购会员占比  3=复购金额占比
    private fun updateRepurchaseTabs(binding: ModuleMemberChartActBinding) {

        // Both drawables are rebuilt on every call, and the selected one is shared by whichever
        // tab is active.
        val selectDrawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
            .build()

        val unSelectDrawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
            .build()

        // Exactly one of the four tabs matches repurchaseType in the range 0 to 3 and gets the
        // selected background and text colour. A value outside that range leaves all four
        // unselected.
        binding.tvRepurchasePro.background =
            if (repurchaseType == 0) selectDrawable else unSelectDrawable
        binding.tvRepurchasePro.setTextColor(
            ColorUtils.getColor(if (repurchaseType == 0) R.color.color_00c490 else R.color.color_7b7d85)
        )

        binding.tvRepurchaseRadio.background =
            if (repurchaseType == 1) selectDrawable else unSelectDrawable
        binding.tvRepurchaseRadio.setTextColor(
            ColorUtils.getColor(if (repurchaseType == 1) R.color.color_00c490 else R.color.color_7b7d85)
        )

        binding.tvRepurchaseMember.background =
            if (repurchaseType == 2) selectDrawable else unSelectDrawable
        binding.tvRepurchaseMember.setTextColor(
            ColorUtils.getColor(if (repurchaseType == 2) R.color.color_00c490 else R.color.color_7b7d85)
        )

        binding.tvRepurchasePrice.background =
            if (repurchaseType == 3) selectDrawable else unSelectDrawable
        binding.tvRepurchasePrice.setTextColor(
            ColorUtils.getColor(if (repurchaseType == 3) R.color.color_00c490 else R.color.color_7b7d85)
        )
    }

}
