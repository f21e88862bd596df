/*
 * Draws cell text, picking the style from the bean at the cell's row: category rows are bold and
 * other rows plain, the first column is left-aligned at x 30 for categories and x 60 otherwise,
 * and the rest are centered.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.lanrilia.lib_common.entity.TablePQueryOldMaterialsBean

class OldMaterialsCategoryTextDrawFormat<T>(distSaleCharBean: List<TablePQueryOldMaterialsBean>) : TextDrawFormat<T>() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var beans: List<TablePQueryOldMaterialsBean>? = distSaleCharBean

    override fun draw(c: Canvas?, rect: Rect?, cellInfo: CellInfo<T>?, config: TableConfig?) {
        setTextPaint(config, cellInfo, textPaint)
        // The row index reads beans directly, so a list shorter than the table throws here.
        if (beans!![cellInfo!!.row].isCategory)
        {
            // One paint serves all cells, so each branch sets bold and alignment again.
            textPaint.isFakeBoldText = true
            if (cellInfo.col == 0){
                textPaint.textAlign = Paint.Align.LEFT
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
