/*
 * Private lambda, typed () -> Unit and visible only in this file, that calls
 * MyTipDialog.dismiss().
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

private val dismissHotArticleTip: () -> Unit = {
    MyTipDialog.dismiss()
}
