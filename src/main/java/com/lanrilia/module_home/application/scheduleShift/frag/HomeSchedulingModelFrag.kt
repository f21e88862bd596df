/*
 * Shows a static explanation page for schedule templates. It reads an int "KEY" from the
 * arguments, sets the title, makes the left title button close the hosting activity, and picks one
 * of two background images depending on that key.
 */
package com.lanrilia.module_home.application.scheduleShift.frag

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeFragScheduleModelBinding

/**
 * @desc 排班模板说明
 */
@Route(path = "/home/home_frag_scheduling_model")
class HomeSchedulingModelFrag : BaseNotMVVMFragment<ModuleHomeFragScheduleModelBinding>() {

    /**
     * Stays 0 when there are no arguments or no "KEY" entry, so the default background is shown.
     */
    var key = 0

    override fun getContentViewLayoutID() = R.layout.module_home_frag_schedule_model

    override fun getBundleExtras(extras: Bundle?) {
        key = extras?.getInt("KEY") ?: 0
    }

    override fun initRequestData() {
    }

    override fun ModuleHomeFragScheduleModelBinding.initView() {
        titleLayout.titleBar.run {
            centerTextView.text = StringUtils.getString(R.string.module_home_schedule_and_model)
            leftTextView.setOnClickListener {//关闭页面
                requireActivity().finish()
            }
        }

        // A key of 0 selects the default background, and any other value, such as 1, selects the
        // alternate image.
        ivIconBg.setImageResource(
             if (key == 0) R.mipmap.module_home_frag_schedule_model_bg
             else R.mipmap.module_home_frag_schedule_model_per_bg
        )
    }
}
