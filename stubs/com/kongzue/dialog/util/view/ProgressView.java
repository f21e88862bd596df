// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.view.ProgressView (not served): the
// spinner of the wait dialog layout; draws a turning arc while it is shown.
package com.kongzue.dialog.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only spins, always white with a 3 dp stroke and attrs unread; DialogV3's spinner also draws
 * success, warning and error marks.
 */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle = 0f;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, startAngle, 270f, false, paint);
        if (isShown()) {
            startAngle = (startAngle + 12f) % 360f;
            postInvalidateDelayed(16);
        }
    }
}
