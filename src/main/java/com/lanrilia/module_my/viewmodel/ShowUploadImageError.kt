/*
 * Reports a failed image upload with a failure toast; it shows a fixed message and ignores the
 * throwable's details.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

/**头像：上传图片失败*/
suspend fun showUploadImageError(throwable: ResponseThrowable) {
    LightToastUtil.instance.showFailureToastTips(
        "您还未配置企业，无法修改头像！",
        BaseApplication.instance()
    )
}
