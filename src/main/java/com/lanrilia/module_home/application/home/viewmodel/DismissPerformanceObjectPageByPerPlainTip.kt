package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

/**
 * Identical to dismissPerformanceObjectPageByPerTip: its one effect is dismissing the tip dialog.
 */
val dismissPerformanceObjectPageByPerPlainTip: () -> Unit = {
    MyTipDialog.dismiss()
}
