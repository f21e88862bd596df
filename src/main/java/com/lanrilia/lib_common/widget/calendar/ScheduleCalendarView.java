package com.lanrilia.lib_common.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarView;

/**
 * The month calendar of the schedule screens. Its layout names ScheduleMonthView as the month
 * page (app:month_view), which draws the shift marks, holidays and working weekends.
 */
public class ScheduleCalendarView extends CalendarView {

    public ScheduleCalendarView(Context context) {
        super(context);
    }

    public ScheduleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
