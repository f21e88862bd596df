/*
 * Fetches two member-consumption statistics for a given DistBean and exposes each result through
 * its own LiveData. Each query passes launchOnlyResult a request, a success handler that posts the
 * payload, and a failure handler that posts the error message as a toast.
 */
package com.lanrilia.module_member.count.vm

import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.CountMemberDissipateDistributionBean
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.MemberConsumptionMemberBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

class ConsumptionMemberVm : BaseViewModel() {

    /**
     * Set only by queryXfhyData.
     */
    val countConsumptionMember = MutableLiveData<MemberConsumptionMemberBean>()

    /**
     * Set only by queryXffbData; each successful call replaces the previous value.
     */
    val xffbData = MutableLiveData<CountMemberDissipateDistributionBean>()

    /**
     * kind goes unchanged into the request parameters alongside dist.
     */
    fun queryXffbData(dist: DistBean, kind: String) {
        launchOnlyResult({
            NetRequest.memberService.queryCountMemberConsumption(
                MemberHttpModel.buildQueryCountMemberDissipateDistributionParam(dist, kind)
            )
        }, {
            xffbData.postValue(it)
        }, {
            // A failed request leaves xffbData as it was, so observers keep the last result.
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }

    fun queryXfhyData(dist: DistBean) {
        launchOnlyResult({
            NetRequest.memberService.queryMemberConsumptionNum(
                MemberHttpModel.buildQueryMemberTotalParam(dist)
            )
        }, {
            countConsumptionMember.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }

}
