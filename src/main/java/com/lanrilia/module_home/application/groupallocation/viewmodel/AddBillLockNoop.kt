/*
 * Singleton no-argument callback whose invoke body is empty, doing nothing.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

internal object AddBillLockNoop : () -> Unit {
    override fun invoke() {}
}
