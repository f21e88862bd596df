/*
 * Runs the request block on Dispatchers.IO through LaunchOnlyResultBlock, back on the caller's
 * context dismisses the dialog if asked, then passes the unwrapped data to success.
 */
package com.lanrilia.core.mvvm.vm

import com.lanrilia.core.http.bean.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchOnlyResultRunner(
    private val block: suspend CoroutineScope.() -> BaseModel<*>,
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val success: (Any?) -> Unit
) {
    suspend fun run() {
        val data = withContext(Dispatchers.IO) {
            LaunchOnlyResultBlock(block).run(this)
        }
        // Reached only when the block succeeded, because a throw from the IO block skips both the
        // dismissal and the callback.
        if (isShowDialog) {
            model.defUI.dismissDialog.call()
        }
        success(data);
    }
}
