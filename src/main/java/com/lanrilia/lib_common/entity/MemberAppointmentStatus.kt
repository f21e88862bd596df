/*
 * Immutable wrapper around a single appointment status code string.
 */
package com.lanrilia.lib_common.entity

data class MemberAppointmentStatus(
    val code: String
)
