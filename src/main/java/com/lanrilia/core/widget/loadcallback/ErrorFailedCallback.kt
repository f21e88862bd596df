/*
 * Load-failure page: it shows the failure icon and text, and reloads only when tv_reload is
 * tapped, passing that view to the listener given in setCallback. Pull-to-refresh is switched off
 * after the base class enabled it.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.R
import com.kingja.loadsir.callback.Callback

/**
 * err 界面
 */
class ErrorFailedCallback : BaseEmptyViewCallback() {

    /**
     * Own copy of the listener, kept beside the base field, that the reload button calls.
     */
    private var onMyReloadListener: Callback.OnReloadListener? = null

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }

    /**
     * True stops LoadSir from reloading on a tap anywhere on the page, so only the button reloads.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val mIvEmpty: AppCompatImageView? = view?.findViewById(R.id.iv_error)
        val mTvTips: AppCompatTextView? = view?.findViewById(R.id.tv_tips)
        val mTvReload: AppCompatTextView? = view?.findViewById(R.id.tv_reload)

        mIvEmpty?.setImageResource(R.mipmap.load_failed_icon)
        mTvTips?.text = StringUtils.getString(R.string.load_failed)

        mTvReload?.setOnClickListener {
            onMyReloadListener?.onReload(it)
        }
        refreshLayout?.setEnableRefresh(false)
    }

    override fun setCallback(
        view: View?,
        context: Context?,
        onReloadListener: Callback.OnReloadListener?
    ): Callback {
        this.onMyReloadListener = onReloadListener
        return super.setCallback(view, context, onReloadListener)
    }
}
