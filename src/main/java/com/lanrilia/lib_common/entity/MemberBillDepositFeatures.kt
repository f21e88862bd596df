/*
 * Pairs a nullable code and name; equality compares both fields.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberBillDepositFeatures(val code: String?, val name: String?) : Serializable
