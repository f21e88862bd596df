/*
 * After each normal measure pass, onMeasure calls removeSpace, which compares the paint's font
 * metrics with the real glyph bounds of the first and last lines. The top difference is added to
 * the top padding, and the bottom difference is subtracted from the measured height. getLinesText
 * cuts the text into per-line strings using the current Layout, so it relies on super.onMeasure
 * having built that layout. setText sets a flag that makes the next removeSpace run one extra
 * measure pass with the same specs, so the adjusted padding is included.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that trims the font's extra space above the first line and below the last line.
 */
public class NoSpaceTextView extends AppCompatTextView {

    private boolean refreshMeasure = false;

    private int basePaddingTop;
    /**
     * Sentinel meaning no padding has been applied yet. If the current top padding differs from
     * the value last applied, removeSpace treats it as a new base, so the offset is added to the
     * caller's padding once rather than stacked on every pass.
     */
    private int appliedPaddingTop = Integer.MIN_VALUE;

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String[] getLinesText() {

        int linecount = this.getLineCount();
        String[] array = new String[linecount];

        String text = this.getText().toString();
        Layout layout = this.getLayout();

        int offset = 0;

        for (int i = 0; i < linecount; i++) {

            // getLineEnd returns an exclusive end offset, so each substring keeps any trailing
            // space or newline of its line.
            int end = layout.getLineEnd(i);

            String line = text.substring(offset, end);
            array[i] = line;
            offset = end;
        }

        return array;
    }



    private void removeSpace(int widthspc, int heightspc) {
        String[] lines = getLinesText();

        TextPaint textPaint = this.getPaint();
        Rect bounds = new Rect();

        textPaint.getTextBounds(lines[0], 0, lines[0].length(), bounds);
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        textPaint.getFontMetricsInt(fontMetrics);
        // Both values are negative offsets from the baseline. For example, fontMetrics.top -40 and
        // bounds.top -30 give -10, so a base top padding of 12 becomes 2.
        int paddingTopOffset = (int) (fontMetrics.top - bounds.top);
        if (getPaddingTop() != appliedPaddingTop) {
            basePaddingTop = getPaddingTop();
        }
        appliedPaddingTop = basePaddingTop + paddingTopOffset;
        this.setPadding(getPaddingLeft(), appliedPaddingTop, getPaddingRight(), getPaddingBottom());

        textPaint.getTextBounds(lines[lines.length-1], 0, lines[lines.length-1].length(), bounds);
        // For example, fontMetrics.bottom 10 and a last-line glyph bottom of 3 give 7, and 7
        // pixels are removed from the measured height.
        int paddingBottomOffset = (int) (fontMetrics.bottom - bounds.bottom);
        this.setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight()-paddingBottomOffset);

        // The flag is cleared before measure(), so the nested onMeasure and removeSpace call does
        // not trigger another measure.
        if (refreshMeasure) {
            refreshMeasure = false;
            this.measure(widthspc, heightspc);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshMeasure = true;
    }
}
