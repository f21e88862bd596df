/*
 * A do-nothing function object, usable as a default empty callback.
 */
package com.lanrilia.core.mvvm.vm

internal class LaunchOnlyResultNoOp : () -> Unit {
    override fun invoke() {

    }
}
