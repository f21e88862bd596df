/*
 * Builds the four kinds of fixed-size text cells for a table with a frozen header row and column:
 * header cell, row-label cell, corner cell and body cell. Each factory makes a new
 * AppCompatTextView, sizes it from dp converted to pixels, and puts a line drawable on its left
 * and right edges. The sizes interlock so the grid lines up. The corner is 54×56, a header 46×56,
 * a row label 54×46 and a body cell 46×46, so every row-1 height is 56, every column-1 width is
 * 54, and body cells match both.
 */
package com.lanrilia.lib_common.widget.fixtable.widget

import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.lib_common.R

import me.jessyan.autosize.utils.AutoSizeUtils

object TextViewUtils {
    
    /**
     * Header cell: white, centred, 46 dp wide by 56 dp tall. Both edge drawables come from the
     * same left-line resource, and no text size or colour is set here.
     */
    fun createTopView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            // Setting width and height on a TextView fixes the size exactly, since both min and
            // max are set, so longer text cannot push the cell out of its column.
            width = AutoSizeUtils.dp2px(context, 46f)
            height = AutoSizeUtils.dp2px(context, 56f)
            gravity = Gravity.CENTER
            setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
            val drawableRight = ResourceUtils.getDrawable(R.drawable.module_com_line_left_bg)
            val drawableLeft = ResourceUtils.getDrawable(R.drawable.module_com_line_left_bg)
            // setCompoundDrawables draws each drawable with the bounds it already has, so each one
            // first gets its own intrinsic minimum size; a freshly loaded drawable has empty
            // bounds and its line would not show.
            drawableRight.setBounds(
                0,
                0,
                drawableRight.minimumWidth,
                drawableRight.minimumHeight
            )
            drawableLeft.setBounds(
                0,
                0,
                drawableLeft.minimumWidth,
                drawableLeft.minimumHeight
            )
            setCompoundDrawables(drawableLeft, null, drawableRight, null)
            compoundDrawablePadding = AutoSizeUtils.dp2px(context, 1f)
        }
    }
    
    /**
     * Row-label cell: light grey and 11 sp dark text. It is 54 dp wide to match the corner cell
     * and 46 dp tall to match a body row.
     */
    fun createLeftView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            width = AutoSizeUtils.dp2px(context, 54f)
            height = AutoSizeUtils.dp2px(context, 46f)
            setBackgroundColor(ColorUtils.getColor(R.color.color_f6f6f6))
            val drawableRight = ResourceUtils.getDrawable(R.drawable.module_com_line_right_bg)
            val drawableLeft = ResourceUtils.getDrawable(R.drawable.module_com_line_left_bg)
            drawableRight.setBounds(
                0,
                0,
                drawableRight.minimumWidth,
                drawableRight.minimumHeight
            )
            drawableLeft.setBounds(
                0,
                0,
                drawableLeft.minimumWidth,
                drawableLeft.minimumHeight
            )
            setCompoundDrawables(drawableLeft, null, drawableRight, null)
            compoundDrawablePadding = AutoSizeUtils.dp2px(context, 1f)
            gravity = Gravity.CENTER
            setTextColor(ColorUtils.getColor(R.color.color_323338))
            textSize = 11f
        }
    }
    
    /**
     * Corner cell: unlike the other three it sets no background colour, and it uses a lighter text
     * colour at 11 sp.
     */
    fun createLeftTopView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            width = AutoSizeUtils.dp2px(context, 54f)
            height = AutoSizeUtils.dp2px(context, 56f)
            gravity = Gravity.CENTER
            setTextColor(ColorUtils.getColor(R.color.color_646771))
            val drawableRight = ResourceUtils.getDrawable(R.drawable.module_com_line_right_bg)
            val drawableLeft = ResourceUtils.getDrawable(R.drawable.module_com_line_left_bg)
            drawableRight.setBounds(
                0,
                0,
                drawableRight.minimumWidth,
                drawableRight.minimumHeight
            )
            drawableLeft.setBounds(
                0,
                0,
                drawableLeft.minimumWidth,
                drawableLeft.minimumHeight
            )
            setCompoundDrawables(drawableLeft, null, drawableRight, null)
            compoundDrawablePadding = AutoSizeUtils.dp2px(context, 1f)
            textSize = 11f
        }
    }
    
    
    /**
     * Body cell: white and 46 dp square, so it fits under a header cell and beside a row label.
     * Its text is 12 sp in the view's default colour.
     */
    fun createContentView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            width = AutoSizeUtils.dp2px(context, 46f)
            height = AutoSizeUtils.dp2px(context, 46f)
            setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
            val drawableRight = ResourceUtils.getDrawable(R.drawable.module_com_line_right_bg)
            val drawableLeft = ResourceUtils.getDrawable(R.drawable.module_com_line_left_bg)
            drawableRight.setBounds(
                0,
                0,
                drawableRight.minimumWidth,
                drawableRight.minimumHeight
            )
            drawableLeft.setBounds(
                0,
                0,
                drawableLeft.minimumWidth,
                drawableLeft.minimumHeight
            )
            setCompoundDrawables(drawableLeft, null, drawableRight, null)
            compoundDrawablePadding = AutoSizeUtils.dp2px(context, 1f)
            gravity = Gravity.CENTER
            textSize = 12f
        }
    }
    
}
