/*
 * Builds a new body from HomeHttpModel.noArgumentsBody on each call and returns the service result
 * directly, so any exception reaches the caller.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryHomeBroadcastMsgRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * WorkingNetModel.queryHomeBroadcastMsgList 的请求：以无参请求体查询首页广播消息列表。
 */
internal suspend fun homeBroadcastMsgList(): BaseModel<List<QueryHomeBroadcastMsgRspVo>> {
    return NetRequest.getHomeService()
        .queryHomeBroadcastMsgList(HomeHttpModel.noArgumentsBody())
}
