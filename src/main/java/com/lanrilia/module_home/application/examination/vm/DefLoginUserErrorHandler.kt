/*
 * Error callback that accepts a ResponseThrowable and discards it without any action.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable

/**
 * defLoginUser 错误回调，空实现.
 */
object DefLoginUserErrorHandler : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {}
}
