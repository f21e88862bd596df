/*
 * One gold-price maintenance page, whose list and edit state live in the view model. The page type
 * comes from the fragment arguments through getBundleExtras. It is copied into the view model
 * before the adapter is built and is passed to the list query. The view model builds the adapter,
 * and each dataLiva emission refreshes it. saveEdit and viewDataIsChange delegate to the view
 * model and are called by the host activity.
 */
package com.lanrilia.module_home.application.goldMaintain.frag

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.HomeGoldPriceMaintainVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.goldMaintain.viewModel.HomeGoldPriceMaintainViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragGoldPriceBinding

class HomeGoldPriceMaintainFrag : BaseFragment<ModuleHomeFragGoldPriceBinding,HomeGoldPriceMaintainViewModel>() {

    companion object {
        /**
         * pageType is kept in the arguments Bundle, so an instance the system recreates keeps it.
         */
        fun newInstance(type: Int): HomeGoldPriceMaintainFrag {
            val frag = HomeGoldPriceMaintainFrag()
            frag.arguments = Bundle().apply { putInt("pageType", type) }
            return frag
        }
    }

    /**
     * Stays 0 when no pageType argument is present.
     */
    private var pageType = 0

    private var adapter : BaseDelegateAdapter<HomeGoldPriceMaintainVo>? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_gold_price
    }

    override fun initLiveDataObserve() {
        mViewModel.dataLiva.observe(this) {
            onDataChanged(it)
        }
    }

    override fun ModuleHomeFragGoldPriceBinding.initView() {
        // Set before setupRecyclerView, so the view model knows the page type when it builds the
        // adapter.
        mViewModel.fragType = pageType
        setupRecyclerView()
    }

    override fun initRequestData() {
        mViewModel.queryGoldPackageList(pageType)
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Falls back to the current value when extras is null or lacks the key; an instance from
        // newInstance(1) ends with 1.
        pageType = extras?.getInt("pageType", pageType) ?: pageType
    }

    private fun onDataChanged(list: ArrayList<HomeGoldPriceMaintainVo>) {
        // The adapter was built by the view model, so a full refresh is enough; the emitted list
        // is not read here.
        adapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = mViewModel.loadGoldPriceMaintainAdapter(requireActivity(),mBinding.recyclerView)
        mBinding.recyclerView.adapter = adapter
    }

    fun saveEdit(){
        // adapter is null if this runs before initView, and is passed on as it is.
        mViewModel.saveEdit(requireActivity(),adapter)
    }

    fun viewDataIsChange():Boolean{
        return mViewModel.viewDataIsChange()
    }
}
