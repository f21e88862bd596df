/*
 * Gives non-MVVM data-binding fragments the same lazily created, per-instance DistViewModel that
 * BaseFragment offers.
 */
package com.lanrilia.lib_common.ui.frag

import androidx.databinding.ViewDataBinding
import com.lanrilia.core.mvvm.v.BaseFrameNotMVVMFragment
import com.lanrilia.lib_common.ui.vm.DistViewModel
import kotlin.LazyThreadSafetyMode

abstract class BaseNotMVVMFragment<VB : ViewDataBinding> : BaseFrameNotMVVMFragment<VB>() {
    protected val mDistViewModel: DistViewModel by lazy(LazyThreadSafetyMode.NONE) { DistViewModel() }
}
