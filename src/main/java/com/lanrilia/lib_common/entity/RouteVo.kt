package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *Describe: 路线信息
 */
@Parcelize
data class RouteVo (
    val name: String?,
    val number: String?
) : Parcelable
