/*
 * Runs one paged query of outbound records. The caller's LocOutPageReqVo is wrapped in a
 * RequestModel and sent to queryLocOutPage, and the page model comes back unchanged.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 分页查询出库列表
 */
suspend fun companyLocOutQueryLocOutPage(req: LocOutPageReqVo): BaseModel<BasePageModel<LocOutPageRspVo>> {
    // Nothing here catches network errors, so any failure propagates to the calling coroutine.
    return NetRequest.getHomeService().queryLocOutPage(RequestModel(req))
}
