/*
 * Enterprise record whose Parcelable code @Parcelize generates from the constructor properties;
 * only euid and id are non-null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterPriceBean(
    val alias: String?,
    val avatarUrl: String?,
    val empAppId: String?,
    //企业UID
    val enterpriseUid: String?,
    val euid: String,
    val id: String,
    val name: String?,
    val number: String?,
    //客户id
    val cusNo: String?,
) : Parcelable
