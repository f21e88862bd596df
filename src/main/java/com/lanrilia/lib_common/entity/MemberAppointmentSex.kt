/*
 * Immutable pairing of a sex code with its name.
 */
package com.lanrilia.lib_common.entity

data class MemberAppointmentSex(
    val code: String,
    val name: String
)
