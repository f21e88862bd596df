// Stand-in for SmartTable's com.bin.david.form.data.format.bg.ICellBackgroundFormat (library not
// served): a cell's background and text colour, from the cell.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    /** TableConfig.INVALID_COLOR keeps the style's colour. */
    int getTextColor(T t);
}
