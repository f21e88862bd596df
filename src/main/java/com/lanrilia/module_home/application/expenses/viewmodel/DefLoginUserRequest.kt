/*
 * Suspending call that passes an already built request body to the user-by-id lookup.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun defLoginUserRequest(
     body: RequestBody
) = NetRequest.myService.getUserById(body)
