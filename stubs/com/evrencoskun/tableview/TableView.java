// Stand-in for TableView's com.evrencoskun.tableview.TableView (library not served): lays out the
// adapter's corner, column headers, row headers and cells in a grid (a column as wide as its
// widest item, a row as tall as its tallest; the row header column rowHeaderWidth wide when set);
// headers and cells scroll sideways under the fixed row headers; separators between items; taps,
// double taps and long presses go to the ITableViewListener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Every cell and header becomes a plain child view of this group. The library builds the table
 * from RecyclerViews instead, which create holders only for items on screen and reuse them while
 * scrolling.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TableView extends ViewGroup {
    private AbstractTableAdapter adapter;
    private ITableViewListener tableViewListener;
    private int rowHeaderWidth;
    private boolean ignoreSelectionColors;
    private final Paint separator = new Paint();
    private View corner;
    private final List<AbstractViewHolder> columnHeaders = new ArrayList<>();
    private final List<AbstractViewHolder> rowHeaders = new ArrayList<>();
    private final List<List<AbstractViewHolder>> cells = new ArrayList<>();
    private int[] colWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int headerWidth, headerHeight, contentWidth;
    private int offsetX;
    private float downX, lastX;
    private boolean dragging;
    private long lastTapTime;
    private Object lastTapTarget;
    private final int touchSlop;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        separator.setColor(0xFFE0E0E0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AbstractTableAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setTableView(this);
        rebuild();
    }

    public ITableViewListener getTableViewListener() {
        return tableViewListener;
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.tableViewListener = listener;
    }

    public int getRowHeaderWidth() {
        return rowHeaderWidth;
    }

    public void setRowHeaderWidth(int rowHeaderWidth) {
        this.rowHeaderWidth = rowHeaderWidth;
        requestLayout();
    }

    public int getSeparatorColor() {
        return separator.getColor();
    }

    public void setSeparatorColor(int color) {
        separator.setColor(color);
        invalidate();
    }

    public boolean isIgnoreSelectionColors() {
        return ignoreSelectionColors;
    }

    // The flag is only stored here, because this stub keeps no selection and never recolors an
    // item. The library paints selected cells, rows and columns unless this flag is set.
    public void setIgnoreSelectionColors(boolean ignore) {
        this.ignoreSelectionColors = ignore;
    }

    /** Makes and binds every item from the adapter's current lists. */
    public void rebuild() {
        removeAllViews();
        columnHeaders.clear();
        rowHeaders.clear();
        cells.clear();
        corner = null;
        offsetX = 0;
        if (adapter == null) return;
        List columns = adapter.getColumnHeaderItems();
        List rows = adapter.getRowHeaderItems();
        List<List> cellRows = adapter.getCellItems();
        for (int r = 0; r < cellRows.size(); r++) {
            List<AbstractViewHolder> line = new ArrayList<>();
            List items = cellRows.get(r) == null ? new ArrayList() : cellRows.get(r);
            for (int c = 0; c < items.size(); c++) {
                AbstractViewHolder h = adapter.onCreateCellViewHolder(this, adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder(h, items.get(c), c, r);
                hook(h, 'C', c, r);
                addView(h.itemView);
                line.add(h);
            }
            cells.add(line);
        }
        for (int c = 0; c < columns.size(); c++) {
            AbstractViewHolder h = adapter.onCreateColumnHeaderViewHolder(this, adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder(h, columns.get(c), c);
            hook(h, 'H', c, -1);
            addView(h.itemView);
            columnHeaders.add(h);
        }
        for (int r = 0; r < rows.size(); r++) {
            AbstractViewHolder h = adapter.onCreateRowHeaderViewHolder(this, adapter.getRowHeaderItemViewType(r));
            adapter.onBindRowHeaderViewHolder(h, rows.get(r), r);
            hook(h, 'R', -1, r);
            addView(h.itemView);
            rowHeaders.add(h);
        }
        if (!columns.isEmpty() || !rows.isEmpty()) {
            corner = adapter.onCreateCornerView(this);
            addView(corner);
        }
        requestLayout();
        invalidate();
    }

    private void hook(final RecyclerView.ViewHolder holder, final char kind, final int col, final int row) {
        holder.itemView.setOnClickListener(v -> {
            if (tableViewListener == null) return;
            long now = SystemClock.uptimeMillis();
            boolean twice = lastTapTarget == holder && now - lastTapTime < ViewConfiguration.getDoubleTapTimeout();
            lastTapTarget = twice ? null : holder;
            lastTapTime = now;
            if (kind == 'C') {
                if (twice) tableViewListener.onCellDoubleClicked(holder, col, row);
                else tableViewListener.onCellClicked(holder, col, row);
            } else if (kind == 'H') {
                if (twice) tableViewListener.onColumnHeaderDoubleClicked(holder, col);
                else tableViewListener.onColumnHeaderClicked(holder, col);
            } else {
                if (twice) tableViewListener.onRowHeaderDoubleClicked(holder, row);
                else tableViewListener.onRowHeaderClicked(holder, row);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (tableViewListener == null) return false;
            if (kind == 'C') tableViewListener.onCellLongPressed(holder, col, row);
            else if (kind == 'H') tableViewListener.onColumnHeaderLongPressed(holder, col);
            else tableViewListener.onRowHeaderLongPressed(holder, row);
            return true;
        });
    }

    private static void measureItem(View v, int exactWidth) {
        LayoutParams lp = v.getLayoutParams();
        int ws = exactWidth > 0 ? MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.EXACTLY)
                : lp != null && lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int hs = lp != null && lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(ws, hs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cols = columnHeaders.size();
        for (List<AbstractViewHolder> line : cells) cols = Math.max(cols, line.size());
        int rows = Math.max(rowHeaders.size(), cells.size());
        colWidths = new int[cols];
        rowHeights = new int[rows];
        headerWidth = rowHeaderWidth;
        headerHeight = 0;
        for (int c = 0; c < columnHeaders.size(); c++) {
            View v = columnHeaders.get(c).itemView;
            measureItem(v, 0);
            colWidths[c] = Math.max(colWidths[c], v.getMeasuredWidth());
            headerHeight = Math.max(headerHeight, v.getMeasuredHeight());
        }
        for (int r = 0; r < cells.size(); r++) {
            List<AbstractViewHolder> line = cells.get(r);
            for (int c = 0; c < line.size(); c++) {
                View v = line.get(c).itemView;
                measureItem(v, 0);
                colWidths[c] = Math.max(colWidths[c], v.getMeasuredWidth());
                rowHeights[r] = Math.max(rowHeights[r], v.getMeasuredHeight());
            }
        }
        for (int r = 0; r < rowHeaders.size(); r++) {
            View v = rowHeaders.get(r).itemView;
            measureItem(v, rowHeaderWidth);
            if (rowHeaderWidth <= 0) headerWidth = Math.max(headerWidth, v.getMeasuredWidth());
            rowHeights[r] = Math.max(rowHeights[r], v.getMeasuredHeight());
        }
        if (corner != null) {
            measureItem(corner, rowHeaderWidth);
            if (rowHeaderWidth <= 0) headerWidth = Math.max(headerWidth, corner.getMeasuredWidth());
            headerHeight = Math.max(headerHeight, columnHeaders.isEmpty() ? 0 : corner.getMeasuredHeight());
        }
        contentWidth = 0;
        for (int w : colWidths) contentWidth += w;
        int height = headerHeight;
        for (int h : rowHeights) height += h;
        // every item takes its grid cell's exact size
        for (int c = 0; c < columnHeaders.size(); c++) exact(columnHeaders.get(c).itemView, colWidths[c], headerHeight);
        for (int r = 0; r < cells.size(); r++) {
            List<AbstractViewHolder> line = cells.get(r);
            for (int c = 0; c < line.size(); c++) exact(line.get(c).itemView, colWidths[c], rowHeights[r]);
        }
        for (int r = 0; r < rowHeaders.size(); r++) exact(rowHeaders.get(r).itemView, headerWidth, rowHeights[r]);
        if (corner != null) exact(corner, headerWidth, headerHeight);
        setMeasuredDimension(resolveSize(headerWidth + contentWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private static void exact(View v, int w, int h) {
        v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxOffset = Math.max(0, headerWidth + contentWidth - (r - l));
        offsetX = Math.min(offsetX, maxOffset);
        int x = headerWidth - offsetX;
        for (int c = 0; c < columnHeaders.size(); c++) {
            columnHeaders.get(c).itemView.layout(x, 0, x + colWidths[c], headerHeight);
            x += colWidths[c];
        }
        int y = headerHeight;
        for (int row = 0; row < rowHeights.length; row++) {
            if (row < cells.size()) {
                x = headerWidth - offsetX;
                List<AbstractViewHolder> line = cells.get(row);
                for (int c = 0; c < line.size(); c++) {
                    line.get(c).itemView.layout(x, y, x + colWidths[c], y + rowHeights[row]);
                    x += colWidths[c];
                }
            }
            if (row < rowHeaders.size()) rowHeaders.get(row).itemView.layout(0, y, headerWidth, y + rowHeights[row]);
            y += rowHeights[row];
        }
        if (corner != null) corner.layout(0, 0, headerWidth, headerHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int y = headerHeight;
        for (int h : rowHeights) {
            canvas.drawLine(0, y, getWidth(), y, separator);
            y += h;
        }
        int x = headerWidth - offsetX;
        for (int w : colWidths) {
            x += w;
            if (x > headerWidth) canvas.drawLine(x, 0, x, getHeight(), separator);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop && headerWidth + contentWidth > getWidth()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    // Only sideways drags move anything here, and only the cells and column headers. The measured
    // height is the sum of all rows, so vertical scrolling is left to a parent. In the library,
    // cells and row headers scroll vertically together inside the view.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int max = Math.max(0, headerWidth + contentWidth - getWidth());
                offsetX = Math.max(0, Math.min(max, offsetX + (int) (lastX - ev.getX())));
                lastX = ev.getX();
                requestLayout();
                invalidate();
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
