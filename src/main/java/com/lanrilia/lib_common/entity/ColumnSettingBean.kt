/*
 * Pairs three switch strings with nullable per-column lists; paymentSwitch and version have no
 * list of their own.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for every constructor property, including the nested column
 * entries.
 */
@Parcelize
data class ColumnSettingBean(
    val paymentSwitch: String?,
    var oldMaterialsSwitch: String?,
    var salesSwitch: String?,
    var salesReturnsSwitch: String?,
    val version: String?,
    val oldMaterials: ArrayList<ColumnSettingListBean>?,
    val sales: ArrayList<ColumnSettingListBean>?,
    val salesReturns: ArrayList<ColumnSettingListBean>?
): Parcelable
