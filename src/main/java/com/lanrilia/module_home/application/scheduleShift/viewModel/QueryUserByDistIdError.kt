/*
 * An error callback that ignores the ResponseThrowable it receives, so failures pass silently.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.util.networkutil.ResponseThrowable

private object QueryUserByDistIdError : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
    }
}
