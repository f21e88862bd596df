/*
 * Draws each table cell's text by looking up the entry at the cell's row in the bean list passed
 * in at construction. The paint is first prepared from the table config, then its boldness,
 * alignment and colour, and the first column's left edge, are set from that row's entry before the
 * text is drawn. Every column reports the same fixed width.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.entity.TableInventoryDetailBean
import com.lanrilia.module_home.R

// Category rows are drawn bold and less indented; in item rows column 2 is highlighted when c2 differs from c3
class CategoryTextDrawFormatCsInvDetail<T>(width: Int,distSaleCharBean:List<TableInventoryDetailBean>) : TextDrawFormat<T>() {
    private val textPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    /**
     * measureWidth returns this value for every column and position.
     */
    private var columnWidth: Int = width
    private var detailBeans: List<TableInventoryDetailBean>? =distSaleCharBean

    override fun draw(canvas: Canvas?, rect: Rect?, cellInfo: CellInfo<T>?, config: TableConfig?) {
        setTextPaint(config, cellInfo, textPaint)
        // The cell's row index is used directly, so the list must hold one entry per table row, in
        // table order.
        val detailBeanEntity = detailBeans!![cellInfo!!.row]

        if(detailBeanEntity.isCategory){
            textPaint.isFakeBoldText=true
            if (cellInfo.col == 0) {
                textPaint.textAlign = Paint.Align.LEFT
                if (rect != null) {
                    // The rect is changed in place, putting the text's left edge at x = 30.
                    rect.left = 30
                }
            }else{
                textPaint.textAlign = Paint.Align.CENTER
            }
        }else{
            textPaint.isFakeBoldText=false
            if (cellInfo.col == 0) {
                textPaint.textAlign = Paint.Align.LEFT
                if (rect != null) {
                    rect.left = 60
                }
            }else{
                textPaint.textAlign = Paint.Align.CENTER
            }
            if(cellInfo.col ==2){
                 // TextUtils.equals treats two nulls as equal, so a row with both values null is
                 // not highlighted.
                 if(!TextUtils.equals(detailBeans!![cellInfo.row].c2,detailBeans!![cellInfo.row].c3)){
                     textPaint.color = ColorUtils.getColor(R.color.color_ff6757)
                }
            }
          }
        drawText(canvas, cellInfo.value, rect, textPaint)
    }


    override fun measureWidth(column: Column<T>?, position: Int, config: TableConfig?): Int {
        return columnWidth
    }



}
