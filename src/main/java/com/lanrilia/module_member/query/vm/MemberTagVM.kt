/*
 * Queries member tags with the fixed "MAN" type plus the caller's parameter and publishes them
 * through appLiveData, posting null on failure. Saving tags shows a success toast, posts "tag" on
 * the member-update bus channel, then finishes the given activity.
 */
package com.lanrilia.module_member.query.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.lib_common.entity.MemberTagBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

class MemberTagVM : BaseViewModel() {
    /**
     * Holds null after a failed query, so observers must handle null as well as an empty list.
     */
    val appLiveData = MutableLiveData<ArrayList<MemberTagBean>?>()
    fun queryMemberGroupTag(parma:String) {
        launchOnlyResult({ NetRequest.getMemberService().queryMemberTag(MemberHttpModel.buildQueryMemberTagParam("MAN",parma)) }, {
            appLiveData.postValue(it)
        }, {
            // 抛出异常
            appLiveData.postValue(null)
        }, isShowDialog = true)
    }

    fun updateMemberGroupTag(
        activity: Activity,
        id : String, data: ArrayList<BasMemberTagRspVo>
    ) {
        launchOnlyResult({ NetRequest.getMemberService().updateMemberTag(MemberHttpModel.buildUpdateMemberTagParam(id,data)) }, {
            ToastUtils.showShort("修改成功")
            // The event is posted before finish(), so subscribers to
            // member_query_update_info_success hear of the change before this activity closes. On
            // failure the activity stays open and only the error message is toasted.
            FlowEventBus.with<String>("member_query_update_info_success").post("tag")
            activity.finish()
        }, {
            // 抛出异常
            defUI.toastEvent.postValue(it.errMsg)
        }, isShowDialog = true)
    }
}
