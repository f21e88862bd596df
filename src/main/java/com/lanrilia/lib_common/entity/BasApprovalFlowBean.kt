/*
 * Data class of two nullable strings that implements neither Parcelable nor Serializable.
 */
package com.lanrilia.lib_common.entity

data class BasApprovalFlowBean(
    val id: String?,
    val name: String?,
)
