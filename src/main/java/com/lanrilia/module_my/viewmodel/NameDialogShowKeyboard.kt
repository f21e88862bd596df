/*
 * A Runnable that asks SoftKeyboardUtil to show the keyboard for the name EditText.
 * NameDialogShowListener posts it after a delay.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity
import android.widget.EditText
import com.lanrilia.lib_common.util.SoftKeyboardUtil

/**
 * 修改昵称时展开输入法
 */
class NameDialogShowKeyboard(
    private val activity: Activity,
    private val etName: EditText
) :
    Runnable {
    override fun run() {
        SoftKeyboardUtil.showSoftKeyboard(activity, etName)
    }
}
