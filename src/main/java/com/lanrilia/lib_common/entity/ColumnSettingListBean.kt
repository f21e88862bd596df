/*
 * Describes one column's setting; width, switch and edit are vars, so they can change after
 * creation.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColumnSettingListBean(
    val key: String?,
    val colName: String?,
    var colWidth: String?,
    val name: String?,
    var colSwitch: String?,
    var edit: String?
): Parcelable
