/*
 * Completion callback for a repayment application that does nothing when invoked.
 */
package com.lanrilia.module_home.application.examination.vm

class RepaymentApplyDone:()->Unit {
    override fun invoke() {

    }
}
