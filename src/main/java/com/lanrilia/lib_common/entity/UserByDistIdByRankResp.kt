/*
 * Carries one user's district, duty and shift data as read-only fields that may each be null.
 */
package com.lanrilia.lib_common.entity

/**
 * Only checked is var and defaults to false, so it can be toggled after construction.
 */
data class UserByDistIdByRankResp(

    val avatarUrl: String?,
    val distName: String?,
    val duty: String?,
    val id: String?,
    val name: String?,

    val phone: String?,
    val shiftId: String?,
    val shiftName: String?,
    val shiftParam: String?,
    //是否选中
    var checked: Boolean = false
)
