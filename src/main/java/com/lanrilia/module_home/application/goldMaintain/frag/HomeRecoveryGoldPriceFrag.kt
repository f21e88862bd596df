/*
 * A selling metal-price page with a horizontal type selector above a vlayout list. selectedType
 * picks which of the view model's adapters fills the list. Each query result from
 * querySellingMetalPriceGroup arrives through netLiveData and rebuilds the list for the current
 * type. Changing the type checks the view model for unsaved edits and may ask for confirmation
 * first. Every type change, and every time the page becomes visible, posts the type on the
 * "HOME_GOLD_PRICE_MAINTAIN" bus key.
 */
package com.lanrilia.module_home.application.goldMaintain.frag

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.goldMaintain.viewModel.HomeGoldPriceViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragSellingGoldBinding

@Deprecated("版本1_12_0改版弃用")
class HomeRecoveryGoldPriceFrag : BaseFragment<ModuleHomeFragSellingGoldBinding,HomeGoldPriceViewModel>() {

    private var delegateAdapter:DelegateAdapter? = null
    /**
     * Starts at 0, which picks the else branch in rebuildAdapters; 1, 2 and 3 pick the other
     * adapters, and any other value also falls to else.
     */
    private var selectedType : Int = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_selling_gold
    }

    override fun initLiveDataObserve() {
        mViewModel.netLiveData.observe(this) {
            onNetDataChanged(it)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Re-posted on each visibility, so a listener learns the type of the page now shown.
        FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").post(selectedType)
    }

    override fun ModuleHomeFragSellingGoldBinding.initView() {
        mViewModel.setFragType(1)
        recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        // Both setups run before the first query, so delegateAdapter exists when the result
        // arrives; if it were null, the ?. calls would leave the list empty.
        setupTopRecycler(this)
        setupVirtualLayout(this)
        mViewModel.querySellingMetalPriceGroup(selectedType)
    }

    override fun initRequestData() {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    private fun onNetDataChanged(list: ArrayList<HomeMetalPriceGroupBean>) {
        rebuildAdapters()
    }

    private fun setupVirtualLayout(binding: ModuleHomeFragSellingGoldBinding) {
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = virtualLayoutManager
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        binding.recyclerView.adapter = delegateAdapter
    }

    private fun rebuildAdapters() {
        // Cleared first so each response replaces the sub-adapter instead of adding another one
        // below it.
        delegateAdapter?.clear()
        delegateAdapter?.let {
            // Example: selectedType 2 loads the brand item adapter; selectedType 0 or 5 loads the
            // distribution item adapter.
            val adapter = when(selectedType){
                1 -> mViewModel.loadGoldDistGroupAdapter(requireActivity())
                2-> mViewModel.loadGoldBrandItemAdapter(requireActivity())
                3 -> mViewModel.loadGoldQualityAdapter(requireActivity())
                else -> mViewModel.loadGoldDistItemAdapter(requireActivity())
            }
            it.addAdapter(adapter)
        }

        delegateAdapter?.notifyDataSetChanged()
    }

    private fun setupTopRecycler(binding: ModuleHomeFragSellingGoldBinding) {
        binding.rvTop.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The callback gets the tapped index and name; tapping the already selected type does
        // nothing.
        binding.rvTop.adapter = mViewModel.loadGoldPriceTopItemAdapter(requireActivity()) { i, name ->
            when {
                //改变选择的item
                selectedType != i -> {
                    // With unsaved edits, the switch waits for the dialog; otherwise it happens at
                    // once.
                    if(viewDataIsChange()){
                        confirmSwitchType(i, name)
                    }else{
                        selectedType = i
                        // The type is posted, the named item is highlighted, and the list is
                        // queried again; the result then rebuilds the list through netLiveData.
                        FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").post(selectedType)
                        mViewModel.notifyGoldPriceTopItemAdapter(name)
                        mViewModel.querySellingMetalPriceGroup(selectedType)
                    }
                }
            }
        }
    }

    fun saveEdit(){
        // selectedType is passed so the view model saves against the type currently shown.
        mViewModel.saveEdit(requireActivity(),delegateAdapter,selectedType)
    }

    fun viewDataIsChange():Boolean{
        return mViewModel.viewDataIsChange()
    }

    private fun confirmSwitchType(i: Int, s: String) {
        val title = StringUtils.getString(R.string.reminder_tips)
        val msg = StringUtils.getString(R.string.module_home_gold_price_not_save)
        val cancel = StringUtils.getString( R.string.cancel)
        val confirm = StringUtils.getString(R.string.confirm)
        // Confirm switches with the same steps as a switch without edits. Cancel leaves
        // selectedType unchanged and runs no query. Both handlers return false.
        DialogUtils.showTipDialog(requireActivity() as AppCompatActivity, title, msg, cancel, confirm,{_,_->
            selectedType = i

            FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").post(selectedType)
            mViewModel.notifyGoldPriceTopItemAdapter(s)
            mViewModel.querySellingMetalPriceGroup(selectedType)
            false
        },{ _,_ ->
            false
        })
    }


}
