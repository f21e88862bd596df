/*
 * Shared singleton function of type () -> Unit whose invocation does nothing.
 */
package com.lanrilia.module_my.viewmodel

object VerifySmsDone : () -> Unit {
    override fun invoke() {
    }
}
