/*
 * Runs the suspend request block in the given scope and unwraps the BaseModel it returns. On
 * success it returns data. Otherwise it throws a ResponseThrowable built from the model's code and
 * msg.
 */
package com.lanrilia.core.mvvm.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 拆出[BaseViewModel.launchOnlyResult]的流程
 */
internal class LaunchOnlyResultBlock(private val block: suspend CoroutineScope.() -> BaseModel<*>) {
    suspend fun run(scope: CoroutineScope): Any? {
        val model = block(scope)
        if (model.isSuccess()) {
            return model.data
        }
        // 请求失败时以返回的 code/msg 抛出
        throw ResponseThrowable(model.code!!, model.msg!!)
    }
}
