/*
 * A shared function object that accepts a ResponseThrowable and ignores it, doing nothing.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

object QueryDistListErrorHandler : ((ResponseThrowable) -> Unit) {
    override fun invoke(error: ResponseThrowable) {
    }
}
