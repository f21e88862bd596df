package com.lanrilia.lib_common.helper

import androidx.databinding.BindingAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Binding adapters of the pull-to-refresh list (layout_ptr).
 */
object RefreshBinds {
    /**
     * A pull down reloads the first page (loadData(true)), a pull up the next page
     * (loadData(false)); the presenter ends the refresh or load-more when its data is in.
     * A null presenter removes both.
     */
    @BindingAdapter("refreshPresenter")
    @JvmStatic
    fun bindRefreshPresenter(layout: SmartRefreshLayout, presenter: RefreshPresenter?) {
        if (presenter == null) {
            layout.setOnRefreshListener(null)
            layout.setOnLoadMoreListener(null)
            return
        }
        layout.setOnRefreshListener { presenter.loadData(true) }
        layout.setOnLoadMoreListener { presenter.loadData(false) }
    }
}
