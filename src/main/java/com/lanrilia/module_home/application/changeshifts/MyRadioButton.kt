package com.lanrilia.module_home.application.changeshifts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio button that a tap does not check: its click listener decides (after a confirmation, say)
 * and the screen checks it through its RadioGroup or `isChecked`.
 */
class MyRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {

    override fun toggle() {
    }
}
