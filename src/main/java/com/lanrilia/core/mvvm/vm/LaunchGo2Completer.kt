/*
 * Holds a suspend completion block and runs it with the given scope as its receiver.
 */
package com.lanrilia.core.mvvm.vm

import kotlinx.coroutines.CoroutineScope

internal class LaunchGo2Completer(private val complete: suspend CoroutineScope.() -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        complete(scope)
    }
}
