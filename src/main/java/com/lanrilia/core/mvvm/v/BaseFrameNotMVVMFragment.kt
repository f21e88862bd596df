/*
 * Base fragment for data-binding screens without a ViewModel. Arguments go to getBundleExtras in
 * onCreate and the layout is inflated in onCreateView. Once the view exists, routed fields are
 * injected before initView, initLiveDataObserve and initRequestData run.
 */
package com.lanrilia.core.mvvm.v

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import me.yokeyword.fragmentation.SupportFragment

/**
 * [BaseFrameFragment] without a ViewModel: inflates the binding, then runs initView,
 * initLiveDataObserve and initRequestData.
 */
abstract class BaseFrameNotMVVMFragment<VB : ViewDataBinding> : SupportFragment(), FrameView<VB> {

    @get:JvmName("mBindingValue")
    lateinit var mBinding: VB
        protected set

    /** The binding, for callers that use the getter form. */
    fun getMBinding(): VB = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the activity, this passes null when the fragment has no arguments.
        getBundleExtras(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout ID of 0 fails fast with IllegalArgumentException.
        if (getContentViewLayoutID() == 0) {
            throw IllegalArgumentException("You must return a right contentView layout resource Id")
        }
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false)
        // The view's lifecycle drives the binding rather than the fragment's, so it stops updating
        // once the view is destroyed while the fragment stays in the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        initView(mBinding)
        initLiveDataObserve()
        initRequestData()
    }

    override fun initLiveDataObserve() {
    }

    override fun showLoadSuccess() {
    }

    override fun showLoadEmpty(status: Int) {
    }

    override fun showLoadError(status: Int) {
    }

    override fun showLoadLoading() {
    }

    protected abstract fun getContentViewLayoutID(): Int

    protected abstract fun getBundleExtras(extras: Bundle?)
}
