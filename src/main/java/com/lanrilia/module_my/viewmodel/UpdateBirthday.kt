/*
 * Sends the birthday string for the current user to updateUserById. On success it passes the
 * separate day string to callbacks, dismisses ownerVm's time picker and shows a success toast. On
 * failure it posts the server message to vm's toast event.
 */
package com.lanrilia.module_my.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.module_my.R

internal suspend fun updateBirthday(
    vm: UserInfoVM,
    birthday: String,
    callbacks: (String) -> Unit,
    day: String,
    ownerVm: UserInfoVM
) {
    val model = NetRequest.myService.run {
        // userId and rid both use !!, so a null userInfo or a null field throws before any request
        // is sent.
        updateUserById(MyHttpModel.buildUpdateBirthdayParam(vm.userInfo?.userId!!, vm.userInfo?.rid!!, birthday))
    }
    if (model.isSuccess) {
        callbacks.invoke(day)
        ownerVm.timePickerView.dismiss()
        ToastUtils.showShort(BaseApplication.instance().getString(R.string.module_my_update_info_success))
    } else {
        vm.defUI.toastEvent.postValue("${model.msg}")
    }
}
