/*
 * Holds one record as nullable strings plus optional recycleList and saleList item lists. Every
 * property has a default, so it can be built with no arguments.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

/**
 * openView is a constructor property, so changing it changes equals and hashCode.
 */
data class HomeGoldPriceMaintainVo(
    var id: String? = null,
    var name: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var deleted: String? = null,
    var enabled: String? = null,
    var expireTime: String? = null,
    var number: String? = null,
    var remark: String? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var validTime: String? = null,
    var allDist: String? = null,
    var isLongTermTffect: String? = null,
    var recycleList: ArrayList<HomeGoldPriceMaintainItemVo>? = null,
    var saleList: ArrayList<HomeGoldPriceMaintainItemVo>? = null,
    var openView: Boolean = false,
)
