/*
 * Builds JqzPopupWindow instances from a layout resource and shows them anchored to a view, at a
 * gravity, or at x/y offsets. Every public function goes through the private getPopWindow, which
 * creates the window, sets its content layout and hands over the bind callback before any
 * positioning is applied. When the activity is null or the layout id is 0, that helper returns
 * null. Every caller's safe calls then do nothing, so nothing is shown or returned.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import com.lanrilia.lib_common.widget.JqzPopupWindow

object PopupUtils {

    fun showPopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        view: View?,
        bindView: (View, JqzPopupWindow) -> Unit
    ) {
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        popWindow?.showPopupWindow(view)
    }

    /**
     * 局部覆盖的窗口
     */
    fun showLocalCoveragePopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        view: View?,
        bindView: (View, JqzPopupWindow) -> Unit
    ) {
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        // The mask starts below the anchor: its top in window coordinates plus its height. For
        // example, an anchor at y=200 with height 48 gives an offset of 248. If view is null,
        // location stays {0,0} and the offset is 0.
        popWindow?.setMaskOffsetY(location[1] + (view?.height ?: 0))
        popWindow?.showPopupWindow(view)
    }

    /**
     * 获得一个局部覆盖的窗口
     */
    fun getLocalCoveragePopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        view: View?,
        bindView: (View, JqzPopupWindow) -> Unit
    ): JqzPopupWindow? {
        // Same setup as showLocalCoveragePopWindow, but the window is returned without being
        // shown, so the caller decides when to display it.
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        popWindow?.setMaskOffsetY(location[1] + (view?.height ?: 0))
        return popWindow
    }

    /**
     * @param gravity   位置 eg: Gravity.CENTER|Gravity.BOTTOM
     */
    fun showPopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        gravity: Int,
        bindView: (View, JqzPopupWindow) -> Unit
    ) {
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        popWindow?.setPopupGravity(gravity)
        popWindow?.showPopupWindow()
    }

    /**
     * @param offsetX        x轴偏移量
     * @param offsetY        y轴偏移量
     */
    fun showLocationPopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        offsetX: Int,
        offsetY: Int,
        bindView: (View, JqzPopupWindow) -> Unit
    ) {
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        popWindow?.setOffsetX(offsetX)
        popWindow?.setOffsetY(offsetY)
        popWindow?.showPopupWindow()
    }

    /**
     * 显示弹框
     * @param view      位置
     */
    fun showPopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        view: View?,
        offsetX: Int,
        offsetY: Int,
        bindView: (View, JqzPopupWindow) -> Unit
    ) {
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        popWindow?.setOffsetX(offsetX)
        popWindow?.setOffsetY(offsetY)
        popWindow?.showPopupWindow(view)
    }

    /**
     * @param offsetX        x轴偏移量
     * @param offsetY        y轴偏移量
     * @param bindView 绑定数据
     */
    fun getPopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        offsetX: Int,
        offsetY: Int,
        bindView: (View, JqzPopupWindow) -> Unit
    ): JqzPopupWindow? {
        // Offsets are set but nothing is shown; the caller decides when and how to display the
        // returned window.
        val popWindow = getPopWindow(activity, layoutRes, bindView)
        popWindow?.setOffsetX(offsetX)
        popWindow?.setOffsetY(offsetY)
        return popWindow
    }

    private fun getPopWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        bindView: (View, JqzPopupWindow) -> Unit
    ): JqzPopupWindow? {
        // A layout id of 0 is treated as no layout, so no window is created.
        if (activity == null || layoutRes == 0) {
            return null
        }
        val popupWindow = JqzPopupWindow(activity)
        popupWindow.setContentView(layoutRes)
        popupWindow.onBindView(bindView)
        return popupWindow
    }
}
