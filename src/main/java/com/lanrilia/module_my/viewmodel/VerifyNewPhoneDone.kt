/*
 * Singleton no-argument function object; calling it does nothing and returns Unit.
 */
package com.lanrilia.module_my.viewmodel

object VerifyNewPhoneDone : () -> Unit {
    override fun invoke() {}
}
