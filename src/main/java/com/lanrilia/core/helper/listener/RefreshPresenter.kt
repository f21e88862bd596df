package com.lanrilia.core.helper.listener

/**
 * A list screen that loads its data: isRefresh true reloads from the first page, false loads the
 * next page.
 */
interface RefreshPresenter {
    fun loadData(isRefresh: Boolean)
}
