package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

/**
 * Only dismisses the tip dialog, the same as dismissPerformanceObjectPageByPerPlainTip.
 */
val dismissPerformanceObjectPageByPerTip: () -> Unit = {
    MyTipDialog.dismiss()
}
