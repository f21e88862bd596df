/*
 * Declares the fragment that the router opens at the operation path. It binds the frag_operation
 * layout to OperationVModel through BaseFragment, and its hooks for extras, observers, requests
 * and view setup add no behaviour of their own.
 */
package com.lanrilia.module_operation.frag

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_operation.R
import com.lanrilia.module_operation.databinding.FragOperationBinding
import com.lanrilia.module_operation.viewmodel.OperationVModel

@Route(path = "/OPERATION/operation_page")
class OperationFrag : BaseFragment<FragOperationBinding, OperationVModel>() {
    override fun getContentViewLayoutID(): Int = R.layout.frag_operation

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun FragOperationBinding.initView() {
    }

}
