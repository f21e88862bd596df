/*
 * Asks the member service to delete one book, wrapping the id with
 * HomeHttpModel.buildBaseListParam and returning the response unchanged.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun TrafficRegisterVM.deleteBookByIdRequest(id:String): BaseModel<String> {
        val param = HomeHttpModel.buildBaseListParam(id)
        return NetRequest.memberService.deleteBookById(param)
}
