/*
 * Shows members' consumption-cycle statistics: one pie of members grouped by time since their last
 * consumption, and three distribution pies (level, age, sex) for a period picked from a tab row.
 * Requests start in loadData from the host activity's distBean, and results return through two
 * LiveData observers that switch empty placeholders on or off and draw the charts. initView must
 * run before loadData can do anything, because it sets the activity reference and fills the tab
 * list that loadData indexes. While distBean is null, no request is sent and initView's
 * zero-filled placeholders stay on screen.
 */
package com.lanrilia.module_member.count.frag

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.CountMemberDissipateDistributionBean
import com.lanrilia.lib_common.entity.HyfbListBean
import com.lanrilia.lib_common.entity.HyfbTitleBean
import com.lanrilia.lib_common.entity.MemberConsumptionCycleBean
import com.lanrilia.lib_common.entity.ZhxfhyTitleBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import com.lanrilia.module_member.count.act.MemberCountAct
import com.lanrilia.module_member.count.adapter.HyfbTitleAdapter
import com.lanrilia.module_member.count.adapter.XfzqListAdapter
import com.lanrilia.module_member.count.adapter.ZhxfhyAdapter
import com.lanrilia.module_member.count.vm.ConsumptionCycleVm
import com.lanrilia.module_member.databinding.ModuleHomeFragConsumptionCycleBinding

/**
 * 描述 : 会员消费周期分析
 */
class ConsumptionCycleFrag :
    BaseFragment<ModuleHomeFragConsumptionCycleBinding, ConsumptionCycleVm>() {

    private lateinit var activity: MemberCountAct

    //会员消费分布 tab标签
    private val hyfbTitles = arrayListOf<HyfbTitleBean>()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_consumption_cycle

    /**
     * Each LiveData feeds one section: countConsumptionCycle drives the overall cycle pie and
     * xffbData drives the three distribution pies.
     */
    override fun initLiveDataObserve() {
        with(mViewModel){
            countConsumptionCycle.observe(this@ConsumptionCycleFrag) {showZhxfhyData(it)}
            xffbData.observe(this@ConsumptionCycleFrag) {showXffbData(it)  }
        }

    }

    override fun initRequestData() {
        loadData()
    }

    fun loadData(){
        // May be called before initView has attached the activity
        if (!this::activity.isInitialized) return
        // Without distBean nothing is requested, so the placeholders set up in initView stay
        // visible.
        if (activity.distBean == null) return
        logD("会员周期请求接口 : ")
        // Selection is reset to the first tab so the highlighted tab matches the kind "0" sent by
        // the second query below.
        for (hyfbTitle in hyfbTitles) {
            hyfbTitle.selected = false
        }
        hyfbTitles[0].selected = true
        // The adapter holds hyfbTitles, so changing the flags in place and notifying is enough to
        // redraw the tab row.
        mBinding.rvHyfbTitle.adapter?.notifyDataSetChanged()
        // The two queries are independent, and each result arrives through its own observer.
        mViewModel.queryZhxfhyData(activity.distBean!!)
        mViewModel.queryXffbData(activity.distBean!!, "0")
    }

    /**
     * Stores the host activity for loadData, which returns early until this has run; the activity
     * must be a MemberCountAct or the cast throws.
     */
    override fun ModuleHomeFragConsumptionCycleBinding.initView() {
        activity = requireActivity() as MemberCountAct
        ivTips.clickNoRepeat {
            mViewModel.showTipsDialog(requireActivity())
        }
        if (activity.distBean == null) {
            tvZhxfhyEmpty.visibleOrGone(true)
            zhxfhyChart.visibleOrInvisible(false)
            tvLevelEmpty.visibleOrGone(true)
            levelChart.visibleOrInvisible(false)
            rvLevel.visibleOrGone(false)
            tvAgeEmpty.visibleOrGone(true)
            ageChart.visibleOrInvisible(false)
            rvAge.visibleOrGone(false)
            tvSexEmpty.visibleOrGone(true)
            sexChart.visibleOrInvisible(false)
            rvSex.visibleOrGone(false)
            // Zero-count legend rows that use the same labels and colors as renderZhxfhyChart, so
            // the layout looks the same before any data exists.
            val list = arrayListOf<ZhxfhyTitleBean>()
            list.add(ZhxfhyTitleBean("#FF9B50","30天内","0"))
            list.add(ZhxfhyTitleBean("#00C490","30-90天","0"))
            list.add(ZhxfhyTitleBean("#FF6757","90-180天","0"))
            list.add(ZhxfhyTitleBean("#5D9AFF","180-365天","0"))
            list.add(ZhxfhyTitleBean("#00CDD7","1-2年","0"))
            list.add(ZhxfhyTitleBean("#FFC95C","2-5年","0"))
            list.add(ZhxfhyTitleBean("#B3B8C7","5年以上","0"))
            rvZhxfhy.adapter = ZhxfhyAdapter(requireActivity(),list)
            rvZhxfhy.visibleOrGone(true)
        }

        // Clearing first keeps the seven tabs from doubling if initView runs again on a recreated
        // view.
        hyfbTitles.clear()
        hyfbTitles.add(HyfbTitleBean("30天内",true,"0"))
        hyfbTitles.add(HyfbTitleBean("30-90天",false,"1"))
        hyfbTitles.add(HyfbTitleBean("90-180天",false,"2"))
        hyfbTitles.add(HyfbTitleBean("180-365天",false,"3"))
        hyfbTitles.add(HyfbTitleBean("1-2年",false,"4"))
        hyfbTitles.add(HyfbTitleBean("2-5年",false,"5"))
        hyfbTitles.add(HyfbTitleBean("5年以上",false,"6"))
        // Relies on the adapter updating the selected flags before it calls back; first throws
        // NoSuchElementException if no tab is selected.
        rvHyfbTitle.adapter = HyfbTitleAdapter(requireActivity(), hyfbTitles) {
            if(activity.distBean != null) {
                mViewModel.queryXffbData(activity.distBean!!, hyfbTitles.first { it.selected }.kind)
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * On null the chart is made invisible rather than gone, so it keeps its space while the empty
     * text shows.
     */
    private fun showZhxfhyData(bean : MemberConsumptionCycleBean?) = with(mBinding){
        tvZhxfhyEmpty.visibleOrGone(bean == null)
        zhxfhyChart.visibleOrInvisible(bean != null)
        if(bean != null) {
            renderZhxfhyChart(bean)
        }
    }

    /**
     * One response drives all three sections: a null bean hides every chart and list together.
     */
    private fun showXffbData( bean : CountMemberDissipateDistributionBean?) = with(mBinding){
        tvLevelEmpty.visibleOrGone(bean == null)
        levelChart.visibleOrInvisible(bean != null)
        rvLevel.visibleOrGone(bean != null)
        tvAgeEmpty.visibleOrGone(bean == null)
        ageChart.visibleOrInvisible(bean != null)
        rvAge.visibleOrGone(bean != null)
        tvSexEmpty.visibleOrGone(bean == null)
        sexChart.visibleOrInvisible(bean != null)
        rvSex.visibleOrGone(bean != null)
        if (bean != null) {
            renderDistributionChart(bean.levelList,tvLevelEmpty,levelChart,rvLevel)
            renderDistributionChart(bean.ageList,tvAgeEmpty,ageChart,rvAge)
            renderDistributionChart(bean.sexList,tvSexEmpty,sexChart,rvSex)
            // The count label is taken from this distribution response, not from the cycle bean.
            tvZhxfhyCount.text = bean.num.toString()
        }

    }

    /**
     * 渲染会员消费分布数据
     */
   private fun renderDistributionChart(
        list: List<HyfbListBean>?,
        tvEmpty:TextView,
        chart: PieChartView,
        rv: RecyclerView
    ) =  with(mBinding){
        // Repeats the empty check for each list, so a non-null bean whose ageList is empty still
        // shows the age placeholder.
        tvEmpty.visibleOrGone(list.isNullOrEmpty())
        chart.visibleOrInvisible(!list.isNullOrEmpty())
        rv.visibleOrGone(!list.isNullOrEmpty())
        if (!list.isNullOrEmpty()) {
            val dataList = arrayListOf<Map<String, Any>>()
            rv.adapter = XfzqListAdapter(requireActivity(), list)
            // Sum of every item's num, used only to detect an all-zero list.
            var total = 0
            for (i in list.indices) {
                dataList.add(
                    chart.createPieChartData(
                        list[i].num.toDouble(),
                        list[i].name,
                        if (list[i].proportion.isNullOrEmpty()) "" else list[i].proportion!!
                    )
                )
                total += list[i].num
            }
            // When every count is zero, a grey "没有会员" slice of weight 1.0 is added so the pie has
            // something to draw. Example: three items with num 0 give four entries, and only the
            // single grey color is set.
            if (total == 0) {
                dataList.add(chart.createPieChartData(1.0, "没有会员", ""))
                chart.setThemeColors(arrayOf("#B3B8C7"))
            } else {
                // Colors follow item order from DEF_THEME_COLORS; every item past the end of that
                // array is grey.
                val colors = mutableListOf<Any>()
                for (i in list.indices) {
                    if (i < PieChartView.DEF_THEME_COLORS.size) {
                        colors.add(PieChartView.DEF_THEME_COLORS[i])
                    } else {
                        colors.add("#B3B8C7")
                    }
                }
                chart.setThemeColors(colors.toTypedArray())
            }
            // Turns the pie into a ring with a 45% hole.
            chart.setInnerSize("45%")
            chart.createLayerPieChart(false, dataList)
        }
    }

    /**
     * 渲染会员周期分析数据
     */
    private fun renderZhxfhyChart(bean: MemberConsumptionCycleBean) = with(mBinding) {
        val dataList = arrayListOf<Map<String, Any>>()
        // lastConsumeMember acts as the total here; the seven bucket values are not summed. A zero
        // total shows one grey placeholder slice instead.
        if (bean.lastConsumeMember == 0) {
            dataList.add(zhxfhyChart.createPieChartData(1.0, "没有会员", ""))
            zhxfhyChart.setThemeColors(arrayOf("#B3B8C7"))
        } else {
            dataList.add(zhxfhyChart.createPieChartData(bean.within30Days.toDouble(), "30天内", ""))
            dataList.add(zhxfhyChart.createPieChartData(bean.thirtyToNinetyDays.toDouble(), "30-90天", ""))
            dataList.add(zhxfhyChart.createPieChartData(bean.ninetyToOneHundredEightyDays.toDouble(),"90-180天","" ))
            dataList.add(zhxfhyChart.createPieChartData(bean.oneHundredEightyToThreeHundredDays.toDouble() ,"180-365天","" ))
            dataList.add(zhxfhyChart.createPieChartData(bean.oneToTwoYear.toDouble(),"1-2年","" ))
            dataList.add(zhxfhyChart.createPieChartData(bean.twoToFiveYear.toDouble(),"2-5年","" ))
            dataList.add(zhxfhyChart.createPieChartData(bean.moreThanFiveYears.toDouble(),"5年以上","" ))
            // The color order matches both the bucket order above and the legend colors below, so
            // slices and legend rows line up.
            zhxfhyChart.setThemeColors(arrayOf("#FF9B50", "#00C490", "#FF6757", "#5D9AFF","#00CDD7","#FFC95C","#B3B8C7"))
        }
        zhxfhyChart.createLayerPieChart(false, dataList)
        // 0 is View.VISIBLE, which shows the text in the middle of the ring.
        zhxfhyChart.setCenterViewVisible(0)
        zhxfhyChart.tvCenterSubtitle.text = "最后消费会员"
        // The center title combines the count in bold 22sp with a smaller grey 12sp "人"; the true
        // flag makes the sizes sp.
        SpanUtils.with(zhxfhyChart.tvCenterTitle)
            .append(bean.lastConsumeMember.toString()).setBold().setFontSize(22, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("人").setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .create()

        // The legend is rebuilt on every result with the real bucket counts, replacing the zero
        // rows from initView.
        val list = arrayListOf<ZhxfhyTitleBean>()
        list.add(ZhxfhyTitleBean("#FF9B50", "30天内", bean.within30Days.toString()))
        list.add(ZhxfhyTitleBean("#00C490", "30-90天", bean.thirtyToNinetyDays.toString()))
        list.add(ZhxfhyTitleBean("#FF6757", "90-180天", bean.ninetyToOneHundredEightyDays.toString()))
        list.add(ZhxfhyTitleBean("#5D9AFF", "180-365天", bean.oneHundredEightyToThreeHundredDays.toString()))
        list.add(ZhxfhyTitleBean("#00CDD7", "1-2年", bean.oneToTwoYear.toString()))
        list.add(ZhxfhyTitleBean("#FFC95C", "2-5年", bean.twoToFiveYear.toString()))
        list.add(ZhxfhyTitleBean("#B3B8C7", "5年以上", bean.moreThanFiveYears.toString()))
        rvZhxfhy.adapter = ZhxfhyAdapter(requireActivity(),list)
        rvZhxfhy.visibleOrGone(true)
    }


}
