/*
 * Renders receivings table cells, styling each by the isCategory flag of the bean at its row: bold
 * for category rows, plain otherwise, with the first column left-aligned and every other column
 * centered.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.lanrilia.lib_common.entity.TablePQueryReceivingsBean

class ReceivingsCategoryTextDrawFormat<T>(distSaleCharBean: List<TablePQueryReceivingsBean>) : TextDrawFormat<T>() {


    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var beans: List<TablePQueryReceivingsBean>? = distSaleCharBean

    override fun draw(c: Canvas?, rect: Rect?, cellInfo: CellInfo<T>?, config: TableConfig?) {
        setTextPaint(config, cellInfo, textPaint)
        // Paint settings from the config are applied first and then overridden below; the bean
        // list must hold at least as many entries as there are table rows.
        if (beans!![cellInfo!!.row].isCategory)
        {
            textPaint.isFakeBoldText = true
            if (cellInfo.col == 0){
                textPaint.textAlign = Paint.Align.LEFT
                // This sets an absolute x on the caller's rect, not an offset: 30 for category
                // rows, 60 for detail rows.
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
