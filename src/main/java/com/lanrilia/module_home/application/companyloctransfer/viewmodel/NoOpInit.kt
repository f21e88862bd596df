/*
 * A stateless do-nothing () -> Unit callback, visible only within this file.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

private object NoOpInit : () -> Unit {
    override fun invoke() = Unit
}
