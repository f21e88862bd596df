package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 用户弹窗
 */
suspend fun queryUserPageRequest(req: QueryUserReqVo): BaseModel<BasePageModel<UserBaseVo>> =
    NetRequest.homeService.queryUserPage(RequestModel(req))
