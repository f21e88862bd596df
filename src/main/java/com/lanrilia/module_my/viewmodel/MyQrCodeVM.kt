/*
 * Requests the getWxPromotion value for an id and returns it to the caller as a string through a
 * callback, with a loading indicator shown. On a null payload, a failed response or a thrown error
 * the callback gets an empty string, and the two failure paths also post the error code and
 * message as a toast.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MyHttpModel

class MyQrCodeVM : BaseViewModel() {

    fun getWxPromotion(id:String,callback:(String)->Unit) {
        launchGo({
            val httpModel = NetRequest.myService.getWxPromotion(params = MyHttpModel.buildGetWxPromotionParam(id))
            if (httpModel.isSuccess()){
                // Uses toString(), so a non-string payload reaches the caller in its string form.
                httpModel.data?.let {
                    callback.invoke(it.toString())
                } ?: kotlin.run {
                    callback.invoke("")
                }
            } else {
                // Callers see "" both here and for a null payload, so an empty result cannot tell
                // them which case happened.
                callback.invoke("")
                defUI.toastEvent.postValue("${httpModel.code}: ${httpModel.msg}")
            }
        }, { throwable ->
            callback.invoke("")
            defUI.toastEvent.postValue("${throwable.code}: ${throwable.errMsg}")
        }, {},
            showLoading = true)
    }
}
