/*
 * Hosts the inventory query screen: a ViewPager2 holding a data page and a chart page, with a
 * radio group that switches between them. Fragments and popup windows post type codes to the
 * shared HomeInventoryQueryNetModel.netLiveData; the observer here opens the matching popup window
 * or reloads the data. Before each reload, initRequestData reads the shared mSelectDimension to
 * lock or unlock the chart page. initView resets the shared query code and the saved selections,
 * and onDestroy detaches this activity's observers from the shared LiveData objects.
 */
package com.lanrilia.module_home.application.inventoryQuery

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.lib_common.entity.setJudgeStoreInventoryCode
import com.lanrilia.lib_common.router.RouterManager
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActInventoryQueryBinding

/**
 * 库存查询
 */
@Route(path = "/home/app_stock")
class HomeInventoryQueryAct : BaseActivity<ModuleHomeActInventoryQueryBinding, HomeInventoryQueryVModel>() {

    //ViewPager2适配器数据源
    private val fragments = ArrayList<Fragment>()
    override fun getBundleExtras(extras: Bundle?){}
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_inventory_query
    }

    override fun initLiveDataObserve() {
        //接收Fragment或dlg点击回调
        HomeInventoryQueryNetModel.netLiveData.observe(this) {
            when (it) {
                // Each branch compares the posted value with a type constant on the view model and
                // shows that popup under the view passed as its anchor.
                mViewModel.typeDist -> {
                    mViewModel.showDistPopWindow(this@HomeInventoryQueryAct,mBinding.tvDirt)
                }
                mViewModel.typeType -> {
                    mViewModel.showTypePopWindow(this@HomeInventoryQueryAct,mBinding.tvType)
                }
                mViewModel.typeDime -> { //维度选择
                    mViewModel.showDimePopWindow(this@HomeInventoryQueryAct,mBinding.tvScreen)
                }
                mViewModel.typeScreen -> {//筛选框处理
                    mViewModel.showScreenPopWindow(this@HomeInventoryQueryAct,mBinding.tvDimension)
                }
                mViewModel.typeRequestNet -> {
                    //请求网络
                    initRequestData()
                }
            }
        }
        // Runs after the observer is added, so the dimension shown on tvScreen is set once the
        // observer is in place.
        mViewModel.setInitDimension(mBinding.tvScreen)
    }

    override fun initRequestData() {
        //维度为4时，保证显示数据页
        if (HomeInventoryQueryNetModel.mSelectDimension == 4) {
            mBinding.vpContent.currentItem = 0
        }
        //默认的数据，没有柱状图和饼状图
        mBinding.vpContent.isUserInputEnabled =
            HomeInventoryQueryNetModel.mSelectDimension != 4
        mBinding.viewIndex.visibility = if (HomeInventoryQueryNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility = if (HomeInventoryQueryNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        // Called both at start-up and whenever typeRequestNet is posted, so every reload first
        // applies the dimension rules above.
        mViewModel.queryStockStatistics(true)
    }

    /**
     * viewpager2页面改变回调
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            //保证切换时rg选中值正确对应
            super.onPageSelected(position)
            // Keeps the radio group in step when the user swipes: page 0 checks rb_data and any
            // other page checks rb_chart. Re-checking the button that is already checked does not
            // fire the change listener again, so this does not loop with the listener in initView.
            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }

    override fun ModuleHomeActInventoryQueryBinding.initView() {
        //商品查询code置为0
        setJudgeStoreInventoryCode(0)
        //跳转之前把标记的code值记下

        HomeInventoryQueryNetModel.inventoryQueryCode = 0
        HomeInventoryQueryNetModel.clearSelectData()
        //右侧默认库位或门店
        tvDirt.text = if(HomeInventoryQueryNetModel.inventoryQueryCode == 0) "全部门店" else "全部库位"
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        clickVm = mViewModel
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = StringUtils.getString(if(HomeInventoryQueryNetModel.inventoryQueryCode == 0) R.string.module_home_inventory_query_1 else R.string.module_home_inventory_query_2)
        rgLayout.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_data -> {
                    vpContent.setCurrentItem(0, true)
                }
                R.id.rb_chart -> {
                    vpContent.setCurrentItem(1, true)
                }
            }
        }
        // Turns off the overscroll glow on the pager's first child view.
        vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        fragments.add(RouterManager.instance.navigationFrag("/home/inventory_query_data_frag"))
        fragments.add(RouterManager.instance.navigationFrag("/home/inventory_query_chart_frag"))
        vpContent.adapter = VpFragmentAdapter(this@HomeInventoryQueryAct, fragments)
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the data or
        // chart fragment.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // LiveData keeps its last value and hands it to new observers, so posting -1 replaces the
        // last click code held in the shared LiveData.
        HomeInventoryQueryNetModel.netLiveData.postValue(-1)
        // These LiveData objects belong to the shared model and outlive the activity, so only this
        // owner's observers are removed.
        HomeInventoryQueryNetModel.netLiveData.removeObservers(this)
        HomeInventoryQueryNetModel.imageStockStatisticsData.removeObservers(this)
        HomeInventoryQueryNetModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }
}
