// Stand-in for SmartTable's com.bin.david.form.core.SmartTable (library not served): draws a
// TableData - optional table title, the column titles, then one row per item - with column
// widths from the columns (fixed or measured, widened to the minimum table width) and row heights
// from the draw formats; wider tables scroll sideways; a tap on a cell reaches its column's
// OnColumnItemClickListener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DrawUtils;

import java.util.List;

/**
 * This stub scrolls sideways only and leaves vertical scrolling to its parent by measuring the
 * full height. It has no zoom, no fixed columns and no sequence header or row numbers. The
 * library's SmartTable scrolls its own content both ways, zooms by pinch, keeps fixed columns
 * pinned, and can draw a letter header and row numbers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private TableData<T> tableData;
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    private int tableTitleHeight;
    private int titleHeight;
    private int tableWidth;
    private float downX, downY;
    private int scrollStart;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        if (tableData != null) {
            for (Column column : tableData.getColumns()) column.fillData(tableData.getT());
        }
        setScrollX(0);
        requestLayout();
        invalidate();
    }

    private int rows() {
        return tableData == null ? 0 : tableData.getT().size();
    }

    private void measureTable() {
        List<Column> columns = tableData == null ? java.util.Collections.emptyList() : tableData.getColumns();
        int rows = rows();
        widths = new int[columns.size()];
        heights = new int[rows];
        config.getColumnTitleStyle().fillPaint(paint);
        Paint.FontMetrics m = paint.getFontMetrics();
        titleHeight = columns.isEmpty() ? 0 : (int) (m.descent - m.ascent) + 2 * config.getColumnTitleVerticalPadding();
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            int w = column.getWidth();
            if (w <= 0) {
                config.getColumnTitleStyle().fillPaint(paint);
                w = (int) paint.measureText(column.getColumnName() == null ? "" : column.getColumnName())
                        + 2 * config.getColumnTitleHorizontalPadding();
                for (int r = 0; r < rows; r++) {
                    w = Math.max(w, column.getDrawFormat().measureWidth(column, r, config) + 2 * config.getHorizontalPadding());
                }
            }
            widths[c] = w;
            for (int r = 0; r < rows; r++) {
                heights[r] = Math.max(heights[r], column.getDrawFormat().measureHeight(column, r, config) + 2 * config.getVerticalPadding());
            }
        }
        int total = 0;
        for (int w : widths) total += w;
        if (config.getMinTableWidth() > total && total > 0) {
            int extra = config.getMinTableWidth() - total, given = 0;
            for (int c = 0; c < widths.length; c++) {
                int add = c == widths.length - 1 ? extra - given : (int) ((long) extra * widths[c] / total);
                widths[c] += add;
                given += add;
            }
            total = config.getMinTableWidth();
        }
        tableWidth = total;
        config.getTableTitleStyle().fillPaint(paint);
        m = paint.getFontMetrics();
        tableTitleHeight = config.isShowTableTitle() && tableData != null
                ? (int) (m.descent - m.ascent) + 2 * config.getVerticalPadding() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        int height = tableTitleHeight + titleHeight;
        for (int h : heights) height += h;
        setMeasuredDimension(resolveSize(tableWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) return;
        if (widths.length != tableData.getColumns().size() || heights.length != rows()) measureTable();
        List<Column> columns = tableData.getColumns();
        int y = 0;
        if (tableTitleHeight > 0) {
            config.getTableTitleStyle().fillPaint(paint);
            paint.setTextAlign(Paint.Align.CENTER);
            int left = getScrollX(), right = left + getWidth();
            canvas.drawText(tableData.getTableName() == null ? "" : tableData.getTableName(),
                    DrawUtils.getTextCenterX(left, right, paint), DrawUtils.getTextCenterY(0, tableTitleHeight, paint), paint);
            y += tableTitleHeight;
        }
        if (titleHeight > 0) {
            rect.set(0, y, Math.max(tableWidth, getWidth()), y + titleHeight);
            if (config.getColumnTitleBackground() != null) config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
            int x = 0;
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                config.getColumnTitleStyle().fillPaint(paint);
                paint.setTextAlign(column.getTitleAlign() != null ? column.getTitleAlign() : Paint.Align.CENTER);
                int pad = config.getColumnTitleHorizontalPadding();
                canvas.drawText(column.getColumnName() == null ? "" : column.getColumnName(),
                        DrawUtils.getTextCenterX(x + pad, x + widths[c] - pad, paint),
                        DrawUtils.getTextCenterY(y, y + titleHeight, paint), paint);
                x += widths[c];
            }
            y += titleHeight;
        }
        CellInfo cell = new CellInfo();
        for (int r = 0; r < heights.length; r++) {
            int x = 0;
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                rect.set(x, y, x + widths[c], y + heights[r]);
                cell.set(column, column.getDatas().get(r), column.format(r), c, r);
                if (config.getContentCellBackgroundFormat() != null) {
                    config.getContentCellBackgroundFormat().drawBackground(canvas, new Rect(rect), cell, paint);
                }
                column.getDrawFormat().draw(canvas, new Rect(rect), cell, config);
                x += widths[c];
            }
            y += heights[r];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                scrollStart = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int max = Math.max(0, tableWidth - getWidth());
                if (max > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollX(Math.max(0, Math.min(max, scrollStart + (int) (downX - event.getX()))));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) {
                    click(event.getX() + getScrollX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void click(float x, float y) {
        if (tableData == null) return;
        float top = tableTitleHeight + titleHeight;
        if (y < top) return;
        int row = -1;
        for (int r = 0; r < heights.length; r++) {
            if (y < top + heights[r]) {
                row = r;
                break;
            }
            top += heights[r];
        }
        int col = -1;
        float left = 0;
        for (int c = 0; c < widths.length; c++) {
            if (x < left + widths[c]) {
                col = c;
                break;
            }
            left += widths[c];
        }
        if (row < 0 || col < 0) return;
        Column column = tableData.getColumns().get(col);
        OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
        if (listener != null) listener.onClick(column, column.format(row), column.getDatas().get(row), row);
    }
}
