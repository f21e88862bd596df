/*
 * Shows the store-level inventory cost screen, with a data page and a chart page in a ViewPager2
 * that is synchronised with a RadioGroup. initView sets the shared HomeInventoryCostNetModel
 * singleton to scope 0 and clears previous filter selections. Codes arriving on netLiveData are
 * sent by dispatchNetEvent either to a view-model popup or back to initRequestData.
 * initRequestData sets whether the pager and tabs are usable for the current dimension and then
 * requests the statistics. onDestroy resets the shared code and removes this activity's observers.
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
 * Description: 库存成本首页
 */
@Route(path = "/home/app_cost")
class HomeInventoryCostAct :
    BaseActivity<ModuleHomeActInventoryCostBinding, HomeInventoryCostVModel>() {

    /**
     * The data fragment sits at position 0 and the chart fragment at position 1, the positions
     * assumed by onTabCheckedChanged and pageChangeCallback.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_inventory_cost
    }


    override fun initLiveDataObserve() {
        // The observed LiveData belongs to a singleton that is also observed by
        // HomeInventoryCmpCostAct, so the registration is tied to this activity's lifecycle.
        HomeInventoryCostNetModel.netLiveData.observe(this) { code -> dispatchNetEvent(this, code) }
        mViewModel.setInitDimension(mBinding.tvScreen) //初始化
    }

    override fun initRequestData() {
        // When the dimension is 4, only the data page is reachable: the pager returns to page 0,
        // swiping is turned off, and viewIndex and rgLayout are hidden.
        if (HomeInventoryCostNetModel.mSelectDimension == 4) mBinding.vpContent.currentItem = 0
        mBinding.vpContent.isUserInputEnabled = HomeInventoryCostNetModel.mSelectDimension != 4
        mBinding.viewIndex.visibility =
            if (HomeInventoryCostNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility =
            if (HomeInventoryCostNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mViewModel.queryStockStatistics(true)
    }


    /**
     * Compares the code against each type constant of the view model; null or unmatched codes fall
     * through without any effect.
     */
    private fun dispatchNetEvent(act: HomeInventoryCostAct, code: Int?) {
        when {
            code == act.mViewModel.typeDist -> {
                // The popups anchor to the views passed here; note that typeDime uses tvScreen and
                // typeScreen uses tvDimension.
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
                // Repeats the dimension-dependent pager setup before querying again, so a change
                // of dimension also updates which pages can be reached.
                act.initRequestData()
            }
        }
    }


    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // Overwrites the singleton's last code with -1 so an observer registered later does not
        // receive the old value again.
        HomeInventoryCostNetModel.netLiveData.postValue(-1)
        HomeInventoryCostNetModel.netLiveData.removeObservers(this)
        HomeInventoryCostNetModel.imageStockStatisticsCostData.removeObservers(this)
        HomeInventoryCostNetModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }


    override fun ModuleHomeActInventoryCostBinding.initView() {
        // Scope 0 is written before the label code below reads it, which gives "全部门店" and the
        // title "门店库存成本"; clearSelectData drops filters left in the shared model.
        setJudgeStoreInventoryCode(0)
        HomeInventoryCostNetModel.run {
            inventoryCostCode = 0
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
        // Turns off the overscroll effect on ViewPager2's internal RecyclerView, if it exists yet.
        vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        fragments.add(HomeInventoryCostDataFrag())
        fragments.add(HomeInventoryCostChartFrag())
        vpContent.adapter = VpFragmentAdapter(this@HomeInventoryCostAct, fragments)
        // Keeping both pages offscreen means neither fragment is destroyed when the user moves
        // between the two pages.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * Selects page 0 for rb_data and page 1 for rb_chart with animation; other ids are ignored.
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
        // Checks the tab that matches the current page; calling check with the already-checked id
        // returns early, so the tab listener is not triggered a second time.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }
}
