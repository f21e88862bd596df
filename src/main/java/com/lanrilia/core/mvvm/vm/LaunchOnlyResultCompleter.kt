/*
 * Holds a plain completion callback and invokes it when run is called.
 */
package com.lanrilia.core.mvvm.vm

internal class LaunchOnlyResultCompleter(private val complete : () -> Unit) {
    fun run(){
        complete()
    }
}
