/*
 * Draws a white rounded rectangle with a soft shadow behind the children of a FrameLayout. The
 * constructor grows the padding by the shadow radius on each side, so the children sit inside the
 * card and the shadow has room to fall outside it. onDraw insets the card by the same amount
 * before the children are drawn.
 */
package com.lanrilia.lib_common.widget.shadowlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card with a soft shadow around rounded corners: a FrameLayout that keeps room for the shadow in
 * its padding and draws the shadowed white card behind its children.
 */
public class MyShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowRadius;

    public MyShadowLayout(Context context) {
        this(context, null);
    }

    public MyShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowRadius = 6 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, 0, 2 * density, Color.parseColor("#1A000000"));
        // On hardware-accelerated views at older API levels, a shadow layer works only for text,
        // so the view is drawn in software for the shadow to show.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        // FrameLayout skips onDraw by default; without this the card and shadow would not be
        // drawn.
        setWillNotDraw(false);
        // Truncated to whole pixels: at density 2.75 the shadow radius is 16.5, so the padding
        // grows by 16.
        int pad = (int) shadowRadius;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad,
                getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset matches the padding, so the card edge falls where the children's space begins.
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
