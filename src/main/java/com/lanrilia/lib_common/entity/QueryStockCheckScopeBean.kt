/*
 * Selectable stock check scope item; @Parcelize generates the Parcelable code, so it can be passed
 * in an Intent or Bundle.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryStockCheckScopeBean(
    // 主键
    var id: String? = null,
    // 名称
    var name: String? = null,
    // 级别
    var kind: String? = null,
    // 码
    var code: String? = null,

    // 基础数据类型
    var type: String? = null,

    // 是否选中
    var checked:Boolean =false
): Parcelable
