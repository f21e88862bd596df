/*
 * Suspending invoke that returns at once, loading and changing nothing.
 */
package com.lanrilia.module_home.application.examination.vm

/** getApprovalById 的空实现. */
class ApprovalByIdNoOp {
    suspend operator fun invoke() { /* no-op */ }
}
