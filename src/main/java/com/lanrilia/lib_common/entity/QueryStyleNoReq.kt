/*
 * Holds the inputs of a paged style query: page number and size, list-valued filters, single-value
 * fields, and min/max bounds kept as strings for MetWt, MstnWt, price and size.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property is a nullable var defaulting to null, so a caller can start empty and set only
 * the filters it needs; being a data class, equals and copy cover all of them.
 */
data class QueryStyleNoReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var brand: List<String>? = null,
    var category: List<String>? = null,
    var jewelClass: List<String>? = null,
    var metalCtn: List<String>? = null,
    var metalType: List<String>? = null,
    var mstnType: List<String>? = null,
    var number: String? = null,
    var series: List<String>? = null,
    var style: List<String>? = null,
    var type: String? = null,
    var minMetWt: String? = null,
    var maxMetWt: String? = null,
    var minMstnWt: String? = null,
    var maxMstnWt: String? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var size: String? = null,
    var minSize: String? = null,
    var maxSize: String? = null,
    var cateGroup: ArrayList<String>? = null,
    var counterList: ArrayList<String>? = null,
    var distId: String? = null,

)
