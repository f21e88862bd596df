/*
 * Shows the jwrSales list of a sale deconfirm detail in rvMain. initView attaches a new
 * SAJewelryAdapter, and initRequestData then appends the list to it. SAJewelFragment uses the same
 * adapter type for its second list.
 */
package com.lanrilia.module_home.application.salesantithesis.frag

import android.os.Bundle

import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.SAJewelryAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSajewelryBinding

class SAJewelryFragment (private var detailBean: SaleDeconfirmDetailResp?) :
    BaseFragment<ModuleHomeSalesantithesisFragSajewelryBinding, SalesAntithesisVModel>() {
    override fun getContentViewLayoutID(): Int {
         return R.layout.module_home_salesantithesis_frag_sajewelry}
    override fun initRequestData() {
        // Skipped silently when the detail is null or when initView has not yet created the
        // adapter.
        detailBean?.let {bean->
            adapter?.appendToList(bean.jwrSales)
        }
    }
    var adapter: SAJewelryAdapter? = null
    override fun initLiveDataObserve() {}
    override fun ModuleHomeSalesantithesisFragSajewelryBinding.initView() {
        adapter= SAJewelryAdapter(requireActivity())
        mBinding.rvMain.adapter=adapter
    }
    override fun getBundleExtras(extras: Bundle?) {}



}
