/*
 * Error callback that shows a ResponseThrowable's message as a toast through the given view model.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable

class RepaymentApplyError(private val vm:FixedBillsVm):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        // A non-ResponseThrowable argument throws ClassCastException.
        var error=p1 as ResponseThrowable
        vm.defUI.toastEvent.postValue(" ${error.errMsg}")
    }
}
