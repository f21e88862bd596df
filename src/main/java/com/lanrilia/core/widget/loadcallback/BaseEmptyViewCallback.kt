/*
 * Shared base for LoadSir empty and error pages that hold a SmartRefreshLayout. Pulling to refresh
 * calls the listener saved in setCallback, and a FlowEventBus message closes the spinner.
 * Subclasses call super.onAttach first, so refreshLayout is set before they change it.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.lanrilia.core.R
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.JqzLogUtils
import com.kingja.loadsir.callback.Callback
import com.scwang.smartrefresh.layout.SmartRefreshLayout

abstract class BaseEmptyViewCallback : Callback() {
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var onReloadListener: Callback.OnReloadListener? = null
    protected val refreshCode = -10023456

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        refreshLayout = view?.findViewById(R.id.refreshLayout)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableRefresh(true)
        // The listener is read when the refresh fires, so it works whether setCallback ran before
        // or after onAttach.
        refreshLayout?.setOnRefreshListener {
            onReloadListener?.onReload(view)
        }
        // Only a LifecycleOwner context can be passed to register; other contexts get no
        // subscription, and the bus never closes their spinner.
        if (context is LifecycleOwner) {
            FlowEventBus.with<String>(FINISH_CODE).register(context) {
                if (it == FINISH_CODE) {
                    // finishRefresh runs only while a refresh is opening; if it fails, the error
                    // is logged, not thrown.
                    when (refreshLayout?.state?.isOpening) {
                        true -> {
                            try {
                                refreshLayout?.finishRefresh()
                            } catch (e: Exception) {
                                JqzLogUtils.eTag("LogHttpInfo", "refresh time is ${System.currentTimeMillis()}\n e = ${e.message}")
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun setCallback(
        view: View?,
        context: Context?,
        onReloadListener: Callback.OnReloadListener?
    ): Callback {
        this.onReloadListener = onReloadListener
        return super.setCallback(view, context, onReloadListener)
    }

    /**
     * Returning true tells LoadSir the tap on the page is handled here, so reloading goes through
     * pull-to-refresh.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

    companion object
    {
        const val FINISH_CODE = "VIEW_FINISH_CODE"
    }
}
