/*
 * Handles the nickname dialog's save button. Non-empty text goes to UserInfoVM.updateName together
 * with a NameDialogSaveResult. Empty text only shows a short toast and leaves the dialog open.
 */
package com.lanrilia.module_my.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.module_my.R
import com.kongzue.dialog.v3.CustomDialog

class NameDialogSaveClick(
    private val etName: EditText,
    private val vm: UserInfoVM,
    private val callbacks: (String) -> Unit,
    private val dialog: CustomDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // TextUtils.isEmpty rejects only zero-length text, so a name of spaces such as "  " is
        // sent as it is.
        if (!TextUtils.isEmpty(etName.text.toString()))
            vm.updateName(
                etName.text.toString(),
                NameDialogSaveResult(
                    callbacks,
                    etName,
                    dialog
                )
            )
        else
            ToastUtils.showShort(StringUtils.getString(R.string.module_my_name_must_not_null))
    }
}
