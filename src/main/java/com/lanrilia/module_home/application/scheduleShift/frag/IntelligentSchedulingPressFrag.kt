/*
 * Runs the per-person screen of intelligent scheduling, in which each title row shows the current
 * choice held by HomeIntelligentSchedulingViewModel and opens that view model's picker dialog when
 * tapped. During view setup it copies the shared dist into the view model, marks the mode as
 * personal, sets up the help icons and the click handlers, and then draws the rows. Afterwards the
 * rows are redrawn only when the view model's selLiveData reports a successful change. A bus event
 * with value 1 starts automatic scheduling in "USER" mode.
 */
package com.lanrilia.module_home.application.scheduleShift.frag

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeIntelligentSchedulingViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragIntellScheduleBinding

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 智能排班->按个人
 */
class IntelligentSchedulingPressFrag :
    BaseFragment<ModuleHomeFragIntellScheduleBinding, HomeIntelligentSchedulingViewModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_intell_schedule

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // Values other than dataChangeSuccess are ignored, so the rows are redrawn only after a
        // selection change succeeds.
        mViewModel.selLiveData.observe(this) { integer->
            if (integer == mViewModel.dataChangeSuccess) {
                refreshSelectionTitles(mBinding)
            }
        }
        //接收全自动排版流入
        FlowEventBus.with<Int>("HOME_INTELLIGENT_SCHEDULING_TAG")
            .register(this) {
                //自动排班
                if (it==1) {
                    // Only the payload 1 on this tag starts scheduling, and any other integer does
                    // nothing.
                    startAutoShiftSchedule()
                }
            }
    }


    override fun initRequestData() {
        // Loads the staff for the current dist as soon as the fragment requests its data.
        mViewModel.queryUserByDistId(requireActivity())
    }
    /**
     *执行自动排班
     */
    private fun startAutoShiftSchedule() = mViewModel.autoShiftSchedule(requireActivity(), "USER",mBinding)

    override fun ModuleHomeFragIntellScheduleBinding.initView() {
        // The dist must be copied before refreshSelectionTitles runs at the end of this block,
        // because the distributor row reads it back through getDistData.
        mViewModel.setMDist(HomeScheduleShiftViewModel.dist)
        mViewModel.groupOrPerCode = 1 //个人
        isGroup = false
        // Tip code 2 belongs to the shift row and tip code 1 to the model row, while the bottom
        // question icon uses code 3.
        setupQuestionIcon(stlShift.getIvIcon(), 2)
        setupQuestionIcon(stlModel.getIvIcon(), 1)//提示
        bindTitleClickListeners(this)
        refreshSelectionTitles(this)
    }

    /**
     * A null icon is skipped by the safe call. Each icon is 20dp square with 4dp padding on every
     * side, which leaves 12dp for the image.
     */
    private fun setupQuestionIcon(icon: AppCompatImageView?, tipCode: Int) {
        icon?.apply {
            visibility = View.VISIBLE
            // The params are assigned back so that the view picks up the new size.
            layoutParams = layoutParams.apply {
                width = AutoSizeUtils.dp2px(requireContext(), 20f)
                height = AutoSizeUtils.dp2px(requireContext(), 20f)
            }
            setPadding(
                AutoSizeUtils.dp2px(requireContext(), 4f),
                AutoSizeUtils.dp2px(requireContext(), 4f),
                AutoSizeUtils.dp2px(requireContext(), 4f),
                AutoSizeUtils.dp2px(requireContext(), 4f)
            )
            setImageResource(R.mipmap.module_home_scheduling_question)
            setOnClickListener { mViewModel.showTipsDialog(tipCode, requireActivity()) }
        }
    }

    private fun bindTitleClickListeners(binding: ModuleHomeFragIntellScheduleBinding) {
        binding.stlDistributor.rightTextClick {
            //配送站点
            mViewModel.showDistSelDialog(requireActivity())
        }

        binding.stlPressClerk.rightTextClick {
            //选择计算人员
            mViewModel.showPressClerkDialog(requireActivity())
        }
        binding.stlCycle.rightTextClick {
            //日期
            mViewModel.modifyTime(requireActivity())
        }

        binding.stlShift.rightTextClick {
            val activity = requireActivity()
            //排版频次
            mViewModel.showShiftDialog(activity)
        }

        binding.stlModel.rightTextClick {
            //默认排班模式
            val activity = requireActivity()
            // The second argument 1 matches the "KEY" value of 1 that is passed to the template
            // page below.
            mViewModel.showModelDialog(activity, 1)
        }

        binding.stlVacationModel.rightTextClick {
            //休假模式
            val activity = requireActivity()
            mViewModel.showLeaveDialog(activity)
        }
        binding.tvSelectVacations.setOnClickListener {
            //休假人
            mViewModel.showLeavePeopleDialog(requireActivity())
        }


        binding.ivSchedulingQuestion.setOnClickListener {
            //提示
            mViewModel.showTipsDialog(3, requireActivity())
        }

        val bundle = Bundle()
        bundle.putInt("KEY", 1)
        // This runs after setupQuestionIcon, so it replaces the tip-dialog listener on the model
        // icon, and a tap opens the template route instead. The same bundle instance is reused on
        // every tap.
        binding.stlModel.getIvIcon()?.setOnClickListener {
            startContainerActivity("/home/home_frag_scheduling_model",bundle)
            //跳转到模板管理页面
        }
    }

    private fun refreshSelectionTitles(binding: ModuleHomeFragIntellScheduleBinding) {
        // An empty title is shown when there is no dist or when it has no name.
        binding.stlDistributor.setSelTitle(mViewModel.getDistData()?.distName?:"")
        //当前已经选择的人员
        binding.stlPressClerk.setSelTitle(mViewModel.getSelTeamListText())
        // The selected date shows only its year and month, for example a date in March 2024
        // becomes "2024年03月".
        binding.stlCycle.setSelTitle(TimeUtils.date2String(mViewModel.getSelDate(), "yyyy年MM月"))
        binding.stlShift.setSelTitle(mViewModel.getSelShiftScheduleFrequencyText())
        //选择的模式
        binding.stlModel.setSelTitle(mViewModel.modelText)
        //选择的休假模式
        binding.stlVacationModel.setSelTitle(mViewModel.leaveName)
        // The label is the index plus one, so index 0 reads "1人".
        binding.tvSelectVacations.text = "${mViewModel.leavePeopleIndex + 1}人"
        // The flag is true only when the leave-mode name equals the vacation_mode_code_3 string
        // resource.
        binding.viewIsGone =  mViewModel.leaveName == StringUtils.getString(R.string.module_home_vacation_mode_code_3)
    }
}
