/*
 * Shows the to-be-done page in the shared empty layout and locks the surrounding list. onAttach
 * sets the to-be-done icon and tip, then disables pull-to-refresh and load-more on refreshLayout.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R

/**
 * @desc 敬请期待空视图
 */
class NoRefreshToBeDoneEmptyCallback : BaseEmptyViewCallback() {

    override fun onCreateView(): Int = R.layout.lib_core_layout_new_ept

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        emptyIv?.setImageResource(R.mipmap.load_empty_to_done)
        emptyTv?.text = StringUtils.getString(R.string.empty_to_be_done)
        // With the ?. chain, a null refreshLayout or a null result from the first call skips the
        // rest silently.
        refreshLayout?.setEnableRefresh(false)?.setEnableLoadMore(false)
    }

    /**
     * False lets a tap on the page call the reload listener given to setCallback, if there is one.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return false
    }
}
