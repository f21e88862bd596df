/*
 * Empty action that does nothing when the performance target category list request finishes.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object PerformanceTargetCategoryListDone : () -> Unit {
    override fun invoke() {
    }
}
