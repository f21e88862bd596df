/*
 * Loads the scheduling records for one distId through the home network service and publishes them
 * as a nullable LiveData list. Observers get null for a missing id, a null response or an empty
 * page.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class HomeScheduleManagerViewModel : BaseViewModel() {
    // 排班记录列表
    private val shiftList: MutableLiveData<List<ShiftManagerBean>?> = MutableLiveData()
    val data: MutableLiveData<List<ShiftManagerBean>?>
        get() = shiftList


    // 按 distId 查询排班记录
    fun queryShiftPage(distId: String?) {
        // The request is skipped, and observers are cleared with null.
        if (distId.isNullOrEmpty()) {
            shiftList.postValue(null)
            return
        }
        launchOnlyResult({
            NetRequest.homeService.queryShiftPage(HomeHttpModel.buildQueryShiftPageParam(distId))
        }, {
            if (it != null && !it.records.isNullOrEmpty()) {
                data.postValue(it.records)
            } else {
                data.postValue(null)
            }
        }, {
            // A failure only shows a toast, and the LiveData keeps its previous value.
            ToastUtils.showShort(it.errMsg)
        }, {}, true)
    }
}
