package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties, so new fields belong here; every filter defaults
 * to null when unset.
 */
@Parcelize
data class QueryBookPageReq(
    var curPage: Int? = null,//第几页
    var pageSize: Int? = null,//每页数量
    var distId: String? = null,//区域id
    var handlerUid: String? = null,//助理id
    var name: String? = null,//称呼
    var phone: String? = null,//客户手机号
    var minCreateTime: String? = null,//开始时间
    var maxCreateTime: String? = null,//结束时间
    var deal: String? = null,//成交状态
    var positionDuty: String? = null,//职务
    var createTime: String? = null //最近预约时间
) : Parcelable
