/*
 * Bundles the paging and filter criteria for a repair page query into one object. Each field is a
 * nullable var that defaults to null, so a caller can build an empty instance and set only the
 * criteria it needs.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueryRepairPageReq(
    /**
     * 当前页码
     */
    var curPage: Int?=null,
    /**
     * 页面大小
     */
    var pageSize: Int?= null,
    /**
     * 单据状态
     */
    var billStatus: String?= null,
    /**
     * 经销商uid
     */
    var distId: String?= null,
    /**
     * 维修人uid
     */
    var handlerUid: String?= null,
    /**
     * 产品type
     */
    var kind: String?= null,
    /**
     * 接单时间结束
     */
    var maxBizTime: String?= null,
    /**
     * 接单时间开始
     */
    var minBizTime: String?= null,
    /**
     * 提单人uid
     */
    var repairUid: String?= null,
    /**
     * 按搜索内容模糊查询
     */
    var search: String?= null,
    /**
     * 维修状态
     */
    var status: String?= null,
    /**
     * 操作人(维修员)uid
     */
    var uid: String?= null
) : Parcelable
