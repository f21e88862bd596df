package com.lanrilia.lib_common.entity

/**
 * @ClassName : QueryUserReqVo
 */
data class QueryUserReqVo (
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var distId: String? = null,
    var search: String? = null
)
