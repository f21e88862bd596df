/*
 * Fragment that ARouter can open by path and that only inflates frag_consultation. Every
 * BaseFragment hook is left empty, so it reads no arguments, loads no data and observes nothing.
 */
package com.lanrilia.module_consultation.frag

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_consultation.R
import com.lanrilia.module_consultation.viewmodel.ConsultationVModel

@Route(path = "/consultation/consultation_page")//注册路由
class ConsultationFrag : BaseFragment<ViewDataBinding, ConsultationVModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.frag_consultation

    override fun initLiveDataObserve() {
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ViewDataBinding.initView() {
    }

    override fun initRequestData() {
    }
}
