/*
 * An error handler of type (ResponseThrowable) -> Unit; any failure passed in is ignored.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

object GetUserByIdError : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
