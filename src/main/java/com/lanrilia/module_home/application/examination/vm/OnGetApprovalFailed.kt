/*
 * Error handler for approval loading that runs inside the caller's CoroutineScope and shows the
 * ResponseThrowable's errMsg as a short toast.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.util.networkutil.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal val onGetApprovalFailed: suspend CoroutineScope.(ResponseThrowable) -> Unit
                = {
                    ToastUtils.showShort(it.errMsg)
                }
