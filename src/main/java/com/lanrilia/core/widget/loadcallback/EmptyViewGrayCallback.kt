/*
 * Empty page with the same code as EmptyViewCallback: same layout, icon and text, and
 * pull-to-refresh left as the base class set it.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R

/**
 * 灰色的界面
 */
class EmptyViewGrayCallback : BaseEmptyViewCallback() {
    override fun onCreateView(): Int {
        return R.layout.lib_core_layout_new_ept
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        // A lookup returns null if the layout lacks that id, and the ?. calls then do nothing.
        val mIvEmpty: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val mTvEmpty: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        mIvEmpty?.setImageResource(R.mipmap.load_empty_icon)
        mTvEmpty?.text =
            StringUtils.getString(R.string.empty_data)
    }
}
