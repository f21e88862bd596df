/*
 * A zero-argument singleton callback whose invoke is empty and which keeps no state.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object QueryLocOutPageNoOp: Function0<Unit> {
    override fun invoke() {
    }
}
