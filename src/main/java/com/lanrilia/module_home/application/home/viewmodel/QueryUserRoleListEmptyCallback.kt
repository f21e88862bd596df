/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

object QueryUserRoleListEmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
