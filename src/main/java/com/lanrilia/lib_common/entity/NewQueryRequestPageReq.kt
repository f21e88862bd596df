/*
 * Wraps a nullable QueryRequestPageReq together with a nullable screen status string.
 */
package com.lanrilia.lib_common.entity

data class NewQueryRequestPageReq(var mReq: QueryRequestPageReq? = null, var mScreenStatus: String? = null)
