/*
 * Shows a custom update dialog for an update entity and starts the download through the update
 * proxy when the user confirms. Two flags set through the secondary constructor change the flow.
 * From the splash screen, a non-forced update shows no dialog. A forced update swaps the dismiss
 * button for one that closes every activity. mContext must be set before showPrompt runs, because
 * it is dereferenced with !!. The progress dialog is created in the download listener's onStart
 * and shared with the other callbacks through one local variable.
 */
package com.lanrilia.lib_common.util

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ActivityUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.logv
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.widget.HProgressDialog
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File

class CustomUpdatePrompter() : IUpdatePrompter {
    /**
     * Public and nullable, but must be non-null by the time showPrompt is called, or the dialog
     * code throws.
     */
    var mContext: AppCompatActivity? = null
    private var isFromSplash = false
    private var isFromMy = false

    constructor(mContext: AppCompatActivity?, fromMy: Boolean, fromSplash: Boolean) : this() {
        this.mContext = mContext
        this.isFromMy = fromMy
        this.isFromSplash = fromSplash
    }

    override fun showPrompt(
        updateEntity: UpdateEntity,
        updateProxy: IUpdateProxy,
        promptEntity: PromptEntity,
    ) {
        // The prompt entity is ignored; only the update entity and the proxy reach the dialog.
        showUpdatePrompt(updateEntity, updateProxy)
    }

    /**
     * 显示更新提示框
     */
    private fun showUpdatePrompt(mEntity: UpdateEntity, mUpdateProxy: IUpdateProxy) {
        // From the splash screen, a non-forced update posts the same event the dismiss button
        // posts, so the listener moves on without any dialog.
        if (isFromSplash && !mEntity.isForce) {
            FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL").post("通知欢迎页执行下一步逻辑")
            return
        }
        logv(this, mEntity.toString())
        DialogUtils.showCustomDialog(
            mContext!!,
            R.layout.dialog_updateversion,
            BaseDialog.ALIGN.DEFAULT,
            false,
            false,
            fun(
                mDialog: CustomDialog,
                mView: View,
            ) {

                var newVersionTxt =
                    mContext!!.getText(R.string.common_updateversion_fxxbb)
                        .toString() + "V${mEntity.versionName}"
                mView.findViewById<TextView>(R.id.tv_newversion).text = newVersionTxt


                val tvContent = mView.findViewById<TextView>(R.id.tv_vcontent)
                val nsvContent = mView.findViewById<NestedScrollView>(R.id.nsv_vcontent)
                tvContent.text = mEntity.updateContent
                // Counts how many lines the update text wraps to at a width of 280dp; this count
                // sizes the scroll view below.
                val lines = TextViewLinesUtil.getTextViewLines(tvContent,
                    dp2px(mContext!!, 280)
                )

                // The scroll view height is kept between 3 and 5 text lines plus 13dp. For
                // example, 7 lines gives lineHeight*5+13dp and the rest scrolls, 4 lines gives
                // lineHeight*4+13dp, and 1 or 2 lines still reserve 3 lines.
                if (lines > 5) {
                    nsvContent.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        tvContent.lineHeight * 5 + dp2px(mContext!!, 13)
                    )
                } else if (lines > 2) {
                    nsvContent.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        tvContent.lineHeight * lines + dp2px(mContext!!, 13)
                    )
                } else {
                    nsvContent.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        tvContent.lineHeight * 3 + dp2px(mContext!!, 13)
                    )
                }

                // The row holding the checkbox is hidden for forced updates and when isFromMy is
                // set.
                mView.findViewById<LinearLayout>(R.id.layout_nots).visibility =
                    if (mEntity.isForce || isFromMy) View.GONE else View.VISIBLE
                val xczs = mView.findViewById<TextView>(R.id.tv_xczs)
                if (mEntity.isForce) {
                    xczs.text =
                        mContext!!.getString(R.string.common_updateversion_exit)
                    // For a forced update, the only way out of the dialog is finishing all
                    // activities.
                    xczs.setOnClickListener { ActivityUtils.finishAllActivities() }
                } else {
                    xczs.text =
                        mContext!!.getString(R.string.common_updateversion_xczs)
                    val ib_versionnots = mView.findViewById<CheckBox>(R.id.cb_versionts)
                    xczs.setOnClickListener {
                        if (ib_versionnots.isChecked) {
                            // Saves the version name under APP_UPDATE_VERSION_TS only when the
                            // checkbox is ticked at the moment of dismissal.
                            MmkvUtils.put("APP_UPDATE_VERSION_TS", mEntity.versionName)
                        }
                        mDialog.doDismiss()
                        FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL").post("通知欢迎页执行下一步逻辑")
                    }
                }

                // Stays null until onStart, so progress, completion or error callbacks that come
                // earlier do nothing because of the safe calls.
                var hpDialog: HProgressDialog? = null
                mView.findViewById<TextView>(R.id.tv_ljgx).setOnClickListener {
                    mUpdateProxy.startDownload(mEntity, object : OnFileDownloadListener {
                        override fun onProgress(progress: Float, total: Long) {
                            // The float progress is scaled and rounded, so 0.456 becomes 46.
                            hpDialog?.setBarProgress(Math.round(progress * 100))
                        }

                        override fun onCompleted(file: File?): Boolean {
                            hpDialog?.dismiss()
                            return true
                        }

                        override fun onError(throwable: Throwable) {
                            hpDialog?.dismiss()
                        }

                        override fun onStart() {
                            hpDialog =
                                HProgressDialog(mContext)
                            hpDialog?.show()
                        }
                    })
                }
            }
        )
    }
}
