/*
 * Shows the loading animation layout as a LoadSir state; the attach and detach overrides only call
 * the superclass, so the layout alone decides what appears.
 */
package com.lanrilia.core.widget.loadcallback

import android.content.Context
import android.view.View

import com.lanrilia.core.R
import com.kingja.loadsir.callback.Callback

/**
 * @desc 加载动画
 */
class LoadingViewCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
    }

    override fun onDetach() {
        super.onDetach()
    }
}
