/*
 * Groups five optional string identifiers into one value; all are mutable and default to null.
 */
package com.lanrilia.lib_common.entity

data class AccountReqVo(
	var bookId: String? = null,
	var deptId: String? = null,
	var groupKind: String? = null,
	var kind: String? = null,
	var uid: String? = null
)
