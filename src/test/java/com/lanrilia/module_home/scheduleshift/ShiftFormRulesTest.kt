package com.lanrilia.module_home.scheduleshift

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftManagerNewAct
import com.lanrilia.module_home.application.scheduleShift.act.StartTimePicked
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** The rules of the shift form (新建班次): durations from the start and end times. */
@RunWith(RobolectricTestRunner::class)
class ShiftFormRulesTest {

    private fun newShiftForm(): HomeShiftManagerNewAct {
        AppStart.server().reset()
        AppStart.logIn()
        val shifts = arrayListOf(ShiftManagerBean("d-1", "s-1", "WORK", "早班", "{\"color\":\"#00C490\"}"))
        HomeShiftManagerNewAct.goHomeShiftManagerNewAct("new", "d-1", shifts)
        return AppStart.startNext() as HomeShiftManagerNewAct
    }

    @Test
    fun durationRules() {
        val form = newShiftForm()
        // Whole hours, and minutes as one decimal of an hour (45 minutes reads 0.8).
        assertEquals("9", form.calculateDuration("09:00", "18:00", 0))
        assertEquals("8.8", form.calculateDuration("08:45", "17:30", 0))
        // A few minutes count at least 0.1.
        assertEquals("0.1", form.calculateDuration("08:00", "08:03", 1))
        // An end before the start, or equal times, keep the duration typed so far.
        form.mBinding.etDuration.setText("6")
        assertEquals("6", form.calculateDuration("18:00", "09:00", 1))
        assertEquals("6", form.calculateDuration("09:00", "09:00", 0))

        // A picked start time becomes the start and sets the duration up to the end time.
        form.mBinding.tvEndTimeValue.text = "17:00"
        StartTimePicked(form.mBinding, form).invoke(SimpleDateFormat("HH:mm", Locale.CHINA).parse("08:30")!!)
        assertEquals("08:30", form.mBinding.tvStartTimeValue.text.toString())
        assertEquals("8.5", form.mBinding.etDuration.text.toString())
    }
}
