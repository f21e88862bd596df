package com.lanrilia.lib_common.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarView;

/**
 * The month calendar of the schedule screens: a CalendarView whose days are drawn by
 * ScheduleMonthView (shift marks, holidays and working weekends).
 */
public class ScheduleCalendarView extends CalendarView {

    public ScheduleCalendarView(Context context) {
        this(context, null);
    }

    public ScheduleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMonthView(ScheduleMonthView.class);
    }
}
