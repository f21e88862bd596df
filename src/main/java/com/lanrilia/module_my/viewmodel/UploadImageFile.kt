/*
 * Uploads an avatar image file, then hands the returned full URL to the view model to update the
 * avatar.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.base.BaseApplication
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/** 头像：调用接口实现图片上传*/
suspend fun uploadImageFile(filePart: MultipartBody.Part, vm: UserInfoVM, callback: (String) -> Unit) {
    val baseResp =
        NetRequest.getUploadPicService().uploadImageFile(UploadFileCategoryEnum.COMM.value, filePart)

    // Success needs code "0" and non-null data; any other response shows a fixed failure toast,
    // and callback is never called.
    if (baseResp.code == "0" && baseResp.data != null) {
        vm.updateAvatar(baseResp.data!!.fullPathUrl, callback)
    } else {
        LightToastUtil.instance.showFailureToastTips("您还未配置企业，无法修改头像！", BaseApplication.instance())
    }
}

internal suspend fun CoroutineScope.uploadImageFile() {
}
