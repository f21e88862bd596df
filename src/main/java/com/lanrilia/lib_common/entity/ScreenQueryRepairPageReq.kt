package com.lanrilia.lib_common.entity

/**
 * 筛选工单传入数据模型
 */
data class ScreenQueryRepairPageReq(var data: QueryRepairPageReq? = null,
                                    var handlerName: String? = null,
                                    var repairName: String? = null, // 工单名称
                                    var repairStatus: String? = null // 工单状态
)
