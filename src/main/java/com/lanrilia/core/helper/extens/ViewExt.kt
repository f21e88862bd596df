package com.lanrilia.core.helper.extens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import com.lanrilia.core.R

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Hides the view but keeps its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Visible when flag is true, otherwise gone. */
fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/** Visible when flag is true, otherwise invisible. */
fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

/** Shows each of the views (null ones are skipped). */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

/** Hides each of the views, freeing their space. */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

/** Hides each of the views, keeping their space. */
fun invisible(vararg views: View?) {
    views.forEach { it?.invisible() }
}

private const val DEFAULT_CLICK_INTERVAL = 500L

/**
 * A click listener that ignores a second tap on the same view within interval milliseconds.
 */
fun View.clickNoRepeat(interval: Long = DEFAULT_CLICK_INTERVAL, action: (view: View) -> Unit) {
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        val last = (v.getTag(R.id.core_click_time) as? Long) ?: 0L
        if (last != 0L && now - last < interval) {
            return@setOnClickListener
        }
        v.setTag(R.id.core_click_time, now)
        action(v)
    }
}

/** [clickNoRepeat] with the default interval, the action given as block. */
fun View.clickNoRepeat(block: (view: View) -> Unit) {
    clickNoRepeat(DEFAULT_CLICK_INTERVAL, block)
}

/** [clickNoRepeat] with the default interval, the action given as callback. */
fun View.clickNoRepeat(callback: (view: View) -> Unit, spelling1: Unit = Unit) {
    clickNoRepeat(DEFAULT_CLICK_INTERVAL, callback)
}

/** [clickNoRepeat] with the default interval, the action given as listener. */
fun View.clickNoRepeat(listener: (view: View) -> Unit, spelling1: Unit = Unit, spelling2: Unit = Unit) {
    clickNoRepeat(DEFAULT_CLICK_INTERVAL, listener)
}

/** Calls action with the new text after each change. */
fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** True when the text view shows no text. */
fun TextView.isEmpty(): Boolean = text.isNullOrEmpty()
