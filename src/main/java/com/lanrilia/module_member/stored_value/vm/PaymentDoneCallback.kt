/*
 * Does nothing when invoked; it serves as the completion callback for a payment request.
 */
package com.lanrilia.module_member.stored_value.vm

internal object PaymentDoneCallback : () -> Unit{
    override fun invoke() {
        //DO NOTHING
    }

}
