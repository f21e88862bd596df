/*
 * A singleton no-argument action whose invoke does nothing.
 */
package com.lanrilia.module_my.viewmodel

internal object GetUserInfoNoOp : () -> Unit {
    override fun invoke() {

    }
}
