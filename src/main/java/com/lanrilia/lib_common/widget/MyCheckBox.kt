package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Check box a tap does not flip: the tap only reaches the click listener, and the screen sets
 * isChecked itself once the server has accepted the change.
 */
class MyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    override fun toggle() {
        // Left to the screen: see isChecked in the result observer.
    }
}
