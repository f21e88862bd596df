package com.lanrilia.module_home.application.salesinquiry

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.bin.david.form.utils.DensityUtils
import com.bin.david.form.utils.DrawUtils
import com.lanrilia.lib_common.entity.DistSaleCharBean

/**
 * Description: 自定义格式
 *
 */
class BoldTextDrawFormat<T>: TextDrawFormat<T> {
    /**
     * Draws cell text bold when the row's distList entry isCategory; otherwise column-0 cells get
     * addedHPadding of extra left indent. distList is indexed by cellInfo.row, so it needs an
     * entry for every table row. The (context, dpWidth) constructor leaves it null, and draw()
     * then treats every row as non-category.
     */
    private var width = 0
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var distList: List<DistSaleCharBean>? = null
    private var addedHPadding = 30
    constructor(width: Int, distSaleCharBean: List<DistSaleCharBean>) : super() {
        this.width = width
        this.distList = distSaleCharBean
    }


    override fun draw(
        c: Canvas?,
        rect: Rect?,
        cellInfo: CellInfo<T>?,
        config: TableConfig?
    ) {
        setTextPaint(config, cellInfo, textPaint)
        if (cellInfo!!.column.textAlign != null) {
            textPaint.textAlign = cellInfo.column.textAlign
        }

        // Padding scales with zoom. For example, horizontalPadding 10 at zoom 1.5 gives 15, and a
        // non-category column-0 cell then gets 15 + 30 = 45.
        var padding = (config?.horizontalPadding!! * config?.zoom!!).toInt()

        if (distList?.get(cellInfo.row)?.isCategory == true){
            textPaint.setFakeBoldText(true)
        }else{
            if (cellInfo.col==0){padding += addedHPadding}
            textPaint.setFakeBoldText(false)
        }
        // The wrap width leaves padding on the left and, in column 0, a third of it on the right
        // (full padding in other columns). For example, a 300px column-0 cell with padding 15
        // wraps text at 300 - 15 - 5 = 280.
        val staticLayout = StaticLayout(
            cellInfo.column.format(cellInfo.row),
            textPaint,
            rect!!.width() - padding-(if (cellInfo.col == 0) padding / 3 else padding),
            Layout.Alignment.ALIGN_NORMAL,
            1.5f,
            0f,
            false
        )
        c!!.save()

        // Column 0 keeps only padding/3 on the right so its indented text has more room; the other
        // columns keep full padding on both sides.
        if (cellInfo.col==0){
            c.translate(
                DrawUtils.getTextCenterX(rect.left + padding, rect.right - (padding / 3), textPaint),
                (rect.top + (rect.height() - staticLayout.height) / 2).toFloat()
            )
        }else{
            c.translate(
                DrawUtils.getTextCenterX(rect.left + padding, rect.right - padding, textPaint),
                (rect.top + (rect.height() - staticLayout.height) / 2).toFloat()
            )
        }

        staticLayout.draw(c)
        c.restore()
    }

    override fun measureHeight(
        column: Column<T>?,
        position: Int,
        config: TableConfig?
    ): Int {

        config!!.contentStyle.fillPaint(textPaint)
        val s: String = column!!.format(position)
        // The height is measured with the same spacing multiplier as draw() and the narrowest
        // padded width that draw() may wrap at. A column too narrow for the column-0 indent is
        // measured at the width the other columns wrap at.
        val padding = config.horizontalPadding
        val indented = padding + addedHPadding
        val narrowest = width - maxOf(padding * 2, indented + indented / 3)
        val staticLayout = StaticLayout(
            s,
            textPaint,
            if (narrowest > 0) narrowest else width - padding * 2,
            Layout.Alignment.ALIGN_NORMAL,
            1.5f,
            0f,
            false
        )
        return staticLayout.height
    }

    override fun measureWidth(
        column: Column<T>?,
        position: Int,
        config: TableConfig?
    ): Int {
        // Every cell reports the constructor width, regardless of its content.
        return width
    }

    constructor(context: Context?, dpWidth: Int) : super() {
        // dpWidth is converted to pixels here.
        width = DensityUtils.dp2px(context, dpWidth.toFloat())
    }

    constructor(
        width: Int,
        distSaleCharBean: List<DistSaleCharBean>,
        addedHPadding: Int
    ) : super() {
        this.width = width
        this.distList = distSaleCharBean
        this.addedHPadding = addedHPadding
    }
}
