/*
 * Drives the team-based intelligent scheduling form. In initView it seeds the view model with the
 * shared dist value and groupOrPerCode 0, styles the two question icons, wires each row's click to
 * a view-model dialog, and fills the row titles. initRequestData asks the view model to load teams
 * for the current activity. Later selection changes reach the screen through selLiveData, which
 * re-renders every title. A value of 0 on the "HOME_INTELLIGENT_SCHEDULING_TAG" bus starts
 * automatic scheduling with the "TEAM" scope.
 */
package com.lanrilia.module_home.application.scheduleShift.frag

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeIntelligentSchedulingViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragIntellScheduleBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class IntelligentSchedulingGroupFrag :
    BaseFragment<ModuleHomeFragIntellScheduleBinding, HomeIntelligentSchedulingViewModel>() {

    override fun getContentViewLayoutID() = R.layout.module_home_frag_intell_schedule

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // Only an emission equal to dataChangeSuccess refreshes the rows, so any other value
        // leaves the labels unchanged.
        mViewModel.selLiveData.observe(this) {
            if (it == mViewModel.dataChangeSuccess) {//刷新页面
                updateSelectedTitles(mBinding)
            }
        }

        // The bus registration uses this fragment as its owner, and any event value other than 0
        // is ignored.
        FlowEventBus.with("HOME_INTELLIGENT_SCHEDULING_TAG").register(this) {
            if (it == 0/*自动排班*/) { autoShiftTeam() }
        }
    }

    override fun initRequestData() = mViewModel.queryTeamByDistId(requireActivity())

    override fun ModuleHomeFragIntellScheduleBinding.initView() {
        mViewModel.run {
            // Starts this form from the distributor held in HomeScheduleShiftViewModel's static
            // dist.
            this.setMDist(HomeScheduleShiftViewModel.dist)
            this.groupOrPerCode = 0
        }

        this.run {
            isGroup = true
            viewIsGone = false
            // The indexes 0 and 1 choose which tip showTipsDialog displays, and the bottom
            // question mark uses 3.
            setupQuestionIcon(stlShift.getIvIcon(), 0)
            setupQuestionIcon(stlModel.getIvIcon(), 1)
            bindClickListeners(this)
            updateSelectedTitles(this)
        }
    }

    // ==================== 私有辅助方法 ====================
    /**
     * @desc 设置问号图标
     */
    private fun setupQuestionIcon(v: AppCompatImageView?, index: Int) {
        v?.run {
            visibility = View.VISIBLE
            val lp = layoutParams
            // Each icon becomes a 20dp square with 4dp padding on every side, which leaves a 12dp
            // area for the image.
            lp.width = AutoSizeUtils.dp2px(requireContext(), 20f)
            lp.height = AutoSizeUtils.dp2px(requireContext(), 20f)
            // Assigning layoutParams again makes the view apply the changed width and height.
            layoutParams = lp

            val dp4 = AutoSizeUtils.dp2px(requireContext(), 4f)
            setPadding(dp4, dp4, dp4, dp4)
            setImageResource(R.mipmap.module_home_scheduling_question)
            setOnClickListener { mViewModel.showTipsDialog(index, requireActivity()) }
        }
    }

    /**
     * @desc 绑定点击事件
     */
    private fun bindClickListeners(mBinding: ModuleHomeFragIntellScheduleBinding) {
        mBinding.stlDistributor.rightTextClick { mViewModel.showDistSelDialog(requireActivity()) }
        mBinding.stlShiftGroup.rightTextClick { mViewModel.showShiftGroupDialog(requireActivity()) }
        mBinding.stlCycle.rightTextClick { mViewModel.modifyTime(requireActivity()) }
        mBinding.stlShift.rightTextClick { mViewModel.showShiftDialog(requireActivity()) }
        mBinding.stlModel.rightTextClick { mViewModel.showModelDialog(requireActivity(), 0) }
        mBinding.stlVacationModel.rightTextClick { mViewModel.showLeaveDialog(requireActivity()) }

        mBinding.tvSelectVacations.setOnClickListener {//选择请假人员
            mViewModel.showLeavePeopleDialog(requireActivity())
        }

        mBinding.ivSchedulingQuestion.setOnClickListener {//问号描述
            mViewModel.showTipsDialog(3, requireActivity())
        }

        // This runs after setupQuestionIcon(stlModel, 1) and replaces its listener. Tapping the
        // template icon therefore opens the template page instead of tip 1, so swapping the call
        // order in initView changes this behaviour.
        mBinding.stlModel.getIvIcon()?.setOnClickListener {
            startContainerActivity("/home/home_frag_scheduling_model")
        }
    }

    /**
     * @desc 更新选中标题
     */
    private fun updateSelectedTitles(mBinding: ModuleHomeFragIntellScheduleBinding) {
        mBinding.stlDistributor.setSelTitle(mViewModel.getDistData()?.distName.orEmpty())
        mBinding.stlShiftGroup.setSelTitle(mViewModel.getSelTeamListText())
        // Formats the selected date as a four-digit year followed by 年 and a two-digit month
        // followed by 月.
        mBinding.stlCycle.setSelTitle(TimeUtils.date2String(mViewModel.getSelDate(), "yyyy年MM月"))//选择日期
        mBinding.stlShift.setSelTitle(mViewModel.getSelShiftScheduleFrequencyText())
        mBinding.stlModel.setSelTitle(mViewModel.modelText)
        mBinding.stlVacationModel.setSelTitle(mViewModel.leaveName)//请假班次
        // leavePeopleIndex is zero-based, so an index of 2 displays "3人".
        mBinding.tvSelectVacations.text = (mViewModel.leavePeopleIndex+1).toString() + "人"//选择请假人
    }

    private fun autoShiftTeam() {
        // Runs only from the bus event 0 and passes the live binding along with the "TEAM" scope
        // to the view model.
        mViewModel.autoShiftSchedule(requireActivity(), "TEAM", mBinding)
    }
}
