/*
 * Shows the server's error message from a failed avatar URL update as a failure toast, using the
 * application context.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

/**头像：更新avatarUrl失败显示eToast*/
suspend fun showAvatarUrlError(throwable: ResponseThrowable) {
    LightToastUtil.instance.showFailureToastTips(
        throwable.errMsg,
        BaseApplication.instance()
    )
}
