/*
 * Draws a list of index strings stacked evenly down the view, each row taking height divided by
 * the string count, and turns touches into row selections. onTouchEvent maps the finger's y to a
 * row with the same row height onDraw uses, so the row hit is the row drawn there. Each move onto
 * a new row shows its string in the selected-index text view and passes it to the listener.
 * Lifting or cancelling clears touchedIndex and hides that view. setIndexs replaces the strings
 * and redraws.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Vertical letter index beside a contact list. Touching or sliding over a letter shows it in the
 * selected-index text view and reports it; lifting the finger hides that view again.
 */
public class IndexBar extends View {

    public interface OnIndexChangedListener {
        void onIndexChanged(String index);
    }

    /**
     * Starts as an empty array, and setIndexs turns null into one, so itemHeight, onDraw and
     * onTouchEvent can read length without a null check.
     */
    private String[] indexs = new String[0];
    private TextView selectedIndexTextView;
    private OnIndexChangedListener onIndexChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no finger is down, so the first row touched always differs from it and is reported.
     */
    private int touchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#7B7D85"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp is converted to pixels with the display metrics, so the letters follow the user's
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setIndexs(String[] indexs) {
        this.indexs = indexs == null ? new String[0] : indexs;
        // A new count changes every row height, so the view asks for both a new layout and a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectedIndexTextView(TextView textView) {
        this.selectedIndexTextView = textView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    private float itemHeight() {
        // Example: a 520 px tall bar with 26 strings gives rows 20 px high; an empty array gives 0
        // rather than dividing by zero.
        return indexs.length == 0 ? 0f : (float) getHeight() / indexs.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexs.length; i++) {
            // ascent is negative, so subtracting half of ascent+descent moves the baseline down
            // until the glyphs are centred on the row middle h*i+h/2.
            float y = h * i + h / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexs[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.length == 0) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = itemHeight();
                // Example: with h = 20 a touch at y = 250 gives row 12.
                int index = h <= 0 ? 0 : (int) (event.getY() / h);
                // Clamping keeps a finger dragged above the top or below the bottom on the first
                // or last row instead of indexing outside the array.
                index = Math.max(0, Math.min(indexs.length - 1, index));
                // Moving inside the same row sends nothing, so the listener fires once per row
                // change.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    String letter = indexs[index];
                    if (selectedIndexTextView != null) {
                        selectedIndexTextView.setText(letter);
                        selectedIndexTextView.setVisibility(VISIBLE);
                    }
                    if (onIndexChangedListener != null) onIndexChangedListener.onIndexChanged(letter);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (selectedIndexTextView != null) selectedIndexTextView.setVisibility(GONE);
                // Going through performClick on up and cancel lets accessibility services see the
                // gesture as a click.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
