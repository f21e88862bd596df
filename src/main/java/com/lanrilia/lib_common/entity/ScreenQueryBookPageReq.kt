/*
 * Wraps a QueryBookPageReq and a handler name, both defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class ScreenQueryBookPageReq(var data: QueryBookPageReq? = null, var handlerName: String? = null)
