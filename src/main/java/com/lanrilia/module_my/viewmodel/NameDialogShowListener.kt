/*
 * When the nickname dialog is shown, it posts NameDialogShowKeyboard on the EditText with a 200 ms
 * delay. This runs the keyboard request on the view's thread after the show callback has returned.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity
import android.widget.EditText
import com.kongzue.dialog.interfaces.OnShowListener
import com.kongzue.dialog.util.BaseDialog

class NameDialogShowListener(
    private val etName: EditText,
    private val activity: Activity
) : OnShowListener {
    override fun onShow(dialog: BaseDialog?) {
        etName.postDelayed(
            NameDialogShowKeyboard(
                activity,
                etName
            ), 200
        )
    }
}
