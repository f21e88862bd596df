/*
 * Shows the same network-anomaly error page as ErrorInterfaceCallback, but also returns true from
 * onReloadEvent. onAttach sets the image and tip, sends reload-text clicks to the listener kept by
 * setCallback and disables pull-to-refresh.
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
 * @desc 网络异常
 */
class ErrorNetworkCallback : BaseEmptyViewCallback() {
    private var onMyReloadListener: Callback.OnReloadListener? = null

    override fun onCreateView(): Int = R.layout.layout_error

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_error)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_tips)
        val reloadTv: AppCompatTextView? = view?.findViewById(R.id.tv_reload)

        emptyIv?.setImageResource(R.mipmap.load_network_anomaly_icon)
        emptyTv?.text = StringUtils.getString(R.string.network_anomaly)
        reloadTv?.setOnClickListener { onMyReloadListener?.onReload(it) }
        refreshLayout?.setEnableRefresh(false)
    }

    override fun setCallback(
        view: View?,
        context: Context?,
        onReloadListener: Callback.OnReloadListener?
    ): Callback {
        // Kept in a field because the reload-text lambda created in onAttach reads it when
        // clicked.
        this.onMyReloadListener = onReloadListener
        return super.setCallback(view, context, onReloadListener)
    }

    /**
     * Returning true tells LoadSir the event is handled here, so a tap on the page itself does not
     * call the listener; only the reload text does.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
