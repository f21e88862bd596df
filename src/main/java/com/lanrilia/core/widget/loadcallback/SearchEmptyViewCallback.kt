/*
 * Shows the search-empty page in the shared empty layout. onAttach sets the search icon and the
 * empty-search tip from string resources, then turns pull-to-refresh on.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R

/**
 * @desc 搜索空布局
 */
class SearchEmptyViewCallback : BaseEmptyViewCallback() {

    override fun onCreateView(): Int = R.layout.lib_core_layout_new_ept

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        emptyIv?.setImageResource(R.mipmap.load_search_emtpy_icon)
        emptyTv?.text = StringUtils.getString(R.string.empty_search_data)
        // Enabled rather than disabled, unlike the NoRefresh variants, so a pull can still refresh
        // the results while this page shows.
        refreshLayout?.setEnableRefresh(true)
    }
}
