/*
 * Provides a shared base for data-binding MVVM fragments that wires in optional helpers: a title
 * bar whose click actions route to overridable left and right handlers, a pull-to-refresh layout,
 * a LoadSir-backed page-state service, and biometric checks and prompts. Each helper is kept in a
 * nullable field filled by its setter. Every method that uses a helper does nothing while that
 * field is still null, so subclasses must call setTitleBar, setRefreshLayout or setLoadService
 * before the related calls take effect. The load-state overrides pair the view model's dialog
 * events with page-state switches, and each switch posts a finish event on the flow bus.
 */
package com.lanrilia.lib_common.ui.frag

import android.view.View
import androidx.biometric.BiometricManager
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.hailong.biometricprompt.fingerprint.FingerprintCallback
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.mvvm.v.BaseFrameFragment
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.ui.vm.DistViewModel
import com.lanrilia.lib_common.widget.JqzCommonTitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.LazyThreadSafetyMode

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {
    /**
     * Set only by setTitleBar; all title-bar click setters return without effect while it is null.
     */
    protected var mTitleBar: JqzCommonTitleBar? = null
    /**
     * Set by setRefreshLayout; the refresh helpers use safe calls or early returns, so they do
     * nothing until then.
     */
    protected var mRefreshLayout: RefreshLayout? = null
    /**
     * Created on first access with no synchronization (NONE mode), so it must be used from a
     * single thread. It is built with its constructor, so each fragment instance gets its own
     * copy.
     */
    protected val mDistViewModel: DistViewModel by lazy(LazyThreadSafetyMode.NONE) { DistViewModel() }
    /**
     * Filled by setLoadService; showLoadWithConvertor returns silently while it is null.
     */
    private var mLoadService: LoadService<Any>? = null
    /**
     * 判断是否支持指纹识别
     * @param onSuccess: 支持指纹识别时回调
     * @param onFail: 不支持时回调，携带提示信息
     */
    fun canAuthenticate(onSuccess: () -> Unit, onFail: (String) -> Unit) {
        // 设备是否可用校验
        val biometricManager = BiometricManager.from(requireContext())
        // Only the three failure codes below reach onFail; any other result calls neither
        // callback.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onSuccess()
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                onFail("该设备无指纹识别功能，请重新登录")
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                onFail("未录入指纹，请重新登录")
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                onFail("该设备的指纹识别功能无法使用，请重新登录")
            }
        }

    }
    /**
     * 完成刷新或刷新加载
     * @param pullToRefresh false:刷新加载 true:刷新
     */
    protected open fun finishRefreshLoadMore(pullToRefresh: Boolean) {
        // true finishes the pull-down refresh, false finishes the load-more footer, so pass the
        // same flag the request was started with.
        if (pullToRefresh) {
            mRefreshLayout?.finishRefresh()
        } else {
            mRefreshLayout?.finishLoadMore()
        }
    }

    /**
     * Empty by default; setTitleBar routes actions 3 and 4 here.
     */
    protected open fun onTitleBarRightClick(v: View?, action: Int, extra: String?) {

    }

    protected open fun onTitleBarLeftClick(v: View?, action: Int, extra: String?) {
        activity?.let {
            // Closes the whole host activity with the backward slide animations, not just this
            // fragment.
            ActivityUtils.finishActivity(it, R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit)
        }
    }

    /**
     * 设置是否支持上拉加载
     * @param enable
     */
    protected open fun setEnableLoadMore(enable: Boolean) {
        mRefreshLayout?.setEnableLoadMore(enable)
    }

    /**
     * 设置加载没有更多数据
     */
    protected open fun setEnableNoMoreData() {
        // Ends the current load-more and marks the layout as having no more data.
        mRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * 设置是否支持下拉刷新
     * @param enable
     */
    protected open fun setEnableRefresh(enable: Boolean) {
        mRefreshLayout?.setEnableRefresh(enable)
    }

    /**
     * Set load more listener.加载更多监听器
     *
     * @param listener the o n load more listener
     */
    protected open fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        // Needs setRefreshLayout first; the listener replaces the default one that
        // setRefreshLayout installed.
        mRefreshLayout ?: return
        mRefreshLayout!!.setOnLoadMoreListener(listener)
    }

    /**
     * Set load service.载服务
     *
     * @param onReloadListener the on reload listener
     * @param callbacks        the callback
     */
    protected open fun setLoadService(onReloadListener: Callback.OnReloadListener, vararg callbacks: LoadViewUtil.ViewCallback) {
        // Uses the fragment itself as the LoadSir target.
        setLoadService(this, onReloadListener, *callbacks)
    }

    /**
     * Sets refresh layout.下拉刷新加载布局
     *
     * @param refreshLayout 布局 the refresh layout
     */
    protected open fun setRefreshLayout(refreshLayout: RefreshLayout) {
        mRefreshLayout = refreshLayout
        // The default listeners finish at once, so the indicator never keeps spinning before a
        // subclass sets its own listeners; setRefreshListener and setLoadMoreListener replace
        // them.
        mRefreshLayout!!.setOnRefreshListener { refresh -> refresh.finishRefresh() }
        mRefreshLayout!!.setOnLoadMoreListener { refresh -> refresh.finishLoadMore() }
    }

    /**
     * 设置刷新监听器
     * @param listener
     */
    protected open fun setRefreshListener(listener: OnRefreshListener?) {
        mRefreshLayout?.setOnRefreshListener(listener)
    }

    /**
     * 设置 titleBar 为标题栏
     * @param titleBar
     */
    protected open fun setTitleBar(titleBar: JqzCommonTitleBar) {
        mTitleBar = titleBar
        titleBar.setListener { v, action, extra ->
            // 1、2：左侧点击；3、4：右侧点击
            if (action == 1 || action == 2) {
                onTitleBarLeftClick(v, action, extra)
            }
            if (action == 3 || action == 4) {
                onTitleBarRightClick(v, action, extra)
            }
        }
    }

    /**
     * Sets title bar center click.
     * 设置标题栏按钮事件
     * @param listener the listener
     */
    protected open fun setTitleBarCenterClick(listener: View.OnClickListener?) {
        // Prefers the center text view. If that is absent but the center layout exists, the custom
        // center view is used; otherwise no listener is set.
        val btnView =
                if (mTitleBar?.centerTextView != null) {
                    mTitleBar?.centerTextView
                } else if (mTitleBar?.centerLayout != null) {
                    mTitleBar?.centerCustomView
                } else {
                    null
                }
        btnView?.setOnClickListener(listener)
    }

    /**
     * Sets title bar center custom click.
     * 设置TitleBar中的Custom按钮事件
     * @param viewId   the view id
     * @param listener the listener
     */
    protected open fun setTitleBarCenterCustomClick(viewId: Int, listener: View.OnClickListener?) {
        mTitleBar ?: return
        if (mTitleBar!!.centerCustomView != null)
            // Acts only when a custom center view exists, and searches the center layout for
            // viewId.
            mTitleBar!!.centerLayout.findViewById<View>(viewId).setOnClickListener(listener)
    }

    /**
     * Sets title bar left click.设置标题栏左边按钮事件监听
     *
     * @param listener the listener
     */
    protected open fun setTitleBarLeftClick(listener: View.OnClickListener?) {
        mTitleBar ?: return
        // Takes the first non-null of text view, image button and custom view, so only one left
        // element receives the listener.
        val btnView =
                if (mTitleBar!!.leftTextView != null) {
                    mTitleBar!!.leftTextView
                } else if (mTitleBar!!.leftImageButton != null) {
                    mTitleBar!!.leftImageButton
                } else if (mTitleBar!!.leftCustomView != null) {
                    mTitleBar!!.leftCustomView
                } else null
        btnView?.setOnClickListener(listener)
    }

    /**
     * Sets title bar left custom click.
     * 设置标题栏左边自定义按钮
     * @param viewId   the view id
     * @param listener the listener
     */
    protected open fun setTitleBarLeftCustomClick(viewId: Int, listener: View.OnClickListener?) {
        mTitleBar ?: return
        if (mTitleBar!!.leftCustomView != null) {
            mTitleBar!!.leftCustomView.findViewById<View>(viewId).setOnClickListener(listener)
        }
    }
    /**
     * Sets title bar right click.
     * 设置标题栏右边按钮事件
     * @param listener the listener
     */
    protected open fun setTitleBarRightClick(listener: View.OnClickListener?) {
        mTitleBar ?: return
        // Same precedence as the left side: text view, then image button, then custom view.
        val btnView =
                if (mTitleBar!!.rightTextView != null) {
                    mTitleBar!!.rightTextView
                } else if (mTitleBar!!.rightImageButton != null) {
                    mTitleBar!!.rightImageButton
                } else if (mTitleBar!!.rightCustomView != null) {
                    mTitleBar!!.rightCustomView
                } else {
                    null
                }
        btnView?.setOnClickListener(listener)
    }

    /**
     * Sets title bar right custom click.
     * 设置标题栏右边自定义按钮
     * @param viewId   the view id
     * @param listener the listener
     */
    protected open fun setTitleBarRightCustomClick(viewId: Int, listener: View.OnClickListener?) {
        mTitleBar ?: return
        if (mTitleBar!!.rightCustomView != null) {
            mTitleBar!!.rightCustomView.findViewById<View>(viewId).setOnClickListener(listener)
        }
    }
    /**
     * 展示指纹对话框
     * @param onUsePassword 使用密码或未录入指纹时回调
     * @param onSuccess 验证成功回调
     * @param onFail 验证失败或取消回调
     */

    fun showFingerPrintPrompt(onUsePassword: (() -> Unit)? = null, onSuccess: () -> Unit, onFail: () -> Unit) {

        // Success calls onSuccess. Failure and cancel both call onFail. Use-password and
        // no-fingerprint both call onUsePassword when it is given. Hardware-unavailable only shows
        // a toast. The toasts use requireActivity, so the fragment must still be attached when a
        // callback fires.
        FingerprintVerifyManager
                .Builder(requireActivity())
                .callback(object : FingerprintCallback {
                    override fun onSucceeded() {
                        onSuccess()
                        requireActivity().toast("指纹验证成功")
                    }

                    override fun onFailed() {
                        onFail()
                        requireActivity().toast("指纹验证失败")
                    }

                    override fun onUsepwd() {
                        onUsePassword?.invoke()
                    }

                    override fun onCancel() {
                        onFail()
                        requireActivity().toast("指纹验证取消")
                    }

                    override fun onHwUnavailable() {
                        requireActivity().toast("指纹识别硬件不可用")
                    }

                    override fun onNoneEnrolled() {
                        onUsePassword?.invoke()
                        requireActivity().toast("未录入指纹")
                    }
                })
                .build()
    }

    override fun showLoadEmpty(status: Int) {
        // Dismisses any loading dialog before switching to the empty page, so the dialog does not
        // stay over it.
        mViewModel.defUI.dismissDialog.call()
        showLoadWithConvertor(status)
    }

    override fun showLoadError(status: Int) {
        // Same order as showLoadEmpty: dismiss the dialog, then show the status page.
        mViewModel.defUI.dismissDialog.call()
        showLoadWithConvertor(status)

    }

    override fun showLoadLoading() {
        // Only shows the view model's dialog; the LoadSir page is left as it is.
        mViewModel.defUI.showDialog.call()
    }

    override fun showLoadSuccess() {
        // 移除弹窗展示
        mViewModel.defUI.dismissDialog.call()
        // Switches LoadSir back to the content view.
        showLoadWithConvertor(LoadViewUtil.Type.TAG_SUCCESS)
    }

    /**
     * Show load with convertor.
     * 状态媒介者，转换页面状态
     * @param type the type
     */
    protected open fun showLoadWithConvertor(type: Int) {

        // Before setLoadService this returns at once, so neither the page switch nor the bus event
        // happens.
        mLoadService ?: return
        mLoadService!!.showWithConvertor(type)
        // Posted after every page switch, including the first one from setLoadService, with the
        // same string as key and value.
        FlowEventBus.with<String>("VIEW_FINISH_CODE").post("VIEW_FINISH_CODE")
    }
    /**
     * Set load service.设置加载页面
     *
     * @param contentView     the m view
     * @param onReloadListener the on reload listener
     * @param callbacks        the callback
     */
    protected open fun setLoadService(contentView: Any, onReloadListener: Callback.OnReloadListener, vararg callbacks: LoadViewUtil.ViewCallback) {
        // Starts from LoadViewUtil.buildLoad(), adds the callback of each passed ViewCallback,
        // then builds; the trailing run returns the built LoadSir unchanged.
        var mLoadSir: LoadSir = LoadViewUtil.buildLoad()
                .let {
                    callbacks.forEach { t ->
                        it.addCallback(t.callback)
                    }
                    it.build()
                }.run {
                    this
                }
        // The same callbacks are also passed to registerLoad, together with the target and the
        // reload listener.
        mLoadService = LoadViewUtil.registerLoad(mLoadSir, contentView, onReloadListener, *callbacks)
        // Shows the content state right after registration, which also posts the finish event.
        showLoadWithConvertor(LoadViewUtil.Type.TAG_SUCCESS)
    }
}
