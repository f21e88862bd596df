/*
 * Behaves like the First variant: invoking it dismisses MyTipDialog and keeps no state.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

internal object WorkingNetModelQueryCommissionRecordPageDismissSecond : () -> Unit {
    override fun invoke() {
        MyTipDialog.dismiss()
    }
}
