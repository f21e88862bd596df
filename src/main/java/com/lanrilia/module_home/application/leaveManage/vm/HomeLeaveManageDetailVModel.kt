/*
 * Loads one leave record by id and publishes it through one LiveData; the third block given to
 * launchOnlyResult posts null and toasts its error message.
 */
package com.lanrilia.module_home.application.leaveManage.vm

import androidx.lifecycle.MediatorLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class HomeLeaveManageDetailVModel : BaseViewModel() {

    private val currentDist = MediatorLiveData<ShopkpLeavePageReqVo?>()

    fun getLiveData() = currentDist

    fun getShopkpLeaveById(id: String) {
        launchOnlyResult(
            {
                // The id is sent inside a signed request body, not as a bare parameter.
                val body = HomeHttpModel.buildSignArgumentsBody(id)
                NetRequest.getHomeService().getShopkpLeaveById(body)
            },
            {
                getLiveData().postValue(it)
            },
            {
                // Null tells observers to drop any previously shown record.
                getLiveData().postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            isShowDialog = true
        )
    }

}
