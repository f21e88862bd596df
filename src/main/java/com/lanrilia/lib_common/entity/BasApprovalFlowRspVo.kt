/*
 * Carries one approval-flow record whose fields are all nullable strings defaulting to null, so
 * partial payloads still construct.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class BasApprovalFlowRspVo(
    val cateName: String? = null,
    val deleted: String? = null,
    val enabled: String? = null,
    val formId: String? = null,
    val id: String? = null,
    val logoUrl: String? = null,
    val matchParam: String? = null,
    val name: String? = null,
    val param: String? = null, //参数
    val formKind: String? = null, //表单类型
    val flowId: String? = null
) : Parcelable
