/*
 * Does nothing when invoked; it serves as a completion callback with no work to do.
 */
package com.lanrilia.module_member.stored_value.vm

internal object AuditDoneCallback : () -> Unit{
    override fun invoke() {
        //DO NOTHING
    }

}
