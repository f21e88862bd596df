package com.lanrilia.module_home.application.changeshifts.viewmodel

import android.text.TextUtils

import com.lanrilia.lib_common.entity.HandleAbnormalReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Each outcome posts to exactly one LiveData, so observers see success, a status change, or a
 * toast.
 */
suspend fun ChangeShiftsVModel.sendHandleAbnormal(params: HandleAbnormalReq) {
    val jsonBody = RequestModel<HandleAbnormalReq>(params)
    val baseModel = NetRequest.homeService.handleAbnormal(jsonBody)

    when {
        baseModel.isSuccess -> {
            handleAbnormalResult.postValue(true)
        }
        // Code 6016 goes to statusChangeResult rather than a toast.
        TextUtils.equals("6016", baseModel.code) -> {
            statusChangeResult.postValue(true)
        }
        else -> {
            defUI.toastEvent.postValue(baseModel.msg)
        }
    }
}
