/*
 * Finish hook for approval loading, written as an empty suspend lambda.
 */
package com.lanrilia.module_home.application.examination.vm

import kotlinx.coroutines.CoroutineScope

internal val onGetApprovalFinish: suspend CoroutineScope.() -> Unit
                = {

                }
