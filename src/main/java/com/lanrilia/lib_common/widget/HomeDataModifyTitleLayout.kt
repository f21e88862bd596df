/*
 * Builds a white form row from one layout holding a title, a read-only text, an edit field, a red
 * highlight mark and an arrow, then configures it from XML attributes during construction. The
 * mt_input attribute puts the row in one of two modes: input mode shows the edit field, and
 * display mode shows the text and possibly the arrow. The input flag then steers getContent and
 * setContent to whichever view that mode shows. setTitle, setContent and setInputType return the
 * row, so their calls can be chained.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.R

class HomeDataModifyTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    private var root: ConstraintLayout? = null
    private var tvTitle: AppCompatTextView? = null
    private var tvContent: AppCompatTextView? = null
    private var etContent: AppCompatEditText? = null
    private var tvHighlightRed: AppCompatTextView? = null
    private var ivArrow: ImageView? = null
    /**
     * Set only from mt_input inside initView, and no public method changes it, so the mode chosen
     * in XML holds for the view's whole lifetime.
     */
    private var input = false

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        LayoutInflater.from(context).inflate(R.layout.common_layout_data_modify, this)
        root = findViewById(R.id.root)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        etContent = findViewById(R.id.et_content)
        tvHighlightRed = findViewById(R.id.tv_highlight_red)
        ivArrow = findViewById(R.id.iv_arrow)

        // Must run after the findViewById calls above, because initView writes into those views.
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HomeDataModifyTitleLayout
        )

        val mtTitle = array.getString(R.styleable.HomeDataModifyTitleLayout_mt_title)
        // 输入类型： true输入框 false：文字view
        input = array.getBoolean(R.styleable.HomeDataModifyTitleLayout_mt_input, false)
        val mtContent = array.getString(R.styleable.HomeDataModifyTitleLayout_mt_content)
        val mtMaxLength = array.getInt(R.styleable.HomeDataModifyTitleLayout_mt_et_max_length, 0)
        val mtHint = array.getString(R.styleable.HomeDataModifyTitleLayout_mt_hint)
        val mtSubTitleArrow =
            array.getBoolean(R.styleable.HomeDataModifyTitleLayout_mt_sub_title_arrow, false)
        // 内容高亮
        val highlightShow =
            array.getBoolean(R.styleable.HomeDataModifyTitleLayout_mt_highlight_show, false)
        // The array is recycled only after every attribute has been read; it must not be read
        // after this call.
        array.recycle()


        tvTitle?.text = mtTitle ?: ""
        tvContent?.text = mtContent ?: ""
        // Both views get the same mt_hint, and when it is absent each falls back to its own
        // default text, one prompting a choice and one prompting typing.
        tvContent?.hint = mtHint ?: "请选择"
        etContent?.hint = mtHint ?: "请输入"

        tvHighlightRed?.visibility = (if (highlightShow) View.VISIBLE else View.GONE)

        if (input) {
            // A length of 0 (the default) or below adds no filter, while for example 11 limits the
            // field to 11 characters; assigning filters replaces any filters the layout set.
            if (mtMaxLength > 0) {
                etContent?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mtMaxLength))
            }
            ivArrow?.gone()
            tvContent?.gone()
            etContent?.visible()
        } else {
            tvContent?.visible()
            etContent?.gone()
            // In display mode the arrow is shown unless mt_sub_title_arrow is true.
            if (mtSubTitleArrow) {
                ivArrow?.gone()
            } else {
                ivArrow?.visible()
            }
        }
    }

    /**
     * Reads the edit field in input mode and the text view otherwise, so the result matches the
     * view the user actually sees.
     */
    fun getContent(): String {
        return (if (input) {
            etContent?.text
        } else {
            tvContent?.text
        }).toString()
    }

    fun getEtContentView() = etContent
    fun getTvContentView() = tvContent

    /**
     * Writes to the same view that getContent reads, and a null content becomes an empty string.
     */
    fun setContent(content: String?): HomeDataModifyTitleLayout {

        if (input) {
            etContent?.setText(content ?: "")
        } else {
            tvContent?.text = content ?: ""
        }
        return this
    }

    fun setTitle(title: String): HomeDataModifyTitleLayout {
        tvTitle?.text = title
        return this
    }

    /**
     * Changes only the edit field, which is visible only in input mode.
     */
    fun setInputType(type: Int): HomeDataModifyTitleLayout {
        etContent?.inputType = type
        return this
    }

    /**
     * The listener is attached to the text view, so it fires only in display mode, where that view
     * is visible.
     */
    fun setOnClick(click: () -> Unit) {
        tvContent?.setOnClickListener {
            click()
        }
    }

}
