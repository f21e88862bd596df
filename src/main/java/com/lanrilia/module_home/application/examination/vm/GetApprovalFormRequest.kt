/*
 * Fetches an approval form by sending the request body to the home service's getApprovalFormById
 * call and returning the raw BaseModel<ApprovalFormRspVo>.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun getApprovalFormRequest(body: RequestBody): BaseModel<ApprovalFormRspVo> = NetRequest.homeService.getApprovalFormById(body)
