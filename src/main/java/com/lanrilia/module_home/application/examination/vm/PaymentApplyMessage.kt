/*
 * Forwards its argument, cast to a nullable String, into the view model's messageData.
 */
package com.lanrilia.module_home.application.examination.vm

class PaymentApplyMessage(private val vm:FixedBillsVm):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        vm.messageData.postValue(p1 as String?)
    }
}
