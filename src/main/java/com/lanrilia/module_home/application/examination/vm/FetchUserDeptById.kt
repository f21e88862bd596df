/*
 * Extends FixedBillsVm with a suspending call that sends one user id through buildSingleParam and
 * returns that user's base record.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun FixedBillsVm.fetchUserDeptById(uId: String): BaseModel<UserBaseVo> {
    return NetRequest.getHomeService().queryUserDeptById(
        HomeHttpModel.buildSingleParam(uId)
    )
}
