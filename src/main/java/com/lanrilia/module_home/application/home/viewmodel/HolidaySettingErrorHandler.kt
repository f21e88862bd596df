package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

/**
 * 节假日设置查询的失败回调：空操作。
 */
val HolidaySettingErrorHandler: (ResponseThrowable) -> Unit = {
}
