/*
 * Wraps a callback given at construction as a no-argument function that runs it on each invoke.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal class QueryDistListAction(
    private val callback: () -> Unit,
): () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
