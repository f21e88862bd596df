/*
 * Completion callback for the branch-field query; invoking it does nothing.
 */
package com.lanrilia.module_home.application.examination.vm

internal object QueryFlowBranchFieldFinally : () -> Unit{
    override fun invoke() {
    }
}
