/*
 * Callback that takes a ResponseThrowable and ignores it, doing nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

val querySysParamError: (ResponseThrowable) -> Unit = {
}
