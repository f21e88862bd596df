/*
 * Shows the two refund lists of a sale deconfirm detail: jwSaleRefunds in rvMain through
 * SRTJewelAdapter, and jwrSaleRefunds in rvMainJwr through SRTJewelryAdapter. It follows the same
 * flow as SAJewelFragment. initView builds both adapters and uses the detail to pick the visible
 * lists, then initRequestData fills the adapters, which stay null until initView has run.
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
import com.lanrilia.module_home.application.salesantithesis.adapter.SRTJewelAdapter
import com.lanrilia.module_home.application.salesantithesis.adapter.SRTJewelryAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSrtjewelBinding

class SRTJewelFragment (private var detailBean: SaleDeconfirmDetailResp?) :
    BaseFragment<ModuleHomeSalesantithesisFragSrtjewelBinding, SalesAntithesisVModel>() {
    override fun getContentViewLayoutID(): Int {
         return R.layout.module_home_salesantithesis_frag_srtjewel}
    override fun initRequestData() {
        // A null detail, or an adapter that has not been created yet, turns the matching append
        // into a no-op.
        detailBean?.let {bean->
            adapter?.appendToList(bean.jwSaleRefunds)
            jwrAdapter?.appendToList(bean.jwrSaleRefunds)
        }
    }

    var adapter: SRTJewelAdapter? = null
    var jwrAdapter: SRTJewelryAdapter? = null
    override fun initLiveDataObserve() {}
    override fun ModuleHomeSalesantithesisFragSrtjewelBinding.initView() {
        adapter= SRTJewelAdapter(requireActivity())
        mBinding.rvMain.adapter=adapter
        jwrAdapter= SRTJewelryAdapter(requireActivity())
        mBinding.rvMainJwr.adapter=jwrAdapter
        // Each list is only ever switched to VISIBLE, never hidden, so an empty list keeps the
        // visibility its layout defines. For example, two refunds in jwSaleRefunds and none in
        // jwrSaleRefunds make only rvMain visible.
        detailBean?.let {bean->
            if(bean.jwSaleRefunds.isNullOrEmpty()){
                if(bean.jwrSaleRefunds.isNullOrEmpty()){
                    // Both refund lists are null or empty here. rvMain is still shown, layoutMain
                    // fills its parent from the top, and nsvMain gets a white background. The
                    // FrameLayout params mean layoutMain is expected to sit inside a FrameLayout.
                    mBinding.rvMain.visibility=View.VISIBLE
                    val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.gravity=Gravity.TOP
                    mBinding.layoutMain.layoutParams=layoutParams
                    mBinding.nsvMain.setBackgroundColor( ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }
            if(!bean.jwSaleRefunds.isNullOrEmpty()){
                mBinding.rvMain.visibility=View.VISIBLE
            }
            if(!bean.jwrSaleRefunds.isNullOrEmpty()){
                mBinding.rvMainJwr.visibility=View.VISIBLE
            }
        }


    }
    override fun getBundleExtras(extras: Bundle?) {}



}
