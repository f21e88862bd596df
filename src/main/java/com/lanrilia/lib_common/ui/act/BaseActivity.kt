/*
 * Base activity that adds title bar handling, pull-to-refresh control, load-state pages and a
 * fingerprint availability check on top of BaseFrameActivity. A subclass first hands in its views
 * through setTitleBar and setRefreshLayout; most later helpers quietly do nothing until those
 * fields are set. setLoadService registers the status pages, and the showLoad overrides then drive
 * both the view model's dialog and the page, with every page switch posting VIEW_FINISH_CODE on
 * FlowEventBus. Every canAuthenticate form ends in the single Context extension.
 */
package com.lanrilia.lib_common.ui.act

import android.content.Context
import android.view.View

import androidx.biometric.BiometricManager
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ActivityUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.v.BaseFrameActivity
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.ui.vm.DistViewModel
import com.lanrilia.lib_common.widget.JqzCommonTitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlin.LazyThreadSafetyMode

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {
    //标题栏
    protected var mTitleBar: JqzCommonTitleBar? = null
    protected var mRefreshLayout: RefreshLayout? = null
    /**
     * Built on first access with no locking, so it must only be touched from one thread. It is
     * constructed directly rather than obtained from a ViewModelProvider.
     */
    protected val mDistViewModel: DistViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DistViewModel()
    }

    protected open fun setRefreshLayout(refreshLayout: RefreshLayout) {
        mRefreshLayout = refreshLayout
        // These defaults close the refresh and load-more indicators at once, so they do not spin
        // forever before a subclass installs real listeners through setRefreshListener or
        // setLoadMoreListener.
        mRefreshLayout?.setOnRefreshListener { it.finishRefresh() }
        mRefreshLayout?.setOnLoadMoreListener { it.finishLoadMore() }
    }

    /**
     * 设置点击监听
     */
    protected open fun setTitleBar(titleBar: JqzCommonTitleBar) {
        mTitleBar = titleBar
        titleBar.setListener { v, action, extra ->
            // actions 1 and 2 come from the left side, 3 and 4 from the right side
            if (action == 1 || action == 2) {
                onTitleBarLeftClick(v, action, extra)
            }
            if (action == 3 || action == 4) {
                onTitleBarRightClick(v, action, extra)
            }
        }
    }

    /**
     * By default the left side closes this activity with the backward slide animations; override
     * it to intercept going back.
     */
    protected open fun onTitleBarLeftClick(v: View?, action: Int, extra: String?) {
        ActivityUtils.finishActivity(
            this,
            R.anim.bga_sbl_activity_backward_enter,
            R.anim.bga_sbl_activity_backward_exit
        );
    }

    /**
     * Does nothing unless overridden.
     */
    protected open fun onTitleBarRightClick(v: View?, action: Int, extra: String?) {

    }

    /**
     * Replaces the default listener from setRefreshLayout; it is silently ignored if
     * setRefreshLayout has not been called yet.
     */
    protected open fun setRefreshListener(listener: OnRefreshListener?) {
        if (mRefreshLayout == null) {
            return
        } else {
            mRefreshLayout?.setOnRefreshListener(listener)
        }
    }

    protected open fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        if (mRefreshLayout == null) {
            return
        } else {
            mRefreshLayout?.setOnLoadMoreListener(listener)
        }
    }

    protected open fun setEnableLoadMore(enable: Boolean) {
        if (mRefreshLayout == null) {
            return
        } else {
            mRefreshLayout?.setEnableLoadMore(enable)
        }
    }

    protected open fun setEnableRefresh(enable: Boolean) {
        if (mRefreshLayout == null) {
            return
        } else {
            mRefreshLayout?.setEnableRefresh(enable)
        }
    }

    protected open fun finishRefreshLoadMore() {
        // finishRefresh returns the layout, so finishLoadMore is chained onto the same instance;
        // with no layout neither call runs.
        mRefreshLayout?.finishRefresh()?.finishLoadMore()
    }

    protected open fun setEnableNoMoreData() {
        if (mRefreshLayout == null) {
            return
        } else {
            mRefreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    protected open fun setTitleBarLeftClick(listener: View.OnClickListener?) {
        // Only the first non-null view in the order text, image button, custom view gets the
        // listener. For example, with both a text view and an image button present, only the text
        // view becomes clickable.
        if (mTitleBar == null) return
        var view: View? = null
        if (mTitleBar?.getLeftTextView() != null) {
            view = mTitleBar?.getLeftTextView()

        } else if (mTitleBar?.getLeftImageButton() != null) {
            view = mTitleBar?.getLeftImageButton()

        } else if (mTitleBar?.getLeftCustomView() != null) {
            view = mTitleBar?.getLeftCustomView()
        }
        view?.setOnClickListener(listener)
    }

    protected open fun setTitleBarRightClick(listener: View.OnClickListener?) {
        if (mTitleBar == null) return
        var view: View? = null
        if (mTitleBar?.getRightTextView() != null) {
            view = mTitleBar?.getRightTextView()

        } else if (mTitleBar?.getRightImageButton() != null) {
            view = mTitleBar?.getRightImageButton()

        } else if (mTitleBar?.getRightCustomView() != null) {
            view = mTitleBar?.getRightCustomView()
        }
        view?.setOnClickListener(listener)
    }

    protected open fun setTitleBarCenterClick(listener: View.OnClickListener?) {
        var view: View? = null
        if (mTitleBar?.getCenterTextView() != null) {
            view = mTitleBar?.getCenterTextView()

        } else if (mTitleBar?.getCenterLayout() != null) {
            view = mTitleBar?.getCenterCustomView()
        }
        view?.setOnClickListener(listener)
    }

    protected open fun setTitleBarLeftCustomClick(viewId: Int, listener: View.OnClickListener?) {
        if (mTitleBar == null) return
        if (mTitleBar?.getLeftCustomView() != null) {
            // viewId must identify a view inside the left custom view; if nothing matches, calling
            // setOnClickListener on the result fails.
            mTitleBar!!.leftCustomView.findViewById<View>(viewId).setOnClickListener(listener)
        }
    }

    protected open fun setTitleBarRightCustomClick(viewId: Int, listener: View.OnClickListener?) {
        if (mTitleBar == null) return
        if (mTitleBar?.getRightCustomView() != null) {
            mTitleBar!!.rightCustomView.findViewById<View>(viewId).setOnClickListener(listener)
        }
    }

    protected open fun setTitleBarCenterCustomClick(viewId: Int, listener: View.OnClickListener?) {
        if (mTitleBar == null) return
        if (mTitleBar?.getCenterCustomView() != null) {
            mTitleBar!!.centerLayout.findViewById<View>(viewId).setOnClickListener(listener)
        }
    }

    /**
     * Stays null until setLoadService runs, which makes showLoadWithConvertor a no-op before then.
     */
    private var mLoadService: LoadService<Any>? = null

    protected open fun setLoadService(
        contentView: Any,
        onReloadListener: Callback.OnReloadListener,
        vararg callbacks: LoadViewUtil.ViewCallback
    ) {
        // Each page callback is added to the builder and also passed to registerLoad with the
        // content target and reload listener; the content is then shown in its success state.
        val builder = LoadViewUtil.buildLoad()
        for (callback in callbacks) {
            builder.addCallback(callback.callback)
        }
        mLoadService = LoadViewUtil.registerLoad(
            builder.build(),
            contentView,
            onReloadListener,
            *callbacks
        )
        showLoadWithConvertor(LoadViewUtil.Type.TAG_SUCCESS)
    }

    protected open fun setLoadService(
        onReloadListener: Callback.OnReloadListener,
        vararg callbacks: LoadViewUtil.ViewCallback
    ) {
        // Uses the activity itself as the content target that the status pages cover.
        setLoadService(
            this,
            onReloadListener,
            *callbacks
        );
    }

    protected open fun showLoadWithConvertor(type: Int) {
        if (mLoadService == null) return
        // The event is posted only after a page switch, so nothing is posted while no load service
        // is registered. The event key and its payload are the same string.
        mLoadService?.showWithConvertor(type)
        FlowEventBus.with<String>("VIEW_FINISH_CODE")
            .post("VIEW_FINISH_CODE")
    }

    override fun showLoadSuccess() {
        // Success, empty and error each dismiss the loading dialog before switching pages, while
        // loading only shows the dialog and leaves the current page in place.
        mViewModel.defUI.dismissDialog.call()
        showLoadWithConvertor(LoadViewUtil.Type.TAG_SUCCESS)
    }

    override fun showLoadEmpty(status: Int) {
        mViewModel.defUI.dismissDialog.call()
        showLoadWithConvertor(status)
    }

    override fun showLoadError(status: Int) {
        mViewModel.defUI.dismissDialog.call()
        showLoadWithConvertor(status)
    }

    override fun showLoadLoading() {
        mViewModel.defUI.showDialog.call()
    }

    fun Context.canAuthenticate(
        onSuccess: () -> Unit,
        onFail: (errMsg: String) -> Unit,
    ) {
        val biometricManager: BiometricManager = BiometricManager.from(this)
        // Uses the no-argument BiometricManager check. Any returned code other than the four
        // listed runs neither callback, so the caller gets no answer.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onSuccess.invoke()
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                onFail.invoke("该设备的指纹识别功能无法使用，请重新登录")

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                onFail.invoke("未录入指纹，请重新登录")

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                onFail.invoke("该设备无指纹识别功能，请重新登录")
        }
    }

    /** Form taking the context as its first argument. */
    @JvmName("canAuthenticateFor")
    fun canAuthenticate(context: Context, onSuccess: () -> Unit, onFail: (errMsg: String) -> Unit) {
        // Runs the check against the given context rather than this activity.
        context.canAuthenticate(onSuccess, onFail)
    }

    /** Form with the callbacks named done and error. */
    fun canAuthenticate(done: () -> Unit, error: (errMsg: String) -> Unit) {
        // Typing the receiver as Context makes the call resolve to the extension, because Context
        // has no member of that name. Called on this activity directly, it would resolve to this
        // same member and recurse.
        val context: Context = this
        context.canAuthenticate(done, error)
    }
}
