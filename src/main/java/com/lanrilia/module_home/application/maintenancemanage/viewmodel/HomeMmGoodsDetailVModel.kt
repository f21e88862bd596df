/*
 * Builds a request body from an id, kind and status, sends it through the home network service,
 * and posts the result to LiveData, posting null and a toast message when the request fails.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.RepairGoodsRspVo
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.NetRequest

class HomeMmGoodsDetailVModel: BaseViewModel() {
    /**
     * Observers receive null after a failed request, so they must treat null as the error state.
     */
    val netData = MutableLiveData<RepairGoodsRspVo?>()
        get() = field
    fun getRepairGoodsById(id: String, kind: String, status: String) {
        val body = HomeHttpModel.buildRepairGoodsById(id, kind, status)
        // postValue is used because these callbacks may run off the main thread.
        launchOnlyResult(
            { NetRequest.homeService.getRepairGoodsById(body) },
            { dataVo -> netData.postValue(dataVo) },
            { error-> netData.postValue(null) ;defUI.toastEvent.postValue(error.errMsg) }, {}, true
        )
    }
}
