/*
 * Like the broadcast query, it builds a new no-argument body on each call and passes the BaseModel
 * result and any exception straight back.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryHomePopMsgRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * WorkingNetModel.queryHomePopMsgList 的请求：以无参请求体查询首页弹窗消息列表。
 */
internal suspend fun homePopMsgList(): BaseModel<List<QueryHomePopMsgRspVo>> {
    return NetRequest.getHomeService()
        .queryHomePopMsgList(HomeHttpModel.noArgumentsBody())
}
