/*
 * Stateless callback object that dismisses MyTipDialog when invoked, taking no arguments.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

internal object WorkingNetModelGetWorkSpaceInfoDismiss : () -> Unit {
    override fun invoke() {
        MyTipDialog.dismiss()
    }
}
