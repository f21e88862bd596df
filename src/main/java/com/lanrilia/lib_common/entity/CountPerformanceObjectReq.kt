/*
 * Carries optional filter ids for a performance count request; every field is mutable and defaults
 * to null.
 */
package com.lanrilia.lib_common.entity

data class CountPerformanceObjectReq(
    var distId: String? = null,
    var kind: String? = null,
    var permission: String? = null,
    var teamId: String? = null,
    var brandId: String? = null,
    var tagId: String? = null,
    var regionId: String? = null,
    var cateId: String? = null,
)
