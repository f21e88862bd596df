// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (library not served): shows a
// month (or, once its CalendarLayout shrinks, a week) with the days marked by setSchemeDate;
// a tap selects a day, a swipe moves a month (a week); the select listener hears each change.
// The layout may name its own page classes with the attributes month_view and week_view
// (read by name; declare them as string attrs), e.g. app:month_view="...ScheduleMonthView".
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * The range is fixed to 1900 through 2099, and only the year is checked; the library takes its
     * range from attributes such as min_year and max_year, or from setRange.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    final int itemHeight;
    Calendar selected;
    private final MonthView monthView;
    private final WeekView weekView;
    private Map<String, Calendar> schemes = new HashMap<>();
    private boolean monthMode = true;
    private OnCalendarSelectListener selectListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        String monthClass = null, weekClass = null;
        if (attrs != null) {
            // The page classes are found by matching the bare attribute name in any namespace,
            // while the library reads month_view and week_view through its declared styleable
            // attributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("month_view".equals(name)) monthClass = attrs.getAttributeValue(i);
                if ("week_view".equals(name)) weekClass = attrs.getAttributeValue(i);
            }
        }
        MonthView m = create(context, monthClass, MonthView.class);
        WeekView w = create(context, weekClass, WeekView.class);
        monthView = m != null ? m : new DefaultViews.Month(context);
        weekView = w != null ? w : new DefaultViews.Week(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = Calendar.of(java.util.Calendar.getInstance());
        refresh();
    }

    private static <T> T create(Context context, String className, Class<T> type) {
        if (className == null || className.isEmpty()) return null;
        try {
            Object view = Class.forName(className).getConstructor(Context.class).newInstance(context);
            return type.isInstance(view) ? type.cast(view) : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return decorate(Calendar.of(selected.toJava()), selected.getMonth());
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their scheme and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        refresh();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        if (!isInRange(c)) return;
        select(c, false);
    }

    boolean isInRange(Calendar c) {
        return c.getYear() >= MIN_YEAR && c.getYear() <= MAX_YEAR;
    }

    boolean isMonthMode() {
        return monthMode;
    }

    void setMonthMode(boolean month) {
        if (monthMode == month) return;
        monthMode = month;
        refresh();
        if (viewChangeListener != null) viewChangeListener.onViewChange(month);
    }

    void onCellClick(Calendar day) {
        if (!isInRange(day)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day, true);
    }

    void onSwipe(int direction) {
        java.util.Calendar c = selected.toJava();
        if (monthMode) {
            int day = c.get(java.util.Calendar.DAY_OF_MONTH);
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
            c.add(java.util.Calendar.MONTH, direction);
            c.set(java.util.Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        } else {
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
        }
        Calendar next = Calendar.of(c);
        if (!isInRange(next)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(next);
            return;
        }
        select(next, false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = Calendar.of(day.toJava());
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(getSelectedCalendar(), isClick);
    }

    private Calendar decorate(Calendar c, int shownMonth) {
        c.setCurrentMonth(c.getMonth() == shownMonth);
        Calendar mark = schemes.get(c.toString());
        if (mark != null) {
            c.setScheme(mark.getScheme());
            c.setSchemeColor(mark.getSchemeColor());
        }
        return c;
    }

    private void refresh() {
        java.util.Calendar first = selected.toJava();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Weeks always start on Sunday in both pages, while the library's week_start attribute can
        // move the start to Monday or Saturday.
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> month = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            month.add(decorate(Calendar.of(first), selected.getMonth()));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        java.util.Calendar sunday = selected.toJava();
        sunday.add(java.util.Calendar.DAY_OF_MONTH, -(sunday.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(decorate(Calendar.of(sunday), selected.getMonth()));
            sunday.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setup(this, month, 6);
        weekView.setup(this, week, 1);
        monthView.setVisibility(monthMode ? View.VISIBLE : View.GONE);
        weekView.setVisibility(monthMode ? View.GONE : View.VISIBLE);
    }
}
