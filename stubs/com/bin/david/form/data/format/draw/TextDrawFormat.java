// Stand-in for SmartTable's com.bin.david.form.data.format.draw.TextDrawFormat (library not
// served): a cell's formatted text (one or more lines) in the content style, aligned as the
// column says.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.utils.DrawUtils;

public class TextDrawFormat<T> implements IDrawFormat<T> {
    private final Paint measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        config.getContentStyle().fillPaint(measurePaint);
        int width = 0;
        for (String line : column.format(position).split("\n")) {
            width = Math.max(width, (int) Math.ceil(measurePaint.measureText(line)));
        }
        return width;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        config.getContentStyle().fillPaint(measurePaint);
        Paint.FontMetrics m = measurePaint.getFontMetrics();
        int lines = column.format(position).split("\n").length;
        return (int) Math.ceil((m.descent - m.ascent) * lines);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        setTextPaint(config, cellInfo, paint);
        if (cellInfo.column.getTextAlign() != null) paint.setTextAlign(cellInfo.column.getTextAlign());
        drawText(c, cellInfo.value, rect, paint);
    }

    /** The content style, the cell's text colour if its background format gives one, scaled by the zoom. */
    public void setTextPaint(TableConfig config, CellInfo<T> cellInfo, Paint paint) {
        config.getContentStyle().fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        if (config.getContentCellBackgroundFormat() != null) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            int color = ((com.bin.david.form.data.format.bg.ICellBackgroundFormat) config.getContentCellBackgroundFormat()).getTextColor(cellInfo);
            if (color != TableConfig.INVALID_COLOR) paint.setColor(color);
        }
    }

    protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
        if (c == null || rect == null || value == null) return;
        String[] lines = value.split("\n");
        Paint.FontMetrics m = paint.getFontMetrics();
        float lineHeight = m.descent - m.ascent;
        float top = rect.centerY() - lineHeight * lines.length / 2f;
        float x = DrawUtils.getTextCenterX(rect.left, rect.right, paint);
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, top + lineHeight * i - m.ascent, paint);
        }
    }
}
