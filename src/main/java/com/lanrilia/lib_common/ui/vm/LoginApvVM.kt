/*
 * Drives approval of a pending app login through the home service. queryAppAuthWait fetches any
 * waiting authorization without a loading indicator and passes it to the caller's callback.
 * updateAppAuthStatus sends the chosen channel and value, then closes the given activity when the
 * server accepts it.
 */
package com.lanrilia.lib_common.ui.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.LoginApv
import com.lanrilia.lib_common.entity.ScanLoginCompanyBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class LoginApvVM : BaseViewModel() {

    val data: LiveData<ScanLoginCompanyBean> = MutableLiveData()

    fun queryAppAuthWait(
        callback: (apv: LoginApv?) -> Unit
    ) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryAppAuthWait(
                    HomeHttpModel.buildNoArgumentsBody()
                )
            },
            {
                callback(it)
            },
            {
                // On failure the callback receives null, so callers cannot tell an error apart
                // from having no pending request.
                callback(null)
            },
            {},
            showLoading = false
        )
    }

    fun updateAppAuthStatus(channel: String, value: String, activity: Activity) {
        launchGo({
            NetRequest.homeService.updateAppAuthStatus(
                HomeHttpModel.buildUpdateAppAuthStatusParam(
                    channel = channel, value = value
                )
            ).run {
                // A code of "0" counts as success. Only the value "S" shows the success toast, but
                // any accepted value finishes the activity.
                if (code == "0") {
                    if (value == "S"){
                        ToastUtils.showShort("登录成功")
                    }
                    activity.finish()
                } else {
                    // When the server rejects the update, its msg is shown and the activity stays
                    // open.
                    ToastUtils.showShort(msg)

                }
            }
        }, {
            // Errors raised by the request itself show their errMsg, and the activity stays open.
            ToastUtils.showShort(it.errMsg)
        }, {}, true)
    }

}
