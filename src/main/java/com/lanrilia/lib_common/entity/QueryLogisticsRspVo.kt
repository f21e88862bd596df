package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 查询物流接口
 */
@Parcelize
data class QueryLogisticsRspVo(
    val code: String?,
    val name: String?,
    val data: ArrayList<LogisticsDetailRspVo>?,
    val ischeck: String?,
    val number: String?,
    val routeInfo: RouteInfoVo?,
    val state: String?
) : Parcelable
