package com.lanrilia.lib_common.entity

/**
 * Where an appointment came from: code and its name.
 */
data class MemberAppointmentOriginChan(
    val code: String?,
    val name: String?
)
