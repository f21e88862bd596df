/*
 * Completion callback for a payment application that does nothing when invoked.
 */
package com.lanrilia.module_home.application.examination.vm

class PaymentApplyDone:()->Unit {
    override fun invoke() {

    }
}
