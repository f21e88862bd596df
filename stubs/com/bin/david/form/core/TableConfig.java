// Stand-in for SmartTable's com.bin.david.form.core.TableConfig (library not served): a table's
// look - title row, paddings, styles, backgrounds, minimum width, zoom.
package com.bin.david.form.core;

import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

@SuppressWarnings("rawtypes")
public class TableConfig {
    public static final int INVALID_COLOR = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showTableTitle = true;
    /**
     * Stored but never read by this stub's SmartTable, so no letter header or row numbers are
     * drawn. The library draws them when these flags are set.
     */
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private int verticalPadding = 10;
    private int horizontalPadding = 40;
    private int columnTitleVerticalPadding = 10;
    private int columnTitleHorizontalPadding = 40;
    private IBackgroundFormat columnTitleBackground;
    private FontStyle columnTitleStyle = new FontStyle(36, 0xFF636363);
    private FontStyle contentStyle = new FontStyle(36, 0xFF636363);
    /**
     * There is no setter for the table title style here, unlike the library's TableConfig, which
     * has one.
     */
    private FontStyle tableTitleStyle = new FontStyle(42, 0xFF333333);
    private ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private int minTableWidth = -1;
    /**
     * Stays 1 here because nothing sets it. The library changes the zoom as the table is
     * pinch-zoomed.
     */
    private float zoom = 1f;

    public Paint getPaint() {
        return paint;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public TableConfig setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        return this;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        this.columnTitleVerticalPadding = padding;
        return this;
    }

    public int getColumnTitleHorizontalPadding() {
        return columnTitleHorizontalPadding;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        this.columnTitleHorizontalPadding = padding;
        return this;
    }

    public IBackgroundFormat getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
        return this;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public TableConfig setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
        return this;
    }

    public FontStyle getTableTitleStyle() {
        return tableTitleStyle;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    /** The table is widened to at least this many px (its columns share the extra); -1: no minimum. */
    public int getMinTableWidth() {
        return minTableWidth;
    }

    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        return this;
    }

    public float getZoom() {
        return zoom;
    }
}
