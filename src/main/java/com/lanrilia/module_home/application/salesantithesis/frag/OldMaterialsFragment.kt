/*
 * Shows the jwOms list of a sale deconfirm detail in a single RecyclerView. initView creates an
 * OldMaterialsAdapter and attaches it to rvMain, and initRequestData then hands the detail's list
 * to that adapter. The detail comes from the constructor, not from arguments or the view model.
 */
package com.lanrilia.module_home.application.salesantithesis.frag

import android.os.Bundle

import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.OldMaterialsAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragOldmaterialsBinding

/**
 * 描   述:旧料表
 */
class OldMaterialsFragment (private var detailBean: SaleDeconfirmDetailResp?) :
    BaseFragment<ModuleHomeSalesantithesisFragOldmaterialsBinding, SalesAntithesisVModel>() {
    override fun getContentViewLayoutID(): Int {
         return R.layout.module_home_salesantithesis_frag_oldmaterials}
    override fun initRequestData() {
        // Both safe calls turn this into a no-op when no detail was given or when initView has not
        // yet created the adapter.
        detailBean?.let {bean->
            adapter?.appendToList(bean.jwOms)
        }
    }

    var adapter: OldMaterialsAdapter? = null
    override fun initLiveDataObserve() {}
    override fun ModuleHomeSalesantithesisFragOldmaterialsBinding.initView() {
        adapter=OldMaterialsAdapter(requireActivity())
        mBinding.rvMain.adapter=adapter
    }
    override fun getBundleExtras(extras: Bundle?) {}



}
