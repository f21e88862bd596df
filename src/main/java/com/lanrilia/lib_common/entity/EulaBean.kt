/*
 * Parcelable titled content record; strings default to empty and enabled to null, so any argument
 * may be omitted.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EulaBean(
    val code: String = "",
    val content: String = "",
    val enabled: EulaEnabled? = null,
    val id: String = "",
    val remark: String = "",
    val title: String = ""
) : Parcelable
