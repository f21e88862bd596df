/*
 * Smart scheduling screen with two tabbed pages, by shift group and by press clerk, plus a preview
 * button. The current page index is updated on each page change. It chooses the tip text, and a
 * preview tap posts it on the HOME_INTELLIGENT_SCHEDULING_TAG bus for listeners to act on. Each
 * page change also calls HomeIntelligentSchedulingViewModel.clearData(). The screen closes itself
 * when HOME_SCHEDULE_SHIFT_POST_SUCCESS is posted. A tips dialog is shown only on the first visit,
 * remembered through an MMKV flag.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.frag.IntelligentSchedulingGroupFrag
import com.lanrilia.module_home.application.scheduleShift.frag.IntelligentSchedulingPressFrag
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeIntelligentSchedulingViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActIntellScheduleBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * 智能排班
 */
@Route(path = "/home/home_intelligent_scheduling_page")
class HomeIntelligentSchedulingAct :
    BaseActivity<ModuleHomeActIntellScheduleBinding, HomeIntelligentSchedulingViewModel>() {
    /**
     * The order must match the fragment order in setupViewPager: index 0 is the group page and
     * index 1 is the press clerk page.
     */
    private val tabTitles = arrayOf(
        StringUtils.getString(R.string.module_home_by_shift_group),
        StringUtils.getString(R.string.module_home_by_press_clerk)
    )
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * 0 is the group page and 1 is the press clerk page. This is the value posted on preview and
     * checked by updateTipsText.
     */
    private var currentPage=0  // 当前页码

    override fun ModuleHomeActIntellScheduleBinding.initView() {
        // Requests the dist info list before the title bar and pager are set up.
        mDistViewModel.getDistInfoList()
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text=StringUtils.getString(R.string.module_home_intelligent_scheduling)
        // 设置ViewPager
        setupViewPager(this)
        // 设置预览按钮点击事件
        tvPreview.clickNoRepeat {
            postScheduleTypeEvent()
        }
    }

    override fun initLiveDataObserve() {
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Stored before updateTipsText, which reads it, and before any later preview post.
                currentPage=position
                updateTipsText()
                // Runs on every page switch, so whatever clearData holds is reset before the other
                // page is used.
                HomeIntelligentSchedulingViewModel.clearData()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //智能排班保存成功之后，退出当前界面
        FlowEventBus.with("HOME_SCHEDULE_SHIFT_POST_SUCCESS").register(this) {
            finish()
        }
    }

    override fun initRequestData() {

    }


    /**
     * Fragments are added in the same order as tabTitles, so tab i shows fragment i. This is
     * called once from initView.
     */
    private fun setupViewPager(binding: ModuleHomeActIntellScheduleBinding) {
        fragments.add(IntelligentSchedulingGroupFrag())
        fragments.add(IntelligentSchedulingPressFrag())
        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.vpContent.setAdapter(adapter)
        binding.stlTitle.setViewPager(binding.vpContent, tabTitles)
        // Sets the tip for the starting page 0 before any page change arrives.
        updateTipsText()
        // The dialog check runs every time the pager is built, but showTipsDialog returns early
        // after the first display.
        showTipsDialog()
    }

    /**
     * 显示提示对话框
     */
    private fun showTipsDialog() {
        // A value of 1 means the dialog was already shown. Any other stored value, including the
        // default for a missing key, lets it show.
        val isShowDialog = MmkvUtils.getInt("INTELLIGENT_SCHEDULING_SHOW_DIALOG")
        if (isShowDialog == 1) return
        // The flag is written before the dialog is displayed, so it is not shown again on later
        // visits however it is closed.
        MmkvUtils.put("INTELLIGENT_SCHEDULING_SHOW_DIALOG", 1)
        // 显示提示对话框
        DialogUtils.showCustomDialog(this, R.layout.module_home_dialog_intelling_tips, BaseDialog.ALIGN.DEFAULT, false, true) { dialog, v ->
            bindDismissButton(dialog, v)
        }
    }

    // 绑定关闭按钮点击事件
    private fun bindDismissButton(dialog: CustomDialog, v: View) {
        // Only the tv_ok view in the dialog layout is wired here to close it.
        v.findViewById<AppCompatTextView>(R.id.tv_ok).setOnClickListener {
            dialog.doDismiss()
        }
    }

    /**
     * 更新提示文本
     */
    private fun updateTipsText() {
        // Page 1 gets the personal tips, and any other index gets the group tips.
        mBinding.tvTips.text = if (currentPage == 1) {
            StringUtils.getString(R.string.module_home_scheduling_personage_tips)
        } else {
            StringUtils.getString(R.string.module_home_scheduling_group_tips)
        }
    }

    /**
     * 推送排班类型事件
     */
    private fun postScheduleTypeEvent() {
        // Posts the page index (0 for group, 1 for press clerk) so listeners know which scheduling
        // mode to preview.
        FlowEventBus.with("HOME_INTELLIGENT_SCHEDULING_TAG").post(currentPage)
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The incoming extras are not read; the dist is copied from HomeScheduleShiftViewModel's
        // static value into this screen's view model.
        mViewModel.setMDist(HomeScheduleShiftViewModel.dist)
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_intell_schedule
}
