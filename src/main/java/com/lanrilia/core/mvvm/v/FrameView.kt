package com.lanrilia.core.mvvm.v

import androidx.databinding.ViewDataBinding

/**
 * What every frame screen (activity or fragment) provides, in the order the frame calls it:
 * initView on the binding, then the LiveData observers, then the first data request. The
 * showLoad* calls switch the page between content, empty, error and loading states.
 */
interface FrameView<VB : ViewDataBinding> {

    fun VB.initView()

    fun initLiveDataObserve()

    fun initRequestData()

    fun showLoadSuccess()

    fun showLoadEmpty(status: Int)

    fun showLoadError(status: Int)

    fun showLoadLoading()
}

/**
 * Lets a frame call initView with its binding as an argument.
 */
fun <VB : ViewDataBinding> FrameView<VB>.initView(binding: VB) {
    binding.initView()
}
