/*
 * A singleton zero-argument callback with an empty invoke, so calling it has no effect.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object GetLocationInitNoOp: Function0<Unit> {

    override fun invoke() {
    }
}
