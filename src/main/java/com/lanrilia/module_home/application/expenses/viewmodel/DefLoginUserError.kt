/*
 * Private error handler that takes a ResponseThrowable and ignores it.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

private val DefLoginUserError: (ResponseThrowable) -> Unit = {
}
