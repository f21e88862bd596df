/*
 * Error handler that shows a response error's errMsg as a short toast.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.util.networkutil.ResponseThrowable

internal object ShowErrorToast : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
        ToastUtils.showShort(p1.errMsg)
    }

}
