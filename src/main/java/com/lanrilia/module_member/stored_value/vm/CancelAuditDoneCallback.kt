/*
 * Does nothing when invoked; it serves as the completion callback for a cancelled audit.
 */
package com.lanrilia.module_member.stored_value.vm

internal object CancelAuditDoneCallback : () -> Unit{
    override fun invoke() {
        //DO NOTHING
    }

}
