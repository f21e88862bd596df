package com.lanrilia.module_home.application.scheduleShift.act

import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftNewBinding
import java.util.Date

/**
 * The end-time picker's result on the shift form: the picked "HH:mm" becomes the end time when
 * it lies after the start time (HomeShiftManagerNewAct.calculateDuration writes the label), and
 * the duration follows it.
 */
class EndTimePicked(
    private val binding: ModuleHomeActScheduleShiftNewBinding,
    private val act: HomeShiftManagerNewAct
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val time = DateUtil.DateToString(date, DateStyle.HH_MM)
        binding.etDuration.setText(act.calculateDuration(binding.tvStartTimeValue.text.toString(), time, 1))
    }
}
