/*
 * Holds a parcelable record that Android can write to and read back from a Parcel.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only checked lacks a default, so every constructor call must pass it.
 */
@Parcelize
data class Dist(
    var tagId: String? = null,
    var distId: String = "",
    var distName: String = "",
    var teamList: List<TeamBean>? = null,
    var checked: Boolean,
    var name: String = "",
    var id: String = "",
    var scmId: String = "",
    var scmName: String = "",
    var opsId: String = "",
    var type: String = ""
) : Parcelable
