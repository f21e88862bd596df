// Part of the CalendarView stand-in (com.haibin.calendarview, library not served): the common
// base of MonthView and WeekView - the paints and cell sizes a subclass draws with, the days of
// the page laid out seven to a row, and taps and swipes handed to the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mCurMonthLunarTextPaint = new Paint();
    protected final Paint mSelectedLunarTextPaint = new Paint();
    protected final Paint mOtherMonthLunarTextPaint = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint mSchemePaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();
    protected final Paint mCurDayLunarTextPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView host;
    final List<Calendar> items = new ArrayList<>();
    int rows = 1;
    private float downX, downY;

    public BaseView(Context context) {
        super(context);
        // Colours and text sizes are fixed here, while the library takes them from the
        // CalendarView's XML attributes, such as its text and theme colours.
        float day = sp(16), lunar = sp(10);
        text(mCurMonthTextPaint, 0xFF333333, day);
        text(mOtherMonthTextPaint, 0xFFE1E1E1, day);
        text(mSchemeTextPaint, 0xFF333333, day);
        text(mSelectTextPaint, 0xFFFFFFFF, day);
        text(mCurDayTextPaint, 0xFFFF5722, day);
        text(mCurMonthLunarTextPaint, 0xFF999999, lunar);
        text(mSelectedLunarTextPaint, 0xFFFFFFFF, lunar);
        text(mOtherMonthLunarTextPaint, 0xFFE1E1E1, lunar);
        text(mCurDayLunarTextPaint, 0xFFFF5722, lunar);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF00C490);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private static void text(Paint p, int color, float size) {
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(size);
        p.setFakeBoldText(true);
    }

    void setup(CalendarView host, List<Calendar> days, int rows) {
        this.host = host;
        this.rows = rows;
        items.clear();
        items.addAll(days);
        requestLayout();
        invalidate();
    }

    /** Called once the cell sizes are known, before drawing. */
    protected void onPreviewHook() {
    }

    protected final boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = host != null ? host.itemHeight : (int) sp(56);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemHeight * rows);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = rows == 0 ? h : h / rows;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (host == null) return;
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean isSelected = c.equals(host.selected);
            boolean hasScheme = c.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || drawSelected(canvas, c, x, y, true);
                if (drawScheme) {
                    if (c.getSchemeColor() != 0) mSchemePaint.setColor(c.getSchemeColor());
                    drawScheme(canvas, c, x, y);
                }
            } else if (isSelected) {
                drawSelected(canvas, c, x, y, false);
            }
            drawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (host == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            // A horizontal drag longer than a quarter of the width, and longer than it is tall,
            // counts as a swipe and replaces the page at once; the library scrolls its pages in a
            // ViewPager instead.
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    host.onSwipe(dx < 0 ? 1 : -1);
                    return true;
                }
                if (mItemWidth <= 0 || mItemHeight <= 0) return true;
                int col = Math.min(6, (int) (event.getX() / mItemWidth));
                int row = (int) (event.getY() / mItemHeight);
                int index = row * 7 + col;
                if (index >= 0 && index < items.size()) host.onCellClick(items.get(index));
                performClick();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
