/*
 * Deletes a member deposit bill and loads pages of deposit bills, each through a single request
 * whose outcome is posted to LiveData for the screen to observe.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.MemberBillDepositPageRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositRequest
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.LightToastUtil

class MemberStoredValueVModel : BaseViewModel() {
    val memberBillLiveData = MutableLiveData<List<MemberBillDepositPageRspVo>>()
    val deleteLiveData = MutableLiveData<String>()

    /**
     * On success, posts an empty string to deleteLiveData as a signal and shows a success toast on
     * act. On failure, shows a failure toast on act and also posts the message to the shared toast
     * event, so both may appear.
     */
    fun deleteMemberBillDeposit(id: String, act: AppCompatActivity) {
        val buildQueryStoredMemberPageParam =
            MemberHttpModel.buildMemberBillDepositDistSalerList(id)
        launchOnlyResult(
            {
                NetRequest.memberService.deleteMemberBillDeposit(buildQueryStoredMemberPageParam)
            },
            {
                deleteLiveData.postValue("")
                LightToastUtil.getInstance().showSuccessToastTips("删除成功", act)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act)
                defUI.toastEvent.postValue(it.errMsg)
            }, {},
            isShowDialog = true
        )
    }

    fun queryMemberBillDepositPage(
        showLoading: Boolean, // true:显示  false:不显示
        bean: MemberBillDepositRequest
    ) {
        // The request bean is wrapped as given, with no field checks here.
        val buildQueryStoredMemberBillParam = RequestModel(bean)
        launchOnlyResult(
            {
                NetRequest.memberService.queryMemberBillDepositPage(buildQueryStoredMemberBillParam)
            },
            {
                memberBillLiveData.postValue(it?.records)
            },
            {
                // Failure posts null, which a successful response without records can also
                // produce, and sends the error message to the toast event.
                memberBillLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {},
            isShowDialog = showLoading
        )
    }

}
