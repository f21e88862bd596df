/*
 * Shows the jwrSaleRefunds list of a sale deconfirm detail in rvMain. initView attaches a new
 * SRTJewelryAdapter, and initRequestData then appends the list to it. SRTJewelFragment uses the
 * same adapter type for its second list.
 */
package com.lanrilia.module_home.application.salesantithesis.frag

import android.os.Bundle

import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.SRTJewelryAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSrtjewelryBinding

class SRTJewelryFragment (private var detailBean: SaleDeconfirmDetailResp?) :
    BaseFragment<ModuleHomeSalesantithesisFragSrtjewelryBinding, SalesAntithesisVModel>() {
    override fun getContentViewLayoutID(): Int {
         return R.layout.module_home_salesantithesis_frag_srtjewelry}
    override fun initRequestData() {
        // Does nothing when the detail is null or when initView has not yet set the adapter.
        detailBean?.let {bean->
            adapter?.appendToList(bean.jwrSaleRefunds)
        }
    }
    var adapter: SRTJewelryAdapter? = null
    override fun initLiveDataObserve() {}
    override fun ModuleHomeSalesantithesisFragSrtjewelryBinding.initView() {
        adapter= SRTJewelryAdapter(requireActivity())
        mBinding.rvMain.adapter=adapter
    }
    override fun getBundleExtras(extras: Bundle?) {}



}
