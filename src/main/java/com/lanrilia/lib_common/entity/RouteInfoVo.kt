/*
 * Holds three nullable RouteVo values (cur, from, to) that can be passed as a Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteInfoVo(
    val cur: RouteVo?,
    val from: RouteVo?,
    val to: RouteVo?
) : Parcelable
