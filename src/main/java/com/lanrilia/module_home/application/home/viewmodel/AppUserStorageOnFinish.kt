/*
 * Closes the shared MyTipDialog when the user-storage request finishes.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

private object AppUserStorageOnFinish : () -> Unit {
    override fun invoke() {
        MyTipDialog.dismiss()
    }
}
