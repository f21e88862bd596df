/*
 * Sets up LoadSir page states. buildLoad puts the loading, empty and error callbacks on a builder,
 * which callers must build into the LoadSir passed to registerLoad. registerLoad attaches a
 * content view and a converter that maps an integer code from Type to the callback class to show.
 * Codes with no built-in branch go to caller-supplied ViewCallback pairs, and then to the success
 * state.
 */
package com.lanrilia.core.util

import com.lanrilia.core.widget.loadcallback.ApprovalEmptyViewCallback
import com.lanrilia.core.widget.loadcallback.BaseEmptyViewCallback
import com.lanrilia.core.widget.loadcallback.EmptyViewCallback
import com.lanrilia.core.widget.loadcallback.EmptyViewGrayCallback
import com.lanrilia.core.widget.loadcallback.ErrorFailedCallback
import com.lanrilia.core.widget.loadcallback.ErrorInterfaceCallback
import com.lanrilia.core.widget.loadcallback.ErrorNetworkCallback
import com.lanrilia.core.widget.loadcallback.LoadingViewCallback
import com.lanrilia.core.widget.loadcallback.MsgEmptyCallback
import com.lanrilia.core.widget.loadcallback.NoRefreshEmptyViewCallback
import com.lanrilia.core.widget.loadcallback.NoRefreshEmptyViewGrayCallback
import com.lanrilia.core.widget.loadcallback.NoRefreshMsgEmptyCallback
import com.lanrilia.core.widget.loadcallback.NoRefreshToBeDoneEmptyCallback
import com.lanrilia.core.widget.loadcallback.SearchEmptyDefViewCallback
import com.lanrilia.core.widget.loadcallback.SearchEmptyViewCallback
import com.lanrilia.core.widget.loadcallback.ToBeDoneEmptyCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

object LoadViewUtil {


    /**
     * LoadingViewCallback is the default, so a newly registered view starts in the loading state.
     * addCallback returns each callback unchanged.
     */
    fun buildLoad(): LoadSir.Builder {
        return LoadSir.Builder()
            .addCallback(LoadingViewCallback())
            .addCallback(addCallback(EmptyViewCallback()))
            .addCallback(addCallback(EmptyViewGrayCallback()))
            .addCallback(addCallback(SearchEmptyViewCallback()))
            .addCallback(addCallback(SearchEmptyDefViewCallback()))
            .addCallback(addCallback(ToBeDoneEmptyCallback()))
            .addCallback(addCallback(MsgEmptyCallback()))
            .addCallback(addCallback(ErrorFailedCallback()))
            .addCallback(addCallback(ErrorNetworkCallback()))
            .addCallback(addCallback(ErrorInterfaceCallback()))
            .addCallback(addCallback(NoRefreshEmptyViewCallback()))
            .addCallback(addCallback(NoRefreshEmptyViewGrayCallback()))
            .addCallback(addCallback(NoRefreshToBeDoneEmptyCallback()))
            .addCallback(addCallback(NoRefreshMsgEmptyCallback()))
            .addCallback(addCallback(ApprovalEmptyViewCallback()))
            .setDefaultCallback(LoadingViewCallback::class.java)
    }

    fun registerLoad(
        loadSir: LoadSir, contentView: Any?, onReloadListener: Callback.OnReloadListener?,
        vararg callbacks: ViewCallback
    ): LoadService<Any>? {
        // The lambda is the converter: it receives a state code and returns the callback class to
        // display. Branches are checked in order and the first equal code wins.
        return loadSir.register(contentView, onReloadListener) { type ->
            when {
                //刷新成功显示
                type == Type.TAG_SUCCESS -> {
                    SuccessCallback::class.java
                }
                //页面为空
                type == Type.TAG_EMPTY -> {
                    EmptyViewCallback::class.java
                }

                type == Type.TAG_NO_REFRESH_EMPTY -> {
                    NoRefreshEmptyViewCallback::class.java
                }

                type == Type.TAG_SEARCH_EMPTY -> {
                    SearchEmptyViewCallback::class.java
                }

                type == Type.TAG_SEARCH_DEF -> {
                    SearchEmptyDefViewCallback::class.java
                }

                type == Type.TAG_DONE_EMPTY -> {
                    ToBeDoneEmptyCallback::class.java
                }

                type == Type.TAG_NO_REFRESH_DONE_EMPTY -> {
                    NoRefreshToBeDoneEmptyCallback::class.java
                }

                type == Type.TAG_MSG_EMPTY -> {
                    MsgEmptyCallback::class.java
                }

                type == Type.TAG_NO_REFRESH_MSG_EMPTY -> {
                    NoRefreshMsgEmptyCallback::class.java
                }


                //加载中也显示成功页
                type == Type.TAG_LOADING -> {
                    // A loading code shows the content view, not the loading callback; only the
                    // builder's default shows loading.
                    SuccessCallback::class.java
                }

                //失败
                type == Type.TAG_ERROR_FAILED -> {
                    ErrorFailedCallback::class.java
                }
                //网络异常
                type == Type.TAG_ERROR_NETWORK -> {
                    ErrorNetworkCallback::class.java
                }
                //接口异常
                type == Type.TAG_ERROR_INTERFACE -> {
                    ErrorInterfaceCallback::class.java
                }

                type == Type.TAG_EMPTY_GRAY -> {
                    EmptyViewGrayCallback::class.java
                }
                type == Type.TAG_NO_REFRESH_EMPTY_GRAY -> {
                    NoRefreshEmptyViewGrayCallback::class.java
                }

                type == Type.TAG_APPROVAL_EMPTY -> {
                    ApprovalEmptyViewCallback::class.java
                }


                else -> {
                    // Unmatched codes are looked up in the caller's pairs, and the first with an
                    // equal type wins. Only the instance's class is returned, so LoadSir must also
                    // have that callback added in order to show it. For example, passing
                    // addLoadCallback(20050, cb) makes TAG_WRITE_OFF, which has no branch above,
                    // show cb's class. Without a match, the content view is shown.
                    callbacks.firstOrNull { it.type == type }?.callback?.javaClass
                        ?: SuccessCallback::class.java
                }
            }

        }
    }

    /**
     * Pairs a code with a callback for registerLoad's vararg. A pair whose code equals a built-in
     * code is never reached.
     */
    fun addLoadCallback(type: Int, callback: Callback): ViewCallback {
        return ViewCallback(type, callback)
    }

    private fun addCallback(callback: BaseEmptyViewCallback): BaseEmptyViewCallback {
        return callback
    }

    /**
     * A pair that keeps the default type is never selected, because TAG_LOADING is matched by an
     * earlier branch.
     */
    class ViewCallback(var type: Int = Type.TAG_LOADING, var callback: Callback)

    /**
     * Codes are only compared for equality, so each must stay distinct for its branch to be
     * reachable.
     */
    object Type {
        /***
         * 页面刷新导致的view  type
         */
        const val TAG_SUCCESS = 4000
        const val TAG_LOADING = 1000
        const val TAG_EMPTY = 20010
        const val TAG_NO_REFRESH_EMPTY = 20110
        const val TAG_MSG_EMPTY = 20040
        const val TAG_NO_REFRESH_MSG_EMPTY = 20140
        //核销-空
        const val TAG_WRITE_OFF = 20050
        const val TAG_DONE_EMPTY = 20030
        const val TAG_NO_REFRESH_DONE_EMPTY = 20130
        const val TAG_EMPTY_GRAY = 20060
        const val TAG_APPROVAL_EMPTY = 20150
        const val TAG_NO_REFRESH_EMPTY_GRAY = 20160
        const val TAG_SEARCH_EMPTY = 20020
        const val TAG_SEARCH_DEF = 20025
        const val TAG_ERROR_FAILED = 30010
        const val TAG_ERROR_NETWORK = 30020
        const val TAG_ERROR_INTERFACE = 30030
    }

}
