/*
 * Second callback object that likewise closes the shared MyTipDialog when invoked.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

internal object CountCommissionDismissAlt : () -> Unit{
    override fun invoke() {
        MyTipDialog.dismiss()
    }
}
