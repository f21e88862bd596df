/*
 * Fetches one page of shift-apply records and publishes it through data. A failed request shows
 * the error message as a toast and posts an empty list, so observers get a value on both success
 * and failure.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ShiftApplyRecordBean
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class ShiftApplyListVm : BaseViewModel() {
    val data = MutableLiveData<List<ShiftApplyRecordBean>>()

    fun queryApprovalPage(requestBean: ShiftApplyRequestBean) {
        val requestBody = HomeHttpModel.getAnyRequestBody(requestBean)
        launchOnlyResult({
            NetRequest.homeService.queryShiftApplyPage(requestBody)
        }, {
            // A null page result is posted as an empty list rather than null.
            data.postValue(it?.records ?: emptyList())
        }, {
            ToastUtils.showShort(it.errMsg)
            data.postValue(emptyList())
        }, {}, requestBean.curPage == 1)
    }
}
