package com.lanrilia.lib_common.widget.timepvbug

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date

/**
 * Builder of the app's own date wheels (TimePickerViewBug). It keeps the picker library's builder
 * calls, so a screen can switch between the two without other changes, and hands the chosen date
 * to the callback as a non-null Date.
 */
class TimePickerBuilderBug(context: Context, onTimeSelect: (Date, View?) -> Unit) {

    private val builder: TimePickerBuilder = TimePickerBuilder(context, object : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, v: View?) {
            // The wheels always hold a date, so a null one is dropped rather than reported.
            if (date != null) onTimeSelect(date, v)
        }
    })

    fun setLayoutRes(res: Int, customLayout: (View) -> Unit): TimePickerBuilderBug {
        builder.setLayoutRes(res, CustomListener { v -> customLayout(v!!) })
        return this
    }

    /** year, month, day, hour, minute, second: which wheels are shown. */
    fun setType(type: BooleanArray): TimePickerBuilderBug {
        builder.setType(type)
        return this
    }

    fun isCenterLabel(isCenterLabel: Boolean): TimePickerBuilderBug {
        builder.isCenterLabel(isCenterLabel)
        return this
    }

    fun setDividerColor(dividerColor: Int): TimePickerBuilderBug {
        builder.setDividerColor(dividerColor)
        return this
    }

    fun setDate(date: Calendar?): TimePickerBuilderBug {
        builder.setDate(date)
        return this
    }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilderBug {
        builder.setRangDate(startDate, endDate)
        return this
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float): TimePickerBuilderBug {
        builder.setLineSpacingMultiplier(lineSpacingMultiplier)
        return this
    }

    /** Called on every scroll of the wheels with the date they show. */
    fun setTimeSelectChangeListener(onChanged: (Date) -> Unit): TimePickerBuilderBug {
        builder.setTimeSelectChangeListener { date -> if (date != null) onChanged(date) }
        return this
    }

    fun build(): TimePickerViewBug = TimePickerViewBug(builder.build())
}
