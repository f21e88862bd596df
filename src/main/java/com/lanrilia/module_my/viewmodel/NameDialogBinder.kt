/*
 * Binds the nickname dialog's view: it prefills the name field, shows the keyboard when the dialog
 * opens, hides it when the dialog closes, and wires the cancel and save buttons. All of these
 * listeners share the same EditText and dialog, so save reads whatever text is in the field when
 * it is clicked.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanrilia.module_my.R
import com.kongzue.dialog.v3.CustomDialog

class NameDialogBinder(
    private val name: String,
    private val activity: Activity,
    private val vm: UserInfoVM,
    private val callbacks: (String) -> Unit
) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        // If v is null or the layout has no et_name, this cast throws, so the layout must contain
        // it.
        val etName = v?.findViewById(R.id.et_name) as EditText
        etName.setText(name)
        // Places the cursor after the prefilled text, for example at index 4 for a four-character
        // name.
        etName.setSelection(name.length)
        dialog?.setOnShowListener(NameDialogShowListener(etName, activity))
        dialog?.setOnDismissListener(NameDialogDismissListener(activity, etName))
        val tvCancel = v.findViewById(R.id.tv_cancel) as TextView
        val tvSave = v.findViewById(R.id.tv_save) as TextView
        // dialog!! throws here if no dialog was passed, and it lets dialog be used as non-null in
        // the save handler below.
        tvCancel.setOnClickListener(NameDialogCancelClick(dialog!!))
        tvSave.setOnClickListener(
            NameDialogSaveClick(
                etName,
                vm,
                callbacks,
                dialog
            )
        )
    }
}
