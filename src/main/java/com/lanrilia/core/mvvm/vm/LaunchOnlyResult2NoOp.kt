/*
 * A function object that does nothing, usable as an empty callback.
 */
package com.lanrilia.core.mvvm.vm

internal class LaunchOnlyResult2NoOp : () -> Unit {
    override fun invoke() {

    }
}
