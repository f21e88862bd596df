/*
 * Singleton no-argument callback whose invoke body is empty, doing nothing.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

internal object DeleteBillLockNoop : () -> Unit {
    override fun invoke() {}
}
