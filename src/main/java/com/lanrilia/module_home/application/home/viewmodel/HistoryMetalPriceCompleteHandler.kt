package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

/**
 * 历史金属价格查询完成后关闭提示框。
 */
val HistoryMetalPriceCompleteHandler: () -> Unit = {
    MyTipDialog.dismiss()
}
