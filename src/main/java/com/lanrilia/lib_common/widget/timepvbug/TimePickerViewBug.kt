package com.lanrilia.lib_common.widget.timepvbug

import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * The date wheels built by TimePickerBuilderBug. returnData reports the date the wheels show to
 * the builder's callback; the caller decides when to dismiss.
 */
class TimePickerViewBug internal constructor(private val pickerView: TimePickerView) {

    fun show() {
        pickerView.show()
    }

    fun dismiss() {
        pickerView.dismiss()
    }

    fun returnData() {
        pickerView.returnData()
    }

    /** Moves the wheels to date, e.g. when switching between the start and end tab. */
    fun setDate(date: Calendar?) {
        pickerView.setDate(date)
    }
}
