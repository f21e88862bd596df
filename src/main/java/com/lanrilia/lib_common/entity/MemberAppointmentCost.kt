package com.lanrilia.lib_common.entity

/**
 * Whether an appointment's service is charged: code and its name.
 */
data class MemberAppointmentCost(
    val code: String?,
    val name: String?
)
