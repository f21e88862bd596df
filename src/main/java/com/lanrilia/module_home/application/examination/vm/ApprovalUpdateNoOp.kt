/*
 * Suspend extension on CoroutineScope that does nothing when called.
 */
package com.lanrilia.module_home.application.examination.vm

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.noOpApprovalUpdate() {}
