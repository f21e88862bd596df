package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.bin.david.form.core.SmartTable

/**
 * SmartTable for tables inside a vertical list: with [canVerticalScroll] false a mostly vertical
 * drag is left to the list, the table keeps only sideways drags and taps.
 */
class ScrollSmartTable<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartTable<T>(context, attrs, defStyleAttr) {
    var canVerticalScroll = true
    /** The same switch in the forms other callers write it: `isCanVerticalScroll = x`, `setCanVerticalScroll(x)`. */
    @get:JvmName("isCanVerticalScrollOn") @set:JvmName("putCanVerticalScroll")
    var isCanVerticalScroll by this::canVerticalScroll
    @JvmName("setCanVerticalScrollTo") fun setCanVerticalScroll(on: Boolean) { canVerticalScroll = on }
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        } else if (!canVerticalScroll && event.actionMasked == MotionEvent.ACTION_MOVE &&
            Math.abs(event.y - downY) > Math.abs(event.x - downX)) {
            parent?.requestDisallowInterceptTouchEvent(false)
            return false
        }
        return super.onTouchEvent(event)
    }
}
