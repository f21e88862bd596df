package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MyTipDialog

/**
 * 节假日设置查询完成后关闭提示框。
 */
val HolidaySettingCompleteHandler: () -> Unit = {
    MyTipDialog.dismiss()
}
