/*
 * Wraps a radio group in a white frame and turns its checked-item changes into one boolean
 * callback: true when rb_jw is checked, false when rb_jwr is. The callback goes through
 * changeListener, which callers assign after construction.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup

import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.R

class JewelryGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    private var rgModel: RadioGroup? = null
    var changeListener: JewelryChangeListener? = null

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        LayoutInflater.from(context).inflate(R.layout.common_layout_jewelrygroup, this)
        rgModel = findViewById(R.id.rg_model)

        // Any other id, including -1 when the group is cleared, is ignored, and checks made before
        // changeListener is assigned are not reported.
        rgModel?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_jw) {
                changeListener?.isJwCheckd(true)
            } else if (checkedId == R.id.rb_jwr) {
                changeListener?.isJwCheckd(false)
            }
        }
    }

    interface JewelryChangeListener {
        fun isJwCheckd(checked: Boolean)
    }


}
