/*
 * Builds a white title row from an inflated layout, sets the left text from the stl_title XML
 * attribute, and lets callers set the right value text. Views are looked up right after inflation
 * and before initView, because initView writes into tvTitle.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.R

class ShiftApplyTitleLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        // Inflates into this layout so the tv_title and tv_value lookups below find their views.
        LayoutInflater.from(context).inflate(R.layout.shift_apply_title_layout, this)
        tvTitle = findViewById(R.id.tv_title)
        tvValue = findViewById(R.id.tv_value)
        initView(attrs)
    }

    private var tvTitle: AppCompatTextView? = null
    private var tvValue: AppCompatTextView? = null

    private fun initView(attrs: AttributeSet?) {
        // A missing stl_title gives an empty title rather than null; the typed array is recycled
        // once it has been read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShiftApplyTitleLayout)
        val title: String? = ta.getString(R.styleable.ShiftApplyTitleLayout_stl_title)
        tvTitle?.text = title ?: ""
        ta.recycle()
    }

    /**
     * Returns this so several setters can be chained in one expression.
     */
    fun setValueTitle(value: String): ShiftApplyTitleLayout {
        tvValue?.text = value
        return this
    }
}
