/*
 * A shared no-argument function object whose invocation does nothing at all.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

object QueryDistListCompletion : (() -> Unit) {
    override fun invoke() {

    }
}
