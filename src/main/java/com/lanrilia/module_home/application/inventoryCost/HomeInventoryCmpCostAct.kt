/*
 * Shows the company-level inventory cost screen, with a data page and a chart page in a ViewPager2
 * that is kept in step with a two-button RadioGroup. initView sets the shared
 * HomeInventoryCostNetModel singleton to scope 1 and clears its earlier selections before the
 * pages are built. Integer codes posted to netLiveData go through dispatchNetEvent, which either
 * opens a filter popup from the view model or calls initRequestData again. initRequestData adjusts
 * the pager and tabs to the selected dimension and then queries the statistics. onDestroy resets
 * the shared code and detaches this activity from the singleton's LiveData.
 */
package com.lanrilia.module_home.application.inventoryCost

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.lib_common.entity.setJudgeStoreInventoryCode
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryCost.frag.HomeInventoryCostChartFrag
import com.lanrilia.module_home.application.inventoryCost.frag.HomeInventoryCostDataFrag
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostVModel
import com.lanrilia.module_home.databinding.ModuleHomeActInventoryCostBinding

/**
 * Description: 库存成本首页-公司
 */
@Route(path = "/home/app_cost_cmp")
class HomeInventoryCmpCostAct :
    BaseActivity<ModuleHomeActInventoryCostBinding, HomeInventoryCostVModel>() {

    /**
     * Index 0 holds the data fragment and index 1 the chart fragment, matching the positions used
     * by the tab and page callbacks.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_inventory_cost
    }


    override fun initLiveDataObserve() {
        // netLiveData lives on a singleton that HomeInventoryCostAct also observes, so the
        // observer is bound to this activity's lifecycle.
        HomeInventoryCostNetModel.netLiveData.observe(this) { code -> dispatchNetEvent(this, code) }
        mViewModel.setInitDimension(mBinding.tvScreen) //初始化
    }

    override fun initRequestData() {
        // Dimension 4 locks the screen to the data page: it jumps to page 0, disables swiping and
        // hides the tab bar and index view; any other value restores all three.
        if (HomeInventoryCostNetModel.mSelectDimension == 4) mBinding.vpContent.currentItem = 0
        mBinding.vpContent.isUserInputEnabled = HomeInventoryCostNetModel.mSelectDimension != 4
        mBinding.viewIndex.visibility =
            if (HomeInventoryCostNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility =
            if (HomeInventoryCostNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mViewModel.queryStockStatistics(true)
    }


    /**
     * Matches the code against the view model's type constants in order; a null code or one
     * matching none of them does nothing.
     */
    private fun dispatchNetEvent(act: HomeInventoryCmpCostAct, code: Int?) {
        when {
            code == act.mViewModel.typeDist -> {
                // Each popup is anchored to the text view passed here, so the typeDime popup
                // attaches to tvScreen and the typeScreen popup to tvDimension.
                act.mViewModel.showDistPopWindow(
                    act, act.mBinding.tvDirt
                )
            }
            code == act.mViewModel.typeType -> {
                act.mViewModel.showTypePopWindow(
                    act, act.mBinding.tvType
                )
            }
            code == act.mViewModel.typeDime -> {
                act.mViewModel.showDimePopWindow(
                    act, act.mBinding.tvScreen
                )
            }
            code == act.mViewModel.typeScreen -> {
                act.mViewModel.showScreenPopWindow(
                    act, act.mBinding.tvDimension
                )
            }
            code == act.mViewModel.typeRequestNet -> {
                // Runs initRequestData again so the pager and tab visibility follow a newly chosen
                // dimension before the data is queried.
                act.initRequestData()
            }
        }
    }


    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // LiveData hands its latest value to new observers, so replacing the last code with -1
        // keeps a later screen from replaying a stale popup or request code.
        HomeInventoryCostNetModel.netLiveData.postValue(-1)
        HomeInventoryCostNetModel.netLiveData.removeObservers(this)
        HomeInventoryCostNetModel.imageStockStatisticsCostData.removeObservers(this)
        HomeInventoryCostNetModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }


    override fun ModuleHomeActInventoryCostBinding.initView() {
        // Scope 1 must be set before the labels below, which read inventoryCostCode; with 1 they
        // become "全部库位" and "公司库存成本".
        setJudgeStoreInventoryCode(1)
        HomeInventoryCostNetModel.run {
            inventoryCostCode = 1
            clearSelectData()
        }
        tvDirt.text =
            if (HomeInventoryCostNetModel.inventoryCostCode == 0) "全部门店" else "全部库位"
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        clickVm = mViewModel
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "库存成本"
        titleLayout.titleBar.centerTextView.text =
            if (HomeInventoryCostNetModel.inventoryCostCode == 0) "门店库存成本" else "公司库存成本"
        rgLayout.setOnCheckedChangeListener { group, checkedId ->
            onTabCheckedChanged(this, group, checkedId)
        }
        // Child 0 of a ViewPager2 is its internal RecyclerView; the safe call skips this step if
        // there is no child.
        vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        fragments.add(HomeInventoryCostDataFrag())
        fragments.add(HomeInventoryCostChartFrag())
        vpContent.adapter = VpFragmentAdapter(this@HomeInventoryCmpCostAct, fragments)
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate a fragment.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * Drives the pager from the tabs with a smooth scroll; any other checked id leaves the page
     * unchanged.
     */
    private fun onTabCheckedChanged(
        binding: ModuleHomeActInventoryCostBinding, radioGroup: RadioGroup?, checkedId: Int
    ) {
        if (checkedId == R.id.rb_data) {
            binding.vpContent.setCurrentItem(0, true)
        } else if (checkedId == R.id.rb_chart) {
            binding.vpContent.setCurrentItem(1, true)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Mirrors the page back onto the tabs, so position 0 checks rb_data and any other position
        // checks rb_chart; the loop with the tab listener stops because RadioGroup.check returns
        // early for an id that is already checked.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }
}
