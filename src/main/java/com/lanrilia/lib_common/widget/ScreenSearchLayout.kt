/*
 * A white search bar that switches between a title mode and a text-entry mode when its search
 * checkbox is toggled, and reports each switch through bizListener. Checking the box hides the
 * on-off checkbox and shows the input row. Unchecking it clears the input, hides the row and
 * restores the on-off checkbox. A text watcher and a close icon keep the search icon, the text
 * color and the clear button in step with whether any text is present, and they send cleanRequest
 * to the listener when the text becomes empty.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.BaseBinds.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.R

class ScreenSearchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var tvTitle: TextView? = null
    private var etContent: EditText? = null
    private var cbDownUp: CheckBox? = null
    val content: String
        get() = etContent?.text.toString().trim()

    /**
     * Nullable, so events are dropped until a caller sets it. cleanRequest is sent on both toggle
     * directions, when the text is emptied and when the close icon is tapped.
     */
    var bizListener: ScreenSearchBizListener? = null

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        // Inflating into this view must come before the findViewById calls below, because they
        // only resolve ids once the layout is attached.
        LayoutInflater.from(context).inflate(R.layout.common_layout_screensearch, this)
        val cbSearch = findViewById<CheckBox>(R.id.cb_search)
        val layoutEtSearch = findViewById<RelativeLayout>(R.id.layout_etsearch)
        tvTitle = findViewById(R.id.tv_title)
        etContent = findViewById(R.id.et_content)
        cbDownUp = findViewById(R.id.cb_downup)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // The checked state means search mode. searchStatus(true) is reported before cleanRequest,
        // so the listener already knows the mode when it is asked to clean up.
        cbSearch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbSearch.text = "退出搜索"
                cbSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.common_pop_search_normal, 0, 0, 0
                )
                cbSearch.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                cbDownUp?.gone()
                layoutEtSearch.visible()
                bizListener?.searchStatus(true)
                bizListener?.cleanRequest()
            } else {
                // The input is cleared before leaving search mode, so content reads as empty once
                // searchStatus(false) arrives.
                etContent?.setText("")
                cbSearch.text = "搜索"
                cbSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.common_pop_search_sel, 0, 0, 0
                )
                cbSearch.setTextColor(ColorUtils.getColor(R.color.color_323338))
                // The on-off checkbox is shown again only when it is unchecked. If it was checked
                // when search mode began, it stays hidden after search mode ends.
                if (cbDownUp != null && !cbDownUp!!.isChecked)
                    cbDownUp?.visible()
                layoutEtSearch.gone()
                bizListener?.searchStatus(false)
                bizListener?.cleanRequest()
            }
        }
        // Non-empty text switches to the selected icon, the dark text color and a visible close
        // icon. Empty text switches back to the normal icon, hides the close icon and also asks
        // the listener to clean up.
        etContent?.afterTextChanged { editable ->
            if (editable.isNotEmpty()) {
                cbSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.common_pop_search_sel, 0, 0, 0
                )
                cbSearch.setTextColor(ColorUtils.getColor(R.color.color_323338))
                ivClose.visible()
            } else {
                cbSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.common_pop_search_normal, 0, 0, 0
                )
                cbSearch.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                ivClose.gone()
                bizListener?.cleanRequest()
            }
        }
        // Tapping close empties the input and requests cleanup, but it does not leave search mode.
        ivClose.clickNoRepeat {
            etContent?.setText("")
            bizListener?.cleanRequest()
        }
        // This runs last, because it writes into tvTitle and etContent, which are only set after
        // the lookups above.
        initView(attrs)
    }

    /**
     * The one search_title attribute is used as both the input hint and the title text. A missing
     * attribute gives an empty string for both. The typed array is recycled once it has been read.
     */
    private fun initView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenSearchLayout)
        val searchContent = typedArray.getString(R.styleable.ScreenSearchLayout_search_title)
        etContent?.hint = searchContent ?: ""
        tvTitle?.text = searchContent ?: ""
        typedArray.recycle()
    }

    interface ScreenSearchBizListener {
        fun searchStatus(onOff: Boolean)
        fun cleanRequest()
    }

    fun cleanEtContent() {
        etContent?.setText("")
    }

    fun hideOnOffBtn() {
        cbDownUp?.gone()
    }

    /**
     * This replaces any listener already on the on-off checkbox. It does nothing if that view was
     * not found.
     */
    fun setOnOffCheckedChangeListener(callback: (CompoundButton, Boolean) -> Unit) {
        cbDownUp?.setOnCheckedChangeListener { buttonView, isChecked ->
            callback.invoke(buttonView, isChecked)
        }
    }

    /**
     * A later exit from search mode hides or shows this checkbox again according to its checked
     * state.
     */
    fun showOnOffBtn() {
        cbDownUp?.visible()
    }
}
