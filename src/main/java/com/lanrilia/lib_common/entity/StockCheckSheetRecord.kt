/*
 * Describes one stock check sheet; the nullable fields may be missing, and selected is the only
 * field that can change afterward.
 */
package com.lanrilia.lib_common.entity

data class StockCheckSheetRecord(
    val billNo: String,
    val bizTime: String,//单据时间
    val createTime: String,
    val createUser: String,
    val distId: String?,
    val distName: String?,
    val id: String,
    val rangeDesc: String,//盘点范围
    val updateTime: String,
    val updateUser: String,
    val total: String?,//盘点数量
    val normalNum: String?,
    val locName: String?,
    val locId: String?,
    val status: String?,
    var selected: Boolean,
)
