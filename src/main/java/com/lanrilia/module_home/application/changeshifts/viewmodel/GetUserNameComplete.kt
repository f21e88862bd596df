/*
 * A completion callback of type () -> Unit that does nothing.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

object GetUserNameComplete : () -> Unit {
    override fun invoke() {
    }
}
