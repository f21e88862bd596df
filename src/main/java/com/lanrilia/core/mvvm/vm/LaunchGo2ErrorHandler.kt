/*
 * On error, it first dismisses the view model's dialog through defUI and then hands the
 * ResponseThrowable to the stored suspend handler, with the given scope as receiver.
 */
package com.lanrilia.core.mvvm.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal class LaunchGo2ErrorHandler(
    private val model: BaseViewModel,
    private val error: (suspend CoroutineScope.(ResponseThrowable) -> Unit)
) {
    suspend fun run(scope: CoroutineScope, err: ResponseThrowable) {
        model.defUI.dismissDialog.call()
        error(scope, err)
    }
}
