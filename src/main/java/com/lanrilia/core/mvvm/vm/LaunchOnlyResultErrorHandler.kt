/*
 * Dismisses the view model's dialog only when isShowDialog is set, then forwards the error to the
 * callback in every case.
 */
package com.lanrilia.core.mvvm.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable

internal class LaunchOnlyResultErrorHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val error: (ResponseThrowable) -> Unit
) {
    fun run(err : ResponseThrowable){
        if (isShowDialog) {
            model.defUI.dismissDialog.call()
        }
        error(err)
    }
}
