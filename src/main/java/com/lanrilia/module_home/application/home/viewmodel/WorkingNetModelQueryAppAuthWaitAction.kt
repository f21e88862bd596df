/*
 * Callback that, given a LoginApv result, routes to /home/LOGIN_APV_PAGE with its channel under
 * "KEY"; null data or empty channel does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.text.TextUtils
import com.lanrilia.lib_common.entity.LoginApv
import com.lanrilia.lib_common.router.postRouterPage

internal object WorkingNetModelQueryAppAuthWaitAction : (LoginApv?) -> Unit {
    override fun invoke(data: LoginApv?) {
        if (data != null) {
            val channel = data.channel
            if (!TextUtils.isEmpty(channel)) {
                // The ?: "" only satisfies the non-null pair type, since TextUtils.isEmpty already
                // rejected null.
                postRouterPage("/home/LOGIN_APV_PAGE", "KEY" to (channel ?: ""))
            }
        }
    }
}
