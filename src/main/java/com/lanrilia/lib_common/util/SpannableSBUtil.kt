/*
 * Makes two ranges of a SpannableStringBuilder clickable. Taps on the first range go to
 * firstonChick and taps on the second go to twoonChick, and both ranges are drawn in black without
 * underline. A lazily created shared instance is exposed through the companion object.
 */
package com.lanrilia.lib_common.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.lib_common.R

class SpannableSBUtil {
    interface OnChickFwAndXyListener {
        fun firstonChick()
        fun twoonChick()
    }

    /**
     * Changes the passed builder in place and returns the same object. Both index pairs must lie
     * within its length, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a range's edges out
     * of the span.
     */
    fun setSpannableText(
        style: SpannableStringBuilder,
        start: Int, end: Int,
        start2: Int, end2: Int,
        listener: OnChickFwAndXyListener
    ): SpannableStringBuilder {
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.firstonChick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
                // The color is read through the application instance each time the span is drawn.
                ds.color = ContextCompat.getColor(BaseApplication.instance(), R.color.black)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.twoonChick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
                ds.color = ContextCompat.getColor(BaseApplication.instance(), R.color.black)
            }
        }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style

    }

    /**
     * 单例
     */
    companion object {
        private var mInstance: SpannableSBUtil? = null
        val instance: SpannableSBUtil
            get() {
                // Double-checked locking: the outer check skips the lock once the instance exists,
                // and the inner one stops two threads from both creating it.
                if (mInstance == null) {
                    synchronized(SpannableSBUtil::class.java) {
                        if (mInstance == null) {
                            mInstance = SpannableSBUtil()
                        }
                    }
                }
                return mInstance!!
            }
    }
}
