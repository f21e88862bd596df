package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Fields are mutable and nullable; this uses kotlinx.android.parcel's Parcelize, unlike
 * kotlinx.parcelize elsewhere.
 */
@Parcelize
data class RoleSimpleResponse(
    var id: String?,
    var licauth: String?,
    var name: String?,
    // the user names under this role (MyVModel.chooseUserRole skips the role page for one role with one name)
    var userNames: List<String>? = null
) : Parcelable
