/*
 * Text format for sales table cells: the bean at each cell's row decides the style, with category
 * rows drawn bold and others plain, the first column left-aligned with an indent, and the other
 * columns centered.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.lanrilia.lib_common.entity.TablePQuerySalesBean

class SalesCategoryTextDrawFormat<T>(distSaleCharBean: List<TablePQuerySalesBean>) : TextDrawFormat<T>() {
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Indexed by cell row at draw time, so it must stay in step with the table's rows.
     */
    private var beans: List<TablePQuerySalesBean>? = distSaleCharBean

    override fun draw(c: Canvas?, rect: Rect?, cellInfo: CellInfo<T>?, config: TableConfig?) {
        setTextPaint(config, cellInfo, textPaint)
        if (beans!![cellInfo!!.row].isCategory)
        {
            textPaint.isFakeBoldText = true
            if (cellInfo.col == 0){
                textPaint.textAlign = Paint.Align.LEFT
                // Overwrites the rect's left edge with a fixed 30 px, or 60 px for non-category
                // rows, so detail rows start further right than their category rows.
                rect?.left = 30
            }
            else
                textPaint.textAlign = Paint.Align.CENTER
        }
        else
        {
            textPaint.isFakeBoldText = false
            if (cellInfo.col == 0){
                textPaint.textAlign = Paint.Align.LEFT
                rect?.left = 60
            }
            else
                textPaint.textAlign = Paint.Align.CENTER
        }
        drawText(c, cellInfo.value, rect, textPaint)
    }
}
