/*
 * Parcelable holder for one nullable platform string, which has no default value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeQueryArticlePlatformBean(
    val platform: String?
) : Parcelable
