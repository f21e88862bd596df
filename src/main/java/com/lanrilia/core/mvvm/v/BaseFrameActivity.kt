/*
 * Base activity for data-binding screens backed by a reflected ViewModel. onCreate reads intent
 * extras, inflates the subclass's layout, attaches the ViewModel to the lifecycle, routes its
 * default UI events to a loading dialog and toasts, injects ARouter fields and registers with
 * RxBus, then calls initView, initLiveDataObserve and initRequestData in that order. onDestroy
 * unregisters from RxBus. Font scale and resource configuration are pinned in attachBaseContext
 * and getResources, and helper methods start other activities with optional extras.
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
import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.BindingReflex
import com.lanrilia.core.util.DisplayUtil
import com.lanrilia.core.util.networkutil.Message
import com.noober.background.BackgroundLibrary
import com.umeng.socialize.UMShareAPI
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseFrameActivity<VB : ViewDataBinding, VM : BaseViewModel> : SupportActivity(),
    FrameView<VB> {
    /**
     * JvmName keeps the property getter from clashing with the explicit getMBinding(); the value
     * is set in onCreate, and reading it earlier throws.
     */
    @get:JvmName("mBindingValue")
    lateinit var mBinding: VB
        protected set

    /** The binding, for callers that use the getter form. */
    fun getMBinding(): VB = mBinding

    /**
     * Same JvmName reason as mBinding; built by reflection on first access without locking, so it
     * must first be read on the main thread, normally at addObserver in onCreate.
     */
    @get:JvmName("mViewModelValue")
    val mViewModel: VM by lazy(mode= LazyThreadSafetyMode.NONE) {
        //通过反射得到对应页面的VM
        BindingReflex.reflexViewModel(javaClass, this)
    }

    /** The ViewModel, for callers that use the getter form. */
    fun getMViewModel(): VM = mViewModel




    private fun registorDefUIChange() {
        // Observers use this activity as owner, so they stop delivering once it is destroyed.
        mViewModel.defUI.showDialog.observe(this) { _: String? ->
            LoadingDialog.getInstance().setContext(this).showDialog()
        }
        mViewModel.defUI.dismissDialog.observe(this) { _: Void? ->
            LoadingDialog.getInstance().setContext(this).hideDialog()
        }

        mViewModel.defUI.toastEvent.observe(this) { v ->
            ToastUtils.showShort(v)
        }
        mViewModel.defUI.msgEvent.observe(this) { message: Message ->

        }
    }
    /**
     * Fixed scale handed to DisplayUtil when the base context is wrapped.
     */
    private val fontScale = 1f

    override fun attachBaseContext(newBase: Context?) {
        try {
            super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale))
        } catch (e: Exception) {
            // Falls back to the unwrapped context if DisplayUtil throws.
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Each call resets the configuration to defaults, fontScale 1 included, so system font-size
     * changes do not scale this activity; on error the trace is printed and the resources are
     * returned unchanged.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        try {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resources
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to UMShareAPI so flows it started from this activity receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before setContentView, so it is in place before the
        // layout is inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)

        //解析上个页面传递的参数
        intent?.extras?.let { getBundleExtras(it) }

        //没有返回正确的LayoutID 直接报错
        if (getContentViewLayoutID() == 0) {
            // A zero ID is rejected before any inflation happens.
            throw IllegalArgumentException("You must return a right contentView layout resource Id")
        }

        //生成ViewBinding对象
        mBinding = DataBindingUtil.setContentView(this,getContentViewLayoutID())


        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(mViewModel)

        registorDefUIChange()
        // Fields are injected before initView so subclass setup can use them.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy.
        RxBus.get().register(this)

        //初始化视图
        initView(mBinding)
        //注册UI事件
        initLiveDataObserve()

        //开始请求页面数据
        initRequestData()

    }


    /**
     * Must return a nonzero layout resource, or onCreate throws.
     */
    protected abstract fun getContentViewLayoutID(): Int


    override fun onDestroy() {
        RxBus.get().unregister(this)
        // The shared dialog instance is torn down whenever any activity using this base is
        // destroyed.
        LoadingDialog.getInstance().onDestory()
        super.onDestroy()
    }

    /**
     * 页面跳转
     */
    open fun openActivity(pClass: Class<*>?) {
        openActivity(pClass, null, false)
    }


    /**
     * Puts the route path under "fragment" and the optional bundle under "bundle"; with a null
     * reqCode it starts normally, otherwise for a result delivered to onActivityResult.
     */
    fun startContainerActivity(routePath: String?, bundle: Bundle? = null,reqCode: Int? = null) {
        val intent = Intent(this, ContainerFmActivity::class.java)
        intent.putExtra("fragment", routePath)
        if (bundle != null)
            intent.putExtra("bundle", bundle)
        if (reqCode==null){
            startActivity(intent)
        }else{
            startActivityForResult(intent, reqCode)
        }
    }

    /**
     * 页面跳转
     */
    open fun openActivity(pClass: Class<*>?, pBundle: Bundle?) {
        openActivity(pClass, pBundle, false)
    }

    /**
     * 页面跳转
     */
    open fun openActivity(pClass: Class<*>?, isFinish: Boolean) {
        openActivity(pClass, null, isFinish)
    }

    /**
     * 页面跳转
     */
    open fun openActivity(pClass: Class<*>?, pBundle: Bundle?, isFinish: Boolean) {
        // Extras are copied into the intent; with isFinish this activity finishes right after
        // starting the target.
        val intent = Intent(this, pClass)
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivity(intent)
        if (isFinish) {
            finish()
        }
    }

    /**
     * 页面跳转
     */
    open fun openActivity(pAction: String?, pBundle: Bundle?) {
        // Implicit intent resolved by action; startActivity throws if no activity matches.
        val intent = Intent(pAction)
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivity(intent)
    }

    /**
     * 页面跳转
     */
    open fun openActivity(pAction: String?) {
        openActivity(pAction, null)
    }

    /**
     * Describe: 通过此方法可以获取从上个页面传递过来的参数
     */
    protected abstract fun getBundleExtras(extras: Bundle?)


}
