/*
 * Completion callback that ignores the call and does nothing.
 */
package com.lanrilia.module_home.application.examination.vm

/**
 * defLoginUser 完成回调，空实现.
 */
object DefLoginUserDoneHandler : () -> Unit {
    override fun invoke() {}
}
