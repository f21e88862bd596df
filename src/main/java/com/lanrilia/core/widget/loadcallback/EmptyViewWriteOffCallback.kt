/*
 * Empty page for write-off lists. type selects a search-result variant (0) or a general one (any
 * other value).
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R

class EmptyViewWriteOffCallback(val type: Int) : BaseEmptyViewCallback() {
    override fun onCreateView(): Int {
        return R.layout.lib_core_layout_new_ept
    }

    /**
     * False lets LoadSir pass a tap on the page to the reload listener, unlike the base class.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return false
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val mIvEmpty: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val mTvEmpty: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        mIvEmpty?.setImageResource(
            if (type == 0) {
                R.mipmap.load_search_emtpy_icon
            } else {
                R.mipmap.load_empty_icon
            }
        )
        mTvEmpty?.text =
            StringUtils.getString(if (type == 0) R.string.empty_write_off_search_data else R.string.empty_write_off_data)

        // For type 0, refresh and load-more are turned off after the base class enabled refresh,
        // so an empty search cannot be reloaded by pulling; other types keep refresh on.
        if (type == 0) {
            refreshLayout?.setEnableRefresh(false)?.setEnableLoadMore(false)
        }
    }
}
