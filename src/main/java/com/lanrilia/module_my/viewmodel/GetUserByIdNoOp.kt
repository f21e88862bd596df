/*
 * A singleton no-argument action whose invoke does nothing.
 */
package com.lanrilia.module_my.viewmodel

internal object GetUserByIdNoOp: () -> Unit {
    override fun invoke() {

    }
}
