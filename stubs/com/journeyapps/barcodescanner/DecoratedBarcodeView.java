// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.journeyapps.barcodescanner.DecoratedBarcodeView - a BarcodeView with a viewfinder
// (the framing rectangle: a set width/height, else a square inset by the margin fraction; the
// rest dimmed) and a status line; the project's additions: setMarginFraction,
// set/getBarcodeReaderUtils, pauseAndWaitNextScan, framing rectangle size, destroy.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DecoratedBarcodeView extends FrameLayout {
    private final BarcodeView barcodeView;
    private final TextView statusView;
    private final Paint mask = new Paint();
    private final Paint frame = new Paint();
    private BarcodeReaderUtils barcodeReaderUtils;
    private double marginFraction = 0.1;
    private int framingRectWidth;
    private int framingRectHeight;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        barcodeView = new BarcodeView(context);
        barcodeView.setBackgroundColor(Color.BLACK);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        addView(statusView, lp);
        mask.setColor(0x60000000);
        frame.setColor(0xFF00C490);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    public TextView getStatusView() {
        return statusView;
    }

    public void setStatusText(String text) {
        statusView.setText(text);
    }

    public void pause() {
        barcodeView.pause();
    }

    public void pauseAndWait() {
        barcodeView.pauseAndWait();
    }

    public void resume() {
        barcodeView.resume();
    }

    /** Stops decoding and closes the camera for good. */
    public void destroy() {
        barcodeView.stopDecoding();
        barcodeView.pause();
    }

    public void decodeContinuous(BarcodeCallback callback) {
        barcodeView.decodeContinuous(callback);
    }

    /** Ignores what the camera sees for the next ms milliseconds, then decodes again. */
    public void pauseAndWaitNextScan(long ms) {
        barcodeView.pauseDecodingFor(ms);
    }

    public BarcodeReaderUtils getBarcodeReaderUtils() {
        return barcodeReaderUtils;
    }

    public void setBarcodeReaderUtils(BarcodeReaderUtils barcodeReaderUtils) {
        this.barcodeReaderUtils = barcodeReaderUtils;
        barcodeView.setBarcodeReaderUtils(barcodeReaderUtils);
    }

    /** The viewfinder square leaves this fraction of the smaller side free on each side. */
    public void setMarginFraction(double marginFraction) {
        this.marginFraction = marginFraction;
        invalidate();
    }

    public int getFramingRectHeight() {
        return framingRectHeight;
    }

    public void setFramingRectHeight(int height) {
        framingRectHeight = height;
        invalidate();
    }

    public void setFramingRectWidth(int width) {
        framingRectWidth = width;
        invalidate();
    }

    /** The viewfinder rectangle in this view's coordinates. */
    public Rect getFramingRect() {
        int w = getWidth(), h = getHeight();
        int side = (int) (Math.min(w, h) * (1 - 2 * marginFraction));
        int fw = framingRectWidth > 0 ? Math.min(framingRectWidth, w) : side;
        int fh = framingRectHeight > 0 ? Math.min(framingRectHeight, h) : side;
        int left = (w - fw) / 2, top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Rect r = getFramingRect();
        if (r.isEmpty()) return;
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, r.top, mask);
        canvas.drawRect(0, r.top, r.left, r.bottom, mask);
        canvas.drawRect(r.right, r.top, w, r.bottom, mask);
        canvas.drawRect(0, r.bottom, w, h, mask);
        canvas.drawRect(r, frame);
        statusView.bringToFront();
    }
}
