/*
 * Shows a modal upload progress dialog that cannot be cancelled by the user and whose two text
 * views are refreshed by updateProgress.
 */
package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.lanrilia.lib_common.R

class UploadImageFileDialog: Dialog {

    private var tvTitle: TextView? = null
    private var tvProgress: TextView? = null

    private var mContext: Context? = null

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.common_dialog_uploadimagefile)
        this.mContext = context
        // Back press and outside touches are both disabled, so only code can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        tvTitle = findViewById(R.id.tv_title)
        tvProgress = findViewById(R.id.tv_press)
    }


    /**
     * Progress is shown exactly as passed with a percent sign, e.g. 45 becomes "45%"; no range
     * check is applied.
     */
    fun updateProgress(title: String, progress: Int) {
        tvTitle?.text = "图片上传中…($title)"
        tvProgress?.text = "${progress}%"
    }
}
