/*
 * Carries the paging and filter values for a stock sheet list request, and is Serializable so an
 * instance can be written with Java serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Paging starts at page 1 with 20 rows. distId, counterId, suppId, locId and status are null until
 * set, and each pairs with a Str field that defaults to empty.
 */
data class StockSheetListRequestBean(
    var isDistStore:Boolean=true,
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var distId: String? = null,
    var distIdStr: String = "",
    var counterId: String? = null,
    var counterIdStr: String = "",
    var suppId: String? = null,
    var suppIdStr: String = "",
    var locId: String? = null,
    var locIdStr: String = "",
    var billNo: String? = null,
    var status: String? = null,
    var statusStr: String = "",
    var beginTime: String? = null,
    var endTime: String? = null,
    var dayStatus: Int? = null,
) : Serializable
