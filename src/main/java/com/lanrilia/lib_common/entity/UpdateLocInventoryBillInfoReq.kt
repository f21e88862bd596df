/*
 * Data class holding six nullable, mutable strings; all must be passed to the constructor, even if
 * null.
 */
package com.lanrilia.lib_common.entity

data class UpdateLocInventoryBillInfoReq(
    var billId: String?,
    var bizTime: String?,
    var cateId: String?,
    var locId: String?,
    var suppId: String?,
    var remark: String?
)
