/*
 * Shows the search-empty icon with a fixed prompt in the shared empty layout and turns
 * pull-to-refresh on.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lanrilia.core.R

/**
 * @desc 搜索空布局
 */
class SearchEmptyDefViewCallback : BaseEmptyViewCallback() {

    override fun onCreateView(): Int = R.layout.lib_core_layout_new_ept

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        emptyIv?.setImageResource(R.mipmap.load_search_emtpy_icon)
        // A literal rather than a string resource, so it does not follow the app's string
        // resources.
        emptyTv?.text = "输入会员手机号或会员名进行查询~"
        // Enabled here, unlike the NoRefresh variants, so the list can still be pulled while this
        // page shows.
        refreshLayout?.setEnableRefresh(true)
    }
}
