/*
 * No-argument callback that closes MyTipDialog when invoked; it holds no state of its own.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

internal object WorkingNetModelQueryCommissionRecordPageDismissFirst : () -> Unit {
    override fun invoke() {
        MyTipDialog.dismiss()
    }
}
