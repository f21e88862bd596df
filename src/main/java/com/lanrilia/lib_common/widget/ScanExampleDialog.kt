/*
 * A dialog that shows a caller-supplied image resource in a GifImageView sized from the screen
 * width, and closes when the user taps outside it.
 */
package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.R
import pl.droidsonroids.gif.GifImageView

class ScanExampleDialog : Dialog {
    private var mContext: Context? = null

    constructor(context: Context, resource: Int) : this(context, R.style.BaseDialog, resource)

    constructor(context: Context, defStyleAttr: Int, resource: Int) : super(context, defStyleAttr) {
        this.setContentView(R.layout.common_dialog_scanexample)
        this.mContext = context
        this.setCanceledOnTouchOutside(true)
        val iv_example = this.findViewById<GifImageView>(R.id.iv_example)
        iv_example.scaleType = ImageView.ScaleType.FIT_XY
        // Takes 70% of the screen width, so a 1080 px wide screen gives 756 px.
        val width = ((mContext?.getScreenWidth() ?: 0) * 0.7).toInt()
        // The height is 2.163 times the width, so 756 becomes 1635 px, and FIT_XY stretches the
        // image to fill this box.
        val params = RelativeLayout.LayoutParams(width, (width * 2.163).toInt())
        iv_example.layoutParams = params
        iv_example.setImageResource(resource)
    }
}
