/*
 * Carries a sale member's phone and name; both are nullable and default to null.
 */
package com.lanrilia.lib_common.entity

data class SaleMemberInfo(
    var phone :String? =null,
    var name :String? =null,
)
