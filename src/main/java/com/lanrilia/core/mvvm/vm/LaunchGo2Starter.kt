/*
 * Holds a suspend block, and run returns that block itself without invoking it.
 */
package com.lanrilia.core.mvvm.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 拆出[BaseViewModel.launchGo2]的流程
 */
internal class LaunchGo2Starter(private val block: suspend CoroutineScope.() -> Unit) {
    fun run() = block
}
