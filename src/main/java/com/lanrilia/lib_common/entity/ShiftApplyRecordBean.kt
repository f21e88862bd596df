/*
 * Holds one shift application record as non-null strings: identifiers and numbers, distName, the
 * original shift, shiftApplication, shift date, status, and create and update audit fields.
 */
package com.lanrilia.lib_common.entity

data class ShiftApplyRecordBean(
    val createTime: String,
    val createUser: String,
    val distName: String,
    val id: String,
    val number: String,
    val originalShift: String,
    val relatedId: String,
    val relatedNo: String,
    val shiftApplication: String,
    val shiftDate: String,
    val status: String,
    val updateTime: String,
    val updateUser: String
)
