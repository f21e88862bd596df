// Stand-in for CalendarView's com.haibin.calendarview.CalendarLayout (library not served): a
// vertical layout holding a CalendarView (and content below it); expand() shows the month,
// shrink() only the week of the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static CalendarView find(View view) {
        if (view instanceof CalendarView) return (CalendarView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                CalendarView found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean expand() {
        CalendarView calendar = find(this);
        if (calendar == null) return false;
        calendar.setMonthMode(true);
        return true;
    }

    public boolean shrink() {
        CalendarView calendar = find(this);
        if (calendar == null) return false;
        calendar.setMonthMode(false);
        return true;
    }
}
