/*
 * Callback object that closes the shared MyTipDialog when invoked.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

internal object CountPerformanceObjectDismiss : () -> Unit {
    override fun invoke() {
        MyTipDialog.dismiss()
    }
}
