package com.lanrilia.core.http

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.lanrilia.core.databinding.ModuleCommonDialogWaitBinding

/**
 * The one loading dialog of the app (the wait layout with its spinner). setContext binds it to the
 * screen about to show or hide it; showing on another screen first closes it on the old one.
 */
class LoadingDialog private constructor() {
    private var context: Context? = null
    private var dialog: Dialog? = null

    fun setContext(context: Context): LoadingDialog {
        if (this.context !== context) {
            hideDialog()
            dialog = null
            this.context = context
        }
        return this
    }

    fun showDialog() {
        val ctx = context ?: return
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        val d = dialog ?: create(ctx).also { dialog = it }
        if (!d.isShowing) d.show()
    }

    fun hideDialog() {
        val d = dialog ?: return
        if (d.isShowing) {
            try {
                d.dismiss()
            } catch (e: IllegalArgumentException) {
                // the window is already gone
            }
        }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    /** The screen is going away: close the dialog and forget the screen. */
    fun onDestory() {
        hideDialog()
        dialog = null
        context = null
    }

    private fun create(ctx: Context): Dialog {
        val binding = ModuleCommonDialogWaitBinding.inflate(LayoutInflater.from(ctx))
        return Dialog(ctx).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        private val INSTANCE by lazy { LoadingDialog() }

        @JvmStatic
        fun getInstance(): LoadingDialog = INSTANCE
    }
}
