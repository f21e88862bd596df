package com.lanrilia.module_my.viewmodel

import android.app.Activity
import android.widget.EditText
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.kongzue.dialog.interfaces.OnDismissListener

class NameDialogDismissListener(private val activity: Activity, private val etName: EditText) :
    OnDismissListener {
    /**
     * Hides the keyboard on every dismiss, whether by cancel, save or otherwise.
     */
    override fun onDismiss() {
        SoftKeyboardUtil.hideSoftKeyboard(activity, etName)
    }
}
