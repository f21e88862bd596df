// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (library not served): a
// vertical wheel of text items with one current item in the middle; dragging moves it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** Told the new current index after the user moved the wheel. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;
    private final List<String> items = new ArrayList<>();
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private int current;
    private String label = "";
    private boolean centerLabelOnly = true;
    private float lineSpacingMultiplier = 1.6f;
    private float downY;
    private float dragOffset;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        current = items.isEmpty() ? 0 : Math.max(0, Math.min(current, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getCurrentText() {
        return items.isEmpty() ? "" : items.get(current);
    }

    public void setCurrentItem(int index) {
        current = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void isCenterLabel(boolean centerOnly) {
        this.centerLabelOnly = centerOnly;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String text(int index, boolean center) {
        String s = items.get(index);
        return (center || !centerLabelOnly) ? s + label : s;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < items.size(); i++) widest = Math.max(widest, centerPaint.measureText(text(i, true)));
        int w = (int) widest + getPaddingLeft() + getPaddingRight() + (int) centerPaint.getTextSize();
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Items are drawn as flat rows. The library's WheelView draws them on a curved,
     * three-dimensional wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) return;
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemH / 2f, bottom = centerY + itemH / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = current + k;
            if (index < 0 || index >= items.size()) continue;
            boolean center = k == 0;
            Paint p = center ? centerPaint : outerPaint;
            String s = text(index, center);
            float y = centerY + k * itemH + dragOffset - (p.descent() + p.ascent()) / 2f;
            canvas.drawText(s, (getWidth() - p.measureText(s)) / 2f, y, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                float itemH = itemHeight();
                while (dragOffset >= itemH && current > 0) {
                    current--;
                    dragOffset -= itemH;
                    downY += itemH;
                }
                while (dragOffset <= -itemH && current < items.size() - 1) {
                    current++;
                    dragOffset += itemH;
                    downY -= itemH;
                }
                invalidate();
                return true;
            // On release or cancel this stub snaps back at once and reports the current index,
            // even when it did not change. The library's WheelView flings with inertia and reports
            // once the scroll settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(current);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
