/*
 * Copies text to the clipboard and shows a small popup above a view. Its copy icon does the copy
 * and then closes the popup. showCopyNumberPop measures the layout first, places the popup, and
 * wires the icon only after showing it.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

object CopyNumberUtil {

    /**
     * 复制内容到剪贴板
     */
    fun copyNumber(context: Context, content: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", content)
        cm.setPrimaryClip(clip)
        // A toast confirms the copy only on API level 31 and below.
        if (Build.VERSION.SDK_INT <= 31) {
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * 展示复制框
     */
    fun showCopyNumberPop(context: Context, v: View?, content: String) {
        //利用layoutInflater获得View
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.common_popwindow_copynumber, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        //这里必须要设置一下背景色，点击外部才会消失
        window.setBackgroundDrawable(ColorDrawable(ColorUtils.getColor(R.color.transparent)))
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which the
        // offsets need.
        view.measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )
        val popWidth: Int = view.getMeasuredWidth()
        val popHeight: Int = view.getMeasuredHeight()
        // 获取View在屏幕上的位置
        val location = IntArray(2)
        v?.getLocationOnScreen(location)
        //计算弹出框的位置
        val offsetX = location[0] + (v?.width ?: 0) / 2 - popWidth / 2
        // Example: an anchor at (100, 500) with width 200 and an 80 by 40 popup give offsetX 100 +
        // 100 - 40 = 160 and offsetY 500 - 40 = 460. The popup is centred just above the anchor.
        val offsetY = location[1] - popHeight
        //弹出框显现的位置，offsetX是相对于X轴，offsetY是相对于Y轴
        val parent: View = v ?: (context as? Activity)?.window?.decorView ?: return
        window.showAtLocation(parent, Gravity.NO_GRAVITY, offsetX, offsetY)

        val ivCopy = view.findViewById<ImageView>(R.id.iv_copy)
        ivCopy.clickNoRepeat {
            copyNumber(context,content);
            window.dismiss()
        }
    }
}
