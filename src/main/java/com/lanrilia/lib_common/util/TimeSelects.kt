@file:JvmName("TimeSelects")

package com.lanrilia.lib_common.util

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.widget.timepvbug.TimePickerViewBug
import java.util.Date

/** Top-level form of [TimeSelectUtil.chooseTime], on the shared [DialogUtils]. */
fun chooseTime(
    activity: AppCompatActivity, time: String?, msg: String,
    startTime: Date? = null,
    endTime: Date? = null,
    autoDismiss: Boolean = true,
    selectTime: ((time: Date, mDialog: TimePickerViewBug?) -> Unit)
) = DialogUtils.chooseTime(activity, time, msg, startTime, endTime, autoDismiss, selectTime)

/** Top-level form of [TimeSelectUtil.showTimePickerDialog], on the shared [DialogUtils]. */
fun showTimePickerDialog(
    activity: AppCompatActivity,
    code: Int,
    selectTime: (startTime: Date, endTime: Date, timeType: Int) -> Unit,
    startYear: Int = 1
) = DialogUtils.showTimePickerDialog(activity, code, selectTime, startYear)
