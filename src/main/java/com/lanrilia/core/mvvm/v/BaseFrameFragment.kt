package com.lanrilia.core.mvvm.v

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.BindingReflex
import com.lanrilia.core.util.networkutil.Message
import me.yokeyword.fragmentation.SupportFragment

/**
 * Fragment counterpart of [BaseFrameActivity]: inflates the binding of getContentViewLayoutID,
 * finds the screen's ViewModel by reflection, lets it observe the fragment's lifecycle and shows
 * its dialog and toast events, then runs initView, initLiveDataObserve and initRequestData.
 */
abstract class BaseFrameFragment<VB : ViewDataBinding, VM : BaseViewModel> : SupportFragment(),
    FrameView<VB> {

    @get:JvmName("mBindingValue")
    lateinit var mBinding: VB
        protected set

    /** The binding, for callers that use the getter form. */
    fun getMBinding(): VB = mBinding

    /**
     * Unsynchronized; first access must happen on the main thread.
     */
    @get:JvmName("mViewModelValue")
    val mViewModel: VM by lazy(mode = LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewModel(javaClass, this)
    }

    /** The ViewModel, for callers that use the getter form. */
    fun getMViewModel(): VM = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read before any view exists.
        getBundleExtras(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (getContentViewLayoutID() == 0) {
            throw IllegalArgumentException("You must return a right contentView layout resource Id")
        }
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(mViewModel)
        registorDefUIChange()
        ARouter.getInstance().inject(this)
        initView(mBinding)
        initLiveDataObserve()
        initRequestData()
    }

    private fun registorDefUIChange() {
        // call() posts null, so the observers take a nullable value.
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner) { _: String? ->
            LoadingDialog.getInstance().setContext(requireActivity()).showDialog()
        }
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner) { _: Void? ->
            LoadingDialog.getInstance().setContext(requireActivity()).hideDialog()
        }
        mViewModel.defUI.toastEvent.observe(viewLifecycleOwner) { v ->
            ToastUtils.showShort(v)
        }
        mViewModel.defUI.msgEvent.observe(viewLifecycleOwner) { _: Message ->
        }
    }

    /** Fragments that observe nothing need not override this. */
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

    /** Opens the fragment routed at [routePath] in the container activity (as the activity's own). */
    fun startContainerActivity(routePath: String?, bundle: Bundle? = null, reqCode: Int? = null) {
        (activity as? BaseFrameActivity<*, *>)?.startContainerActivity(routePath, bundle, reqCode)
            ?: startActivity(Intent(requireContext(), ContainerFmActivity::class.java).apply {
                putExtra("fragment", routePath)
                if (bundle != null) putExtra("bundle", bundle)
            })
    }

    /**
     * 通过此方法可以获取从上个页面传递过来的参数
     */
    protected abstract fun getBundleExtras(extras: Bundle?)
}
