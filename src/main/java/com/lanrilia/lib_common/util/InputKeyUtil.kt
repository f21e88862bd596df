/*
 * Makes edit texts take focus and raise the soft keyboard when tapped, and drop focus when the
 * keyboard goes away. Each view gets a global layout listener, which measures how much of the root
 * view lies below the visible display frame. Each view also gets a click listener that requests
 * focus and forces the keyboard open.
 */
package com.lanrilia.lib_common.util

import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 解决输入软键盘遮挡控件问题
 */
object InputKeyUtil {
    /**
     * 用来判断输入框输入时软键盘的状（隐藏显示）态，并动态定位输入框的坐标
     * onGlobalLayout()并非是绝对准确的，由于系统布局发生改变或者是View的可点击状态发生改变，
     * 都会使ViewTreeObserver的OnGlobalLayoutListener接口收到回调
     */
    fun setEditTextFocusable(vararg editTexts: EditText) {
        if (editTexts.isNotEmpty()) {
            editTexts.forEach {
                setEditTextFocusable(it)
            }
        }
    }

    /**
     * Each call adds another layout listener to the view but replaces its click listener.
     */
    private fun setEditTextFocusable(editText: EditText) {
        editText.viewTreeObserver
            .addOnGlobalLayoutListener {
                val rect = Rect()
                editText.getWindowVisibleDisplayFrame(rect)
                val rootInvisibleHeight =
                    editText.rootView.height - rect.bottom
                // A gap above 200 pixels is read as the keyboard being shown. For example, a root
                // height of 2000 with a visible bottom of 1200 gives 800. A gap of 0 clears focus.
                if (rootInvisibleHeight > 200) {
                    //软键盘弹窗显示 设置编辑可输入
                    editText.isFocusable = true
                } else {
                    editText.clearFocus()
                }
            }
        editText.setOnClickListener {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            editText.findFocus()
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

}
