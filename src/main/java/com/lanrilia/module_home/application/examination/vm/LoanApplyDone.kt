/*
 * Completion callback for a loan application that does nothing when invoked.
 */
package com.lanrilia.module_home.application.examination.vm

class LoanApplyDone:()->Unit {
    override fun invoke() {

    }
}
