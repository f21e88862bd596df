/*
 * Fetches one book by id from the member service, passing the id through
 * HomeHttpModel.buildBaseListParam and returning the BookRsp response as is.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.BookRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun TrafficRegisterVM.getBookByIdRequest(id:String): BaseModel<BookRsp> {
        val param = HomeHttpModel.buildBaseListParam(id)
        return NetRequest.memberService.getBookById(param)
}
