package com.lanrilia.core.http.bean

/**
 * One page of a paged query: the rows of this page and where it sits in the whole result.
 */
data class BasePageModel<T>(
    var records: ArrayList<T>? = null,
    var total: Int = 0,
    var size: Int = 0,
    var current: Int = 0,
    var pages: Int = 0
) {
    /** True while pages after this one exist. */
    val hasNext: Boolean
        get() = current < pages
}
