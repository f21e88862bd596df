/*
 * Shows the network-anomaly error page inside a LoadSir state container. setCallback stores the
 * caller's reload listener. onAttach sets the image and tip, sends reload-text clicks to that
 * listener and turns off pull-to-refresh on the base class's refreshLayout.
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
class ErrorInterfaceCallback : BaseEmptyViewCallback() {
    private var onMyReloadListener: Callback.OnReloadListener? = null

    override fun onCreateView(): Int = R.layout.layout_error

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        val emptyIv: AppCompatImageView? = view?.findViewById(R.id.iv_error)
        val emptyTv: AppCompatTextView? = view?.findViewById(R.id.tv_tips)
        val reloadTv: AppCompatTextView? = view?.findViewById(R.id.tv_reload)

        emptyIv?.setImageResource(R.mipmap.load_network_anomaly_icon)
        emptyTv?.text = StringUtils.getString(R.string.network_anomaly)
        // The lambda reads the field only when clicked, so a listener stored after attach still
        // works; while the field is null the click does nothing.
        reloadTv?.setOnClickListener { onMyReloadListener?.onReload(it) }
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
