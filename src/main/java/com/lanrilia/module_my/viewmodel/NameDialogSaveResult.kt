/*
 * Handles the result of a name update. On success it reports the EditText's text, read at that
 * moment rather than at click time, to callbacks and then dismisses the dialog.
 */
package com.lanrilia.module_my.viewmodel

import android.widget.EditText
import com.kongzue.dialog.v3.CustomDialog

class NameDialogSaveResult(
    private val callbacks: (String) -> Unit,
    private val etName: EditText,
    private val dialog: CustomDialog
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            callbacks.invoke(etName.text.toString())
            dialog.doDismiss()
        }
    }
}
