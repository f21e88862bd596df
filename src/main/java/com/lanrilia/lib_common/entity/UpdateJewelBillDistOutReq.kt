/*
 * Holds the fields of an update request for a jewel bill as one mutable data class, with string
 * values plus a list of numbers.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property is a nullable var that defaults to null, so callers can fill in only the fields
 * they need.
 */
data class UpdateJewelBillDistOutReq(
	var id: String? = null,
	var accWt: String? = null,
	var autoRet: String? = null,
	var bizTime: String? = null,
	var cateId: String? = null,
	var counterIdIn: String? = null,
	var counterIdOut: String? = null,
	var distIdIn: String? = null,
	var distIdOut: String? = null,
	var kind: String? = null,
	var locIdIn: String? = null,
	var metWt: String? = null,
	var mstnWt: String? = null,
	var number: String? = null,
	var numbers: List<String>? = null,
	var quantity: String? = null,
	var remark: String? = null,
	var sstnWt: String? = null,
	var totalWt: String? = null,
	var emsNo: String? = null,)
