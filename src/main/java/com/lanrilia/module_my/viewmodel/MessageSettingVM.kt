/*
 * Sends the user's push-notification settings to the server and, only when the request succeeds,
 * stores them as JSON under "kPushSetNotify". The error and completion handlers are empty, so a
 * failed request leaves the cache unchanged and nothing is shown to the user.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.PushSetNotifyBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 *  Desc 消息通知设置
 */
class MessageSettingVM : BaseViewModel(){

    /**
     * Must be assigned before saveData runs, since it is lateinit and is read for logging, the
     * request and the cache.
     */
    lateinit var pushSetNotifyBean: PushSetNotifyBean

    fun saveData(){
        "StorageShockBean : ${pushSetNotifyBean.toJson()}".logD()
        launchGo({
            val httpModel = NetRequest.myService.setAppUserStorage(params = HomeHttpModel.buildPushSetNotifyParam(pushSetNotifyBean))
            if(httpModel.isSuccess()){
                // cache the saved settings locally only after the server accepted them
                MmkvUtils.put("kPushSetNotify",pushSetNotifyBean.toJson())
            }
        }, {}, {},
            showLoading = false)
    }

}
