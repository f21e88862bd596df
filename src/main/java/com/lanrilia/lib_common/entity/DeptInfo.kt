/*
 * Carries optional deptName and posName strings, both null when omitted.
 */
package com.lanrilia.lib_common.entity

data class DeptInfo (
    val deptName: String? = null,
    val posName: String? = null)
