/*
 * Base activity for data-binding screens without a ViewModel. onCreate reads the intent extras,
 * sets the bound layout, injects routed fields and registers with RxBus, then calls initView,
 * initLiveDataObserve and initRequestData in that order; onDestroy unregisters from RxBus. Text
 * size is held at scale 1 by wrapping the base context and resetting the resources' configuration.
 */
package com.lanrilia.core.mvvm.v

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.RxBus
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.util.DisplayUtil
import com.noober.background.BackgroundLibrary
import com.umeng.socialize.UMShareAPI
import me.yokeyword.fragmentation.SupportActivity

/**
 * [BaseFrameActivity] without a ViewModel: the same start order (extras, binding, routing
 * injection, bus registration, initView, observers, first request) and the same fixed font scale.
 */
abstract class BaseFrameNotMVVMActivity<VB : ViewDataBinding> : SupportActivity(), FrameView<VB> {
    @get:JvmName("mBindingValue")
    lateinit var mBinding: VB
        protected set

    /** The binding, for callers that use the getter form. */
    fun getMBinding(): VB = mBinding

    private val fontScale = 1f

    /**
     * If DisplayUtil throws, the activity falls back to the plain context and the system font
     * scale.
     */
    override fun attachBaseContext(newBase: Context?) {
        try {
            super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale))
        } catch (e: Exception) {
            super.attachBaseContext(newBase)
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        try {
            val configuration = Configuration()
            configuration.setToDefaults()
            // Runs on every getResources call. setToDefaults gives a font scale of 1, and a
            // failure is only printed, so the resources are still returned.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resources
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to UMShareAPI so its share and login flows get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so its inflater hook is in place before any layout is
        // inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        // getBundleExtras is skipped when the intent carries no extras, so this path never hands
        // it null.
        intent?.extras?.let { getBundleExtras(it) }
        if (getContentViewLayoutID() == 0) {
            throw IllegalArgumentException("You must return a right contentView layout resource Id")
        }
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayoutID())
        mBinding.lifecycleOwner = this
        // Injection runs before initView so routed fields are already set when the views are
        // filled.
        ARouter.getInstance().inject(this)
        RxBus.get().register(this)
        initView(mBinding)
        initLiveDataObserve()
        initRequestData()
    }

    override fun onDestroy() {
        RxBus.get().unregister(this)
        LoadingDialog.getInstance().onDestory()
        super.onDestroy()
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
