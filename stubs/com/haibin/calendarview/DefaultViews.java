// Part of the CalendarView stand-in (com.haibin.calendarview, library not served): the month and
// week pages used when the layout names none - a filled circle for the selection, a dot for a
// scheme, the day number with its lunar text beneath.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

final class DefaultViews {
    private DefaultViews() {
    }

    static void text(BaseView v, Canvas canvas, Calendar c, int x, int y, boolean isSelected) {
        float cx = x + v.mItemWidth / 2f;
        Paint day = isSelected ? v.mSelectTextPaint : c.isCurrentDay() ? v.mCurDayTextPaint
                : c.isCurrentMonth() ? v.mCurMonthTextPaint : v.mOtherMonthTextPaint;
        Paint lunar = isSelected ? v.mSelectedLunarTextPaint : c.isCurrentDay() ? v.mCurDayLunarTextPaint
                : c.isCurrentMonth() ? v.mCurMonthLunarTextPaint : v.mOtherMonthLunarTextPaint;
        canvas.drawText(String.valueOf(c.getDay()), cx, y + v.mTextBaseLine - v.mItemHeight / 10f, day);
        canvas.drawText(c.getLunar(), cx, y + v.mTextBaseLine + v.mItemHeight / 5f, lunar);
    }

    static final class Month extends MonthView {
        Month(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.45f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 10f, mItemHeight / 20f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            text(this, canvas, calendar, x, y, isSelected);
        }
    }

    static final class Week extends WeekView {
        Week(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.45f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 10f, mItemHeight / 20f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            text(this, canvas, calendar, x, 0, isSelected);
        }
    }
}
