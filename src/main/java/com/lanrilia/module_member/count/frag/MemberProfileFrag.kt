/*
 * Shows a member summary: a pie chart of activated and not-activated members, plus a second chart
 * and list for a distribution the user picks from five tabs. Everything depends on the host
 * activity's distBean. loadData builds the view on its first call. It then either shows empty
 * states when distBean is null, or resets the tabs to the first entry and asks the view model for
 * totals and the source distribution. Results come back through two LiveData observers, which
 * toggle the empty views and draw the charts. Tapping a tab queries the distribution again with
 * that tab's label.
 */
package com.lanrilia.module_member.count.frag

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.CountMemberRspVo
import com.lanrilia.lib_common.entity.HyfbListBean
import com.lanrilia.lib_common.entity.HyfbTitleBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import com.lanrilia.module_member.count.act.MemberCountAct
import com.lanrilia.module_member.count.adapter.HyfbListAdapter
import com.lanrilia.module_member.count.adapter.HyfbTitleAdapter
import com.lanrilia.module_member.count.vm.MemberProfileVm
import com.lanrilia.module_member.databinding.ModuleHomeFragMemberProfileBinding

/**
 * 会员概况
 */
class MemberProfileFrag : BaseFragment<ModuleHomeFragMemberProfileBinding, MemberProfileVm>() {

    /**
     * Set only in initView, by casting requireActivity to MemberCountAct; loadData checks
     * isInitialized to tell whether initView has run yet.
     */
    private lateinit var activity: MemberCountAct

    /**
     * Once this list is filled, initView returns early, so the five tabs and the click listeners
     * are added only once.
     */
    private val hyfbTitles = ArrayList<HyfbTitleBean>()

    override fun getContentViewLayoutID() = R.layout.module_home_frag_member_profile

    override fun getBundleExtras(extras: Bundle?) {}

    override fun initRequestData() {}

    override fun initLiveDataObserve() {
        mViewModel.countMember.observe(this) { onMemberCountLoaded(it) }
        mViewModel.hyfbList.observe(this) { onHyfbListLoaded(it) }
    }

    fun loadData() {
        if (!::activity.isInitialized) {
            mBinding.initView()
        }

        if (!::activity.isInitialized) return
        // With no distBean, both empty texts are shown, both chart areas are hidden and no request
        // is sent.
        if (activity.distBean == null) {
            mBinding.tvProfileEmpty.visibleOrGone(true)
            mBinding.profileChart.visibleOrInvisible(false)
            mBinding.tvEmpty.visibleOrGone(true)
            mBinding.clHyfb.visibleOrGone(false)
        } else {
            "会员概况请求接口 : ".logD()
            // Highlights the first tab so it matches the "来源" query sent below; index 0 exists
            // because initView filled the list.
            hyfbTitles.forEach { it.selected = false }
            hyfbTitles[0].selected = true
            mBinding.rvHyfbTitle.adapter?.notifyDataSetChanged()

            mViewModel.queryMemberTotal(activity.distBean!!)
            mViewModel.queryHyfb(activity.distBean!!, "来源")
        }

        // Runs in both branches, so the label always goes back to the source distribution.
        mBinding.tvHyfbType.text = "来源"
    }

    override fun ModuleHomeFragMemberProfileBinding.initView() {
        if (hyfbTitles.isNotEmpty()) return
        activity = requireActivity() as MemberCountAct

        ivTips.clickNoRepeat {
            mViewModel.showTipsDialog(requireActivity())
        }

        hyfbTitles.add(HyfbTitleBean("来源分布", true))
        hyfbTitles.add(HyfbTitleBean("等级分布", false))
        hyfbTitles.add(HyfbTitleBean("年龄分布", false))
        hyfbTitles.add(HyfbTitleBean("生日分布", false))
        hyfbTitles.add(HyfbTitleBean("注册时长", false))
        // The callback gets the tapped tab's text and maps it to a query label, e.g. "生日分布"
        // becomes "月份"; any other text falls back to "来源". The query then reads that label back
        // from tvHyfbType.
        rvHyfbTitle.adapter = HyfbTitleAdapter(requireActivity(), hyfbTitles, {
            tvHyfbType.text = when (it) {
                "来源分布" -> "来源"
                "等级分布" -> "等级"
                "年龄分布" -> "年龄"
                "生日分布" -> "月份"
                "注册时长" -> "时间"
                else -> "来源"
            }

            if (activity.distBean != null) {
                mViewModel.queryHyfb(activity.distBean!!, tvHyfbType.text.toString())
            }
        })
    }

    private fun onMemberCountLoaded(vo: CountMemberRspVo?) {
        // A null result shows the empty text; visibleOrInvisible hides the chart but keeps its
        // layout space.
        mBinding.tvProfileEmpty.visibleOrGone(vo == null)
        mBinding.profileChart.visibleOrInvisible(vo != null)
        if (vo == null) return
        showMemberChart(vo)
    }

    private fun onHyfbListLoaded(list: ArrayList<HyfbListBean>?) {
        // A null list and an empty list are treated alike: the empty text shows and the
        // distribution block is hidden.
        mBinding.tvEmpty.visibleOrGone(list == null || list.isEmpty())
        mBinding.clHyfb.visibleOrGone(list != null && !list.isEmpty())
        if (list == null || list.isEmpty()) return
        showHyfbList(list)
    }

    private fun showMemberChart(vo: CountMemberRspVo) {
        val binding = mBinding
        binding.profileChart.apply {
            val dataList: ArrayList<Map<String?, Any?>?> = ArrayList()
            // A zero total would leave the chart with nothing to draw, so one grey slice of value
            // 1 is drawn instead.
            if (vo.memberTotal == 0) {
                dataList.add(createPieChartData(1.0, "没有会员", ""))
                setThemeColors(arrayOf("#B3B8C7"))
            } else {
                dataList.add(createPieChartData(vo.activate.toDouble(), "线上激活会员", ""))
                dataList.add(createPieChartData(vo.notActivate.toDouble(), "未激活会员", ""))
                setThemeColors(arrayOf("#00C490", "#FF9B50"))
            }
            createLayerPieChart(false, dataList)

            setCenterViewVisible(View.VISIBLE)
            tvCenterSubtitle.text = "会员总数"
            SpanUtils.with(tvCenterTitle)
                .append(vo.memberTotal.toString()).setBold().setFontSize(22, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .append("人").setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .create()
        }

        binding.tvJhMember.text = vo.activate.toString()
        binding.tvWjhMember.text = vo.notActivate.toString()
        binding.tvXfMember.text = vo.consumeMember.toString()
        binding.tvWxfMember.text = vo.notConsumeMember.toString()
    }

    private fun showHyfbList(list: ArrayList<HyfbListBean>) {
        val binding = mBinding

        val dataList: ArrayList<Map<String?, Any?>?> = ArrayList()
        var numSum = 0
        list.forEach {
            // Slices are built with profileChart's helper but drawn in hyfbChart. numSum adds up
            // the counts, e.g. counts 3, 0, 2 give 5.
            dataList.add(binding.profileChart.createPieChartData(it.num.toDouble(), it.name, it.proportion ?: ""))
            numSum += it.num
        }

        // When every count is zero, a grey placeholder slice is added after the zero-valued slices
        // and given a single color.
        if (numSum == 0) {
            dataList.add(binding.hyfbChart.createPieChartData(1.0, "没有会员", ""))
            binding.hyfbChart.setThemeColors(arrayOf("#B3B8C7"))
        } else {
            // Gives one color per entry from DEF_THEME_COLORS and grey for any entry past its
            // length.
            binding.hyfbChart.setThemeColors(Array(list.size) { index ->
                when {
                    index < PieChartView.DEF_THEME_COLORS.size -> PieChartView.DEF_THEME_COLORS[index]
                    else -> "#B3B8C7"
                }
            })
        }
        binding.hyfbChart.setTooltipEnabled(true).setInnerSize("50%")
        // Passes numSum != 0 as the first flag, while showMemberChart always passes false.
        binding.hyfbChart.createLayerPieChart(numSum != 0, dataList)

        // A new adapter is created on every load.
        binding.rvHyfbList.adapter = HyfbListAdapter(requireActivity(), list)
    }
}
