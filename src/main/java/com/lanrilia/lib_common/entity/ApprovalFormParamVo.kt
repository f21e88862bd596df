/*
 * Pairs a code prefix with a logo URL; both nullable, neither defaulted.
 */
package com.lanrilia.lib_common.entity

data class ApprovalFormParamVo (

    val codePrefix : String?,
    val logoUrl : String?
)
