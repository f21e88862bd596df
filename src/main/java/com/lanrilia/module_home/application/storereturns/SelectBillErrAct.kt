package com.lanrilia.module_home.application.storereturns

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeActSelectbillerrBinding

/**
 * Opened instead of a bill when the server answers 6021 for it: the feature's name ("KEY") as the
 * title, and that the bill can't be opened.
 */
@Route(path = "/home/select_bill_err")
class SelectBillErrAct : BaseActivity<ModuleHomeActSelectbillerrBinding, EmptyViewModel>() {
    private var title = ""

    override fun getBundleExtras(extras: Bundle?) {
        title = extras?.getString("KEY").orEmpty()
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_selectbillerr

    override fun ModuleHomeActSelectbillerrBinding.initView() {
        titleLayout.titleBar.centerTextView.text = title
        setTitleBar(titleLayout.titleBar)
        tvMsg.text = "单据不存在或已被删除"
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
