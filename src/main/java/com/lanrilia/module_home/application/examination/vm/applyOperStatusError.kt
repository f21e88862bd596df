/*
 * Shows the errMsg carried by the given ResponseThrowable to the user as a short toast.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.util.networkutil.ResponseThrowable

suspend fun applyOperStatusError(throwable: ResponseThrowable) {
    ToastUtils.showShort(throwable.errMsg)
}
