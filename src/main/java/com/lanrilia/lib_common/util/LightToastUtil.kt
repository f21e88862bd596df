/*
 * Shows centered custom toasts built from one tips layout, which differ only in their icon:
 * failure, success or a caller-given drawable. Also builds a loading dialog from the common wait
 * layout. The class is a lazily created singleton: the private Holder object creates the only
 * instance on the first access through instance or getInstance(). Each toast inflates a fresh view
 * with no parent and passes it to ToastUtils, centered with no offset.
 */
package com.lanrilia.lib_common.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class LightToastUtil private constructor() {
    fun showFailureToastTips(tips: String, context: Context) {
        // Because the view is inflated with a null parent, layout params declared on the layout's
        // root element are not applied.
        var rootView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_toast_tips, null)
        rootView.findViewById<AppCompatTextView>(R.id.tv_tips).text = tips
        rootView.findViewById<AppCompatImageView>(R.id.iv_icon)
            .setImageResource(R.mipmap.common_failure_tips_icon)
        showToast(rootView)
    }

    fun showSuccessToastTips(tips: String, context: Context) {
        var rootView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_toast_tips, null)
        rootView.findViewById<AppCompatTextView>(R.id.tv_tips).text = tips
        rootView.findViewById<AppCompatImageView>(R.id.iv_icon)
            .setImageResource(R.mipmap.common_success_tips_icon)
        showToast(rootView)
    }

    fun showLightToastTips(tips: String, res: Int, context: Context) {
        var rootView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_toast_tips, null)
        rootView.findViewById<AppCompatTextView>(R.id.tv_tips).text = tips
        // res must be a drawable resource id for the icon view.
        rootView.findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(res)
        showToast(rootView)
    }

    /*** 创建Toast　并显示　* @param rootView
     */
    private fun showToast(rootView: View) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(rootView)
    }

    private object Holder {
        val lightToastUtil = LightToastUtil()
    }

    companion object {
        val instance: LightToastUtil
            get() = Holder.lightToastUtil

        /** Function form of [instance]. */
        @JvmName("instanceOf") fun getInstance(): LightToastUtil = instance
    }

    /**
     * 加载中的dialog
     */
    fun showHomeLoadingDialog(activity: AppCompatActivity): CustomDialog {
        // The binding callback restyles the wait layout's body with the toast background and sets
        // the loading text.
        return DialogUtils.getCustomDialog(
            activity,
            R.layout.module_common_dialog_wait,
            BaseDialog.ALIGN.DEFAULT,
            true,
            true
        )
        { dialog, view ->
            val BoxBody: RelativeLayout = view.findViewById(R.id.box_body)
            val waitInfo: TextView = view.findViewById(R.id.txt_info)
            // This background makes the loading dialog look like the toasts above.
            BoxBody.setBackgroundResource(R.drawable.common_toast_bg)
            waitInfo.text = StringUtils.getString(R.string.loading_ing)
        }
    }
}
