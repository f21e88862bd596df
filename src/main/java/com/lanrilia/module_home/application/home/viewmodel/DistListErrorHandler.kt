package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

/**
 * queryDistList 的失败回调：空操作。
 */
val DistListErrorHandler: (ResponseThrowable) -> Unit = {
}
