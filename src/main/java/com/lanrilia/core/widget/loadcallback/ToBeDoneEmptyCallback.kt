/*
 * Shows the to-be-done page in the shared empty layout. onAttach sets the to-be-done icon and tip
 * after the base class attaches. Unlike NoRefreshToBeDoneEmptyCallback, it leaves refreshLayout
 * and onReloadEvent as the base class sets them.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R

/**
 * @desc 敬请待期空视图
 */
class ToBeDoneEmptyCallback : BaseEmptyViewCallback() {

    override fun onCreateView(): Int = R.layout.lib_core_layout_new_ept

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        emptyIv?.setImageResource(R.mipmap.load_empty_to_done)
        emptyTv?.text = StringUtils.getString(R.string.empty_to_be_done)
    }
}
