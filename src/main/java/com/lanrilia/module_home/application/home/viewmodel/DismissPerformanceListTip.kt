/*
 * Private lambda whose type is inferred from MyTipDialog.dismiss(); invoking it calls that.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

private val dismissPerformanceListTip = {
    MyTipDialog.dismiss()
}
