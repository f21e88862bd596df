/*
 * An empty Function0 singleton whose invoke returns Unit without touching any state.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object GetLocationNoOp: Function0<Unit> {

    override fun invoke() {
    }
}
