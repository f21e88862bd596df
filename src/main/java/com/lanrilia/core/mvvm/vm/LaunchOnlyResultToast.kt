/*
 * Error callback that posts the throwable's errMsg, formatted as a string, to the view model's
 * toast event.
 */
package com.lanrilia.core.mvvm.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable

/**
 * 拆出[BaseViewModel.launchOnlyResult]的流程
 */
internal class LaunchOnlyResultToast(private val model: BaseViewModel) :
    (ResponseThrowable) -> Unit {
    override fun invoke(err: ResponseThrowable) {
        model.defUI.toastEvent.postValue("${err.errMsg}")
    }
}
