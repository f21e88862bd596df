/*
 * Dismiss action that calls doDismiss on the CustomDialog it was given when invoked.
 */
package com.lanrilia.module_home.application.examination.vm

import com.kongzue.dialog.v3.CustomDialog

internal class SelectInfoDismissAction(
    private val dialog: CustomDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.doDismiss()
    }
}
