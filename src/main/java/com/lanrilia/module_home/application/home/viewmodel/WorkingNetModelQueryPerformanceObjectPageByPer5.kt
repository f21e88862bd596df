package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

/**
 * Only dismisses the tip dialog, the same as finallyBlock9.
 */
val finallyBlock8: () -> Unit = {
    MyTipDialog.dismiss()
}
