/*
 * Holds the paging and filter fields for a query on incoming check records and is Serializable.
 * Paging starts on page 1 with 20 rows per page, and filters left null stay unset.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.JewelryEnum
import java.io.Serializable

/**
 * bizKind defaults to the JewelryEnum.INVENTORY_JEWELRY value unless a caller sets another one.
 */
data class IncomingCheckRequestBean(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var suppId: String? = null,
    var suppIdStr: String = "",
    var locId: String? = null,
    var locIdStr: String = "",
    var number: String? = null,
    var status: String? = null,
    var statusStr: String = "",
    var minBizTime: String? = null,
    var maxBizTime: String? = null,
    var dayStatus: Int? = null,
    var bizStatus: String? = null,
    var bizKind: String = JewelryEnum.INVENTORY_JEWELRY.value
) : Serializable
