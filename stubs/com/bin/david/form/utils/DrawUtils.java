// Stand-in for SmartTable's com.bin.david.form.utils.DrawUtils (library not served): where text
// starts between two edges for the paint's alignment.
package com.bin.david.form.utils;

import android.graphics.Paint;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static float getTextCenterX(int left, int right, Paint paint) {
        switch (paint.getTextAlign()) {
            case LEFT:
                return left;
            case RIGHT:
                return right;
            default:
                return (left + right) / 2f;
        }
    }

    /** Baseline that centres the paint's text vertically between top and bottom. */
    public static float getTextCenterY(int top, int bottom, Paint paint) {
        Paint.FontMetrics m = paint.getFontMetrics();
        return (top + bottom) / 2f - (m.ascent + m.descent) / 2f;
    }
}
