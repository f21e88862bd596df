/*
 * Handles a successful return by posting a refresh event, showing a toast chosen by code, and then
 * reloading the detail for the returned id.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.util.LightToastUtil

internal class ReturnSuccessCallback(private val code: Int,
                                     private val act: AppCompatActivity,
                                     private val viewModel: MemberStoredDetailNetVModel): (String?) -> Unit{
    override fun invoke(id: String?) {
        //刷新列表
        FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA").post("MEMBER_APP_STORED_REFRESH_DATA")

        // A code of 1 shows "退账成功"; any other value, such as 0 or 2, shows "退回成功".
        LightToastUtil.getInstance().showSuccessToastTips(if(code==1) "退账成功" else "退回成功", act)

        // If requestBean is null, no id is stored, but the refresh is still posted.
        viewModel.requestBean?.id = id
        viewModel.refreshData.postValue(viewModel.refreshCode)
    }

}
