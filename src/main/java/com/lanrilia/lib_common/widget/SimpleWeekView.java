/*
 * A week row for the calendarview library's WeekView that draws each day as its number centred in
 * its cell. It draws a filled circle behind the selected day and an outlined circle behind days
 * that have a scheme. The constructor turns off fake bold on the inherited text paints.
 * onPreviewHook sizes the circle and sets the scheme paint to stroke style before the drawing
 * callbacks use them.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    /**
     * 圆形半径
     */
    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        initCurPaint(context);
    }

    /**
     * 初始化画笔
     */
    private void initCurPaint(Context context) {
        // Six inherited paints are reset so that no day number is drawn faux-bold.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);
    }

    /**
     * dp转px
     */
    int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates first. For example, with a 100×60 cell, 60 / 5 = 12 and 12 *
        // 2 = 24 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Circles are centred in the cell starting at x, at half the item height.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float mTextBaseLine = this.mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        // The selected paint takes priority. Otherwise, today's date uses the current-day paint,
        // while other days use the scheme paint or the current-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
