/*
 * Draws a horizontal progress line in three parts: a reached segment, the percentage text right
 * after it, and an unreached segment filling the rest. setProgress clamps the value to 0..100 and
 * triggers a redraw; onDraw reserves room for the text so the line and label fit the width at
 * 100%. onMeasure takes the height from the taller of the line and the text.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the head of the reached part
 * (download progress of an app update). Progress runs from 0 to 100.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int progress = 0;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        // The line is 2dp thick and the text has a 3dp gap on each side.
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(Color.parseColor("#00C490"));
        unreachedPaint.setColor(Color.parseColor("#EBEDF0"));
        textPaint.setColor(Color.parseColor("#00C490"));
        // scaledDensity makes the 10sp label follow the user's font scale.
        textPaint.setTextSize(10 * scaled);
    }


    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired height is the taller of the line and the text plus vertical padding, and
        // resolveSize keeps it within the parent's limit.
        int desired = (int) (Math.max(barHeight, textPaint.descent() - textPaint.ascent())
                + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Example: width 300, no padding, "50%" 20 px wide and a 6 px gap give usable 268 and
        // reachedEnd 134; the text runs 140 to 160 and the unreached part runs from 166 to 300.
        float usable = right - left - textWidth - 2 * textOffset;
        float reachedEnd = left + usable * progress / MAX;
        float centerY = getHeight() / 2f;
        // At 0% reachedEnd equals left, so no reached segment is drawn and the text starts right
        // after the left edge.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Subtracting half of descent+ascent (ascent negative) centres the text on the line's
        // middle.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
