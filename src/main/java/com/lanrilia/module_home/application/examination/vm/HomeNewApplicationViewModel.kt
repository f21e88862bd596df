/*
 * Fetches the approval flows that match a name and publishes them through LiveData.
 * queryBasApprovalFlowList builds the request body, runs the service call through the base
 * launcher, and posts either the returned list or null.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeApprovalFlowDetailBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

import java.util.ArrayList

class HomeNewApplicationViewModel: BaseViewModel() {

    private val approvalFlowLiveData = MutableLiveData<ArrayList<HomeApprovalFlowDetailBean>>()
    /**
     * Returns the same LiveData object as the private field, so observers of either name get every
     * post.
     */
    val netLivaData: MutableLiveData<ArrayList<HomeApprovalFlowDetailBean>>  get() = approvalFlowLiveData

    /**
     * A null name is passed on unchanged to the body builder.
     */
    fun queryBasApprovalFlowList(apprName: String?){
        val body = HomeHttpModel.buildBasApprovalFlowList(apprName)
        launchOnlyResult(
                { NetRequest.getHomeService().queryBasApprovalFlowList(body)},
                { netLivaData.postValue(it) },
                { netLivaData.postValue(null)
                  // Posting null on failure lets observers clear stale data, and the error text
                  // goes to the shared toast event.
                  defUI.toastEvent.postValue(it.errMsg)
                },
                { },
                true
        )

    }
}
