// Stand-in for SmartTable's com.bin.david.form.data.format.bg.IBackgroundFormat (library not
// served): paints an area's background.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IBackgroundFormat {
    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
