package com.lanrilia.module_my.viewmodel

import android.view.View
import com.kongzue.dialog.v3.CustomDialog

class NameDialogCancelClick(private val dialog: CustomDialog) : View.OnClickListener {
    /**
     * Closes without saving; dismissal also hides the keyboard via NameDialogDismissListener.
     */
    override fun onClick(view: View?) {
        dialog.doDismiss()
    }
}
