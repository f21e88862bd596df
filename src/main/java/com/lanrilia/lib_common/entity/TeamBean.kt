package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @ClassName: TeamBean
 * @Description: 团队类
 */

@Parcelize
data class TeamBean(
    var teamId: String? = null,
    var teamName: String? = null
) : Parcelable
