/*
 * Shows or hides the soft keyboard through the activity's InputMethodManager, requesting focus
 * first when showing, because showSoftInput acts on the focused view.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object SoftKeyboardUtil {
    /**
     * 弹出键盘
     */
    fun focusableInTouchMode(activity: Activity, view: EditText) {
        // Enabling focus in touch mode and putting the cursor after the last character before
        // requestFocus lets the EditText take focus and accept typing at the end.
        view.isFocusableInTouchMode = true
        // 将光标置于输入框内容后面
        view.setSelection(view.text.toString().length)
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        //获取焦点
        view.requestFocus()
        //打开键盘
        imm?.showSoftInput(view, 0)
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyboard(activity: Activity, view: View) {
        // Hiding uses the view's window token, so any view attached to the same window works.
        val manager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 显示键盘
     */
    fun showSoftKeyboard(activity: Activity, view: View) {
        val manager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        //获取焦点
        view.requestFocus()
        if (manager != null) {
            manager.showSoftInput(view, 0)
        }
    }
}
