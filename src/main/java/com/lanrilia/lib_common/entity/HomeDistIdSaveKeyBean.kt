package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @description: 分销专属身份KEY
 */
@Parcelize
data class HomeDistIdSaveKeyBean(
    var distIdKeyList:ArrayList<String>? = null
): Parcelable
