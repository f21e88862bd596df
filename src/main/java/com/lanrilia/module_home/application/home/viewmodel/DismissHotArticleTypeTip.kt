/*
 * Private () -> Unit lambda, visible only in this file; invoking it calls MyTipDialog.dismiss().
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

private val dismissHotArticleTypeTip:()->Unit={
    MyTipDialog.dismiss()
}
