/*
 * Fragment that inflates module_frag_business_school_data through BaseFragment and adds no
 * behaviour of its own. Its observer, view-setup, request and argument hooks are all empty, so its
 * content comes from the layout and from BaseFragment.
 */
package com.lanrilia.module_player.frag

import android.os.Bundle
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolDataBinding
import com.lanrilia.module_player.vm.BusinessSchoolDataVModel

class BusinessSchoolDataFrag: BaseFragment<ModuleFragBusinessSchoolDataBinding, BusinessSchoolDataVModel>() {

    override fun initLiveDataObserve() {

    }

    override fun ModuleFragBusinessSchoolDataBinding.initView() {

    }

    override fun initRequestData() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_frag_business_school_data
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

}
