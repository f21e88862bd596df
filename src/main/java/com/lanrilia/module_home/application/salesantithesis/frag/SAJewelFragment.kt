/*
 * Shows two lists from one sale deconfirm detail: jwSales in rvMain through SAJewelAdapter, and
 * jwrSales in rvMainJwr through SAJewelryAdapter. initView creates and attaches both adapters and
 * uses the detail alone to choose which lists are shown. initRequestData then fills the adapters,
 * so it depends on initView having created them first.
 */
package com.lanrilia.module_home.application.salesantithesis.frag

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.SAJewelAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.SAJewelryAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSajewelBinding

class SAJewelFragment (private var detailBean: SaleDeconfirmDetailResp?) :
    BaseFragment<ModuleHomeSalesantithesisFragSajewelBinding, SalesAntithesisVModel>() {
    override fun getContentViewLayoutID(): Int {
         return R.layout.module_home_salesantithesis_frag_sajewel}
    override fun initRequestData() {
        // Nothing is appended if the detail is null, and each list is skipped while its adapter is
        // still null.
        detailBean?.let {bean->
            adapter?.appendToList(bean.jwSales)
            jwrAdapter?.appendToList(bean.jwrSales)
        }
    }

    var adapter: SAJewelAdapter? = null
    var jwrAdapter: SAJewelryAdapter? = null
    override fun initLiveDataObserve() {}
    override fun ModuleHomeSalesantithesisFragSajewelBinding.initView() {
        adapter= SAJewelAdapter(requireActivity())
        mBinding.rvMain.adapter=adapter
        jwrAdapter= SAJewelryAdapter(requireActivity())
        mBinding.rvMainJwr.adapter=jwrAdapter
        // Lists are only ever switched to VISIBLE here, so a list with no rows keeps whatever
        // visibility the layout gives it. For example, with jwSales empty and jwrSales holding two
        // rows, only rvMainJwr is made visible.
        detailBean?.let {bean->
            if(bean.jwSales.isNullOrEmpty()){
                if(bean.jwrSales.isNullOrEmpty()){
                    // Reached only when both lists are null or empty. rvMain is still shown,
                    // layoutMain is stretched to fill its parent with top gravity, and nsvMain
                    // turns white. These are FrameLayout params, so layoutMain's parent is
                    // expected to be a FrameLayout.
                    val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    mBinding.rvMain.visibility=View.VISIBLE
                    layoutParams.gravity=Gravity.TOP
                    mBinding.layoutMain.layoutParams=layoutParams
                    mBinding.nsvMain.setBackgroundColor( ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            if(!bean.jwSales.isNullOrEmpty()){
                mBinding.rvMain.visibility=View.VISIBLE
            }
            if(!bean.jwrSales.isNullOrEmpty()){
                mBinding.rvMainJwr.visibility=View.VISIBLE
            }
        }
    }
    override fun getBundleExtras(extras: Bundle?) {}



}
