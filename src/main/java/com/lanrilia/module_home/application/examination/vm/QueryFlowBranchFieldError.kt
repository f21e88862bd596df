/*
 * Error callback for the branch-field query that ignores the received ResponseThrowable.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable

internal object QueryFlowBranchFieldError : (ResponseThrowable) -> Unit{
    override fun invoke(it: ResponseThrowable) {
    }
}
