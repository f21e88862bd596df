/*
 * Holds seven nullable Boolean flags, each defaulting to null, so an unset flag differs from
 * false.
 */
package com.lanrilia.lib_common.entity

data class PushSetNotifyBean constructor(
    var kOpenPushKey: Boolean? = null,
    var app_sales_times: Boolean? = null,
    var app_receipt: Boolean? = null,
    var app_company: Boolean? = null,
    var app_audit: Boolean? = null,
    var likePush: Boolean? = null,
    var commentPush: Boolean? = null
)
