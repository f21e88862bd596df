/*
 * Parcelable code-and-name pair used as EulaBean's enabled status; both default to empty strings.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EulaEnabled(
    val code: String = "",
    val name: String = ""
) : Parcelable
