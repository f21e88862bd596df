/*
 * Draws sales returns cell text with the style chosen per row from the isCategory flag of the
 * matching bean: bold category rows, plain detail rows, the first column left-aligned at a fixed x
 * and the other columns centered.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.lanrilia.lib_common.entity.TablePQuerySalesReturnsBean

class SalesReturnsCategoryTextDrawFormat<T>(distSaleCharBean: List<TablePQuerySalesReturnsBean>) : TextDrawFormat<T>() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var beans: List<TablePQuerySalesReturnsBean>? = distSaleCharBean

    override fun draw(c: Canvas?, rect: Rect?, cellInfo: CellInfo<T>?, config: TableConfig?) {
        setTextPaint(config, cellInfo, textPaint)
        // cellInfo and beans are force-unwrapped, so a null cell or a row past the end of the list
        // throws while drawing.
        if (beans!![cellInfo!!.row].isCategory)
        {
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
            // The shared paint keeps state between cells, so the bold flag is cleared explicitly
            // here.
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
