/*
 * Suspending function that does nothing, for where a suspend block is required.
 */
package com.lanrilia.module_home.application.examination.vm

internal suspend fun emptySuspendBlock() {

}
