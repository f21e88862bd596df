/*
 * Holds one bill status-change entry, with old and new status and source-bill fields, as immutable
 * strings that stay null when absent.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every field must stay a serializable type.
 */
data class BillStatusTracingRspVo(
	val billId: String?,
	val billKind: String?,
	val billNo: String?,
	val context: String?,
	val createTime: String?,
	val createUid: String?,
	val createUidName: String?,
	val createUidNo: String?,
	val id: String?,
	val newStatus: String?,
	val oldStatus: String?,
	val reason: String?,
	val srcAppId: String?,
	val srcBillId: String?,
	val srcBillKind: String?,
	val srcBillNo: String?
) : Serializable
