package com.lanrilia.lib_common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text that scrolls sideways (the broadcast bar of the workbench). setContent starts
 * the scroll, stopRoll stops it and shows the text cut with an ellipsis.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var rolling = false

    init {
        isSingleLine = true
        marqueeRepeatLimit = -1
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setContent(content: String?) {
        text = content ?: ""
        startRoll()
    }

    private fun startRoll() {
        rolling = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSelected = true
    }

    fun stopRoll() {
        rolling = false
        isSelected = false
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The marquee of a TextView runs only while it is focused or selected. */
    override fun isFocused(): Boolean = rolling || super.isFocused()
}
