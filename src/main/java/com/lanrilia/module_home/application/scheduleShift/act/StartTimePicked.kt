package com.lanrilia.module_home.application.scheduleShift.act

import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftNewBinding
import java.util.Date

/**
 * The start-time picker's result on the shift form: the picked "HH:mm" becomes the start time
 * when it lies before the end time (HomeShiftManagerNewAct.calculateDuration writes the label),
 * and the duration follows it.
 */
class StartTimePicked(
    private val binding: ModuleHomeActScheduleShiftNewBinding,
    private val act: HomeShiftManagerNewAct
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val time = DateUtil.DateToString(date, DateStyle.HH_MM)
        binding.etDuration.setText(act.calculateDuration(time, binding.tvEndTimeValue.text.toString(), 0))
    }
}
