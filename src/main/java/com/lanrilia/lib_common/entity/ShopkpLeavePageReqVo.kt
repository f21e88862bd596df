/*
 * Bundles a set of optional, mutable record fields with paging values in one serializable data
 * class.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Every field defaults to null except pageSize and curPage, so a no-argument instance asks for
 * page 1 with 20 entries. equals, hashCode and copy cover all constructor fields, including
 * urlList.
 */
data class ShopkpLeavePageReqVo(
    var allDay: String? = null,
    var beginTime: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var deleted: String? = null,
    var distId: String? = null,
    var distName: String? = null,
    var duration: Int? = null,
    var endTime: String? = null,
    var id: String? = null,
    var kind: String? = null,
    var kindId: String? = null,
    var reason: String? = null,
    var remark: String? = null,
    var uid: String? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var username: String? = null,
    var avatarUrl: String? = null,
    var urlList: ArrayList<String>? = null,
    var  pageSize: Int = 20,
    var  curPage: Int = 1,
    var timeType: Int? = null,
) : Serializable
