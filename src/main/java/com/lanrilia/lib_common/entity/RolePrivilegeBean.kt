/*
 * Pairs a non-null name with a nullable value string; the empty body adds nothing.
 */
package com.lanrilia.lib_common.entity

data class RolePrivilegeBean(
    val name: String,
    val value: String?
){

}
