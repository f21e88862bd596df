package com.lanrilia.core.mvvm.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 特殊性判断  便利封装 此类和[BaseViewModel]有所耦合
 * @param block suspend CoroutineScope.() -> BaseModel<T> 在 IO 线程执行的协程块
 *
 * @param success Function1<T?, Unit>  成功的回调
 */
internal suspend fun <T> BaseViewModel.launchOnlyResultSuccess(block: suspend CoroutineScope.() -> BaseModel<T>, success: (T?) -> Unit) {
    // The block and the success check run on IO; success below runs back on the caller's context.
    val data = withContext(Dispatchers.IO) {
        val baseModel = block()
        if (baseModel.isSuccess) {
            baseModel.data
        } else {
            // A failure with a null code or msg throws NullPointerException here instead.
            throw ResponseThrowable(baseModel.code!!, baseModel.msg!!)
        }
    }
    success(data)
}

/**
 * 特殊性判断  便利封装 此类和[BaseViewModel]有所耦合
 * @param throwable ResponseThrowable 错误信息
 * @param error Function1<ResponseThrowable, Unit> 回调错误
 */
internal fun BaseViewModel.launchOnlyResultError(
        throwable: ResponseThrowable,
        error: (ResponseThrowable) -> Unit) {
    // dismissDialog is signalled before error runs.
    defUI.dismissDialog.call()
    error(throwable)
}

/**
 * 特殊性判断  便利封装 此类和[BaseViewModel]有所耦合
 *
 * @param complete Function0<Unit> 完成回调
 */
internal suspend fun BaseViewModel.launchOnlyResultComplete(
        complete: () -> Unit) {
    complete()
}
