/*
 * One Dialog is kept in a shared field. show first closes any tip already held, then builds a
 * padded, rounded TextView and shows it in a fresh Dialog. dismiss clears the field before
 * closing, so only the latest tip can be closed, and calling it again is harmless.
 */
package com.lanrilia.core.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.TextView

/**
 * A single short tip shown over the current screen; [dismiss] closes it (callers close it when
 * the work it announced is done).
 */
object MyTipDialog {
    private var dialog: Dialog? = null

    @JvmStatic
    fun show(activity: Activity, tip: CharSequence) {
        // This keeps at most one tip on screen at a time.
        dismiss()
        // Sizes are given in dp and scaled here: at density 2 the padding is 32 px and the corner
        // radius is 16 px.
        val dp = activity.resources.displayMetrics.density
        val text = TextView(activity).apply {
            this.text = tip
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            val pad = (16 * dp).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = 8 * dp
            }
        }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(text)
            // The transparent window background leaves only the rounded drawable visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    @JvmStatic
    fun dismiss() {
        val d = dialog ?: return
        // The field is cleared before dismissing, so a repeated call returns at once even if
        // dismissing fails.
        dialog = null
        if (d.isShowing) {
            try {
                d.dismiss()
            } catch (e: IllegalArgumentException) {
                // the window is already gone
            }
        }
    }
}
