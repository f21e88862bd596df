/*
 * Carries a logged-in user's session and profile fields as one value that Android can pass between
 * components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code from these constructor properties only.
 */
@Parcelize
data class LoginBean(
    var isSetPwd: Boolean = false,
    var phone: String = "",
    var token: String = "",
    var lastLoginEpid:String?=null,
    var account: String = "",
    var nickName: String? = "",
    var avatarUrl: String? ="",
    var enterpriceList:ArrayList<EnterPriceBean>?=null,
) : Parcelable
