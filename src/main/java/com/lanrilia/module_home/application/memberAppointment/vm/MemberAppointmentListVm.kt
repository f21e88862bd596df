/*
 * Loads a member appointment list through the home service and publishes its records in data. A
 * missing or empty page posts null, and a failed request shows its error message as a short toast.
 */
package com.lanrilia.module_home.application.memberAppointment.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.MemberAppointmentBean
import com.lanrilia.lib_common.entity.MemberAppointmentRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

class MemberAppointmentListVm : BaseViewModel() {

    val data = MutableLiveData<List<MemberAppointmentBean>>()

    fun queryMemberAppointmentList(requestBean: MemberAppointmentRequestBean) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryMemberAppointmentList(RequestModel(requestBean))
            },
            { it: BasePageModel<MemberAppointmentBean>? ->
                if (it?.records.isNullOrEmpty()) {
                    // Observers of data get null, not an empty list, when the page has no records.
                    data.postValue(null)
                } else {
                    // The check above means both the page and its records are non-null here.
                    data.postValue(it!!.records)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {

            },
            true
        )
    }
}
