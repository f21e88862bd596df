/*
 * Pair of nullable strings that @Parcelize turns into a Parcelable, so it can travel in Android
 * Bundles.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoReturnPermissionRsp(
    val jwPrivilege: String?,
    val jwrPrivilege: String?
) :  Parcelable
