/*
 * Shows the empty-messages page in the shared empty layout. onAttach sets the message icon and tip
 * after the base class attaches. Unlike the NoRefresh variants, it leaves refreshLayout untouched
 * and does not override onReloadEvent.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R

/**
 * @desc 消息空视图
 */
class MsgEmptyCallback : BaseEmptyViewCallback() {

    override fun onCreateView(): Int = R.layout.lib_core_layout_new_ept

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_empty)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_empty)
        emptyIv?.setImageResource(R.mipmap.load_msg_empty)
        emptyTv?.text = StringUtils.getString(R.string.empty_msg)
    }
}
