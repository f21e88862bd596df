/*
 * Runs the block inline on the calling scope, without switching dispatcher or starting a
 * coroutine.
 */
package com.lanrilia.core.mvvm.vm

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.launchUIBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
