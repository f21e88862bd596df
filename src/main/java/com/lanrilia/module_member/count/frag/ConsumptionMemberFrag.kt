/*
 * Shows member consumption statistics: a ring chart of members bucketed by how often they
 * consumed, plus three pie sections (level, age, sex) for the members in one chosen bucket.
 * initView reads the host activity's distBean, builds the bucket tabs and, when distBean is null,
 * shows placeholders. loadData resets the tabs to the first bucket and asks the view model for
 * both data sets. The LiveData observers then route results to updateXfhySection and
 * updateDistributionCharts. The hyfbTitles list is shared by the tab adapter, loadData and the tab
 * callback, and its selected flags decide which bucket kind is requested.
 */
package com.lanrilia.module_member.count.frag

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.CountMemberDissipateDistributionBean
import com.lanrilia.lib_common.entity.HyfbListBean
import com.lanrilia.lib_common.entity.HyfbTitleBean
import com.lanrilia.lib_common.entity.MemberConsumptionMemberBean
import com.lanrilia.lib_common.entity.ZhxfhyTitleBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import com.lanrilia.module_member.count.act.MemberCountAct
import com.lanrilia.module_member.count.adapter.HyfbTitleAdapter
import com.lanrilia.module_member.count.adapter.XfhyAdapter
import com.lanrilia.module_member.count.adapter.XfzqListAdapter
import com.lanrilia.module_member.count.vm.ConsumptionMemberVm
import com.lanrilia.module_member.databinding.ModuleHomeFragConsumptionMemberBinding

class ConsumptionMemberFrag
	:BaseFragment<ModuleHomeFragConsumptionMemberBinding, ConsumptionMemberVm>() {

	// Assigned at the start of initView; because loadData is public, it checks isInitialized
	// before touching this.
	private lateinit var activity: MemberCountAct
	/**
	 * 消费频率数据
	 */
	private val hyfbTitles = arrayListOf<HyfbTitleBean>()

	override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_consumption_member

	override fun getBundleExtras(extras: Bundle?) {

	}

	// Each result from the view model goes straight to its section updater; a null value switches
	// that section to its placeholder.
	override fun initLiveDataObserve() {
		mViewModel.countConsumptionMember.observe(this) { bean ->
			this.updateXfhySection(bean)
		}
		mViewModel.xffbData.observe(this) { bean ->
			this.updateDistributionCharts(bean)
		}
	}

	override fun initRequestData() {
		loadData()
	}

	// Runs only after initView has set activity and filled hyfbTitles, and only when the activity
	// has a distBean. The tabs are reset to the first bucket so that the kind "0" requested below
	// matches the highlighted tab.
	fun loadData(){
		if (this::activity.isInitialized && activity.distBean != null){
			logD("会员消费请求接口 : ")
			//重置会员分布标签
			hyfbTitles.forEach {
				it.selected = false
			}
			hyfbTitles[0].selected = true
			mBinding.rvHyfbTitle.adapter?.notifyDataSetChanged()
			mViewModel.queryXfhyData(activity.distBean!!)
			mViewModel.queryXffbData(activity.distBean!!, "0")
		}
	}

	override fun ModuleHomeFragConsumptionMemberBinding.initView() {
		activity = (requireActivity() as MemberCountAct)
		// Without a distBean no data is requested, so every chart shows its empty text and the
		// frequency legend is filled with zero counts in the same colours the ring chart uses.
		if (activity.distBean == null){
			tvXfhyEmpty.visibleOrGone(true)
			xfhyChart.visibleOrInvisible(false)

			tvLevelEmpty.visibleOrGone(true)
			levelChart.visibleOrInvisible(false)
			rvLevel.visibleOrGone(false)

			tvAgeEmpty.visibleOrGone(true)
			ageChart.visibleOrInvisible(false)
			rvAge.visibleOrGone(false)

			tvSexEmpty.visibleOrGone(true)
			sexChart.visibleOrInvisible(false)
			rvSex.visibleOrGone(false)

			val xfhyList = mutableListOf<ZhxfhyTitleBean>()
			xfhyList.add(ZhxfhyTitleBean("#FF9B50", "1次","0"))
			xfhyList.add(ZhxfhyTitleBean("#00C490", "2-3次", "0"))
			xfhyList.add(ZhxfhyTitleBean("#FF6757", "4-5次", "0"))
			xfhyList.add(ZhxfhyTitleBean("#00CDD7", "6-10次", "0"))
			xfhyList.add(ZhxfhyTitleBean("#8C7FF5", "10次以上", "0"))
			rvXfhy.adapter = XfhyAdapter(requireActivity(), xfhyList)
			rvXfhy.visibleOrGone(true)
		}
		// The third argument is the kind sent to queryXffbData. Only the first entry starts
		// selected, matching the "0" that loadData requests.
		hyfbTitles.add(HyfbTitleBean("1次",true,"0"))
		hyfbTitles.add(HyfbTitleBean("2-3次",false,"1"))
		hyfbTitles.add(HyfbTitleBean("4-5次",false,"2"))
		hyfbTitles.add(HyfbTitleBean("6-10次",false,"3"))
		hyfbTitles.add(HyfbTitleBean("10次以上",false,"4"))
		// On a tab click, re-queries the distribution using the kind of the entry currently marked
		// selected; nothing is requested while distBean is null.
		rvHyfbTitle.adapter = HyfbTitleAdapter(requireActivity(), hyfbTitles){
			if (activity.distBean != null){
				mViewModel.queryXffbData(activity.distBean!!, hyfbTitles.first {  b-> b.selected }.kind)
			}
		}
	}

	/**
	 * 更新会员消费区域
	 * @param bean MemberConsumptionMemberBean
	 */
	private fun updateXfhySection(bean: MemberConsumptionMemberBean?) {
		// visibleOrInvisible hides the chart but keeps its layout space, while the empty text is
		// removed entirely when data exists.
		mBinding.tvXfhyEmpty.visibleOrGone(bean == null)
		mBinding.xfhyChart.visibleOrInvisible(bean != null)
		//更新参数
		bean?.let {
			//圆环图实时更新
			bindXfhyChart(it)
		}
	}

	/**
	 * 更新分布区域
	 * @param bean CountMemberDissipateDistributionBean
	 */
	private fun updateDistributionCharts(bean: CountMemberDissipateDistributionBean?) {
		val binding = mBinding
		// 默认占位 + 图表可见性
		binding.tvLevelEmpty.visibleOrGone(bean == null)
		binding.levelChart.visibleOrInvisible(bean != null)
		binding.rvLevel.visibleOrGone(bean != null)

		binding.tvAgeEmpty.visibleOrGone(bean == null)
		binding.ageChart.visibleOrInvisible(bean != null)
		binding.rvAge.visibleOrGone(bean != null)

		binding.tvSexEmpty.visibleOrGone(bean == null)
		binding.sexChart.visibleOrInvisible(bean != null)
		binding.rvSex.visibleOrGone(bean != null)

		// 更新各个图表
		bean?.let {
			// 会员星级
			bindPieSection(it.levelList, binding.tvLevelEmpty, binding.levelChart, binding.rvLevel)

			// 会员年龄
			bindPieSection(it.ageList, binding.tvAgeEmpty, binding.ageChart, binding.rvAge)

			// 会员性别
			bindPieSection(it.sexList, binding.tvSexEmpty, binding.sexChart, binding.rvSex)
			// The member count shown in the frequency section comes from the distribution
			// response, not from the consumption bean.
			binding.tvXfhyCount.text = it.num.toString()
		}
	}

	private fun bindPieSection(
		list: List<HyfbListBean>?,
		emptyView: TextView,
		chartView: PieChartView,
		rvView: RecyclerView
	) {

		// A null or empty list shows the placeholder, hides the chart and its list, and returns
		// before any adapter or chart data is built.
		val isEmpty = list.isNullOrEmpty()
		emptyView.visibleOrGone(isEmpty)
		chartView.visibleOrInvisible(!isEmpty)
		rvView.visibleOrGone(!isEmpty)
		if (list.isNullOrEmpty()) return

		val chartData = arrayListOf<Map<String, Any>>()
		// 适配器
		val adapter = XfzqListAdapter(requireActivity(), list)
		rvView.setAdapter(adapter)

		// 图表数据生成 + 数量汇总
		var totalNum = 0
		for (i in list) {
			// Each item's num is the slice value; a null proportion is passed as an empty label.
			chartData.add(chartView.createPieChartData(i.num.toDouble(), i.name, i.proportion ?: ""))
			totalNum += i.num
		}
		// When every num is 0, a single grey slice with value 1.0 is appended so the ring still
		// draws. For example, three zero items give four entries, and only the grey colour is set.
		if (totalNum == 0){
			chartData.add(chartView.createPieChartData(1.0, "没有会员", ""))
			chartView.setThemeColors(arrayOf("#B3B8C7"))
		}else{
			// Item i takes DEF_THEME_COLORS[i]; items beyond the palette's length fall back to
			// grey.
			val colors = Array(list.size) { i ->
				if (i < PieChartView.DEF_THEME_COLORS.size) PieChartView.DEF_THEME_COLORS[i] else "#B3B8C7"
			}
			chartView.setThemeColors(colors)
		}
		chartView.setInnerSize("45%")
		chartView.createLayerPieChart(false, chartData)
	}

	private fun bindXfhyChart(bean: MemberConsumptionMemberBean) {
		val binding = mBinding

		// 图表数据
		val chartData = arrayListOf<Map<String, Any>>()
		// A consumeMember of 0 draws one grey placeholder slice; otherwise five slices in fixed
		// bucket order, coloured to match the legend built below.
		if (bean.consumeMember == 0){
			chartData.add(binding.xfhyChart.createPieChartData(1.0, "没有会员", ""))
			binding.xfhyChart.setThemeColors(arrayOf("#B3B8C7"))
		}else{
			chartData.add(binding.xfhyChart.createPieChartData(bean.once.toDouble(), "1次", ""))
			chartData.add(binding.xfhyChart.createPieChartData(bean.twoToThreeTimes.toDouble(), "2-3次", ""))
			chartData.add(binding.xfhyChart.createPieChartData(bean.fourToFiveTimes.toDouble(), "4-5次", ""))
			chartData.add(binding.xfhyChart.createPieChartData(bean.sixToTenTimes.toDouble(), "6-10次", ""))
			chartData.add(binding.xfhyChart.createPieChartData(bean.moreThanTenTimes.toDouble(), "10次以上", ""))
			binding.xfhyChart.setThemeColors(arrayOf("#FF9B50", "#00C490", "#FF6757", "#00CDD7", "#8C7FF5"))
		}

		// The centre view shows the consumer count in large bold text, followed by a smaller "人"
		// in a lighter colour.
		binding.xfhyChart.createLayerPieChart(false, chartData)
		//中间动态view可见
		binding.xfhyChart.setCenterViewVisible(View.VISIBLE)
		//设置中间小标题
		binding.xfhyChart.tvCenterSubtitle.text = "消费会员"
		//设置中间大标题
		SpanUtils.with(binding.xfhyChart.tvCenterTitle)
			.append(bean.consumeMember.toString())
			.setBold()
			.setFontSize(22, true)
			.setForegroundColor(ColorUtils.getColor(R.color.color_323338))
			.append("人")
			.setFontSize(12, true)
			.setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
			.create()

		// The legend repeats the slice colours and order, with each bucket's count shown as text.
		val xfhyList = mutableListOf<ZhxfhyTitleBean>()
		val once = "1次"
		xfhyList.add(ZhxfhyTitleBean("#FF9B50",once,bean.once.toString()))
		val twoToThreeTimes = "2-3次"
		xfhyList.add(ZhxfhyTitleBean("#00C490",twoToThreeTimes, bean.twoToThreeTimes.toString()))
		val fourToFiveTimes = "4-5次"
		xfhyList.add(ZhxfhyTitleBean("#FF6757",fourToFiveTimes, bean.fourToFiveTimes.toString()))
		val sixToTenTimes = "6-10次"
		xfhyList.add(ZhxfhyTitleBean("#00CDD7",sixToTenTimes, bean.sixToTenTimes.toString()))
		val moreThanTenTimes = "10次以上"
		xfhyList.add(ZhxfhyTitleBean("#8C7FF5",moreThanTenTimes, bean.moreThanTenTimes.toString()))
		binding.rvXfhy.adapter = XfhyAdapter(requireActivity(), xfhyList)
		binding.rvXfhy.visibleOrGone(true)
	}
}
