/*
 * Posts a failed birthday update's error message to the view model's toast event.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable

/**修改出生日期：更新信息错误*/
suspend fun UserInfoVM.updateBirthdayError(throwable: ResponseThrowable) {
    this.defUI.toastEvent.postValue(throwable.errMsg.toString())
}
