/*
 * Wraps a given function and forwards each call directly to it.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal class TagCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
