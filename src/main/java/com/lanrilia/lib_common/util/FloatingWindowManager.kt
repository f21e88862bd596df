/*
 * Finds windows shown over an activity by treating Window.views and Window.params as parallel
 * lists, where one index refers to one window. Both methods locate the activity's decor view in
 * Window.views and read the token from the params at that index. A window counts as floating when
 * its token is null, equals the decor view's window token, or equals that activity token. One
 * method returns those views; the other only reports whether any exist.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import android.view.View

import com.lanrilia.lib_common.widget.Window

object FloatingWindowManager {
    /**
     * 获取当前activity的浮窗View列表
     *通过Window的Views与Token进行判断
     * @param activity
     */
    fun getFloatWindowViewByToken(activity: Activity): List<View> {
        //当前窗口token
        val windowToken = activity.window.decorView.windowToken
        val windowManagerGlobal = Window.views.toList()
        // When the activity's decor view is not among Window.views, no floating window is
        // reported.
        val activityWindowIndex: Int = windowManagerGlobal.indexOfFirst {
            it == activity.window.decorView
        }
        val windowManagerLayoutParams = Window.params
        if (activityWindowIndex < 0) return emptyList()
        val activityCurToken = windowManagerLayoutParams[activityWindowIndex].token
        val viewList: MutableList<View> = mutableListOf()
        windowManagerLayoutParams.forEachIndexed { index, layoutParam ->
            layoutParam.token.apply {
                if (index != activityWindowIndex) {
                    // Example: with tokens [A, null, B] and the activity at index 0 holding token
                    // A, only the view at index 1 is returned.
                    if (this == windowToken || this == null || this == activityCurToken) {
                        viewList.add(windowManagerGlobal[index])
                    }
                }
            }
        }
        return viewList
    }

    /**
     * 判断指定activity是否有浮窗
     *通过Window的Views与Token进行判断
     * @param activity
     */
    fun hasFloatWindowByToken(activity: Activity): Boolean {
        //当前窗口token
        val windowToken = activity.window.decorView.windowToken
        val windowManagerGlobal = Window.views.toList()
        val activityWindowIndex: Int = windowManagerGlobal.indexOfFirst {
            it == activity.window.decorView
        }
        val windowManagerLayoutParams = Window.params
        if (activityWindowIndex < 0) return false
        val activityCurToken = windowManagerLayoutParams[activityWindowIndex].token;
        // The activity's own entry always passes this filter, because its token is
        // activityCurToken, so the count must exceed one.
        return windowManagerLayoutParams.map { it.token }.filter {
            it == windowToken || it == null || it == activityCurToken
        }.size > 1//如果只有1意味着只有标准的窗口存在 否则还存在别的
    }

}
