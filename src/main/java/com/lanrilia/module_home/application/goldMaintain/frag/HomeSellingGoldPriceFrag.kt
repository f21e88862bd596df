/*
 * Shows and edits selling gold prices, grouped into tabs picked from a horizontal top list, with
 * the selected tab held in selectedType. Picking a tab updates selectedType, announces it on the
 * HOME_GOLD_PRICE_MAINTAIN event bus, highlights the tab and queries that group. Each netLiveData
 * emission then rebuilds the single sub-adapter in the DelegateAdapter for the current tab. If
 * there are unsaved edits, switching waits for a confirmation dialog. saveEdit and
 * viewDataIsChange let the host save or check the edits for the current tab.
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
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.goldMaintain.viewModel.HomeGoldPriceViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragSellingGoldBinding

@Deprecated("版本1_12_0改版弃用")
class HomeSellingGoldPriceFrag : BaseFragment<ModuleHomeFragSellingGoldBinding, HomeGoldPriceViewModel>() {
    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_selling_gold


    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initRequestData() {
    }

    /**
     * The query runs last, so delegateAdapter already exists when its result is observed. The
     * first query uses tab 0, which maps to the dist item adapter.
     */
    override fun ModuleHomeFragSellingGoldBinding.initView() {
        mViewModel.setFragType(0)
        recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        initTopRecyclerView(this)
        initRecyclerView(this)
        mViewModel.querySellingMetalPriceGroup(selectedType)
    }

    private fun initRecyclerView(mBinding: ModuleHomeFragSellingGoldBinding) {
        val layoutManager = VirtualLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        mBinding.recyclerView.adapter = delegateAdapter
        mViewModel.setParamsRecyclerView(mBinding.recyclerView)
    }

    /**
     * Values 1, 2 and 3 select specific adapters in refreshAdapter; 0 and any other value fall
     * back to the dist item adapter.
     */
    private var selectedType = 0
    private fun initTopRecyclerView(mBinding: ModuleHomeFragSellingGoldBinding) {
        mBinding.rvTop.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTop.adapter = mViewModel.loadGoldPriceTopItemAdapter(requireActivity()) { type: Int, name: String ->
            if (selectedType != type) {
                // With unsaved edits, the switch happens only in the confirm callback; cancelling
                // keeps the current tab and its edits.
                if (viewDataIsChange()) {
                    DialogUtils.showTipDialog(
                        requireActivity() as AppCompatActivity,
                        StringUtils.getString(R.string.reminder_tips),
                        StringUtils.getString(R.string.module_home_gold_price_not_save),
                        StringUtils.getString(R.string.cancel),
                        StringUtils.getString(R.string.confirm),
                        { _, _ ->
                            selectedType = type
                            // 发送切换tab事件
                            FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").post(selectedType)

                            // selectedType is set before the query, so the data that arrives
                            // through netLiveData is rebuilt for the new tab rather than the old
                            // one.
                            mViewModel.notifyGoldPriceTopItemAdapter(name)
                            mViewModel.querySellingMetalPriceGroup(selectedType)
                            false
                        }
                    ) { _, _ ->
                        false
                    }
                } else {
                    selectedType = type
                    // 发送切换tab事件
                    FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").post(selectedType)
                    mViewModel.notifyGoldPriceTopItemAdapter(name)
                    mViewModel.querySellingMetalPriceGroup(selectedType)
                }
            }

        }
    }

    override fun initLiveDataObserve() {
        // The observer is tied to this fragment's lifecycle.
        mViewModel.netLiveData.observe(this) { onNetDataChange(it) }
    }

    /**
     * Every emission triggers a full rebuild; the adapter is chosen from selectedType, not from
     * the list passed in.
     */
    private fun onNetDataChange(arrayList: ArrayList<*>?) {
        refreshAdapter()
    }

    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Clearing first keeps exactly one sub-adapter at a time; for example, selectedType 2 leaves
     * only the brand item adapter. If initView has not run, the null adapter skips everything.
     */
    private fun refreshAdapter() {
        delegateAdapter?.clear()
        delegateAdapter?.addAdapter(
            when (selectedType) {
                1 -> {
                    mViewModel.loadGoldDistGroupAdapter(requireActivity())
                }
                2 -> {
                    mViewModel.loadGoldBrandItemAdapter(requireActivity())
                }
                3 -> {
                    mViewModel.loadGoldQualityAdapter(requireActivity())
                }
                else -> {
                    mViewModel.loadGoldDistItemAdapter(requireActivity())
                }
            }
        )
        delegateAdapter?.notifyDataSetChanged()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Posting the current tab again on each return to view keeps listeners on the same tab as
        // this fragment.
        FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").post(selectedType)
    }

    fun saveEdit() {
        // The view model gets the current adapter and tab, so it saves the edits of the tab now
        // shown.
        mViewModel.saveEdit(requireActivity(), delegateAdapter, selectedType)
    }

    fun viewDataIsChange(): Boolean = mViewModel.viewDataIsChange()
}
