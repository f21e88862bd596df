/*
 * Login result carrying account details, an optional company list and a token.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; token is the only non-null property.
 */
@Parcelize
data class ScanLoginCompanyBean(
    val account: String?,
    val avatarUrl: String?,
    val enterpriceList: ArrayList<EnterPriceBean>?,
    val isSetPwd: Boolean?,
    val nickName: String?,
    val phone: String?,
    val token: String,
) : Parcelable
