/*
 * Deletes an outgoing record by id and type and returns the reply unchanged.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 调用远程，计委发出-删除
 */
suspend fun deleteLocOutCall(id: String,type: String): BaseModel<String> {
    // The id and then the type go into the delete-by-id builder.
    val builddeleteBillByIdParam = HomeHttpModel.builddeleteBillByIdParam(id, type)
    return NetRequest.homeService.deleteLocOut(builddeleteBillByIdParam)
}
