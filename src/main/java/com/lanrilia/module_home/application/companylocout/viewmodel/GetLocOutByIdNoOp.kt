/*
 * A stateless singleton Function0 whose invoke does nothing when called.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object GetLocOutByIdNoOp :Function0<Unit>{

    override fun invoke(){
    }
}
