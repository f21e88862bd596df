/*
 * Push-notify error callback; it receives the ResponseThrowable and takes no action.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

private object PushSetNotifyOnError : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {}
}
