package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

/**
 * Identical to finallyBlock8: its one effect is dismissing the tip dialog.
 */
val finallyBlock9: () -> Unit = {
    MyTipDialog.dismiss()
}
