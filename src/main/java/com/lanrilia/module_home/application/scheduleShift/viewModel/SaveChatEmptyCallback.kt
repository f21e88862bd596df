/*
 * A do-nothing callback for save or publish; invoking it has no effect.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

/**
 * 保存或发布结果空回调
 */
internal object SaveChatEmptyCallback : () -> Unit {
    override fun invoke() {
        // NO OPT
    }
}
