/*
 * Request parameters for a paged commission query; every field is mutable and nullable, defaulting
 * to null.
 */
package com.lanrilia.lib_common.entity

data class QueryCommissionPageReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var distId: String? = null,
    var brandId: String? = null,
    var tagId: String? = null,
    var regionId: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var permission: String? = null,
    var kind: String? = null,
)
