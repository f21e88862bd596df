/*
 * Converts sp and dp values to whole pixels and reports the screen size, reading everything from
 * the application's current display metrics.
 */
package com.lanrilia.lib_common.util

import com.lanrilia.core.base.BaseApplication

object DisplayUtils {
    @JvmStatic
    fun sp2px(spValue: Int): Int {
        val fontScale = BaseApplication.instance().resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to the nearest pixel, so 14 sp at scale 2.75 gives
        // 38.5 + 0.5, which is 39.
        return (spValue * fontScale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return BaseApplication.instance().resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return BaseApplication.instance().resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun dip2px(dpValue: Int): Int {
        val scale = BaseApplication.instance().resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
